/*
 * Starts the app as the launcher does and checks where the splash screen sends it. Without a
 * stored session it goes to login, after signIn it goes to home, and it goes nowhere when one of
 * the requested permissions is refused. Permissions are granted or denied on the application
 * before launch, because launch runs the splash up to the point where it asks for them.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.valtabex.pro.SplashActivity;
import com.valtabex.pro.main.AppTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** The start from the launcher, the permissions and the routing by the stored session. */
public class SplashActivityTest extends AppTestBase {
    /**
     * These are the permissions the splash is expected to request. The refused-permission test
     * checks that the request holds three entries.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CALL_PHONE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent is resolved through the package manager, so this also checks that the
        // app's launcher entry is SplashActivity.
        Activity splash = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertTrue(splash instanceof SplashActivity);
        // the logo's animation runs out, then the permissions are asked
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return splash;
    }

    @Test
    public void withoutSessionTheSplashLeadsToLogin() {
        // With every permission already granted, the splash routes on without waiting for a result
        // callback.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        Activity splash = launch();
        assertTrue(follow() instanceof LoginActivity);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withSessionTheSplashLeadsToHome() {
        // signIn runs before launch so that a stored session exists when the splash reads it.
        signIn("splash-user");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        launch();
        assertTrue(follow() instanceof HomeActivity);
    }

    @Test
    public void aRefusedPermissionKeepsTheAppOnTheSplash() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(PERMISSIONS);
        Activity splash = launch();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(3, request.requestedPermissions.length);
        // the user allows storage but not calls
        int[] results = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED};
        // The result is delivered by calling the callback directly, because the permission prompt
        // never answers on its own under Robolectric.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle();
        // the only screen asked for was the host's permission prompt
        Intent prompt = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, prompt.getAction());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }
}
