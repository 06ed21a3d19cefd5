/*
 * Shows the About page: it supplies activity_about as its layout and, in initView, titles the top
 * bar, adds a back button that finishes the activity and shows a fixed version label.
 */
package com.telrorex.write.two.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.telrorex.write.two.R;
import com.telrorex.write.two.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.top_bar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        topBar.setTitle("关于我们");

        // The button gets the black back icon and the topbar_left_button ID.
        topBar.addLeftImageButton(R.mipmap.ic_back_black, R.id.topbar_left_button).setOnClickListener(view -> onBackClick(view));
        version.setText("V2.0");
    }

}
