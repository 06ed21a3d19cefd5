/*
 * Base for fragment-hosting activities that fixes the setup order in onCreate: status bar mode,
 * open transition, preInit, layout, view binding, then initView. finish plays the close
 * transition. Permission results go to an overridable hook. onDestroy unregisters from EventBus
 * and cancels any dialog still held.
 */
package com.telrorex.write.two.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.arch.QMUIFragmentActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.telrorex.write.two.R;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragmentActivity extends  QMUIFragmentActivity {

    /**
     * Read once in onCreate to choose between the light and dark status bar modes.
     */
    protected boolean isStatusBarLight() {
        return true;
    }

    protected void preInit() {
    }

    protected abstract int getLayoutId();

    /**
     * Empty by default, unlike getLayoutId, so subclasses override it only when they set up views.
     */
    protected void initView() {}

    private QMUITipDialog loadingDialog;

    private QMUITipDialog tipDialog;

    protected void onSystemPermissionBack() {
        System.out.println("BaseFragmentActivity-turnSystemPermissionBack");
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.close_enter, R.anim.close_exit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that carry the permission library's request code reach
        // onSystemPermissionBack. Other codes are left to the base class.
        if (requestCode == XXPermissions.REQUEST_CODE) {
            onSystemPermissionBack();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isStatusBarLight()) {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        }
        overridePendingTransition(R.anim.open_enter, R.anim.open_exit);
        // Runs before setContentView, so work placed in preInit happens before the layout is
        // inflated.
        preInit();
        setContentView(getLayoutId());
        // Runs after setContentView so the views exist to bind, and before initView so the bound
        // fields are ready there.
        ButterKnife.bind(this);
        initView();

    }

    @Override
    protected void onDestroy() {
        // The isRegistered check lets activities that never registered skip the unregister call.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }

    }
}
