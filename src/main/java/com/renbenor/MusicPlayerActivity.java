/*
 * Plays one YouTube video chosen by the launching intent and shows its "name" extra as the title.
 * The player view is built in code, added to the layout and bound to the activity lifecycle. Once
 * the player reports ready, it loads the "link" extra.
 */
package com.renbenor;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class MusicPlayerActivity extends AppCompatActivity {

    private LinearLayout VideLayout;
    private String link;
    private TextView SongTitleTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_music_player);
        VideLayout = findViewById(R.id.VideLayout);
        YouTubePlayerView youTubePlayerView = new YouTubePlayerView(MusicPlayerActivity.this);
        VideLayout.addView( youTubePlayerView);
        link = getIntent().getStringExtra( "link" );
        SongTitleTxt = findViewById( R.id.SongTitleTxt );
        SongTitleTxt.setText( getIntent().getStringExtra( "name" ) );
        // Registering the view as a lifecycle observer lets it pause and release the player along
        // with the activity.
        getLifecycle().addObserver( youTubePlayerView );
                //initializing video player
                youTubePlayerView.addYouTubePlayerListener( new AbstractYouTubePlayerListener() {
                    // loadVideo plays the video whose id is in link, starting from second 0. link
                    // is read above, before this callback can fire.
                    @Override
                    public void onReady(YouTubePlayer youTubePlayer) {
                        //loading video according to VideoLink
                        youTubePlayer.loadVideo( link, 0);
                    }
        } );
    }

}
