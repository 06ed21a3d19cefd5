package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for XXPermissions' result callback.
 */
public interface OnPermissionCallback {

    /** granted: the permissions granted; all: whether every requested one is granted. */
    void onGranted(List<String> granted, boolean all);

    /** denied: the permissions denied; never: the system will not ask again. */
    void onDenied(List<String> denied, boolean never);
}
