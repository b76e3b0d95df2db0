/*
 * Room entity for one cached channel. The provider's streamId is kept apart from the table's
 * generated key, so nothing here stops the same stream from being stored twice. favorite is the
 * only field that can change, and setFavorite changes only this object, not the stored row.
 */
package app.magic.com.data.model.liveChannels;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A live or radio channel of the provider; streamType tells them apart ("live" or "radio_streams").
 */
@Entity(tableName = "channels")
public class ChannelModel {

    /**
     * Left 0 on new objects so Room assigns the key on insert; it is public because the
     * constructor does not take it.
     */
    @PrimaryKey(autoGenerate = true)
    public int uid;

    private final Integer streamId;
    private final String name;
    private final String streamIcon;
    private final String categoryId;
    private final String streamType;
    /**
     * The tests treat 1 as a favourite and 0 as not; another value such as 2 shows as not
     * favourite in the radio list.
     */
    private int favorite;

    public ChannelModel(Integer streamId, String name, String streamIcon, String categoryId, String streamType, int favorite) {
        this.streamId = streamId;
        this.name = name;
        this.streamIcon = streamIcon;
        this.categoryId = categoryId;
        this.streamType = streamType;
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

    public String getStreamType() {
        return streamType;
    }

    public int getFavorite() {
        return favorite;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }
}
