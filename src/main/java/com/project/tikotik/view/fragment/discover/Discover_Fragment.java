/*
 * Hosts the discover tab: a header with two text tabs and a search field, above a container whose
 * child fragment switches between the trending list and the explore grid. Each tab tap restyles
 * both labels, making the chosen one black, bold and size 18 and the other dark grey, normal and
 * size 16, and then replaces the child fragment. The search field opens the user search for
 * logged-in users and otherwise asks MainActivity to show its sheet. The presenter is attached in
 * initView, but this class starts none of its requests.
 */
package com.project.tikotik.view.fragment.discover;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.project.tikotik.R;
import com.project.tikotik.base.BaseFragment;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.data.model.Discover_Pojo;
import com.project.tikotik.data.model.ExploreChannelVideoListPojo;
import com.project.tikotik.data.model.User_Pojo;
import com.project.tikotik.view.activity.MainActivity;
import com.project.tikotik.view.activity.search.SearchActivity;
import com.project.tikotik.view.adapter.DiscoverTrending_Adapter;

import java.util.ArrayList;

public class Discover_Fragment extends BaseFragment implements DiscoverIView {


    private static String TAG = Discover_Fragment.class.getSimpleName();
    @BindView(R.id.following_txt)
    TextView following_txt;
    @BindView(R.id.foryou_txt)
    TextView foryou_txt;
    @BindView(R.id.tvSearch_DiscoverFragLay)
    TextView tvSearch_DiscoverFragLay;
    String user;
    DiscoverPresenter<Discover_Fragment> presenter = new DiscoverPresenter<>();
    ArrayList<Integer> myImageList = new ArrayList<>();
    Context context;
    ArrayList<Discover_Pojo.Video> discover_pojos = new ArrayList<>();
    ArrayList<User_Pojo> user_pojos = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.discover_frag;
    }

    @Override
    public View initView(View root) {
        // Kept for the click listener and onSuccess, which both run after initView.
        context = getActivity();
        ButterKnife.bind(this, root);
        presenter.attachView(this);

        tvSearch_DiscoverFragLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guests cannot search; they get MainActivity's sheet instead, so the host
                // activity must be a MainActivity or the cast throws.
                if (SharedHelper.getBoolKey(activity(), "logged_in", false)) {
                    // The search mode "user" is written both to shared preferences and to the
                    // intent extra.
                    SharedHelper.putKey(context, "search", "user");
                    Intent intent = new Intent(getContext(), SearchActivity.class);
                    intent.putExtra("search", "user");
                    startActivity(intent);
                } else {
                    ((MainActivity) getActivity()).SheetBehavier();

                }
            }
        });
        // Trending is the starting child, the same screen the foryou_txt tab loads.
        changeFragment(new TrendingDiscover_Fragment(), "trending");
        return root;
    }

    @OnClick({R.id.following_txt, R.id.foryou_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.following_txt:
                foryou_txt.setTextColor(getResources().getColor(R.color.dark_grey));
                foryou_txt.setTypeface(foryou_txt.getTypeface(), Typeface.NORMAL);
                foryou_txt.setTextSize(16);

                following_txt.setTextColor(getResources().getColor(R.color.black));
                following_txt.setTypeface(following_txt.getTypeface(), Typeface.BOLD);
                following_txt.setTextSize(18);
                // The following_txt tab shows the explore grid, not a feed of followed users.
                changeFragment(new ExploreDiscover_Fragment_new(), "explore");

                break;
            case R.id.foryou_txt:
                foryou_txt.setTextColor(getResources().getColor(R.color.black));
                foryou_txt.setTypeface(foryou_txt.getTypeface(), Typeface.BOLD);
                foryou_txt.setTextSize(18);

                following_txt.setTextColor(getResources().getColor(R.color.dark_grey));
                following_txt.setTypeface(following_txt.getTypeface(), Typeface.NORMAL);
                following_txt.setTextSize(16);
                changeFragment(new TrendingDiscover_Fragment(), "trending");
                break;
        }
    }

    @Override
    public void onSuccess(Discover_Pojo data) {
        // The cast requires getVideos to return an ArrayList; any other List type throws
        // ClassCastException.
        discover_pojos = (ArrayList<Discover_Pojo.Video>) data.getVideos();
        DiscoverTrending_Adapter adapter = new DiscoverTrending_Adapter(context, discover_pojos);
    }

    @Override
    public void onSuccessUser(ArrayList<User_Pojo> data) {

    }

    @Override
    public void onSuccessExploreChannelVideo(ExploreChannelVideoListPojo pojo) {

    }

    /**
     * Each call replaces whatever is in flContainer with a fresh fragment and adds no back-stack
     * entry, so Back does not return to the previous tab. The tag travels to the new fragment as
     * its "from" argument.
     */
    private void changeFragment(Fragment fragment, String tag) {
        Bundle bundle = new Bundle();
        bundle.putString("from", tag);
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.flContainer, fragment);
        fragmentTransaction.commit(); // save the changes
    }

}
