/*
 * Tests the one-to-one chat screen against a stored message database, the RTM client and the
 * ChatProbe server hooks. Each test signs in a fresh user, whose id is kept in me. It may log that
 * user into RTM, then opens a chat with the peer LINA and drives the screen through clicks,
 * touches and activity results. The helpers shared by the tests seed and query stored messages for
 * the pair (me, peer), read what was sent over RTM, and lay the window out so list rows and pager
 * pages exist. Assertions reach into the activity's adapter and views directly.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valtabex.pro.R;
import com.valtabex.pro.main.AppTestBase;
import com.valtabex.pro.main.app.ValtabexApplication;
import com.valtabex.pro.main.app.core.VoiceRecorder;
import com.valtabex.pro.main.app.core.rtm.RtmClientManager;
import com.valtabex.pro.main.app.greendao.TextMessageEntity;
import com.valtabex.pro.main.app.greendao.TextMessageEntityDao;
import com.valtabex.pro.main.mvp.model.entity.ChatTiemEntity;
import com.valtabex.pro.main.mvp.model.entity.TextChatType;
import com.valtabex.pro.main.mvp.ui.dailog.BecomeVipDialog;
import com.valtabex.pro.main.mvp.ui.dailog.ChatMessageDialog;
import com.valtabex.pro.main.mvp.ui.dailog.GiftPanelDialog;
import com.valtabex.pro.main.mvp.ui.fragment.GiftFragmentFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import io.agora.rtm.RtmClient;
import server.ChatProbe;

/** The chat: history, text, image, voice, receiving, gifts, recharge and VIP. */
public class TextChatActivityTest extends AppTestBase {
    /**
     * The peer id used for the chat under test. 1002 is used as a second, unopened peer.
     */
    private static final int LINA = 1001;
    /**
     * The signed-in user's id, set by signInNewUser. stored, storedWith and rtmLogin all rely on
     * it, so a test must sign in first.
     */
    private int me;

    private static ValtabexApplication app() {
        return (ValtabexApplication) RuntimeEnvironment.getApplication();
    }

    /** A new user signed in as the login screen leaves it. */
    private int signInNewUser() {
        // The System.nanoTime suffix gives every call a new account name, so counts, coins and
        // stored messages never carry over between tests.
        JsonObject data = signIn("chat-" + System.nanoTime());
        // The nickname and portrait are copied into SPStaticUtils under "user_name" and
        // "user_portrait", the keys the rest of the app reads.
        SPStaticUtils.put("user_name", data.get("nick_name").getAsString());
        SPStaticUtils.put("user_portrait", data.get("portrait").getAsString());
        me = data.get("id").getAsInt();
        return me;
    }

    /** The RTM login that Home makes after sign-in. */
    private void rtmLogin() {
        // Logs in with me as the RTM user id. The send and gift tests need this before sending,
        // and the failed-send test skips it and logs out to make delivery fail.
        RtmClientManager.getInstance().getRtmClient().login("rtm-token", String.valueOf(me), null);
    }

    private TextChatActivity openChat(int userId) {
        // The display name argument is what tvChatName shows in the history test.
        return start(TextChatActivity.newIntent(app(), userId, "Lina", "", false, 1));
    }

    /**
     * Inserts one history row for the pair through the app's db helper. Direction 1 renders as a
     * sent bubble and 0 as a received one: in the history test "hello" (0) shows in the receive
     * view and "are you there?" (1) in the send view.
     */
    private static TextMessageEntity stored(int me, int peer, long time, String text, int direction) {
        TextMessageEntity entity = new TextMessageEntity();
        entity.setFromUserId(me);
        entity.setChatUserId(peer);
        entity.setTimestamp(time);
        entity.setContent(text);
        entity.setSendFlag(direction);
        app().getDbHelper().insertMessage(entity);
        return entity;
    }

