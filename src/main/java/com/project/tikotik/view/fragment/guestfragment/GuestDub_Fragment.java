/*
 * Shows a guest user's videos in a four-column grid. initView binds the views and attaches the
 * fragment to a GuestVideoPresenter. When the "guest_id" argument is non-empty, it asks the
 * presenter for that user's dub list. The presenter answers on the main thread through
 * onSuccessDub, which sets a GuestDub_Adapter built from the returned list. Of the GuestVideoIView
 * callbacks, only onSuccessDub does anything here.
 */
package com.project.tikotik.view.fragment.guestfragment;

import android.content.Context;
import android.text.TextUtils;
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
import com.project.tikotik.view.adapter.GuestDub_Adapter;

import java.util.ArrayList;

public class GuestDub_Fragment extends BaseFragment implements GuestVideoIView {

    private static String TAG = GuestDub_Fragment.class.getSimpleName();
    @BindView(R.id.rvTrending_GuestDubLay)
    RecyclerView rvTrending_GuestDubLay;
    GuestVideoPresenter<GuestDub_Fragment> presenter = new GuestVideoPresenter<>();
    Context context;
    String guest_id;
    ArrayList<String> cover_ArrayList = new ArrayList<>();

    @Override
    public View initView(View view) {
        context = getActivity();
        ButterKnife.bind(this,view);
        presenter.attachView(this);
        // The fragment must be created with an arguments Bundle; with an empty or absent id no
        // request is made and the grid gets no adapter.
        guest_id = getArguments().getString("guest_id");
        if(!TextUtils.isEmpty(guest_id)){
            presenter.getDubList(guest_id);
        }

        // Four cells per row; this grid setup runs once, independent of whether a response
        // arrives.
        rvTrending_GuestDubLay.setLayoutManager(new GridLayoutManager(context, 4));
        rvTrending_GuestDubLay.setHasFixedSize(true);
        rvTrending_GuestDubLay.addItemDecoration(new DividerGridItemDecoration(context));
        rvTrending_GuestDubLay.setItemAnimator(new DefaultItemAnimator());
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.guestdub_lay;
    }

    @Override
    public void onSuccess(ArrayList<ProfileVideoList_Pojo> list) {

    }

    @Override
    public void onSuccessChannel(ProfileChannelList_pojo list) {

    }

    @Override
    public void onSuccessDub(ArrayList<ProfileVideoList_Pojo> list) {
        // Copies each item's getVideo value into cover_ArrayList in list order.
        int size=list.size();
        for (int i=0; i<size; i++){
            cover_ArrayList.add(list.get(i).getVideo());
        }
        // A new adapter replaces any earlier one on each successful response.
        GuestDub_Adapter guestDub_adapter = new GuestDub_Adapter(context, list);
        rvTrending_GuestDubLay.setAdapter(guestDub_adapter);
    }
}
