package com.telrorex.write.two.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrorex.write.two.R;
import com.telrorex.write.two.entity.Main2Model;

import java.util.List;

public class Main2Adapter extends BaseQuickAdapter<Main2Model, BaseViewHolder> {

    public Main2Adapter(List<Main2Model> data) {
        super(R.layout.item_main2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,  Main2Model item) {

        helper.setText(R.id.tv_font_sample, item.getTitle());

        // TextUtils.isEmpty treats null as empty too, so items without a picture skip the load and
        // the image view is cleared of a recycled row's picture.
        ImageView imageView = helper.getView(R.id.iv_picture);
        if (!TextUtils.isEmpty(item.getPicture())) {
            Glide.with(getContext())
                    .load(item.getPicture())
                    .into(imageView);
        } else {
            Glide.with(getContext()).clear(imageView);
        }

    }

}
