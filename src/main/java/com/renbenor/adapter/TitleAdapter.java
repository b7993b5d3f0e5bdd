/*
 * Shows each string as one title_item row and reports taps to OnItemClickListener with the row's
 * position. The caller maps that position back to its own data, so callers build the title list in
 * the same order as their model list to keep the indexes matching.
 */
package com.renbenor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renbenor.R;

import java.util.List;

/** Lists plain titles, such as songs or knowledge documents. A tap hands the item's position to the listener. */
public class TitleAdapter extends RecyclerView.Adapter<TitleAdapter.MyViewHolder> {

    private List<String> titleList;
    private OnItemClickListener listener;
    public TitleAdapter(List<String> titleList, OnItemClickListener listener) {
        this.titleList = titleList;
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView Txttitle;

        public MyViewHolder(View view) {
            super(view);
            // The root of title_item is itself the TextView, so the whole row is both the text and
            // the tap target.
            Txttitle = (TextView) view;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.title_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.Txttitle.setText(titleList.get(position));
        // A new listener is set on every bind, so a recycled row reports the position it was last
        // bound to.
        holder.Txttitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return titleList.size();
    }

}
