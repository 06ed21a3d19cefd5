/*
 * Lists font files, drawing the current keyword in each row's own font under the file's base name.
 * Each bind loads the typeface on a background thread and hands it to the main thread. There it is
 * applied only if the view's tag still names the same item.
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

public class SearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * The sample text shown in every row.
     */
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        // Rebinds every row so each shows the new keyword, and each rebind starts a new typeface
        // load.
        notifyDataSetChanged();
    }

    public SearchAdapter(List<String> data,String keyword) {
        super(R.layout.item_search, data);
        this.keyword = keyword;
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
        textView.setText(keyword);
        new Thread(new Runnable() {
            @Override
            public void run() {

                // Here the item is used as the full asset path, with no folder prefix.
                Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), item);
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
