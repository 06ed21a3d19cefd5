package com.telrorex.write.two.base;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base for fragments: inflates and binds the layout, runs lazyLoad once, shows short tips and
 * releases dialogs on destroy.
 */
public abstract class BaseFragment extends QMUIFragment{
    protected Context context;
    private View rootView;

    @Override
    protected View onCreateView() {
        context = getContext();
        rootView = LayoutInflater.from(getActivity()).inflate(getLayoutId(),null);
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private boolean needInit = true;
    @Override
    protected void onViewCreated(@NonNull View rootView) {
        super.onViewCreated(rootView);
        // lazyLoad runs on the first onViewCreated call only; the flag clears after it, so if lazyLoad throws
        // it runs again on the next call.
        if (needInit) {
            lazyLoad();
            needInit = false;
        }
    }

    protected void registerEventBus() {
        // register runs only while isRegistered is false, so repeated calls do not repeat it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    protected void lazyLoad() {
    }

    protected abstract int getLayoutId();

    protected void initView(){}

    protected void showTip(View v,String tip) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO);
        builder.setTipWord(tip);
        // A tip still showing is closed before the field takes the new one.
        dismissTip();
        tipDialog = builder.create();
        tipDialog.show();
        // The tip closes itself 1000 ms later through a callback posted on v, unless a newer tip
        // has replaced it by then.
        QMUITipDialog shown = tipDialog;
        v.postDelayed(() -> { if (tipDialog == shown) dismissTip(); }, 1000);

    }

    private QMUITipDialog loadingDialog;

    private QMUITipDialog tipDialog;


    @Subscribe(threadMode = ThreadMode.MAIN)
    private void dismissTip() {
        // The isShowing check skips a tip that is already closed.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    protected void onSystemPermissionBack() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1025 reaches onSystemPermissionBack, which subclasses override.
        if (requestCode == XXPermissions.REQUEST_CODE) {
            onSystemPermissionBack();
        }
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy(); the dialogs are cancelled and nulled afterwards.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }
}
