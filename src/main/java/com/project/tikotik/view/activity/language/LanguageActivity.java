/*
 * Shows the available languages in a two-column grid and saves the user's choice. The presenter
 * loads the list when the screen starts. The chosen entries arrive through SelectedLnaguage, and
 * the done button turns them into ISO codes for the presenter. The save callback then publishes
 * them to ActivityManager.languageData and shows the server's message before leaving.
 */
package com.project.tikotik.view.activity.language;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.tikotik.R;
import com.project.tikotik.base.ActivityManager;
import com.project.tikotik.base.BaseActivity;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.data.model.CommonPojo;
import com.project.tikotik.data.model.LanguageResponse;
import com.project.tikotik.view.activity.MainActivity;
import com.project.tikotik.view.adapter.LanguageListAdapter;

import java.util.ArrayList;
import java.util.List;

public class LanguageActivity extends BaseActivity implements LanguageIView {

    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.language_recylerView)
    RecyclerView recyclerView;


    @BindView(R.id.language_done)Button language_done;

    LangugePresenter<LanguageActivity> presenter = new LangugePresenter<>();

    Context mContext;

    /**
     * Starts empty and is replaced as a whole by SelectedLnaguage; the done button and the save
     * callback read whichever list was assigned last.
     */
    List<LanguageResponse.Data> selectedLanguage=new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_language;
    }

    @Override
    public void initView() {
        // Must come first: it fills the three view fields that the listeners below dereference.
        ButterKnife.bind(this);

        // Attach before getLanguage, since the presenter builds its progress dialog on this view's
        // activity.
        presenter.attachView(this);

        mContext = this;
        presenter.getLanguage();

        back.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                onBackPressed();



            }

        });


        language_done.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // With nothing selected the click does nothing and no request is sent.
                if(selectedLanguage.size()!=0)

                {

                    // Codes keep selection order: two selected entries give a two-element array
                    // with the first entry's code at index 0.
                    String[] isoCodes= new String[selectedLanguage.size()];
                    for(int i=0;i<selectedLanguage.size();i++)
                        {
                            isoCodes[i]=selectedLanguage.get(i).getiSO();
                    }

                    presenter.setUserLanguage(isoCodes);

                }



            }
        });
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onSuccesLanguageResponse(LanguageResponse response) {
        List<LanguageResponse.Data> languageLists = response.getData();
        // A fresh grid manager and adapter are set on every response, replacing any earlier list.
        recyclerView.setLayoutManager(new GridLayoutManager(activity(), 2));
        recyclerView.setAdapter(new LanguageListAdapter(activity(),languageLists));
    }

    @Override
    public void onSuccessUserLanguage(CommonPojo pojo) {


        // Empties the list the shared field held, then points the field at this screen's selection
        // list.
        ActivityManager.languageData.clear();
        ActivityManager.languageData=selectedLanguage;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(pojo.getMessage());
        builder.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The flag defaults to false when absent; when set it is cleared so this
                        // redirect happens once, finishAffinity closes this and the activities
                        // below it in the task, and MainActivity opens with no transition;
                        // otherwise the screen just closes.
                        if(SharedHelper.getBoolKey(activity(),"newUser",false)){
                            SharedHelper.putKey(activity(), "newUser",false);
                            finishAffinity();
                            ActivityManager.redirectToActivityWithoutBundle(activity(), MainActivity.class);
                            overridePendingTransition(0,0);
                            finish();
                        }
                        else {
                            finish();
                        }

                    }
                });



        //to display the alert dialog on the screen
        builder.show();


    }

    public void SelectedLnaguage(List<LanguageResponse.Data> languageResponse)
    {
        selectedLanguage=languageResponse;
    }
}
