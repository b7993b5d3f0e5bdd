package com.renbenor.model;

/** One entry of a knowledge document's "detail" subcollection. */
public class firstAidDetailModel {
    private String title;
    private String detail;

    public firstAidDetailModel() {
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }
}
