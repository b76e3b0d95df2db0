/*
 * Runs under Robolectric's television qualifier, so the configuration's UI mode is TV. It checks
 * that each adapter picks its TV row by creating one holder and measuring a known text view.
 */
package app.magic.com.ui;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.magic.com.R;
import app.magic.com.TestSupport;
import app.magic.com.data.model.guide.EpgListing;
import app.magic.com.data.model.liveChannels.ChannelModel;
import app.magic.com.data.model.movies.MoviesModel;
import app.magic.com.ui.newLive.AdapterChannelsNewView;
import app.magic.com.ui.newLive.AdapterEPG;
import app.magic.com.ui.vod.movies.AdapterMovies;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/** On a television every adapter inflates its TV row, whose text is 18sp where the phone's is 14sp. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "television")
public class TvRowsTest {

    private final AppCompatActivity screen = TestSupport.screen();

    private float textSize(RecyclerView.Adapter<?> adapter, int textId) {
        // Holders are created without being attached or bound, so only inflation is tested, and an
        // empty list or a null listener is enough.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(screen), 0);
        // getTextSize is in pixels; dividing by scaledDensity turns it back into sp, e.g. 27 px at
        // a scaled density of 1.5 gives 18.
        return ((TextView) holder.itemView.findViewById(textId)).getTextSize() / screen.getResources().getDisplayMetrics().scaledDensity;
    }

    @Test
    public void everyAdapterInflatesItsTvRow() {
        ArrayList<ChannelModel> channels = new ArrayList<>(Arrays.asList(new ChannelModel(1, "News", null, "1", "live", 0)));

        // A null callback is enough since nothing is clicked; the 0.01 delta absorbs rounding in
        // the pixel conversion.
        assertEquals(18, textSize(new AdapterRadio(screen, channels, null), R.id.radioChannelName), 0.01);
        assertEquals(18, textSize(new AdapterChannelsNewView(screen, channels, null), R.id.movieName), 0.01);
        // Null start and end are enough because no row is ever bound here.
        assertEquals(18, textSize(new AdapterEPG(screen, Arrays.asList(new EpgListing("News", null, null)), true), R.id.programmeNameTv), 0.01);
        assertEquals(18, textSize(new AdapterMovies(new ArrayList<MoviesModel>(), screen, null), R.id.movieName), 0.01);
    }
}
