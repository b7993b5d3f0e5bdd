package com.renbenor;

import android.os.Bundle;

/**
 * Shows a boycott or social punishment entry: its "name" as the title, its "photo", "type" (boycott entries alone
 * send one) and "detail".
 */
public class BoycottDetailActivity extends ToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail, getIntent().getStringExtra("name"));
        addPhoto(getIntent().getStringExtra("photo"));
        setText(R.id.SubTxt, getIntent().getStringExtra("type"));
        setText(R.id.DetailTxt, getIntent().getStringExtra("detail"));
    }
}
