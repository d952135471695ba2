/*
 * Checks the conversation list, the official messages and the call history. The data comes from
 * the app's local database, messages delivered through RtmClient.deliverPeerMessage, calls added
 * through ChatProbe and official entries written to shared preferences. Each test first signs in a
 * new user whose id is kept in me, so every stored row and probe call belongs to that user alone.
 * messagesOf waits until the list has loaded and no refresh is running, and row lays out the whole
 * window before reading a view holder. Screens opened by a click are taken with follow() or from
 * the shadow's started intents.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.valtabex.pro.R;
import com.valtabex.pro.main.AppTestBase;
import com.valtabex.pro.main.app.ValtabexApplication;
import com.valtabex.pro.main.app.core.rtm.RtmClientManager;
import com.valtabex.pro.main.app.greendao.TextMessageEntity;
import com.valtabex.pro.main.mvp.model.entity.Entity;
import com.valtabex.pro.main.mvp.model.entity.MessageCustomEntity;
import com.valtabex.pro.main.mvp.model.entity.MessageEntity;
import com.valtabex.pro.main.mvp.ui.activity.CallHistoryActivity;
import com.valtabex.pro.main.mvp.ui.activity.CallHistoryDetailActivity;
import com.valtabex.pro.main.mvp.ui.activity.MessageHistoryActivity;
import com.valtabex.pro.main.mvp.ui.activity.OfficialActivity;
import com.valtabex.pro.main.mvp.ui.activity.TextChatActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.agora.rtm.RtmClient;
import server.ChatProbe;

/** The conversation list, the official messages, the call history. */
public class MessagesFragmentTest extends AppTestBase {
    /**
     * This is set by signInNewUser and used by stored and the probes, so each test must sign in
     * before touching either.
     */
    private int me;

    private static ValtabexApplication app() {
        return (ValtabexApplication) RuntimeEnvironment.getApplication();
    }

    private void signInNewUser() {
        // nanoTime makes a new account per test, so no conversation or call left by an earlier
        // test can show up.
        me = signIn("messages-" + System.nanoTime()).get("id").getAsInt();
    }

    /**
     * Flags are stored as given. In the first test, the newest message of peer 1001 has read 0 and
     * its row shows the unread dot, while 1002's newest has read 1 and shows none.
     */
    private void stored(int peer, long time, String text, int direction, int read) {
        TextMessageEntity entity = new TextMessageEntity();
        entity.setFromUserId(me);
        entity.setChatUserId(peer);
        entity.setChatNickName("User " + peer);
        entity.setTimestamp(time);
        entity.setContent(text);
        entity.setSendFlag(direction);
        entity.setReadFlag(read);
        // Rows go straight into the local database before the screen opens, so the list loads them
        // when it starts.
        app().getDbHelper().insertMessage(entity);
    }

