/*
 * Drives the login screen under Robolectric: a click on a sign-in row starts the provider's screen
 * for a result, the test hands a prepared answer back through the shadow activity, and the
 * assertions read the values saved through SPStaticUtils and the screen opened next. Google
 * answers are built by googleResult and delivered by signInWithGoogle, and Facebook answers come
 * from FacebookLoginResults. A guest run checks that skipping leaves the token empty and that a
 * row needing an account sends the user back to login.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.facebook.login.FacebookLoginResults;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.valtabex.pro.R;
import com.valtabex.pro.main.AppTestBase;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;

/** Sign in with Google or Facebook, or go on as a guest. */
public class LoginActivityTest extends AppTestBase {

    /** The Google library's sign-in screen answers with this account. */
    private static Intent googleResult(String id, String serverAuthCode) throws Exception {
        // The account JSON carries the given id and server auth code, an expiry 3600 seconds after
        // now so it has not run out when read, and an empty grantedScopes array.
        GoogleSignInAccount account = GoogleSignInAccount.zaa(new JSONObject()
                .put("id", id).put("serverAuthCode", serverAuthCode).put("obfuscatedIdentifier", id)
                .put("expirationTime", System.currentTimeMillis() / 1000 + 3600).put("grantedScopes", new org.json.JSONArray())
                .toString());
        // The result Intent carries the account as a parcelable extra named googleSignInAccount.
        return new Intent().putExtra("googleSignInAccount", account);
    }

    /**
     * Opens a fresh login screen, clicks the Google row and checks the request code is 1000, then
     * answers that same request intent with RESULT_OK and the given result.
     */
    private LoginActivity signInWithGoogle(Intent result) {
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.ll_sign_in_google).performClick();
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(1000, request.requestCode);
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, result);
        return login;
    }

    private static Set<String> welcomeMessages() {
        // Welcome messages are a string set of JSON texts under official_history in the
        // preferences file named official, not the default one.
        return SPStaticUtils.getStringSet("official_history", SPUtils.getInstance("official"));
    }

    @Test
    public void googleSignInSavesTheSessionAndOpensHome() throws Exception {
        LoginActivity login = signInWithGoogle(googleResult("g-1001", "google-code-1001"));
        // The screen finishes once Home is started, so the stored values are read only after that.
        waitFor("Home", login::isFinishing);

        assertTrue(follow() instanceof HomeActivity);
        int id = SPStaticUtils.getInt("user_id");
        assertFalse(SPStaticUtils.getString("user_token").isEmpty());
        // A new account is named User followed by its id, e.g. id 42 gives User42.
        assertEquals("User" + id, SPStaticUtils.getString("user_name"));
        // a new user is welcomed by an official message
        Set<String> welcome = welcomeMessages();
        assertEquals(1, welcome.size());
        JSONObject message = new JSONObject(welcome.iterator().next());
        assertEquals(id, message.getInt("user_id"));
        assertFalse(message.getString("body").isEmpty());
    }

    @Test
    public void aRefusedSignInStaysOnLoginWithTheReason() throws Exception {
        // the server refuses an account without a code
        LoginActivity login = signInWithGoogle(googleResult("g-1003", ""));
        // The refusal arrives later, so the test waits for any toast before checking its text.
        waitFor("the server's answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Sign-in failed", ShadowToast.getTextOfLatestToast());
        // the user closes Google's screen
        ShadowActivity.IntentForResult request;
        login.findViewById(R.id.ll_sign_in_google).performClick();
        request = shadowOf(login).getNextStartedActivityForResult();
        // A cancelled answer carries status 12501 with its message, and the toast joins them as
        // code, colon, message.
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_CANCELED,
                new Intent().putExtra("googleSignInStatus", new Status(12501, "cancelled")));
        idle();
        assertEquals("12501: cancelled", ShadowToast.getTextOfLatestToast());
        // Neither failure finishes the screen or stores a token.
        assertFalse(login.isFinishing());
        assertTrue(SPStaticUtils.getString("user_token").isEmpty());
    }

    @Test
    public void facebookSignInSavesTheSessionAndOpensHome() {
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.ll_sign_in_facebook).performClick();
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        // Facebook sign-in starts the library's FacebookActivity, answered here with a signed-in
        // result for fb-2001.
        assertEquals("com.facebook.FacebookActivity", request.intent.getComponent().getClassName());
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, FacebookLoginResults.signedIn("fb-2001", "fb-token"));
        waitFor("Home", login::isFinishing);

        assertTrue(follow() instanceof HomeActivity);
        assertFalse(SPStaticUtils.getString("user_token").isEmpty());
        assertEquals(1, welcomeMessages().size());
    }

    @Test
    public void aGuestIsAskedToSignInForWhatNeedsAnAccount() {
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.btn_skip).performClick();
        assertTrue(login.isFinishing());
        HomeActivity home = follow();
        assertTrue(SPStaticUtils.getString("user_token").isEmpty());
        // the "me" tab, then "get coins"
        ((ViewGroup) home.findViewById(R.id.xtab_home)).getChildAt(4).performClick();
        MeActivity me = follow();
        me.findViewById(R.id.ll_get_coin).performClick();
        // The account-only row opens a prompt instead of its screen; tapping Sign in closes it and
        // returns to LoginActivity.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        tap(prompt, "Sign in");
        assertFalse(prompt.isShowing());
        assertTrue(follow() instanceof LoginActivity);
    }
}
