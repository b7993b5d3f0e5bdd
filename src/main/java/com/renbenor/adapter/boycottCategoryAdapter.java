/*
 * Lists boycott categories as cards showing a name, a count text and a photo. A tap opens
 * RevolutionListActivity with the category name as its "click" extra, the key
 * RevolutionDynamicItemAdapter uses for "Social Punishment", so that screen is driven by whichever
 * label arrives. The context recorded at holder creation is what Glide uses during binding.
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
import com.renbenor.R;
import com.renbenor.RevolutionListActivity;
import com.renbenor.model.BoycottCategoryModel;

import java.util.List;

public class boycottCategoryAdapter extends RecyclerView.Adapter<boycottCategoryAdapter.MyViewHolder> {
    private Context context;

    private List<BoycottCategoryModel> BoycottCategoryList;
    public boycottCategoryAdapter(List<BoycottCategoryModel> BoycottCategoryList) {
        // The list is kept by reference; binding and the item count both read it.
        this.BoycottCategoryList = BoycottCategoryList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView Txtname;
        public ImageView categoryImg;
        public MaterialCardView boycottCategoryCard;
        public TextView countTxt;

        public MyViewHolder(View view) {
            super(view);
            Txtname = view.findViewById(R.id.NameTxt);
            categoryImg = view.findViewById(R.id.categoryImg);
            boycottCategoryCard = view.findViewById(R.id.boycottCategoryCard);
            // The count view is looked up once here and then filled again on every bind.
            countTxt = view.findViewById(R.id.countTxt);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.boycott_categoryitem, parent, false);
        // Binding depends on this having been set by an earlier creation, which RecyclerView
        // always performs first.
        context = itemView.getContext();
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final BoycottCategoryModel category = BoycottCategoryList.get(position);
        holder.Txtname.setText(category.getName());
        // Each card's count text comes from the category's getNumber value.
        holder.countTxt.setText(category.getNumber());

        // Centre-crops the category photo, with the revolution icon placeholder shown while it
        // loads.
        Glide.with(context)
                            .load(category.getPhoto())
                            .centerCrop()
                            .placeholder(R.drawable.nway_oo_revolution_icon)
                            .into(holder.categoryImg);

        holder.boycottCategoryCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(v.getContext(), RevolutionListActivity.class);
                // The category name is both the shown label and the routing value, so renaming a
                // category changes what RevolutionListActivity receives.
                intent.putExtra("click", category.getName());

                v.getContext().startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        // No cards are shown when there are no categories.
        return BoycottCategoryList.size();
    }

}
