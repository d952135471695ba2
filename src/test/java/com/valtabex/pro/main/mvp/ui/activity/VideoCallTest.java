/*
 * Drives the app's video calls end to end under Robolectric: the app's user signs in through the
 * server, Home logs into RTM, and the test plays the other side through static RtmClient hooks,
 * Peer's HTTP requests, and the CallProbe and ChatProbe reads of server state. Each test starts
 * with signInOnHome, which fills the shared fields me, homeController and home; the guest test
 * skips it. Tests that check timers call useTestClock before opening the call screen, because only
 * timers scheduled after the handler is set run on the TestScheduler; pass then moves that virtual
 * clock. After each test the default computation scheduler is restored and Home is torn down.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valtabex.pro.R;
import com.valtabex.pro.main.AppTestBase;
import com.valtabex.pro.main.app.core.call.CallStateManager;
import com.valtabex.pro.main.app.core.call.LocalInvitationHolder;
import com.valtabex.pro.main.app.core.rtm.RtmClientManager;
import com.valtabex.pro.main.app.greendao.TextMessageEntity;
import com.valtabex.pro.main.mvp.presenter.VideoChatReceiverPresenter;
import com.valtabex.pro.main.mvp.ui.fragment.GiftFragmentFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmProbe;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import server.CallProbe;
import server.ChatProbe;

/** Video calls: outgoing (from the chat's call button), incoming (through Home), and the call itself. */
public class VideoCallTest extends AppTestBase {
    /** An anchor of the seed: 30 coins a minute. */
    private static final int LINA = 1001;
    /**
     * Lina's per-minute price; the coin tests are built on it: 29 coins cannot pay a first minute,
     * 200 leaves 170 once a minute is paid, and exactly 30 leaves 0.
     */
    private static final int LINA_PRICE = 30;

    /**
     * Server id of the user signed in by signInOnHome; it keys CallProbe.lastCallOf and is the
     * callee of Peer.call.
     */
    private int me;
    /**
     * Stays null in tests that never call signInOnHome, so the teardown below skips it.
     */
    private ActivityController<HomeActivity> homeController;
    private HomeActivity home;
    /** Stands in for the clock of the app's timers (the call timer, heartbeat, waiting time). */
    private TestScheduler clock;

