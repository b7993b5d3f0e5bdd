/*
 * Plays res/raw/background_music on a loop as a started service; onBind returns null, so it cannot
 * be bound.
 */
package com.renbenor;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.IBinder;

/** Plays the bundled music in a loop while started. */
public class backgroundService extends Service {
    MediaPlayer player;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The player is built only once, and a later start just starts the same player again.
        if (player == null) {
            player = MediaPlayer.create(this, Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.background_music));
            player.setLooping(true);
        }
        player.start();
        // START_STICKY asks the system to restart the service if it is killed.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        player.stop();
        player.release();
        super.onDestroy();
    }
}
