/*
 * Shows the entries of one "knowledge" document's "detail" subcollection as a vertical list, with
 * the toolbar titled from the launching intent. onCreate sets up the toolbar, then registers a
 * Firestore snapshot listener whose callback rebuilds the list each time the subcollection
 * changes. onDestroy removes that listener so no callbacks reach a finished activity.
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
import com.google.firebase.firestore.QuerySnapshot;
import com.renbenor.adapter.FirstAidDetailAdapter;
import com.renbenor.model.firstAidDetailModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class KnowledgeDetailActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private FirstAidDetailAdapter firstAidAdapter;
    private List<firstAidDetailModel> detailList = new ArrayList<>();
    /**
     * Assigned on every pass through onCreate, so onDestroy can remove it without a null check.
     */
    private ListenerRegistration registration;

    FirebaseFirestore db = FirebaseFirestore.getInstance();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_aid_detail);
        //set toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });
        // requireNonNull throws at once if the theme gives no action bar, rather than failing on
        // the two calls that follow.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true); //backbtn
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));

        recyclerView = findViewById( R.id.firstaidDetailRecyclerview);
        // The intent must carry an "id" extra naming a document in "knowledge"; the "title" extra
        // only feeds the toolbar.
        registration = db.collection( "knowledge" ).document(getIntent().getStringExtra( "id" )).collection("detail")
                .addSnapshotListener( new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(QuerySnapshot value, FirebaseFirestoreException error) {
                        // On a listener error the list keeps whatever the last good snapshot
                        // showed.
                        if (error != null) return;
                        detailList = value.toObjects( firstAidDetailModel.class );
                        // A new adapter and layout manager are set on every snapshot, so any
                        // change rebinds the whole list instead of animating single rows.
                        firstAidAdapter = new FirstAidDetailAdapter(detailList);
                        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager( getApplicationContext());
                        recyclerView.setLayoutManager( layoutManager );
                        recyclerView.setItemAnimator( new DefaultItemAnimator());
                        recyclerView.setAdapter( firstAidAdapter );
                    }
                } );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        registration.remove();
    }
}
