/*
 * Shows the items from Main2Model.get() in a two-column grid. A tap stores the item's position,
 * and the ad flow inherited from AdFragment starts through showAdThenContinue. When onAdClosed
 * fires, PictureActivity opens with that item's picture. Views are found through findCachedView,
 * and onDestroyView empties its map so a new view hierarchy is looked up afresh.
 */
package com.telrorex.write.two.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.telrorex.write.two.R;
import com.telrorex.write.two.activity.preview.PictureActivity;
import com.telrorex.write.two.ad.AdFragment;
import com.telrorex.write.two.adapter.Main2Adapter;
import com.telrorex.write.two.entity.Main2Model;

import java.util.HashMap;

public final class Main2Fragment extends AdFragment {

    private Main2Adapter adapter;
    /**
     * Position of the most recent tap, written before the ad starts and read in onAdClosed to
     * choose which picture to open.
     */
    private int clickPos;
    private HashMap<Integer, View> findViewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main2;
    }

    @Override
    protected void lazyLoad() {
        ((QMUITopBarLayout) findCachedView(R.id.topBar)).setTitle("欣赏");

        adapter = new Main2Adapter(Main2Model.get());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, final int i) {
                // Must be stored before showAdThenContinue, since the item is chosen only when the
                // ad closes.
                clickPos = i;
                showAdThenContinue();
            }
        });

        ((RecyclerView)findCachedView(R.id.list)).setLayoutManager(new GridLayoutManager(getContext(), 2));
        ((RecyclerView)findCachedView(R.id.list)).setAdapter(adapter);
    }

    @Override
    protected void onAdClosed() {
        PictureActivity.launcher.start(getContext(), adapter.getItem(clickPos).getPicture());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy, so keeping them would hand out stale
        // views after the view is recreated.
        clearFindViewCache();
    }

    public void clearFindViewCache() {
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }

    // Looks up a view of this fragment by id and caches it until the view is destroyed.
    public View findCachedView(int id) {
        // Map is created on first lookup.
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = findViewCache.get(id);
        if (view == null) {
            View root = getView();
            // Before the view exists or after it is gone, nothing is cached, so a later call can
            // still find the real view.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // A null result is also stored, but get returns null for it, so that id is searched
            // again on the next call.
            findViewCache.put(id, view);
        }
        return view;
    }
}
