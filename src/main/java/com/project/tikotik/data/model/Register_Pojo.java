/*
 * Holds no fields, so parsing a reply into it keeps none of the body.
 */
package com.project.tikotik.data.model;

public class Register_Pojo {
}
