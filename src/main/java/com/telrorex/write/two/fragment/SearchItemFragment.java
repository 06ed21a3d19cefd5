/*
 * Lists the asset files inside the folder named by typeface in a three-column grid, with
 * searchContent as SearchAdapter's starting keyword. A tap opens CopyActivity with the adapter's
 * current keyword and the tapped asset path. initView registers the fragment on EventBus, and each
 * SearchEvent, delivered on the main thread, replaces the keyword. The asset folder is read on a
 * new thread, and the resulting paths go to the adapter via runOnUiThread. Views come from
 * findCachedView, whose map onDestroyView clears.
 */
package com.telrorex.write.two.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.telrorex.write.two.R;
import com.telrorex.write.two.activity.CopyActivity;
import com.telrorex.write.two.adapter.SearchAdapter;
import com.telrorex.write.two.base.BaseFragment;
import com.telrorex.write.two.entity.SearchEvent;
import com.telrorex.write.two.view.SpaceItemDecoration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class SearchItemFragment extends BaseFragment {

    /**
     * Initial keyword handed to the adapter in lazyLoad; later keywords arrive only through
     * SearchEvent.
     */
    private final String searchContent;
    /**
     * Asset folder path, relative to the assets root, whose files become the grid items.
     */
    private final String typeface;
    private SearchAdapter adapter;
    private HashMap<Integer, View> findViewCache;

    public SearchItemFragment(String searchContent, String typeface) {
        this.searchContent = searchContent;
        this.typeface = typeface;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void doSearchEvent(final SearchEvent searchEvent) {
        // Only the keyword changes; the list of asset paths stays as loaded.
        adapter.setKeyword(searchEvent.getSearchContent());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_item;
    }

    @Override
    protected void initView() {
        super.initView();
        registerEventBus();
    }

    @Override
    protected void lazyLoad() {
        // Starts empty; the worker thread fills it once the asset listing is done.
        adapter = new SearchAdapter(new ArrayList<>(), this.searchContent);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Passes the keyword at tap time, which may come from a later SearchEvent rather
                // than searchContent.
                CopyActivity.Launcher.start(SearchItemFragment.this.getContext(), adapter.getKeyword(), adapter.getItem(i));
            }
        });

        ((RecyclerView)findCachedView(R.id.recycler_search_item)).setLayoutManager(new GridLayoutManager(getContext(), 3));
        ((RecyclerView)findCachedView(R.id.recycler_search_item)).addItemDecoration(new SpaceItemDecoration(QMUIDisplayHelper.dp2px(context, 3)));
        ((RecyclerView)findCachedView(R.id.recycler_search_item)).setAdapter(adapter);

        // Filled entirely on the worker thread, then handed to the adapter on the UI thread.
        final ArrayList<String> paths = new ArrayList<>();
        new Thread(new Runnable() {

            @Override
            public final void run() {
                try {
                    // Collects the asset files of the typeface folder
                    String[] files = context.getAssets().list(typeface);
                    // With no files found, setList is never called and the grid stays empty.
                    if (files != null && files.length != 0) {
                        int length = files.length;
                        for (int i = 0; i < length; i++) {
                            String str = files[i];
                            // Builds a path usable with the asset manager, e.g. typeface "fontA"
                            // and file "1.png" give "fontA/1.png".
                            paths.add(typeface + "/" + str);
                        }
                        // Adapter updates must run on the main thread; requireActivity throws
                        // IllegalStateException if the fragment is no longer attached when the
                        // listing finishes.
                        SearchItemFragment.this.requireActivity().runOnUiThread(new Runnable() {

                            @Override
                            public final void run() {
                                adapter.setList(paths);
                            }
                        });
                    }
                } catch (IOException e) {
                    // The IOException leaves the worker thread as an uncaught exception, not a
                    // handled error.
                    throw sneakyThrow(e);
                }
            }
        }).start();
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased, so the exception is thrown unchanged; the RuntimeException
        // return type only lets callers write throw.
        throw (T) throwable;
    }

    public void clearFindViewCache() {
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }

    // Looks up a view of this fragment by id and caches it until the view is destroyed.
    public View findCachedView(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = findViewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy and must not be reused after the view is
        // recreated.
        clearFindViewCache();
    }

}
