package com.renbenor.model;

/** An event: the same fields as a news post. */
public class EventModel extends newsModel {
}
