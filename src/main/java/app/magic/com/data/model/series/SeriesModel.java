/*
 * Room entity for one cached series, with the provider's seriesId kept beside a generated uid.
 * cover holds the picture address shown for it, and every field except uid is final.
 */
package app.magic.com.data.model.series;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "series")
public class SeriesModel {

    /**
     * Room fills this in on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int uid;

    private final Integer seriesId;
    private final String name;
    private final String cover;
    private final String categoryId;

    public SeriesModel(Integer seriesId, String name, String cover, String categoryId) {
        this.seriesId = seriesId;
        this.name = name;
        this.cover = cover;
        this.categoryId = categoryId;
    }

    public Integer getSeriesId() {
        return seriesId;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getCategoryId() {
        return categoryId;
    }
}
