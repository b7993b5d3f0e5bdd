package com.renbenor;

import android.os.Bundle;

/** Shows a protest guide: its "title", every url of its "photo" list and its "detail". */
public class ProtestGuideDetailActivity extends ToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail, getIntent().getStringExtra("title"));
        for (String photo : getIntent().getStringArrayListExtra("photo")) {
            addPhoto(photo);
        }
        setText(R.id.DetailTxt, getIntent().getStringExtra("detail"));
    }
}
