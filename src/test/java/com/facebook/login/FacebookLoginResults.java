/*
 * Builds the Intent that Facebook's login screen would return after a successful sign-in. An
 * access token for the given user id and token string carries the public_profile and email
 * permissions. It is wrapped in a token result for a login request with the same permissions and
 * stored under LoginFragment.RESULT_KEY, where the login result handling reads it.
 */
package com.facebook.login;

import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * Plays Facebook's login screen for tests: the data intent it returns when the user signs in.
 */
public final class FacebookLoginResults {
    private FacebookLoginResults() {
    }

    public static Intent signedIn(String userId, String accessToken) {
        List<String> permissions = Arrays.asList("public_profile", "email");
        AccessToken token = new AccessToken(accessToken, FacebookSdk.getApplicationId(), userId, permissions,
                null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        LoginClient.Request request = new LoginClient.Request(LoginBehavior.NATIVE_WITH_FALLBACK,
                new HashSet<>(permissions), DefaultAudience.FRIENDS, "rerequest", FacebookSdk.getApplicationId(), "test");
        // The result pairs the token with the request, so the request's permission set must match
        // what the token grants.
        return new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token));
    }
}
