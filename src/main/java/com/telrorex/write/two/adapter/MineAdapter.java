/*
 * Shows a list of drawable resource ids, setting each id as the image of one row's picture view.
 */
package com.telrorex.write.two.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrorex.write.two.R;

public class MineAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    protected MineAdapter() {
        super(0, null);
    }

    @Override
    protected void convert(BaseViewHolder helper,  Integer item) {
        helper.setImageResource(R.id.iv_picture, item);
    }

}
