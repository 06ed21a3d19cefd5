/*
 * Shows a row of text color swatches and marks one of them as selected. The selection is a
 * position held here and moved through setSelectedPosition.
 */
package com.telrorex.write.two.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrorex.write.two.R;

import java.util.List;

public class TxtColorAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * Starts at 0, so the first swatch shows as selected until another is chosen.
     */
    private int selectedPosition = 0;

    public TxtColorAdapter(List<Integer> data) {
        super(R.layout.item_txt_color, data);

    }

    @Override
    protected void convert(BaseViewHolder helper,  Integer item) {
        ImageView imageView = helper.getView(R.id.iv_color_a);
        imageView.setColorFilter(item);
        // The mark shows when the stored position equals the index that getItemPosition finds for
        // this color.
        helper.setVisible(R.id.iv_color_b, this.selectedPosition == getItemPosition(item));
    }

    public void setSelectedPosition(int selectedPosition) {
        if (this.selectedPosition == selectedPosition) {
            return;
        }
        int oldPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        notifyItemChanged(oldPosition);
        // Only the old and new rows rebind. Moving from 2 to 5 refreshes rows 2 and 5, hiding one
        // mark and showing the other.
        notifyItemChanged(this.selectedPosition);
    }
}
