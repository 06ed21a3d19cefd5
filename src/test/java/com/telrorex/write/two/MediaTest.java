/*
 * Checks the video and picture screens. The tips tab and the more-videos list must open
 * SimplePlayer with the tapped item's title and URL, and both player activities must play a titled
 * URL and release on destroy. PictureActivity must load from an asset URL or a resource id and
 * reject a bare intent, and the picture grid must open the tapped picture. Fragments run inside a
 * plain FragmentActivity from host(), and every click is followed by an idle of the main looper
 * before the started intent is read.
 */
package com.telrorex.write.two;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.telrorex.write.two.activity.SimplePlayer;
import com.telrorex.write.two.activity.VideoActivity;
import com.telrorex.write.two.activity.preview.PictureActivity;
import com.telrorex.write.two.ad.AdConfig;
import com.telrorex.write.two.entity.Main2Model;
import com.telrorex.write.two.entity.VideoModel;
import com.telrorex.write.two.fragment.BlankFragment;
import com.telrorex.write.two.fragment.Main2Fragment;
import com.telrorex.write.two.fragment.Tab2Frament;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    private static final String URL = "https://video.example/a.mp4";

    @Before
    public void setUp() {
        AdConfig.adsBlocked = true;
        // MediaInfo(60000, 0) registers a 60-second clip with no preparation delay for this one
        // URL, so the shadow player can reach the playing state without advancing time.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static FragmentActivity host(Fragment f) {
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class);
        // The theme must be applied before setup creates the window, so the hosted fragment is
        // inflated under AppTheme.
        c.get().setTheme(R.style.AppTheme);
        // commitNow attaches the fragment to the content root at once; the idle then runs anything
        // it posted while being created.
        c.setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        idle();
        return c.get();
    }

    private static String title(Activity a, int topBar) {
        return ((QMUITopBarLayout) a.findViewById(topBar)).getTopBar().getTitle().toString();
    }

    private static View row(Activity a, int list, int pos) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // pos must be on screen.
        return ((RecyclerView) a.findViewById(list)).findViewHolderForAdapterPosition(pos).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static Intent click(Activity a, View v) {
        v.performClick();
        idle();
        // getNextStartedActivity consumes the intent, so each call sees only starts made after the
        // previous read. It returns null if the click started nothing.
        return shadowOf(a).getNextStartedActivity();
    }

    private static int count(Activity a, int list) {
        return ((RecyclerView) a.findViewById(list)).getAdapter().getItemCount();
    }

    private static Intent intent(Class<?> c, String key, Object value) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
        // Picks the int or the String overload of putExtra from the value's runtime type, so
        // resource ids go in as ints; any other type fails the String cast.
        return value instanceof Integer ? i.putExtra(key, (int) value) : i.putExtra(key, (String) value);
    }

    @Test
    public void tipsTabListsVideosAndOpensPlayerAndMore() {
        FragmentActivity a = host(new Tab2Frament());
        List<VideoModel> videos = VideoModel.getVideos();
        assertEquals(videos.size(), count(a, R.id.list1));
        VideoModel v = videos.get(1);
        View row = row(a, R.id.list1, 1);
        assertEquals(v.title, text(row, R.id.title));
        assertEquals(v.title2, text(row, R.id.tv_video_label));
        // The viewer count is VideoModel.time with a fixed suffix appended.
        assertEquals(v.time + "人观看", text(row, R.id.time));
        Intent play = click(a, row);
        assertEquals(SimplePlayer.class.getName(), play.getComponent().getClassName());
        assertEquals(v.title, play.getStringExtra("title"));
        assertEquals(v.url, play.getStringExtra("rawId"));
        assertEquals(VideoActivity.class.getName(), click(a, a.findViewById(R.id.more1)).getComponent().getClassName());
    }

    @Test
    public void moreVideosListOpensPlayer() {
        Activity a = Robolectric.buildActivity(VideoActivity.class).setup().get();
        List<VideoModel> videos = VideoModel.getVideos1();
        assertEquals(videos.size(), count(a, R.id.list));
        Intent play = click(a, row(a, R.id.list, 2));
        assertEquals(SimplePlayer.class.getName(), play.getComponent().getClassName());
        assertEquals(videos.get(2).title, play.getStringExtra("title"));
        assertEquals(videos.get(2).url, play.getStringExtra("rawId"));
    }

    // Title in top bar and controller, playing the URL, Back leaves full screen first, close releases.
    private static void checkPlayer(ActivityController<? extends Activity> c, int topBar, int player) {
        Activity a = c.setup().get();
        idle();
        assertEquals("标题", title(a, topBar));
        ArrayList<View> found = new ArrayList<>();
        ((View) a.findViewById(player)).findViewsWithText(found, "标题", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        NiceVideoPlayer p = a.findViewById(player);
        assertEquals(NiceVideoPlayer.STATE_PLAYING, p.getState());
        // The first Back must only leave full screen; the activity finishes only on the second.
        p.enterFullScreen();
        a.onBackPressed();
        assertFalse(p.isFullScreen() || a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
        c.destroy();
        // Destroying the activity must release the player, which returns it to the idle state.
        assertEquals(NiceVideoPlayer.STATE_IDLE, p.getState());
    }

    @Test
    public void playersPlayTitledUrlAndLeaveFullScreenFirst() {
        checkPlayer(Robolectric.buildActivity(SimplePlayer.class,
                intent(SimplePlayer.class, "title", "标题").putExtra("rawId", URL)), R.id.topBar, R.id.videoPlayer);
        // Two classes named VideoActivity live in different packages, so the preview one is
        // written out in full. It takes its URL and title under different extra keys from
        // SimplePlayer.
        Class<com.telrorex.write.two.activity.preview.VideoActivity> preview = com.telrorex.write.two.activity.preview.VideoActivity.class;
        checkPlayer(Robolectric.buildActivity(preview,
                intent(preview, "paramsVideo", URL).putExtra("paramsVideoTitle", "标题")), R.id.top_bar, R.id.video_player);
        // Without a video extra, the preview activity shows an error toast and finishes.
        Activity bad = Robolectric.buildActivity(preview).setup().get();
        assertEquals("视频错误！", ShadowToast.getTextOfLatestToast());
        assertTrue(bad.isFinishing());
    }

    private static void assertShown(Intent i) throws InterruptedException {
        ImageView photo = Robolectric.buildActivity(PictureActivity.class, i).setup().get().findViewById(R.id.photo_view);
        // The drawable arrives asynchronously, so this polls for at most 100 rounds of a 50 ms
        // sleep plus an idle, about five seconds.
        for (int n = 0; n < 100 && photo.getDrawable() == null; n++) {
            Thread.sleep(50);
            idle();
        }
        assertNotNull(photo.getDrawable());
    }

    @Test
    public void picturesByUrlOrResourceElseError() throws Exception {
        // The two cases use different keys: a String URL under paramsPicture1 and an int resource
        // id under paramsPicture2.
        assertShown(intent(PictureActivity.class, "paramsPicture1", "file:///android_asset/pictures/kaishu.png"));
        assertShown(intent(PictureActivity.class, "paramsPicture2", R.mipmap.ic_launcher));
        Activity bad = Robolectric.buildActivity(PictureActivity.class).setup().get();
        assertEquals("图片错误！", ShadowToast.getTextOfLatestToast());
        assertTrue(bad.isFinishing());
    }

    @Test
    public void pictureGridOpensTappedPicture() {
        FragmentActivity a = host(new Main2Fragment());
        assertEquals("欣赏", title(a, R.id.topBar));
        List<Main2Model> items = Main2Model.get();
        assertEquals(items.size(), count(a, R.id.list));
        View row = row(a, R.id.list, 2);
        assertEquals(items.get(2).getTitle(), text(row, R.id.tv_font_sample));
        Intent open = click(a, row);
        assertEquals(PictureActivity.class.getName(), open.getComponent().getClassName());
        // The grid passes the item's picture string under paramsPicture1, the same key the URL
        // case uses.
        assertEquals(items.get(2).getPicture(), open.getStringExtra("paramsPicture1"));
    }

    @Test
    public void blankFragmentTitledTest() {
        assertEquals("Test", title(host(new BlankFragment()), R.id.topBar));
    }
}
