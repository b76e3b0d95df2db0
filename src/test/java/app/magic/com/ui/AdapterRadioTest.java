/*
 * Exercises the radio channel adapter through a laid-out RecyclerView holding three channels. Each
 * test drives rows by tap, long press or focus and records the callbacks as strings, so order and
 * arguments are checked in one comparison. Other tests cover removal, replacing the list,
 * favourite updates, and taps on a row that is being removed.
 */
package app.magic.com.ui;

import static app.magic.com.TestSupport.click;
import static app.magic.com.TestSupport.idle;
import static app.magic.com.TestSupport.resourceOf;
import static app.magic.com.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.magic.com.R;
import app.magic.com.TestSupport;
import app.magic.com.data.model.liveChannels.ChannelModel;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdapterRadioTest {

    /**
     * Each callback appends "<action> <name> <position>", so an expected list reads as the exact
     * sequence of events.
     */
    private final List<String> calls = new ArrayList<>();
    private AppCompatActivity screen;
    private ArrayList<ChannelModel> channels;
    private AdapterRadio adapter;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        screen = TestSupport.screen();
        // Only the first channel gets a real image file, so the icon wait below has something
        // Glide can load. Favourite 2 is neither 0 nor 1 and is expected to show as not favourite.
        channels = new ArrayList<>(Arrays.asList(
                new ChannelModel(301, "News FM", TestSupport.imageFile(), "5", "radio_streams", 1),
                new ChannelModel(302, "Jazz FM", null, "5", "radio_streams", 0),
                new ChannelModel(303, "Talk FM", null, "5", "radio_streams", 2)));
        adapter = new AdapterRadio(screen, channels, new AdapterRadio.IRadioCallback() {
            @Override public void addRadioChannelToFav(ChannelModel model, int position) { calls.add("fav " + model.getName() + " " + position); }
            @Override public void playRadioChannel(ChannelModel model, int position) { calls.add("play " + model.getName() + " " + position); }
            @Override public void focusRadioChannel(ChannelModel model, int position) { calls.add("focus " + model.getName() + " " + position); }
        });
        // The list fills the window, so all three rows are laid out and row finds a holder for
        // each.
        list = TestSupport.show(screen, adapter, new LinearLayoutManager(screen));
    }

    @After
    public void tearDown() {
        // Glide keeps one process-wide instance; tearing it down stops loads and state from one
        // test reaching the next.
        Glide.tearDown();
    }

    private TextView text(int position, int id) {
        return row(list, position).findViewById(id);
    }

    private ImageView image(int position, int id) {
        return row(list, position).findViewById(id);
    }

    @Test
    public void rowsShowTheChannelsAndCallBack() throws Exception {
        // Numbers are one-based: position 0 shows #1.
        assertEquals("#1", text(0, R.id.radioChannelNum).getText().toString());
        assertEquals("News FM", text(0, R.id.radioChannelName).getText().toString());
        // Glide decodes on its own threads, so the test polls until the drawable is set instead of
        // asserting at once.
        TestSupport.waitFor(() -> image(0, R.id.radioChannelIcon).getDrawable() != null);
        // Favourite 1 gives the solid heart; 0 and 2 both give the outline.
        assertEquals(R.drawable.ic_love_solid, resourceOf(image(0, R.id.radioChannelFav).getDrawable()));
        assertEquals(R.drawable.ic_love_outline, resourceOf(image(1, R.id.radioChannelFav).getDrawable()));
        assertEquals(R.drawable.ic_love_outline, resourceOf(image(2, R.id.radioChannelFav).getDrawable()));
        // The selected row has its own style and shows the stream icon.
        assertEquals(R.drawable.item_radio_style_normal, resourceOf(row(list, 0).getBackground()));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.radioChannelStreamIcon).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.radioChannelStreamIcon).getVisibility());

        click(row(list, 1));
        // A long press reports the favourite callback with the row's position rather than starting
        // playback.
        row(list, 2).performLongClick();
        row(list, 1).requestFocus();
        // The order shows the tap and the long press moved no focus; only the requestFocus on row
        // 1 produced a focus event.
        assertEquals(Arrays.asList("play Jazz FM 1", "fav Talk FM 2", "focus Jazz FM 1"), calls);
    }

    @Test
    public void focusRecoloursRowsThatAreNotSelected() {
        int white = ContextCompat.getColor(screen, R.color.colorWhite);
        row(list, 1).requestFocus();
        // A focused row that is not the selected one recolours both its name and its number.
        assertEquals(ContextCompat.getColor(screen, R.color.colorSettingBackground), text(1, R.id.radioChannelName).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(screen, R.color.colorSettingBackground), text(1, R.id.radioChannelNum).getCurrentTextColor());

        row(list, 0).requestFocus();
        // Once focus moves to the selected row 0, row 1 returns to white and row 0 stays white.
        assertEquals(white, text(1, R.id.radioChannelName).getCurrentTextColor());
        assertEquals(white, text(0, R.id.radioChannelName).getCurrentTextColor());
    }

    @Test
    public void aTapOrLongPressOnARowBeingRemovedIsIgnored() {
        View removed = row(list, 0);
        // removeItem only notifies the change; the list has not laid out again, which the clicks
        // below rely on.
        adapter.removeItem(0);
        // Before the next layout the removed row has no adapter position.
        removed.performClick();
        removed.performLongClick();
        // Runs any posted work, including the pending layout, before the assertions.
        idle();

        // No callback is expected, since the row no longer has an adapter position to report.
        assertEquals(new ArrayList<String>(), calls);
        // Removing row 0 leaves the current position at 0.
        assertEquals(0, adapter.getCurrentPosition());
    }

    @Test
    public void removingRenumbersTheRowsAndIgnoresPositionsOutOfRange() {
        adapter.removeItem(0);
        // 7 and -1 lie outside the two remaining rows and must be ignored without an exception.
        adapter.removeItem(7);
        adapter.removeItem(-1);
        idle();

        assertEquals(2, adapter.getItemCount());
        // Numbers follow positions, so Jazz FM, formerly #2, now shows #1.
        assertEquals("#1", text(0, R.id.radioChannelNum).getText().toString());
        assertEquals("Jazz FM", text(0, R.id.radioChannelName).getText().toString());
        assertEquals("#2", text(1, R.id.radioChannelNum).getText().toString());
        // With two items, index 2 is one past the end; getItem gives null for it and for -1
        // instead of throwing.
        assertNull(adapter.getItem(2));
        assertNull(adapter.getItem(-1));
    }

    @Test
    public void setItemsAndFavouriteUpdatesShowOnTheNextBind() {
        // Replaces the whole list; one channel leaves one child after layout.
        adapter.setItems(Arrays.asList(new ChannelModel(304, "Rock FM", null, "5", "radio_streams", 0)));
        idle();
        assertEquals(1, list.getChildCount());
        assertEquals("Rock FM", text(0, R.id.radioChannelName).getText().toString());

        // The test calls notifyItemChanged itself, since the favourite update is expected to show
        // only after the next bind of that row.
        adapter.updateRadioChannels(0, 1);
        adapter.notifyItemChanged(0);
        idle();
        assertEquals(R.drawable.ic_love_solid, resourceOf(image(0, R.id.radioChannelFav).getDrawable()));
    }
}
