/*
 * Lists the videos from VideoModel.getVideos1() and opens SimplePlayer with the tapped video's
 * title and url. The top bar gets a title and a back button that closes the screen, and
 * showAdWithBanner is called after the list is set up. The view fields are filled by
 * VideoActivity_ViewBinding.
 */
package com.telrorex.write.two.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.telrorex.write.two.R;
import com.telrorex.write.two.ad.AdActivity;
import com.telrorex.write.two.adapter.VideoAdapter;
import com.telrorex.write.two.entity.VideoModel;

public class VideoActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list1;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private VideoAdapter adapter;
    /**
     * The last video tapped; only the item click listener sets it.
     */
    private VideoModel selectedVideo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video1;
    }

    @Override
    protected void initView() {
        topBar.setTitle("更多视频");
        topBar.addLeftBackImageButton().setOnClickListener((view) -> onBackClick(view));
        list1.setLayoutManager(new LinearLayoutManager(activity));

        adapter = new VideoAdapter(VideoModel.getVideos1());
        list1.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The listener's own adapter parameter shadows the field, so the field is reached
                // through VideoActivity.this; the tapped item is kept in selectedVideo.
                selectedVideo = (VideoModel) VideoActivity.this.adapter.getItem(position);
                SimplePlayer.start(activity, selectedVideo.title, selectedVideo.url);
            }
        });
        showAdWithBanner(bannerView, findViewById(R.id.prestrain));
    }

    private void onBackClick(View view) {
        finish();
    }
}
