package com.lorvelia.calisthenics.calisthenics;

import java.util.Date;

/**
 * Holds a title, a description and a date.
 */
public class HistoryEntry extends ChainableBase {
    /**
     * Only title has a setter here, so description and date start out null.
     */
    private String title;
    private String description;
    private Date date;

    public String getTitle() {
        return title;
    }
    public Date getDate() {
        return date;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getDescription() {
        return description;
    }

}
