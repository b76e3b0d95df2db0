/*
 * Tests AdapterMovies in a four-column grid. setUp creates ten movies with ids 200 to 209, of
 * which only the second is a favourite. It builds an adapter whose callback records every click,
 * long click and focus gain into calls, shows it on a fresh activity and hands the grid back to
 * the adapter. The tests check the bound cards, moving focus a row at a time with up and down, the
 * positions reported after a DiffUtil move, the diff callback's rules, and release().
 */
package app.magic.com.ui.vod.movies;

import static app.magic.com.TestSupport.click;
import static app.magic.com.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.magic.com.R;
import app.magic.com.TestSupport;
import app.magic.com.data.model.movies.MoviesModel;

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
public class AdapterMoviesTest {

    /**
     * Records callback events in the order they happen. Focus losses are never recorded.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * The same list object is passed to the adapter. The diff test changes it in place, and
     * release() is expected to empty it.
     */
    private final List<MoviesModel> movies = new ArrayList<>();
    private AdapterMovies adapter;
    private RecyclerView grid;

    @Before
    public void setUp() throws Exception {
        AppCompatActivity screen = TestSupport.screen();
        String poster = TestSupport.imageFile();
        for (int i = 0; i < 10; i++) {
            // Each movie has stream id 200+i, the name "Movie i", the shared poster and category
            // "2". Only i == 1 is a favourite.
            movies.add(new MoviesModel(200 + i, "Movie " + i, poster, "2", i == 1 ? 1 : 0));
        }
        adapter = new AdapterMovies(movies, screen, new AdapterMovies.MoviesCallback() {
            @Override public void MoviesCliced(MoviesModel movie) { calls.add("click " + movie.getName()); }
            @Override public void MoviesLongCliced(MoviesModel movie, int position) { calls.add("long " + movie.getName() + " " + position); }
            @Override public void MoviesFocused(MoviesModel movie, boolean isFocused, int position) {
                if (isFocused) calls.add("focus " + movie.getName() + " " + position);
            }
        });
        grid = TestSupport.show(screen, adapter, new GridLayoutManager(screen, 4));
        adapter.setRecyclerView(grid);
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    private View card(int position) {
        return row(grid, position);
    }

    @Test
    public void cardsShowTheMoviesAndCallBack() throws Exception {
        assertEquals("Movie 0", ((TextView) card(0).findViewById(R.id.movieName)).getText().toString());
        // A card that is not a favourite hides its icon as INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, card(0).findViewById(R.id.imgMovieFav).getVisibility());
        assertEquals(View.VISIBLE, card(1).findViewById(R.id.imgMovieFav).getVisibility());
        ImageView poster = card(2).findViewById(R.id.movieImage);
        TestSupport.waitFor(() -> poster.getDrawable() != null);
        // The item id is the movie's stream id: position 5 holds id 205.
        assertEquals(205, adapter.getItemId(5));

        // These three actions are recorded in order, and the long click and the focus each report
        // the card's position.
        click(card(2));
        card(3).performLongClick();
        card(1).requestFocus();
        assertEquals(Arrays.asList("click Movie 2", "long Movie 3 3", "focus Movie 1 1"), calls);
    }

    /**
     * Sends only ACTION_DOWN to the focused card and returns whether the card consumed it. Fails
     * with a NullPointerException if nothing in the grid has focus.
     */
    private boolean press(int keyCode) {
        View focused = grid.getFocusedChild();
        return focused.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    @Test
    public void upAndDownMoveFocusByARowAndStopAtTheEnds() {
        card(1).requestFocus();

        // With 4 columns, down adds 4 to the position: 1 goes to 5, then 9. From 9 the target
        // would be 13, past the last card, so focus stays on 9. Up then goes 9 to 5 to 1, and from
        // 1 the target -3 also keeps focus where it is.
        assertTrue(press(KeyEvent.KEYCODE_DPAD_DOWN));
        assertTrue(card(5).hasFocus());
        press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(card(9).hasFocus());
        press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(card(9).hasFocus());
        press(KeyEvent.KEYCODE_DPAD_UP);
        press(KeyEvent.KEYCODE_DPAD_UP);
        assertTrue(card(1).hasFocus());
        press(KeyEvent.KEYCODE_DPAD_UP);
        assertTrue(card(1).hasFocus());
        // Left and right are left to the normal focus search.
        assertFalse(card(1).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)));
    }

    @Test
    public void aCardMovedByADiffReportsAndMovesFromItsNewPosition() {
        List<MoviesModel> before = new ArrayList<>(movies);
        // Moves Movie 0 to the end. It now sits at position 9, and each other movie shifts down
        // one place, so position 5 holds Movie 6.
        movies.add(movies.remove(0));
        DiffUtil.calculateDiff(new AdapterMovies.MoviesDiffCallback(before, movies)).dispatchUpdatesTo(adapter);
        // Lets the grid lay out after the move before a card is focused.
        TestSupport.idle();

        card(9).requestFocus();
        press(KeyEvent.KEYCODE_DPAD_UP);
        // The reported position 9, and the jump up to Movie 6 at position 5, show that the card
        // uses its position after the move, not the 0 it was first bound at.
        assertEquals(Arrays.asList("focus Movie 0 9", "focus Movie 6 5"), calls);
    }

    @Test
    public void theDiffMatchesByStreamIdAndComparesNameAndFavourite() {
        // The second movie has a null stream id.
        List<MoviesModel> before = Arrays.asList(new MoviesModel(1, "A", "a.png", "2", 0), new MoviesModel(null, "B", null, "2", 0));
        List<MoviesModel> after = Arrays.asList(new MoviesModel(1, "A", "other.png", "3", 0), new MoviesModel(null, "B", null, "2", 0),
                new MoviesModel(1, "A", "a.png", "2", 1), new MoviesModel(1, "A2", "a.png", "2", 0));
        AdapterMovies.MoviesDiffCallback diff = new AdapterMovies.MoviesDiffCallback(before, after);

        // Matching ids make the same item. The contents also count as the same even though the
        // icon and category differ, so only the name and the favourite flag are compared.
        assertTrue(diff.areItemsTheSame(0, 0));
        assertTrue(diff.areContentsTheSame(0, 0));
        // Null ids never match, even when all the other fields are equal.
        assertFalse(diff.areItemsTheSame(1, 1));
        // A changed favourite flag (index 2) or a changed name (index 3) counts as a change in
        // contents.
        assertFalse(diff.areContentsTheSame(0, 2));
        assertFalse(diff.areContentsTheSame(0, 3));
    }

    @Test
    public void releaseEmptiesTheList() {
        // release() clears the list it was given, so the caller's own list ends up empty too.
        adapter.release();

        assertTrue(movies.isEmpty());
        assertEquals(0, adapter.getItemCount());
    }
}
