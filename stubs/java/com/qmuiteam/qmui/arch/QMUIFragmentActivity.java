// Stand-in for QMUI's arch QMUIFragmentActivity (com.qmuiteam.qmui:arch), which the registry does not serve.
package com.qmuiteam.qmui.arch;

/**
 * The activity base for screens that host fragments; behaves as QMUIActivity.
 */
public class QMUIFragmentActivity extends QMUIActivity {
}
