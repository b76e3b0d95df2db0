/*
 * Tests the live channel adapter through a laid-out RecyclerView holding 30 channels. Filtering
 * runs on a worker thread and lands on the main looper, so those tests poll with waitFor. The
 * other tests drive taps, long presses, focus and data replacement directly. They check callbacks,
 * favourite marks and row backgrounds.
 */
package app.magic.com.ui.newLive;

import static app.magic.com.TestSupport.click;
import static app.magic.com.TestSupport.idle;
import static app.magic.com.TestSupport.resourceOf;
import static app.magic.com.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.magic.com.R;
import app.magic.com.TestSupport;
import app.magic.com.data.model.liveChannels.ChannelModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdapterChannelsNewViewTest {

    private final List<String> calls = new ArrayList<>();
    private AppCompatActivity screen;
    private AdapterChannelsNewView adapter;
    private RecyclerView list;

    @Before
    public void setUp() {
        screen = TestSupport.screen();
        ArrayList<ChannelModel> channels = new ArrayList<>();
        String[] names = {"World News HD", "Sports One", "Kids news", "Movies Plus"};
        // Four named channels, then "Channel 4" to "Channel 29"; only index 1, Sports One, starts
        // as a favourite.
        for (int i = 0; i < 30; i++) {
            channels.add(new ChannelModel(100 + i, i < names.length ? names[i] : "Channel " + i, null, "1", "live", i == 1 ? 1 : 0));
        }
        adapter = new AdapterChannelsNewView(screen, channels, new AdapterChannelsNewView.IChannelsCallback() {
            @Override public void openChannel(ChannelModel channel, int position) { calls.add("open " + channel.getName() + " " + position); }
            @Override public void longClickChannel(ChannelModel channel, int position) { calls.add("long " + channel.getName() + " " + position); }
        });
        list = TestSupport.show(screen, adapter, new LinearLayoutManager(screen));
    }

    private String name(int position) {
        return ((TextView) row(list, position).findViewById(R.id.movieName)).getText().toString();
    }

    private int favourite(int position) {
        return row(list, position).findViewById(R.id.imgMovieFav).getVisibility();
    }

    @Test
    public void cardsShowTheChannelsAndCallBack() {
        assertEquals("World News HD", name(0));
        // A channel that is not a favourite hides the mark instead of showing an outline.
        assertEquals(View.GONE, favourite(0));
        assertEquals(View.VISIBLE, favourite(1));

        click(row(list, 2));
        row(list, 3).performLongClick();
        // A tap opens and a long press goes to longClickChannel, each with the row's position.
        assertEquals(Arrays.asList("open Kids news 2", "long Movies Plus 3"), calls);

        // Marking all overrides each channel's own value, so row 0, not a favourite, shows the
        // mark once notifyDataSetChanged rebinds it.
        adapter.setMarkAllAsFavorite(true);
        adapter.notifyDataSetChanged();
        idle();
        assertEquals(View.VISIBLE, favourite(0));
    }

    @Test
    public void filterNarrowsByNameIgnoringCaseAndPositionsFollowTheShownRows() throws Exception {
        // The upper-case query still matches "World News HD" and "Kids news": matching ignores
        // case and finds the text anywhere in the name.
        adapter.getFilter().filter("NEWS");
        TestSupport.waitFor(() -> adapter.getItemCount() == 2);
        assertEquals("World News HD", name(0));
        assertEquals("Kids news", name(1));

        click(row(list, 1));
        // Kids news reports position 1, its place among the filtered rows, not 2 from the full
        // list.
        assertEquals(Arrays.asList("open Kids news 1"), calls);

        // An empty query brings back all 30 rows.
        adapter.getFilter().filter("");
        TestSupport.waitFor(() -> adapter.getItemCount() == 30);
    }

    @Test
    public void twoQuickSearchesShowTheLastOne() throws Exception {
        adapter.getFilter().filter("news");
        // The second query is issued before the first one has shown; in the end only its single
        // match may be displayed.
        adapter.getFilter().filter("sports");
        // Waits on the list's child count rather than the adapter's, so the row is laid out before
        // name(0) reads it.
        TestSupport.waitFor(() -> list.getChildCount() == 1);

        assertEquals(1, adapter.getItemCount());
        assertEquals("Sports One", name(0));
    }

    @Test
    public void updateDataReplacesTheShownRows() {
        // The test only idles the main looper, so the swap is expected to finish without any
        // worker thread.
        adapter.updateData(Arrays.asList(new ChannelModel(200, "Nature TV", null, "2", "live", 0)));
        idle();

        assertEquals(1, list.getChildCount());
        assertEquals("Nature TV", name(0));
    }

    @Test
    public void theScrolledToRowIsFocusedAndStaysYellowWhenFocusLeaves() {
        // Marks row 25 as the one to scroll to and focus.
        adapter.setScrollToPosition(25);
        idle();
        // Here a row bound while detached counts as in touch mode, a phone's default, and takes no
        // focus; a TV is not in touch mode. The row is rebound in place, as attached.
        adapter.notifyItemChanged(25, "rebind");
        idle();

        View scrolledTo = row(list, 25);
        // After the rebind the row must own focus and use the focused style.
        assertTrue(scrolledTo.hasFocus());
        assertEquals(R.drawable.item_channel_style_focused, resourceOf(scrolledTo.getBackground()));

        row(list, 24).requestFocus();
        // When focus leaves, the scrolled-to row keeps the yellow background as a marker instead
        // of going back to the plain one.
        assertEquals(R.drawable.item_live_yellow_bg, resourceOf(scrolledTo.getBackground()));
        row(list, 23).requestFocus();
        // An ordinary row that loses focus gets vod_item_focus, a different background from the
        // scrolled-to row's yellow.
        assertEquals(R.drawable.vod_item_focus, resourceOf(row(list, 24).getBackground()));
    }

    @Test
    public void clearDropsAFilterResultThatIsStillQueued() throws Exception {
        adapter.getFilter().filter("news");
        // Waits until the worker's diff is queued on the main thread.
        awaitQueued();
        // The test expects clear to drop the queued result; if that result were applied, the count
        // would be 2, the two "news" matches.
        adapter.clear();
        idle();

        assertEquals(30, adapter.getItemCount());
    }

    private static void awaitQueued() throws InterruptedException {
        // Checks the main looper's queue without running it and stops once something is posted, or
        // after 500 tries of 5 ms.
        for (int i = 0; i < 500 && shadowOf(Looper.getMainLooper()).isIdle(); i++) Thread.sleep(5);
    }
}
