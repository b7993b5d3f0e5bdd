/*
 * Chooses one of two live queries from the click extra, which also becomes the screen title. It
 * lists either the whole socialpunishment collection or only the boycott documents whose type
 * equals the extra. Each snapshot builds a new adapter for the matching model. The registration is
 * stored in the inherited field, which ToolbarActivity removes on destroy.
 */
package com.renbenor;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;
import com.renbenor.adapter.SocailPunishmentAdapter;
import com.renbenor.adapter.boycottAdapter;
import com.renbenor.model.BoycottModel;
import com.renbenor.model.SocialPunishmentModel;

/**
 * Lists the social punishment entries when the "click" extra is "Social Punishment"; any other value is a boycott
 * category's name, and the boycott entries of that type are listed.
 */
public class RevolutionListActivity extends ToolbarActivity {
    private RecyclerView recyclerView;
    FirebaseFirestore db = FirebaseFirestore.getInstance();
    String clickfrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clickfrom = getIntent().getStringExtra("click");
        setContentView(R.layout.activity_maw_kone_list, clickfrom);
        recyclerView = findViewById(R.id.ListRecyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The match is exact and case-sensitive, so "social punishment" falls to the boycott
        // branch and queries boycotts of that type.
        if (clickfrom.equals("Social Punishment")) {
            registration = db.collection("socialpunishment").addSnapshotListener(new EventListener<QuerySnapshot>() {
                @Override
                public void onEvent(QuerySnapshot value, FirebaseFirestoreException error) {
                    if (error != null) return;
                    recyclerView.setAdapter(new SocailPunishmentAdapter(value.toObjects(SocialPunishmentModel.class)));
                }
            });
        } else {
            // For a click of "Food", only boycott documents whose type is "Food" come back. A name
            // with no such documents gives an empty list.
            registration = db.collection("boycott").whereEqualTo("type", clickfrom).addSnapshotListener(new EventListener<QuerySnapshot>() {
                @Override
                public void onEvent(QuerySnapshot value, FirebaseFirestoreException error) {
                    if (error != null) return;
                    recyclerView.setAdapter(new boycottAdapter(value.toObjects(BoycottModel.class)));
                }
            });
        }
    }
}
