/*
 * Builds the Mawkone tab from two fixed entries and a live song list. The entries open
 * MawKoneListActivity with "event" or "crph" as the click extra. Each song snapshot replaces
 * songList and shows only the names through TitleAdapter. A tap maps its position back to songList
 * and sends that song's name and link to MusicPlayerActivity. The single listener is registered
 * when the view is built and removed when the view is destroyed.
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
import com.renbenor.adapter.TitleAdapter;
import com.renbenor.model.SongModel;

import java.util.ArrayList;
import java.util.List;

/** The Mawkone tab: the Event and CRPH Movement entries, and the songs, each opening the player. */
public class MawkoneFragment extends Fragment {
    private RecyclerView songRecyclerView;
    private List<SongModel> songList = new ArrayList<>();
    /**
     * This is removed in onDestroyView, so the song listener lasts only while this fragment's view
     * exists.
     */
    private ListenerRegistration registration;
    FirebaseFirestore db = FirebaseFirestore.getInstance();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_mawkone, container, false);
        openList(root.findViewById(R.id.EventBtn), "event");
        openList(root.findViewById(R.id.CRPHBtn), "crph");
        songRecyclerView = root.findViewById(R.id.songRecyclerview);
        songRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        registration = db.collection("song").addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(QuerySnapshot value, FirebaseFirestoreException error) {
                if (error != null) return;
                // The field is replaced, not appended to. If a later snapshot drops a song,
                // songList and the shown names stay in step, and the click handler always reads
                // the current list.
                songList = value.toObjects(SongModel.class);
                List<String> names = new ArrayList<>();
                for (SongModel song : songList) {
                    names.add(song.getName());
                }
                songRecyclerView.setAdapter(new TitleAdapter(names, new TitleAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent(getContext(), MusicPlayerActivity.class);
                        // The name and link are read at the same index, so the player gets the
                        // pair that belongs to the tapped row.
                        intent.putExtra("name", songList.get(position).getName());
                        intent.putExtra("link", songList.get(position).getLink());
                        startActivity(intent);
                    }
                }));
            }
        });
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        registration.remove();
    }

    /** A tap on the entry opens MawKoneListActivity with the given "click" extra. */
    private void openList(View entry, final String click) {
        entry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getContext() is the hosting activity while the fragment is attached.
                Intent intent = new Intent(getContext(), MawKoneListActivity.class);
                intent.putExtra("click", click);
                startActivity(intent);
            }
        });
    }
}
