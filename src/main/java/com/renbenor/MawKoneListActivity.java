/*
 * Lists either events or CRPH movement items, newest first, depending on the "click" intent extra.
 * onCreate picks the Firestore collection from that extra and attaches one snapshot listener that
 * rebuilds the list on every change. It keeps the registration so onDestroy can detach it. Any
 * other extra value shows an empty list titled with the raw extra.
 */
package com.renbenor;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.renbenor.adapter.CRPHMovementAdapter;
import com.renbenor.adapter.EventAdapter;
import com.renbenor.adapter.NewsAdapter;
import com.renbenor.model.EventModel;
import com.renbenor.model.newsModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MawKoneListActivity extends AppCompatActivity {
    private NewsAdapter mAdapter;
    private RecyclerView recyclerView;
    private CRPHMovementAdapter crphMovementAdapter;
    private EventAdapter eventAdapter;
    private List<newsModel> crphList = new ArrayList<>();
    private List<EventModel> eventList = new ArrayList<>();
    FirebaseFirestore db = FirebaseFirestore.getInstance();
    private List<newsModel> protestGuideList = new ArrayList<>();
    /**
     * Taken from the "click" extra; it must be non-null, because it is compared with equals.
     */
    String clickfrom;
    /**
     * Stays null when the extra is neither "event" nor "crph", which is why onDestroy checks it.
     */
    private ListenerRegistration registration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        clickfrom = getIntent().getStringExtra("click");
        setContentView( R.layout.activity_maw_kone_list);
        //set toolbar
        Toolbar toolbar = findViewById( R.id.toolbar );
        setSupportActionBar( toolbar );
        toolbar.setNavigationOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        } );
        Objects.requireNonNull( getSupportActionBar() ).setDisplayHomeAsUpEnabled( true ); //backbtn
        getSupportActionBar().setDisplayShowHomeEnabled( true );
        // The raw extra serves as the title only until a matching branch below replaces it.
        getSupportActionBar().setTitle( clickfrom );

        recyclerView = findViewById( R.id.ListRecyclerview );

        if (clickfrom.equals( "event" )) {
            getSupportActionBar().setTitle( "Event" );
            // Ordering by "datetime" descending puts the latest document at the top; Firestore
            // leaves out documents that lack that field.
            registration = db.collection( "event" ).orderBy( "datetime", Query.Direction.DESCENDING )
                    .addSnapshotListener( new EventListener<QuerySnapshot>() {
                        @Override
                        public void onEvent(QuerySnapshot value, FirebaseFirestoreException error) {
                            // On a listener error the list keeps the last good snapshot.
                            if (error != null) return;
                            eventList = value.toObjects( EventModel.class );
                            // Each snapshot gets a fresh adapter and layout manager, so the whole
                            // list is rebound on any change.
                            eventAdapter = new EventAdapter( eventList );
                            LinearLayoutManager gridManagerEvent = new LinearLayoutManager( getApplicationContext() );
                            recyclerView.setLayoutManager( gridManagerEvent );
                            recyclerView.setItemAnimator( new DefaultItemAnimator() );
                            recyclerView.setAdapter( eventAdapter );
                        }
                    } );

        } else if (clickfrom.equals( "crph" )) {
            getSupportActionBar().setTitle( "CRPH Movement" );
            registration = db.collection( "CRPHmovement" ).orderBy( "datetime", Query.Direction.DESCENDING ).addSnapshotListener( new EventListener<QuerySnapshot>() {
                @Override
                public void onEvent(QuerySnapshot value, FirebaseFirestoreException error) {
                    if (error != null) return;
                    // CRPH items are mapped onto newsModel rather than onto a model class of their
                    // own.
                    crphList = value.toObjects( newsModel.class );
                    crphMovementAdapter = new CRPHMovementAdapter( crphList );
                    LinearLayoutManager gridManager = new LinearLayoutManager( getApplicationContext() );
                    recyclerView.setLayoutManager( gridManager );
                    recyclerView.setItemAnimator( new DefaultItemAnimator() );
                    recyclerView.setAdapter( crphMovementAdapter );
                }
            } );
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (registration != null) registration.remove();
    }
}
