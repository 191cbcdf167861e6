/*
 * Lists languages as image rows that the user ticks and unticks, and tracks the ticked entries in
 * selectedLanguage. Binding loads the flag with Glide, shows the tick from the selection, and
 * pre-selects languages whose ISO code is stored in ActivityManager.languageData. Each click flips
 * the tick, updates the selection and hands the whole list to LanguageActivity.SelectedLnaguage,
 * so the context must be that activity.
 */
package com.project.tikotik.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.project.tikotik.R;
import com.project.tikotik.base.ActivityManager;
import com.project.tikotik.data.model.LanguageResponse;
import com.project.tikotik.view.activity.language.LanguageActivity;

import java.util.ArrayList;
import java.util.List;

public class LanguageListAdapter extends RecyclerView.Adapter<LanguageListAdapter.MyViewHolder> {

    List<LanguageResponse.Data> languages;
    /**
     * Held across binds and clicks; contains and remove match entries by equals, so a language
     * counts as selected only if an equal Data object is in this list.
     */
    List<LanguageResponse.Data> selectedLanguage=new ArrayList<>();
    Context context;
    public LanguageListAdapter(Context context, List<LanguageResponse.Data> languages){
        this.context=context;
        this.languages=languages;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.language_select_items, parent, false);
        return new MyViewHolder(view);
    }

    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {

        // The ic_taj_ic drawable shows while loading and when loading fails; dontAnimate shows the
        // result without a transition.
        Glide.with(context).load(languages.get(position).getImage())
                .apply(RequestOptions.placeholderOf(R.drawable.ic_taj_ic).dontAnimate().error(R.drawable.ic_taj_ic))
                .into(myViewHolder.languageImage);

        // A recycled holder shows the tick of this row's language, not that of the row it showed before.
        myViewHolder.select.setVisibility(selectedLanguage.contains(languages.get(position)) ? View.VISIBLE : View.GONE);

        // Pre-ticks the row when its ISO code equals that of any entry in
        // ActivityManager.languageData and it is not in the selection yet (a row the user unticked is
        // ticked again when it is bound again). A null getiSO() on a stored entry throws here.
        for (int i=0;i<ActivityManager.languageData.size();i++) {
            if (ActivityManager.languageData.get(i).getiSO().equals(languages.get(position).getiSO())
                    && !selectedLanguage.contains(languages.get(position))) {
                myViewHolder.select.setVisibility(View.VISIBLE);
                selectedLanguage.add(languages.get(position));
            }
        }


        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The visible tick, not the list, decides whether this click removes or adds, so
                // the tick and the list must agree; bind sets them together.
                if (myViewHolder.select.getVisibility() == View.VISIBLE){
                    myViewHolder.select.setVisibility(View.GONE);
                    if (selectedLanguage.size() != 0) {
                        // remove takes out the first entry equal to this row's language.
                        selectedLanguage.remove(languages.get(position));
                    }
                }else{
                    myViewHolder.select.setVisibility(View.VISIBLE);
                    selectedLanguage.add(languages.get(position));

                }
                ((LanguageActivity)context).SelectedLnaguage(selectedLanguage);

            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per entry of the list given to the constructor.
        return languages.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.layout_color_select)LinearLayout select;
        @BindView(R.id.languageImage)ImageView languageImage;
        MyViewHolder( View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        @Override
        public void onClick(View v) {


        }
    }

}
