/*
 * Robolectric tests of CopyActivity, the screen where a character shown in an asset font is traced
 * by hand. The helpers send raw touch events to the drawing view and read pixels back from a fresh
 * render, so stroke colour and thickness are checked as actually drawn. popup and tapRow open a
 * tool's popup window and pick a row in its list. Saving is checked with storage permission
 * granted, when JPEG files of the framed area appear in the picture folder, and with it denied.
 */
package com.telrorex.write.two;

import static com.telrorex.write.two.FontPickerTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.*;
import android.os.*;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.write.two.activity.CopyActivity;
import com.telrorex.write.two.ad.AdConfig;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

/** CopyActivity: the character in its font, drawing, the two popups, saving. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class TracingTest {
    static final String FONT = "fonts/楷/楷体一号.ttf";

    @Before
    public void noAd() {
        // AdConfig.videoAdEnabled is a static flag that outlives a single test, so it is cleared
        // before each one.
        AdConfig.videoAdEnabled = false;
    }

    CopyActivity start() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CopyActivity.class)
                .putExtra("paramsContent", "永").putExtra("paramsTypeface", FONT);
        CopyActivity a = Robolectric.buildActivity(CopyActivity.class, i).setup().get();
        TextView tv = a.findViewById(R.id.tv_copy);
        // The character and its font may land after setup returns, so the check is repeated until
        // both are in place.
        waitFor(() -> "永".equals(tv.getText().toString()) && inFont(tv, FONT));
        return a;
    }

    static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    /** Draws a line at height y; returns the pixel 'off' px below it. */
    static int stroke(View g, float y, int off) {
        touch(g, MotionEvent.ACTION_DOWN, 20, y);
        touch(g, MotionEvent.ACTION_MOVE, 200, y);
        touch(g, MotionEvent.ACTION_UP, 200, y);
        // x = 110 lies inside the 20..200 line, so off = 0 reads the stroke's centre and a larger
        // off tests how far below the centre it reaches; a result of 0 means a fully transparent
        // pixel.
        return pixel(g, 110, (int) y + off);
    }

    static int pixel(View g, int x, int y) {
        Bitmap b = Bitmap.createBitmap(g.getWidth(), g.getHeight(), Bitmap.Config.ARGB_8888);
        g.draw(new Canvas(b));
        return b.getPixel(x, y);
    }

    /** Opens a tool's popup and returns its content. */
    static View popup(CopyActivity a, int tool) {
        a.findViewById(tool).performClick();
        // Idling the main looper runs the click's posted work, so the popup is showing before it
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a.getApplication()).getLatestPopupWindow().getContentView();
    }

    static void tapRow(View content, int list, int row) throws Exception {
        RecyclerView r = content.findViewById(list);
        // Rows exist only after the RecyclerView lays out, so this waits until child index row is
        // present.
        waitFor(() -> r.getChildCount() > row);
        r.getChildAt(row).performClick();
    }

    /** Drags the size bar to x, then checks that a stroke at y is as thick as the label reads. */
    static int brushMatchesLabel(View txt, View g, float x, float y) {
        View bar = txt.findViewById(R.id.sb_copy_txt_size);
        touch(bar, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f);
        touch(bar, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f);
        int label = Integer.parseInt(((TextView) txt.findViewById(R.id.tv_copy_txt_size)).getText().toString());
        // For a label of 100, the pixel 48 px below the centre must be the chosen red and the one
        // 52 px below must be empty, so the stroke matches the label to within 2 px.
        assertEquals(Color.parseColor("#DF0000"), stroke(g, y, label / 2 - 2));
        assertEquals(0, pixel(g, 110, (int) y + label / 2 + 2));
        return label;
    }

    @Test
    public void tracingDrawsResetsAndFollowsThePopups() throws Exception {
        CopyActivity a = start();
        View g = a.findViewById(R.id.graffiti_copy);
        // The default brush is black, and the pixel 25 px below a fresh line is empty, so its
        // thickness is under 50 px.
        assertEquals(Color.BLACK, stroke(g, 60, 0));
        assertEquals(0, stroke(g, 120, 25));

        View txt = popup(a, R.id.qib_copy_txt);
        tapRow(txt, R.id.recycler_copy_txt_color, 1);
        View bar = txt.findViewById(R.id.sb_copy_txt_size);
        // The bar's right end gives 100 and its left end 20; the strokes at 180 (130..230) and 260
        // (250..270) do not overlap.
        assertEquals(100, brushMatchesLabel(txt, g, bar.getWidth(), 180));
        assertEquals(20, brushMatchesLabel(txt, g, 0, 260));

        // Reset clears every stroke, so pixels that were black and red read 0 again.
        a.findViewById(R.id.qib_copy_reset).performClick();
        assertEquals(0, pixel(g, 110, 60));
        assertEquals(0, pixel(g, 110, 180));

        ImageView grid = a.findViewById(R.id.iv_copy_grid);
        View gridPopup = popup(a, R.id.qib_copy_grid);
        gridPopup.findViewById(R.id.iv_copy_grid_style2).performClick();
        assertEquals(R.mipmap.ic_grid_style2, shadowOf(grid.getDrawable()).getCreatedFromResId());
        tapRow(gridPopup, R.id.recycler_copy_grid_color, 1);
        // Row 1 of the grid colour list tints the grid image red through a SRC_ATOP filter.
        assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP), grid.getColorFilter());
    }

    @Test
    public void saveWritesTheFramedAreaOnceStorageIsGranted() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CopyActivity a = start();
        View frame = a.findViewById(R.id.fl_copy);
        stroke(a.findViewById(R.id.graffiti_copy), 60, 0);
        // Tapped twice: two files, and the first save's tip does not stay up.
        a.findViewById(R.id.qib_copy_save).performClick();
        a.findViewById(R.id.qib_copy_save).performClick();
        // Saving finishes asynchronously, so the test waits for both toasts before it inspects
        // files.
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("保存成功~", ShadowToast.getTextOfLatestToast());
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d.isShowing());
        File[] saved = new File(App.getInstance().getPicturePath()).listFiles();
        assertEquals(2, saved.length);
        BitmapFactory.Options o = new BitmapFactory.Options();
        byte[] bytes = java.nio.file.Files.readAllBytes(saved[0].toPath());
        Bitmap jpeg = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, o);
        // The decode options record the MIME type, which shows the file is a JPEG whatever its
        // name.
        assertEquals("image/jpeg", o.outMimeType);
        // The image size matches fl_copy, the frame around the character, not just the drawing
        // view.
        assertEquals(frame.getWidth(), jpeg.getWidth());
        assertEquals(frame.getHeight(), jpeg.getHeight());
        // The black stroke drawn at y = 60 shows as a dark pixel; a threshold is used because JPEG
        // compression shifts exact colours.
        assertTrue(Color.red(jpeg.getPixel(110, 60)) < 60);
    }

    @Test
    public void saveDeniedWritesNothing() throws Exception {
        CopyActivity a = start();
        a.findViewById(R.id.qib_copy_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No permission was granted, so the click requests it, and the test then answers that
        // request itself with a denial.
        ShadowActivity.PermissionsRequest req = shadowOf(a).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, req.requestedPermissions);
        a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        // Any work started by the answer gets time to finish and post back before the folder is
        // checked.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, new File(App.getInstance().getPicturePath()).list().length);
        assertNotEquals("保存成功~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingExtrasCloseTheScreen() {
        CopyActivity a = Robolectric.buildActivity(CopyActivity.class).setup().get();
        assertEquals("临摹失败！", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }
}
