package com.renbenor.model;

/** A boycott entry; "type" is the name of its category. */
public class BoycottModel {
    private String name;
    private String type;
    private String detail;
    private String photo;

    public BoycottModel() {
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getDetail() {
        return detail;
    }

    public String getPhoto() {
        return photo;
    }
}
