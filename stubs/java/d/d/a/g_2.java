package d.d.a;

import android.app.Activity;

import java.util.List;

/**
 * Stand-in for the permission library's request interceptor (d.d.a.g_2), with the members
 * PermissionRequestHandler overrides.
 */
public interface g_2 {

    /** Starts a request for allPermissions (normally through c0.c). */
    void a(Activity activity, List<String> allPermissions, k callback);

    /** Some or all permissions were granted. */
    void b(Activity activity, List<String> allPermissions, List<String> grantedPermissions,
           boolean allGranted, k callback);

    /** The request has finished, after b and/or d. */
    void c(Activity activity, List<String> allPermissions, boolean allGranted, k callback);

    /** Some permissions were denied; neverAsk when the system will not ask again. */
    void d(Activity activity, List<String> allPermissions, List<String> deniedPermissions,
           boolean neverAsk, k callback);
}
