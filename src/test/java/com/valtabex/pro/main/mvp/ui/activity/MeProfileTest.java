/*
 * Checks the Me screen and the profile editor against a test server. Each test signs in an
 * account, opens the screen with a plain Intent, waits for the server's data to reach the views,
 * then compares views, stored preferences and the server's own record read back through myInfo.
 * Screens the editor starts for a result are answered through the shadow activity, either with the
 * result a real TextInputActivity produced or with a hand-made Intent. The Glide and FileProvider
 * statics are reset before each test so each one resolves its own application's directories.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.valtabex.pro.R;
import com.valtabex.pro.main.AppTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import server.ServerProbe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;

/**
 * The Me screen (as the Home tab bar opens it), its rows and the invite share, and the profile
 * editor with the text editor, the date picker, the country picker's and the camera's answers.
 */
public class MeProfileTest extends AppTestBase {

    /**
     * Glide and FileProvider keep what they found in the first test's application (its cache and
     * storage directories) in statics; each test has its own, so they start afresh.
     */
    @Before
    public void freshLibraries() throws ReflectiveOperationException {
        // Dropping the Glide singleton lets its next use build it again for this test's
        // application.
        Glide.tearDown();
        // sCache is FileProvider's private static map from authority to path strategy; clearing it
        // by reflection makes the provider resolve paths again under this test's directories.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static JsonObject myInfo(String token) {
        // Reads the profile straight from the server with the given token, apart from the app, so
        // assertions check what was really saved.
        return AccountSettingsTest.call(token, "user/my/info", null).getAsJsonObject("data");
    }

    /** Whether a shown view under this one reads the text. */
    static boolean shows(View view, String text) {
        // Depth-first search: a TextView matches only if it is shown, meaning it and its ancestors
        // are visible, and its text is exactly equal; groups are searched child by child and the
        // first match ends the search.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private MeActivity openMe() {
        return start(new Intent(RuntimeEnvironment.getApplication(), MeActivity.class));
    }

    /** Signs in and keeps the profile as the login screen saves it. */
    private static String signInWithProfile(String account) {
        // Copies each profile field from the sign-in reply under its own preference key, gender
        // and type as ints and the rest as strings, and returns the token for the later direct
        // server reads.
        JsonObject me = signIn(account);
        SPStaticUtils.put("user_name", me.get("nick_name").getAsString());
        SPStaticUtils.put("user_portrait", me.get("portrait").getAsString());
        SPStaticUtils.put("user_gender", me.get("gender").getAsInt());
        SPStaticUtils.put("user_type", me.get("type").getAsInt());
        SPStaticUtils.put("user_brithday", me.get("birthday").getAsString());
        SPStaticUtils.put("user_about_me", me.get("about_me").getAsString());
        SPStaticUtils.put("user_greeting", me.get("greeting").getAsString());
        SPStaticUtils.put("user_nationality", me.get("nationality").getAsString());
        return me.get("token").getAsString();
    }

