/*
 * Exercises the anchor profile screen: loading its info, gifts and private videos, and its follow,
 * report, block, unlock, chat and call actions. Most tests open the profile through openProfile
 * with the extras an anchor card sends, then wait for the server's reply before acting.
 * Server-side effects are checked through AnchorsProbe, keyed by the id of the signed-in user. One
 * test goes through Home's hot list, using AnchorsFragmentTest's helpers to reach the card.
 * Started screens are compared with the intents their own newIntent factories build, through
 * assertSameExtras.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.valtabex.pro.R;
import com.valtabex.pro.main.AppTestBase;
import com.valtabex.pro.main.mvp.model.entity.GiftResponse;
import com.valtabex.pro.main.mvp.model.entity.PrivateVideo;
import com.valtabex.pro.main.mvp.ui.fragment.AnchorsFragmentTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.panpf.sketch.SketchImageView;
import server.AnchorsProbe;

/** The anchor profile, follow, report and block, private videos, chat and call. */
public class AnchorDetailActivityTest extends AppTestBase {

    /** The profile as an anchor card opens it. */
    private AnchorDetailActivity openProfile(int id, String nickName, int online) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnchorDetailActivity.class);
        // These extras mirror the ones an anchor card puts on its intent; the portrait URL points
        // at the test server's files path for the id.
        intent.putExtra("id", id);
        intent.putExtra("nick_name", nickName);
        intent.putExtra("portrait", baseUrl + "files/portrait/" + id + ".jpg");
        intent.putExtra("age", 25);
        intent.putExtra("nationality", "Egypt");
        intent.putExtra("about_me", "");
        intent.putExtra("online", online);
        intent.putExtra("gender", 1);
        AnchorDetailActivity profile = start(intent);
        // the price comes only with the user's info from the server
        waitFor("the profile", () -> profile.price > 0);
        return profile;
    }

    /** Taps the grid's item (headers excluded), scrolled into view. */
    private static void tapVideo(AnchorDetailActivity profile, int position) {
        // The grid's adapter counts header items before the videos. For example, with one header,
        // video 1 sits at adapter position 2.
        int adapterPosition = profile.videoAdapter.getHeaderCount() + position;
        profile.recAnchorDetail.scrollToPosition(adapterPosition);
        // Scrolling alone only requests a layout; laying out the grid by hand creates the view
        // holder, which findViewHolderForAdapterPosition would otherwise return as null.
        AnchorsFragmentTest.layout(profile.recAnchorDetail);
        profile.recAnchorDetail.findViewHolderForAdapterPosition(adapterPosition).itemView.performClick();
        idle();
    }

    private static Dialog reportDialog(AnchorDetailActivity profile) {
        // Report is an options-menu item, so the shadow clicks it directly instead of opening the
        // menu.
        shadowOf(profile).clickMenuItem(R.id.action_anchor_report);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void assertSameExtras(Intent expected, Intent actual) {
        assertEquals(expected.getComponent(), actual.getComponent());
        Bundle want = expected.getExtras();
        // Only the expected intent's extras are compared, so extra keys present only on the actual
        // intent are ignored. Each key is passed as the assertion message, so a failure names the
        // differing extra.
        for (String key : want.keySet()) {
            assertEquals(key, want.get(key), actual.getExtras().get(key));
        }
    }

    @Test
    public void aCardOpensTheProfileWithInfoGiftsAndVideos() {
        signIn("anchors-profile");
        HomeActivity home = start(HomeActivity.class);
        com.valtabex.pro.main.mvp.ui.fragment.LangAnchorsFragment hot = AnchorsFragmentTest.hotPage(home);
        RecyclerView list = AnchorsFragmentTest.list(hot);
        waitFor("hot anchors", () -> AnchorsFragmentTest.names(list).contains("Lina"));
        // The list has no header before the cards, so Lina's index in the names is also her
        // adapter position.
        int lina = AnchorsFragmentTest.names(list).indexOf("Lina");
        AnchorsFragmentTest.layout(list);
        list.findViewHolderForAdapterPosition(lina).itemView.performClick();
        AnchorDetailActivity profile = follow();
        assertEquals(1001, profile.anchorId);

        // Videos and gifts arrive in separate replies, so both counts are awaited together. The
        // gift check is ">= 2" because other tests may have sent her more gift kinds.
        waitFor("the profile", () -> profile.videoAdapter.getCount() == 2 && profile.giftAdapter.getCount() >= 2);
        assertEquals("Lina", profile.headerHolder.tvName.getText().toString());
        assertEquals("Egypt", profile.headerHolder.tvNation.getText().toString());
        assertEquals("Coffee, music and long talks.", profile.headerHolder.tvAbout.getText().toString());
        // this new user follows nobody: the button offers to follow
        assertEquals(profile.getString(R.string.anchor_follow), profile.tvFollow.getText().toString());
        // her gifts: roses and hearts (other screens may have sent her more since)
        List<Integer> gifts = new ArrayList<>();
        for (GiftResponse gift : profile.giftAdapter.getAllData()) {
            assertTrue(gift.getNum() > 0);
            gifts.add(gift.getId());
        }
        // Gifts 1 and 2 must be present with a positive count, but the order and any other gifts
        // are not checked.
        assertTrue(gifts.containsAll(Arrays.asList(1, 2)));
        List<Integer> types = new ArrayList<>();
        for (PrivateVideo video : profile.videoAdapter.getAllData()) {
            assertTrue(video.isLocked());
            types.add(video.getType());
        }
        // For a user who has unlocked nothing, both items are locked and come in order: type 0,
        // then type 1.
        assertEquals(Arrays.asList(0, 1), types);

        // the head opens the full-screen viewer on the portrait
        profile.headerHolder.ivHead.performClick();
        idle();
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        assertNotNull(findSketch(viewer.getWindow().getDecorView()));
    }

    private static SketchImageView findSketch(View view) {
        // Searches depth-first through the view tree and returns the first SketchImageView found,
        // or null if there is none.
        if (view instanceof SketchImageView) {
            return (SketchImageView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                SketchImageView found = findSketch(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void followAndUnfollowChangeTheFollowedList() {
        int me = signIn("anchors-follow").get("id").getAsInt();
        HomeActivity home = start(HomeActivity.class);
        // Home's followed page is checked alongside the server, so the test proves that following
        // from the profile also refreshes Home's list.
        RecyclerView followed = AnchorsFragmentTest.followedList(home);
        waitFor("no followed anchor", () -> AnchorsFragmentTest.names(followed).isEmpty());
        AnchorDetailActivity profile = openProfile(1003, "Maya", 1);

        profile.tvFollow.performClick();
        waitFor("followed", () -> profile.isFollowing);
        // AnchorsProbe reads the server's record, so this confirms the follow was stored and not
        // only shown on the button.
        assertEquals(Arrays.asList(1003), AnchorsProbe.following(me));
        assertEquals(profile.getString(R.string.anchor_following), profile.tvFollow.getText().toString());
        waitFor("Maya on the followed page", () -> AnchorsFragmentTest.names(followed).equals(Arrays.asList("Maya")));

        // A second tap on the same button undoes the follow.
        profile.tvFollow.performClick();
        waitFor("unfollowed", () -> !profile.isFollowing);
        assertTrue(AnchorsProbe.following(me).isEmpty());
        assertEquals(profile.getString(R.string.anchor_follow), profile.tvFollow.getText().toString());
        waitFor("the followed page emptied", () -> AnchorsFragmentTest.names(followed).isEmpty());
    }

    @Test
    public void aReportIsSentWithItsText() {
        int me = signIn("anchors-report").get("id").getAsInt();
        AnchorDetailActivity profile = openProfile(1002, "Sara", 0);
        Dialog dialog = reportDialog(profile);
        ((EditText) dialog.findViewById(R.id.et_report_content)).setText("rude");
        dialog.findViewById(R.id.tv_report).performClick();
        // Reports arrive asynchronously, so the test waits for the first one before checking that
        // exactly one, with the typed text, was stored.
        waitFor("the report", () -> !AnchorsProbe.reports(me, 1002).isEmpty());
        assertEquals(Arrays.asList("rude"), AnchorsProbe.reports(me, 1002));
        assertFalse(dialog.isShowing());
        waitFor("the reply", () -> "Report received".equals(ShadowToast.getTextOfLatestToast()));
        // A plain report must not block the anchor.
        assertTrue(AnchorsProbe.blocked(me).isEmpty());
    }

    @Test
    public void reportAndBlockHidesTheAnchorFromTheLists() {
        int me = signIn("anchors-block").get("id").getAsInt();
        AnchorDetailActivity profile = openProfile(1004, "Nour", 0);
        Dialog dialog = reportDialog(profile);
        ((EditText) dialog.findViewById(R.id.et_report_content)).setText("spam");
        // Report-and-block sends both the report and the block, and each is awaited separately.
        dialog.findViewById(R.id.tv_report_block).performClick();
        waitFor("the block", () -> AnchorsProbe.blocked(me).contains(1004));
        waitFor("the report", () -> AnchorsProbe.reports(me, 1004).equals(Arrays.asList("spam")));

        HomeActivity home = start(HomeActivity.class);
        com.valtabex.pro.main.mvp.ui.fragment.LangAnchorsFragment hot = AnchorsFragmentTest.hotPage(home);
        RecyclerView list = AnchorsFragmentTest.list(hot);
        // Three of the hot list's anchors remain once Nour is blocked, and she must not be among
        // them.
        waitFor("hot anchors", () -> AnchorsFragmentTest.names(list).size() == 3);
        assertFalse(AnchorsFragmentTest.names(list).contains("Nour"));
    }

    @Test
    public void aLockedVideoOpensTheUnlockScreenAnUnlockedOnePlays() {
        int me = signIn("anchors-videos").get("id").getAsInt();
        // Unlocking the first video on the server before the profile opens makes item 0 arrive
        // unlocked.
        AnchorsProbe.unlock(me, 1);
        AnchorDetailActivity profile = openProfile(1001, "Lina", 1);
        waitFor("the videos", () -> profile.videoAdapter.getCount() == 2);
        assertFalse(profile.videoAdapter.getItem(0).isLocked());

        // the unlocked photo opens in the full-screen viewer
        tapVideo(profile, 0);
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        viewer.dismiss();

        // the locked video opens the unlock screen with its price
        tapVideo(profile, 1);
        // The locked item starts the unlock screen for a result with request code 1001, and its
        // extras must match the intent that UnlockAlbumsActivity.newIntent builds.
        ShadowActivity.IntentForResult unlock = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(1001, unlock.requestCode);
        assertSameExtras(UnlockAlbumsActivity.newIntent(profile, 2, 10, 1), unlock.intent);

        // once unlocked there, the video plays
        shadowOf(profile).receiveResult(unlock.intent, Activity.RESULT_OK, null);
        idle();
        assertFalse(profile.videoAdapter.getItem(1).isLocked());
        Intent player = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, player.getAction());
        assertEquals("video/*", player.getType());
        assertTrue(player.getData().toString().endsWith("files/media/1001-2.mp4"));
    }

    @Test
    public void chatAndCallButtonsOpenTheChatAndTheInvitation() {
        signIn("anchors-chat");
        AnchorDetailActivity profile = openProfile(1001, "Lina", 1);
        // The portrait is read from the profile, so the expected intents use exactly the URL the
        // screen holds.
        String portrait = profile.headImageUrl;

        profile.findViewById(R.id.tv_chat).performClick();
        idle();
        assertSameExtras(TextChatActivity.newIntent(profile, 1001, "Lina", portrait, false, 1),
                shadowOf(profile).getNextStartedActivity());

        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted first, so the video call button starts the invitation
        // instead of asking for them.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        profile.findViewById(R.id.tv_video_call).performClick();
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoInvitationActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(1001, call.getIntExtra("id", 0));
        // The call carries the price per call that the profile loaded from the server, which is 30
        // for this anchor.
        assertEquals(30, call.getIntExtra("price", 0));
        assertEquals("Lina", call.getStringExtra("nick_name"));
        assertEquals(portrait, call.getStringExtra("portrait"));
    }

    @Test
    public void noCallToAnOfflineAnchor() {
        signIn("anchors-offline");
        // Opening the profile with online set to 0 makes the call button refuse with a toast and
        // start nothing.
        AnchorDetailActivity profile = openProfile(1004, "Nour", 0);
        profile.findViewById(R.id.tv_video_call).performClick();
        idle();
        assertEquals(profile.getString(R.string.anchor_offline_tips), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
