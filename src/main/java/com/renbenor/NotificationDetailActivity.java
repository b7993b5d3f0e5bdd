package com.renbenor;

import android.os.Bundle;

/** Shows one notification: its "city" as the title, then its "updatetime" and "detail" extras. */
public class NotificationDetailActivity extends ToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail, getIntent().getStringExtra("city"));
        setText(R.id.SubTxt, getIntent().getStringExtra("updatetime"));
        setText(R.id.DetailTxt, getIntent().getStringExtra("detail"));
    }
}
