/*
 * Runs a typing exercise: a text is shown, the user types it into an edit box, and on commit the
 * typed text is compared with it character by character. The text comes either from a random
 * HomeModel entry (type 1) or from the intent's title and content extras (type 2). The first edit
 * starts a one-second timer that keeps rescheduling itself on handler until commit or onDestroy
 * removes it. The commit dialog shows correctCount, and confirming it resets the time and the
 * count.
 */
package com.telrorex.write.two.activity;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.telrorex.write.two.R;
import com.telrorex.write.two.ad.AdActivity;
import com.telrorex.write.two.entity.HomeModel;

import java.util.List;
import java.util.Random;

public class WriteTypeActivity extends AdActivity {

    /**
     * Read from the intent in initView; only 1 and 2 set content, which the lines after the switch
     * need.
     */
    private int type = -1;
    /**
     * Elapsed whole seconds shown in tv_time; it grows only while timing is true.
     */
    private int seconds = 0;
    private boolean timing = false;
    private int correctCount = 0;
    private String content;
    private String[] contentChars;
    /**
     * Created with the activity, so the timer ticks run on the main thread and may update views.
     */
    private Handler handler = new Handler();

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.time)
    TextView tv_time;
    @BindView(R.id.content)
    TextView tv_content;
    @BindView(R.id.count_word)
    TextView count_word;
    @BindView(R.id.edittext)
    EditText edittext;
    @BindView(R.id.count_finish)
    TextView count_finish;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_type;
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type", 0);
        switch (type) {
            case 1:
                List<HomeModel> modelList = HomeModel.getDatas();
                Random random = new Random();
                // HomeModel.getDatas() must not be empty, since nextInt rejects a bound of 0.
                int index = random.nextInt(modelList.size());
                HomeModel model = modelList.get(index);
                content = model.title2;
                topBar.setTitle(model.title1);
                break;
            case 2:
                String name = getIntent().getStringExtra("title");
                content = getIntent().getStringExtra("content");
                count_word.setText("共" + content.length() + "字");
                topBar.setTitle(name);
                break;
        }
        count_word.setText("共" + content.length() + "字");
        // Splitting on the empty pattern yields one string per UTF-16 char, so "abcd" becomes a,
        // b, c, d; countCorrect compares against this array.
        contentChars = content.split("");
        topBar.addLeftBackImageButton().setOnClickListener((view) -> onBackClick(view));

        tv_content.setText(content);
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = edittext.getText().toString();

                count_finish.setText("已完成" + content.length() + "字");
//开始计时
                if (!timing) {
                    timing = true;
                    handler.post(timerRunnable); // 启动计时器
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        this.commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This stops the ticks and clears the flag, so typing after the dialog is closed
                // with Back starts the timer again; confirming also resets the time.
                handler.removeCallbacks(timerRunnable);// 停止计时器
                timing = false;
                String content = edittext.getText().toString();
                String[] list = content.split("");
                // countCorrect adds to correctCount, so it starts from 0 at each commit, however
                // the last dialog was closed.
                correctCount = 0;
                countCorrect(list);
                QMUIDialog.MessageDialogBuilder dialog = new QMUIDialog.MessageDialogBuilder(activity);
                dialog.setTitle("正确字数");
                dialog.setMessage(String.valueOf(correctCount));
                dialog.addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // Shows 00:00 again; the timer itself was already removed when commit was
                        // pressed.
                        timing = false;
                        seconds = 0;
                        correctCount = 0;
                        tv_time.setText("00:00");
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        showAdWithBanner(bannerView, findViewById(R.id.prestrain));
    }

    /**
     * Shows seconds as minutes and seconds, so 75 becomes 01:15; the % 3600 drops whole hours, so
     * 3675 also shows 01:15. The tick reposts itself every 1000 ms whether or not timing is set.
     */
    private Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            // 在这里执行计时操作，可以更新UI等操作
            String text = String.format("%02d:%02d", seconds % 3600 / 60, seconds % 60);
            tv_time.setText(text);
            if (timing) {
                seconds++;
            }
            handler.postDelayed(this, 1000); // 每秒执行一次
        }
    };

    /**
     * Adds one to correctCount for each position where the typed and source characters match,
     * walking only the shorter array. For source abcd and typed abxde, 5 > 4, so positions 0 to 3
     * are checked; a, b and d match, giving 3.
     */
    private void countCorrect(String[] list) {
        if (list.length > contentChars.length) {
            for (int i = 0; i < contentChars.length; i++) {
                if (list[i].equals(contentChars[i])) {
                    correctCount++;
                }
            }
        } else {
            for (int i = 0; i < list.length; i++) {
                if (list[i].equals(contentChars[i])) {
                    correctCount++;
                }
            }
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //结束计时
        handler.removeCallbacks(timerRunnable);
    }
}
