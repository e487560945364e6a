/*
 * Image generator that is handed the Comment it works from through setComment.
 */
package com.solvovel.enterprise.b2c.shared.business;

import com.solvovel.enterprise.b2c.shared.data.Comment;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.resource.ImageGenerator;

/**
 * Comment user photo generator.
 *
 */
public interface CommentUserPhotoGenerator extends ImageGenerator {

    void setComment(Comment comment) throws UnifyException;

}
