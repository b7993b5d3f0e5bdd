/*
 * Binds posts to news_item cards. Each card shows its title, detail and datetime as text, and
 * Glide loads its photo center-cropped with the app icon as a placeholder. The list's element type
 * is any subclass of newsModel, which is how EventAdapter passes its EventModel list to this same
 * code.
 */
package com.renbenor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renbenor.R;
import com.renbenor.model.newsModel;

import java.util.List;

/**
 * Shows one card per post with its title, detail, date and photo. CRPHMovementAdapter and EventAdapter show their
 * posts the same way.
 */
public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.MyViewHolder> {
    /**
     * Taken from an inflated item view in onCreateViewHolder and used by Glide while binding. A
     * holder is created before it is ever bound, so this is set by the time binding runs.
     */
    private Context context;

    private List<? extends newsModel> newsList;
    public NewsAdapter(List<? extends newsModel> newsList) {
        this.newsList = newsList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView Txttitle,TxtDetail,Txtdatetime;
        ImageView photo;

        public MyViewHolder(View view) {
            super(view);
            Txttitle = view.findViewById(R.id.newsTitleTxt);
            TxtDetail = view.findViewById(R.id.newsDetailTxt);
            Txtdatetime = view.findViewById(R.id.newsDateTxt);
            photo = view.findViewById(R.id.newsImage);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.news_item, parent, false);
        context = itemView.getContext();
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final newsModel news = newsList.get(position);
        holder.Txttitle.setText(news.getTitle());
        holder.TxtDetail.setText(news.getDetail());
        // datetime is shown exactly as stored, with no formatting.
        holder.Txtdatetime.setText(news.getDatetime());
        // centerCrop fills the image view and cuts off whatever does not fit.
        Glide.with(context)
                .load(news.getPhoto())
                .centerCrop()
                .placeholder(R.drawable.nway_oo_revolution_icon)
                .into(holder.photo);
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

}
