/*
 * Binds each model's title1 and title2 to the two text views of one row. The adapter keeps no
 * state beyond the list it is given.
 */
package com.telrorex.write.two.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrorex.write.two.R;
import com.telrorex.write.two.entity.HomeModel;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<HomeModel, BaseViewHolder> {

    public HomeAdapter(List<HomeModel> data) {
        super(R.layout.item_home, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,  HomeModel item) {
        helper.setText(R.id.title1, item.title1);
        helper.setText(R.id.title2, item.title2);
    }

}
