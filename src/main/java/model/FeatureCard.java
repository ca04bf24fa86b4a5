/*
 * Immutable holder for one onboarding page's text and picture; imageRes is a drawable resource id,
 * read back through the getters.
 */
package model;

/**
 * One onboarding page: title, description and picture.
 */
public class FeatureCard {
    private final String title;
    private final String description;
    private final int imageRes;

    public FeatureCard(String title, String description, int imageRes) {
        this.title = title;
        this.description = description;
        this.imageRes = imageRes;
    }

    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public int getImageRes() { return imageRes; }
}
