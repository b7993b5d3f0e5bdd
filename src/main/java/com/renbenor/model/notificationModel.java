package com.renbenor.model;

/** A notification: the city it is about, its text and when it was updated. */
public class notificationModel {
    private String city;
    private String detail;
    private String updatetime;

    public notificationModel() {
    }

    public String getCity() {
        return city;
    }

    public String getDetail() {
        return detail;
    }

    public String getUpdatetime() {
        return updatetime;
    }
}
