package model;

/**
 * One settings row. type 0: group heading, 1: title row, 2: switch row. enabled shows or hides the row.
 */
public class SectionItem {
    private final String heading;
    public final String title;
    private final String subtitle;
    private final int iconRes;
    public final int type;
    public boolean enabled;

    public SectionItem(String heading, String title, String subtitle, int iconRes, int type, boolean enabled) {
        this.heading = heading;
        this.title = title;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
        this.type = type;
        this.enabled = enabled;
    }

    public String getHeading() { return heading; }
    public String getTitle() { return title; }
    public String getSubtitle() { return subtitle; }
    public int getIconRes() { return iconRes; }
}
