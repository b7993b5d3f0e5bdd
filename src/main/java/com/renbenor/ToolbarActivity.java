package com.renbenor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.Objects;

/**
 * Base of the list and detail screens: a layout under its own Toolbar, titled with the given text, whose back
 * arrow goes back. The screen's query listener, if any, is removed when it is destroyed.
 */
public class ToolbarActivity extends AppCompatActivity {
    protected ListenerRegistration registration;

    protected void setContentView(int layoutResID, String title) {
        setContentView(layoutResID);
        //set toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true); //backbtn
        getSupportActionBar().setTitle(title);
    }

    protected void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    /** Adds an image of the photo to PhotoLayout, with the app icon shown while it loads. */
    protected void addPhoto(String photo) {
        ImageView image = new ImageView(this);
        ((LinearLayout) findViewById(R.id.PhotoLayout)).addView(image);
        Glide.with(this)
                .load(photo)
                .placeholder(R.drawable.nway_oo_revolution_icon)
                .into(image);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (registration != null) registration.remove();
    }
}
