package ads.config;

public class LanguageEntry {
    public String label;
    public int position;
    public String code;
    /**
     * Arguments come as label, code, position, which is not the field order. Swapping the two
     * strings still compiles.
     */
    public LanguageEntry(String label, String code, int position) {
        this.label = label;
        this.position = position;
        this.code =code;
    }
    public String getLabel() {
        return label;
    }

    public int getPosition() {
        return position;
    }


}
