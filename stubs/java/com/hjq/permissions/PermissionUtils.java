package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for XXPermissions' permission checks.
 */
public final class PermissionUtils {

    private static final List<String> SPECIAL = Arrays.asList(
            Manifest.permission.MANAGE_EXTERNAL_STORAGE,
            Manifest.permission.SYSTEM_ALERT_WINDOW,
            Manifest.permission.WRITE_SETTINGS,
            Manifest.permission.REQUEST_INSTALL_PACKAGES,
            Manifest.permission.ACCESS_NOTIFICATION_POLICY,
            Manifest.permission.PACKAGE_USAGE_STATS,
            Manifest.permission.SCHEDULE_EXACT_ALARM,
            Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE,
            Manifest.permission.BIND_VPN_SERVICE);

    private PermissionUtils() {
    }

    /** The permissions of the list that are not granted yet. */
    public static List<String> getDeniedPermissions(Activity activity, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGrantedPermission(activity, permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /** Whether the permission is granted through a settings page rather than the runtime dialog. */
    public static boolean isSpecialPermission(String permission) {
        return SPECIAL.contains(permission);
    }

    /** Whether the permission is granted. */
    public static boolean isGrantedPermission(Context context, String permission) {
        int sdk = Build.VERSION.SDK_INT;
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            // Before Android 11 the old storage permission plays its part.
            return sdk >= Build.VERSION_CODES.R
                    ? Environment.isExternalStorageManager()
                    : check(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
            return sdk < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
        }
        if (Manifest.permission.WRITE_SETTINGS.equals(permission)) {
            return sdk < Build.VERSION_CODES.M || Settings.System.canWrite(context);
        }
        if (Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(permission)) {
            return sdk < Build.VERSION_CODES.O || context.getPackageManager().canRequestPackageInstalls();
        }
        // The other special permissions in the list (notification policy, usage stats, exact
        // alarms, notification listener, VPN) fall through to checkSelfPermission in this stub,
        // unlike XXPermissions, which checks each through its own system service or settings
        // state.
        return check(context, permission);
    }

    private static boolean check(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
