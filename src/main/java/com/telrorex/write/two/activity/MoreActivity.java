package com.telrorex.write.two.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.e.d_2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.b;
import com.telrorex.write.two.R;
import com.telrorex.write.two.ad.AdActivity;
import com.telrorex.write.two.adapter.MoreAdapter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class MoreActivity extends AdActivity {
    @BindView
    FrameLayout bannerView;
    @BindView
    QMUITopBarLayout topBar;
    @BindView
    RecyclerView list;
    private MoreAdapter adapter;
    private String selectedFontPath;
    private String fontDir;

    private void onBackClick(View view) {
        finish();
    }

    private void showInputDialog(String path) {
        QMUIDialog.a builder = new QMUIDialog.a(context);
        builder.u("文本");
        builder.F("在此输入文字");
        builder.E(InputType.TYPE_CLASS_TEXT);
        builder.c("取消", new b.b_2() {
            @Override
            public void a(QMUIDialog dialog, int index) {
                dialog.dismiss();
            }
        });
        builder.c("确定", new b.b_2() {
            @Override
            public void a(QMUIDialog dialog, int index) {
                String inputText = builder.D().getText().toString();
                if (inputText.isEmpty()) {
                    Toast.makeText(context, "请输入文字", Toast.LENGTH_SHORT).show();
                } else if (inputText.length() == 1) {
                    Intent intent = new Intent(context, CopyActivity.class);
                    CopyActivity.Companion.start(context, inputText, path);
                } else {
                    Toast.makeText(context, "只能输入一个字", Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
            }
        });
        builder.f().show();
    }

@Override
protected int getLayoutId() {
    return R.layout.activity_more;
}

@Override
protected void initView() {
    topBar.p("更多字体");
    topBar.k().setOnClickListener(v -> onBackClick(v));

    int type = getIntent().getIntExtra("type", 0);
    this.fontDir = getIntent().getStringExtra("path");

    List<String> fontList = null;

    if (type == 0) {
        try {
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

    adapter.W(new d_2() {
        @Override
        public void a(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // 获取选中的字体路径
            String fontName = (String) MoreActivity.this.adapter.getItem(position);
            selectedFontPath = MoreActivity.this.fontDir + fontName;
            // 弹出输入框
            showInputDialog(selectedFontPath);
        }
    });
    showAdWithBanner(bannerView, (ViewGroup) findViewById(2131230809));
}

@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
}
}
