/*
 * Shows dub videos in a four-column grid. initView binds the RecyclerView, attaches this fragment
 * to a ProfileVideoPresenter and calls getDubList. The presenter then calls onSuccessDub on the
 * main thread, which builds the adapter from the results. Only onSuccessDub acts on a result; the
 * likes and channel callbacks here do nothing.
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
import com.project.tikotik.view.adapter.ProfileDub_Adapter;
import com.project.tikotik.view.fragment.guestfragment.GuestDub_Fragment;

import java.util.ArrayList;

public class ProfileDub_Fragment extends BaseFragment implements ProfileVideoIView {
    private static String TAG = GuestDub_Fragment.class.getSimpleName();
    @BindView(R.id.rvTrending_ProfileDubLay)
    RecyclerView rvTrending_ProfileDubLay;
    Context context;
    ProfileVideoPresenter<ProfileDub_Fragment> presenter = new ProfileVideoPresenter<>();
    ArrayList<String> cover_ArrayList = new ArrayList<String>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile_dub_;
    }

    @Override
    public View initView(View view) {
        ButterKnife.bind(this, view);

        // This must come before getDubList, since the presenter hands results to whichever view it
        // has attached.
        presenter.attachView(this);

        // Set before the decoration is built and before onSuccessDub passes it to the adapter.
        context = getActivity();
        // Four spans per row, so ten results fill rows of 4, 4 and 2.
        rvTrending_ProfileDubLay.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rvTrending_ProfileDubLay.setHasFixedSize(true);
        rvTrending_ProfileDubLay.addItemDecoration(new DividerGridItemDecoration(context));
        rvTrending_ProfileDubLay.setItemAnimator(new DefaultItemAnimator());

        presenter.getDubList();

        return view;
    }

    @Override
    public void onSuccess(ArrayList<ProfileVideoList_Pojo> arrayList) {

    }

    @Override
    public void onSuccessDub(ArrayList<ProfileVideoList_Pojo> profileVideoList_pojoArrayList) {
        // Copies each result's video value into cover_ArrayList; the list is never cleared, so a
        // second callback appends to the earlier entries.
        for (int i = 0; i < profileVideoList_pojoArrayList.size(); i++) {
            cover_ArrayList.add(profileVideoList_pojoArrayList.get(i).getVideo());
        }
        // A new adapter replaces any earlier one on every callback.
        ProfileDub_Adapter adapter = new ProfileDub_Adapter(context, profileVideoList_pojoArrayList);
        rvTrending_ProfileDubLay.setAdapter(adapter);
    }

    @Override
    public void onSuccessChannel(ProfileChannelList_pojo channel_pojo) {

    }

}
