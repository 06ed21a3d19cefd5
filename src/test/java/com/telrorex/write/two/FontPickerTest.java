/*
 * Robolectric tests that drive the copy screens through their real layouts. Each style grid must
 * list its asset fonts and draw each sample in that font, and the dialog must check its input. A
 * valid pick must start CopyActivity with the text and the font's asset path. Native graphics mode
 * really rasterises glyphs, which inFont needs to compare typefaces by their pixels.
 */
package com.telrorex.write.two;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.*;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telrorex.write.two.activity.*;
import com.telrorex.write.two.ad.AdConfig;
import com.telrorex.write.two.fragment.CopyFrament;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

/** CopyFrament (tab 2 of MainActivity), its one-character dialog, and MoreActivity. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class FontPickerTest {
    /**
     * Same order as list1 to list4, and each name is a folder under fonts/ in the assets.
     */
    static final String[] STYLES = {"楷", "隶", "行草", "篆"};
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void noAd() {
        // Keeps the full-screen ad step out of the way, so a pick starts CopyActivity as soon as
        // the looper runs.
        AdConfig.videoAdEnabled = false;
    }

    static void waitFor(BooleanSupplier ok) throws InterruptedException {
        // Up to 100 rounds, each moving the looper clock 20 ms and sleeping 30 ms, so about 3 s of
        // real time pass before the final assert fails.
        for (int i = 0; i < 100 && !ok.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(30);
        }
        assertTrue(ok.getAsBoolean());
    }

    /** Whether v draws in the asset font at path (same glyph pixels). */
    static boolean inFont(TextView v, String path) {
        Typeface t = Typeface.createFromAsset(v.getContext().getAssets(), path);
        // The DEFAULT check keeps a path that yields the default face from matching a view that
        // was never given a font.
        return t != Typeface.DEFAULT && glyphs(v.getTypeface()).sameAs(glyphs(t));
    }

    static Bitmap glyphs(Typeface t) {
        // Draws Ag at size 36 on a 99 by 50 bitmap; sameAs then compares the two renderings pixel
        // by pixel.
        Bitmap b = Bitmap.createBitmap(99, 50, Bitmap.Config.ARGB_8888);
        Paint p = new Paint();
        p.setTypeface(t);
        p.setTextSize(36);
        new Canvas(b).drawText("Ag", 0, 40, p);
        return b;
    }

    /** Rows named after the files of fonts/style, each sample in its font. */
    static void checkGrid(RecyclerView r, String style) throws Exception {
        // Rows are expected in the order AssetManager.list returns the files.
        String[] files = r.getContext().getAssets().list("fonts/" + style);
        // At least two files, so row 1, which the tests pick, exists.
        assertTrue(files.length >= 2);
        // The child count includes only laid-out rows, so every row must fit on screen for this to
        // pass.
        waitFor(() -> r.getChildCount() == files.length);
        for (int j = 0; j < files.length; j++) {
            View row = r.findViewHolderForAdapterPosition(j).itemView;
            assertEquals(files[j].replace(".ttf", ""), ((TextView) row.findViewById(R.id.tv_font_name)).getText().toString());
            String path = "fonts/" + style + "/" + files[j];
            waitFor(() -> inFont(row.findViewById(R.id.tv_font_sample), path));
        }
    }

    /** Taps row j, types text in the dialog and presses 确定; returns the dialog. */
    static Dialog pick(RecyclerView r, int j, String text) {
        r.findViewHolderForAdapterPosition(j).itemView.performClick();
        // The latest dialog is the one the row click just opened.
        Dialog d = ShadowDialog.getLatestDialog();
        find(d.getWindow().getDecorView(), EditText.class).setText(text);
        press(d, "确定");
        return d;
    }

    static void press(Dialog d, String label) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches views whose text contains label, ignoring case; the first
        // match is clicked and the looper run so its work finishes.
        d.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T> T find(View v, Class<T> type) {
        // The view itself is checked before its children, so the first match in depth-first order
        // wins.
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }

    void assertCopyStarted(String text, String font) {
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(CopyActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(text, i.getStringExtra("paramsContent"));
        // paramsTypeface carries the asset path, the style folder plus the file name.
        assertEquals(font, i.getStringExtra("paramsTypeface"));
    }

    View copyTab() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof CopyFrament) return f.getView();
        throw new AssertionError("no CopyFrament");
    }

    @Test
    public void copyTabListsEveryStyleAndOpensTracing() throws Exception {
        View tab = copyTab();
        int[] lists = {R.id.list1, R.id.list2, R.id.list3, R.id.list4};
        for (int i = 0; i < 4; i++) checkGrid(tab.findViewById(lists[i]), STYLES[i]);
        RecyclerView xcao = tab.findViewById(R.id.list3);
        assertFalse(pick(xcao, 1, "永").isShowing());
        // Row 1 of list3 maps to the second file of fonts/行草.
        assertCopyStarted("永", "fonts/行草/" + app.getAssets().list("fonts/行草")[1]);
    }

    @Test
    public void dialogTakesExactlyOneCharacter() throws Exception {
        RecyclerView list = copyTab().findViewById(R.id.list1);
        waitFor(() -> list.getChildCount() > 0);
        // Empty text keeps the dialog open with a toast, and two characters get another toast;
        // only 取消 closes it without starting anything.
        Dialog d = pick(list, 0, "");
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        find(d.getWindow().getDecorView(), EditText.class).setText("永字");
        press(d, "确定");
        assertEquals("只能输入一个字", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        press(d, "取消");
        assertFalse(d.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void searchBoxNeedsText() {
        View tab = copyTab();
        // An empty box only shows a toast; with text, SearchActivity gets that text as
        // paramsContent.
        tab.findViewById(R.id.iv_main1).performClick();
        assertEquals("请输入汉字再进行查询！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        ((EditText) tab.findViewById(R.id.et_main1)).setText("永");
        tab.findViewById(R.id.iv_main1).performClick();
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("永", i.getStringExtra("paramsContent"));
    }

    @Test
    public void moreFontsListOneStyleAndOpenTracing() throws Exception {
        // type 2 with path fonts/行草/ makes MoreActivity list that one style; the path ends in a
        // slash because the expected typeface is the path plus the file name.
        Intent in = new Intent(app, MoreActivity.class).putExtra("type", 2).putExtra("path", "fonts/行草/");
        RecyclerView list = Robolectric.buildActivity(MoreActivity.class, in).setup().get().findViewById(R.id.list);
        checkGrid(list, "行草");
        pick(list, 1, "永");
        assertCopyStarted("永", "fonts/行草/" + app.getAssets().list("fonts/行草")[1]);
    }
}
