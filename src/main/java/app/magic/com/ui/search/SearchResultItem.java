/*
 * Immutable value passed from the search to the adapter and back to the click listener; id and
 * categoryId let the receiver open the right entry for its type.
 */
package app.magic.com.ui.search;

/**
 * One card of the global search. type 0 is a live channel, 1 a movie, 2 a series.
 */
public class SearchResultItem {

    public final String name;
    public final String imageUrl;
    public final int type;
    public final int id;
    public final String categoryId;

    public SearchResultItem(String name, String imageUrl, int type, int id, String categoryId) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.type = type;
        this.id = id;
        this.categoryId = categoryId;
    }
}
