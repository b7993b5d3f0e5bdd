/*
 * Builds the Revolution tab from two live queries shown in fragment_lists. The revolution
 * collection appears as vertical section cards through RevolutionDynamicItemAdapter, and the hero
 * collection as a horizontal row through RecyclerAdapter. Each snapshot replaces the adapter with
 * one over the new documents, so both lists follow the latest results. Both listeners are
 * registered when the view is built and removed when it is destroyed.
 */
package com.renbenor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;
import com.renbenor.adapter.RecyclerAdapter;
import com.renbenor.adapter.RevolutionDynamicItemAdapter;
import com.renbenor.model.HeroModel;
import com.renbenor.model.RevolutionDynamicModel;

/** The Revolution tab: the "revolution" section cards, and the heroes as a horizontal list. */
public class RevolutionFragment extends Fragment {
    private RecyclerView sectionRecyclerView, heroRecyclerView;
    private ListenerRegistration sections, heroes;
    FirebaseFirestore db = FirebaseFirestore.getInstance();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_lists, container, false);
        sectionRecyclerView = root.findViewById(R.id.topRecyclerview);
        sectionRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        heroRecyclerView = root.findViewById(R.id.bottomRecyclerview);
        // HORIZONTAL with reverseLayout false lays the heroes out left to right, in snapshot
        // order.
        heroRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        sections = db.collection("revolution").addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(QuerySnapshot value, FirebaseFirestoreException error) {
                // On an error the cards shown before stay on screen.
                if (error != null) return;
                sectionRecyclerView.setAdapter(new RevolutionDynamicItemAdapter(value.toObjects(RevolutionDynamicModel.class)));
            }
        });
        heroes = db.collection("hero").addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(QuerySnapshot value, FirebaseFirestoreException error) {
                if (error != null) return;
                // RecyclerAdapter also takes a context, and getContext() is the activity while the
                // fragment is attached.
                heroRecyclerView.setAdapter(new RecyclerAdapter(getContext(), value.toObjects(HeroModel.class)));
            }
        });
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        sections.remove();
        heroes.remove();
    }
}
