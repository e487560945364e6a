package com.solvovel.enterprise.b2c.shared.data;

/**
 * Comment.
 *
 */
public class Comment {

}
