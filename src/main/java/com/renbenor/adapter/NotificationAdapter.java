/*
 * Fills a RecyclerView with notification cards, each showing one list entry's city, update time
 * and detail text. onCreateViewHolder inflates the card, the holder caches its views, and
 * onBindViewHolder copies a model's fields into them. Tapping a card opens
 * NotificationDetailActivity with the same three fields as extras.
 */
package com.renbenor.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.renbenor.NotificationDetailActivity;
import com.renbenor.R;
import com.renbenor.model.notificationModel;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyViewHolder> {
    private Context context;

    private List<notificationModel> notiList;
    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it show up in binding
     * and getItemCount.
     */
    public NotificationAdapter(List<notificationModel> notiList) {
        this.notiList = notiList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView Txtcity,TxtDetail,Txtupdatetime;
        public MaterialCardView notiCard;

        public MyViewHolder(View view) {
            super(view);
            // Each lookup runs once per inflated card; recycled holders reuse these references for
            // every later bind.
            Txtcity = view.findViewById(R.id.Txtcity);
            TxtDetail = view.findViewById(R.id.Txtdetail);
            Txtupdatetime = view.findViewById(R.id.Txtupdatetime);
            notiCard = view.findViewById(R.id.notiCard);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.notification_item, parent, false);
        context = itemView.getContext();
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final notificationModel noti = notiList.get(position);
        holder.Txtcity.setText(noti.getCity());
        holder.Txtupdatetime.setText(noti.getUpdatetime());
        // The two-character sequence backslash plus n in the stored detail becomes a real line
        // break, so a stored a\nb is shown as two lines.
        holder.TxtDetail.setText(noti.getDetail().replace("\\n","\n"));

        holder.notiCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The extras are read from the list at the bound position and carry the detail
                // text without the line-break replacement applied above.
                Intent intent = new Intent(v.getContext(), NotificationDetailActivity.class);
                intent.putExtra("city", notiList.get(position).getCity());
                intent.putExtra("detail", notiList.get(position).getDetail());
                intent.putExtra("updatetime", notiList.get(position).getUpdatetime());

                v.getContext().startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Only indices below this size are ever bound, so an empty list shows no cards.
        return notiList.size();
    }

}
