/*
 * Hosts the app's main screen: a bottom navigation bar wired to a navigation graph, a side drawer,
 * and header buttons for notifications, background music, language, contact and about. Two string
 * preferences in one private SharedPreferences file hold the shared state. The language code is
 * read by setLocale before the layout is inflated. The "true"/"false" music flag is read when the
 * activity starts and flipped by the sound icon to start or stop backgroundService. Choosing a
 * language stores the new code, then finishes and relaunches the activity so onCreate inflates
 * again under that locale, while notifications come from a Firestore listener that opens a dialog
 * for each snapshot.
 */
package com.renbenor;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;
import com.renbenor.adapter.NotificationAdapter;
import com.renbenor.model.notificationModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Name of the preferences file; the Language and music constants below are keys inside it.
     */
    public static final String mypreference = "mypref";
    public static final String Language = "Language";
    public static final String music = "music";
    Locale myLocale;
    SharedPreferences sharedpreferences;
    private DrawerLayout mDrawerLayout;
    private NavigationView mNavView;
    private ImageView menu;
    private TextView AboutUsBtn;
    public Dialog dialog;
    private TextView language;
    private TextView ContactUs;
    private Button dialogBtn;
    private ImageView bellnotification;
    private ImageView soundic;
    /**
     * Replaced by each notification snapshot and only handed on to showDialog.
     */
    private List<notificationModel> notiList = new ArrayList<>();
    /**
     * Non-null only once the bell has been tapped, hence the null checks before remove.
     */
    private ListenerRegistration notificationListener;
    FirebaseFirestore db = FirebaseFirestore.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedpreferences = getSharedPreferences( mypreference,
                Context.MODE_PRIVATE );
        // The preferences must be loaded first because setLocale reads them. setLocale must also
        // run before setContentView, since the layout's strings are resolved from the resources it
        // reconfigures.
        setLocale();
        setContentView(R.layout.activity_main);
        BottomNavigationView navView = findViewById(R.id.nav_view);
        mNavView = findViewById( R.id.navigation_view );
        mDrawerLayout = findViewById( R.id.main_drawerlayout );
        menu = findViewById( R.id.menuImg );
        bellnotification = findViewById( R.id.bellnotification );
        soundic = findViewById(R.id.soundic);

        language = findViewById( R.id.languagebtn );
        ContactUs = findViewById( R.id.ContactUsBtn );

        AboutUsBtn = findViewById( R.id.AboutUsBtn );
        // Needs soundic, so it must come after the findViewById calls. With no stored flag, the
        // default "true" starts the music service.
        playMusicbackground();

        // Shows the label for the stored language code. An absent key reads as "en", so it shows
        // English. A code outside the four listed leaves the layout's own text.
        if (sharedpreferences.getString( Language, "en" )== null) {
            language.setText( "English" );
        } else if(sharedpreferences.getString( Language, "en" ).equals( "en" )){
            language.setText( "English" );
        }else if(sharedpreferences.getString( Language, "en" ).equals( "My" )){
            language.setText( "\u1019\u103c\u1014\u103a\u1019\u102c" );
        }else if(sharedpreferences.getString( Language, "en" ).equals( "shn" )){
            language.setText( "\u1010\u1086\u1038" );
        }else if(sharedpreferences.getString( Language, "en" ).equals( "zh" )){
            language.setText( "中文" );
        }

        mNavView.setNavigationItemSelectedListener( this );
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_News, R.id.navigation_Revolution,
                R.id.navigation_Mawkone, R.id.navigation_knowledge )
                .setDrawerLayout( mDrawerLayout )
                .build();
        // The bottom bar switches the fragment shown in nav_host_fragment through the navigation
        // graph.
        NavController navController = Navigation.findNavController( this, R.id.nav_host_fragment );
        NavigationUI.setupWithNavController( navView, navController );
        menu.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawerLayout.openDrawer( Gravity.START );
            }
        } );
        bellnotification.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener stays registered after the first result, so each later change to
                // "notification" calls showDialog again, until the next tap replaces it or the
                // activity is destroyed.
                if (notificationListener != null) notificationListener.remove();
                notificationListener = db.collection( "notification" ).addSnapshotListener( new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(QuerySnapshot value, FirebaseFirestoreException error) {
                        if (error != null) return;
                        notiList = value.toObjects( notificationModel.class );
                        showDialog( notiList );
                    }
                } );
            }
        } );
        soundic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is stored as the text "true" or "false"; any other stored value matches
                // neither branch, and the tap does nothing. commit writes synchronously, so the
                // next tap already sees the new value.
                if(sharedpreferences.getString(music, "true").equals( "true" ))
                {
                    soundic.setImageResource(R.drawable.ic_baseline_music_off_24);
                    Intent svc = new Intent(MainActivity.this, backgroundService.class);
                    stopService(svc);
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    editor.putString( music, "false");
                    editor.commit();
                }
                else if(sharedpreferences.getString(music, "true").equals( "false" ))
                {
                    soundic.setImageResource(R.drawable.ic_baseline_music_note_24);
                    Intent svc = new Intent(MainActivity.this, backgroundService.class);
                    startService(svc);
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    editor.putString( music, "true");
                    editor.commit();
                }
            }
        });

        ContactUs.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(getOpenFacebookIntent());

            }
        } );
        // Language
        language.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only these three labels are offered in the dialog; the position of the selected
                // one becomes checkItem.
                final String Languages[]={"ENGLISH", "\u1019\u103c\u1014\u103a\u1019\u102c", "\u1010\u1086\u1038"};
                // Maps the stored code to its label so the dialog opens with the current language
                // checked. For example, a stored "shn" gives the third label and checkItem 2,
                // while "en" or any other code keeps "ENGLISH" and checkItem 0.
                String languagekey="ENGLISH";
                if (!sharedpreferences.getString( Language, "en" ).equals( "en" )) {
                    if (sharedpreferences.getString( Language, "en" ).equals( "My" )) {
                        languagekey = "\u1019\u103c\u1014\u103a\u1019\u102c";
                    } else if (sharedpreferences.getString( Language, "en" ).equals( "shn" )) {
                        languagekey = "\u1010\u1086\u1038";
                    }
                }
                // A value of -1 tells setSingleChoiceItems to check nothing if no label matches.
                int checkItem=-1;
                for(int i=0;i<Languages.length;i++)
                {
                    if(Languages[i].equals(languagekey)) {
                        checkItem=i;
                        break;
                    }
                }
                AlertDialog.Builder alertDialogBuilder=new AlertDialog.Builder( MainActivity.this );
                alertDialogBuilder.setTitle( "Select a Language..." )
                        .setSingleChoiceItems( Languages, checkItem, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, final int which) {
                                language.setText( Languages[which] );

                                // Each branch stores its code, reapplies the locale, then finishes
                                // and relaunches with the same intent, so onCreate inflates the
                                // layout and sets the drawer label again under that code. The
                                // label set just above is only visible until the relaunch.
                                if (Languages[which].equals( "ENGLISH" )) {
                                    SharedPreferences.Editor editor = sharedpreferences.edit();
                                    editor.putString( Language, "en" );
                                    editor.commit();
                                    setLocale();
                                    final Intent intent = getIntent();
                                    finish();
                                    startActivity( intent );
                                }
                                if (Languages[which].equals( "\u1019\u103c\u1014\u103a\u1019\u102c" )) {
                                    SharedPreferences.Editor editor = sharedpreferences.edit();
                                    editor.putString( Language, "My" );
                                    editor.commit();
                                    setLocale();
                                    final Intent intent = getIntent();
                                    finish();
                                    startActivity( intent );
                                }
                                if (Languages[which].equals( "\u1010\u1086\u1038" )) {
                                    SharedPreferences.Editor editor = sharedpreferences.edit();
                                    editor.putString( Language, "shn" );
                                    editor.commit();
                                    setLocale();
                                    final Intent intent = getIntent();
                                    finish();
                                    startActivity( intent );
                                }
                                if (Languages[which].equals( "中文" )) {
                                    SharedPreferences.Editor editor = sharedpreferences.edit();
                                    editor.putString( Language, "zh" );
                                    editor.commit();
                                    setLocale();
                                    final Intent intent = getIntent();
                                    finish();
                                    startActivity( intent );
                                }
                            }
                        } );
                AlertDialog alert=alertDialogBuilder.create();
                alert.show();
            }
        } );
        AboutUsBtn.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent( v.getContext(), AboutusActivity.class);
                startActivity( intent );

            }
        } );
    }
    /**
     * Builds the contact intent. When getPackageInfo finds the named app package installed, it
     * returns a view intent using that app's own page URI scheme. Any exception, such as the
     * package not being found, falls back to a view intent on a web URL.
     */
    public Intent getOpenFacebookIntent() {
        try {
            getPackageManager()
                    .getPackageInfo("com.facebook.katana", 0); //Checks if FB is even installed.
            return new Intent(Intent.ACTION_VIEW,
                    Uri.parse("fb://page/100000000000000")); //Trys to make intent with FB's URI
        } catch (Exception e) {
            return new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.facebook.com/examplepage")); //catches and opens a url to the desired page
        }
    }

    /**
     * Brings the service in line with the stored flag each time the activity is created. "true",
     * which is also the default, shows the note icon and starts backgroundService; "false" shows
     * the off icon and stops it. A repeated start, as after a language relaunch, reaches the
     * running service instead of creating a second instance.
     */
    private void playMusicbackground() {
        if(sharedpreferences.getString( music, "true" ).equals( "true" )){
            soundic.setImageResource(R.drawable.ic_baseline_music_note_24);
            Intent svc = new Intent(MainActivity.this, backgroundService.class);
            startService(svc);

        }
        else if(sharedpreferences.getString( music, "true" ).equals( "false" )){
            soundic.setImageResource(R.drawable.ic_baseline_music_off_24);
            Intent svc = new Intent(MainActivity.this, backgroundService.class);
            stopService(svc);
        }

    }

    public void showDialog(List<notificationModel> notificationList){
        // The field always holds the most recently built dialog. The adapter is fixed at
        // creation, so each new snapshot needs a new dialog.
        dialog = new Dialog(MainActivity.this);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.notification_layout);
        // The RecyclerView lives in the dialog's own layout, so it must be looked up through the
        // dialog, after setContentView.
        RecyclerView recycler=dialog.findViewById(R.id.recycler);
        NotificationAdapter notificationAdapter= new NotificationAdapter(notificationList);
        recycler.setAdapter(notificationAdapter);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(
                getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(layoutManager);

        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the notification listener, which would otherwise keep building dialogs for an
        // activity that no longer exists.
        if (notificationListener != null) notificationListener.remove();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Returning true marks the tapped drawer item as selected; no other action is taken.
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only with the drawer shut does it ask for confirmation
        // before quitting.
        if (mDrawerLayout.isDrawerOpen( Gravity.START )) {
            mDrawerLayout.closeDrawer( Gravity.START );
        } else {
            new AlertDialog.Builder(this)
                    .setIcon( R.drawable.nway_oo_revolution_icon )
                    .setTitle( "NwayOo Revolution" )
                    .setMessage( "Are you sure to quit?" )
                    .setPositiveButton( "Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // finishAffinity exists from API 16 on, hence the check. It closes
                            // this activity and those below it in the task, and the music service
                            // is stopped because a started service would otherwise keep playing
                            // after the screens are gone.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                                finishAffinity();
                                Intent svc = new Intent(MainActivity.this, backgroundService.class);
                                stopService(svc);
                            }
                        }
                    } )
                    .setNegativeButton( "No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    } ).show();
        }
    }

    /**
     * Works like setLocale, but it rereads the preferences file itself and logs the stored code.
     * It also applies the locale to the application context's resources rather than the base
     * context's.
     */
    public void setApplicationLocale() {
        sharedpreferences = getSharedPreferences(mypreference,
                Context.MODE_PRIVATE);
        String lang = sharedpreferences.getString( Language, "en" );
        Log.i("hello Here Check",lang);
        String languageToLoad  = sharedpreferences.getString( Language, "en" );
        Locale locale = new Locale(languageToLoad);
        myLocale = locale;
        // setDefault also changes the default used by locale-sensitive calls such as String.format
        // that are given no explicit locale.
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getApplicationContext().getResources().updateConfiguration(config,
                getApplicationContext().getResources().getDisplayMetrics());
    }

    public void setLocale(){
        String languageToLoad  = sharedpreferences.getString( Language, "en" );
        Locale locale = new Locale(languageToLoad);
        myLocale = locale;
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        // updateConfiguration changes the resources' locale in place, but views inflated earlier
        // keep their old text, which is why a language change relaunches the activity.
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }
}
