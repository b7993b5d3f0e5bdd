/*
 * Lists boycott entries as cards with a name and a photo, using the boycott icon as Glide's
 * placeholder. onCreateViewHolder records the context that onBindViewHolder needs for Glide, so
 * creation comes first. Tapping a card opens BoycottDetailActivity with name, type, detail and
 * photo extras taken from the model captured at bind time.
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
import com.renbenor.BoycottDetailActivity;
import com.renbenor.R;
import com.renbenor.model.BoycottModel;

import java.util.List;

public class boycottAdapter extends RecyclerView.Adapter<boycottAdapter.MyViewHolder> {
    private Context context;

    private List<BoycottModel> BoycottList;
    public boycottAdapter(List<BoycottModel> BoycottList) {
        // Holds the caller's list by reference; count and binding read it directly.
        this.BoycottList = BoycottList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView Txtname;
        public ImageView boycottImg;
        public MaterialCardView boycottCard;

        public MyViewHolder(View view) {
            super(view);
            Txtname = view.findViewById(R.id.NameTxt);
            boycottImg = view.findViewById(R.id.boycottImg);
            boycottCard = view.findViewById(R.id.boycottCard);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.boycott_item, parent, false);
        // Latest creation's context, shared by all later binds for image loading.
        context = itemView.getContext();
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Final so the click listener can capture this exact model; a recycled card gets a new
        // listener with its new model on rebind.
        final BoycottModel boycott = BoycottList.get(position);
        holder.Txtname.setText(boycott.getName());

        // Unlike the other adapters, this one shows the boycott icon rather than the revolution
        // icon while the photo loads.
        Glide.with(context)
                            .load(boycott.getPhoto())
                            .centerCrop()
                            .placeholder(R.drawable.boycott_ic)
                            .into(holder.boycottImg);

        holder.boycottCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(v.getContext(), BoycottDetailActivity.class);
                intent.putExtra("name", boycott.getName());
                // The type extra is the field that SocailPunishmentAdapter leaves out when it
                // opens the same screen.
                intent.putExtra("type", boycott.getType());
                intent.putExtra("detail", boycott.getDetail());
                intent.putExtra("photo", boycott.getPhoto());

                v.getContext().startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        // The number of cards equals the list's current size.
        return BoycottList.size();
    }

}
