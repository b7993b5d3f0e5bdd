/*
 * Fills the News tab with a bare RecyclerView built in code, with no layout file. It shows the
 * news collection ordered by its datetime field, newest first. Every snapshot maps the documents
 * to newsModel and swaps in a new NewsAdapter, and the listener is removed along with the view.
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
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.renbenor.adapter.NewsAdapter;
import com.renbenor.model.newsModel;

import java.util.ArrayList;
import java.util.List;

/** The News tab: the "news" posts, newest first. */
public class NewsFragment extends Fragment {
    private RecyclerView recyclerView;
    private List<newsModel> newsList = new ArrayList<>();
    private ListenerRegistration registration;
    FirebaseFirestore db = FirebaseFirestore.getInstance();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // datetime is a String in newsModel, so the order follows the stored text. Dates written
        // year first come out newest first, with 2021-03-02 ahead of 2021-03-01.
        registration = db.collection("news").orderBy("datetime", Query.Direction.DESCENDING)
                .addSnapshotListener(new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(QuerySnapshot value, FirebaseFirestoreException error) {
                        // On an error the previous adapter and its posts stay in place.
                        if (error != null) return;
                        newsList = value.toObjects(newsModel.class);
                        recyclerView.setAdapter(new NewsAdapter(newsList));
                    }
                });
        return recyclerView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        registration.remove();
    }
}
