package com.lorvelia.calisthenics.calisthenics;

import com.google.firebase.firestore.PropertyName;

import java.util.Date;

/**
 * Holds a title, a description and a date.
 */
public class HistoryEntry extends ChainableBase {
    /**
     * A comment document's message, user_id and timestamp fill title, description and date.
     */
    @PropertyName("message")
    private String title;
    @PropertyName("user_id")
    private String description;
    @PropertyName("timestamp")
    private Date date;

    @PropertyName("message")
    public String getTitle() {
        return title;
    }
    @PropertyName("timestamp")
    public Date getDate() {
        return date;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    @PropertyName("user_id")
    public String getDescription() {
        return description;
    }

}
