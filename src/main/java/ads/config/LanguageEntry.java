package ads.config;

public class LanguageEntry {
    public String label;
    public int flagRes;
    public String code;
    /** The OCR rows' language: its index in TranslatorUtils.getLanguages(), and its speech code. */
    public int languageIndex;
    public String speechCode;
    /**
     * Arguments come as label, code, flagRes, which is not the field order. Swapping the two
     * strings still compiles.
     */
    public LanguageEntry(String label, String code, int flagRes) {
        this.label = label;
        this.flagRes = flagRes;
        this.code =code;
    }
    /** An OCR language row; the boolean and the order are unused. */
    public LanguageEntry(String label, int flagRes, String code, int languageIndex, boolean b, int order, String speechCode) {
        this(label, code, flagRes);
        this.languageIndex = languageIndex;
        this.speechCode = speechCode;
    }
    public String getName() {
        return label;
    }

    public int getFlagRes() {
        return flagRes;
    }

    /** The recognised text's language as the camera hands it back: the index into getLanguages(). */
    public int getLanguageIndex() {
        return languageIndex;
    }

    public String getLabel() {
        return label;
    }


}
