package d.d.a;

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
 * Stand-in for the permission library's request entry points (d.d.a.c0): asks Android for
 * permissions and reports to the interceptor, and opens the app's settings page.
 */
public final class c0 {

    /** Request code of the settings page; BaseActivity sends it on to onSystemPermissionBack. */
    public static final int SETTINGS_REQUEST_CODE = 1025;

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private c0() {
    }

    /**
     * Asks for the permissions not granted yet, then reports to the interceptor: b with the
     * granted ones (if any), d with the denied ones (if any), and always c last.
     */
    public static void c(Activity activity, ArrayList<String> permissions, g_2 interceptor, k callback) {
        List<String> missing = j0.a(activity, permissions);
        if (missing.isEmpty()) {
            report(activity, permissions, Collections.<String>emptyList(), interceptor, callback);
            return;
        }
        String[] asked = missing.toArray(new String[0]);

        // Every caller is an androidx activity: a fresh key per request, dropped once answered.
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        launcher.set(((ComponentActivity) activity).getActivityResultRegistry().register(
                "d.d.a.c0#" + NEXT_KEY.getAndIncrement(),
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

    /** Opens the app's settings page; the result comes back with request code 1025. */
    public static void i(Activity activity, List<String> permissions, k callback) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, SETTINGS_REQUEST_CODE);
    }

    private static void report(Activity activity, List<String> all, List<String> denied,
                               g_2 interceptor, k callback) {
        List<String> granted = new ArrayList<>(all);
        granted.removeAll(denied);
        boolean allGranted = denied.isEmpty();
        if (!granted.isEmpty()) {
            interceptor.b(activity, all, granted, allGranted, callback);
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
            interceptor.d(activity, all, denied, neverAsk, callback);
        }
        interceptor.c(activity, all, allGranted, callback);
    }
}
