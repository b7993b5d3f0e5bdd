/*
 * One socialpunishment document's name, detail and photo. The empty constructor lets Firestore's
 * toObjects build each entry.
 */
package com.renbenor.model;

/** A social punishment entry. */
public class SocialPunishmentModel {
    private String name;
    private String detail;
    private String photo;

    public SocialPunishmentModel() {
    }

    public String getName() {
        return name;
    }

    public String getDetail() {
        return detail;
    }

    public String getPhoto() {
        return photo;
    }
}
