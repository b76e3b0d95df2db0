/*
 * Room DAO with the name searches run against the cached catalogue; each returns every matching
 * row, or an empty list when none match.
 */
package app.magic.com.data;

import androidx.room.Dao;
import androidx.room.Query;

import app.magic.com.data.model.liveChannels.ChannelModel;
import app.magic.com.data.model.movies.MoviesModel;
import app.magic.com.data.model.series.SeriesModel;

import java.util.List;

/**
 * Name searches match any part of the name, case-insensitively for ASCII as SQLite's LIKE does.
 */
@Dao
public interface AppDao {

    /**
     * The pattern is joined in SQL around the bound value, so a % or _ in the typed name still
     * acts as a wildcard; streamType keeps one kind, e.g. "live".
     */
    @Query("SELECT * FROM channels WHERE streamType = :type AND name LIKE '%' || :name || '%'")
    List<ChannelModel> searchChannelsByName(String type, String name);

    @Query("SELECT * FROM movies WHERE name LIKE '%' || :name || '%'")
    List<MoviesModel> searchMoviesByName(String name);

    @Query("SELECT * FROM series WHERE name LIKE '%' || :name || '%'")
    List<SeriesModel> searchSeriesByName(String name);
}
