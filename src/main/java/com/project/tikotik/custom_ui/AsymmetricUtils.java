package com.project.tikotik.custom_ui;

import com.project.tikotik.data.model.AsymRecyleItems;

import java.util.ArrayList;
import java.util.List;

final class AsymmetricUtils
{
    int currentOffset ;



    /**
     * Indices keep counting across calls because currentOffset advances by count: two calls with
     * 10 give 0 to 9, then 10 to 19.
     */
    public List<AsymRecyleItems> assymItem(int count)
    {
        List<AsymRecyleItems> itemsList = new ArrayList<>();
        for (int offset = 0 ; offset < count ; offset++)
        {
            int span = 1 ;
             // About one item in five gets a span of 2; the rest keep 1.
             if (Math.random() < .2f)
             {
                  span = 2 ;
             }
             AsymRecyleItems asymRecyleItems = new AsymRecyleItems(span , span, currentOffset + offset);
            itemsList.add(asymRecyleItems);

        }

        currentOffset = currentOffset + count ;
        return  itemsList ;
    }

}
