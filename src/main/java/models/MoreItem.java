package models;

/**
 * One entry of the data document's "More" list: another app and its link.
 */
public final class MoreItem {

    public final String title;
    public final String image;
    public final String url;

    public MoreItem(String title, String image, String url) {
        this.title = title;
        this.image = image;
        this.url = url;
    }
}
