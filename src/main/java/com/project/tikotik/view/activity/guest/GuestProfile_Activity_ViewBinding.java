/*
 * Binds the guest profile screen's views to fields of GuestProfile_Activity and wires its
 * clickable views to the activity's onViewClicked. The constructor looks up each view by id under
 * a root view, casts it to the field's type and stores it on the activity. For clickable views it
 * also keeps its own reference, so the listener can be removed later. unbind may be called at most
 * once; afterwards the activity's view fields and these references are null and the listeners are
 * gone.
 */
package com.project.tikotik.view.activity.guest;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.project.tikotik.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GuestProfile_Activity_ViewBinding implements Unbinder {
    /**
     * The activity being filled. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private GuestProfile_Activity target;

    /**
     * These ten fields hold the views that got click listeners, kept apart from the activity's
     * fields. unbind nulls the activity's fields first and can still reach these views afterwards
     * to clear their listeners.
     */
    private View backView;

    private View ivCloseShareView;

    private View ivMenuView;

    private View messageBtnView;

    private View followersLayView;

    private View instaLinkView;

    private View followinLnrLayView;

    private View followupBtnView;

    private View youtubeLinkView;

    private View unfollowImgView;

    /**
     * Uses the window's decor view as the search root, so it must run after the activity's content
     * view is set; otherwise the required lookups below find nothing and throw.
     */
    public GuestProfile_Activity_ViewBinding(GuestProfile_Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required. A missing id, or a view of another type, throws an
     * IllegalStateException naming the field in the quoted description, so the layout and these
     * fields must change together.
     */
    public GuestProfile_Activity_ViewBinding(final GuestProfile_Activity target, View source) {
        this.target = target;

        View view;
        target.tbList_GuestProfLay = Utils.findRequiredViewAsType(source, R.id.tbList_GuestProfLay, "field 'tbList_GuestProfLay'", TabLayout.class);
        target.vpContent_GuestProfLay = Utils.findRequiredViewAsType(source, R.id.vpContent_GuestProfLay, "field 'vpContent_GuestProfLay'", ViewPager.class);
        target.tvTitle_ToolBarLay = Utils.findRequiredViewAsType(source, R.id.tvTitle_ToolBarLay, "field 'tvTitle_ToolBarLay'", TextView.class);
        target.user_txt = Utils.findRequiredViewAsType(source, R.id.user_txt, "field 'user_txt'", TextView.class);
        target.guest_following_txt = Utils.findRequiredViewAsType(source, R.id.guest_following_txt, "field 'guest_following_txt'", TextView.class);
        target.guest_follower_txt = Utils.findRequiredViewAsType(source, R.id.guest_follower_txt, "field 'guest_follower_txt'", TextView.class);
        // Clickable views are first found as plain Views because the same View serves both the
        // typed field and the listener. The description also names the method, so a failure points
        // at both.
        view = Utils.findRequiredView(source, R.id.followup_btn, "field 'followup_btn' and method 'onViewClicked'");
        target.followup_btn = Utils.castView(view, R.id.followup_btn, "field 'followup_btn'", Button.class);
        // Kept before the listener is attached, so unbind can detach it from this exact view.
        followupBtnView = view;
        // The debouncing listener drops repeat clicks that come in quick succession. Every
        // clickable view here forwards to the same onViewClicked with itself as the argument, so
        // that method must tell the views apart by their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.user_img = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'user_img'", CircleImageView.class);
        target.follow_lay = Utils.findRequiredViewAsType(source, R.id.follow_lay, "field 'follow_lay'", LinearLayout.class);
        target.friends_lay = Utils.findRequiredViewAsType(source, R.id.friends_lay, "field 'friends_lay'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ivMenu_ToolBarLay, "field 'ivMenu_ToolBarLay' and method 'onViewClicked'");
        target.ivMenu_ToolBarLay = Utils.castView(view, R.id.ivMenu_ToolBarLay, "field 'ivMenu_ToolBarLay'", ImageView.class);
        ivMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivClose_share, "field 'ivClose_share' and method 'onViewClicked'");
        target.ivClose_share = Utils.castView(view, R.id.ivClose_share, "field 'ivClose_share'", ImageView.class);
        ivCloseShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views such as this count get no listener, so only the activity's field is
        // set.
        target.guest_likes_count = Utils.findRequiredViewAsType(source, R.id.guest_likes_count, "field 'guest_likes_count'", TextView.class);
        view = Utils.findRequiredView(source, R.id.followin_lnr_lay, "field 'followin_lnr_lay' and method 'onViewClicked'");
        target.followin_lnr_lay = Utils.castView(view, R.id.followin_lnr_lay, "field 'followin_lnr_lay'", LinearLayout.class);
        followinLnrLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.followers_lay, "field 'followers_lay' and method 'onViewClicked'");
        target.followers_lay = Utils.castView(view, R.id.followers_lay, "field 'followers_lay'", LinearLayout.class);
        followersLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.bottom_sheet_share = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_share, "field 'bottom_sheet_share'", LinearLayout.class);
        target.likes_lnr_lay = Utils.findRequiredViewAsType(source, R.id.likes_lnr_lay, "field 'likes_lnr_lay'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.message_btn, "field 'message_btn' and method 'onViewClicked'");
        target.message_btn = Utils.castView(view, R.id.message_btn, "field 'message_btn'", Button.class);
        messageBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.unfollow_img, "field 'unfollow_img' and method 'onViewClicked'");
        target.unfollow_img = Utils.castView(view, R.id.unfollow_img, "field 'unfollow_img'", ImageView.class);
        unfollowImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.insta_link, "field 'insta_link' and method 'onViewClicked'");
        target.insta_link = Utils.castView(view, R.id.insta_link, "field 'insta_link'", ImageView.class);
        instaLinkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.youtube_link, "field 'youtube_link' and method 'onViewClicked'");
        target.youtube_link = Utils.castView(view, R.id.youtube_link, "field 'youtube_link'", ImageView.class);
        youtubeLinkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        GuestProfile_Activity target = this.target;
        // A second unbind fails here instead of working on a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so any later call hits the check above, while the rest of
        // this method works through the local copy.
        this.target = null;

        // After these assignments the activity's view fields are null, so any activity code that
        // runs after unbind will find null here.
        target.tbList_GuestProfLay = null;
        target.vpContent_GuestProfLay = null;
        target.tvTitle_ToolBarLay = null;
        target.user_txt = null;
        target.guest_following_txt = null;
        target.guest_follower_txt = null;
        target.followup_btn = null;
        target.user_img = null;
        target.follow_lay = null;
        target.friends_lay = null;
        target.ivMenu_ToolBarLay = null;
        target.back = null;
        target.ivClose_share = null;
        target.guest_likes_count = null;
        target.followin_lnr_lay = null;
        target.followers_lay = null;
        target.bottom_sheet_share = null;
        target.likes_lnr_lay = null;
        target.message_btn = null;
        target.unfollow_img = null;
        target.insta_link = null;
        target.youtube_link = null;

        // Each anonymous listener holds the activity through target, so it is removed from its
        // view before the reference is dropped; a view that stays alive then no longer keeps the
        // activity reachable.
        followupBtnView.setOnClickListener(null);
        followupBtnView = null;
        ivMenuView.setOnClickListener(null);
        ivMenuView = null;
        backView.setOnClickListener(null);
        backView = null;
        ivCloseShareView.setOnClickListener(null);
        ivCloseShareView = null;
        followinLnrLayView.setOnClickListener(null);
        followinLnrLayView = null;
        followersLayView.setOnClickListener(null);
        followersLayView = null;
        messageBtnView.setOnClickListener(null);
        messageBtnView = null;
        unfollowImgView.setOnClickListener(null);
        unfollowImgView = null;
        instaLinkView.setOnClickListener(null);
        instaLinkView = null;
        youtubeLinkView.setOnClickListener(null);
        youtubeLinkView = null;
    }
}
