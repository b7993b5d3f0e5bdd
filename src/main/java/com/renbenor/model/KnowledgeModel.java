package com.renbenor.model;

import com.google.firebase.firestore.DocumentId;

/** A knowledge document: its id names the subcollection with its details. */
public class KnowledgeModel {
    @DocumentId
    private String id;
    private String title;

    public KnowledgeModel() {
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
