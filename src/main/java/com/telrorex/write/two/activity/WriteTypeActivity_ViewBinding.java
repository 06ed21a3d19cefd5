/*
 * Fills the eight view fields of WriteTypeActivity from the layout and nulls them all on unbind.
 */
package com.telrorex.write.two.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.telrorex.write.two.R;

public class WriteTypeActivity_ViewBinding implements Unbinder {

    private WriteTypeActivity target;

    @UiThread
    public WriteTypeActivity_ViewBinding(WriteTypeActivity activity, View view) {
        this.target = activity;
        // Several field names differ from their ids, such as tv_time for time and tv_content for
        // content; each string names the field in the error raised when a view is missing or of
        // another type.
        activity.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        activity.tv_time = Utils.findRequiredViewAsType(view, R.id.time, "field 'tv_time'", TextView.class);
        activity.tv_content = Utils.findRequiredViewAsType(view, R.id.content, "field 'tv_content'", TextView.class);
        activity.count_word = Utils.findRequiredViewAsType(view, R.id.count_word, "field 'count_word'", TextView.class);
        activity.edittext = Utils.findRequiredViewAsType(view, R.id.edittext, "field 'edittext'", EditText.class);
        activity.count_finish = Utils.findRequiredViewAsType(view, R.id.count_finish, "field 'count_finish'", TextView.class);
        activity.commit = Utils.findRequiredViewAsType(view, R.id.commit, "field 'commit'", TextView.class);
        activity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        WriteTypeActivity target = this.target;
        // target is nulled before the fields, so a repeated unbind throws rather than running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to its views, so the activity must
        // not use these fields after unbind.
        target.topBar = null;
        target.tv_time = null;
        target.tv_content = null;
        target.count_word = null;
        target.edittext = null;
        target.count_finish = null;
        target.commit = null;
        target.bannerView = null;
    }
}
