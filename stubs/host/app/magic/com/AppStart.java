package app.magic.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

/**
 * Stand-in for the device that the README's start command runs: Robolectric hosts the app, this
 * class plays the launcher. It fills the database from stubs/catalogue.tsv, opens the manifest's
 * launcher activity, types the "query" property into the search box and prints what the screen
 * then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        fillDatabase(Files.readAllLines(Paths.get("stubs/catalogue.tsv")));
        Activity activity = launch();

        EditText searchBox = activity.findViewById(R.id.searchBox);
        searchBox.setText(System.getProperty("query", ""));
        awaitSearch(activity);

        TextView tvEmpty = activity.findViewById(R.id.tvEmpty);
        if (tvEmpty.getVisibility() == View.VISIBLE) System.out.println(tvEmpty.getText());
        for (int section : new int[]{R.id.sectionLive, R.id.sectionMovies, R.id.sectionSeries}) {
            ViewGroup row = activity.findViewById(section);
            if (row.getVisibility() != View.VISIBLE) continue;
            System.out.println(((TextView) row.getChildAt(0)).getText());
            RecyclerView cards = (RecyclerView) row.getChildAt(1);
            for (int i = 0; i < cards.getChildCount(); i++) {
                System.out.println("  " + ((TextView) cards.getChildAt(i).findViewById(R.id.cardName)).getText());
            }
        }
    }

    /** Stores each row of the data file, an empty id as NULL; the values go in as SQL parameters. */
    public static void fillDatabase(List<String> lines) {
        SupportSQLiteDatabase db = ZalApp.getDb().getOpenHelper().getWritableDatabase();
        for (String line : lines) {
            if (line.startsWith("#") || line.isEmpty()) continue;
            String[] f = line.split("\t", -1);
            Object id = f[1].isEmpty() ? null : f[1];
            switch (f[0]) {
                case "live":
                case "radio":
                    db.execSQL("INSERT INTO channels (streamId, name, streamIcon, categoryId, streamType, favorite) VALUES (?, ?, ?, ?, ?, 0)",
                            new Object[]{id, f[2], f[3], f[4], f[0].equals("live") ? "live" : "radio_streams"});
                    break;
                case "movie":
                    db.execSQL("INSERT INTO movies (streamId, name, streamIcon, categoryId, favorite) VALUES (?, ?, ?, ?, 0)",
                            new Object[]{id, f[2], f[3], f[4]});
                    break;
                case "series":
                    db.execSQL("INSERT INTO series (seriesId, name, cover, categoryId) VALUES (?, ?, ?, ?)",
                            new Object[]{id, f[2], f[3], f[4]});
                    break;
            }
        }
    }

    /** Opens the activity that the manifest names for the launcher. */
    public static Activity launch() throws ClassNotFoundException {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0).get(0);
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** Lets the 300 ms debounce pass, then runs the main looper until the results are shown. */
    public static void awaitSearch(Activity activity) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View progressBar = activity.findViewById(R.id.progressBar);
        TestSupport.waitFor(() -> progressBar.getVisibility() != View.VISIBLE);
        TestSupport.idle();
    }
}
