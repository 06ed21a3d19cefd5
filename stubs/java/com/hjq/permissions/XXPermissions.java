package com.hjq.permissions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for XXPermissions' request entry points: asks Android for permissions and reports to
 * the interceptor, and opens the app's settings page.
 */
public final class XXPermissions {

    /** Request code of the settings page; BaseActivity sends it on to onSystemPermissionBack. */
    public static final int REQUEST_CODE = 1025;

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private XXPermissions() {
    }

    /**
     * Asks for the permissions not granted yet, then reports to the interceptor:
     * grantedPermissionRequest with the granted ones (if any), deniedPermissionRequest with the
     * denied ones (if any), and always finishPermissionRequest last.
     */
    public static void request(Activity activity, ArrayList<String> permissions,
                               IPermissionInterceptor interceptor, OnPermissionCallback callback) {
        List<String> missing = PermissionUtils.getDeniedPermissions(activity, permissions);
        if (missing.isEmpty()) {
            report(activity, permissions, Collections.<String>emptyList(), interceptor, callback);
            return;
        }
        String[] asked = missing.toArray(new String[0]);

        // Every caller is an androidx activity: a fresh key per request, dropped once answered.
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        launcher.set(((ComponentActivity) activity).getActivityResultRegistry().register(
                "com.hjq.permissions.XXPermissions#" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher.get().unregister();
                    List<String> denied = new ArrayList<>();
                    for (String permission : missing) {
                        if (!Boolean.TRUE.equals(result.get(permission))) {
                            denied.add(permission);
                        }
                    }
                    report(activity, permissions, denied, interceptor, callback);
                }));
        launcher.get().launch(asked);
    }

    /** Opens the app's settings page; the result comes back with REQUEST_CODE. */
    public static void startPermissionActivity(Activity activity, List<String> permissions,
                                               OnPermissionCallback callback) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    private static void report(Activity activity, List<String> all, List<String> denied,
                               IPermissionInterceptor interceptor, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>(all);
        granted.removeAll(denied);
        boolean allGranted = denied.isEmpty();
        if (!granted.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, all, granted, allGranted, callback);
        }
        if (!denied.isEmpty()) {
            // Never ask again: a denied permission for which Android shows no rationale any more.
            boolean neverAsk = false;
            for (String permission : denied) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    neverAsk = true;
                    break;
                }
            }
            interceptor.deniedPermissionRequest(activity, all, denied, neverAsk, callback);
        }
        interceptor.finishPermissionRequest(activity, all, allGranted, callback);
    }
}
