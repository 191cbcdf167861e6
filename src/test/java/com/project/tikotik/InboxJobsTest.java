/*
 * Tests the inbox, the messages list and the chat end to end under Robolectric, starting the app
 * from its splash screen each time. Each test first builds who follows whom by logging in as other
 * users directly through as and follow. Both overwrite the access token that the app's client
 * sends, so an app step after them needs signIn or as for the intended user first. Network answers
 * arrive asynchronously, so every check polls with waitFor. Rows are found through laid-out view
 * holders, and popup menus are reached through the window manager's list of root views.
 */
package com.project.tikotik;

import static com.project.tikotik.TestSupport.newUser;
import static com.project.tikotik.TestSupport.signIn;
import static com.project.tikotik.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.data.model.Follower_list;
import com.project.tikotik.data.model.NotificationPojo;
import com.project.tikotik.data.network.APIClient;
import com.project.tikotik.view.activity.MainActivity;
import com.project.tikotik.view.activity.chat.ChatActivity;
import com.project.tikotik.view.activity.chat_list.ChatListActivity;
import com.project.tikotik.view.activity.follow_request.FollowRequest;
import com.project.tikotik.view.activity.guest.GuestProfile_Activity;
import com.project.tikotik.view.splash.Splash_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;

/** J38-J40: the inbox (notifications and badge), the messages list and the chat, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class InboxJobsTest {
    /**
     * Application context used to write the stored access token and to address ChatActivity
     * intents.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void j38_notificationsFilterReadDeleteAndBadge() throws Exception {
        String nora = newUser("Nora"), omar = newUser("Omar");
        // The first user follows the second, who accepts. Then the second asks to follow the first
        // without acceptance, so the first user's inbox holds two notifications and the badge
        // counts two.
        follow(nora, omar, true);
        follow(omar, nora, false);
        signIn(nora);
        MainActivity main = start();
        RecyclerView list = openInbox(main);
        waitFor(() -> rows(list) == 2 && badge(main) == 2);
        assertEquals("Omar Test wants to follow you", text(row(list, 0), R.id.notification_message));

        Spinner status = main.findViewById(R.id.notification_spinner);
        // Spinner index 3 leaves only the acceptance row, which is expected to have the 0xFFFFF3E0
        // background until it is tapped.
        status.setSelection(3);
        waitFor(() -> rows(list) == 1);
        assertEquals("Omar Test accepted your follow request", text(row(list, 0), R.id.notification_message));
        assertEquals(0xFFFFF3E0, color(row(list, 0)));
        // Tapping the acceptance marks it read: the badge drops to 1 and the row turns opaque
        // white, while no other screen is started.
        row(list, 0).performClick();
        waitFor(() -> badge(main) == 1 && color(row(list, 0)) == 0xFFFFFFFF);
        assertNull(shadowOf(main).getNextStartedActivity());

        // Index 4 keeps only the follow request; tapping it opens FollowRequest, and the badge
        // then reaches 0.
        status.setSelection(4);
        waitFor(() -> rows(list) == 1 && text(row(list, 0), R.id.notification_message).contains("wants"));
        row(list, 0).performClick();
        assertEquals(FollowRequest.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        waitFor(() -> badge(main) == 0);

        // a new request after the badge went away: the next count shows it again
        follow(newUser("Pat"), nora, false);
        // follow left the new requester's token in place, so this switches the app's client back
        // to the inbox owner.
        as(nora);
        // Index 0 shows all three notifications. Deleting row 1 through its popup's first item
        // leaves two, with the acceptance moved to position 1 and the badge still at 1.
        status.setSelection(0);
        waitFor(() -> rows(list) == 3);
        row(list, 1).findViewById(R.id.notification_option_delete).performClick();
        clickPopupItem(0);
        waitFor(() -> rows(list) == 2 && badge(main) == 1);
        assertEquals("Notification deleted", ShadowToast.getTextOfLatestToast());
        assertEquals("Omar Test accepted your follow request", text(row(list, 1), R.id.notification_message));
        // Deletes from the top until the list is empty, expecting 1 row and then 0.
        for (int left = 1; left >= 0; left--) {
            row(list, 0).findViewById(R.id.notification_option_delete).performClick();
            clickPopupItem(0);
            // The lambda below can only capture an effectively final local, so the loop variable
            // is copied first.
            int expected = left;
            waitFor(() -> rows(list) == expected);
        }
        // With no notifications left, the R.id.txt view is expected to be shown.
        assertEquals(View.VISIBLE, main.findViewById(R.id.txt).getVisibility());
    }

    @Test
    public void j39_messagesListOpensChatAndProfile() {
        String pia = newUser("Pia"), quin = newUser("Quin");
        // The first user follows the second (accepted), and a third user follows the first
        // (accepted). The messages list is expected to show only the person she follows, not her
        // follower.
        int quinId = follow(pia, quin, true);
        follow(newUser("Uma"), pia, true);
        signIn(pia);
        ChatListActivity chats = openMessages(start());
        RecyclerView list = chats.findViewById(R.id.chat_list);
        waitFor(() -> rows(list) == 1);
        assertEquals("Quin Test", text(row(list, 0), R.id.prfl_name));

        // The picture opens the guest profile with the contact's id, while a tap on the row itself
        // opens the chat. That chat gets the id and the first name alone.
        row(list, 0).findViewById(R.id.prfl_img).performClick();
        Intent profile = shadowOf(chats).getNextStartedActivity();
        assertEquals(GuestProfile_Activity.class.getName(), profile.getComponent().getClassName());
        assertEquals("" + quinId, profile.getStringExtra("guest_id"));
        row(list, 0).performClick();
        Intent chat = shadowOf(chats).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("" + quinId, chat.getStringExtra("receiver_uid"));
        assertEquals("Quin", chat.getStringExtra("receiver"));
    }

    @Test
    public void j40_chatSendsReachesTheOtherSideAndShowsStatus() {
        String ria = newUser("Ria"), sam = newUser("Sam");
        // Declarators run left to right: the accepted follow runs first and returns the second
        // user's id, then as returns the first user's id and leaves her token active.
        int samId = follow(ria, sam, true), riaId = as(ria);
        signIn(sam);
        ActivityController<ChatActivity> samSide = chatWithRia(riaId);
        send(samSide.get(), "Hi Ria");
        // The sender's chat is torn down, so the receiver later expects a "last seen at" subtitle
        // rather than "online".
        samSide.pause().stop().destroy();

        signIn(ria);
        ChatListActivity chats = openMessages(start());
        RecyclerView people = chats.findViewById(R.id.chat_list);
        waitFor(() -> rows(people) == 1);
        row(people, 0).performClick();
        // Builds the chat from the very intent the list started, so it gets the extras the list
        // passes.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(chats).getNextStartedActivity())
                .setup().get();
        TextView seen = chat.findViewById(R.id.tvSubTitle_ToolBarLay);
        RecyclerView talk = chat.findViewById(R.id.chat_lv);
        waitFor(() -> seen.getText().toString().startsWith("last seen at ") && rows(talk) == 1);
        assertMessage(talk, 0, "Hi Ria", false);
        chat.findViewById(R.id.send).performClick(); // an empty message is not sent
        waitFor(() -> true); // one frame: ButterKnife takes the next tap after it
        send(chat, "Hello Sam");
        // The reply is shown at once after the "sent" toast, and it takes view type 0 for the
        // user's own message.
        assertEquals(2, rows(talk));
        assertMessage(talk, 1, "Hello Sam", true);

        signIn(sam);
        ChatActivity other = chatWithRia(riaId).get();
        RecyclerView otherTalk = other.findViewById(R.id.chat_lv);
        TextView online = other.findViewById(R.id.tvSubTitle_ToolBarLay);
        // The receiver's chat is still alive, so the other side sees both messages and the status
        // "online".
        waitFor(() -> rows(otherTalk) == 2 && online.getText().toString().equals("online"));
        assertMessage(otherTalk, 1, "Hello Sam", false);
        // |= keeps a match found anywhere in the list; the receiver must have a "Message"
        // notification carrying the reply's text.
        boolean notified = false;
        for (NotificationPojo.NotificationData n : APIClient.getAPIClient().get_notification_list("" + samId)
                .blockingFirst().getData()) {
            notified |= n.getStatus().equals("Message") && n.getNotification().equals("Hello Sam");
        }
        assertTrue(notified);
    }

    /** Sam's side of the chat, opened as his guest profile's message button opens it. */
    private ActivityController<ChatActivity> chatWithRia(int riaId) {
        // Builds the chat and runs it through setup to the resumed state, with the receiver's id
        // passed as a string.
        return Robolectric.buildActivity(ChatActivity.class, new Intent(app, ChatActivity.class)
                .putExtra("receiver", "Ria Test").putExtra("receiver_uid", "" + riaId).putExtra("firebaseToken", "")).setup();
    }

    /** As another device: from asks to follow to, and to accepts when accept is set. Returns to's id. */
    private int follow(String from, String to, boolean accept) {
        // as(to) is called first only to get the target's id; as(from) then leaves the requester's
        // token active, so the follow request goes out as the requester.
        int toId = as(to), fromId = as(from);
        APIClient.getAPIClient().follow(form("follower_id", toId)).blockingFirst();
        // Switches to the target's token and accepts every pending request whose user id is the
        // requester's. Without accept, the requester's token stays active afterwards.
        if (accept) {
            as(to);
            for (Follower_list r : APIClient.getAPIClient().following_request_list().blockingFirst()) {
                if (r.getUserId() == fromId) {
                    APIClient.getAPIClient().following_accept(form("request_id", r.getId(), "status", "accept"))
                            .blockingFirst();
                }
            }
        }
        return toId;
    }

    /** Logs in with the server directly, so that the app's client speaks for that user; returns the id. */
    private int as(String email) {
        // Posts the login form with the email concatenated unencoded and a fixed password shared
        // by all test users.
        JsonObject login = JsonParser.parseString(TestSupport.post("api/user/login",
                "email=" + email + "&password=secret1")).getAsJsonObject();
        // The token is stored with the "Bearer " prefix, as the app's client sends it.
        SharedHelper.putKey(app, "access_token", "Bearer " + login.get("token").getAsString());
        return login.get("id").getAsInt();
    }

    /**
     * Arguments alternate key and value: form("request_id", 7, "status", "accept") gives
     * {request_id=7, status=accept}. An odd count throws ArrayIndexOutOfBoundsException, and a
     * non-String key throws ClassCastException.
     */
    private static HashMap<String, Object> form(Object... kv) {
        HashMap<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static MainActivity start() {
        // The loop's condition does the work: it drains the application's queue of started
        // intents.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens started before the app's start (sign-in) are not this start's
        }
        Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        // MainActivity is built from the intent the splash screen started, as a real launch would
        // reach it.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    private static RecyclerView openInbox(MainActivity main) {
        main.findViewById(R.id.action_inbox).performClick();
        // The inbox fragment's list is absent from the hierarchy until the tab's fragment is
        // attached.
        waitFor(() -> main.findViewById(R.id.notification_recylerView) != null);
        return main.findViewById(R.id.notification_recylerView);
    }

    private static ChatListActivity openMessages(MainActivity main) {
        RecyclerView inbox = openInbox(main);
        // the inbox's list lands first, so that it is not laid out after the test
        waitFor(() -> inbox.getAdapter() != null);
        main.findViewById(R.id.chat_window).performClick();
        // The chat list is built from the intent that the inbox's chat button started.
        return Robolectric.buildActivity(ChatListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static void send(ChatActivity chat, String message) {
        ((EditText) chat.findViewById(R.id.message)).setText(message);
        chat.findViewById(R.id.send).performClick();
        waitFor(() -> ShadowToast.showedToast("sent"));
        // Clears the toasts so that the next send's wait cannot be satisfied by this one's "sent".
        ShadowToast.reset();
    }

    private static void assertMessage(RecyclerView talk, int i, String text, boolean mine) {
        assertEquals(text, text(row(talk, i), R.id.text));
        // View type 0 is the user's own message and 1 is one received.
        assertEquals(mine ? 0 : 1, talk.getAdapter().getItemViewType(i));
    }

    /** The number on the inbox tab's badge, 0 when it is hidden or absent. */
    private static int badge(MainActivity main) {
        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation);
        BadgeDrawable badge = nav.getBadge(R.id.action_inbox);
        // getBadge returns null while the tab has never had a badge.
        return badge == null || !badge.isVisible() ? 0 : badge.getNumber();
    }

    private static int color(View row) {
        // Assumes the row's background is a ColorDrawable; any other drawable throws
        // ClassCastException.
        return ((ColorDrawable) row.getBackground()).getColor();
    }

    private static int rows(RecyclerView list) {
        // Returns -1 before an adapter is attached, so a wait for 0 rows cannot pass before the
        // list has loaded.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static View row(RecyclerView list, int i) {
        // Waits until the list has laid out a holder at position i, since the adapter count can
        // run ahead of layout.
        waitFor(() -> list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Chooses an item of the popup menu shown last (the newest window holding a list). */
    @SuppressWarnings("unchecked")
    private static void clickPopupItem(int position) throws Exception {
        // WindowManagerGlobal is a hidden framework class. Its mViews field lists every window's
        // root view in order of addition, so the last one is the newest window, the popup.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> roots = (List<View>) views.get(global.getMethod("getInstance").invoke(null));
        ListView menu = findList(roots.get(roots.size() - 1));
        // A null view and id 0 are passed, since only the position is needed to pick the menu
        // item.
        menu.performItemClick(null, position, 0);
    }

    private static ListView findList(View view) {
        // Depth-first search that returns the first ListView in child order, or null when none is
        // found.
        if (view instanceof ListView) {
            return (ListView) view;
        }
        // The instanceof test in the condition stops the loop at once for views that have no
        // children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void j40_chatBackFromTheBackgroundShowsOnlineAgain() {
        String ria = newUser("Ria");
        // signIn returns the user's id; the second call leaves the other user signed in for the
        // chat below.
        int riaId = signIn(ria), samId = signIn(newUser("Sam"));
        ActivityController<ChatActivity> samSide = chatWithRia(riaId);
        // The chat goes to the background and comes back. The other side must then read "online",
        // not a last-seen time.
        samSide.pause().stop();
        samSide.restart().resume();

        signIn(ria);
        ChatActivity riaSide = Robolectric.buildActivity(ChatActivity.class, new Intent(app, ChatActivity.class)
                .putExtra("receiver", "Sam Test").putExtra("receiver_uid", "" + samId)).setup().get();
        TextView status = riaSide.findViewById(R.id.tvSubTitle_ToolBarLay);
        // Waits only for some subtitle, so the exact value is checked afterwards.
        waitFor(() -> status.getText().length() > 0);
        assertEquals("online", status.getText().toString());
    }

    @Test
    public void j39_scrolledRowsOfContactsWithoutPictureShowTheDefaultOne() {
        String vera = newUser("Vera");
        // The first contact is an existing account, not one made by newUser; 16 plain contacts
        // follow, giving 17 rows.
        follow(vera, "asha@example.com", true);
        for (int i = 0; i < 16; i++) {
            follow(vera, newUser("Plain"), true);
        }
        signIn(vera);
        RecyclerView list = openMessages(start()).findViewById(R.id.chat_list);
        waitFor(() -> rows(list) == 17);
        ImageView asha = row(list, 0).findViewById(R.id.prfl_img);
        waitFor(() -> width(asha) < 96); // Asha's 48 px picture in place of the 96 px default
        // Scrolls 50 px at a time for 20 steps, waiting a frame each time. Every visible "Plain
        // Test" row must keep the 96 px default and must not reuse the first contact's picture.
        for (int step = 0; step < 20; step++) {
            list.scrollBy(0, 50);
            waitFor(() -> true);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (text(list.getChildAt(i), R.id.prfl_name).equals("Plain Test")) {
                    assertEquals(96, width(list.getChildAt(i).findViewById(R.id.prfl_img)));
                }
            }
        }
    }

    private static int width(View image) {
        // Assumes the image holds a BitmapDrawable; otherwise ClassCastException.
        return ((BitmapDrawable) ((ImageView) image).getDrawable()).getBitmap().getWidth();
    }
}
