/*
 * Shows section cards, each with a title and a photo, and routes a tap by the card's title text.
 * onCreateViewHolder records the context that binding passes to Glide, so creation must come
 * first. A card titled "Social Punishment" opens RevolutionListActivity and one titled "Boycott"
 * opens CategoryListActivity; both pass the title as the "click" extra, and any other title does
 * nothing on tap.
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
import com.renbenor.CategoryListActivity;
import com.renbenor.R;
import com.renbenor.RevolutionListActivity;
import com.renbenor.model.RevolutionDynamicModel;

import java.util.List;

public class RevolutionDynamicItemAdapter extends RecyclerView.Adapter<RevolutionDynamicItemAdapter.MyViewHolder> {
    private Context context;

    private List<RevolutionDynamicModel> RevolutionDynamicList;
    public RevolutionDynamicItemAdapter(List<RevolutionDynamicModel> RevolutionDynamicList) {
        // The caller's list is kept by reference, and both binding and the click handler read from
        // it.
        this.RevolutionDynamicList = RevolutionDynamicList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView Txttitle;
        public ImageView Img;
        public MaterialCardView Card;
        public MyViewHolder(View view) {
            super(view);
            Txttitle = view.findViewById(R.id.TxtTitle);
            Img = view.findViewById(R.id.Img);
            Card = view.findViewById(R.id.Social_Punishment_Card);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.revolution_dynamic_item, parent, false);
        // Stored for Glide in onBindViewHolder; every holder's context replaces the previous
        // value.
        context = itemView.getContext();
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final RevolutionDynamicModel item = RevolutionDynamicList.get(position);
        holder.Txttitle.setText(item.getTitle());
        Glide.with(context)
                .load(item.getPhoto())
                .centerCrop()
                .placeholder(R.drawable.nway_oo_revolution_icon)
                .into(holder.Img);
        // The listener is replaced on each bind, so a recycled card routes by the entry most
        // recently bound to it.
        holder.Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Matching uses equals, so it is exact and case-sensitive: a title such as
                // "boycott" or "Boycott " falls through both branches, and a null title throws a
                // NullPointerException here.
                if(RevolutionDynamicList.get(position).getTitle().equals("Social Punishment")){
                    Intent intent = new Intent(v.getContext(), RevolutionListActivity.class);
                    // The "click" key is the same one boycottCategoryAdapter fills with a category
                    // name, so RevolutionListActivity receives either this label or a category
                    // name.
                    intent.putExtra("click", "Social Punishment");
                    v.getContext().startActivity(intent);
                }else if(RevolutionDynamicList.get(position).getTitle().equals("Boycott")) {

                    // Boycott goes to CategoryListActivity rather than straight to
                    // RevolutionListActivity.
                    Intent intent = new Intent(v.getContext(), CategoryListActivity.class);
                    intent.putExtra("click", "Boycott");
                    v.getContext().startActivity(intent);

                }


            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the list's size; an empty list shows no section cards.
        return RevolutionDynamicList.size();
    }

}
