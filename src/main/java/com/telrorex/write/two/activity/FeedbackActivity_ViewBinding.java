/*
 * Binds FeedbackActivity's two text boxes, back image and banner container to views under a root
 * view, and routes clicks on btn_commit to onViewClick. The button view is kept in a field so
 * unbind can detach its listener; unbind clears every reference and throws IllegalStateException
 * on a second call.
 */
package com.telrorex.write.two.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrorex.write.two.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity target;
    private View viewBtnCommit;

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity feedbackActivity, View view) {
        this.target = feedbackActivity;
        feedbackActivity.etContent = Utils.findRequiredViewAsType(view, R.id.et_content, "field 'etContent'", EditText.class);
        feedbackActivity.etContent1 = Utils.findRequiredViewAsType(view, R.id.et_content1, "field 'etContent1'", EditText.class);
        feedbackActivity.tui = Utils.findRequiredViewAsType(view, R.id.tui, "field 'tui'", ImageView.class);
        feedbackActivity.bannerView = Utils.findRequiredViewAsType(view, R.id.banner_view, "field 'bannerView'", FrameLayout.class);
        (viewBtnCommit = Utils.findRequiredView(view, R.id.btn_commit, "method 'onViewClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                feedbackActivity.onViewClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        FeedbackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etContent = null;
        target.etContent1 = null;
        target.tui = null;
        target.bannerView = null;
        // Removing the listener drops the anonymous class's hold on the activity passed to the
        // constructor.
        viewBtnCommit.setOnClickListener(null);
        viewBtnCommit = null;
    }
}
