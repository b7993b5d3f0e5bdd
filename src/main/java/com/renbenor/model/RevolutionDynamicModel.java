package com.renbenor.model;

/** A section card of the Revolution tab; its title decides the screen that a tap opens. */
public class RevolutionDynamicModel {
    private String title;
    private String photo;

    public RevolutionDynamicModel() {
    }

    public String getTitle() {
        return title;
    }

    public String getPhoto() {
        return photo;
    }
}
