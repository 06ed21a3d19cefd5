package com.telrorex.write.two.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.telrorex.write.two.R;

/**
 * The field list1 binds to R.id.list, so the field and the id cannot be renamed separately. A
 * missing view throws.
 */
public class VideoActivity_ViewBinding implements Unbinder {

    @UiThread
    public VideoActivity_ViewBinding(VideoActivity activity, View view) {
        activity.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        activity.list1 = Utils.findRequiredViewAsType(view, R.id.list, "field 'list1'", RecyclerView.class);
        activity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }
}
