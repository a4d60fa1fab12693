package com.lorvelia.calisthenics.calisthenics;

import java.util.Date;

/**
 * One document of Posts as the timeline shows it: the author's user id, the text, an optional
 * picture or video (contentUrl, with thumbUri as a picture's thumbnail) and the time of posting.
 * The fields are read from the document's fields of the same names; postId is the document's id,
 * set by whoever reads the document.
 */
public class BlogPost {

    public String postId;
    private String userId;
    private String description;
    private String contentUrl;
    private String thumbUri;
    private Date timestamp;

    public String getUserId() {
        return userId;
    }

    public String getDescription() {
        return description;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getThumbUri() {
        return thumbUri;
    }

    public Date getTimestamp() {
        return timestamp;
    }
}
