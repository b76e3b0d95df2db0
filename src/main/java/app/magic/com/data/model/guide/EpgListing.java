/*
 * Immutable holder for one guide entry. The times stay strings exactly as given and nothing here
 * parses or checks them, so null or malformed values pass through unchanged.
 */
package app.magic.com.data.model.guide;

/**
 * One programme of a channel's guide; start and end read like "2026-12-14 20:30:00".
 */
public class EpgListing {

    private final String title;
    private final String start;
    private final String end;

    public EpgListing(String title, String start, String end) {
        this.title = title;
        this.start = start;
        this.end = end;
    }

    public String getTitle() {
        return title;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }
}
