/*
 * Robolectric tests of MainActivity's list of texts and its start button, which both launch
 * WriteTypeActivity, and of that screen's timer, character counts and result dialog. commit runs
 * one full round: it types, submits, reads the dialog's texts and closes the dialog, so one
 * activity can be committed several times in a row. Ads are switched off before each test through
 * static AdConfig flags.
 */
package com.telrorex.write.two;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.telrorex.write.two.activity.WriteTypeActivity;
import com.telrorex.write.two.ad.AdConfig;
import com.telrorex.write.two.entity.HomeModel;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TypingTest {
    @Before
    public void noAds() {
        AdConfig.adsBlocked = true;
        AdConfig.videoAdEnabled = false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The walk is depth-first, with a parent before its children in child order, so the dialog's
     * title text comes before its message.
     */
    private static void texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    private static WriteTypeActivity open(Intent intent) {
        return Robolectric.buildActivity(WriteTypeActivity.class, intent).setup().get();
    }

    private static String title(WriteTypeActivity a) {
        return ((QMUITopBarLayout) a.findViewById(R.id.topBar)).getTopBar().getTitle().toString();
    }

    /** Types, commits, checks the dialog's title, presses its button and returns its message. */
    private static String commit(WriteTypeActivity a, String typed) {
        ((EditText) a.findViewById(R.id.edittext)).setText(typed);
        a.findViewById(R.id.commit).performClick();
        idle();
        // Each commit opens a new dialog, so the latest one belongs to this commit.
        Dialog d = ShadowDialog.getLatestDialog();
        List<String> t = new ArrayList<>();
        texts(d.getWindow().getDecorView(), t);
        View button = null;
        for (View b : d.getWindow().getDecorView().getTouchables())
            if (b instanceof TextView && "确定".contentEquals(((TextView) b).getText())) button = b;
        button.performClick();
        idle();
        assertTrue(t.toString(), t.get(0).startsWith("正确字数"));
        // The second text is the dialog's message, which holds the number of correct characters.
        return t.get(1);
    }

    private static WriteTypeActivity abc() {
        Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), WriteTypeActivity.class);
        return open(i.putExtra("type", 2).putExtra("title", "T").putExtra("content", "abc"));
    }

    @Test
    public void homeListsTextsAndOpensTypingTest() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        idle();
        RecyclerView list = main.findViewById(R.id.list1);
        List<HomeModel> data = HomeModel.getDatas();
        assertEquals(data.size(), list.getAdapter().getItemCount());
        for (int i = 0; i < data.size(); i++) {
            // Only bound rows have a view holder, so each row is scrolled into view and laid out
            // before it is read.
            list.scrollToPosition(i);
            idle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertFalse(text(row, R.id.title1).isEmpty());
            assertEquals(data.get(i).title1, text(row, R.id.title1));
            assertEquals(data.get(i).title2, text(row, R.id.title2));
        }
        list.scrollToPosition(5);
        idle();
        // Row 5 opens the typing screen with type 2, the row's title, and title2 as content.
        list.findViewHolderForAdapterPosition(5).itemView.performClick();
        idle();
        Intent row = shadowOf(main).getNextStartedActivity();
        assertEquals(WriteTypeActivity.class.getName(), row.getComponent().getClassName());
        assertEquals(2, row.getIntExtra("type", 0));
        assertEquals("满江红·写怀", row.getStringExtra("title"));
        assertEquals(data.get(5).title2, row.getStringExtra("content"));

        main.findViewById(R.id.start).performClick();
        idle();
        Intent start = shadowOf(main).getNextStartedActivity();
        assertEquals(WriteTypeActivity.class.getName(), start.getComponent().getClassName());
        assertEquals(1, start.getIntExtra("type", 0));
        // The start button starts exactly one activity, asking for type 1.
        assertNull(shadowOf(main).getNextStartedActivity());
        WriteTypeActivity w = open(start);
        String content = text(w.getWindow().getDecorView(), R.id.content);
        boolean found = false;
        // The start screen may choose any entry, so its content and title only need to match one
        // of them.
        for (HomeModel m : data) found |= m.title2.equals(content) && m.title1.equals(title(w));
        assertTrue(found);
        c.destroy();
    }

    @Test
    public void typingTestTimesCountsAndResets() {
        WriteTypeActivity a = abc();
        View root = a.getWindow().getDecorView();
        assertEquals("T", title(a));
        assertEquals("abc", text(root, R.id.content));
        assertEquals("共3字", text(root, R.id.count_word));
        // Two seconds pass with no typing and the clock stays at 00:00, so the timer starts only
        // once input begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("00:00", text(root, R.id.time));
        ((EditText) a.findViewById(R.id.edittext)).setText("ab");
        assertEquals("已完成2字", text(root, R.id.count_finish));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("00:03", text(root, R.id.time));
        assertEquals("2", commit(a, "ab"));
        // A commit resets the clock to 00:00.
        assertEquals("00:00", text(root, R.id.time));
        ((EditText) a.findViewById(R.id.edittext)).setText("abc");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Typing "abc" starts the clock again, so it reads 00:02 after two seconds.
        assertEquals("00:02", text(root, R.id.time));
        assertEquals("3", commit(a, "abc"));
        android.widget.ImageButton back = a.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back);
        assertEquals(R.mipmap.ic_back_black, shadowOf(back.getDrawable()).getCreatedFromResId());
        back.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void countsCorrectPositions() {
        WriteTypeActivity a = abc();
        // Characters are compared with "abc" position by position: "a" gives 1, "abcd" gives 3
        // because the extra d has nothing to match, "ac" gives 1 because c sits where b is
        // expected, and "xbc" gives 2.
        assertEquals("1", commit(a, "a"));
        assertEquals("3", commit(a, "abcd"));
        assertEquals("1", commit(a, "ac"));
        assertEquals("2", commit(a, "xbc"));
    }
}
