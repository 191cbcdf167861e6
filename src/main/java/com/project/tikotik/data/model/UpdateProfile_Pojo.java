/*
 * Has no fields, so parsing a response into it keeps none of its values.
 */
package com.project.tikotik.data.model;

public class UpdateProfile_Pojo {
}