    /**
     * Runs after every test, so a test clock or a live Home cannot leak into the next test.
     */
    @After
    public void endTheTest() {
        // A null handler gives back the default computation scheduler in place of the
        // TestScheduler set by useTestClock.
        RxJavaPlugins.setComputationSchedulerHandler(null);
        if (homeController != null) {
            try {
                // The background test has already paused and stopped Home; a lifecycle step that
                // no longer fits throws here and is ignored.
                homeController.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // paused or stopped already
            }
        }
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A new user with these coins, signed in as the login screen leaves it, on Home with its RTM login. */
    private void signInOnHome(int coins) {
        // The nanoTime suffix makes a new user each time, so coins and call records from earlier
        // tests never carry over.
        JsonObject data = signIn("call-" + System.nanoTime());
        me = data.get("id").getAsInt();
        // The nickname goes into the app's preferences under the key the screens read for the
        // user's name.
        SPStaticUtils.put("user_name", data.get("nick_name").getAsString());
        // Sets the balance on the server side; the call screens show and spend this amount.
        ChatProbe.setCoins(me, coins);
        homeController = Robolectric.buildActivity(HomeActivity.class).setup();
        home = homeController.get();
        // Home is the RTM call listener once this holds; only then can an invitation from a Peer
        // reach Home and open the ringing screen.
        waitFor("Home's RTM login", () -> RtmProbe.callListener(RtmClientManager.getInstance().getRtmClient()) == home);
        // The call screens need camera and microphone, so both are granted before any call.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // what Home opened on its own
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    private void useTestClock() {
        // A fresh scheduler, so virtual time starts at zero for every test that uses it.
        clock = new TestScheduler();
        // Every request for the computation scheduler now gets clock; timers created before this
        // line keep the real scheduler.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    private void pass(int seconds) {
        // Runs every task due within the given seconds; for example, pass(5) then pass(60) puts
        // the clock at 65 s.
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        idle();
    }

    /** The chat with Lina, and its call button. */
    private VideoInvitationActivity callLina() {
        // The last argument 1 lets the call go ahead; with 0 the chat refuses with the "not
        // available" toast, as the guest test shows.
        TextChatActivity chat = start(TextChatActivity.newIntent(app(), LINA, "Lina", "", false, 1));
        click(chat, R.id.ll_live);
        VideoInvitationActivity waiting = follow();
        // Ready only when the invitation exists, Lina has received it, and its content is the id
        // of the call the server just recorded for me as text, so the invitation and the server
        // record refer to the same call.
        waitFor("the invitation", () -> LocalInvitationHolder.getLocalInvitation() != null
                && LocalInvitationHolder.getLocalInvitation().getState() == LocalInvitation.STATE_RECEIVED_BY_PEER
                && String.valueOf(CallProbe.lastCallOf(me)).equals(LocalInvitationHolder.getLocalInvitation().getContent()));
        return waiting;
    }

    /** A call with Lina that she accepted, on the in-call screen, started at the server. */
    private VideoChatReceiverActivity inCallWithLina() {
        VideoInvitationActivity waiting = callLina();
        // Lina accepts; the waiting screen must close and hand over to the in-call screen.
        RtmClient.answerLocalInvitation(true, "");
        idle();
        assertTrue(waiting.isFinishing());
        VideoChatReceiverActivity call = follow();
        int videoId = CallProbe.lastCallOf(me);
        // The in-call screen counts as started only once its presenter has begun the heartbeat.
        waitFor("the call's start", () -> timersRun(call));
        return call;
    }

    /** The app has video/start's first "0" and runs the call's timers. */
    private static boolean timersRun(VideoChatReceiverActivity call) {
        try {
            // The presenter's private flag is read by reflection; a renamed field surfaces as the
            // AssertionError below.
            Field started = VideoChatReceiverPresenter.class.getDeclaredField("heartBeatStarted");
            started.setAccessible(true);
            return started.getBoolean(call.mPresenter);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A tap on the view (the screens' click listeners take one tap a frame). */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static String text(View view) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) view).getText().toString();
    }

    /** Lays the screen out as a frame would, so that pagers and lists show their items. */
    private static void layout(Activity activity) {
        // A second pass measures and places children that the first pass added, such as pager
        // pages and list rows.
        for (int i = 0; i < 2; i++) {
            View root = activity.getWindow().getDecorView();
            // A fixed 1080 by 1920 screen with exact specs, so the sizes do not depend on the
            // parent's.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
    }

    /** Another user of the server, played by the test over HTTP. */
    private static final class Peer {
        final int id;
        final String token;
        final String nickName;

        /**
         * Logs in through the Google callback with a fresh code, so every Peer is a new user with
         * its own id, token and nickname.
         */
        Peer(int coins) {
            JsonObject data = request(new Request.Builder().url(baseUrl + "user/login/google/callback?code=peer-"
                    + System.nanoTime() + "&equip_id=test&equip_os=android&channel_id=self").build()).getAsJsonObject("data");
            id = data.get("id").getAsInt();
            token = data.get("token").getAsString();
            nickName = data.get("nick_name").getAsString();
            // The caller's coins; the incoming tests give 500 so that the call is never refused
            // for coins.
            ChatProbe.setCoins(id, coins);
        }

        /**
         * Posts JSON with the peer's token header and returns the whole answer; callers read its
         * "data" object themselves.
         */
        JsonObject post(String path, String json) {
            return request(new Request.Builder().url(baseUrl + path).header("token", token)
                    .post(RequestBody.create(MediaType.parse("application/json"), json)).build());
        }

        /** Calls this user: the call's record at the server, and the RTM invitation with its id. */
        RemoteInvitation call(int userId) {
            // The server records the call first; its video_id goes out as the invitation's
            // content, which the app parses back into the call id.
            int videoId = post("video/prepare", "{\"called_user_account\":" + userId + "}")
                    .getAsJsonObject("data").get("video_id").getAsInt();
            return RtmClient.deliverRemoteInvitation(String.valueOf(id), String.valueOf(videoId));
        }

        private static JsonObject request(Request request) {
            // A new client per request; try-with-resources closes the response after its body is
            // read.
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                return new JsonParser().parse(response.body().string()).getAsJsonObject();
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Home opens the incoming call's screen for the invitation. */
    private VideoResponseActivity ringing() {
        // Lets Home handle the delivered invitation before the screen it started is taken.
        idle();
        return follow();
    }

    // ---- job 1: the outgoing call ----

    @Test
    public void theChatsCallButtonInvitesThePeerAndTheAcceptedCallOpens() {
        // 500 coins is far above a minute's price, so the coin check never stops this call.
        signInOnHome(500);
        VideoInvitationActivity waiting = callLina();

        int videoId = CallProbe.lastCallOf(me);
        LocalInvitation invitation = LocalInvitationHolder.getLocalInvitation();
        assertEquals(String.valueOf(LINA), invitation.getCalleeId());
        assertEquals("Lina", text(waiting.tvNickname));
        assertEquals("Waiting for Lina to answer", text(waiting.tvStatus));
        assertEquals(CallStateManager.State.INVITING, CallStateManager.getInstance().getState());
        // The server has the call recorded but not started while the invitation is still waiting.
        assertFalse(CallProbe.started(videoId));

        RtmClient.answerLocalInvitation(true, "");
        idle();
        assertTrue(waiting.isFinishing());
        VideoChatReceiverActivity call = follow();
        // Accepting makes the in-call screen start the call at the server; the test waits for
        // that.
        waitFor("the call's start", () -> CallProbe.started(videoId));
        assertEquals(CallStateManager.State.IN_CALL, CallStateManager.getInstance().getState());
        // The in-call screen shows the peer's nickname in tvTest.
        assertEquals("Lina", text(call.tvTest));
    }

    @Test
    public void aGuestIsAskedToSignInAndAnOfflinePeerIsNotCalled() {
        // No sign-in yet, so this chat is a guest's and the call button must ask for a login.
        TextChatActivity chat = start(TextChatActivity.newIntent(app(), LINA, "Lina", "", false, 1));
        click(chat, R.id.ll_live);
        idle();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotNull(prompt);
        assertTrue(prompt.isShowing());

        // signed in (no Home: the guest chat's late "expired" answers must not end this session)
        signIn("call-offline-" + System.nanoTime());
        // The last argument 0 marks Lina as offline for this chat.
        TextChatActivity offline = start(TextChatActivity.newIntent(app(), LINA, "Lina", "", false, 0));
        click(offline, R.id.ll_live);
        // Only a toast comes; no screen is started for an offline peer.
        assertEquals(app().getString(R.string.the_other_side_not_avail_now), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aRefusedCancelledOrUnansweredInvitationEndsWithItsMessage() {
        signInOnHome(500);
        // Set before callLina so the waiting screen's counter and timeout run on the virtual
        // clock.
        useTestClock();
        // the callee is busy
        VideoInvitationActivity waiting = callLina();
        // A refusal with response "1" reads as busy; the app answers a second caller with the same
        // "1".
        RtmClient.answerLocalInvitation(false, "1");
        idle();
        assertTrue(waiting.isFinishing());
        assertEquals("The other side is busy on another call", ShadowToast.getTextOfLatestToast());
        assertEquals(CallStateManager.State.IDLE, CallStateManager.getInstance().getState());

        // the caller gives up
        waiting = callLina();
        // The caller's cancel button cancels the RTM invitation and closes the screen.
        click(waiting, R.id.btn_invitation_cancel);
        assertEquals(LocalInvitation.STATE_CANCELED, LocalInvitationHolder.getLocalInvitation().getState());
        assertTrue(waiting.isFinishing());
        assertEquals("Call cancelled", ShadowToast.getTextOfLatestToast());

        // nobody answers
        waiting = callLina();
        pass(5);
        // After 5 virtual seconds the waiting screen shows the elapsed time as "5 s".
        assertEquals("5 s", text(waiting.tvDuration));
        // 65 s in all is past the waiting limit, so the app cancels the invitation itself and
        // reports no answer.
        pass(60);
        assertTrue(waiting.isFinishing());
        assertEquals("No answer", ShadowToast.getTextOfLatestToast());
        assertEquals(LocalInvitation.STATE_CANCELED, LocalInvitationHolder.getLocalInvitation().getState());
        assertEquals(CallStateManager.State.IDLE, CallStateManager.getInstance().getState());
    }

    @Test
    public void tooFewCoinsForAMinuteOffersTheRecharge() {
        // 29 coins, one short of a minute with Lina.
        signInOnHome(LINA_PRICE - 1);
        TextChatActivity chat = start(TextChatActivity.newIntent(app(), LINA, "Lina", "", false, 1));
        click(chat, R.id.ll_live);
        VideoInvitationActivity waiting = follow();
        // The screen opens at once, but the recharge dialog waits for the server's answer on the
        // coins.
        waitFor("the server's answer", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // no call was opened at the server, and no invitation went out
        assertEquals(0, CallProbe.lastCallOf(me));
        assertEquals(null, LocalInvitationHolder.getLocalInvitation());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(findText(dialog.getWindow().getDecorView(), "Not enough coins"));
        // The dialog's Recharge action opens the coins screen and closes the waiting screen.
        clickAction(dialog, "Recharge");
        assertTrue(follow() instanceof GetCoinsActivity);
        assertTrue(waiting.isFinishing());
    }

    private static void clickAction(Dialog dialog, String label) {
        View button = findText(dialog.getWindow().getDecorView(), label);
        // The label doubles as the failure message when no such button is found.
        assertNotNull(label, button);
        button.performClick();
        idle();
    }

    private static View findText(View root, String label) {
        // Depth-first search; the first TextView whose text equals the label exactly wins, and
        // null means none matched.
        if (root instanceof TextView && label.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---- job 2: the incoming call ----

    @Test
    public void anIncomingCallRingsAndAnsweringOpensTheCall() {
        // The callee needs no coins; the ringing screen shows 0.
        signInOnHome(0);
        Peer caller = new Peer(500);
        RemoteInvitation invitation = caller.call(me);
        VideoResponseActivity ringing = ringing();
        // The ringing screen fills its name and coins after it opens, so the test waits for both.
        waitFor("the caller's name and my coins", () -> caller.nickName.equals(text(ringing.tvNickname))
                && "My coins: 0".equals(text(ringing.tvCoin)));
        assertEquals(CallStateManager.State.RECEIVE_INVITE, CallStateManager.getInstance().getState());

        click(ringing, R.id.btn_response_answer);
        idle();
        assertEquals(RemoteInvitation.STATE_ACCEPTED, invitation.getState());
        assertTrue(ringing.isFinishing());
        VideoChatReceiverActivity call = follow();
        // The invitation's content is the server's call id, as Peer.call put it.
        int videoId = Integer.parseInt(invitation.getContent());
        waitFor("the call's start", () -> CallProbe.started(videoId) && caller.nickName.equals(text(call.tvTest)));
        assertEquals(CallStateManager.State.IN_CALL, CallStateManager.getInstance().getState());
    }

    @Test
    public void refusingCancellingAndABusyLineEndTheInvitation() {
        signInOnHome(0);
        // refused
        Peer caller = new Peer(500);
        RemoteInvitation invitation = caller.call(me);
        VideoResponseActivity ringing = ringing();
        // Refusing sets the invitation's state and closes the ringing screen, and the call state
        // goes back to idle.
        click(ringing, R.id.btn_response_refuse);
        idle();
        assertEquals(RemoteInvitation.STATE_REFUSED, invitation.getState());
        assertTrue(ringing.isFinishing());
        assertEquals(CallStateManager.State.IDLE, CallStateManager.getInstance().getState());

        // cancelled by the caller
        invitation = caller.call(me);
        VideoResponseActivity cancelled = ringing();
        // The caller withdraws while the screen is ringing.
        RtmClient.cancelRemoteInvitation(invitation);
        idle();
        assertTrue(cancelled.isFinishing());
        assertEquals("The caller cancelled the video call", ShadowToast.getTextOfLatestToast());
        assertEquals(CallStateManager.State.IDLE, CallStateManager.getInstance().getState());

        // a second caller while this one rings
        invitation = caller.call(me);
        ringing();
        // A second caller while the first rings is refused at once with response "1", and the
        // first call and its peer are kept.
        RemoteInvitation second = new Peer(500).call(me);
        idle();
        assertEquals(RemoteInvitation.STATE_REFUSED, second.getState());
        assertEquals("1", second.getResponse());
        assertEquals(RemoteInvitation.STATE_RECEIVED, invitation.getState());
        assertEquals(String.valueOf(caller.id), CallStateManager.getInstance().getPeerId());
    }

    @Test
    public void inTheBackgroundTheCallIsANotificationAndTheAppReopensIt() {
        signInOnHome(0);
        // Home goes to the background before the call arrives.
        homeController.pause().stop();
        RemoteInvitation invitation = new Peer(500).call(me);
        idle();
        // In the background no screen opens; a notification with id 9999 is shown instead.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        NotificationManager notifications = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(notifications).getNotification(9999));

        // Back in the foreground, Home removes the notification and opens the ringing screen.
        homeController.start().resume();
        idle();
        assertEquals(null, shadowOf(notifications).getNotification(9999));
        VideoResponseActivity ringing = follow();
        assertEquals(CallStateManager.State.RECEIVE_INVITE, CallStateManager.getInstance().getState());
        click(ringing, R.id.btn_response_refuse);
        idle();
        assertEquals(RemoteInvitation.STATE_REFUSED, invitation.getState());
    }

    // ---- job 3: the call ----

    @Test
    public void theCallShowsThePeerTheTimerMessagesAndGiftsAndHangingUpEndsIt() {
        // 200 coins: 170 after the first minute, 160 after the gift, 130 after the second minute.
        signInOnHome(200);
        useTestClock();
        VideoChatReceiverActivity call = inCallWithLina();
        int videoId = CallProbe.lastCallOf(me);
        assertEquals("Lina", text(call.tvTest));
        // the first minute is paid at the start
        assertEquals("Coins: 170", text(call.tvRestCoin));

        // a text each way
        click(call, R.id.iv_chat);
        call.edtText.setText("hello Lina");
        click(call, R.id.rl_text_chat_send);
        // Messages sent to Lina over RTM as JSON text; the last one is the newest.
        List<String> sent = RtmClient.sentTo(String.valueOf(LINA));
        assertEquals("hello Lina", new JsonParser().parse(sent.get(sent.size() - 1)).getAsJsonObject().get("content").getAsString());
        TextMessageEntity answer = new TextMessageEntity();
        answer.setContent("hi there");
        answer.setChatNickName("Lina");
        // Lina's answer arrives as a peer message in the app's own text format.
        RtmClient.deliverPeerMessage(String.valueOf(LINA), RtmClientManager.toText(answer));
        idle();
        // Without a layout the list has no view holders to read.
        layout(call);
        assertEquals(View.VISIBLE, call.recyclerView.getVisibility());
        // Two rows: the sent text and Lina's answer.
        assertEquals(2, call.adapter.getItemCount());
        RecyclerView.ViewHolder row = call.recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals("hi there", text(row.itemView.findViewById(R.id.tv_video_text_content)));
        assertEquals("Lina", text(row.itemView.findViewById(R.id.tv_video_text_name)));
        // the messages go after a while; the timer runs
        pass(8);
        // After 8 virtual seconds the messages are cleared and their list is hidden.
        assertEquals(View.GONE, call.recyclerView.getVisibility());
        assertEquals(0, call.adapter.getItemCount());
        // The call timer reads 8 s in minutes and seconds.
        assertEquals("00:08", text(call.tvTimeCountDown));

        // a gift (before the first heartbeat, so that no heartbeat's answer crosses the gift's)
        click(call, R.id.iv_gift);
        layout(call);
        // The pager's first page holds the first gifts.
        GiftFragmentFragment page = (GiftFragmentFragment) ((android.support.v4.app.FragmentPagerAdapter)
                call.giftViewPager.getAdapter()).getItem(0);
        RecyclerView gifts = findRecycler(page.getView());
        // Laid out again so the page's gift list has rows to tap.
        layout(call);
        gifts.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The first gift costs 10: 170 becomes 160 both on screen and on the server.
        waitFor("the gift", () -> "Coins: 160".equals(text(call.tvRestCoin)));
        assertEquals(160, ChatProbe.coins(me));
        sent = RtmClient.sentTo(String.valueOf(LINA));
        JsonObject gift = new JsonParser().parse(sent.get(sent.size() - 1)).getAsJsonObject();
        // A gift goes to the peer as an RTM message of type 2.
        assertEquals(2, gift.get("type").getAsInt());

        // the heartbeat (at 10 s) pays each minute begun
        CallProbe.passMinute(videoId);
        // The clock stands at 8 s, so this step lands exactly on the first heartbeat.
        pass(VideoChatReceiverPresenter.HEARTBEAT_SECONDS - 8);
        // The heartbeat pays the second minute at 30: 160 becomes 130.
        waitFor("the heartbeat", () -> "Coins: 130".equals(text(call.tvRestCoin)));
        assertEquals(2, CallProbe.minutesPaid(videoId));

        // hanging up
        click(call, R.id.iv_close);
        waitFor("the end", () -> call.isFinishing());
        assertTrue(CallProbe.ended(videoId));
        assertEquals(CallStateManager.State.IDLE, CallStateManager.getInstance().getState());
    }

    /**
     * Depth-first; returns the first RecyclerView found, or null.
     */
    private static RecyclerView findRecycler(View root) {
        if (root instanceof RecyclerView) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = findRecycler(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theCallEndsWhenTheCoinsRunOutOrThePeerHangsUp() {
        // Exactly one minute's coins: the first minute leaves 0.
        signInOnHome(LINA_PRICE);
        useTestClock();
        VideoChatReceiverActivity call = inCallWithLina();
        int videoId = CallProbe.lastCallOf(me);
        // a minute paid and no coins left: the warning
        assertEquals("Coins: 0", text(call.tvRestCoin));
        // With nothing left the countdown warning shows at once.
        assertEquals(View.VISIBLE, call.llCountDown.getVisibility());
        CallProbe.passMinute(videoId);
        // A full heartbeat interval; the heartbeat cannot pay the new minute, so the call ends.
        pass(VideoChatReceiverPresenter.HEARTBEAT_SECONDS);
        waitFor("the end", () -> call.isFinishing());
        assertEquals("The call has ended", ShadowToast.getTextOfLatestToast());
        assertTrue(CallProbe.ended(videoId));
        assertEquals(CallStateManager.State.IDLE, CallStateManager.getInstance().getState());

        // the peer hangs up: the next heartbeat finds the call over
        Peer caller = new Peer(500);
        // A second, incoming call checks the end by the peer.
        RemoteInvitation invitation = caller.call(me);
        click(ringing(), R.id.btn_response_answer);
        VideoChatReceiverActivity answered = follow();
        int answeredId = Integer.parseInt(invitation.getContent());
        waitFor("the call's start", () -> timersRun(answered));
        // The caller ends the call at the server only; the app learns of it at the next heartbeat.
        caller.post("video/end", "{\"video_id\":" + answeredId + "}");
        pass(VideoChatReceiverPresenter.HEARTBEAT_SECONDS);
        waitFor("the end", () -> answered.isFinishing());
        assertEquals("The call has ended", ShadowToast.getTextOfLatestToast());
    }
}
