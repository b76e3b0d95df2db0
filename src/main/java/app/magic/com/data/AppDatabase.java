/*
 * Room database over the channel, movie and series tables, with getDao as its only query entry.
 * Any change to an entity's fields needs a higher version and a migration, or Room refuses to open
 * the existing file.
 */
package app.magic.com.data;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.magic.com.data.model.liveChannels.ChannelModel;
import app.magic.com.data.model.movies.MoviesModel;
import app.magic.com.data.model.series.SeriesModel;

/**
 * The catalogue that the provider's sync stores on the device.
 */
@Database(entities = {ChannelModel.class, MoviesModel.class, SeriesModel.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract AppDao getDao();
}