    private ProfileActivity openProfile() {
        return start(new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class));
    }

    @Test
    public void meShowsTheSignedInUser() {
        JsonObject me = signIn("me-screen-user");
        String token = me.get("token").getAsString();
        // The account follows two users through the server directly, so the screen must show 2
        // followed and 0 followers.
        AccountSettingsTest.call(token, "follow/confirm", "{\"uid\":\"1001\"}");
        AccountSettingsTest.call(token, "follow/confirm", "{\"uid\":\"1002\"}");
        MeActivity screen = openMe();
        // Waiting on the id label, e.g. ID:57 for id 57, lets the server's reply arrive before the
        // other labels are read.
        waitFor("the user's info", () -> text(screen, R.id.tv_id).equals("ID:" + me.get("id").getAsInt()));
        assertEquals(me.get("nick_name").getAsString(), text(screen, R.id.tv_name));
        assertEquals("2", text(screen, R.id.tv_followed));
        assertEquals("0", text(screen, R.id.tv_follower));
        assertEquals(View.GONE, screen.findViewById(R.id.iv_vip).getVisibility());

        // The lifetime VIP is set on the server after the first screen loaded, so a new Me screen
        // is opened to see the badge and both stored VIP flags.
        ServerProbe.makeLifeVip(me.get("id").getAsInt());
        MeActivity again = openMe();
        waitFor("the VIP badge", () -> again.findViewById(R.id.iv_vip).getVisibility() == View.VISIBLE);
        assertTrue(SPStaticUtils.getBoolean("user_is_vip"));
        assertTrue(SPStaticUtils.getBoolean("user_is_life_vip"));
    }

    @Test
    public void theInviteCodeIsSharedThroughTheHost() {
        String token = signIn("me-share-user").get("token").getAsString();
        // The invite code is fetched from the server first; the screen has loaded it once its
        // token field equals that code.
        String code = AccountSettingsTest.call(token, "aff/send", "{}").getAsJsonObject("data").get("aff_code").getAsString();
        MeActivity screen = openMe();
        waitFor("the invite code", () -> code.equals(screen.token));
        screen.findViewById(R.id.ll_share).performClick();
        // The share sheet is started later, so the test waits until any started activity is
        // queued.
        waitFor("the share sheet", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the ACTION_SEND intent in EXTRA_INTENT; its text must end with the
        // code and its image must be a content Uri of the app's FileProvider authority.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("Invite code: " + code));
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", image.getScheme());
        assertEquals("com.valtabex.pro.v4.FileProvider", image.getAuthority());
    }

    @Test
    public void meRowsOpenTheirScreensAndSignedOutOnesAskToSignIn() {
        MeActivity guest = openMe();
        // Signed out, the coin row shows the go-to-login prompt, starts no activity, and the id
        // label reads ID:0.
        guest.findViewById(R.id.ll_get_coin).performClick();
        idle();
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), guest.getString(R.string.go_to_login_tips)));
        assertNull(shadowOf(guest).getNextStartedActivity());
        assertEquals("ID:0", text(guest, R.id.tv_id));

        signIn("me-rows-user");
        MeActivity screen = openMe();
        // rows and screens are parallel arrays: clicking rows[i] must start screens[i].
        int[] rows = {R.id.ll_vip, R.id.ll_get_coin, R.id.rl_upload_video, R.id.ll_followed, R.id.ll_follower, R.id.ll_setting};
        Class<?>[] screens = {VIPActivity.class, GetCoinsActivity.class, PrivateActivity.class, FollowActivity.class, FollowActivity.class, SettingsActivity.class};
        for (int i = 0; i < rows.length; i++) {
            screen.findViewById(rows[i]).performClick();
            idle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            if (rows[i] == R.id.ll_followed || rows[i] == R.id.ll_follower) {
                // Both follow rows open FollowActivity, told apart by the type extra, 0 for
                // followed and 1 for followers; the default -1 would mean the extra is missing.
                assertEquals(rows[i] == R.id.ll_followed ? 0 : 1, next.getIntExtra("type", -1));
            }
        }
        // The edit menu item, not a row, opens the profile editor.
        shadowOf(screen).clickMenuItem(R.id.action_me_edit);
        assertEquals(ProfileActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNicknameEditedInTheTextEditorIsSavedAndShownAgain() {
        String token = signInWithProfile("profile-text-user");
        ProfileActivity profile = openProfile();
        assertEquals(profile.getString(R.string.male), text(profile, R.id.tv_gender));
        profile.findViewById(R.id.ll_nickname).performClick();
        // The nickname row starts TextInputActivity with type 2; the request Intent is kept so the
        // editor's result can be delivered against it later.
        Intent request = shadowOf(profile).getNextStartedActivity();
        assertEquals(2, request.getIntExtra("type", -1));
        // Starting the editor from that same Intent makes it open with the current nickname.
        TextInputActivity editor = start(request);
        EditText field = editor.findViewById(R.id.et_content);
        assertEquals(myInfo(token).get("nick_name").getAsString(), field.getText().toString());
        field.setText("Nadia");
        // The counter reads length over cap: Nadia has 5 characters out of 20.
        assertEquals("5/20", text(editor, R.id.tv_text_count));
        editor.findViewById(R.id.tv_save).performClick();
        assertTrue(editor.isFinishing());
        // The two activities were started separately, so the test passes the editor's result code
        // and Intent to the profile screen itself.
        shadowOf(profile).receiveResult(request, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());

        waitFor("the saved nickname", () -> "Nadia".equals(text(profile, R.id.tv_nickname)));
        assertEquals("Nadia", myInfo(token).get("nick_name").getAsString());
        // A fresh profile screen also reads Nadia, so the value was stored and not only shown.
        assertEquals("Nadia", text(openProfile(), R.id.tv_nickname));
    }

    @Test
    public void aRejectedTextKeepsTheOldValueAndSaysWhy() {
        signInWithProfile("profile-rejected-user");
        String before = SPStaticUtils.getString("user_greeting");
        ProfileActivity profile = openProfile();
        profile.findViewById(R.id.ll_greeting).performClick();
        Intent request = shadowOf(profile).getNextStartedActivity();
        StringBuilder tooLong = new StringBuilder();
        // The loop builds 101 x characters.
        for (int i = 0; i < 101; i++) {
            tooLong.append('x');
        }
        // the editor caps a greeting at 100 characters; the server refuses more
        shadowOf(profile).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("text", tooLong.toString()));
        // The refusal shows a dialog holding the yellow_tip text, and the greeting preference
        // keeps its earlier value.
        waitFor("the refusal", () -> ShadowDialog.getLatestDialog() != null
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), profile.getString(R.string.yellow_tip)));
        assertEquals(before, SPStaticUtils.getString("user_greeting"));
    }

    @Test
    public void theBirthdayAndTheCountryAreSaved() {
        String token = signInWithProfile("profile-date-user");
        ProfileActivity profile = openProfile();
        profile.findViewById(R.id.ll_birthday).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 4 is May and the saved date reads
        // 1995-05-07.
        picker.updateDate(1995, 4, 7);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the saved birthday", () -> "1995-05-07".equals(text(profile, R.id.tv_birthday)));
        assertEquals("1995-05-07", myInfo(token).get("birthday").getAsString());

        // Both location permissions are granted before the country row is clicked; the row then
        // starts SelectCountryActivity with request code 202.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        profile.findViewById(R.id.ll_country).performClick();
        idle();
        ShadowActivity.IntentForResult request = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(SelectCountryActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(202, request.requestCode);
        // The chosen country comes back under the text extra and is saved on the server as
        // nationality.
        shadowOf(profile).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("text", "Egypt"));
        waitFor("the saved country", () -> "Egypt".equals(text(profile, R.id.tv_country)));
        assertEquals("Egypt", myInfo(token).get("nationality").getAsString());
    }

    @Test
    public void aPortraitFromTheCameraIsCroppedAndUploaded() throws IOException {
        String token = signInWithProfile("profile-portrait-user");
        ProfileActivity profile = openProfile();

        // the album's pick goes to the crop as it is
        profile.findViewById(R.id.ll_portrait).performClick();
        // Choosing from the album starts an ACTION_PICK request for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_choose_from_album).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The album's answer carries the picked image as its data Uri, and the crop request that
        // follows must carry that same Uri.
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        ShadowActivity.IntentForResult crop = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(picked, crop.intent.getData());

        // the camera, once the permissions are answered, writes through the file provider
        idle();
        profile.findViewById(R.id.ll_portrait).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_take_a_photo).performClick();
        ShadowActivity.PermissionsRequest permissions = shadowOf(profile).getLastRequestedPermission();
        // Taking a photo first asks for permissions with request code 104; the test answers by
        // calling onRequestPermissionsResult directly with two grants, one for each requested
        // permission.
        assertEquals(104, permissions.requestCode);
        profile.onRequestPermissionsResult(104, permissions.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult camera = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera is told to write into a content Uri of the app's FileProvider, so a RESULT_OK
        // with null data still sends that same Uri to the crop.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.valtabex.pro.v4.FileProvider", output.getAuthority());
        shadowOf(profile).receiveResult(camera.intent, Activity.RESULT_OK, null);
        crop = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(output, crop.intent.getData());

        // the crop app writes the square picture into the file it was given
        File cropped = new File(Environment.getExternalStorageDirectory(), "valtabex_temp.jpg");
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9});
        }
        // a cancelled crop uploads nothing
        shadowOf(profile).receiveResult(crop.intent, Activity.RESULT_CANCELED, new Intent());
        // A cancelled crop shows no ProgressDialog, which is how the test sees that no upload
        // began.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        shadowOf(profile).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        // The stored portrait turns into the server's address for the uploaded file, which
        // contains its name, and must match what the server reports.
        waitFor("the saved portrait", () -> SPStaticUtils.getString("user_portrait").contains("valtabex_temp.jpg"));
        assertEquals(SPStaticUtils.getString("user_portrait"), myInfo(token).get("portrait").getAsString());
    }
}
