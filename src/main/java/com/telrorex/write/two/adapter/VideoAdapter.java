package com.telrorex.write.two.adapter;

import android.widget.ImageView;

import androidx.media.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrorex.write.two.entity.VideoModel;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {

    public VideoAdapter(List<VideoModel> data) {
        super(2131427415, data);
    }

    @Override
    protected void h(BaseViewHolder helper,  VideoModel item) {
        Glide
                .with(o())
                .load(item.img)
                .placeholder(2131492912)
                .into((ImageView) helper.findView(2131230979));
        // title and title2 fill separate text views.
        helper.setText(R.id.title, item.title);
        helper.setText(2131231378, item.title2);
        // time is shown as a viewer count, e.g. 120 becomes "120人观看".
        helper.setText(R.id.time, item.time + "人观看");
    }

}
