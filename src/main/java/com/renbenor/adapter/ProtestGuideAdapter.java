/*
 * Shows protest guide entries as cards, each with a title and the first of its photos loaded by
 * Glide. onCreateViewHolder records the item's context, which onBindViewHolder then hands to
 * Glide, so a holder must be created before it is bound. Tapping a card opens
 * ProtestGuideDetailActivity with the title, the full photo list and the detail text.
 */
package com.renbenor.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.renbenor.ProtestGuideDetailActivity;
import com.renbenor.R;
import com.renbenor.model.ProtectGuideModel;

import java.util.ArrayList;
import java.util.List;

public class ProtestGuideAdapter extends RecyclerView.Adapter<ProtestGuideAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<String> listUrl = new ArrayList<String>();
    private List<ProtectGuideModel> guideList;
    public ProtestGuideAdapter(List<ProtectGuideModel> guideList) {
        this.guideList = guideList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView ViewPhoto,Txttitle;
        public MaterialCardView newsCard;

        ImageView photo;
        public MyViewHolder(View view) {
            super(view);
            Txttitle = view.findViewById(R.id.newsDetailTxt);
            newsCard = view.findViewById(R.id.newsCard);
            photo = view.findViewById(R.id.newsImage);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.protestguideitem, parent, false);
        // Set on every creation and read by the next bind; holder creation always comes before
        // binding.
        context = itemView.getContext();
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Declared final so the click listener below can capture this model and send the values
        // bound at that time.
        final ProtectGuideModel guide = guideList.get(position);
        holder.Txttitle.setText(guide.getTitle());
        // Only the first photo URL is loaded, so each guide needs at least one photo; an empty
        // list makes get(0) throw IndexOutOfBoundsException. The placeholder icon shows until the
        // load completes.
        Glide.with(context)
                .load(guide.getPhoto().get(0))
                .centerCrop()
                .placeholder(R.drawable.nway_oo_revolution_icon)
                .into(holder.photo);

        holder.newsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(v.getContext(), ProtestGuideDetailActivity.class);
                intent.putExtra("title", guide.getTitle());
                // The whole photo list goes as a string ArrayList extra, so the detail screen
                // receives every photo, not just the one shown on the card.
                intent.putStringArrayListExtra("photo",guide.getPhoto());
                intent.putExtra("detail",guide.getDetail());

                v.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The item count follows the list's current size.
        return guideList.size();
    }

}