    /** The contents of the chat messages sent to this peer over RTM. */
    private static List<String> sentContents(int peer) {
        // Parses each text RTM recorded for the peer as JSON and keeps its "content" field. A
        // non-JSON text sent to that peer would make this throw.
        return RtmClient.sentTo(String.valueOf(peer)).stream()
                .map(text -> new JsonParser().parse(text).getAsJsonObject().get("content").getAsString())
                .collect(Collectors.toList());
    }

    private static TextMessageEntity last(TextChatActivity chat) {
        // Casts the adapter's last row, so the caller must know the last row is a message and not
        // a time divider. An empty adapter makes this throw.
        List<TextChatType> rows = chat.chatAdapter.getAllData();
        return (TextMessageEntity) rows.get(rows.size() - 1);
    }

    private List<TextMessageEntity> storedWith(int peer) {
        // Matches on both MeID and UserID, so rows with other peers are excluded. The results are
        // sorted oldest first, which is why get(0) is the first message stored or sent.
        return app().getDaoSession().getTextMessageEntityDao().queryBuilder()
                .where(TextMessageEntityDao.Properties.MeID.eq(me), TextMessageEntityDao.Properties.UserID.eq(peer))
                .orderAsc(TextMessageEntityDao.Properties.Time).list();
    }

    /** Lays the screen out as a frame would, so that pagers and lists show their items. */
    private static void layout(Activity activity) {
        // A second pass lays out whatever the first pass attached, such as pager pages or list
        // rows created by the first layout.
        for (int i = 0; i < 2; i++) {
            View root = activity.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
    }

    /** The view with this id in the list row of the item at this position. */
    private static View inRow(TextChatActivity chat, int position, int id) {
        // findViewHolderForAdapterPosition only finds rows that are attached, so the screen is
        // laid out first. A position outside the laid-out area fails with the row number in the
        // message.
        layout(chat);
        RecyclerView.ViewHolder holder = chat.recListTextChat.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is not shown", holder);
        return holder.itemView.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, Class<T> type) {
        // Depth-first search that checks the root itself first, then its children in order. It
        // returns the first match or null.
        if (type.isInstance(root)) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void opensTheStoredHistoryWithItsTimeDividers() {
        signInNewUser();
        // An hour in the past keeps every seeded time, including t plus ten minutes, before now.
        long t = System.currentTimeMillis() - 3_600_000;
        stored(me, LINA, t, "hi Lina", 1);
        stored(me, LINA, t + 60_000, "hello", 0);
        stored(me, LINA, t + 10 * 60_000, "are you there?", 1);
        stored(me, 1002, t, "another chat", 0);

        TextChatActivity chat = openChat(LINA);
        // Three stored messages with the peer plus two time dividers make five rows. The row for
        // 1002 is left out.
        waitFor("the history", () -> chat.chatAdapter.getCount() == 5);

        List<TextChatType> rows = chat.chatAdapter.getAllData();
        // The first message opens with a divider at its own time, and "hello" one minute later
        // shares that divider.
        assertEquals(t, ((ChatTiemEntity) rows.get(0)).getTime());
        assertEquals("hi Lina", ((TextMessageEntity) rows.get(1)).getContent());
        assertEquals("hello", ((TextMessageEntity) rows.get(2)).getContent());
        // ten minutes later: a new time divider
        assertEquals(t + 10 * 60_000, ((ChatTiemEntity) rows.get(3)).getTime());
        assertEquals("are you there?", ((TextMessageEntity) rows.get(4)).getContent());
        assertEquals("Lina", chat.tvChatName.getText().toString());
        assertEquals("ID:" + LINA, chat.tvID.getText().toString());
        assertEquals("hello", ((TextView) inRow(chat, 2, R.id.txt_chat_item_text_receive_content)).getText().toString());
        assertEquals("are you there?", ((TextView) inRow(chat, 4, R.id.txt_chat_item_text_send_content)).getText().toString());
        // opening the chat reads its messages
        waitFor("read", () -> storedWith(LINA).get(1).getRead() == 1);
    }

    @Test
    public void scrollingToTheTopLoadsTheOlderPageAboveTheRows() {
        signInNewUser();
        long t = System.currentTimeMillis() - 3_600_000;
        // Sixty messages one second apart, m0 oldest and m59 newest.
        for (int i = 0; i < 60; i++) {
            stored(me, LINA, t + i * 1000, "m" + i, 1);
        }
        TextChatActivity chat = openChat(LINA);
        // The first page is the newest 50, m10 to m59. Exactly 50 rows means this page carries no
        // divider row.
        waitFor("the newest 50", () -> chat.chatAdapter.getCount() == 50);
        assertEquals("m10", ((TextMessageEntity) chat.chatAdapter.getItem(0)).getContent());

        layout(chat);
        // Reaching the top of the list triggers the older page.
        chat.recListTextChat.scrollToPosition(0);
        layout(chat);
        // Sixty-one rows are 50 plus the older 10 (m0 to m9) plus one divider at t. Since m9 and
        // m10 are one second apart, no divider is added between the pages and m10 moves from index
        // 0 to 11.
        waitFor("the older 10", () -> chat.chatAdapter.getCount() == 61);
        assertEquals(t, ((ChatTiemEntity) chat.chatAdapter.getItem(0)).getTime());
        assertEquals("m0", ((TextMessageEntity) chat.chatAdapter.getItem(1)).getContent());
        assertEquals("m9", ((TextMessageEntity) chat.chatAdapter.getItem(10)).getContent());
        assertEquals("m10", ((TextMessageEntity) chat.chatAdapter.getItem(11)).getContent());
    }

    @Test
    public void aTextShowsSendingThenSentAndIsDeliveredAndCounted() {
        signInNewUser();
        rtmLogin();
        TextChatActivity chat = openChat(LINA);
        chat.etTextChat.setText("hello Lina");
        chat.findViewById(R.id.rl_text_chat_send).performClick();

        // The adapter keeps this same entity object, so later status changes are seen through this
        // reference.
        TextMessageEntity sent = last(chat);
        assertEquals("hello Lina", sent.getContent());
        // Status 1 is the state right after send, while the progress view is visible. The input is
        // cleared at once.
        assertEquals(1, sent.getStatus());
        assertEquals(View.VISIBLE, inRow(chat, chat.chatAdapter.getCount() - 1, R.id.pgb_chat_item_text_send_text).getVisibility());
        assertEquals("", chat.etTextChat.getText().toString());

        // Status 0 after delivery goes with the progress view being hidden, and ChatProbe then
        // counts one message for the pair.
        waitFor("sent", () -> sent.getStatus() == 0 && ChatProbe.messagesSent(me, LINA) == 1);
        assertEquals(View.GONE, inRow(chat, chat.chatAdapter.getCount() - 1, R.id.pgb_chat_item_text_send_text).getVisibility());
        assertTrue(sentContents(LINA).contains("hello Lina"));
        assertEquals("hello Lina", storedWith(LINA).get(0).getContent());

        // an empty text is not sent
        chat.findViewById(R.id.rl_text_chat_send).performClick();
        // Two rows are the divider and the one message; a send with empty input adds nothing.
        assertEquals(2, chat.chatAdapter.getCount());
    }

    @Test
    public void aFailedSendShowsResendAndResendSendsIt() {
        signInNewUser();
        // Logging out of RTM makes the next send fail.
        RtmClientManager.getInstance().getRtmClient().logout(null);
        TextChatActivity chat = openChat(LINA);
        chat.etTextChat.setText("first try");
        chat.findViewById(R.id.rl_text_chat_send).performClick();
        TextMessageEntity message = last(chat);
        // Status 2 marks the failure, shows the resend control and stores nothing for the pair.
        waitFor("failed", () -> message.getStatus() == 2);
        View resend = inRow(chat, chat.chatAdapter.getCount() - 1, R.id.img_chat_item_text_send_text_resend);
        assertEquals(View.VISIBLE, resend.getVisibility());
        assertTrue(storedWith(LINA).isEmpty());

        rtmLogin();
        // The resend reuses the same entity, which moves to status 0 and is stored.
        resend.performClick();
        waitFor("sent", () -> message.getStatus() == 0);
        assertEquals("first try", storedWith(LINA).get(0).getContent());
        assertEquals(View.GONE, inRow(chat, chat.chatAdapter.getCount() - 1, R.id.img_chat_item_text_send_text_resend).getVisibility());
    }

    @Test
    public void withNoCoinsForAMessageTheRechargePanelOpens() {
        signInNewUser();
        rtmLogin();
        // With no free messages left, the send is refused with status 2 and the recharge panel
        // opens instead.
        ChatProbe.setFreeMessages(me, 0);
        TextChatActivity chat = openChat(LINA);
        chat.etTextChat.setText("hello?");
        chat.findViewById(R.id.rl_text_chat_send).performClick();
        TextMessageEntity message = last(chat);
        waitFor("refused", () -> message.getStatus() == 2);
        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(panel instanceof GiftPanelDialog);
        assertTrue(panel.isShowing());
        LinearLayout products = panel.findViewById(R.id.ll_dialog_products);
        // The products are filled in after the panel shows, so the test waits for three children.
        waitFor("the coin products", () -> products.getChildCount() == 3);
        assertTrue(((TextView) products.getChildAt(0)).getText().toString().startsWith("100 coins"));
        assertEquals(0, ChatProbe.messagesSent(me, LINA));
    }

    @Test
    public void anImageIsPickedUploadedSentAndOpens() throws IOException {
        signInNewUser();
        rtmLogin();
        File photo = new File(app().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        TextChatActivity chat = openChat(LINA);
        // Tapping the picture control starts a pick activity for a result, which the test answers
        // by hand.
        chat.findViewById(R.id.ll_pic).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // a pick that brings back no item sends nothing
        int rows = chat.chatAdapter.getCount();
        // A RESULT_OK reply whose intent carries no data adds no row.
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent());
        assertEquals(rows, chat.chatAdapter.getCount());
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        TextMessageEntity image = last(chat);
        // Message type 1 is an image. It first holds the local path, and its content is replaced
        // by the uploaded file's URL under baseUrl before it is sent.
        assertEquals(1, image.getMessageType());
        assertEquals(photo.getPath(), image.getLocalPath());
        waitFor("uploaded and sent", () -> image.getStatus() == 0 && image.getContent().startsWith(baseUrl + "files/upload/"));
        waitFor("delivered", () -> storedWith(LINA).size() == 1);
        assertTrue(sentContents(LINA).contains(image.getContent()));

        inRow(chat, chat.chatAdapter.getCount() - 1, R.id.img_chat_item_img_send_content).performClick();
        idle();
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        // The viewer dialog's pager has one page for the one image in the chat.
        assertEquals(1, find(viewer.getWindow().getDecorView(), ViewPager.class).getAdapter().getCount());
    }

    /** Holds the hold-to-talk button for 3 s; answers the recording's file. */
    private String record(TextChatActivity chat) throws Exception {
        // The touch is aimed at the centre of the hold-to-talk view in screen coordinates, and the
        // screen must be laid out for these sizes to be non-zero.
        int[] at = new int[2];
        chat.tvHoldTalk.getLocationOnScreen(at);
        float x = at[0] + chat.tvHoldTalk.getWidth() / 2f;
        float y = at[1] + chat.tvHoldTalk.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        chat.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // 700 ms after the down event the recorder is expected to be running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertTrue(VoiceRecorder.getInstance().isRecording());
        // The path of the current recording is read from the recorder's private outputFile field
        // by reflection.
        Field field = VoiceRecorder.class.getDeclaredField("outputFile");
        field.setAccessible(true);
        String path = (String) field.get(VoiceRecorder.getInstance());
        // the host's recorder writes the sound
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write("#!AMR\n voice".getBytes());
        }
        // The up event comes about 3.7 s after the down; the voice test expects this to be stored
        // as a duration of 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        chat.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        assertFalse(VoiceRecorder.getInstance().isRecording());
        return path;
    }

    @Test
    public void voiceMessagesAreRecordedEachToItsOwnFileSentAndPlayed() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Every media source reports a 2500 ms length with no preparation delay, so playback can
        // start at once. This provider is static, hence the reset at the end of the test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2500, 0));
        signInNewUser();
        rtmLogin();
        TextChatActivity chat = openChat(LINA);
        // The voice control swaps the text input for the hold-to-talk view.
        chat.findViewById(R.id.ll_voice).performClick();
        assertEquals(View.VISIBLE, chat.tvHoldTalk.getVisibility());
        assertEquals(View.INVISIBLE, chat.etTextChat.getVisibility());
        layout(chat);
        idle();

        String first = record(chat);
        TextMessageEntity firstVoice = last(chat);
        String second = record(chat);
        TextMessageEntity secondVoice = last(chat);

        // Each recording gets its own file, and the first file still exists after the second is
        // made.
        assertNotEquals(first, second);
        assertTrue(new File(first).exists());
        assertEquals(first, firstVoice.getLocalPath());
        assertEquals(second, secondVoice.getLocalPath());
        // Message type 3 is a voice message, and its duration of 3 is shown as "3″" in its row.
        assertEquals(3, firstVoice.getMessageType());
        assertEquals(3, firstVoice.getDuration());
        waitFor("both sent", () -> firstVoice.getStatus() == 0 && secondVoice.getStatus() == 0);
        assertNotEquals(firstVoice.getContent(), secondVoice.getContent());
        assertEquals("3″", ((TextView) inRow(chat, chat.chatAdapter.getAllData().indexOf(firstVoice),
                R.id.txt_chat_item_voice_send_time)).getText().toString());

        inRow(chat, chat.chatAdapter.getAllData().indexOf(firstVoice), R.id.txt_chat_item_voice_send_content).performClick();
        // Tapping a sent voice bubble sets its status to 3 immediately.
        assertEquals(3, firstVoice.getStatus());
        ShadowMediaPlayer.resetStaticState();
    }

