/*
 * Holds no fields, so parsing a reply into it keeps nothing of the body.
 */
package com.project.tikotik.data.model;

public class CommentPost_Pojo {
}
