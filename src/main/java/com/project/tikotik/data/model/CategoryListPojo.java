package com.project.tikotik.data.model;

public class CategoryListPojo {
}
