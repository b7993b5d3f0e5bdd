/*
 * Lists social punishment entries as cards with a name and a Glide-loaded photo. The context
 * recorded in onCreateViewHolder is the one Glide uses in onBindViewHolder. Tapping a card opens
 * BoycottDetailActivity, the screen boycottAdapter also opens, with the entry's name, detail and
 * photo but no "type" extra.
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
import com.renbenor.model.SocialPunishmentModel;

import java.util.List;

public class SocailPunishmentAdapter extends RecyclerView.Adapter<SocailPunishmentAdapter.MyViewHolder> {
    private Context context;

    private List<SocialPunishmentModel> SocialPunishmentList;
    public SocailPunishmentAdapter(List<SocialPunishmentModel> SocialPunishmentList) {
        // The list is kept by reference; its size sets how many cards exist.
        this.SocialPunishmentList = SocialPunishmentList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView Txtname;
        public ImageView punishmentImg;
        public MaterialCardView punishmentCard;

        public MyViewHolder(View view) {
            super(view);
            Txtname = view.findViewById(R.id.SocialPunishmentTxt);
            punishmentImg = view.findViewById(R.id.SocialPunishmentImg);
            punishmentCard = view.findViewById(R.id.SocialPunishmentCard);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.social_punishment_item, parent, false);
        // Records the inflated item's context so binding can pass it to Glide; the field only ever
        // holds the latest holder's context.
        context = itemView.getContext();
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Final so the anonymous listener can capture it; a tap sends the values of the model
        // bound at that moment.
        final SocialPunishmentModel punishment = SocialPunishmentList.get(position);
        holder.Txtname.setText(punishment.getName());

        // The photo is centre-cropped, and the revolution icon shows until the load finishes or if
        // it fails.
        Glide.with(context)
                .load(punishment.getPhoto())
                .centerCrop()
                .placeholder(R.drawable.nway_oo_revolution_icon)
                .into(holder.punishmentImg);

        holder.punishmentCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reuses the boycott detail screen; with no "type" put here, a read of that extra
                // on that screen finds nothing for these entries.
                Intent intent = new Intent(v.getContext(), BoycottDetailActivity.class);
                intent.putExtra("name", punishment.getName());
                intent.putExtra("detail", punishment.getDetail());
                // The photo sent is the same value that was loaded into the card above.
                intent.putExtra("photo", punishment.getPhoto());

                v.getContext().startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        // No cards appear when the list is empty.
        return SocialPunishmentList.size();
    }

}
