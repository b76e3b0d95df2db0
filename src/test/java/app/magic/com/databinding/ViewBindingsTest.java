/*
 * Checks the generated view-binding classes against the real layouts. Each binding's public fields
 * must be non-null views inside its own root, and the counts pin how many fields each layout
 * yields. The tests cover inflating with and without a parent and binding an existing tree. They
 * also check the error raised when a required view has been removed.
 */
package app.magic.com.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.magic.com.R;
import app.magic.com.TestSupport;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingsTest {

    /**
     * Taken from an app-themed activity, so AppCompat and library views in the layouts inflate as
     * they would on screen.
     */
    private final LayoutInflater inflater = TestSupport.screen().getLayoutInflater();

    /** Every public field is a view of the binding's own tree; returns how many there are. */
    private static int assertBound(ViewBinding binding) throws IllegalAccessException {
        int fields = 0;
        for (Field field : binding.getClass().getFields()) {
            // Skips static members, so only the generated per-view fields are checked and counted.
            if (Modifier.isStatic(field.getModifiers())) continue;
            View view = (View) field.get(binding);
            assertNotNull(field.getName(), view);
            // Walks up the parents to the root; a view outside the tree reaches a null parent
            // first and fails. A field that is the root itself ends the loop at once.
            for (View v = view; v != binding.getRoot(); v = (View) v.getParent()) {
                assertNotNull(field.getName() + " is outside the layout", v.getParent());
            }
            fields++;
        }
        return fields;
    }

    @Test
    public void theLiveTvLayoutBindsAllItsViews() throws Exception {
        ActivityNewLiveTvBinding binding = ActivityNewLiveTvBinding.inflate(inflater);

        // Counts binding fields, so adding or removing an id in this layout changes the number.
        assertEquals(60, assertBound(binding));
        assertTrue(binding.getRoot() instanceof ConstraintLayout);
        assertTrue(binding.exoplayer instanceof SimpleExoPlayerView);
        assertSame(binding.mediaRouteButton, binding.getRoot().findViewById(R.id.mediaRouteButton));
        // The id is compared as well because the XML id btn_search_nav becomes the camel-case
        // field btnSearchNav.
        assertEquals(binding.btnSearchNav.getId(), R.id.btn_search_nav);
    }

    @Test
    public void theEpgRowsBindAndAttachToTheirParent() throws Exception {
        FrameLayout parent = new FrameLayout(inflater.getContext());

        // With attachToParent true each root is added to parent in call order, which the child
        // indexes below rely on.
        ItemEpgPhoneBinding phone = ItemEpgPhoneBinding.inflate(inflater, parent, true);
        ItemEpgTvBinding tv = ItemEpgTvBinding.inflate(inflater, parent, true);

        assertEquals(4, assertBound(phone));
        assertEquals(4, assertBound(tv));
        assertSame(phone.getRoot(), parent.getChildAt(0));
        assertSame(tv.getRoot(), parent.getChildAt(1));
        // bind on an already inflated tree returns the same view objects instead of creating new
        // ones.
        assertSame(tv.programmeNameTv, ItemEpgTvBinding.bind(tv.getRoot()).programmeNameTv);
    }

    @Test
    public void theLiveSearchResultRowsBindWithTheRootAsChannelItem() throws Exception {
        ItemLiveSearchResultBinding result = ItemLiveSearchResultBinding.inflate(inflater);
        // bind also works on a row inflated with no parent, as an adapter that inflates rows
        // itself would use it.
        ItemLiveSearchResultPhoneBinding phone = ItemLiveSearchResultPhoneBinding.bind(
                inflater.inflate(R.layout.item_live_search_result_phone, null));

        assertEquals(4, assertBound(result));
        assertEquals(4, assertBound(phone));
        // The root carries the channelItem id, so the field and getRoot are the same view and
        // assertBound's walk ends at once for it.
        assertSame(result.getRoot(), result.channelItem);
        assertSame(phone.getRoot(), phone.channelItem);
    }

    @Test
    public void bindingALayoutWithoutOneOfItsViewsNamesTheMissingId() {
        View row = inflater.inflate(R.layout.item_live_search_result, null);
        View icon = row.findViewById(R.id.channelIcon);
        ((ViewGroup) icon.getParent()).removeView(icon);

        // With the icon removed, bind's lookup of that id finds nothing.
        try {
            ItemLiveSearchResultBinding.bind(row);
            fail("bound a row without its icon");
        } catch (NullPointerException e) {
            // The message uses the full resource name, package and type included, so renaming the
            // id changes it.
            assertEquals("Missing required view with ID: app.magic.com:id/channelIcon", e.getMessage());
        }
    }
}
