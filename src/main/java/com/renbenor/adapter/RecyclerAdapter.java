/*
 * Binds hero entries into item_hero cards that show a name, an age, a scrollable detail text and a
 * photo. The Context comes in through the constructor and serves both inflation and Glide, so no
 * call order is needed to set it. Lifecycle steps are logged through DLog, and a caller may store
 * a photo-change listener.
 */
package com.renbenor.adapter;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renbenor.R;
import com.renbenor.model.HeroModel;
import com.ryan.rv_gallery.util.DLog;

import java.util.List;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.MyHolder> {

    private Context mContext;
    private List<HeroModel> mDatas;
    private OnItemPhotoChangedListener mOnItemPhotoChangedListener;

    public RecyclerAdapter(Context mContext, List<HeroModel> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Only logs; the attach behaviour comes from the super call.
        DLog.d("MainActivity_TAG", "RecyclerAdapter onAttachedToRecyclerView");
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Width is read at creation time and can still be zero if the RecyclerView has not been
        // laid out.
        DLog.d("MainActivity_TAG", "RecyclerAdapter onCreateViewHolder width = "+viewGroup.getWidth());

        // attachToRoot is false so the RecyclerView adds the view itself while the parent's layout
        // params still apply.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_hero, viewGroup, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(MyHolder myHolder, int position) {


        HeroModel p = mDatas.get(position);

        myHolder.HeroNameTxt.setText(p.getName());
        myHolder.HeroAgeTxt.setText(p.getAge());
        myHolder.HeroDetailTxt.setText(p.getDetail());
        // A fresh ScrollingMovementMethod lets a long detail scroll inside its own TextView;
        // setting it on every bind gives recycled holders the same behaviour.
        myHolder.HeroDetailTxt.setMovementMethod(new ScrollingMovementMethod());

        // The photo is centre-cropped into the image view, and the revolution icon placeholder
        // shows until it loads; a rebind starts a new load into the same view.
        Glide.with(mContext)
                .load(p.getPhoto())
                .centerCrop()
                .placeholder(R.drawable.nway_oo_revolution_icon)
                .into(myHolder.mView);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Replaces any stored listener; passing null clears it.
     */
    public void setOnItemPhotoChangedListener(OnItemPhotoChangedListener onItemPhotoChangedListener) {
        this.mOnItemPhotoChangedListener = onItemPhotoChangedListener;
    }

    public interface OnItemPhotoChangedListener {
        void onItemPhotoChanged();
    }

    /**
     * Static, so holders keep no reference to the adapter; the views are found once by id and
     * reused on every bind.
     */
    static class MyHolder extends RecyclerView.ViewHolder {

        final ImageView mView;
        TextView HeroNameTxt,HeroAgeTxt,HeroDetailTxt;

        MyHolder(View view) {
            super(view);
            mView = view.findViewById(R.id.iv_photo);
            HeroNameTxt = view.findViewById(R.id.HeroNameTxt);
            HeroAgeTxt = view.findViewById(R.id.HeroAgeTxt);
            HeroDetailTxt = view.findViewById(R.id.HeroDetailTxt);

        }
    }

}
