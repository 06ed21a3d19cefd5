/*
 * Lists font files, showing each file's base name and a sample text drawn in that font. Each call
 * to convert starts a background thread that loads the typeface from assets under path. The thread
 * then posts back to the main thread, which applies the typeface only if the view's tag still
 * names the same item.
 */
package com.telrorex.write.two.adapter;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrorex.write.two.R;

import java.util.List;

public class CopyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Asset folder that each item is joined to, as path + "/" + item.
     */
    private String path;

    public CopyAdapter(List<String> data,String path) {
        super(R.layout.item_copy, data);
        this.path = path;
    }

    @Override
    protected void convert(BaseViewHolder helper,  String item) {
        // The name is the text between the last "/" and the last ".", so "x/Kai.ttf" shows "Kai".
        // An item needs a "." after its last "/", or substring throws.
        helper.setText(R.id.tv_font_name, item.substring(item.lastIndexOf("/") + 1, item.lastIndexOf(".")));
        TextView textView = helper.getView(R.id.tv_font_sample);
        // The row's view may be rebound to another item before this load ends: the tag tells
        // which item it shows now.
        textView.setTag(item);
        new Thread(new Runnable() {
            @Override
            public void run() {

                Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), path + "/" + item);
                // The Handler is bound to the main looper, so the view is touched only on the UI
                // thread.
                new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(@NonNull Message msg) {
                        super.handleMessage(msg);
                        if (item.equals(textView.getTag())) {
                            textView.setTypeface(typeface);
                        }
                    }
                }.sendEmptyMessage(0);
            }
        }).start();

    }
}
