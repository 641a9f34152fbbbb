/*
 * Mutable holder. The full constructor fills all three fields, while the id-only one leaves name
 * and imageUrl null.
 */
package pereira.audios.memes;

/**
 * A category of audios. Favorites keep only the id, so the other fields may be null.
 */
public final class Category {
    public int id;
    public String name;
    public String imageUrl;

    public Category(int id, String name, String imageUrl) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
    }

    public Category(int id) {
        this.id = id;
    }
}
