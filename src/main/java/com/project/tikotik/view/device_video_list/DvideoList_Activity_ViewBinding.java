/*
 * Fills and clears the activity's four bound view fields. The one-argument constructor looks them
 * up under the window's decor view. Each lookup is required, so a missing id or wrong type throws
 * with the field's name in the message. unbind nulls those fields and the stored target; a second
 * call finds the target null and throws IllegalStateException.
 */
package com.project.tikotik.view.device_video_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.tikotik.R;

public class DvideoList_Activity_ViewBinding implements Unbinder {
    private DvideoList_Activity target;

    public DvideoList_Activity_ViewBinding(DvideoList_Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DvideoList_Activity_ViewBinding(DvideoList_Activity target, View source) {
        this.target = target;


        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle_ToolBarLay, "field 'title'", TextView.class);
        target.option = Utils.findRequiredViewAsType(source, R.id.ivMenu_ToolBarLay, "field 'option'", ImageView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.dvla_recylerView, "field 'mRecyclerView'", RecyclerView.class);


    }

    @Override
    public void unbind() {
        DvideoList_Activity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a repeated unbind is caught by the null check above.
        this.target = null;


        target.title = null;
        target.option = null;
        target.back = null;

        target.mRecyclerView = null;


    }
}
