/*
 * Builds the Knowledge tab from two live Firestore queries shown in the two lists of
 * fragment_lists: knowledge titles on top and protest guides below. Each knowledge snapshot
 * replaces knowledgeList and builds a TitleAdapter over the titles alone. A tap looks its position
 * up in knowledgeList and sends that document's id and title to KnowledgeDetailActivity. Both
 * listeners are registered in onCreateView and removed in onDestroyView, so they live only as long
 * as the view.
 */
package com.renbenor;

import android.content.Intent;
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
import com.renbenor.adapter.ProtestGuideAdapter;
import com.renbenor.adapter.TitleAdapter;
import com.renbenor.model.KnowledgeModel;
import com.renbenor.model.ProtectGuideModel;

import java.util.ArrayList;
import java.util.List;

/** The Knowledge tab: the "knowledge" titles, each opening its details, and the protest guides. */
public class KnowledgeFragment extends Fragment {
    private RecyclerView knowledgeRecyclerView, guideRecyclerView;
    private List<KnowledgeModel> knowledgeList = new ArrayList<>();
    /**
     * Both are set in onCreateView and removed in onDestroyView, so snapshots stop updating views
     * that no longer exist.
     */
    private ListenerRegistration knowledgeRegistration, guideRegistration;
    FirebaseFirestore db = FirebaseFirestore.getInstance();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_lists, container, false);
        knowledgeRecyclerView = root.findViewById(R.id.topRecyclerview);
        knowledgeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        guideRecyclerView = root.findViewById(R.id.bottomRecyclerview);
        guideRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        knowledgeRegistration = db.collection("knowledge").addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(QuerySnapshot value, FirebaseFirestoreException error) {
                if (error != null) return;
                // This is kept in the field rather than a local because the click handler reads it
                // later. titles is built in the same order, so position 2 names the third document
                // in both lists.
                knowledgeList = value.toObjects(KnowledgeModel.class);
                List<String> titles = new ArrayList<>();
                for (KnowledgeModel knowledge : knowledgeList) {
                    titles.add(knowledge.getTitle());
                }
                knowledgeRecyclerView.setAdapter(new TitleAdapter(titles, new TitleAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent(getContext(), KnowledgeDetailActivity.class);
                        // The id is the Firestore document id, which the @DocumentId annotation in
                        // KnowledgeModel fills from the document itself rather than from a stored
                        // field.
                        intent.putExtra("id", knowledgeList.get(position).getId());
                        intent.putExtra("title", knowledgeList.get(position).getTitle());
                        startActivity(intent);
                    }
                }));
            }
        });
        guideRegistration = db.collection("protestguide").addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(QuerySnapshot value, FirebaseFirestoreException error) {
                if (error != null) return;
                // Guides need no click handling here, so the snapshot's objects go straight to
                // ProtestGuideAdapter.
                guideRecyclerView.setAdapter(new ProtestGuideAdapter(value.toObjects(ProtectGuideModel.class)));
            }
        });
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        knowledgeRegistration.remove();
        guideRegistration.remove();
    }
}
