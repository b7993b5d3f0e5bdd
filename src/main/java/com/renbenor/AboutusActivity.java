package com.renbenor;

import android.os.Bundle;

/** Shows the app's name and what it is for. */
public class AboutusActivity extends ToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail, getString(R.string.about_us));
        setText(R.id.TitleTxt, getString(R.string.app_name));
        setText(R.id.DetailTxt, getString(R.string.about_text));
    }
}
