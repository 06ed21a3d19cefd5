/*
 * Settings screen that puts a native ad into fl, sets the title and shows the ad-personalization
 * toggle only for three channel values. It shows AdConfig.recordNumber when that is non-empty.
 * viewClick serves five views wired by SettingFragment_ViewBinding. Two open activities by intent,
 * and two call PrivacyActivity.launch with 0 or 1. The toggle flips the flag held by AdSdkHelper
 * together with its icon. initView reads the bound fields, so the binding must have filled them
 * first.
 */
package com.telrorex.write.two.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.telrorex.write.two.R;
import com.telrorex.write.two.activity.AboutActivity;
import com.telrorex.write.two.activity.FeedbackActivity;
import com.telrorex.write.two.activity.PrivacyActivity;
import com.telrorex.write.two.ad.AdConfig;
import com.telrorex.write.two.ad.AdFragment;
import com.telrorex.write.two.ad.AdSdkHelper;

public class SettingFragment extends AdFragment {
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @BindView(R.id.tv_record_number)
    TextView     tvRecordNumber;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void initView() {
        showNativeAd(fl);
        topBar.setTitle("我的");
        // Icon shows the stored flag as it is when the view is built.
        if (AdSdkHelper.isAdNoticeOpen()) {
            qib_user_notice.setImageResource(R.mipmap.ic_ad_notice_on);
        } else {
            qib_user_notice.setImageResource(R.mipmap.ic_ad_notice_off);
        }
        // The channel string resource is compared with three names; any other value hides the
        // toggle.
        if ("vivo".equals(getString(R.string.okad_channel)) || "xiaomi".equals(getString(R.string.okad_channel)) || "baidu".equals(getString(R.string.okad_channel))) {
            qib_user_notice.setVisibility(View.VISIBLE);
        } else {
            qib_user_notice.setVisibility(View.GONE);
        }
        // With an empty or null record number, the text from the layout stays as it is.
        if (!TextUtils.isEmpty(AdConfig.recordNumber)) {
            tvRecordNumber.setText(AdConfig.recordNumber);
        }
    }

    @OnClick({R.id.help_qib, R.id.qib_share, R.id.qib_user_agreement, R.id.about_qib, R.id.qib_user_notice})
    public void viewClick(View v) {
        Intent intent;
        // Only the two activity cases break out to startActivity below; every other case returns
        // early.
        switch (v.getId()) {
            case R.id.help_qib:
                intent = new Intent(getActivity(), FeedbackActivity.class);
                break;
            case R.id.about_qib:
                intent = new Intent(getActivity(), AboutActivity.class);
                break;
            case R.id.qib_share:
                PrivacyActivity.launch(getContext(),0);
                return;
            case R.id.qib_user_agreement:
                PrivacyActivity.launch(getContext(),1);
                return;
            case R.id.qib_user_notice:
                // Icon, stored flag and toast change together, so the icon still matches the flag
                // the next time initView runs.
                if (AdSdkHelper.isAdNoticeOpen()) {
                    qib_user_notice.setImageResource(R.mipmap.ic_ad_notice_off);
                    AdSdkHelper.setAdNoticeOpen(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.ic_ad_notice_on);
                    AdSdkHelper.setAdNoticeOpen(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                return;
            // Ids not listed here are ignored.
            default:
                return;
        }
        startActivity(intent);
    }

}
