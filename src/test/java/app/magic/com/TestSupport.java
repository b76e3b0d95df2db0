/*
 * Helpers shared by the Robolectric tests. Posted main-thread work runs only when idle or waitFor
 * drains the main looper, so show lays out a list and idles once, after which row can fetch
 * holders. waitFor bridges to adapters whose work runs on other threads, such as filtering, by
 * sleeping and idling in turn.
 */
package app.magic.com;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/** What the tests share: settings, a host screen for the adapters, waiting for worker threads. */
public class TestSupport {

    public static void savePreference(String key, String value) {
        // commit writes synchronously, so a PreferencesHelper created afterwards already sees the
        // value.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString(key, value).commit();
    }

    /** A screen of the app's theme, to create adapters with. */
    public static AppCompatActivity screen() {
        // setup takes the activity through create, start, resume and visible, so its window can
        // lay out views and give focus.
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** Shows the list full screen, laid out, as one of the app's screens would. */
    public static RecyclerView show(AppCompatActivity activity, RecyclerView.Adapter<?> adapter, RecyclerView.LayoutManager layoutManager) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        // -1 is MATCH_PARENT on both sides, so the list gets the whole window and several rows are
        // laid out.
        activity.setContentView(list, new FrameLayout.LayoutParams(-1, -1));
        // Running the looper performs the pending layout, so rows exist when this returns.
        idle();
        return list;
    }

    /**
     * A tap, then the main looper runs, as between two real taps: ButterKnife's debouncing drops
     * every click, in any test after, until it does.
     */
    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, while worker threads do their part. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds, before the assertion below fails.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        // Checked once more, so a condition that became true during the last idle still passes.
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** A small image file, for the screens that load pictures through Glide. */
    public static String imageFile() throws IOException {
        File file = File.createTempFile("poster", ".png");
        // A 4 by 6 bitmap is enough for Glide to decode a real image and set a drawable; PNG is
        // lossless, so the quality of 100 is ignored.
        Bitmap bitmap = Bitmap.createBitmap(4, 6, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    public static View row(RecyclerView list, int position) {
        // Throws NullPointerException when the position has no holder, for instance a row that was
        // not laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static int resourceOf(Drawable drawable) {
        // Robolectric records which resource a drawable came from, so tests compare resource ids
        // instead of pixels.
        return shadowOf(drawable).getCreatedFromResId();
    }
}
