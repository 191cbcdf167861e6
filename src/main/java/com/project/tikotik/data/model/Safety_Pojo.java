package com.project.tikotik.data.model;

public class Safety_Pojo {
}
