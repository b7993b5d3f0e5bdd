/*
 * Holds one hero document, with age kept as text. The empty constructor lets Firestore's toObjects
 * build each hero.
 */
package com.renbenor.model;

/** A hero; "age" is shown as text. */
public class HeroModel {
    private String name;
    private String age;
    private String detail;
    private String photo;

    public HeroModel() {
    }

    public String getName() {
        return name;
    }

    public String getAge() {
        return age;
    }

    public String getDetail() {
        return detail;
    }

    public String getPhoto() {
        return photo;
    }
}
