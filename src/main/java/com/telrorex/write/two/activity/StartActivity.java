package com.telrorex.write.two.activity;

import com.telrorex.write.two.App;
import com.telrorex.write.two.R;
import com.telrorex.write.two.base.BaseActivity;
import com.telrorex.write.two.view.PrivacyDialog;
import com.umeng.commonsdk.UMConfigure;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

public final class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void initView() {
        // showPrivacy returning false means no dialog was shown, so the grant is reported and
        // LauncherActivity is started at once. Declining only closes the screen and reports
        // nothing.
        boolean dialogShown = PrivacyDialog.showPrivacy(this, new PrivacyDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                UMConfigure.submitPolicyGrantResult(App.getInstance(), true);
                AnkoInternals.internalStartActivity(StartActivity.this, LauncherActivity.class, new Pair[]{});
                finish();
            }

            @Override
            public void onNegativeClick() {
                finish();
            }
        });
        if (!dialogShown) {
            UMConfigure.submitPolicyGrantResult(App.getInstance(), true);
            AnkoInternals.internalStartActivity(this, LauncherActivity.class, new Pair[]{});
            finish();
        }
    }

}
