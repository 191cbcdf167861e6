/*
 * Builds batches of DemoItem objects with random spans and running positions, continuing the
 * numbering across calls.
 */
package com.project.tikotik.view.fragment.discover;

import java.util.ArrayList;
import java.util.List;

final class DemoUtils {

    /**
     * Next position to hand out; for example, a call for 10 items and then one for 5 numbers the
     * second batch 10 to 14.
     */
    int currentOffset;

    public List<DemoItem> moarItems(int total_element_size) {
        List<DemoItem> items = new ArrayList<>();
        for (int i = 0; i < total_element_size; i++) {
            int columnSpan;
            // Roughly one item in five gets 2 for both span arguments, and the rest get 1.
            if (Math.random() < 0.2f) {
                columnSpan = 2;
            } else {
                columnSpan = 1;
            }
            final DemoItem item = new DemoItem(columnSpan, columnSpan,
                    currentOffset + i);
            items.add(item);
        }

        currentOffset += total_element_size;
        return items;
    }

}
