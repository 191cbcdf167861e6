/*
 * Shows the chat list screen. After binding its views it attaches a ChatPresenter, shows a
 * progress dialog and requests the list. The result arrives in onSuccess, which hides the dialog
 * and fills the RecyclerView through a ChatListAdapter. It also serves as the GetUsersContract
 * view with a GetUsersPresenter. Of those callbacks, all-users success stores the users and
 * requests the chat list again, and all-users failure shows a toast.
 */
package com.project.tikotik.view.activity.chat_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.tikotik.R;
import com.project.tikotik.base.BaseActivity;
import com.project.tikotik.custom_ui.DialogManager;
import com.project.tikotik.data.ChatUserList_Pojo;
import com.project.tikotik.view.activity.chat.models.User;
import com.project.tikotik.view.activity.chat.users.get.all.GetUsersContract;
import com.project.tikotik.view.activity.chat.users.get.all.GetUsersPresenter;
import com.project.tikotik.view.adapter.ChatListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChatListActivity extends BaseActivity implements ChatIView, GetUsersContract.View {


    @BindView(R.id.chat_list)
    RecyclerView chat_list;
    @BindView(R.id.tvTitle_ToolBarLay)
    TextView tvTitle_ToolBarLay;
    @BindView(R.id.ivMenu_ToolBarLay)
    ImageView ivMenu_ToolBarLay;
    @BindView(R.id.back)
    ImageView back;
    ChatPresenter<ChatListActivity> presenter=new ChatPresenter<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_list;
    }

    @Override
    public void initView() {
        // Binding must run first because the following lines use the bound toolbar and back views.
        ButterKnife.bind(this);
        // Attach before getList so the presenter has this activity to deliver the list to.
        presenter.attachView(this);

        tvTitle_ToolBarLay.setText( "Messages");
        ivMenu_ToolBarLay.setVisibility(View.INVISIBLE);
        mGetUsersPresenter = new GetUsersPresenter(this);

        // The dialog stays up until a callback hides it, normally onSuccess once the list arrives.
        DialogManager.showProgress(this);
        presenter.getList();

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
                finish();
            }
        });
    }

    List<User> chatUser;
    GetUsersPresenter mGetUsersPresenter;

    @Override
    public void onSuccess(ArrayList<ChatUserList_Pojo> list) {
        DialogManager.hideProgress();

        // A new vertical layout manager and adapter are set on every delivery, so each result
        // replaces the whole list.
        RecyclerView.LayoutManager layoutManager
                = new LinearLayoutManager(
                this, RecyclerView.VERTICAL, false);

        chat_list.setLayoutManager(layoutManager);
        // false: the number of rows changes with each fetched list.
        chat_list.setHasFixedSize(false);
        list.size();
            chat_list.setAdapter(new ChatListAdapter(this, list));

    }

    @Override
    public void onGetChatUsersSuccess(List<User> users) {

    }

    @Override
    public void onGetChatUsersFailure(String message) {

    }

    @Override
    public void onGetAllUsersSuccess(List<User> usersList) {
        // Stores the users in chatUser, then re-requests the chat list. onSuccess later rebuilds
        // the adapter from that response.
        this.chatUser = usersList;
       presenter.getList();
      DialogManager.hideProgress();
    }

    @Override
    public void onGetAllUsersFailure(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
