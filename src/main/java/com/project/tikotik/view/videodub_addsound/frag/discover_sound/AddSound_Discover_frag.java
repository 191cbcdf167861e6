/*
 * Shows sound categories in a two-column grid and reacts to taps on them. initView binds the
 * views, attaches the fragment to the presenter and starts the category request. The result
 * arrives later on the main thread in onSuccessSoundsPlayList, which fills the shared list and
 * sets the adapter. Tapping a category opens the detail screen with that category's title and id,
 * both read by position from the same list. Tapping a sound saves its full audio URL in shared
 * preferences and then passes the sound to the host activity.
 */
package com.project.tikotik.view.videodub_addsound.frag.discover_sound;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.tikotik.R;
import com.project.tikotik.base.ActivityManager;
import com.project.tikotik.base.BaseFragment;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.data.model.CommonPojo;
import com.project.tikotik.data.model.FavouriteSoundsPlayList_Pojo;
import com.project.tikotik.data.model.SoundTrackPojo;
import com.project.tikotik.data.model.SoundsPlayList_Pojo;
import com.project.tikotik.data.model.Sounds_Pojo;
import com.project.tikotik.view.addsounddetail.AddSound_Detail_Activity;
import com.project.tikotik.view.videodub_addsound.DiscoverDoneOnClick;
import com.project.tikotik.view.videodub_addsound.DiscoverPlaylistOnClick;
import com.project.tikotik.view.videodub_addsound.adapter.DiscoverPlaylist1_Adapter;
import com.project.tikotik.view.videodub_addsound.adapter.DiscoverPlaylist_Adapter;
import com.project.tikotik.data.network.APIClient;

import java.util.ArrayList;

public class AddSound_Discover_frag extends BaseFragment implements DiscoverPlaylistOnClick, SoundPlaylistIView
		{
	
	private static String TAG=AddSound_Discover_frag.class.getSimpleName();
	@BindView(R.id.rvPlaylist_DiscSoundLay)
	RecyclerView rvPlaylist_DiscSoundLay;
	@BindView(R.id.rvPlaylist1_DiscSoundLay)
	RecyclerView rvPlaylist1_DiscSoundLay;
	Context context;
	DiscoverPlaylist_Adapter discoverPlaylist_adapter;
	DiscoverPlaylist1_Adapter discoverPlaylist1_adapter;
	/**
	 * Created along with the fragment and attached in initView before any request, so that result
	 * callbacks reach this fragment.
	 */
	SoundPlaylistPresenter<AddSound_Discover_frag> presenter=new SoundPlaylistPresenter<>();
	/**
	 * Backs the category grid: the adapter receives this same list object, so positions from its
	 * clicks index straight into it.
	 */
	ArrayList<SoundsPlayList_Pojo.SoundCategories> soundsPlayList_pojoArrayList=new ArrayList<>();
	DiscoverDoneOnClick discoverDoneOnClick;
			/**
			 * The host activity must implement DiscoverDoneOnClick; any other activity fails in
			 * initView with a ClassCastException.
			 */
			public AddSound_Discover_frag()
			{
			}
			
			
			@Override
			public int getLayoutId()
				{
					return R.layout.discover_addsound_lay;
				}
			
			@Override
			public View initView(View view)
			{
				context=getActivity();
				discoverDoneOnClick= (DiscoverDoneOnClick) getActivity();
				// Binding must happen before the RecyclerView fields are touched below; until then
				// they are null.
				ButterKnife.bind(this,view);
				presenter.attachView(this);
				// The request is asynchronous and its result is delivered on the main thread, so
				// it lands after initView returns and the layout manager below is already set.
				presenter.getSoundPlayList();
				rvPlaylist_DiscSoundLay.setLayoutManager(new GridLayoutManager(context,2));
				rvPlaylist_DiscSoundLay.setHasFixedSize(false);
				rvPlaylist_DiscSoundLay.setNestedScrollingEnabled(true);
				return view;
			}
			
			
			@Override
			public void onClickPlaylistItem(int position, Sounds_Pojo sound)
			{
				// The sound only carries a relative audio path, so the storage base URL is put in
				// front of it to make a playable address.
				String audioUrl=APIClient.storageUrl()+sound.getAudio();
				// Saved before the host is notified, so the host can read the URL while it handles
				// the chosen sound.
				SharedHelper.putKey(activity(),"selected_audioUrl",audioUrl);
				discoverDoneOnClick.onClickAddSoundDone(sound);
			}
			
			@Override
			public void onClickPlaylistItem(int position)
			{
				Bundle bundle=new Bundle();
				// The position must be a valid index into the loaded categories; the id sent along
				// with the title is what the detail screen receives under "id".
				bundle.putString("title",soundsPlayList_pojoArrayList.get(position).getTitle());
				bundle.putInt("id",soundsPlayList_pojoArrayList.get(position).getCategoryId());
				ActivityManager.redirectToActivityWithBundle(context, AddSound_Detail_Activity.class,bundle);
			}
			
			@Override
			public void onClickAllPlaylistItem(int position)
			{
				
			}
			
			@Override
			public void onSuccessSoundsPlayList(SoundsPlayList_Pojo soundsPlayList_pojo)
			{
				// Appends the response's categories to the list that the adapter below displays.
				soundsPlayList_pojoArrayList.addAll(soundsPlayList_pojo.getSound_categories());
				discoverPlaylist_adapter = new DiscoverPlaylist_Adapter (context,this,soundsPlayList_pojoArrayList);
				rvPlaylist_DiscSoundLay.setAdapter(discoverPlaylist_adapter);
			}
			
			@Override
			public void onSuccessSoundsTrackList(SoundTrackPojo soundTrackPojo)
			{
				
			}
			
			@Override
			public void onSuccessgetFovouriteSong(FavouriteSoundsPlayList_Pojo favouriteSoundsPlayList_pojo)
			{
				
			}
			
			@Override
			public void onSuccessFovouriteSong(CommonPojo commonPojo)
			{
				
			}
			
		}
