/*
 * Feedback page: tapping the back image closes it, and the commit button, routed by ButterKnife's
 * @OnClick, checks that the first text box is not empty, shows a success toast, clears the box and
 * finishes.
 */
package com.telrorex.write.two.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrorex.write.two.R;
import com.telrorex.write.two.ad.AdActivity;

/**
 * 意见反馈页面
 */
public class FeedbackActivity extends AdActivity {

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_content1)
    EditText etContent1;

    @BindView(R.id.tui)
    ImageView tui;
    @BindView(R.id.banner_view)
    FrameLayout bannerView;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        // A plain listener rather than @OnClick; tapping the back image just finishes this page.
        tui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FeedbackActivity.this.finish();
            }
        });
    }

    @OnClick(R.id.btn_commit)
    public void onViewClick(View view) {
        if (view.getId() == R.id.btn_commit) {
            // TextUtils.isEmpty does not trim, so input of only spaces, such as "  ", passes this
            // check and counts as a submission.
            if (TextUtils.isEmpty(etContent.getText().toString())) {
                Toast.makeText(activity, "请输入您的反馈建议", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show();
            etContent.setText("");
            finish();
        }
    }
}
