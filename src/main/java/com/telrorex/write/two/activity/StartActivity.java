package com.telrorex.write.two.activity;

import com.telrorex.write.two.App;
import com.telrorex.write.two.R;
import com.telrorex.write.two.base.BaseActivity;
import com.telrorex.write.two.view.PrivacyDialog;
import com.umeng.commonsdk.UMConfigure;

import f.m;

import org.jetbrains.anko.b.a;

public final class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void initView() {
        // showPrivacy returning false means no dialog was shown, so the grant is reported and
        // LauncherActivity is passed to a.c at once. Declining only closes the screen and reports
        // nothing.
        boolean state = PrivacyDialog.showPrivacy(this, new PrivacyDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                UMConfigure.submitPolicyGrantResult(App.getInstance(), true);
                a.c(StartActivity.this, LauncherActivity.class, new m[]{});
                finish();
            }

            @Override
            public void onNegtiveClick() {
                finish();
            }
        });
        if (!state) {
            UMConfigure.submitPolicyGrantResult(App.getInstance(), true);
            a.c(this, LauncherActivity.class, new m[]{});
            finish();
        }
    }

}
