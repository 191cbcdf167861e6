/*
 * Shows a guest user's liked videos in a four-column grid. initView binds the views, attaches to a
 * GuestVideoPresenter and requests the like list when the "guest_id" argument is non-empty. Unlike
 * the dub screen, the grid's layout manager, decoration and animator are set up only when
 * onSuccess delivers the result, together with a new GuestLikes_Adapter. It reuses the
 * guestdub_lay layout and its RecyclerView id, and leaves onSuccessChannel and onSuccessDub empty.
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
import com.project.tikotik.view.adapter.GuestLikes_Adapter;

import java.util.ArrayList;

public class GuestLikes_Fragment extends BaseFragment implements GuestVideoIView{

    private static String TAG = GuestLikes_Fragment.class.getSimpleName();
    @BindView(R.id.rvTrending_GuestDubLay)
    RecyclerView rvTrending_GuestDubLay;
    GuestVideoPresenter<GuestLikes_Fragment> presenter = new GuestVideoPresenter<>();
    Context context;
    String guest_id;
    ArrayList<String> cover_ArrayList = new ArrayList<>();
    ArrayList<String> list = new ArrayList<>();

    @Override
    public View initView(View view) {
        context = getActivity();
        ButterKnife.bind(this, view);
        presenter.attachView(this);
        guest_id = getArguments().getString("guest_id");
        if (!TextUtils.isEmpty(guest_id)) {
            // getList is the presenter request whose result arrives through onSuccess.
            presenter.getList(guest_id);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.guestdub_lay;
    }

    @Override
    public void onSuccess(ArrayList<ProfileVideoList_Pojo> list) {
        int size=list.size();
        for (int i=0; i<size; i++){
            cover_ArrayList.add(list.get(i).getVideo());
        }
        // Each onSuccess call sets a fresh layout manager and adds one more item decoration to the
        // same RecyclerView.
        rvTrending_GuestDubLay.setLayoutManager(new GridLayoutManager(context, 4));
        rvTrending_GuestDubLay.setHasFixedSize(true);
        rvTrending_GuestDubLay.addItemDecoration(new DividerGridItemDecoration(context));
        rvTrending_GuestDubLay.setItemAnimator(new DefaultItemAnimator());
        GuestLikes_Adapter guestLikes_adapter = new GuestLikes_Adapter(context, list);
        rvTrending_GuestDubLay.setAdapter(guestLikes_adapter);
    }

    @Override
    public void onSuccessChannel(ProfileChannelList_pojo list) {

    }

    @Override
    public void onSuccessDub(ArrayList<ProfileVideoList_Pojo> list) {

    }
}
