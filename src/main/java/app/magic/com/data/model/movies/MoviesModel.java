/*
 * Room entity for one cached movie, shaped like ChannelModel without a stream type. Every column
 * except the generated uid is fixed at construction, so a different favourite value needs a new
 * object.
 */
package app.magic.com.data.model.movies;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "movies")
public class MoviesModel {

    /**
     * Zero on new objects, so Room generates the key when the row is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    public int uid;

    private final Integer streamId;
    private final String name;
    private final String streamIcon;
    private final String categoryId;
    private final int favorite;

    public MoviesModel(Integer streamId, String name, String streamIcon, String categoryId, int favorite) {
        this.streamId = streamId;
        this.name = name;
        this.streamIcon = streamIcon;
        this.categoryId = categoryId;
        this.favorite = favorite;
    }

    public Integer getStreamId() {
        return streamId;
    }

    public String getName() {
        return name;
    }

    public String getStreamIcon() {
        return streamIcon;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public int getFavorite() {
        return favorite;
    }
}
