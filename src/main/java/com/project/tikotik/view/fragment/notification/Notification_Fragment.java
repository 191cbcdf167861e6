/*
 * Shows the signed-in user's notifications in a list filtered by a spinner, and shows a sign-up
 * button to guests. Picking a spinner item stores the filter and, for a logged-in user, fetches
 * the full list. onSuccessNotification then filters that list by status and sets a new adapter.
 * callNotificationView and callNotificationDelete are public entry points, and the adapter
 * receives this fragment. After either request succeeds, the fragment refetches the list and asks
 * MainActivity to refresh its notification count, so the fragment must be hosted by MainActivity.
 */
package com.project.tikotik.view.fragment.notification;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.project.tikotik.R;
import com.project.tikotik.base.BaseFragment;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.data.model.NotificationPojo;
import com.project.tikotik.view.activity.MainActivity;
import com.project.tikotik.view.activity.chat_list.ChatListActivity;
import com.project.tikotik.view.activity.follow_request.FollowRequest;
import com.project.tikotik.view.adapter.Notification_Adapter;
import com.project.tikotik.view.register.Register_Activity;

import java.util.ArrayList;
import java.util.List;

public class Notification_Fragment extends BaseFragment implements NotificationIView {

    /**
     * Created with the fragment; initView attaches this fragment as the presenter's view before
     * any request can be made.
     */
    private NotificationPresenter<Notification_Fragment> presenter = new NotificationPresenter<>();

    @BindView(R.id.notification_recylerView)
    RecyclerView recyclerView;

    @BindView(R.id.sign_up)
    Button sign_up;

    @BindView(R.id.chat_window)
    ImageView chat_window;

    @BindView(R.id.txt)
    TextView no_notification;

    @BindView(R.id.notification_spinner)
    Spinner notification_spinner;

    DividerItemDecoration itemDecorator;

    /**
     * Read only once in initView, so a login that happens later is not seen until initView runs
     * again.
     */
    Boolean logged_in;

    /**
     * The last unfiltered list from the server, replaced on every list response.
     */
    List<NotificationPojo.NotificationData> notificationData;

    /**
     * The current spinner label. "All" turns filtering off; any other label must equal a
     * notification's status exactly for that notification to be shown.
     */
    String selectedItem = "All";

    @Override
    public int getLayoutId() {
        return R.layout.inbox_frag;
    }

    @Override
    public View initView(View view) {
        // Binding first fills the @BindView fields that the rest of this method configures.
        ButterKnife.bind(this, view);
        presenter.attachView(this);

        itemDecorator = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecorator.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider));
        // Defaults to false, so a missing flag treats the user as a guest.
        logged_in = SharedHelper.getBoolKey(getContext(), "logged_in", false);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(itemDecorator);

        // The spinner labels come from notifications_array and double as the status strings used
        // when filtering.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.notifications_array, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        notification_spinner.setAdapter(adapter);
        notification_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The label is stored before fetching so that the response is filtered by the new
                // choice. The spinner's initial selection also arrives here, which triggers the
                // first load.
                selectedItem = adapterView.getItemAtPosition(position).toString();
                if (logged_in) {
                    sign_up.setVisibility(View.GONE);
                    // The stored int id is sent as its decimal string; for example, 42 becomes
                    // "42".
                    String userId = String.valueOf(SharedHelper.getIntKey(getActivity(), "user_id"));
                    presenter.getNotificationList(userId);
                } else {
                    // Guests make no request; only the sign-up button appears.
                    sign_up.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        return view;
    }

    @OnClick({R.id.sign_up, R.id.chat_window})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.chat_window:
                startActivity(new Intent(getContext(), ChatListActivity.class));
                break;

            // Opens registration and finishes the host activity, so pressing back does not return
            // to this screen.
            case R.id.sign_up:
                startActivity(new Intent(getContext(), Register_Activity.class));
                activity().finish();
                break;
        }
    }

    @Override
    public void onSuccessNotification(NotificationPojo pojo) {
        // The server list is kept whole in notificationData, while only filteredData is handed to
        // the adapter.
        notificationData = new ArrayList<>();
        notificationData = pojo.getData();
        List<NotificationPojo.NotificationData> filteredData = new ArrayList<>();
        // An empty response shows the empty-state text and leaves filteredData empty, so the
        // adapter below shows no rows.
        if (notificationData.size() == 0) {
            no_notification.setVisibility(View.VISIBLE);
        } else {
            no_notification.setVisibility(View.GONE);
            filteredData = new ArrayList<>();
            // For example, with "Follow Request" selected, only items whose status equals that
            // string are copied; with "All", the server list is shown as it is.
            if (!selectedItem.equals("All")) {
                for (int i = 0; i < notificationData.size(); i++) {
                    if (notificationData.get(i).getStatus().equals(selectedItem)) {
                        filteredData.add(notificationData.get(i));
                    }
                }
            } else {
                filteredData = notificationData;
            }
        }
        // A new adapter is set on every response, so the list always reflects the latest fetch and
        // the current filter.
        recyclerView.setAdapter(new Notification_Adapter(getActivity(), filteredData, this));
    }

    @Override
    public void onSuccessNotificationStatus(NotificationPojo pojo) {
        // Marking a notification as viewed changes it on the server, so the list is reloaded. The
        // cast requires MainActivity as the host.
        String userId = String.valueOf(SharedHelper.getIntKey(getActivity(), "user_id"));
        presenter.getNotificationList(userId);
        ((MainActivity) activity()).GetNotificationCount();
    }

    @Override
    public void onSuccessNotificationDelete(NotificationPojo pojo) {
        // Shows the server's message, then reloads the list and the count, just as the
        // viewed-status path does.
        Toast.makeText(activity(), "" + pojo.getMessage(), Toast.LENGTH_SHORT).show();
        String userId = String.valueOf(SharedHelper.getIntKey(getActivity(), "user_id"));
        presenter.getNotificationList(userId);
        ((MainActivity) activity()).GetNotificationCount();
    }

    /**
     * A follow request also opens the FollowRequest screen. In every case the notification is then
     * reported as viewed by its id, so 7 is sent as "7".
     */
    public void callNotificationView(int noti_id, String status) {
        if(status.equals("Follow Request"))
        {
            startActivity(new Intent(activity(), FollowRequest.class));
        }
        presenter.getNotificationStatus("" + noti_id);
    }

    /**
     * The result arrives in onSuccessNotificationDelete.
     */
    public void callNotificationDelete(int noti_id) {
        presenter.getNotificationDelete("" + noti_id);
    }
}
