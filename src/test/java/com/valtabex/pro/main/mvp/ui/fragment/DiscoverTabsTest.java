/*
 * Opens Home as a signed-in user, switches its bottom tabs and checks the rankings, the feed, the
 * radar search and an anchor's hot audience. serverList asks the same server directly with the
 * user's stored token, so each screen is compared with the live answer instead of fixed data. find
 * walks fragment managers depth-first to reach nested pages, and laidOut forces a 1080 by 3000
 * layout so rows have view holders. Tests drain the started-activity queue with nextScreen before
 * a click, so the next entry is the intent that click started.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valtabex.pro.R;
import com.valtabex.pro.main.AppTestBase;
import com.valtabex.pro.main.mvp.ui.activity.AnchorDetailActivity;
import com.valtabex.pro.main.mvp.ui.activity.HomeActivity;
import com.valtabex.pro.main.mvp.ui.search.custom.CustomViewPager;
import com.valtabex.pro.main.mvp.ui.search.custom.RadarViewGroup;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import server.DiscoverProbe;

/**
 * From Home: the rankings and the feed (tab 1), the radar search (tab 2) and, for an anchor
 * account, the hot audience (tab 0, first page).
 */
public class DiscoverTabsTest extends AppTestBase {

    /** Opens Home as the start does for a signed-in user and taps the tab. */
    private HomeActivity homeAtTab(int tab) {
        // The storage permission is granted before Home starts, so Home runs with it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = start(HomeActivity.class);
        // The tab strip's children are its tabs in order, so the child index is the tab index, and
        // performClick takes the same path as a tap.
        ViewGroup tabs = home.findViewById(R.id.xtab_home);
        tabs.getChildAt(tab).performClick();
        idle();
        return home;
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F find(FragmentManager manager, Class<F> type) {
        // Depth-first: each fragment is checked, then its whole child tree, before the next
        // sibling. The first match wins, and null comes back when nothing in any tree matches.
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return (F) f;
            }
            F inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static RecyclerView laidOut(View page, int id) {
        RecyclerView list = page.findViewById(id);
        // The exact 1080 by 3000 size gives a tall viewport, so several rows get view holders
        // without any scrolling.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        return list;
    }

    private static Intent nextScreen() {
        // Each call removes and returns the oldest intent still queued, and returns null once none
        // remain.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A list as the server answers it to the signed-in user (a POST when a JSON body is given). */
    private static List<JsonObject> serverList(String path, String jsonBody) {
        // Sending the stored user_token means the answer is the one the signed-in user would get.
        Request.Builder request = new Request.Builder().url(baseUrl + path).header("token", SPStaticUtils.getString("user_token"));
        if (jsonBody != null) {
            // A given body makes this a POST, and a null body leaves it a GET.
            request.post(RequestBody.create(MediaType.parse("application/json"), jsonBody));
        }
        // try-with-resources closes the response. The body must be an object with a data array;
        // any other shape throws and fails the test.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : new JsonParser().parse(response.body().string()).getAsJsonObject().getAsJsonArray("data")) {
                list.add(e.getAsJsonObject());
            }
            return list;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static List<JsonObject> ranking(String path) {
        // Both rankings are requested with the same total type, so only the path differs between
        // them.
        return serverList(path, "{\"type\":\"total\"}");
    }

    private static void assertTopThree(List<JsonObject> expected, RankingFragment page) {
        // The top holds at most three entries. With 2 entries on the server it must hold 2; with 7
        // it must hold 3.
        assertEquals(Math.min(3, expected.size()), page.top.size());
        for (int i = 0; i < page.top.size(); i++) {
            // Ids are compared position by position, so the ranking order matters, not just who is
            // in it.
            assertEquals(expected.get(i).get("id").getAsInt(), page.top.get(i).getId());
        }
    }

    @Test
    public void theRankingsAreOrderedEachFromItsOwnListAndOpenTheProfile() {
        signIn("rank6-viewer");
        HomeActivity home = homeAtTab(1);
        RankTabFragment tab = find(home.getSupportFragmentManager(), RankTabFragment.class);
        // The child manager's first fragment is taken as the charm page, and after tab 1 is
        // selected the second is taken as the givers page.
        RankingFragment charm = (RankingFragment) tab.getChildFragmentManager().getFragments().get(0);
        waitFor("the charm ranking", () -> !charm.top.isEmpty());
        assertTopThree(ranking("rank/charming"), charm);

        // the top givers come from rank/topgiver, not from the charm ranking's cached list
        ((TabLayout) tab.getView().findViewById(R.id.tab_layout_rank)).getTabAt(1).select();
        idle();
        RankingFragment givers = (RankingFragment) tab.getChildFragmentManager().getFragments().get(1);
        waitFor("the top givers", () -> !givers.top.isEmpty());
        // The server is asked after the page has loaded, so this assumes the ranking does not
        // change in between.
        List<JsonObject> topGivers = ranking("rank/topgiver");
        assertTopThree(topGivers, givers);
        ViewGroup header = (ViewGroup) laidOut(givers.getView(), R.id.rv_ranking).findViewHolderForAdapterPosition(0).itemView;
        // Row 0 of rv_ranking is a header whose children hold the top entries. Child 1 shows rank
        // 2, the second giver, which is why topGivers.get(1) is expected below.
        assertEquals("2", ((TextView) header.getChildAt(1).findViewById(R.id.tv_rank_position)).getText().toString());
        // This drains intents started before the click, so the next nextScreen returns the profile
        // the click opened.
        while (nextScreen() != null) {
            // what Home opened on its own
        }
        header.getChildAt(1).performClick();
        Intent profile = nextScreen();
        assertEquals(AnchorDetailActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(topGivers.get(1).get("id").getAsInt(), profile.getIntExtra("id", 0));
        assertEquals(topGivers.get(1).get("nick_name").getAsString(), profile.getStringExtra("nick_name"));
    }

    @Test
    public void aPostIsLikedAndUnlikedFromTheFeed() {
        int me = signIn("feed6-liker").get("id").getAsInt();
        HomeActivity home = homeAtTab(1);
        RankTabFragment tab = find(home.getSupportFragmentManager(), RankTabFragment.class);
        // Top givers, Charm, Top givers, then the feed: its page is kept, not rebuilt
        for (int page : new int[]{1, 0, 1, 2}) {
            ((TabLayout) tab.getView().findViewById(R.id.tab_layout_rank)).getTabAt(page).select();
            idle();
        }
        ExploreFragment feed = find(tab.getChildFragmentManager(), ExploreFragment.class);
        // Two posts are expected, with the newest at position 0.
        waitFor("the feed", () -> feed.adapter.getItemCount() == 2);
        View newest = laidOut(feed.getView(), R.id.rv_feed).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("New song tonight.", ((TextView) newest.findViewById(R.id.tv_feed_content)).getText().toString());

        newest.findViewById(R.id.tv_feed_like).performClick();
        // The wait ends when the signed-in user's id is in DiscoverProbe.likes(2), which shows the
        // like reached the server and not just the button.
        waitFor("the like", () -> DiscoverProbe.likes(2).contains(me));
        // The row is laid out and fetched again because the adapter may rebind it after the like.
        TextView like = laidOut(feed.getView(), R.id.rv_feed).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_feed_like);
        // getText returns a CharSequence, hence contentEquals instead of equals.
        waitFor("the liked button", () -> "Liked".contentEquals(like.getText()));

        // A second click on the same button undoes the like, confirmed by the id leaving the set.
        like.performClick();
        waitFor("the unlike", () -> !DiscoverProbe.likes(2).contains(me));
    }

    @Test
    public void theRadarShowsTheMatchAndACardOpensTheProfile() {
        signIn("radar6-viewer");
        HomeActivity home = homeAtTab(2);
        SearchFragment search = find(home.getSupportFragmentManager(), SearchFragment.class);
        CustomViewPager cards = search.getView().findViewById(R.id.vp);
        // More than one card is needed so that a second card exists to bring forward.
        waitFor("the match", () -> cards.getAdapter() != null && cards.getAdapter().getCount() > 1);
        List<JsonObject> match = serverList("ai/anchor/match?min=12&max=15", null);
        // The cards and the radar portraits must both match the size of the server's answer to
        // this query.
        assertEquals(match.size(), cards.getAdapter().getCount());
        RecyclerView countries = search.getView().findViewById(R.id.search_recyclerView_country);
        assertEquals(5, countries.getAdapter().getItemCount());
        RadarViewGroup radar = search.getView().findViewById(R.id.radar);
        assertEquals(match.size(), radar.getChildCount());
        // Portraits carry the anchor's nick name as their content description, in the same order
        // as the match list.
        assertEquals(match.get(0).get("nick_name").getAsString(), radar.getChildAt(0).getContentDescription());

        // a portrait on the radar brings its card forward
        radar.getChildAt(1).performClick();
        // These asserts run without idle(), so the portrait click must move the pager and the
        // radar's shown item at once.
        assertEquals(1, cards.getCurrentItem());
        assertEquals(1, radar.getCurrentShowItem());

        // The pager's second child is taken as card 1, which assumes its children follow the card
        // order.
        View second = cards.getChildAt(1);
        assertEquals(match.get(1).get("nick_name").getAsString(), ((TextView) second.findViewById(R.id.tv_name)).getText().toString());
        while (nextScreen() != null) {
            // what Home opened on its own
        }
        second.performClick();
        Intent profile = nextScreen();
        assertEquals(AnchorDetailActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(match.get(1).get("id").getAsInt(), profile.getIntExtra("id", 0));
        // The default of -1 means a missing extra fails, unless the expected gender is itself -1.
        assertEquals(match.get(1).get("gender").getAsInt(), profile.getIntExtra("gender", -1));
    }

    @Test
    public void anAnchorAccountSeesTheHotAudience() {
        signIn("seed-lina");
        // user_type is set after signIn and before Home starts, so Home builds tab 0 for an anchor
        // account.
        SPStaticUtils.put("user_type", 1);
        HomeActivity home = homeAtTab(0);
        AnchorHostFragment audience = find(home.getSupportFragmentManager(), AnchorHostFragment.class);
        // The anchor account still gets the anchor pages alongside the audience.
        assertTrue(find(home.getSupportFragmentManager(), LangAnchorsFragment.class) != null);
        waitFor("the audience", () -> audience.adapter.getCount() > 0);
        // This is the first page of 20 audience entries, compared with the adapter item by item in
        // order.
        List<JsonObject> expected = serverList("list/audience/hot?page=1&per_page=20&only_audience=1", null);
        assertEquals(expected.size(), audience.adapter.getCount());
        for (int i = 0; i < expected.size(); i++) {
            assertEquals(expected.get(i).get("id").getAsInt(), audience.adapter.getItem(i).getId());
        }

        while (nextScreen() != null) {
            // what Home opened on its own
        }
        // The first row is expected to open that audience member's profile.
        laidOut(audience.getView(), R.id.rec_anchor_host).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent profile = nextScreen();
        assertEquals(AnchorDetailActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(expected.get(0).get("id").getAsInt(), profile.getIntExtra("id", 0));
    }
}
