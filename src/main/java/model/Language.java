package model;

import androidx.recyclerview.widget.DiffUtil;

/**
 * One row of TranslatorUtils' language tables: display name, position in its table, flag drawable,
 * speech (text-to-speech / recognition) code, "" when the language has none, and translation code.
 * The callers read the same values under several names, so each value is held under each of them.
 */
public class Language {
    public static final DiffUtil.ItemCallback<Language> DIFF_CALLBACK = new DiffUtil.ItemCallback<Language>() {
        @Override
        public boolean areItemsTheSame(Language oldItem, Language newItem) {
            return oldItem.id == newItem.id;
        }

        @Override
        public boolean areContentsTheSame(Language oldItem, Language newItem) {
            return oldItem.name.equals(newItem.name) && oldItem.flagRes == newItem.flagRes;
        }
    };

    public final String name;
    public final int id;
    public final int flagRes, iconRes, flagResId, flag;
    public final String speechCode;
    public final String code, abbr, languageCode, detailCode;

    public Language(String name, int id, int flagRes, String speechCode, String code) {
        this.name = name;
        this.id = id;
        this.flagRes = iconRes = flagResId = flag = flagRes;
        this.speechCode = speechCode;
        this.code = abbr = languageCode = detailCode = code;
    }

    public Language(String name, int id, int flagRes, String speechCode, String code, boolean b) {
        // Nothing reads the sixth argument.
        this(name, id, flagRes, speechCode, code);
    }

    public int getFlagIcon() {
        return flagRes;
    }
}
