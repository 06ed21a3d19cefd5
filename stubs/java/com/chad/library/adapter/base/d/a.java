// Stand-in for BaseRecyclerViewAdapterHelper 3's MultiItemEntity (com.chad.library), which the registry does not serve.
package com.chad.library.adapter.base.d;

/**
 * An item that tells which row type it is.
 */
public interface a {
    int getItemType();
}
