/*
 * Binds each model into a row. It rounds the row's container, loads the model's picture into the
 * image view with Glide and sets its title.
 */
package com.telrorex.write.two.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.telrorex.write.two.R;
import com.telrorex.write.two.entity.Main3Model;

public class Main3Adapter extends BaseQuickAdapter<Main3Model, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper,  Main3Model item) {
        ((QMUILinearLayout) helper.getView(R.id.ll_main3_item)).setRadius(20);
        // Glide loads asynchronously, and a new request into the same image view replaces the
        // request a recycled row made for its earlier item.
        Glide
                .with(getContext())
                .load(item.getPicture())
                .into((ImageView) helper.getView(R.id.iv_picture));
        helper.setText(R.id.tv_main3_title, item.getTitle());

    }

    protected Main3Adapter() {
        super(0, null);
    }

}
