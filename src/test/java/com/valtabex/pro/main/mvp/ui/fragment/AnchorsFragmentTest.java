/*
 * Exercises Home's Anchors tab against the test server: hot and new anchors filtered by country,
 * paging at the end of the new list, and the followed list with its online-only switch. The static
 * helpers reach an inner page by selecting its tab the way a tap does, then read anchor names from
 * the page's RecyclerArrayAdapter; they are public or package-level, so other tests can reuse
 * them. Each test signs in, starts HomeActivity, opens a page and polls with waitFor until the
 * asynchronous load shows the expected rows. Tests that change server data through AnchorsProbe
 * put it back in a finally block, so later tests see the seeded data.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valtabex.pro.R;
import com.valtabex.pro.main.AppTestBase;
import com.valtabex.pro.main.mvp.model.entity.Anchors;
import com.valtabex.pro.main.mvp.model.entity.VideoChatCountryEntity;
import com.valtabex.pro.main.mvp.ui.activity.HomeActivity;
import com.valtabex.pro.main.mvp.ui.widget.adapter.RecyclerArrayAdapter;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import server.AnchorsProbe;

/** The Anchors tab (Home tab 0): hot and new anchors by country, followed anchors online only. */
public class AnchorsFragmentTest extends AppTestBase {

    /** Home's first page: the Anchors tab. */
    static AnchorsFragment anchorsTab(HomeActivity home) {
        // Only the activity's top-level fragments are searched; the Anchors tab is expected to be
        // one of them once Home has started.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof AnchorsFragment) {
                return (AnchorsFragment) f;
            }
        }
        // A missing tab fails here, at the caller, instead of surfacing later as a
        // NullPointerException.
        throw new AssertionError("no Anchors tab");
    }

    /** The Anchors tab's inner page at this position, shown as the user's tap on its tab does. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T page(HomeActivity home, int position) {
        AnchorsFragment anchors = anchorsTab(home);
        // Selecting the tab moves the inner pager, and idle() lets the pager attach that page's
        // fragment before the child manager is searched.
        anchors.xTabLayout.getTabAt(position).select();
        idle();
        for (Fragment f : anchors.getChildFragmentManager().getFragments()) {
            // Positions 0 and 1 are both LangAnchorsFragment, told apart by a type field equal to
            // the position; position 2 is the StatusAnchorsFragment. For example, page(home, 1)
            // skips the page whose type is 0 and returns the one whose type is 1.
            if (position == 2 ? f instanceof StatusAnchorsFragment
                    : f instanceof LangAnchorsFragment && ((LangAnchorsFragment) f).type == position) {
                // The caller's T decides the cast, so asking for the wrong type fails with a
                // ClassCastException at the caller's assignment.
                return (T) f;
            }
        }
        throw new AssertionError("no page " + position);
    }

    public static LangAnchorsFragment hotPage(HomeActivity home) {
        return page(home, 0);
    }

    public static RecyclerView list(LangAnchorsFragment page) {
        return page.recyclerView;
    }

    public static RecyclerView followedList(HomeActivity home) {
        return ((StatusAnchorsFragment) page(home, 2)).recyclerView;
    }

    @SuppressWarnings("unchecked")
    public static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // getAllData holds the data rows only, while getItemCount, used in the paging test, also
        // counts the loading row while one is shown.
        for (Anchors a : ((RecyclerArrayAdapter<Anchors>) list.getAdapter()).getAllData()) {
            names.add(a.getNick_name());
        }
        return names;
    }

    /** Runs what is due, then lays the list out as a frame would, so its visible rows are bound. */
    public static void layout(RecyclerView list) {
        idle();
        // A list that has never been laid out in a test has zero width and height, so no rows
        // would bind. A zero width falls back to 320, while a list already 1080 wide keeps 1080.
        int width = list.getWidth() > 0 ? list.getWidth() : 320;
        int height = list.getHeight() > 0 ? list.getHeight() : 480;
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        // The list keeps its current left and top edges. Measuring and then laying out is what
        // makes the RecyclerView create and bind its visible view holders, so
        // findViewHolderForAdapterPosition returns a row afterwards.
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + width, list.getTop() + height);
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // None of the test methods here declares a checked exception, so an interrupted sleep
            // is turned into a test failure.
            throw new AssertionError(e);
        }
    }

    @Test
    public void hotAndNewAnchorsByCountry() {
        signIn("anchors-lists");
        HomeActivity home = start(HomeActivity.class);
        LangAnchorsFragment hot = page(home, 0);
        // The list fills asynchronously, so the wait polls for all four names; containsAll then
        // checks them without depending on their order.
        waitFor("hot anchors", () -> names(hot.recyclerView).size() == 4);
        assertTrue(names(hot.recyclerView).containsAll(Arrays.asList("Lina", "Sara", "Maya", "Nour")));
        // the first card shows its anchor
        layout(hot.recyclerView);
        // This depends on the layout call just above; without it position 0 has no view holder and
        // this line would throw.
        View card = hot.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(names(hot.recyclerView).get(0), ((TextView) card.findViewById(R.id.tv_name)).getText().toString());

        // the country chips come from list/langs, the first selected; Egypt keeps Lina only
        RecyclerView chips = hot.recyclerViewCountry;
        @SuppressWarnings("unchecked")
        List<VideoChatCountryEntity> countries = ((RecyclerArrayAdapter<VideoChatCountryEntity>) chips.getAdapter()).getAllData();
        assertEquals(Arrays.asList("All", "Egypt", "Saudi Arabia", "Morocco", "Philippines"),
                Arrays.asList(countries.get(0).getCountry(), countries.get(1).getCountry(), countries.get(2).getCountry(),
                        countries.get(3).getCountry(), countries.get(4).getCountry()));
        layout(chips);
        // Position 1 is Egypt, since the All chip sits at position 0.
        chips.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor("Egypt's hot anchors", () -> names(hot.recyclerView).equals(Arrays.asList("Lina")));
        assertTrue(countries.get(1).is_select());
        assertFalse(countries.get(0).is_select());

        // a pull to refresh asks again for the same country
        hot.swipeRefreshLayout.setRefreshing(true);
        // Setting refreshing first follows what the pull gesture does before onRefresh. The wait
        // below ends only once the fragment clears it, so the assert then reads the reloaded list,
        // which is still filtered to Egypt.
        hot.onRefresh();
        waitFor("refreshed", () -> !hot.swipeRefreshLayout.isRefreshing());
        assertEquals(Arrays.asList("Lina"), names(hot.recyclerView));

        // the new page lists the newest first
        LangAnchorsFragment fresh = page(home, 1);
        waitFor("new anchors", () -> names(fresh.recyclerView).size() == 4);
        // Unlike the hot page, the order is checked here: newest first.
        assertEquals(Arrays.asList("Nour", "Maya", "Sara", "Lina"), names(fresh.recyclerView));
    }

    @Test
    public void noCountryAnsweredEndsTheLoading() {
        signIn("anchors-no-countries");
        // setCountries returns the previous map, which the finally block restores so later tests
        // get their countries back.
        Map<String, String> countries = AnchorsProbe.setCountries(Collections.emptyMap());
        try {
            HomeActivity home = start(HomeActivity.class);
            LangAnchorsFragment hot = page(home, 0);
            // This lets the server replies arrive, and idle() then runs the main-thread work they
            // queue. After that, the spinner must be off even though no country came back.
            awaitRequests();
            idle();
            assertFalse(hot.swipeRefreshLayout.isRefreshing());
        } finally {
            AnchorsProbe.setCountries(countries);
        }
    }

    @Test
    public void theEndOfTheListLoadsTheNextPage() {
        signIn("anchors-pages");
        // The 21 added hosts plus the 4 seeded anchors give 25 entries in the new list. The waits
        // below imply pages of 20: page 1 holds 20, page 2 adds 5 and page 3 is empty. The
        // returned ids are removed in the finally block.
        List<Integer> hosts = AnchorsProbe.addHosts(21, "Philippines");
        try {
            HomeActivity home = start(HomeActivity.class);
            LangAnchorsFragment fresh = page(home, 1);
            waitFor("new anchors", () -> names(fresh.recyclerView).size() == 20);
            // the user scrolls to the end: the loading row there asks for page 2
            layout(fresh.recyclerView);
            // The last adapter position is the loading row. Binding it in the next layout is what
            // asks for the next page.
            fresh.recyclerView.scrollToPosition(fresh.recyclerView.getAdapter().getItemCount() - 1);
            layout(fresh.recyclerView);
            waitFor("page 2", () -> names(fresh.recyclerView).size() == 25);
            // at the end again, the row asks for page 3, which is empty: no loading row is left
            waitFor("the end", () -> {
                fresh.recyclerView.scrollToPosition(fresh.recyclerView.getAdapter().getItemCount() - 1);
                layout(fresh.recyclerView);
                return fresh.recyclerView.getAdapter().getItemCount() == 25;
            });
        } finally {
            AnchorsProbe.removeUsers(hosts);
        }
    }

    @Test
    public void followedAnchorsOnlineOnly() {
        JsonObject me = signIn("anchors-followed");
        // The two followed ids are expected to appear below as Lina and Nour.
        AnchorsProbe.follow(me.get("id").getAsInt(), 1001, 1004);
        HomeActivity home = start(HomeActivity.class);
        // the followed icon beside the tabs turns to the followed page
        AnchorsFragment anchors = anchorsTab(home);
        anchors.getView().findViewById(R.id.iv_anchors_followed).performClick();
        idle();
        // The followed icon moves the inner pager straight to page 2.
        assertEquals(2, anchors.viewPager.getCurrentItem());
        StatusAnchorsFragment followed = page(home, 2);
        waitFor("followed anchors", () -> names(followed.recyclerView).size() == 2);
        assertTrue(names(followed.recyclerView).containsAll(Arrays.asList("Lina", "Nour")));
        // Nour has been away for two days: the switch keeps Lina only (it takes one change a second)
        sleep(1100);
        followed.aSwitch.setChecked(true);
        waitFor("online followed anchors", () -> names(followed.recyclerView).equals(Arrays.asList("Lina")));
        // The empty text stays hidden while one followed anchor remains online.
        assertEquals(View.GONE, followed.txtEmpty.getVisibility());
    }

    @Test
    public void noFollowedAnchorShowsTheEmptyText() {
        signIn("anchors-followed-none");
        HomeActivity home = start(HomeActivity.class);
        StatusAnchorsFragment followed = page(home, 2);
        // The empty text appears only after the load finishes, so the wait comes before the list
        // is checked.
        waitFor("the empty text", () -> followed.txtEmpty.getVisibility() == View.VISIBLE);
        assertTrue(names(followed.recyclerView).isEmpty());
    }
}
