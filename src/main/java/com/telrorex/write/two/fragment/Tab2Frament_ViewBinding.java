/*
 * Fills the three bound fields of Tab2Frament from a root view and clears them in unbind; a second
 * unbind throws IllegalStateException.
 */
package com.telrorex.write.two.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.telrorex.write.two.R;

public class Tab2Frament_ViewBinding implements Unbinder {

    private Tab2Frament target;

    @UiThread
    public Tab2Frament_ViewBinding(Tab2Frament target, View view) {
        this.target = target;
        // Throws if the id is missing or the view has another type, using the description string
        // in the message.
        target.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.list1 = Utils.findRequiredViewAsType(view, R.id.list1, "field 'list1'", RecyclerView.class);
        target.more1 = Utils.findRequiredViewAsType(view, R.id.more1, "field 'more1'", TextView.class);
    }

    @Override
    public void unbind() {
        Tab2Frament target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later unbind call hits the guard above.
        this.target = null;

        target.topBar = null;
        target.list1 = null;
        target.more1 = null;
    }
}
