// Stands in for the asymmetric-grid library's Utils.
package com.cscs.raaz_asymmetric_grid_fuction;

import android.content.Context;

public final class Utils {
    private Utils() {
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
