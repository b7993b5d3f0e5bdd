package com.renbenor.adapter;

import com.renbenor.model.EventModel;

import java.util.List;

/** Shows events as NewsAdapter shows news. */
public class EventAdapter extends NewsAdapter {
    public EventAdapter(List<EventModel> eventList) {
        super(eventList);
    }
}
