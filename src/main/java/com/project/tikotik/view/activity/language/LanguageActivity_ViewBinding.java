/*
 * Connects LanguageActivity's three view fields to views in its layout and clears them again on
 * unbind.
 */
package com.project.tikotik.view.activity.language;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.tikotik.R;

public class LanguageActivity_ViewBinding implements Unbinder {
    private LanguageActivity target;

    public LanguageActivity_ViewBinding(LanguageActivity target) {
        // With no root given, lookups search the activity window's decor view, which holds the
        // whole content.
        this(target, target.getWindow().getDecorView());
    }

    public LanguageActivity_ViewBinding(LanguageActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, naming the field in
        // the message.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.language_recylerView, "field 'recyclerView'", RecyclerView.class);
        target.language_done = Utils.findRequiredViewAsType(source,R.id.language_done,"field 'language_done'",Button.class);
    }

    @Override
    public void unbind() {
        LanguageActivity target = this.target;
        // A second unbind fails instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.recyclerView = null;
        target.language_done=null;
    }
}
