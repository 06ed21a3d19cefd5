/*
 * Shows one image full screen in a zoomable PhotoView, then asks the AdActivity base to show
 * banner ads. The image comes from the intent's string path, or from an int resource id when that
 * path is null or empty. Glide loads whichever source is chosen into the view. The static launcher
 * starts the screen with only the path extra.
 */
package com.telrorex.write.two.activity.preview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.github.chrisbanes.photoview.PhotoView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.telrorex.write.two.R;
import com.telrorex.write.two.ad.AdActivity;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class PictureActivity extends AdActivity {
    /**
     * Maps a view id to the View found for it. Created lazily on the first lookup, so it is null
     * until findCachedViewById runs.
     */
    private HashMap viewCache;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_picture;
    }

    @Override
    protected void initView() {
        ((QMUITopBarLayout) findCachedViewById(R.id.top_bar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                PictureActivity.this.finish();
            }
        });
        // Launcher.start writes this key; it is null when the screen is opened without it.
        String picture = this.getIntent().getStringExtra("paramsPicture1");
        RequestBuilder<Drawable> request;
        // Without a path, fall back to a drawable resource id
        if (picture == null || picture.length() == 0) {
            // A default of 0 means the extra is absent, and the next check treats 0 as having no
            // image.
            int pictureRes = this.getIntent().getIntExtra("paramsPicture2", 0);
            if (pictureRes == 0) {
                // Showing the error and returning before any Glide request means no image load and
                // no ad request happen for a missing picture.
                Toast.makeText(this, "图片错误！", Toast.LENGTH_SHORT).show();
                this.finish();
                return;
            } else {
                request = Glide.with(this).load(pictureRes);
            }
        } else {
            request = Glide.with(this).load(picture);
        }

        // Both remaining branches assign request, so the load always has a source here.
        request.into((PhotoView) this.findCachedViewById(R.id.photo_view));
        // Runs only after the image request is set up; AdActivity decides whether the hourly ad
        // throttle lets the ads show.
        this.showAdWithBanner((FrameLayout) this.findCachedViewById(R.id.banner_container), (FrameLayout) this.findCachedViewById(R.id.banner_container2));
    }

    @Override
    protected boolean isStatusBarLight() {
        return false;
    }

    /**
     * The single instance built in the static block; callers use
     * PictureActivity.launcher.start(context, path).
     */
    public static final PictureActivity.Launcher launcher;

    /**
     * Returns the view from the cache, or looks it up and stores it on a miss. A null lookup
     * result is stored too, but it reads back as null, so the next call searches again.
     */
    public View findCachedViewById(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }


    public static final class Launcher {
        /**
         * A null context is ignored without error. Only the path extra is passed, so the
         * resource-id branch needs a caller that sets paramsPicture2 itself.
         */
        public final void start(Context context, String picture) {
            if (context != null) {
                AnkoInternals.internalStartActivity(context, PictureActivity.class, new Pair[]{TuplesKt.to("paramsPicture1", picture)});
            }
        }

        private Launcher() {

        }
    }

    static {

        launcher = new PictureActivity.Launcher();
    }
}
