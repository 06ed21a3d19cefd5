/*
 * Base for the app's activities that fixes the setup order in onCreate: status bar mode, open
 * transition, the preInit hook, the layout from getLayoutId, view binding, then initView.
 * Subclasses change this behaviour by overriding the hooks. The tip methods share one dialog
 * field, so only the latest dialog is tracked. onDestroy unregisters from EventBus and cancels any
 * dialog still held.
 */
package com.telrorex.write.two.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.telrorex.write.two.R;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends QMUIActivity {

    protected Context context;
    protected Activity activity;

    /**
     * Read once in onCreate to choose between the light and dark status bar modes.
     */
    protected boolean isStatusBarLight() {
        return true;
    }

    /**
     * Runs before setContentView, so work placed here happens before the layout is inflated.
     */
    protected void preInit() {
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    private QMUITipDialog loadingDialog;

    protected void showLoadingTip(String text) {

        // showLoadingTip and showTip both store into tipDialog, so a dialog still showing is closed
        // before it is replaced, and dismissTip closes the one shown last.
        dismissTip();
        tipDialog = null;
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(text);
        // create(false) builds a dialog that cannot be cancelled by the user. The loading tip
        // stays until dismissTip or onDestroy closes it.
        tipDialog = builder.create(false);
        tipDialog.show();

    }

    private QMUITipDialog tipDialog;

    protected void showTip(String text) {

        dismissTip();
        tipDialog = null;
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(text);
        // Unlike showLoadingTip, this uses create() with the builder's default cancel setting.
        tipDialog = builder.create();
        tipDialog.show();

    }

    protected void dismissTip() {
        // dismiss leaves the field set; a later show call replaces it and onDestroy cancels it.
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
    }

    protected void onSystemPermissionBack() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    @Override
    public void finish() {
        super.finish();
        // The close animation is applied right after super.finish so it replaces the default exit
        // transition.
        overridePendingTransition(R.anim.close_enter, R.anim.close_exit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that carry the permission library's request code reach
        // onSystemPermissionBack, the hook subclasses override. Other results go only to the base
        // class.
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
        context = this;
        activity = this;
        overridePendingTransition(R.anim.open_enter, R.anim.open_exit);
        preInit();
        setContentView(getLayoutId());
        // Binding needs the inflated views, so it must follow setContentView. initView runs after
        // it, so the bound fields are set when initView runs.
        ButterKnife.bind(this);
        initView();

    }

    @Override
    protected void onDestroy() {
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
