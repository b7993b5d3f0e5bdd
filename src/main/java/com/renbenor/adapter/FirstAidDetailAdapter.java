/*
 * Binds a list of firstAidDetailModel to rows of first_aid_detail_item, one row per entry, putting
 * the title and the detail text into the row's two TextViews. The list is held as given and never
 * changed here.
 */
package com.renbenor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renbenor.R;
import com.renbenor.model.firstAidDetailModel;

import java.util.List;

/** Shows each detail of a knowledge document with its title and text. */
public class FirstAidDetailAdapter extends RecyclerView.Adapter<FirstAidDetailAdapter.MyViewHolder> {

    private List<firstAidDetailModel> detailList;
    public FirstAidDetailAdapter(List<firstAidDetailModel> detailList) {
        this.detailList = detailList;
    }

    /**
     * Looks up both TextViews once per inflated row, so binding only has to set text.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView Txttitle,TxtDetail;

        public MyViewHolder(View view) {
            super(view);
            Txttitle = view.findViewById(R.id.TitleTxt);
            TxtDetail = view.findViewById(R.id.DetailTxt);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.first_aid_detail_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // position runs from 0 to getItemCount() - 1, so it is always a valid index into
        // detailList.
        final firstAidDetailModel detail = detailList.get(position);
        holder.Txttitle.setText(detail.getTitle());
        holder.TxtDetail.setText(detail.getDetail());
    }

    @Override
    public int getItemCount() {
        // The size is read from the held list on every call, so it tracks that list.
        return detailList.size();
    }

}
