/*
 * Shows one frame image per drawable resource id in data and reports the clicked item's position
 * to the listener given at construction. onCreateViewHolder inflates item_jigsaw, ItemHolder finds
 * img_frame in it, and onBindViewHolder sets that image and its click handler.
 */
package com.ja.eoito.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ja.eoito.R;

import java.util.ArrayList;

/**
 * 相框列表：每项显示一张相框图，点击时回传位置
 */
public class JigsawAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Held by reference, so a change to this list shows only after a notify call on this adapter.
     */
    private ArrayList<Integer> data;
    private OnClickListener listener;

    public JigsawAdapter(Context context, ArrayList<Integer> data, OnClickListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_jigsaw, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        itemHolder.imgFrame.setImageResource(data.get(position));
        // A new listener is set on every bind, replacing the one left from the holder's previous
        // position.
        itemHolder.imgFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, not bind time, so it follows moved items; it can be
                // RecyclerView.NO_POSITION (-1) while a layout change is pending.
                listener.onClick(itemHolder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        ImageView imgFrame;

        public ItemHolder(View itemView) {
            super(itemView);
            imgFrame = itemView.findViewById(R.id.img_frame);
        }
    }

    public interface OnClickListener {
        void onClick(int position);
    }
}
