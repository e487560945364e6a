package com.solvovel.enterprise.b2c.shared.data;

import java.util.Date;

/**
 * Comment.
 *
 */
public class Comment {

    private String commentBy;

    private String comment;

    private Date commentOn;

    public Comment(String commentBy, String comment, Date commentOn) {
        this.commentBy = commentBy;
        this.comment = comment;
        this.commentOn = commentOn;
    }

    public String getCommentBy() {
        return commentBy;
    }

    public String getComment() {
        return comment;
    }

    public Date getCommentOn() {
        return commentOn;
    }
}
