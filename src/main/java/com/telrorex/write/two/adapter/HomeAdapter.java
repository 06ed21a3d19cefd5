package com.telrorex.write.two.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrorex.write.two.entity.HomeModel;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<HomeModel, BaseViewHolder> {

    public HomeAdapter(List<HomeModel> data) {
        super(2131427406, data);
    }

    @Override
    protected void h(BaseViewHolder helper,  HomeModel item) {
        // Each row shows title1 and title2 of its HomeModel in two separate text views.
        helper.setText(2131231309, item.title1);
        helper.setText(2131231310, item.title2);
    }

}
