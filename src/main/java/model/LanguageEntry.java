package model;

/**
 * One row of the OCR language spinner (TranslatorUtils.legacyLanguageList). languageIndex is the
 * same language's index in TranslatorUtils.getLanguages(); the camera hands it back as the
 * recognised text's language.
 */
public class LanguageEntry {
    public final String name;
    public final int flagRes;
    public final int languageIndex;
    public final String speechCode;

    public LanguageEntry(String name, int flagRes, String code, int languageIndex, boolean b, int order, String speechCode) {
        // Nothing reads the code, the boolean or the order.
        this.name = name;
        this.flagRes = flagRes;
        this.languageIndex = languageIndex;
        this.speechCode = speechCode;
    }

    public String getName() { return name; }
    public int getFlagRes() { return flagRes; }
    public int getLanguageCode() { return languageIndex; }
}
