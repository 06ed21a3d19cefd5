// Stand-in for BaseRecyclerViewAdapterHelper 3's OnItemClickListener (com.chad.library), which the registry does not serve.
package com.chad.library.adapter.base.e;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Told when a row is clicked: the adapter, the row's view and its position.
 */
public interface d_2 {
    void a(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
