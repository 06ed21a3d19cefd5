/*
 * Home screen with a start button and a list of HomeModel entries, both of which lead to
 * WriteTypeActivity only after an ad. A list tap stores the chosen model, and the start button
 * sets pendingType to 1. onAdClosed then launches type 2 with the model's two titles, or type 1,
 * and clears both markers.
 */
package com.telrorex.write.two.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.telrorex.write.two.R;
import com.telrorex.write.two.activity.WriteTypeActivity;
import com.telrorex.write.two.ad.AdFragment;
import com.telrorex.write.two.adapter.HomeAdapter;
import com.telrorex.write.two.entity.HomeModel;

public class HomeFrament extends AdFragment {
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.start)
    ImageView start;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    private HomeAdapter homeAdapter;
    /**
     * Rebuilt on each launch and kept only as the last intent started.
     */
    private Intent pendingIntent;
    private HomeModel selectedModel;
    /**
     * 1 means the start button is waiting for the ad; -1 means nothing is pending.
     */
    private int pendingType = -1;

    private void onStartClicked(View view) {
        pendingType = 1;
        showAdThenContinue();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        showNativeAd(fl);
        start.setOnClickListener(view -> onStartClicked(view));
        list1.setLayoutManager(new LinearLayoutManager(getContext()));
        homeAdapter = new HomeAdapter(HomeModel.getDatas());
        list1.setAdapter(homeAdapter);
        homeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                selectedModel = homeAdapter.getItem(position);
                showAdThenContinue();
            }
        });
    }

    @Override
    protected void onAdClosed() {
        topBar.post(new Runnable() {
            @Override
            public void run() {
                // A selected list item wins over the start button if both were set before the same
                // ad closed.
                if (selectedModel != null) {
                    pendingIntent = new Intent(getContext(), WriteTypeActivity.class);
                    pendingIntent.putExtra("type", 2);
                    // title1 is sent under the key title, and title2 under content.
                    pendingIntent.putExtra("title", selectedModel.title1);
                    pendingIntent.putExtra("content", selectedModel.title2);
                    startActivity(pendingIntent);
                } else if (pendingType == 1) {
                    pendingIntent = new Intent(getContext(), WriteTypeActivity.class);
                    pendingIntent.putExtra("type", 1);
                    startActivity(pendingIntent);
                }
                // Both markers are cleared on every run, so a later ad close without a new tap
                // launches nothing.
                selectedModel = null;
                pendingType = -1;
            }
        });
    }
}
