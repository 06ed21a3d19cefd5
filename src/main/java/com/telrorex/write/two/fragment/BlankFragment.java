/*
 * Minimal fragment that sets its top bar title to "Test" on lazy load. It finds views through a
 * per-fragment id-to-view cache, which is filled on the first lookup of each id and emptied when
 * the view is destroyed.
 */
package com.telrorex.write.two.fragment;

import android.view.View;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.telrorex.write.two.R;
import com.telrorex.write.two.base.BaseFragment;

import java.util.HashMap;

public final class BlankFragment extends BaseFragment {
  private HashMap viewCache;

  @Override
  protected int getLayoutId() { return R.layout.fragment_blank; }

  @Override
  protected void lazyLoad() { ((QMUITopBarLayout)this.findCachedView(R.id.topBar)).setTitle("Test"); }

  public void clearViewCache() {
    if (this.viewCache != null) {
      this.viewCache.clear();
    }
  }

  /**
   * Returns null while the fragment has no view. A lookup that finds nothing stores null, which
   * the next call treats as a miss and searches again.
   */
  public View findCachedView(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View)this.viewCache.get(id);
    if (view == null) {
      View root = this.getView();
      if (root == null) {
        return null;
      }

      view = root.findViewById(id);
      this.viewCache.put(id, view);
    }

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing after super drops references to the old view tree, so the next view created gets
    // fresh lookups.
    this.clearViewCache();
  }
}
