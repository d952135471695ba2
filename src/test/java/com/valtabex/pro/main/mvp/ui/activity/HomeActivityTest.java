/*
 * Checks Home's tabs and pager, the update prompt, the background work started for a signed-in
 * user, and the end of an expired session. Home is started directly through startHome, both as a
 * guest and after signIn. Server-side effects are read through ServerProbe, and RTM effects
 * through RtmProbe. The update test publishes versions to the server and restores a harmless one
 * in finally. The expiry test writes a stale session into SharedPreferences through SPStaticUtils
 * before Home starts.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonObject;
import com.valtabex.pro.R;
import com.valtabex.pro.main.AppTestBase;
import com.valtabex.pro.main.app.billing.BillingHelper;
import com.valtabex.pro.main.app.core.GiftCache;
import com.valtabex.pro.main.app.core.call.CallStateManager;
import com.valtabex.pro.main.app.core.rtm.RtmClientManager;
import com.valtabex.pro.main.mvp.ui.widget.NoScrollViewPager;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmProbe;
import server.ServerProbe;

/** The Home tabs, the update prompt, a signed-in user's background work, token expiry. */
public class HomeActivityTest extends AppTestBase {

    /** Home as the login's "skip" or the splash opens it. */
    private HomeActivity startHome() {
        return start(HomeActivity.class);
    }

