/*
 * Wires the post-dub screen's views into PostDubVideo_Activity's fields and sends clicks on four
 * of them to one handler, onViewClicked. The constructor finds each view by id under a root view,
 * casts it to the field's widget type and stores it on the activity. Four of those lookups also
 * keep the view in a private field so that its click listener can be removed later. unbind undoes
 * all of it and may run only once per binding; afterwards the activity's view fields are null.
 */
package com.project.tikotik.view.postdubvideo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.tikotik.R;

public class PostDubVideo_Activity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views. unbind sets it to null, which is how a second unbind call
     * is detected.
     */
    private PostDubVideo_Activity target;

    /**
     * These views are kept only so unbind can detach their click listeners. get_user_list has no
     * activity field, so getUserListView is the binding's only reference to it.
     */
    private View postBtnView;
    private View getHashListView;
    private View privacyView;
    private View getUserListView;

    /**
     * Binds against the window's decor view, so the activity's content must already be set or the
     * required lookups fail.
     */
    public PostDubVideo_Activity_ViewBinding(PostDubVideo_Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PostDubVideo_Activity_ViewBinding(final PostDubVideo_Activity target, View source) {
        this.target = target;

        View view;
        target.tvTitle_ToolBarLay = Utils.findRequiredViewAsType(source, R.id.tvTitle_ToolBarLay, "field 'tvTitle_ToolBarLay'", TextView.class);
        target.ivMenu_ToolBarLay = Utils.findRequiredViewAsType(source, R.id.ivMenu_ToolBarLay, "field 'ivMenu_ToolBarLay'", ImageView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        // The description string names the field and the handler, and ButterKnife uses it in the
        // error it raises when the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.post_btn, "field 'post_btn' and method 'onViewClicked'");
        target.post_btn = Utils.castView(view, R.id.post_btn, "field 'post_btn'", Button.class);
        postBtnView = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a quick double tap on post calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.video_thumb = Utils.findRequiredViewAsType(source, R.id.video_thumb, "field 'video_thumb'", ImageView.class);
        target.et_description = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'et_description'", EditText.class);
        target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
        view = Utils.findRequiredView(source, R.id.Privacy, "field 'Privacy' and method 'onViewClicked'");
        target.Privacy = Utils.castView(view, R.id.Privacy, "field 'Privacy'", TextView.class);
        privacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.get_hash_list, "field 'get_hash_list' and method 'onViewClicked'");
        target.get_hash_list = Utils.castView(view, R.id.get_hash_list, "field 'get_hash_list'", TextView.class);
        getHashListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field names and ids differ here: saveToDraft is found under device_save_rl, and
        // btn_drafts under btn_draft.
        target.saveToDraft = Utils.findRequiredViewAsType(source, R.id.device_save_rl, "field 'saveToDraft'", RelativeLayout.class);
        target.btn_drafts = Utils.findRequiredViewAsType(source, R.id.btn_draft, "field 'btn_drafts'", Button.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.video_post_recylerView, "field 'recyclerView'", RecyclerView.class);
        // This binding sets a listener only: the view is found but not stored on the activity.
        view = Utils.findRequiredView(source, R.id.get_user_list, "method 'onViewClicked'");
        getUserListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PostDubVideo_Activity target = this.target;
        // A second unbind call fails here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle_ToolBarLay = null;
        target.ivMenu_ToolBarLay = null;
        target.back = null;
        target.post_btn = null;
        target.video_thumb = null;
        target.et_description = null;
        target.et_title = null;
        target.Privacy = null;
        target.get_hash_list = null;
        target.saveToDraft = null;
        target.btn_drafts = null;
        target.recyclerView = null;

        // Each listener is cleared before its reference is dropped, so the views no longer hold
        // callbacks into the old activity.
        postBtnView.setOnClickListener(null);
        postBtnView = null;
        privacyView.setOnClickListener(null);
        privacyView = null;
        getHashListView.setOnClickListener(null);
        getHashListView = null;
        getUserListView.setOnClickListener(null);
        getUserListView = null;
    }
}
