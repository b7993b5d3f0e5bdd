/*
 * One protestguide document. photo is an ArrayList of url strings, a type an Intent can carry as a
 * string array list extra.
 */
package com.renbenor.model;

import java.util.ArrayList;

/** A protest guide with every photo's url. */
public class ProtectGuideModel {
    private String title;
    private ArrayList<String> photo;
    private String detail;

    public ProtectGuideModel() {
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<String> getPhoto() {
        return photo;
    }

    public String getDetail() {
        return detail;
    }
}
