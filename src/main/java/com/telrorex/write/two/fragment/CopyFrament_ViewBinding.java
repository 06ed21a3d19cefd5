/*
 * Connects CopyFrament's annotated view fields to a view tree and later detaches them. The
 * constructor looks up each id under source and requires the view to exist and have the given
 * type. unbind sets every field back to null.
 */
package com.telrorex.write.two.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrorex.write.two.R;

public class CopyFrament_ViewBinding implements Unbinder {
  private CopyFrament target;

  @UiThread
  public CopyFrament_ViewBinding(CopyFrament target, View source) {
    this.target = target;
    target.et_main1 = Utils.findRequiredViewAsType(source, R.id.et_main1, "field 'et_main1'", EditText.class);
    target.iv_main1 = Utils.findRequiredViewAsType(source, R.id.iv_main1, "field 'iv_main1'", ImageView.class);
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    target.list2 = Utils.findRequiredViewAsType(source, R.id.list2, "field 'list2'", RecyclerView.class);
    target.list3 = Utils.findRequiredViewAsType(source, R.id.list3, "field 'list3'", RecyclerView.class);
    target.list4 = Utils.findRequiredViewAsType(source, R.id.list4, "field 'list4'", RecyclerView.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CopyFrament target = this.target;
    // A second unbind throws, because the first call clears target. The local copy lets the fields
    // be nulled after that reference is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_main1 = null;
    target.iv_main1 = null;
    target.list1 = null;
    target.list2 = null;
    target.list3 = null;
    target.list4 = null;
    target.fl = null;
  }
}
