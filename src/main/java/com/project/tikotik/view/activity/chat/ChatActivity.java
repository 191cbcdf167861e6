/*
 * Runs a one-to-one chat screen. Incoming messages arrive from ChatPresenterfcm.getMessage through
 * onGetMessagesSuccess. Sending builds a ChatModel for ChatPresenterfcm and also asks
 * ChatPresenter for an FCM notification. Presence lives in Firebase Realtime Database under
 * user_status/<uid>: the user's own entry is set to "online" at start and on resume and to an
 * epoch-millisecond value on back, stop and destroy. The receiver's entry is read once at start,
 * pause and resume and before each chatSend, and is shown in the toolbar subtitle. Receiver
 * details come from intent extras; the sender's come from SharedHelper.
 */
package com.project.tikotik.view.activity.chat;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.project.tikotik.R;
import com.project.tikotik.base.BaseActivity;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.data.model.CommonPojo;
import com.project.tikotik.data.network.APIClient;
import com.project.tikotik.view.activity.chat.chatfcm.ChatContract;
import com.project.tikotik.view.activity.chat.chatfcm.ChatPresenterfcm;
import com.project.tikotik.view.activity.chat.models.ChatModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

public class ChatActivity extends BaseActivity implements ChatIView, ChatContract.View {
    /**
     * Static and overwritten in initView with the stored first name; ChatMessageAdapter compares
     * each message's sender with it to choose a row layout.
     */
    public static String sender = "user";
    /**
     * Static; set from the "receiver" extra and used as both the toolbar title and the receiver
     * name in each ChatModel.
     */
    public static String reciver;
    String reciverFcmToken, senderUid, id = "", name = "";
    @BindView(R.id.back)
    ImageView back;
    FirebaseDatabase database;
    DatabaseReference myRef;
    ChatPresenter<ChatActivity> presenter = new ChatPresenter<>();
    String chatPath = null;
    ChatRecyclerAdapter chatAdapter;
    @BindView(R.id.chat_lv)
    RecyclerView chatLv;
    @BindView(R.id.message)
    EditText message;
    @BindView(R.id.send)
    ImageView send;
    @BindView(R.id.chat_controls_layout)
    LinearLayout chatControlsLayout;
    @BindView(R.id.tvTitle_ToolBarLay)
    TextView tvTitle_ToolBarLay;
    @BindView(R.id.ivMenu_ToolBarLay)
    ImageView ivMenu_ToolBarLay;
    @BindView(R.id.tvSubTitle_ToolBarLay)
    TextView tvSubTitle_ToolBarLay;
    private ChatRecyclerAdapter mChatRecyclerAdapter;
    ChatMessageAdapter mAdapter;
    private ChatPresenterfcm mChatPresenter;
    /**
     * Uid from the "receiver_uid" extra; used as the notification's toID, as the chat partner for
     * getMessage and as the key of the status lookup.
     */
    String reciver_id;


    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public void initView() {
            // Works even though senderUid is assigned further down, because the listener reads the
            // field only when Firebase calls back on the main thread, after initView has returned.
            setUserStatus("online");
        ButterKnife.bind(this);
        presenter.attachView(this);
        Bundle extras = getIntent().getExtras();
        ivMenu_ToolBarLay.setVisibility(View.INVISIBLE);
        // Without extras, every receiver field stays null and the title is not set.
        if (extras != null) {
            reciver = extras.getString("receiver");
            reciver_id = extras.getString("receiver_uid");
            reciverFcmToken = extras.getString("firebaseToken");
            name = extras.getString("name", "");
            tvTitle_ToolBarLay.setText(reciver);
        }
        getReciverStatus(reciver_id);

            ivMenu_ToolBarLay.setVisibility(View.INVISIBLE);
            tvSubTitle_ToolBarLay.setVisibility(View.VISIBLE);

        sender = SharedHelper.getKey(this,"first_name");
        // The user's own uid is the string form of the stored int preference and is the key under
        // user_status.
        senderUid = SharedHelper.getIntKey(this,"user_id").toString();

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onBackPressed already writes a last-seen value, so this path writes the status
                // twice.
                onBackPressed();
                finish();
                SimpleDateFormat dff = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                dff.setTimeZone(TimeZone.getTimeZone("GMT"));
                // the last-seen status is stored as epoch milliseconds
                setUserStatus("" + System.currentTimeMillis());
            }
        });

        mChatPresenter = new ChatPresenterfcm(this);
        // Starts receiving the messages between the two uids; each one arrives in
        // onGetMessagesSuccess.
        mChatPresenter.getMessage(senderUid, reciver_id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SimpleDateFormat dff = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        dff.setTimeZone(TimeZone.getTimeZone("GMT"));
        // onStop and onDestroy both store last seen as epoch milliseconds, so every way out
        // replaces "online". onResume writes "online" again when the chat comes back.
        setUserStatus("" + System.currentTimeMillis());
    }

    @Override
    protected void onStop() {
        super.onStop();
        SimpleDateFormat dff = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        dff.setTimeZone(TimeZone.getTimeZone("GMT"));
        setUserStatus("" + System.currentTimeMillis());
    }

    @Override
    protected void onPause() {
        super.onPause();
        getReciverStatus(reciver_id);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setUserStatus("online");
        getReciverStatus(reciver_id);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        SimpleDateFormat dff = new SimpleDateFormat("dd HH:mm:ss");
        dff.setTimeZone(TimeZone.getTimeZone("GMT"));
        setUserStatus("" + System.currentTimeMillis());

    }

    /**
     * The parameter shadows the EditText field of the same name. A notification map with toID and
     * content goes to ChatPresenter first. Then a ChatModel is built from both names, both uids,
     * the text, the current epoch millis, the type and a false flag, and is sent with the
     * receiver's token. The outcome returns as onSendMessageSuccess or onSendMessageFailure.
     */
    private void sendMessage(String message, String type) {
        HashMap<String, Object> notify = new HashMap<>();
        notify.put("toID", reciver_id);
        notify.put("content", message);
        presenter.sendFCMNotification(notify);

        ChatModel chat = new ChatModel(
                sender, reciver,
                senderUid, reciver_id,
                message, System.currentTimeMillis(),
                type, false);

        mChatPresenter.sendMessage(this, chat, reciverFcmToken);

    }

    private void initChatView(String chatPath) {

        if (chatPath == null) return;
        message.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                message.getText().toString().trim().length();

                handled = true;
            }

            return handled;
        });


    }

    @OnClick(R.id.send)
    public void onViewClicked() {
        String msg = message.getText().toString();

        // Only non-empty input is sent; the text is not trimmed, so input made only of spaces
        // still counts.
        if (msg.length() > 0) {
            sendMessage(msg, "text");
            message.setText("");
        }
    }


    /**
     * Writes the message under a new push key of myRef, posts it to the chat-push API through
     * chatSend, then clears the input.
     */
    private void sendMessage(String message) {

        ChatModel chat = new ChatModel();
        chat.setSender(sender);
        chat.setTimestamp(new Date().getTime());
        chat.setType("text");
        chat.setText(message);
        myRef.push().setValue(chat);
        chatSend(message, id);
        this.message.setText("");

    }

    /**
     * Refreshes the receiver's status, then posts the message with a user id to the chatPush
     * endpoint; the result is only logged through onSuccess or onError.
     */
    void chatSend(String message, String id) {
        getReciverStatus(reciver_id);
        HashMap<String, Object> chatMessage = new HashMap<>();
        chatMessage.put("message", message);
        chatMessage.put("user_id", "141");
        APIClient.getAPIClient().chatPush(chatMessage).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> onSuccess(response), throwable -> onError(throwable));
    }

    public void onSuccess(@NonNull Object data) {
        Log.e("Chat push", "SUCCESS");
    }


    @Override
    public void onError(@NonNull Throwable throwable) {
        Log.e("Chat push", "ERROR: " + throwable.getMessage());
    }

    @Override
    public void onSuccessFCM(@NonNull Object data) {
        Log.e("onSuccessFCM", "onSuccessFCM");
    }

    @Override
    public void onSendMessageSuccess() {
        Toast.makeText(this, "sent", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSendMessageFailure(String message) {
        Toast.makeText(this, "sent_fail", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetMessagesSuccess(ChatModel chat) {
        // The first message creates the layout manager and an adapter holding just that message,
        // without scrolling. Each later message is appended and the list scrolls to index count −
        // 1, e.g. the fifth message scrolls to index 4.
        if (mChatRecyclerAdapter == null) {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            chatLv.setLayoutManager(mLayoutManager);
            chatLv.setHasFixedSize(false);

            ArrayList<ChatModel> items = new ArrayList<>();
            items.add(chat);

            mChatRecyclerAdapter = new ChatRecyclerAdapter(this, items);
            chatLv.setAdapter(mChatRecyclerAdapter);
        } else {
            mChatRecyclerAdapter.add(chat);
            chatLv.smoothScrollToPosition(mChatRecyclerAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void onGetMessagesFailure(String message) {
        Toast.makeText(this, "recive_fail", Toast.LENGTH_SHORT).show();
    }

    /**
     * Reads the whole user_status node once and writes user_status/<senderUid> only inside that
     * callback. The read value is not used, so the write waits for the read and is skipped if the
     * read is cancelled.
     */
    private void setUserStatus(String status) {

        DatabaseReference status_update = FirebaseDatabase.getInstance().getReference();
        status_update.child("user_status").getRef().addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                status_update.child("user_status").getRef().child(senderUid).setValue("" + status);

            }

            @Override
            public void onCancelled(DatabaseError error) {

            }

        });

    }

    /**
     * Reads user_status/<uid> once.
     */
    private void getReciverStatus(String uid) {
        final DatabaseReference status_getting = FirebaseDatabase.getInstance().getReference();
        status_getting.child("user_status").getRef().child(uid).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // A missing node leaves the subtitle unchanged.
                if (snapshot.exists()) {
                    String activeStatus = snapshot.getValue().toString();
                    // Any value other than "online" is parsed as epoch milliseconds, the form
                    // setUserStatus writes from System.currentTimeMillis. A value that is neither
                    // makes Long.parseLong throw NumberFormatException.
                    if (activeStatus.equals("online")) {
                        tvSubTitle_ToolBarLay.setText((snapshot.getValue().toString()));
                        tvSubTitle_ToolBarLay.animate().alpha(22);

                    } else {
                        String datetime = String.valueOf(BaseActivity.getDisplayableTime(Long.parseLong(activeStatus)));
                        tvSubTitle_ToolBarLay.setText("last seen at " + datetime);
                    }

                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    @Override
    public void onSuccessNotification(@NonNull CommonPojo data) {

    }
}
