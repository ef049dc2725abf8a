/*
 * Supplies a fixed number of empty cells whose containers are resized into squares. In a
 * GridLayoutManager with the matching column count, they tile a square as wide as the screen: four
 * cells of half the width or nine of a third.
 */
package com.ja.eoito.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ja.eoito.R;
import com.ja.eoito.utils.ScreenUtil;
import com.yy.base.utils.Logutil;

public class SpliceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Sets both the item count and the cell size; values other than 4 and 9 leave the inflated
     * cell size unchanged.
     */
    private int count;

    public SpliceAdapter(Context context, int count) {
        this.context = context;
        this.count = count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflater_splice, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        ViewGroup.LayoutParams layoutParams = itemHolder.flParent.getLayoutParams();

        // Integer division floors the side: on a 1080 px screen cells are 540 or 360, and on a
        // 1000 px screen nine cells are 333 each, leaving one pixel unfilled.
        if (count == 4) {
            layoutParams.width = ScreenUtil.getScreenWidth(context) / 2;
            layoutParams.height = ScreenUtil.getScreenWidth(context) / 2;
            itemHolder.flParent.setLayoutParams(layoutParams);
        } else if (count == 9) {
            layoutParams.width = ScreenUtil.getScreenWidth(context) / 3;
            layoutParams.height = ScreenUtil.getScreenWidth(context) / 3;
            itemHolder.flParent.setLayoutParams(layoutParams);
        }
        Logutil.printE("bindHolder  pos:" + position + "   width:" + layoutParams.width + "   height:" + layoutParams.height);
    }

    @Override
    public int getItemCount() {
        return count;
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        FrameLayout flParent;

        public ItemHolder(View itemView) {
            super(itemView);
            flParent = itemView.findViewById(R.id.fl_parent);
        }
    }
}
