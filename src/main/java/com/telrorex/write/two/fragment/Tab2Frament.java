/*
 * Shows a vertical list of videos from VideoModel.getVideos() and a more link, and both go through
 * showAdThenContinue. Before the ad starts, an item tap stores the chosen video and the more link
 * sets pendingAction to 1. When the ad closes, a stored video launches SimplePlayer with its title
 * and url. Otherwise pendingAction 1 opens VideoActivity. Both values are reset after each close.
 */
package com.telrorex.write.two.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.telrorex.write.two.R;
import com.telrorex.write.two.activity.SimplePlayer;
import com.telrorex.write.two.activity.VideoActivity;
import com.telrorex.write.two.ad.AdFragment;
import com.telrorex.write.two.adapter.VideoAdapter;
import com.telrorex.write.two.entity.VideoModel;

public class Tab2Frament extends AdFragment {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.more1)
    TextView more1;

    private VideoAdapter adapter;
    /**
     * Checked before pendingAction in onAdClosed, so a stored video wins over the more link.
     */
    private VideoModel selectedVideo;
    /**
     * -1 means no action is pending and 1 means open VideoActivity.
     */
    private int pendingAction = -1;

    private void onMoreClick(View view) {
        pendingAction = 1;
        showAdThenContinue();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_2;
    }

    @Override
    protected void initView() {
        topBar.setTitle("打字技巧");
        list1.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new VideoAdapter(VideoModel.getVideos());
        list1.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads from the field adapter, not the callback parameter of the same name.
                selectedVideo = Tab2Frament.this.adapter.getItem(position);
                showAdThenContinue();
            }
        });

        more1.setOnClickListener(view -> onMoreClick(view));
    }

    @Override
    protected void onAdClosed() {
        // The launch is posted so it runs later on the UI thread's message queue.
        topBar.post(new Runnable() {
            @Override
            public void run() {
                if (selectedVideo != null) {
                    SimplePlayer.start(context, selectedVideo.title, selectedVideo.url);
                } else if (pendingAction == 1) {
                    startActivity(new Intent(getContext(), VideoActivity.class));
                }
                // Both are reset, so an ad closing without a new tap opens nothing.
                selectedVideo = null;
                pendingAction = -1;
            }
        });
    }
}
