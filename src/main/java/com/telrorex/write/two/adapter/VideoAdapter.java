/*
 * Binds each video model into a card with its cover image, title, label and view count. Glide
 * loads the cover from the model's image field.
 */
package com.telrorex.write.two.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrorex.write.two.R;
import com.telrorex.write.two.entity.VideoModel;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {

    public VideoAdapter(List<VideoModel> data) {
        super(R.layout.item_video, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,  VideoModel item) {
        // The placeholder shows until the cover loads, so a recycled card does not keep the
        // previous video's cover meanwhile.
        Glide
                .with(getContext())
                .load(item.img)
                .placeholder(R.mipmap.ic_video_placeholder)
                .into((ImageView) helper.findView(R.id.iv_video_cover));
        helper.setText(R.id.title, item.title);
        helper.setText(R.id.tv_video_label, item.title2);
        // The count is shown followed by a fixed suffix string.
        helper.setText(R.id.time, item.time + "人观看");
    }

}