    @Test
    public void aPeerMessageShowsInItsOpenChatAndIsAnnouncedOtherwise() {
        signInNewUser();
        TextChatActivity chat = openChat(LINA);
        NotificationManager notifications = app().getSystemService(NotificationManager.class);

        // The payload is JSON with type, content and nick_name. Type 0 is a text message, stored
        // with direction 0.
        RtmClient.deliverPeerMessage(String.valueOf(LINA), "{\"type\":0,\"content\":\"hi from Lina\",\"nick_name\":\"Lina\"}");
        idle();
        TextMessageEntity received = last(chat);
        assertEquals("hi from Lina", received.getContent());
        assertEquals(0, received.getDirection());
        // The open chat with this peer marks the message read and posts no notification under the
        // peer's id.
        assertEquals(1, storedWith(LINA).get(0).getRead());
        assertNull(shadowOf(notifications).getNotification(LINA));

        // A message from a peer whose chat is not open, here plain text, is stored unread and
        // announced with a notification whose id is that peer's id. The open chat's last row is
        // unchanged.
        RtmClient.deliverPeerMessage("1002", "are you free?");
        idle();
        assertEquals("hi from Lina", last(chat).getContent());
        assertEquals(0, storedWith(1002).get(0).getRead());
        assertNotNull(shadowOf(notifications).getNotification(1002));
    }

