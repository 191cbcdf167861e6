package com.project.tikotik.data.model;

public class AddCategory_Pojo {
}
