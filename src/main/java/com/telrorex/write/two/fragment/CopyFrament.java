/*
 * Lets the user pick a font sample from four grids and write one character in it, or search for
 * typed text. setupLists fills each grid from an asset font directory, and a tap stores the chosen
 * file as selectedFontPath. The input dialog then accepts exactly one character into pendingText
 * and asks the ad base class for an ad. When the ad closes, onAdClosed opens CopyActivity with the
 * character and the font path, then empties pendingText. The search box and button send any
 * non-empty text to SearchActivity.
 */
package com.telrorex.write.two.fragment;

import android.content.Intent;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.telrorex.write.two.R;
import com.telrorex.write.two.activity.CopyActivity;
import com.telrorex.write.two.activity.SearchActivity;
import com.telrorex.write.two.ad.AdFragment;
import com.telrorex.write.two.adapter.CopyAdapter;
import com.telrorex.write.two.decoration.GridSpaceItemDecoration;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class CopyFrament extends AdFragment {
    @BindView(R.id.et_main1)
    EditText et_main1;
    @BindView(R.id.iv_main1)
    ImageView iv_main1;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.list2)
    RecyclerView list2;
    @BindView(R.id.list3)
    RecyclerView list3;
    @BindView(R.id.list4)
    RecyclerView list4;
    @BindView(R.id.fl)
    FrameLayout fl;
    /**
     * One adapter per grid, each built in setupLists only if its asset listing succeeds.
     */
    private CopyAdapter firstFontAdapter;
    private CopyAdapter secondFontAdapter;
    private CopyAdapter thirdFontAdapter;
    private CopyAdapter fourthFontAdapter;

    /**
     * Prefixes joined to a tapped file name to form selectedFontPath. They end with a slash, while
     * the adapters receive the same directories without one.
     */
    private String firstFontDir = "fonts/楷/";
    private String secondFontDir = "fonts/隶/";
    private String thirdFontDir = "fonts/行草/";
    private String fourthFontDir = "fonts/篆/";
    /**
     * Set by a grid tap before the dialog opens, and read when the ad closes.
     */
    private String selectedFontPath;
    /**
     * Set only after the dialog accepts one character. It is emptied after CopyActivity is
     * launched, so a later ad close does not launch it again.
     */
    private String pendingText;

    private void setupLists() {
        list1.setLayoutManager(new GridLayoutManager(getContext(), 2));
        list2.setLayoutManager(new GridLayoutManager(getContext(), 2));
        list3.setLayoutManager(new GridLayoutManager(getContext(), 2));
        list4.setLayoutManager(new GridLayoutManager(getContext(), 2));

        // The decoration's span count matches the 2-column layout managers; 15 dp and 10 dp are
        // converted to pixels for the screen density.
        list1.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 15), QMUIDisplayHelper.dp2px(context, 10)));
        list2.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 15), QMUIDisplayHelper.dp2px(context, 10)));
        list3.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 15), QMUIDisplayHelper.dp2px(context, 10)));
        list4.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 15), QMUIDisplayHelper.dp2px(context, 10)));

        // All four listings share one try block, so an IOException on any directory skips the
        // listings after it and is only printed.
        try {
            List<String> fontFiles1 = Arrays.asList(context.getAssets().list("fonts/楷"));
            firstFontAdapter = new CopyAdapter(fontFiles1, "fonts/楷");
            list1.setAdapter(firstFontAdapter);

            List<String> fontFiles2 = Arrays.asList(context.getAssets().list("fonts/隶"));
            secondFontAdapter = new CopyAdapter(fontFiles2, "fonts/隶");
            list2.setAdapter(secondFontAdapter);

            List<String> fontFiles3 = Arrays.asList(context.getAssets().list("fonts/行草"));
            thirdFontAdapter = new CopyAdapter(fontFiles3, "fonts/行草");
            list3.setAdapter(thirdFontAdapter);

            List<String> fontFiles4 = Arrays.asList(context.getAssets().list("fonts/篆"));
            fourthFontAdapter = new CopyAdapter(fontFiles4, "fonts/篆");
            list4.setAdapter(fourthFontAdapter);
        } catch (IOException e) {
            e.printStackTrace();
        }


        // Each listener has the same shape: the tapped file name is appended to its grid's prefix.
        // For example, a.ttf in the first grid gives fonts/楷/a.ttf, and that path is stored before
        // the dialog opens.
        firstFontAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                String item = firstFontAdapter.getItem(position);
                selectedFontPath = firstFontDir + item;
                showInputDialog();
            }
        });
        secondFontAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                String item = secondFontAdapter.getItem(position);
                selectedFontPath = secondFontDir + item;
                showInputDialog();
            }
        });
        thirdFontAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                String item = thirdFontAdapter.getItem(position);
                selectedFontPath = thirdFontDir + item;
                showInputDialog();
            }
        });
        fourthFontAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                String item = fourthFontAdapter.getItem(position);
                selectedFontPath = fourthFontDir + item;
                showInputDialog();
            }
        });
    }

    /**
     * The dialog only records the text; the launch waits until the ad closes.
     */
    private void showInputDialog() {
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(context);
        builder.setTitle("提示：");
        builder.setPlaceholder("在此输入文字");
        builder.setInputType(InputType.TYPE_CLASS_TEXT);
        builder.addAction("取消", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.addAction("确定", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int which) {
                String content = builder.getEditText().getText().toString();
                // Length counts UTF-16 units, so exactly one unit is accepted. Empty or longer
                // input shows a toast and leaves the dialog open.
                if (content.isEmpty()) {
                    Toast.makeText(context, "请输入文字", Toast.LENGTH_SHORT).show();
                } else if (content.length() == 1) {
                    pendingText = content;
                    // The ad is requested before the dialog is dismissed; onAdClosed later reads
                    // pendingText and selectedFontPath.
                    showAdThenContinue();
                    dialog.dismiss();
                } else {
                    Toast.makeText(context, "只能输入一个字", Toast.LENGTH_SHORT).show();
                }
            }
        });
        builder.create().show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_copy;
    }

    @Override
    protected void initView() {
        showNativeAd(fl);
        // Releasing Enter is forwarded as a click on the search button; returning false still lets
        // the EditText handle the key itself.
        et_main1.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                if ((keyCode == KeyEvent.KEYCODE_ENTER)
                        && (event.getAction() == KeyEvent.ACTION_UP)) {
                    iv_main1.performClick();
                }
                return false;
            }
        });
        iv_main1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any non-empty text is passed under the extra key paramsContent. No length limit
                // applies here, unlike the single-character dialog.
                String params = et_main1.getText().toString();
                if (!params.isEmpty()) {
                    Intent intent = new Intent(context, SearchActivity.class);
                    intent.putExtra("paramsContent", params);
                    startActivity(intent);
                } else {
                    Toast.makeText(context, "请输入汉字再进行查询！", Toast.LENGTH_SHORT).show();
                }
            }
        });
        setupLists();
    }

    @Override
    protected void onAdClosed() {
        // Posting to list1's queue runs the launch on the UI thread after the current callback
        // returns.
        list1.post(new Runnable() {
            @Override
            public void run() {
                if (!pendingText.isEmpty()) {
                    CopyActivity.Launcher.start(context, pendingText, selectedFontPath);
                    pendingText = "";
                }
            }
        });
    }
}
