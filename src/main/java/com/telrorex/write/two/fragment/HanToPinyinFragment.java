/*
 * Converts Chinese text from one box to tone-marked pinyin in another, and copies the pinyin to
 * the clipboard. Each button only records its action in clickAction and requests an ad. onAdClosed
 * then performs that action and resets clickAction to -1. Views come from an id-to-view cache that
 * is emptied when the view is destroyed. lazyLoad also shows a native ad and puts a random
 * DayModel sentence in the title.
 */
package com.telrorex.write.two.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telrorex.write.two.App;
import com.telrorex.write.two.R;
import com.telrorex.write.two.ad.AdFragment;
import com.telrorex.write.two.entity.DayModel;

import com.github.stuxuhai.jpinyin.PinyinFormat;
import com.github.stuxuhai.jpinyin.PinyinHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Random;

public final class HanToPinyinFragment extends AdFragment {
  /**
   * The last text converted; a repeated convert with identical input leaves the pinyin box
   * untouched.
   */
  private String lastHanText = "";

  private String hanInput = "";

  // 1: convert the Chinese input to pinyin, 2: copy the pinyin, -1: nothing pending
  private int clickAction = -1;

  private HashMap viewCache;

  @Override
  protected int getLayoutId() { return R.layout.fragment_han_to_pinyin; }

  @Override
  protected void lazyLoad() {
    showNativeAd((FrameLayout)this.findCachedView(R.id.fl));
    List<String> data = DayModel.getData();
    // nextInt(size) picks an index from 0 to size-1 and throws when the list is empty.
    String sentence = data.get((new Random()).nextInt(data.size()));
    ((TextView)this.findCachedView(R.id.title)).setText(sentence);
    this.findCachedView(R.id.ib_convert).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        clickAction = 1;
        showAdThenContinue();
      }
    });
    this.findCachedView(R.id.ib_copy).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        clickAction = 2;
        showAdThenContinue();
      }
    });
  }

  @Override
  protected void onAdClosed() { this.findCachedView(R.id.topBar).post(new Runnable() {
    @Override
    public final void run() {
      if (clickAction != -1) {
        int action = clickAction;
        // Action 2 copies the pinyin box, showing a tip when it is empty; action 1 reads and
        // converts the Chinese box.
        if (action != 1) {
          if (action == 2) {
            com.qmuiteam.qmui.util.QMUIKeyboardHelper.hideKeyboard(HanToPinyinFragment.this.findCachedView(R.id.et_pinyin));
            EditText pinyinInput = (EditText)HanToPinyinFragment.this.findCachedView(R.id.et_pinyin);
            String text = pinyinInput.getText().toString();
            if (text.length() == 0) {
              showTip(HanToPinyinFragment.this.findCachedView(R.id.topBar), "没有可复制内容！");
              return;
            }
            App.getInstance().copyToClipboard(text);
            showTip(HanToPinyinFragment.this.findCachedView(R.id.topBar), "复制成功~");
          }
        } else {
          com.qmuiteam.qmui.util.QMUIKeyboardHelper.hideKeyboard(HanToPinyinFragment.this.findCachedView(R.id.et_han));
          EditText input = (EditText)HanToPinyinFragment.this.findCachedView(R.id.et_han);
          hanInput = input.getText().toString();
          if (hanInput.length() == 0) {
            showTip(HanToPinyinFragment.this.findCachedView(R.id.topBar), "请输入或者粘贴中文！");
            return;
          }

          // This return and the other early returns skip the reset at the end, so clickAction
          // keeps its value until the next button press overwrites it.
          if (TextUtils.equals(hanInput, lastHanText)) {
            return;
          }

          lastHanText = hanInput;
          // Syllables are joined with commas; for example, 你好 becomes nǐ,hǎo.
          String pinyinText = PinyinHelper.convertToPinyinString(lastHanText, ",", PinyinFormat.WITH_TONE_MARK);
          EditText etPinyin = (EditText)HanToPinyinFragment.this.findCachedView(R.id.et_pinyin);
          etPinyin.setText(pinyinText);
        }
      }
      clickAction = -1;
    }
  }); }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.clearViewCache();
  }

  public void clearViewCache() {
    if (this.viewCache != null) {
      this.viewCache.clear();
    }
  }

  public View findCachedView(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View)this.viewCache.get(id);
    if (view == null) {
      View root = this.getView();
      if (root == null) {
        return null;
      }

      view = root.findViewById(id);
      this.viewCache.put(id, view);
    }

    return view;
  }
}
