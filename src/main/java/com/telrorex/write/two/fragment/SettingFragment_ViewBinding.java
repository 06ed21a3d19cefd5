/*
 * Wires SettingFragment to its layout. Each required view is found by id, with a failure naming
 * the description string if a view is missing or of the wrong type. Four views fill the fragment's
 * fields. Five views get debounced click listeners that forward to viewClick. The clickable views
 * are kept so unbind can detach their listeners, and unbind works only once.
 */
package com.telrorex.write.two.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.telrorex.write.two.R;

public class SettingFragment_ViewBinding implements Unbinder {

    /**
     * Becomes null in unbind, which is how a second unbind call is detected.
     */
    private SettingFragment target;
    /**
     * Views that only have a click listener and no fragment field; they are kept so unbind can
     * remove the listeners.
     */
    private View viewHelpQib;
    private View viewQibUserAgreement;
    private View viewQibShare;
    private View viewAbout;
    private View noticeViewField;

    @UiThread
    public SettingFragment_ViewBinding(SettingFragment target, View view) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        // Looked up once and used for both the field and the listener, so the description names
        // both.
        View noticeView = Utils.findRequiredView(view, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
        this.noticeViewField = noticeView;
        // castView checks that the found view is an ImageView before assigning the field.
        target.qib_user_notice = Utils.castView(noticeView, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
        // ButterKnife's debouncing listener suppresses repeated clicks in quick succession before
        // calling doClick.
        noticeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.fl = Utils.findRequiredViewAsType(view, R.id.fl, "field 'fl'", FrameLayout.class);
        target.tvRecordNumber = Utils.findRequiredViewAsType(view, R.id.tv_record_number, "field 'tvRecordNumber'", TextView.class);
        (viewHelpQib = Utils.findRequiredView(view, R.id.help_qib, "method 'viewClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        (viewQibUserAgreement = Utils.findRequiredView(view, R.id.qib_user_agreement, "method 'viewClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        (viewQibShare = Utils.findRequiredView(view, R.id.qib_share, "method 'viewClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        (viewAbout = Utils.findRequiredView(view, R.id.about_qib, "method 'viewClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SettingFragment target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;
        target.qib_user_notice = null;
        target.fl = null;
        target.tvRecordNumber = null;
        // Removing listeners stops the views from holding the fragment through the anonymous
        // classes.
        noticeViewField.setOnClickListener(null);
        noticeViewField = null;
        viewHelpQib.setOnClickListener(null);
        viewHelpQib = null;
        viewQibUserAgreement.setOnClickListener(null);
        viewQibUserAgreement = null;
        viewQibShare.setOnClickListener(null);
        viewQibShare = null;
        viewAbout.setOnClickListener(null);
        viewAbout = null;
    }
}