    private static MessagesFragment find(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof MessagesFragment) {
                return (MessagesFragment) f;
            }
            MessagesFragment inner = find(f.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The conversation list as the screen opened shows it. */
    private MessagesFragment messagesOf(Activity screen) {
        // The screen is cast to a support FragmentActivity, and the list fragment may be nested
        // inside another fragment.
        MessagesFragment messages = find(((android.support.v4.app.FragmentActivity) screen).getSupportFragmentManager());
        // Row 0 is always the official row, so a count above zero alone could pass before
        // conversations load; also waiting for the refresh to end ensures the load finished.
        waitFor("the conversations", () -> messages.adapter.getCount() > 0 && !messages.swipeRefreshLayout.isRefreshing());
        return messages;
    }

    private MessagesFragment openMessages() {
        return messagesOf(start(MessageHistoryActivity.class));
    }

    private static void layout(Activity activity) {
        // The whole decor view is laid out at 1080 by 1920, so nested lists get their sizes from
        // the real screen layout.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static View row(Activity screen, RecyclerView list, int position) {
        layout(screen);
        // An off-screen position has no view holder and makes this throw.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static MessageEntity conversation(MessagesFragment messages, int position) {
        return (MessageEntity) messages.adapter.getItem(position);
    }

    private static Button button(Dialog dialog, String text) {
        return buttonIn(dialog.getWindow().getDecorView(), text);
    }

    private static Button buttonIn(View view, String text) {
        // The first button whose visible text matches wins, searching depth-first.
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = buttonIn(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theListShowsOneRowAConversationOpensItsChatAndDeletesOnLongPress() {
        signInNewUser();
        // The three messages are 2 hours, 1 hour and 30 minutes old.
        long now = System.currentTimeMillis();
        stored(1001, now - 7_200_000, "hello Lina", 1, 1);
        stored(1001, now - 3_600_000, "hi, how are you?", 0, 0);
        stored(1002, now - 1_800_000, "see you", 1, 1);
        MessagesFragment messages = openMessages();
        Activity screen = messages.getActivity();

        List<Entity> rows = messages.adapter.getAllData();
        // Three rows: the official row plus one per peer, since 1001's two messages collapse into
        // one conversation.
        assertEquals(3, rows.size());
        assertTrue(rows.get(0) instanceof MessageCustomEntity);
        // Newest first: 1002, at 30 minutes ago, comes ahead of 1001, at 1 hour ago.
        assertEquals(1002, conversation(messages, 1).getId());
        assertEquals("see you", conversation(messages, 1).getMessage_info());
        MessageEntity lina = conversation(messages, 2);
        assertEquals(1001, lina.getId());
        // A conversation shows its latest message, not the first one stored.
        assertEquals("hi, how are you?", lina.getMessage_info());
        assertEquals(View.VISIBLE, row(screen, messages.recListMessage, 2).findViewById(R.id.view_message_unread).getVisibility());
        assertEquals(View.GONE, row(screen, messages.recListMessage, 1).findViewById(R.id.view_message_unread).getVisibility());
        // the server says Lina is online
        waitFor("Lina online", () -> lina.getOnline() == 1);
        assertEquals(View.VISIBLE, row(screen, messages.recListMessage, 2).findViewById(R.id.tv_message_online).getVisibility());

        row(screen, messages.recListMessage, 2).performClick();
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(TextChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(1001, chat.getIntExtra("user_id", 0));
        // Opening the chat marks the conversation read on the same entity object.
        assertEquals(1, lina.getReaded());

        row(screen, messages.recListMessage, 1).performLongClick();
        // A long press opens a dialog, and the delete button is found by its localized text.
        button(ShadowDialog.getLatestDialog(), screen.getString(R.string.delete)).performClick();
        // The row leaves the adapter at once, while the database delete is awaited separately
        // below.
        assertEquals(2, messages.adapter.getCount());
        assertEquals(1001, conversation(messages, 1).getId());
        // The delete has reached storage once the database holds no messages for this pair.
        waitFor("deleted", () -> app().getDbHelper().loadMessages(me, 1002, 0, 50).isEmpty());
    }

    @Test
    public void aReceivedMessageAppearsInTheList() {
        signInNewUser();
        MessagesFragment messages = openMessages();
        // Only the official row is present, so the empty text shows.
        assertEquals(View.VISIBLE, messages.emptyTxt.getVisibility());
        // The client is fetched first so it exists before a message is delivered to it.
        RtmClientManager.getInstance().getRtmClient();
        RtmClient.deliverPeerMessage("1003", "{\"type\":1,\"content\":\"http://x/p.png\",\"nick_name\":\"Maya\"}");
        // Two rows: the official row plus Maya's new conversation.
        waitFor("Maya's row", () -> messages.adapter.getCount() == 2);
        MessageEntity maya = conversation(messages, 1);
        assertEquals("Maya", maya.getNick_name());
        // A type 1 message is shown as the image label in brackets rather than its content.
        assertEquals("[" + messages.getString(R.string.image) + "]",
                ((TextView) row(messages.getActivity(), messages.recListMessage, 1).findViewById(R.id.tv_message_text)).getText().toString());
        // A received message starts unread.
        assertEquals(0, maya.getReaded());
    }

    @Test
    public void afterABurstOfMessagesTheNextPageFollowsTheFirst() throws InterruptedException {
        signInNewUser();
        MessagesFragment messages = openMessages();
        RtmClientManager.getInstance().getRtmClient();
        // 21 senders in a row, each a millisecond or more after the one before (the list orders by
        // time alone): each message reloads the list in place
        for (int peer = 2001; peer <= 2021; peer++) {
            RtmClient.deliverPeerMessage(String.valueOf(peer), "{\"type\":0,\"content\":\"hi\",\"nick_name\":\"User " + peer + "\"}");
            Thread.sleep(2);
        }
        // the reloads read the list before any of their replies is handled, as when messages
        // arrive faster than the list loads
        Thread.sleep(1000);
        // 21 rows are the official row plus 20 senders, so the first page holds 20 conversations
        // and the 21st sender has to come on the next page, making 22.
        waitFor("the first page", () -> messages.adapter.getCount() == 21);
        // as dragging to the end of the list does
        messages.loadMoreAnchors();
        waitFor("the second page", () -> messages.adapter.getCount() == 22);
        Set<Integer> peers = new HashSet<>();
        // Index 0 is skipped as the official row. A sender repeated across pages would shrink the
        // set below 21.
        for (int i = 1; i < 22; i++) {
            peers.add(conversation(messages, i).getId());
        }
        assertEquals("each sender once", 21, peers.size());
    }

    @Test
    public void theOfficialRowOpensTheOfficialMessagesNewestFirst() {
        signInNewUser();
        // Three entries go into the official preferences file: two for this user and one for user
        // 1, which must not be shown.
        SPStaticUtils.put("official_history", new HashSet<>(Arrays.asList(
                "{\"user_id\":" + me + ",\"body\":\"Welcome!\",\"s_time\":1000}",
                "{\"user_id\":" + me + ",\"body\":\"Gifts are here\",\"s_time\":5000}",
                "{\"user_id\":1,\"body\":\"someone else's\",\"s_time\":9000}")), SPUtils.getInstance("official"));
        MessagesFragment messages = openMessages();
        // Row 0 is the official row.
        row(messages.getActivity(), messages.recListMessage, 0).performClick();
        OfficialActivity official = follow();
        RecyclerView list = official.findViewById(R.id.rec_list_official);
        waitFor("the official messages", () -> list.getAdapter().getItemCount() == 2);
        // Newest first by s_time: 5000 comes before 1000, and the 9000 entry belonging to user 1
        // is left out.
        assertEquals("Gifts are here", ((TextView) row(official, list, 0).findViewById(R.id.txt_chat_item_text_receive_content)).getText().toString());
        assertEquals("Welcome!", ((TextView) row(official, list, 1).findViewById(R.id.txt_chat_item_text_receive_content)).getText().toString());
    }

    @Test
    public void callHistoryListsTheCallsAndOneUsersCallsAndLeadsToChatAndMessages() {
        signInNewUser();
        // The last number is the duration shown on screen: 125 s shows as 02:05, 3725 s as
        // 01:02:05 (1 h 2 min 5 s) and 40 s as 00:40.
        ChatProbe.addCall(me, 1001, 120, 125);
        ChatProbe.addCall(1001, me, 60, 3725);
        ChatProbe.addCall(me, 1002, 10, 40);
        MessagesFragment messages = openMessages();
        messages.callHistoryTxt.performClick();
        CallHistoryActivity history = follow();
        RecyclerView list = history.findViewById(R.id.rec_list_call_history);
        // One row per call, so both calls with 1001 count separately.
        waitFor("the calls", () -> list.getAdapter().getItemCount() == 3);
        assertEquals("00:40", ((TextView) row(history, list, 0).findViewById(R.id.tv_time_during)).getText().toString());
        assertEquals("01:02:05", ((TextView) row(history, list, 1).findViewById(R.id.tv_time_during)).getText().toString());
        assertEquals("Lina", ((TextView) row(history, list, 1).findViewById(R.id.tv_call_history_name)).getText().toString());

        row(history, list, 1).performClick();
        CallHistoryDetailActivity detail = follow();
        RecyclerView calls = detail.findViewById(R.id.rec_list_call);
        waitFor("Lina's calls", () -> calls.getAdapter().getItemCount() == 2);
        // Lina's detail lists her two calls with the 3725 s call first.
        assertEquals("01:02:05", ((TextView) row(detail, calls, 0).findViewById(R.id.tv_call_during)).getText().toString());
        assertEquals("02:05", ((TextView) row(detail, calls, 1).findViewById(R.id.tv_call_during)).getText().toString());
        TextView lastActive = detail.findViewById(R.id.txt_call_detail_last_active);
        waitFor("last active", () -> lastActive.getText().length() > 0);
        // Last active shows the online text for 1001 instead of a time.
        assertEquals(detail.getString(R.string.online), lastActive.getText().toString());
        detail.findViewById(R.id.btn_call_detail_chat).performClick();
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(TextChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(1001, chat.getIntExtra("user_id", 0));

        // The history screen is still open, so its messages link can be clicked after the detail
        // screen was opened.
        history.findViewById(R.id.txt_call_history_messages).performClick();
        MessageHistoryActivity messageHistory = follow();
        // A single row is shown, the official one, since this new user has no stored
        // conversations.
        assertEquals(1, messagesOf(messageHistory).adapter.getCount());
    }
}
