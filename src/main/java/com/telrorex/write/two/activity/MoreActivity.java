/*
 * Lists the fonts in one assets subfolder as a two-column grid and lets the user enter a single
 * character to pass on with the chosen font. The intent's type picks the folder (0 楷, 1 隶, 2 行草, 3
 * 篆) and its path extra is the prefix joined to each file name. Tapping an item opens a text
 * dialog, and a one-character entry launches CopyActivity with that character and the font path;
 * AdActivity's banner helper fills bannerView.
 */
package com.telrorex.write.two.activity;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.telrorex.write.two.R;
import com.telrorex.write.two.ad.AdActivity;
import com.telrorex.write.two.adapter.MoreAdapter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class MoreActivity extends AdActivity {
    @BindView(R.id.banner_view)
    FrameLayout bannerView;
    @BindView(R.id.top_bar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;
    private MoreAdapter adapter;
    /**
     * Full path of the last tapped font: fontDir followed by the file name.
     */
    private String selectedFontPath;
    /**
     * Prefix taken from the path extra; no separator is added when joining, so it must end with
     * one.
     */
    private String fontDir;

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Builds a QMUI text dialog whose confirm action checks the entry; the dialog is dismissed
     * whichever branch runs.
     */
    private void showInputDialog(String path) {
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(context);
        builder.setTitle("文本");
        builder.setPlaceholder("在此输入文字");
        builder.setInputType(InputType.TYPE_CLASS_TEXT);
        builder.addAction("取消", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                dialog.dismiss();
            }
        });
        builder.addAction("确定", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                String inputText = builder.getEditText().getText().toString();
                if (inputText.isEmpty()) {
                    Toast.makeText(context, "请输入文字", Toast.LENGTH_SHORT).show();
                } else if (inputText.length() == 1) {
                    CopyActivity.Launcher.start(context, inputText, path);
                } else {
                    Toast.makeText(context, "只能输入一个字", Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

@Override
protected int getLayoutId() {
    return R.layout.activity_more;
}

@Override
protected void initView() {
    topBar.setTitle("更多字体");
    topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));

    // Only types 0 to 3 assign adapter, and the code below calls it, so callers must pass one of
    // these.
    int type = getIntent().getIntExtra("type", 0);
    this.fontDir = getIntent().getStringExtra("path");

    List<String> fontList = null;

    if (type == 0) {
        try {
            // AssetManager.list returns bare file names such as a.ttf, which the click handler
            // prefixes with fontDir rather than with this folder.
            String[] arrays = context.getAssets().list("fonts/楷");
            fontList = Arrays.asList(arrays);
            adapter = new MoreAdapter(fontList, "fonts/楷");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    if (type == 1) {
        try {
            String[] arrays = context.getAssets().list("fonts/隶");
            fontList = Arrays.asList(arrays);
            adapter = new MoreAdapter(fontList, "fonts/隶");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    if (type == 2) {
        try {
            String[] arrays = context.getAssets().list("fonts/行草");
            fontList = Arrays.asList(arrays);
            adapter = new MoreAdapter(fontList, "fonts/行草");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    if (type == 3) {
        try {
            String[] arrays = context.getAssets().list("fonts/篆");
            fontList = Arrays.asList(arrays);
            adapter = new MoreAdapter(fontList, "fonts/篆");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    list.setLayoutManager(new GridLayoutManager(activity, 2));
    list.setAdapter(adapter);

    adapter.setOnItemClickListener(new OnItemClickListener() {
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // 获取选中的字体路径
            String fontName = (String) MoreActivity.this.adapter.getItem(position);
            // Example: fontDir fonts/楷/ and item a.ttf give fonts/楷/a.ttf.
            selectedFontPath = MoreActivity.this.fontDir + fontName;
            // 弹出输入框
            showInputDialog(selectedFontPath);
        }
    });
    // Hands the banner container and the banner_prestrain view to AdActivity's banner loader.
    showAdWithBanner(bannerView, findViewById(R.id.banner_prestrain));
}

@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // ButterKnife.bind builds MoreActivity_ViewBinding for this activity, which looks up topBar,
    // list and bannerView in its content view.
    ButterKnife.bind(this);
}
}
