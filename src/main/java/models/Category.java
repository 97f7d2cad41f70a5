package models;

/**
 * One entry of the data document's "Category" list.
 */
public final class Category {

    public final String title;
    public final String image;

    public Category(String title, String image) {
        this.title = title;
        this.image = image;
    }
}
