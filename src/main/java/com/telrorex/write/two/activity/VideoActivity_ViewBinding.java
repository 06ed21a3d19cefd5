/*
 * Fills VideoActivity's top bar, list and banner fields from the layout, and nulls them on unbind.
 */
package com.telrorex.write.two.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.telrorex.write.two.R;

public class VideoActivity_ViewBinding implements Unbinder {

    private VideoActivity target;

    @UiThread
    public VideoActivity_ViewBinding(VideoActivity activity, View view) {
        this.target = activity;
        activity.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        // The layout id is list but the field is list1; the string names the field in the error
        // raised when the view is missing or of another type.
        activity.list1 = Utils.findRequiredViewAsType(view, R.id.list, "field 'list1'", RecyclerView.class);
        activity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        VideoActivity target = this.target;
        // target is cleared before the fields, so any later unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;
        target.list1 = null;
        target.bannerView = null;
    }
}
