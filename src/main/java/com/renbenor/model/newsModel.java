package com.renbenor.model;

/** A news or CRPH movement post; "datetime" orders the lists, newest first. */
public class newsModel {
    private String title;
    private String detail;
    private String photo;
    private String datetime;

    public newsModel() {
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public String getPhoto() {
        return photo;
    }

    public String getDatetime() {
        return datetime;
    }
}