    /** Opens the gift panel and taps the gift at this position of its first page. */
    private void tapGift(TextChatActivity chat, int position) {
        // The gift pager gets its adapter only after the gift list arrives, so the test waits
        // before opening the panel.
        waitFor("the gifts", () -> chat.giftViewPager.getAdapter() != null);
        chat.findViewById(R.id.ll_gift).performClick();
        layout(chat);
        idle();
        assertEquals(View.VISIBLE, chat.giftViewPager.getVisibility());
        GiftFragmentFragment page = (GiftFragmentFragment) chat.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GiftFragmentFragment).findFirst().orElseThrow(AssertionError::new);
        RecyclerView gifts = page.getView().findViewById(R.id.rec_gift_list);
        // The page's RecyclerView only has view holders after another layout, so the position must
        // be on the first visible page.
        layout(chat);
        idle();
        gifts.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void aGiftSpendsCoinsGoesOutAsAMessageAndPlaysItsAnimation() {
        signInNewUser();
        rtmLogin();
        // The balance starts at 100, and the file stored for the gift's animation lets the
        // animation load.
        ChatProbe.setCoins(me, 100);
        ChatProbe.putFile("files/gifts/rose.svga", "SVGA rose".getBytes());
        TextChatActivity chat = openChat(LINA);
        waitFor("the balance", () -> "100".equals(chat.tvCoinValue.getText().toString()));

        tapGift(chat, 0);
        // One page indicator dot, since all the gifts fit on one page.
        assertEquals(1, chat.dotHorizontal.getChildCount());
        // The first gift costs 10 coins, taking the balance from 100 to 90 on screen and on the
        // server.
        waitFor("the gift given", () -> "90".equals(chat.tvCoinValue.getText().toString()));
        assertEquals(90, ChatProbe.coins(me));
        TextMessageEntity gift = last(chat);
        // Message type 2 is a gift. The content "1" is kept as-is, and the RTM text carries
        // "type":2.
        assertEquals(2, gift.getMessageType());
        assertEquals("1", gift.getContent());
        assertTrue(RtmClient.sentTo(String.valueOf(LINA)).stream().anyMatch(text -> text.contains("\"type\":2")));
        waitFor("the animation", () -> chat.svgGift.isAnimating());
        assertEquals(View.VISIBLE, chat.svgGift.getVisibility());
    }

