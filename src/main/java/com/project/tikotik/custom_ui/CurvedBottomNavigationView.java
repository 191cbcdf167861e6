/*
 * Declares a BottomNavigationView subclass that adds no drawing or behavior of its own. Each of
 * its three constructors only forwards its arguments to the matching superclass constructor, so it
 * acts exactly like its parent.
 */
package com.project.tikotik.custom_ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class CurvedBottomNavigationView extends BottomNavigationView
{

    public CurvedBottomNavigationView(@NonNull Context context) {
        super(context);
    }

    public CurvedBottomNavigationView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
    }

    public CurvedBottomNavigationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
