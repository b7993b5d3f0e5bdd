package com.renbenor.model;

/** A boycott category; "number" is the count shown as text. */
public class BoycottCategoryModel {
    private String name;
    private String number;
    private String photo;

    public BoycottCategoryModel() {
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getPhoto() {
        return photo;
    }
}
