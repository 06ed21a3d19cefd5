/*
 * Intercepts permission requests made through XXPermissions and wraps them in UI.
 * launchPermissionRequest either requests at once and lays a title and content popup over the top
 * of the window, or first asks for confirmation in a dialog. The library then reports back through
 * grantedPermissionRequest, deniedPermissionRequest and finishPermissionRequest. The handler
 * forwards results to the caller's callback, offers a settings dialog or a toast on denial, and on
 * finish clears the requesting flag and dismisses the popup. That flag and one lazily built popup
 * are the state these calls share.
 */
package com.melrivel.pickmedialib.ui.permission

import android.Manifest
import android.app.Activity
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.melrivel.pickmedialib.R
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.PermissionUtils
import com.hjq.permissions.XXPermissions

/**
 * mTitle and mContent supply the text for both the confirmation dialog and the explanation popup.
 */
class PermissionRequestHandler(
    private val mTitle: String,
    private val mContent: String
) : IPermissionInterceptor {

    /**
     * Main-looper handler used only to delay the popup; its runnable touches views, so it has to
     * run on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set when a request starts and cleared in finishPermissionRequest; the delayed popup reads it
     * so it never shows after the request has already ended.
     */
    private var requesting = false
    /**
     * Built on the first show and reused afterwards; every access is guarded by an isInitialized
     * check.
     */
    private lateinit var mPermissionPopup: PopupWindow

    override fun launchPermissionRequest(activity: Activity, allPermissions: MutableList<String>, callback: OnPermissionCallback?) {
        requesting = true
        // Computed before anything is shown, so the dialog's cancel action reports the permissions
        // that were missing at launch.
        val deniedPermissions = PermissionUtils.getDeniedPermissions(activity, allPermissions)
        val decorView = activity.window.decorView as ViewGroup

        // In portrait the request starts at once with an explanation popup on top;
        // an ungranted special permission needs the confirmation dialog first.
        var confirmImmediately = activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        // Example: on Android 10 a request holding only an ungranted MANAGE_EXTERNAL_STORAGE skips
        // it and keeps the portrait fast path, while on Android 11 the same request switches to
        // the dialog.
        for (permission in allPermissions) {
            if (!PermissionUtils.isSpecialPermission(permission)) continue
            if (PermissionUtils.isGrantedPermission(activity, permission)) continue

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                if (TextUtils.equals(Manifest.permission.MANAGE_EXTERNAL_STORAGE, permission)) continue
            }

            confirmImmediately = false
            break
        }

        if (confirmImmediately) {
            // A fresh ArrayList is handed to the library, and this handler is passed as the
            // interceptor so the library's callbacks come back here.
            XXPermissions.request(activity, ArrayList(allPermissions), this, callback)
            // The popup follows the request by 300 ms. If finishPermissionRequest has already cleared
            // the flag, or the activity is going away, nothing is shown.
            handler.postDelayed({
                if (!requesting) return@postDelayed
                if (!activity.isFinishing && !activity.isDestroyed) {
                    showPermissionPopup(activity, decorView)
                }
            }, 300)
        } else {
            QMUIDialog
                .MessageDialogBuilder(activity)
                .apply {
                    // Not cancelable, so the dialog closes only through one of its two actions.
                    setCancelable(false)
                    setTitle(mTitle)
                    setMessage(mContent)
                    addAction("取消") { dialog, _ ->
                        dialog.dismiss()
                        // neverAsk is false here because the user declined before the system was
                        // ever asked.
                        callback?.onDenied(deniedPermissions, false)
                    }
                    addAction("授权") { dialog, _ ->
                        dialog.dismiss()
                        // this@PermissionRequestHandler is needed because inside apply, this is
                        // the dialog builder. No explanation popup is shown on this path.
                        XXPermissions.request(activity, ArrayList(allPermissions), this@PermissionRequestHandler, callback)
                    }
                }.show()
        }
    }

    override fun grantedPermissionRequest(
        activity: Activity,
        allPermissions: MutableList<String>,
        grantedPermissions: MutableList<String>,
        allGranted: Boolean,
        callback: OnPermissionCallback?
    ) {
        // Forwards the granted subset and whether all requested permissions were granted.
        callback?.onGranted(grantedPermissions, allGranted)
    }

    override fun finishPermissionRequest(activity: Activity, allPermissions: MutableList<String>, allGranted: Boolean, callback: OnPermissionCallback?) {
        // Clearing the flag stops a still-pending popup runnable from showing the popup after the
        // request has ended.
        requesting = false
        dismissPopup()
    }

    override fun deniedPermissionRequest(
        activity: Activity,
        allPermissions: MutableList<String>,
        deniedPermissions: MutableList<String>,
        neverAsk: Boolean,
        callback: OnPermissionCallback?
    ) {
        // The caller hears of the denial before any further UI. When neverAsk is true the settings
        // dialog is offered; otherwise a short failure toast is shown.
        callback?.onDenied(deniedPermissions, neverAsk)
        if (neverAsk) {
            showSettingsDialog(activity, allPermissions, deniedPermissions, callback)
        } else {
            val text = "获取权限失败！"
            val toast = Toast.makeText(activity, text, Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    private fun showSettingsDialog(
        activity: Activity?,
        allPermissions: MutableList<String>,
        deniedPermissions: MutableList<String>,
        callback: OnPermissionCallback?
    ) {
        // The dialog needs a live activity window to attach to.
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        QMUIDialog
            .MessageDialogBuilder(activity)
            .apply {
                setCancelable(false)
                setTitle("授权提醒")
                setMessage("获取权限失败或已被禁止，请手动授予权限")
                // Cancel only closes the dialog; onDenied was already sent by
                // deniedPermissionRequest.
                addAction("取消") { dialog, _ ->
                    dialog.dismiss()
                }
                addAction("前往授权") { dialog, _ ->
                    dialog.dismiss()
                    // Opens the settings page for every requested permission, not just the denied
                    // ones, and passes along the caller's callback.
                    XXPermissions.startPermissionActivity(activity, allPermissions, callback)
                }
            }
            .show()
    }

    private fun showPermissionPopup(activity: Activity, decorView: ViewGroup) {
        if (!::mPermissionPopup.isInitialized) {
            // Inflating against decorView with attachToRoot false lets the root's layout params
            // resolve without adding the view to the window.
            val view = LayoutInflater.from(activity).inflate(R.layout.popup_permission, decorView, false)
            mPermissionPopup = PopupWindow(activity).apply {

                contentView = view
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                animationStyle = android.R.style.Animation_Dialog
                isTouchable = true
                isOutsideTouchable = true
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }

        // The texts are set on every show because the same popup instance is reused.
        mPermissionPopup.contentView.findViewById<TextView>(R.id.permission_title).text = mTitle
        mPermissionPopup.contentView.findViewById<TextView>(R.id.permission_content).text = mContent

        // Anchored at the top of the activity window with no offset, spanning the full width.
        mPermissionPopup.showAtLocation(decorView, Gravity.TOP, 0, 0)
    }


    private fun dismissPopup() {
        // Does nothing when the popup was never built or is already hidden, as on the dialog path.
        if (!::mPermissionPopup.isInitialized) return
        if (!mPermissionPopup.isShowing) return
        mPermissionPopup.dismiss()
    }

}
