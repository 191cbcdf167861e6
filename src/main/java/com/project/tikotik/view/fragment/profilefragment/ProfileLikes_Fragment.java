/*
 * Shows liked videos in a four-column grid. initView binds the RecyclerView, attaches this
 * fragment to a ProfileVideoPresenter and calls getList. The presenter then delivers results to
 * onSuccess on the main thread, where the adapter is built. The dub and channel callbacks here do
 * nothing.
 */
package com.project.tikotik.view.fragment.profilefragment;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.tikotik.R;
import com.project.tikotik.base.BaseFragment;
import com.project.tikotik.data.model.ProfileChannelList_pojo;
import com.project.tikotik.data.model.ProfileVideoList_Pojo;
import com.project.tikotik.view.DividerGridItemDecoration;
import com.project.tikotik.view.adapter.ProfileLikes_Adapter;
import com.project.tikotik.view.fragment.guestfragment.GuestLikes_Fragment;

import java.util.ArrayList;

public class ProfileLikes_Fragment extends BaseFragment implements ProfileVideoIView {

    private static String TAG = GuestLikes_Fragment.class.getSimpleName();
    @BindView(R.id.rvTrending_ProfileLikeLay)
    RecyclerView rvTrending_ProfileLikeLay;
    Context context;
    ProfileVideoPresenter<ProfileLikes_Fragment> presenter = new ProfileVideoPresenter<>();
    ArrayList<String> cover_ArrayList = new ArrayList<String>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile_likes_;
    }

    @Override
    public View initView(View view) {
        ButterKnife.bind(this, view);

        // Attach before getList, because the result handlers reach the view through the presenter.
        presenter.attachView(this);

        // Set before the decoration and the adapter use it.
        context = getActivity();
        // With four spans, seven liked videos lay out as a row of 4 and then a row of 3.
        rvTrending_ProfileLikeLay.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rvTrending_ProfileLikeLay.setHasFixedSize(true);
        rvTrending_ProfileLikeLay.addItemDecoration(new DividerGridItemDecoration(context));
        rvTrending_ProfileLikeLay.setItemAnimator(new DefaultItemAnimator());

        presenter.getList();

        return view;
    }

    @Override
    public void onSuccess(ArrayList<ProfileVideoList_Pojo> arrayList) {
        // Appends each result's video value to cover_ArrayList, which is never cleared between
        // callbacks.
        for (int i = 0; i < arrayList.size(); i++) {
            cover_ArrayList.add(arrayList.get(i).getVideo());
        }
        // Each callback installs a fresh adapter over the full result list.
        ProfileLikes_Adapter adapter = new ProfileLikes_Adapter(context, arrayList);
        rvTrending_ProfileLikeLay.setAdapter(adapter);
    }

    @Override
    public void onSuccessDub(ArrayList<ProfileVideoList_Pojo> profileVideoList_pojoArrayList) {

    }

    @Override
    public void onSuccessChannel(ProfileChannelList_pojo channel_pojo) {

    }
}