    private static Fragment page(HomeActivity home, int position) {
        // FragmentPagerAdapter tags each page "android:switcher:" plus the pager's view id and the
        // page position, which lets the test find the page fragment for a given tab.
        return home.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position);
    }

    @Test
    public void tabsShowTheirPagesAndTheMeScreen() {
        HomeActivity home = startHome();
        ViewGroup tabs = home.findViewById(R.id.xtab_home);
        NoScrollViewPager pager = home.findViewById(R.id.view_pager);
        assertEquals(5, tabs.getChildCount());
        String[] titles = home.getResources().getStringArray(R.array.home_tab_title_array);
        for (int i = 0; i < 5; i++) {
            TextView tab = (TextView) views(tabs.getChildAt(i), TextView.class).get(0);
            assertEquals(titles[i], tab.getText().toString());
            // Index 1 of the relative compound drawables is the top one, so each tab must have an
            // icon above its title.
            assertNotNull(tab.getCompoundDrawablesRelative()[1]);
            assertEquals(i == 0, tab.isSelected());
        }
        String[] pages = {"AnchorsFragment", "RankTabFragment", "SearchFragment", "MessagesFragment"};
        // The loop walks from page 3 down to 0, so each click moves the pager, and it ends on page
        // 0, which the "me" check below relies on.
        for (int i = 3; i >= 0; i--) {
            tabs.getChildAt(i).performClick();
            idle();
            assertEquals(i, pager.getCurrentItem());
            assertEquals(pages[i], page(home, i).getClass().getSimpleName());
            assertTrue(views(tabs.getChildAt(i), TextView.class).get(0).isSelected());
        }
        // "me" opens the Me screen; the page in view stays, and so does its tab
        tabs.getChildAt(4).performClick();
        idle();
        assertEquals(MeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(0).isSelected());
        assertFalse(tabs.getChildAt(4).isSelected());
        // swiping does not turn pages, and back keeps Home alive behind the task
        long now = SystemClock.uptimeMillis();
        // Down and move events are both refused, so the pager cannot be turned by swiping, only by
        // tabs.
        assertFalse(pager.onInterceptTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500, 500, 0)));
        assertFalse(pager.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 500, 0)));
        home.onBackPressed();
        assertFalse(home.isFinishing());
    }

    @Test
    public void aNewVersionIsOfferedAndAForcedOneCannotBeDeclined() {
        try {
            // The first published update can be declined and shows Cancel and Update; the second
            // one shows only Update.
            ServerProbe.publishUpdate(2, 1, "market://details?id=com.valtabex.pro");
            startHome();
            waitFor("the update prompt", () -> ShadowDialog.getLatestDialog() != null);
            Dialog offer = ShadowDialog.getLatestDialog();
            View content = offer.getWindow().getDecorView();
            assertTrue(texts(content, TextView.class).contains(
                    RuntimeEnvironment.getApplication().getString(R.string.find_new_version)));
            assertEquals(List.of("Cancel", "Update"), texts(content, Button.class));
            tap(offer, "Cancel");
            assertFalse(offer.isShowing());

            ServerProbe.publishUpdate(3, 2, "market://details?id=com.valtabex.pro");
            HomeActivity home = startHome();
            // The declined dialog stays the latest one that ShadowDialog knows about, so the test
            // waits for a different dialog, not for any dialog at all.
            waitFor("the forced prompt", () -> ShadowDialog.getLatestDialog() != offer);
            Dialog forced = ShadowDialog.getLatestDialog();
            assertEquals(List.of("Update"), texts(forced.getWindow().getDecorView(), Button.class));
            tap(forced, "Update");
            Intent store = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=com.valtabex.pro", store.getDataString());
            // The update intent is aimed at the store app's package, and the forced prompt stays
            // open after the tap.
            assertEquals("com.android.vending", store.getPackage());
            assertTrue(forced.isShowing());
        } finally {
            // The harmless version is restored even when an assertion fails, so later tests that
            // start Home see no prompt.
            ServerProbe.publishUpdate(1, 1, "market://details?id=com.valtabex.pro");
        }
    }

    @Test
    public void aSignedInUserIsOnlineForCallsAndHasProductsAndGiftsAtHand() throws Exception {
        JsonObject user = signIn("home-user-1");
        int id = user.get("id").getAsInt();
        long signedInAt = ServerProbe.lastBeat(id);
        // The short sleep lets a later heartbeat's timestamp be greater than the one recorded at
        // sign-in.
        Thread.sleep(5);
        HomeActivity home = startHome();
        RtmClient rtm = RtmClientManager.getInstance().getRtmClient();

        waitFor("the heartbeat", () -> ServerProbe.lastBeat(id) > signedInAt);
        // Home registers itself as the RTM call listener once the RTM login completes.
        waitFor("the RTM login", () -> RtmProbe.callListener(rtm) == home);
        waitFor("the push token", () -> FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken()
                .equals(ServerProbe.pushToken(id)));
        waitFor("the coin products", () -> !BillingHelper.CoinRecorderHolder.getInstance().getProducts().isEmpty());
        waitFor("the gifts", () -> !GiftCache.getInstance().getGifts().isEmpty());

        // Home now hears a call: the answer screen opens while the app is in front
        RtmClient.deliverRemoteInvitation("77", "call");
        idle();
        assertEquals(CallStateManager.State.RECEIVE_INVITE, CallStateManager.getInstance().getState());
        assertEquals("77", CallStateManager.getInstance().getPeerId());
        assertEquals(VideoResponseActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anRtmSessionStillOpenCountsAsSignedIn() {
        JsonObject user = signIn("home-user-2");
        RtmClient rtm = RtmClientManager.getInstance().getRtmClient();
        rtm.logout(null);
        // the session of an earlier Home is still logged in: RTM answers "already logged in" (8)
        rtm.login("earlier", user.get("id").getAsString(), null);
        HomeActivity home = startHome();
        waitFor("the RTM login", () -> RtmProbe.callListener(rtm) == home);
    }

    @Test
    public void aGuestHasNoBackgroundWork() throws Exception {
        startHome();
        long end = System.currentTimeMillis() + 1000;
        // Runs the main looper for one second of real time in 20 ms steps, giving any background
        // work the chance to show before asserting that none ran.
        while (System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(20);
        }
        assertNull(RtmProbe.callListener(RtmClientManager.getInstance().getRtmClient()));
        assertTrue(BillingHelper.CoinRecorderHolder.getInstance().getProducts().isEmpty());
        assertTrue(GiftCache.getInstance().getGifts().isEmpty());
    }

    @Test
    public void anExpiredSessionEndsAtTheLoginScreen() {
        // A stored user with an expired token makes Home's first server call fail and end the
        // session.
        SPStaticUtils.put("user_id", 5);
        SPStaticUtils.put("user_token", "expired-token");
        SPStaticUtils.put("user_name", "Old name");
        startHome();
        // Ending the session clears the token and name, and resets user_id to -1.
        waitFor("the session to end", () -> SPStaticUtils.getString("user_token").isEmpty());
        assertEquals(-1, SPStaticUtils.getInt("user_id"));
        assertTrue(SPStaticUtils.getString("user_name").isEmpty());
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screen is started with CLEAR_TASK, so Home does not stay behind it.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
