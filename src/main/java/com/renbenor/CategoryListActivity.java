/*
 * Shows every document of the boycottcategory collection as a live list. onCreate sets the titled
 * layout and registers a snapshot listener, and each snapshot rebuilds the list and hands it to a
 * new boycottCategoryAdapter. The registration is stored in the inherited field, so
 * ToolbarActivity removes it when the screen is destroyed.
 */
package com.renbenor;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;
import com.renbenor.adapter.boycottCategoryAdapter;
import com.renbenor.model.BoycottCategoryModel;

import java.util.ArrayList;
import java.util.List;

/** Lists the boycott categories, titled with the "click" extra. */
public class CategoryListActivity extends ToolbarActivity {
    private RecyclerView recyclerView;
    private List<BoycottCategoryModel> categoryList = new ArrayList<>();
    FirebaseFirestore db = FirebaseFirestore.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maw_kone_list, getIntent().getStringExtra("click"));
        recyclerView = findViewById(R.id.ListRecyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Storing the listener in registration, rather than in a local, is what lets
        // ToolbarActivity.onDestroy remove it.
        registration = db.collection("boycottcategory").addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(QuerySnapshot value, FirebaseFirestoreException error) {
                // On an error the list already shown stays as it was, because value is read only
                // when error is null.
                if (error != null) return;
                categoryList = value.toObjects(BoycottCategoryModel.class);
                recyclerView.setAdapter(new boycottCategoryAdapter(categoryList));
            }
        });
    }
}
