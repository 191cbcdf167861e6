/*
 * Builds batches of DemoItem objects with random spans and running positions, so each call
 * continues numbering where the previous batch stopped.
 */
package com.project.tikotik.custom_ui;

import com.project.tikotik.view.fragment.discover.DemoItem;

import java.util.ArrayList;
import java.util.List;

final class AsymmetricUtils
{
    int currentOffset ;



    public List<DemoItem> assymItem(int count)
    {
        List<DemoItem> itemsList = new ArrayList<>();
        for (int offset = 0 ; offset < count ; offset++)
        {
            int span = 1 ;
             // About one item in five gets span 2; the same span fills both size arguments.
             if (Math.random() < .2f)
             {
                  span = 2 ;
             }
            itemsList.add(new DemoItem(span , span, currentOffset + offset));

        }

        currentOffset = currentOffset + count ;
        return  itemsList ;
    }

}
