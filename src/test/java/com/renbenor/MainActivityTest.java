/*
 * Runs MainActivity and its screens under Robolectric over seeded data and checks what the user
 * sees: the first tab, the drawer and quit dialog, the notifications dialog, the music toggle and
 * service, the language switch, and the Contact Us and About Us buttons. start builds the activity
 * from a string that lists each collection's documents and their fields. texts gathers the shown
 * strings in order and click taps a view. next returns the screen that was started, and nextIntent
 * returns the intent that was started.
 */
package com.renbenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

public class MainActivityTest extends Screens {
    /**
     * Robolectric's application shadow records started and stopped services, and each getNext call
     * takes the oldest entry not yet taken.
     */
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    @Test
    public void startsOnTheNewsTab() throws Exception {
        // NewsFragment sorts by datetime descending, so b (2021-03-02) is shown before a, and each
        // card gives its title, detail and date in turn.
        MainActivity activity = start("{'news': {'a': {'title': 'Strike', 'detail': 'All out', 'datetime': '2021-03-01'},"
                + " 'b': {'title': 'March', 'detail': 'At noon', 'datetime': '2021-03-02'}}}");
        assertEquals(List.of("March", "At noon", "2021-03-02", "Strike", "All out", "2021-03-01"),
                texts(activity.findViewById(R.id.nav_host_fragment)));
    }

    @Test
    public void backClosesTheDrawerThenAsksToQuit() throws Exception {
        MainActivity activity = start("{}");
        DrawerLayout drawer = activity.findViewById(R.id.main_drawerlayout);
        click(activity.findViewById(R.id.menuImg));
        assertTrue(slid(drawer).isDrawerOpen(Gravity.START));
        // The first back closes the open drawer. The second shows a dialog that the negative
        // button dismisses, and the third shows the quit question.
        activity.onBackPressed();
        assertFalse(slid(drawer).isDrawerOpen(Gravity.START));
        activity.onBackPressed();
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        activity.onBackPressed();
        AlertDialog quit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(quit.getWindow().getDecorView()).contains("Are you sure to quit?"));
        click(quit.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(activity.isFinishing());
        assertEquals(backgroundService.class.getName(), app.getNextStoppedService().getComponent().getClassName());
    }

    /** Ends the drawer's slide, which moves on only as the drawer is drawn. */
    private static DrawerLayout slid(DrawerLayout drawer) {
        settle(drawer).computeScroll();
        return settle(drawer);
    }

    @Test
    public void bellListsNotificationsAndOpensOne() throws Exception {
        MainActivity activity = start("{'notification': {'a': {'city': 'Yangon', 'detail': 'Cut', 'updatetime': '10:00'},"
                + " 'b': {'city': 'Mandalay', 'detail': 'Gather', 'updatetime': '11:00'}}}");
        click(activity.findViewById(R.id.bellnotification));
        assertEquals(List.of("Yangon", "Cut", "10:00", "Mandalay", "Gather", "11:00"), texts(activity.dialog.findViewById(R.id.recycler)));
        // Child 1 is the second row, Mandalay. Its detail screen shows the city as the title, then
        // updatetime, then detail, which gives Mandalay, 11:00, Gather.
        click(((androidx.recyclerview.widget.RecyclerView) activity.dialog.findViewById(R.id.recycler)).getChildAt(1));
        assertEquals(List.of("Mandalay", "11:00", "Gather"), texts(next()));
    }

    @Test
    public void bellShowsOneDialogForQuickTapsAndNoneWhenTheQueryFails() throws Exception {
        MainActivity activity = start("{'notification': {'a': {'city': 'Yangon', 'detail': 'Cut'}}}");
        // Two quick taps, the first made by performClick alone, must open only one dialog. The tap
        // after queriesFail must add none, so the count stays at 1.
        activity.findViewById(R.id.bellnotification).performClick();
        click(activity.findViewById(R.id.bellnotification));
        queriesFail();
        click(activity.findViewById(R.id.bellnotification));
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void soundIconTogglesTheMusic() throws Exception {
        MainActivity activity = start("{}");
        ImageView sound = activity.findViewById(R.id.soundic);
        // Starting MainActivity has already started the music service. Each tap then flips the
        // stored flag, the icon and the service.
        assertEquals(backgroundService.class.getName(), app.getNextStartedService().getComponent().getClassName());
        click(sound);
        // The flag is stored as the text "false" or "true", not as a boolean.
        assertEquals("false", activity.sharedpreferences.getString(MainActivity.music, null));
        assertEquals(R.drawable.ic_baseline_music_off_24, shadowOf(sound.getDrawable()).getCreatedFromResId());
        assertEquals(backgroundService.class.getName(), app.getNextStoppedService().getComponent().getClassName());
        click(sound);
        assertEquals("true", activity.sharedpreferences.getString(MainActivity.music, null));
        assertEquals(R.drawable.ic_baseline_music_note_24, shadowOf(sound.getDrawable()).getCreatedFromResId());
        assertEquals(backgroundService.class.getName(), app.getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void serviceLoopsTheMusicUntilDestroyed() {
        // The shadow player needs media info for a source before it can be prepared, and this
        // provider gives an empty one for any source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // startCommand(0, 1) runs onStartCommand with no flags and start id 1, which builds and
        // starts the looping player.
        ServiceController<backgroundService> service = Robolectric.buildService(backgroundService.class).create().startCommand(0, 1);
        MediaPlayer player = service.get().player;
        assertTrue(player.isPlaying() && player.isLooping());
        service.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void burmeseRestartsTheAppInBurmese() throws Exception {
        MainActivity activity = start("{}");
        click(activity.findViewById(R.id.languagebtn));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // Item 1 of the language list is stored as "My" and finishes the activity. The restarted
        // screen then shows its first tab title in Burmese.
        assertEquals("My", activity.sharedpreferences.getString(MainActivity.Language, null));
        assertTrue(activity.isFinishing());
        BottomNavigationView bar = next().findViewById(R.id.nav_view);
        assertEquals("\u101e\u1010\u1004\u103a\u1038", bar.getMenu().getItem(0).getTitle().toString());
    }

    @Test
    public void contactUsOpensFacebookWhenInstalled() throws Exception {
        MainActivity activity = start("{}");
        click(activity.findViewById(R.id.ContactUsBtn));
        // Until the package set up below is installed, Contact Us opens an https link; after that
        // it opens an fb link.
        assertEquals("https", nextIntent().getData().getScheme());
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(activity.getPackageManager()).installPackage(facebook);
        click(activity.findViewById(R.id.ContactUsBtn));
        assertEquals("fb", nextIntent().getData().getScheme());
    }

    @Test
    public void aboutUsOpensAboutusActivity() throws Exception {
        click(start("{}").findViewById(R.id.AboutUsBtn));
        // AboutusActivity shows the toolbar title, then the app name, then the about text.
        assertEquals(List.of("About Us", "NwayOo Revolution", "News, events, songs and guides of the revolution, in English, Burmese and Shan."),
                texts(next()));
    }
}
