/*
 * Drives the follow list screen in both of its modes, following and followers, chosen by the
 * "type" extra. Relationships are set up on the server through DiscoverProbe before the screen
 * opens. The tests then read rows through row, which re-lays out the list each time so view
 * holders exist. Follow and unfollow taps are checked on the server and in the row's button text,
 * and the paging test checks that reaching the end of a 20-row first page loads the rest.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valtabex.pro.R;
import com.valtabex.pro.main.AppTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import server.DiscoverProbe;

/** My following and my followers lists, follow back and unfollow. */
public class FollowActivityTest extends AppTestBase {

    @Before
    public void grantStorage() {
        // Granted before every test, so the screen does not stop on a storage permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Opens the list as the Me screen's rows do: extra "type" 0 (following) or 1 (followers). */
    private FollowActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FollowActivity.class);
        intent.putExtra("type", type);
        FollowActivity activity = start(intent);
        RecyclerView list = activity.findViewById(R.id.rec_list_follow);
        // Loading is asynchronous and ends either with rows or with the empty text shown, so the
        // wait covers both outcomes.
        waitFor("the list", () -> list.getAdapter().getItemCount() > 0
                || activity.findViewById(R.id.txt_empty).getVisibility() == View.VISIBLE);
        return activity;
    }

    private static void layout(RecyclerView list) {
        // The list is measured at an exact 1080 by 1920 size and laid out by hand, so the
        // RecyclerView creates and binds view holders for the rows in view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private static TextView row(FollowActivity activity, int position, int id) {
        RecyclerView list = activity.findViewById(R.id.rec_list_follow);
        // Laying out again before each lookup picks up rows that changed after a reply, such as a
        // button whose text was updated.
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void myFollowerIsListedAndFollowedBack() {
        int fan = signIn("follow6-fan").get("id").getAsInt();
        // The second sign-in leaves the app as "me", and DiscoverProbe makes the fan follow that
        // user on the server.
        int me = signIn("follow6-me").get("id").getAsInt();
        DiscoverProbe.follow(fan, me);

        FollowActivity activity = open(1);
        assertEquals("Followers", activity.toolbarTitle.getText().toString());
        // A user with no nickname is listed as "User" followed by the user's id.
        assertEquals("User" + fan, row(activity, 0, R.id.tv_follow_name).getText().toString());
        TextView action = row(activity, 0, R.id.tv_follow_action);
        // The fan is not yet followed back, so the row offers "Follow"; after the tap it offers
        // "Unfollow".
        assertEquals("Follow", action.getText().toString());

        action.performClick();
        waitFor("the follow", () -> DiscoverProbe.following(me).contains(fan));
        waitFor("the row to change", () -> "Unfollow".equals(row(activity, 0, R.id.tv_follow_action).getText().toString()));
    }

    @Test
    public void unfollowingFromMyFollowingListAndOpeningAProfile() {
        int me = signIn("follow6-unfollow").get("id").getAsInt();
        DiscoverProbe.follow(me, 1001);

        FollowActivity activity = open(0);
        assertEquals("Following", activity.toolbarTitle.getText().toString());
        assertEquals("Lina", row(activity, 0, R.id.tv_follow_name).getText().toString());

        // Unfollowing keeps the row in the list and only flips its button to "Follow", so position
        // 0 can still be tapped below to open the profile.
        row(activity, 0, R.id.tv_follow_action).performClick();
        waitFor("the unfollow", () -> DiscoverProbe.following(me).isEmpty());
        waitFor("the row to change", () -> "Follow".equals(row(activity, 0, R.id.tv_follow_action).getText().toString()));

        RecyclerView list = activity.findViewById(R.id.rec_list_follow);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping the row opens the anchor profile with the id and nickname that the profile's
        // intent needs.
        Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AnchorDetailActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(1001, profile.getIntExtra("id", 0));
        assertEquals("Lina", profile.getStringExtra("nick_name"));
    }

    @Test
    public void theEndOfTheListBringsTheNextPage() {
        int me = signIn("follow6-popular").get("id").getAsInt();
        for (int i = 0; i < 25; i++) {
            // Each of the 25 fans is a newly signed-in user who follows "me".
            DiscoverProbe.follow(signIn("follow6-fan" + i).get("id").getAsInt(), me);
        }
        // Signing in again puts the popular user back in place after the loop's 25 fan sign-ins.
        signIn("follow6-popular");
        FollowActivity activity = open(1);
        RecyclerView list = activity.findViewById(R.id.rec_list_follow);
        // The first page holds 20 of the 25 followers.
        assertEquals(20, list.getAdapter().getItemCount());
        // the last row comes into view (the rows all fit: the list's end is in view once laid out)
        list.scrollToPosition(19);
        layout(list);
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 25);
        // The last row's name assumes fan ids follow "me" one by one. For example, if me is 100,
        // the fans are 101 to 125, and row 24 shows User125.
        assertEquals("User" + (me + 25), row(activity, 24, R.id.tv_follow_name).getText().toString());
    }

    @Test
    public void anEmptyListShowsTheEmptyText() {
        signIn("follow6-nobody");
        FollowActivity activity = open(0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txt_empty).getVisibility());
    }
}
