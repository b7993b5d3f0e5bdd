package com.renbenor.model;

/** A song of the Mawkone tab; "link" is the video to play. */
public class SongModel {
    private String name;
    private String link;

    public SongModel() {
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }
}
