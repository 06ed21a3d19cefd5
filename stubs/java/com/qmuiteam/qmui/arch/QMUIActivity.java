// Stand-in for QMUI's arch QMUIActivity (com.qmuiteam.qmui:arch), which the registry does not serve.
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

/**
 * An AppCompatActivity whose Back key goes through doOnBackPressed(), so subclasses can take it.
 */
public class QMUIActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    /**
     * The normal Back handling; subclasses override it and call super to fall back to it.
     */
    protected void doOnBackPressed() {
        super.onBackPressed();
    }
}
