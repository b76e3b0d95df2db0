/*
 * Tests how AdapterEPG binds one guide row per listing in a vertical list. show() builds the
 * adapter on a fresh activity with the given listings and the today flag, then stores the
 * resulting RecyclerView in list. The name, time and marginStart helpers all read rows of that
 * list, so every test calls show() first. The tests cover time formatting, the highlight on the
 * first programme of today's guide and how focus changes it, and the fallbacks for a missing title
 * or badly shaped times.
 */
package app.magic.com.ui.newLive;

import static app.magic.com.TestSupport.resourceOf;
import static app.magic.com.TestSupport.row;
import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.magic.com.R;
import app.magic.com.TestSupport;
import app.magic.com.data.model.guide.EpgListing;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdapterEPGTest {

    /**
     * Null until show() runs. The helpers below fail with a NullPointerException if a test calls
     * them before show().
     */
    private RecyclerView list;

    private void show(boolean isToday, EpgListing... listings) {
        AppCompatActivity screen = TestSupport.screen();
        list = TestSupport.show(screen, new AdapterEPG(screen, Arrays.asList(listings), isToday), new LinearLayoutManager(screen));
    }

    private TextView name(int position) {
        return row(list, position).findViewById(R.id.programmeNameTv);
    }

    private TextView time(int position) {
        return row(list, position).findViewById(R.id.programmeTimeTv);
    }

    /**
     * RecyclerView.LayoutParams extends MarginLayoutParams, so this cast holds for any row of this
     * list.
     */
    private int marginStart(int position) {
        return ((ViewGroup.MarginLayoutParams) row(list, position).getLayoutParams()).getMarginStart();
    }

    @Test
    public void todaysGuideShowsTheProgrammesAndHighlightsTheFirst() {
        show(true, new EpgListing("Evening News", "2026-12-14 20:30:00", "2026-12-14 21:00:00"),
                new EpgListing("Late Film", "2026-12-14 21:00:00", "2026-12-14 23:15:00"));

        assertEquals("Evening News", name(0).getText().toString());
        // Only the hours and minutes of each timestamp are shown, joined by " - ". For example,
        // "2026-12-14 20:30:00" and "2026-12-14 21:00:00" become "20:30 - 21:00".
        assertEquals("20:30 - 21:00", time(0).getText().toString());
        assertEquals("21:00 - 23:15", time(1).getText().toString());

        // In today's guide the first row gets the yellow background, black text and no start
        // margin. Later rows get the plain background, white text and a start margin.
        View first = row(list, 0).findViewById(R.id.epgItem);
        assertEquals(R.drawable.item_live_yellow_bg, resourceOf(first.getBackground()));
        assertEquals(Color.BLACK, name(0).getCurrentTextColor());
        assertEquals(0, marginStart(0));
        assertEquals(R.drawable.epg_item_bg, resourceOf(row(list, 1).findViewById(R.id.epgItem).getBackground()));
        assertEquals(Color.WHITE, time(1).getCurrentTextColor());
        // The expected margin is 2 dp converted to pixels and truncated by the int cast. At
        // density 1 that is 2, and at density 1.5 it is 3.
        assertEquals((int) (2 * list.getResources().getDisplayMetrics().density), marginStart(1));

        // A focused first row switches to the focused style with white text. Moving focus to the
        // second row brings back the yellow highlight and black text, so the highlight outlasts
        // the loss of focus.
        first.requestFocus();
        assertEquals(R.drawable.item_channel_style_focused, resourceOf(first.getBackground()));
        assertEquals(Color.WHITE, name(0).getCurrentTextColor());
        row(list, 1).findViewById(R.id.epgItem).requestFocus();
        assertEquals(R.drawable.item_live_yellow_bg, resourceOf(first.getBackground()));
        assertEquals(Color.BLACK, time(0).getCurrentTextColor());
    }

    @Test
    public void anotherDaysFirstProgrammeIsNotHighlighted() {
        // With the flag false, even the first row gets the plain background and white text.
        show(false, new EpgListing("Morning Show", "2026-12-15 08:00:00", "2026-12-15 09:00:00"));

        assertEquals(R.drawable.epg_item_bg, resourceOf(row(list, 0).findViewById(R.id.epgItem).getBackground()));
        assertEquals(Color.WHITE, name(0).getCurrentTextColor());
    }

    @Test
    public void aListingWithoutTitleSaysSoInTheSavedLanguage() {
        // The language is saved before show(), so the rows are bound after the preference is in
        // place.
        TestSupport.savePreference("language", "ar");
        show(false, new EpgListing(null, "2026-12-14 20:30:00", "2026-12-14 21:00:00"));

        assertEquals("البرنامج غير موجود", name(0).getText().toString());
        // A listing without a title also gets the dashed time placeholder, even though both of its
        // times are well formed.
        assertEquals("--:-- - --:--", time(0).getText().toString());
    }

    @Test
    public void timesOfAnotherShapeOrMissingLeaveTheTimeEmpty() {
        // A time without its date part, or a null end, leaves the time text empty rather than
        // showing the dashed placeholder used when the title is missing.
        show(false, new EpgListing("No Date", "20:30", "21:00"), new EpgListing("No End", "2026-12-14 20:30:00", null));

        assertEquals("", time(0).getText().toString());
        assertEquals("", time(1).getText().toString());
    }
}
