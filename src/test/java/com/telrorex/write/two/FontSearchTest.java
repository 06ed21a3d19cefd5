/*
 * Drives SearchActivity under Robolectric. It starts the screen with a query extra, clicks each of
 * four style buttons and checks the grid the ViewPager then shows, using the FontPickerTest
 * helpers. It then submits a new query with Enter and checks that every grid is refreshed, and
 * that tapping a cell starts CopyActivity with the text and a font asset path. The main looper is
 * idled after each click or key event, so that page switches and adapter updates run before the
 * asserts.
 */
package com.telrorex.write.two;

import static com.telrorex.write.two.FontPickerTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telrorex.write.two.activity.*;
import com.telrorex.write.two.adapter.FragmentAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** SearchActivity and its SearchItemFragment pages. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class FontSearchTest {
    /**
     * Only the children the RecyclerView has laid out are checked, so an empty grid passes; each
     * child must contain R.id.tv_font_sample.
     */
    static void assertShows(RecyclerView r, String text) {
        for (int j = 0; j < r.getChildCount(); j++)
            assertEquals(text, ((TextView) r.getChildAt(j).findViewById(R.id.tv_font_sample)).getText().toString());
    }

    @Test
    public void radioPagesShowTheQueryInEachStyleAndEnterSearchesAgain() throws Exception {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("paramsContent", "永");
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class, in).setup().get();
        ViewPager pager = a.findViewById(R.id.pager);
        FragmentAdapter pages = (FragmentAdapter) pager.getAdapter();
        // Button i is paired with STYLES[3 - i], so R.id.zhuan is checked against STYLES[3] and
        // R.id.kai against STYLES[0]; reordering either list breaks the pairing.
        int[] buttons = {R.id.zhuan, R.id.xcao, R.id.li, R.id.kai};
        RecyclerView[] grids = new RecyclerView[4];
        for (int i = 0; i < 4; i++) {
            a.findViewById(buttons[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The page is fetched at the pager's current item, so this step relies on the click
            // having moved the pager.
            grids[i] = pages.getItem(pager.getCurrentItem()).getView().findViewById(R.id.recycler_search_item);
            checkGrid(grids[i], STYLES[3 - i]);
            assertShows(grids[i], "永");
        }
        EditText search = a.findViewById(R.id.et_search);
        search.setText("书");
        // The grids kept from the loop are checked again, so the new query must refresh those same
        // views rather than replace them.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        shadowOf(Looper.getMainLooper()).idle();
        for (RecyclerView g : grids) assertShows(g, "书");

        // Position 1 in the second grid (the R.id.xcao page) must map to the second file listed
        // under fonts/行草, as the last assert checks.
        grids[1].findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent copy = shadowOf(a.getApplication()).getNextStartedActivity();
        assertEquals(CopyActivity.class.getName(), copy.getComponent().getClassName());
        assertEquals("书", copy.getStringExtra("paramsContent"));
        assertEquals("fonts/行草/" + a.getAssets().list("fonts/行草")[1], copy.getStringExtra("paramsTypeface"));
    }

    @Test
    public void emptyQueryClosesTheScreen() {
        // With no paramsContent extra there is no query, so the screen shows the failure toast and
        // finishes.
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals("搜索失败！", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }
}