    @Test
    public void withTooFewCoinsAGiftOpensTheLackOfCoinsDialog() {
        signInNewUser();
        TextChatActivity chat = openChat(LINA);
        tapGift(chat, 0);
        // A new user has no coins, so the gift tap shows lackCoinDialog, spends nothing and adds
        // no chat row.
        waitFor("the lack-of-coins dialog", () -> chat.lackCoinDialog != null && chat.lackCoinDialog.getDialog().isShowing());
        assertEquals(0, ChatProbe.coins(me));
        assertEquals(0, chat.chatAdapter.getCount());
        // its Recharge button opens the recharge panel
        chat.lackCoinDialog.getDialog().findViewById(R.id.btn_lack_coin_recharge).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ChatMessageDialog);
    }

    @Test
    public void rechargeAndBecomeVipLeadToTheCoinAndVipScreens() {
        signInNewUser();
        TextChatActivity chat = openChat(LINA);
        // The recharge control opens ChatMessageDialog, whose more button starts GetCoinsActivity.
        chat.findViewById(R.id.bt_chat_recharge).performClick();
        Dialog recharge = ShadowDialog.getLatestDialog();
        assertTrue(recharge instanceof ChatMessageDialog);
        LinearLayout products = recharge.findViewById(R.id.ll_dialog_products);
        waitFor("the coin products", () -> products.getChildCount() == 3);
        recharge.findViewById(R.id.btn_dialog_more).performClick();
        assertEquals(GetCoinsActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());

        // The become-VIP area is shown for a new user. Its background opens BecomeVipDialog, whose
        // button starts VIPActivity.
        assertEquals(View.VISIBLE, chat.become_vip_root_view.getVisibility());
        chat.findViewById(R.id.view_chat_becomevip_bg).performClick();
        Dialog vip = ShadowDialog.getLatestDialog();
        assertTrue(vip instanceof BecomeVipDialog);
        vip.findViewById(R.id.btn_dialog_become_vip).performClick();
        assertEquals(VIPActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }
}
