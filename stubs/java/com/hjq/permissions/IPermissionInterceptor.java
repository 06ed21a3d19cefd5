package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

/**
 * Stand-in for XXPermissions' request interceptor, with the members PermissionRequestHandler
 * overrides.
 */
public interface IPermissionInterceptor {

    /** Starts a request for allPermissions (normally through XXPermissions.request). */
    void launchPermissionRequest(Activity activity, List<String> allPermissions,
                                 OnPermissionCallback callback);

    /** Some or all permissions were granted. */
    void grantedPermissionRequest(Activity activity, List<String> allPermissions,
                                  List<String> grantedPermissions, boolean allGranted,
                                  OnPermissionCallback callback);

    /** The request has finished, after grantedPermissionRequest and/or deniedPermissionRequest. */
    void finishPermissionRequest(Activity activity, List<String> allPermissions, boolean allGranted,
                                 OnPermissionCallback callback);

    /** Some permissions were denied; neverAsk when the system will not ask again. */
    void deniedPermissionRequest(Activity activity, List<String> allPermissions,
                                 List<String> deniedPermissions, boolean neverAsk,
                                 OnPermissionCallback callback);
}
