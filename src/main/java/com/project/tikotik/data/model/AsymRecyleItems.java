package com.project.tikotik.data.model;

public class AsymRecyleItems {
    private final int columnSpan;
    private final int rowSpan;
    private final int position;

    public AsymRecyleItems(int columnSpan, int rowSpan, int position) {
        this.columnSpan = columnSpan;
        this.rowSpan = rowSpan;
        this.position = position;
    }
}
