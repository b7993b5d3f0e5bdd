package com.renbenor.adapter;

import com.renbenor.model.newsModel;

import java.util.List;

/** Shows CRPH movement posts as NewsAdapter shows news. */
public class CRPHMovementAdapter extends NewsAdapter {
    public CRPHMovementAdapter(List<newsModel> crphList) {
        super(crphList);
    }
}
