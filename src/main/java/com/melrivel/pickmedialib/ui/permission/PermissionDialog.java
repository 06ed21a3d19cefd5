package com.melrivel.pickmedialib.ui.permission;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.PermissionUtils;

/**
 * Asks for permissions before an action: at once if they are all granted, otherwise through
 * PermissionRequestHandler, which explains the request and handles denials.
 */
public class PermissionDialog {

    public interface PermissionDialogCallback {
        void onGranted();
    }

    /**
     * title names the action that needs the permissions. onGranted runs only when every one of
     * them is granted; a denial ends here, the handler has already told the user.
     */
    public static void request(Activity activity, String title, PermissionDialogCallback callback,
                               String... permissions) {
        List<String> list = new ArrayList<>(Arrays.asList(permissions));
        if (PermissionUtils.getDeniedPermissions(activity, list).isEmpty()) {
            callback.onGranted();
            return;
        }
        new PermissionRequestHandler(title, "需要存储权限用于" + title).launchPermissionRequest(activity, list, new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean all) {
                if (all) {
                    callback.onGranted();
                }
            }

            @Override
            public void onDenied(List<String> denied, boolean never) {
            }
        });
    }
}
