/*
 * Shows channel videos in an asymmetric three-column RecyclerView grid. initView attaches the
 * presenter and requests the channel videos. When they arrive, onSuccessExploreChannelVideo makes
 * one random-span DemoItem per video and builds an inner adapter that loads each video's image by
 * position. It then installs that adapter through the library's AsymmetricRecyclerViewAdapter. The
 * trending and user callbacks do nothing here.
 */
package com.project.tikotik.view.fragment.discover;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cscs.raaz_asymmetric_grid_fuction.AGVRecyclerViewAdapter;
import com.cscs.raaz_asymmetric_grid_fuction.AsymmetricItem;
import com.cscs.raaz_asymmetric_grid_fuction.AsymmetricRecyclerView;
import com.cscs.raaz_asymmetric_grid_fuction.AsymmetricRecyclerViewAdapter;
import com.cscs.raaz_asymmetric_grid_fuction.Utils;
import com.project.tikotik.R;
import com.project.tikotik.base.BaseFragment;
import com.project.tikotik.custom_ui.SpacesItemDecoration;
import com.project.tikotik.data.model.Discover_Pojo;
import com.project.tikotik.data.model.ExploreChannelVideoListPojo;
import com.project.tikotik.data.model.User_Pojo;

import java.util.ArrayList;
import java.util.List;

public class ExploreDiscover_Fragment extends BaseFragment implements DiscoverIView {
    @BindView(R.id.recyclerView_asymmetric)
    AsymmetricRecyclerView recyclerView;
    // Pictures
    int imgList[] = {R.drawable.thiller, R.drawable.two, R.drawable.thumbline, R.drawable.thumbnail2,
            R.drawable.thumbnail3, R.drawable.thumbnail4, R.drawable.thumbnail5, R.drawable.thumbnail6, R.drawable.thumbnail7,
            R.drawable.one, R.drawable.three, R.drawable.four, R.drawable.five, R.drawable.six, R.drawable.seven,
            R.drawable.eight, R.drawable.nine, R.drawable.ten};
    Context context;
    /**
     * Keeps its offset across responses, so a later response numbers its items after the earlier
     * ones.
     */
    private final DemoUtils demoUtils = new DemoUtils();
    DiscoverPresenter<ExploreDiscover_Fragment> presenter = new DiscoverPresenter<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_explore;
    }

    @Override
    public View initView(View root) {
        ButterKnife.bind(this, root);
        context = getActivity();
        presenter.attachView(this);
        // The request starts before the grid is configured; all grid setup waits for the response.
        presenter.getChannelVideos();


        return root;
    }

    @Override
    public void onDestroyView() {
        // Ends the channel video request, whose result would need this fragment's view.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onSuccess(Discover_Pojo data) {

    }

    @Override
    public void onSuccessUser(ArrayList<User_Pojo> data) {

    }

    @Override
    public void onSuccessExploreChannelVideo(ExploreChannelVideoListPojo pojo) {

        List<ExploreChannelVideoListPojo.ChannelVideoList> expo = pojo.getData();
        // The item count equals the number of videos, so grid position i maps to video i in expo.
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(context, demoUtils.moarItems(pojo.getData().size()), expo);

        // Layout settings are applied before the adapter is set, so the grid is laid out with
        // three columns and 3 dp horizontal spacing.
        recyclerView.setRequestedColumnCount(3);
        recyclerView.setDebugging(true);
        recyclerView.setRequestedHorizontalSpacing(Utils
                .dpToPx(getActivity(), 3));
        SpacesItemDecoration decoration = new SpacesItemDecoration(
                getResources().getDimensionPixelSize(R.dimen.recycler_padding));

        recyclerView.addItemDecoration(decoration);
        // The library wrapper, not RecyclerViewAdapter, becomes the RecyclerView's adapter and
        // draws its cells from the inner adapter.
        recyclerView.setAdapter(new AsymmetricRecyclerViewAdapter<>(
                getActivity(), recyclerView, adapter));
    }

    /**
     * Holds one cell inflated from adapter_item, whose ImageView has the id textview; viewType
     * does not change the layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;

        ViewHolder(ViewGroup parent, int viewType) {

            super(LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.adapter_item, parent, false));
            this.imageView = itemView
                    .findViewById(R.id.textview);
        }

        void bind(AsymmetricItem item) {
        }
    }

    /**
     * Serves DemoItem spans, with expo giving the image for the same position; the count comes
     * from items, so expo needs at least as many entries.
     */
    class RecyclerViewAdapter extends AGVRecyclerViewAdapter<ViewHolder> {

        private List<DemoItem> items;
        List<ExploreChannelVideoListPojo.ChannelVideoList> expo;
        Context context;
        RecyclerViewAdapter(List<DemoItem> items) {
            this.items = items;
        }

        public RecyclerViewAdapter(Context context, List<DemoItem> items, List<ExploreChannelVideoListPojo.ChannelVideoList> expo) {
            this.items = items;
            this.expo = expo;
            this.context = context;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Log.d("RecyclerViewActivity", "onCreateView");
            return new ViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            Log.d("RecyclerViewActivity", "onBindView position=" + position);

            holder.bind(items.get(position));
            // The URL is concatenated into a string, so a null URL reaches Glide as the text
            // "null" rather than as null.
            Glide.with(getActivity()).load("" + expo.get(position).getImageUrl()).into(holder.imageView);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(context, "dasadasndjkasndkas", Toast.LENGTH_SHORT).show();
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public AsymmetricItem getItem(int position) {
            return items.get(position);
        }
        @Override
        public int getItemViewType(int position) {
            return (position % 2) == 0 ? 1 : 0;
        }
    }
}
