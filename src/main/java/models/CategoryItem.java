package models;

import java.util.Objects;

/**
 * One wallpaper of the data document's "Data" list. Equal when all four fields are equal, so a
 * favourite reloaded from storage matches the item shown.
 */
public final class CategoryItem {

    public final int id;
    public final String nameCategory;
    public final String title;
    public final String image;

    public CategoryItem(int id, String nameCategory, String title, String image) {
        this.id = id;
        this.nameCategory = nameCategory;
        this.title = title;
        this.image = image;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CategoryItem)) {
            return false;
        }
        CategoryItem other = (CategoryItem) o;
        return id == other.id && Objects.equals(nameCategory, other.nameCategory)
                && Objects.equals(title, other.title) && Objects.equals(image, other.image);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, nameCategory, title, image);
    }
}
