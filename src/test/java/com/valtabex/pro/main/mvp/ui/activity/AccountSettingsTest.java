/*
 * Drives the Settings screen and the screens its rows open, checking both their views and the
 * server's state. Server state is read and changed through call, using the token that signIn
 * returns. Each test either starts Settings itself and reads the intents it fires, or uses open to
 * tap a row and go on in the started screen. The language test restarts the app twice through
 * restart, which runs the splash and then Home. The language setting lives in the
 * MultiLanguageUtil singleton, so backToEnglish resets it after every test to keep one test's
 * choice out of the next.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valtabex.pro.R;
import com.valtabex.pro.SplashActivity;
import com.valtabex.pro.main.app.language.MultiLanguageUtil;
import com.valtabex.pro.main.AppTestBase;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Settings (as the Me screen opens it) and the screens under it: language, blocked users,
 * feedback, about us, privacy policy and the new-user award.
 */
public class AccountSettingsTest extends AppTestBase {

    /** Calls the server as the signed-in user would from another screen; answers the whole reply. */
    static JsonObject call(String token, String path, String json) {
        // The token travels as a plain "token" header. A null json leaves the request as OkHttp's
        // default GET, and any json body turns it into a POST.
        Request.Builder request = new Request.Builder().url(baseUrl + path).header("token", token);
        if (json != null) {
            request.post(RequestBody.create(MediaType.parse("application/json"), json));
        }
        // try-with-resources closes the response and its body even when parsing throws.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            // The whole body must be a JSON object; a reply that is an array or plain text fails
            // here with a Gson exception.
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            // Wrapping the IOException in an AssertionError lets callers, including waitFor
            // lambdas, use call without declaring a checked exception; a network failure then
            // fails the test.
            throw new AssertionError(e);
        }
    }

    static String text(android.app.Activity activity, int id) {
        // The cast fails with ClassCastException if the id names a view that is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens Settings as the Me screen does, taps the row and opens the screen it asks for. */
    private <T extends android.app.Activity> T open(int row) {
        // T is inferred from the caller's variable, so a wrong expected type shows up as a
        // ClassCastException at that assignment, not here.
        SettingsActivity settings = start(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
        settings.findViewById(row).performClick();
        return follow();
    }

    /** The app as the language screen restarts it: the splash, then Home for the signed-in user. */
    private HomeActivity restart(Intent restart) {
        // The storage and phone permissions are granted up front, so the restarted app does not
        // stop on a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        start(restart);
        // Advances the paused main looper by two seconds of virtual time, so work the splash posts
        // with a delay of up to two seconds runs before follow looks for the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return follow();
    }

    private static String tabTitle(HomeActivity home, int tab) {
        ViewGroup tabs = home.findViewById(R.id.xtab_home);
        // Each tab is a group whose first TextView holds its title; for example, tab 0 in English
        // reads "Video chat".
        return ((TextView) views(tabs.getChildAt(tab), TextView.class).get(0)).getText().toString();
    }

    @After
    public void backToEnglish() {
        // Index 0 is the first row of the language list, English, as the Arabic test checks.
        MultiLanguageUtil.getInstance().setLanguage(0);
    }

    @Test
    public void settingsRowsOpenTheirScreens() {
        SettingsActivity settings = start(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
        // rows and screens are parallel arrays of seven entries: rows[i] must open screens[i], so
        // both need changing together.
        int[] rows = {R.id.ll_language, R.id.ll_blocked_list, R.id.ll_phone_binding, R.id.ll_invite_code,
                R.id.ll_feedback, R.id.ll_about_us, R.id.ll_privacy_policy};
        Class<?>[] screens = {LanguageActivity.class, BlockedListActivity.class, PhoneBindingActivity.class,
                NewUserAwardActivity.class, FeedBackActivity.class, AboutUsActivity.class, PrivacyPolicyActivity.class};
        for (int i = 0; i < rows.length; i++) {
            settings.findViewById(rows[i]).performClick();
            idle();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // screen its own click opened.
            assertEquals(screens[i].getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void choosingArabicRestartsTheAppInArabicAndEnglishBringsItBack() {
        String token = signIn("language-user").get("token").getAsString();
        LanguageActivity screen = open(R.id.ll_language);
        RecyclerView list = screen.findViewById(R.id.rec_list_lan);
        // Only two languages are offered, with English first and marked as the current choice
        // before any change.
        assertEquals(2, list.getChildCount());
        assertEquals("English", ((TextView) list.getChildAt(0).findViewById(R.id.tv_language_name)).getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.iv_language_selected).getVisibility());

        // Tapping the second row moves the check mark without applying the language; it only takes
        // effect on confirm.
        list.getChildAt(1).performClick();
        idle();
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.iv_language_selected).getVisibility());
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.iv_language_selected).getVisibility());
        screen.findViewById(R.id.confirm).performClick();
        idle();

        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // The restart must clear the old task, so no screen in the old language stays behind the
        // new splash.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(screen.isFinishing());
        assertEquals(1, MultiLanguageUtil.getInstance().getLanguageIndex());
        assertEquals("ar", RuntimeEnvironment.getApplication().getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The server records the language asynchronously, so the test waits for user/my/info to
        // report "ar" instead of asserting at once.
        waitFor("the language on the server", () -> "ar".equals(call(token, "user/my/info", null).getAsJsonObject("data").get("lang").getAsString()));

        // the restarted app's texts are Arabic: Home, then Me (its fifth tab), then Settings
        HomeActivity home = restart(restart);
        assertEquals("دردشة فيديو", tabTitle(home, 0));
        // Empties the queue of intents that Home started by itself, so none of them is taken for
        // the Me screen the tab opens next.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // what Home opened on its own
        }
        ((ViewGroup) home.findViewById(R.id.xtab_home)).getChildAt(4).performClick();
        MeActivity me = follow();
        assertTrue(texts(me.getWindow().getDecorView(), TextView.class).contains("الإعدادات"));
        me.findViewById(R.id.ll_setting).performClick();
        SettingsActivity settings = follow();
        assertTrue(texts(settings.getWindow().getDecorView(), TextView.class).contains("اللغة"));

        // English again
        settings.findViewById(R.id.ll_language).performClick();
        LanguageActivity again = follow();
        ((RecyclerView) again.findViewById(R.id.rec_list_lan)).getChildAt(0).performClick();
        idle();
        again.findViewById(R.id.confirm).performClick();
        idle();
        // Choosing the first row and confirming restarts once more, and the first tab's title
        // turns back to English.
        assertEquals("Video chat", tabTitle(restart(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()), 0));
    }

    @Test
    public void confirmingTheLanguageInUseOnlyClosesTheScreen() {
        // The current language is set to Arabic, index 1, before the screen opens, so the list
        // starts with the second row checked.
        MultiLanguageUtil.getInstance().setLanguage(1);
        LanguageActivity screen = open(R.id.ll_language);
        RecyclerView list = screen.findViewById(R.id.rec_list_lan);
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.iv_language_selected).getVisibility());
        screen.findViewById(R.id.confirm).performClick();
        idle();
        assertTrue(screen.isFinishing());
        // Confirming the language already in use starts nothing, and the code stays "ar" until
        // backToEnglish runs.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("ar", MultiLanguageUtil.getInstance().getLanguageCode());
    }

    @Test
    public void blockedUsersAreListedAndUnblocked() {
        String token = signIn("blocked-list-user").get("token").getAsString();
        // The block is made on the server before the screen opens, so the list shows it on its
        // first load.
        call(token, "blacklist/add", "{\"uid\":1002}");
        BlockedListActivity screen = open(R.id.ll_blocked_list);
        RecyclerView list = screen.findViewById(R.id.rec_list_blocked);
        // The list fills from a server reply, so its single row is awaited, not asserted at once.
        waitFor("the blocked user", () -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("Sara", ((TextView) row.findViewById(R.id.tv_blocked_name)).getText().toString());

        row.findViewById(R.id.tv_unblock).performClick();
        waitFor("the empty list", () -> screen.findViewById(R.id.tv_blocked_empty).getVisibility() == View.VISIBLE);
        // The unblock must reach the server too: blacklist/get now returns an empty data array.
        assertEquals(0, call(token, "blacklist/get", null).getAsJsonArray("data").size());
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void feedbackIsRefusedWhenEmptyAndSentOtherwise() {
        FeedBackActivity screen = open(R.id.ll_feedback);
        screen.findViewById(R.id.tv_feedback_submit).performClick();
        idle();
        // An empty field is refused with a toast, and nothing is started.
        assertEquals(screen.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        ((EditText) screen.findViewById(R.id.et_feedback)).setText("  The calls drop at night  ");
        screen.findViewById(R.id.tv_feedback_submit).performClick();
        // Submitting with text starts the chooser at once, with no idle needed.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The leading and trailing spaces are trimmed from the sent text, while inner spaces are
        // kept.
        assertEquals("The calls drop at night", send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aboutUsAndThePrivacyPolicyShowTheirTexts() {
        AboutUsActivity about = open(R.id.ll_about_us);
        assertEquals("Version 1.0", text(about, R.id.tv_about_version));
        PrivacyPolicyActivity privacy = open(R.id.ll_privacy_policy);
        assertEquals(privacy.getString(R.string.privacy_policy_text), text(privacy, R.id.tv_privacy_policy));
    }

    @Test
    public void anInviteCodeEarnsTheAwardOnceAndAWrongOneIsRefused() {
        JsonObject inviter = signIn("award-inviter");
        // The inviter's code comes from the data.aff_code field of the aff/send reply.
        String code = call(inviter.get("token").getAsString(), "aff/send", "{}").getAsJsonObject("data").get("aff_code").getAsString();
        // The newcomer signs in last, so the award screen acts for the newcomer, and the coins are
        // read with the newcomer's token.
        String token = signIn("award-newcomer").get("token").getAsString();
        NewUserAwardActivity screen = open(R.id.ll_invite_code);
        EditText field = screen.findViewById(R.id.et_invite_code);

        field.setText("NOSUCHCODE");
        screen.findViewById(R.id.tv_award_submit).performClick();
        // An unknown code is answered with a toast that comes from the server reply, so the test
        // waits for it.
        waitFor("the refusal", () -> "This invite code does not exist".equals(ShadowToast.getTextOfLatestToast()));

        field.setText(code);
        screen.findViewById(R.id.tv_award_submit).performClick();
        waitFor("the award", () -> "Invite code accepted: 50 coins added".equals(ShadowToast.getTextOfLatestToast()));
        // user/my/coin answers a bare number in data, which must equal the 50 coins named in the
        // toast.
        assertEquals(50, call(token, "user/my/coin", null).get("data").getAsInt());
    }
}
