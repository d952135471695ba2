/*
 * Exercises the purchase and private-media screens against a test server, installing TestPlay as
 * the billing side where a test needs products and payments. A purchase runs from a click that
 * launches a billing flow, through TestPlay.pay, to the app sending it to the server; tests then
 * compare labels, the server's own answers read through call, the posted coin_update events and
 * BillingHelper's purchase record. Private media are uploaded, listed, previewed and deleted
 * through PrivateActivity, with some uploads made straight to the server. The helpers at the end
 * lay out RecyclerViews, gather view texts, find and click dialog buttons, and make signed-in HTTP
 * calls whose reply code must be 0.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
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
import com.valtabex.pro.main.app.billing.BillingHelper;
import com.valtabex.pro.main.app.billing.TestPlay;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import server.PurchasesProbe;

/**
 * Purchases and private media: VIP, coins, unlocking another user's item, the user's own private
 * photos and videos. Google Play is not here: the real billing client ends every purchase unpaid,
 * and only TestPlay (test code) lets a test pay.
 */
public class PurchasesTest extends AppTestBase {
    /**
     * Product ids as both TestPlay and the server use them.
     */
    private static final String ONE_MONTH = "com.valtabex.pro_one_month";
    private static final String LIFETIME = "com.valtabex.pro_lifetime";
    private static final String COINS_100 = "com.valtabex.pro_coins_100";
    private static final String COINS_600 = "com.valtabex.pro_coins_600";
    /**
     * Robolectric's application, used to build intents and to read activities it started.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void vipBoughtAndPaidIsSettledWithTheServer() {
        signIn("vip-buyer");
        // One month is offered as a subscription and lifetime as an in-app product, each with a
        // Play price the screen must show in place of the server's.
        TestPlay play = TestPlay.install().product(ONE_MONTH, "subs", "$9.99").product(LIFETIME, "inapp", "$49.99");
        // as the Me screen's VIP row and the chat's "become VIP" dialog start it; a first visit is
        // left, and the screen opened again settles the purchase alone
        close(start(new Intent(app, VIPActivity.class)));
        VIPActivity vip = start(new Intent(app, VIPActivity.class));
        waitFor("Play's prices", () -> "$9.99".equals(text(vip, R.id.tv_one_month_price)) && "$49.99".equals(text(vip, R.id.tv_life_time_price)));
        assertEquals(vip.getString(R.string.you_are_not_vip), text(vip, R.id.txt_vip_lefttime));

        vip.findViewById(R.id.ll_one_month_vip).performClick();
        // flowsLaunched counts billing flows started, so the click launched exactly one.
        assertEquals(1, play.flowsLaunched);
        // The payment is made through TestPlay with the purchase token vip-token.
        TestPlay.pay(ONE_MONTH, "vip-token");
        waitFor("the VIP label", () -> vip.getString(R.string.expired_at_x_will_renewed).equals(text(vip, R.id.txt_vip_lefttime)));
        assertTrue(call("user/my/info", null).getAsJsonObject().get("is_vip").getAsBoolean());
        assertTrue(SPStaticUtils.getBoolean("user_is_vip"));
        assertFalse(SPStaticUtils.getBoolean("user_is_life_vip"));
        // isPurchaseValid turning false for the token is how the test sees that the purchase was
        // settled.
        assertFalse("settled once", BillingHelper.CoinRecorderHolder.getInstance().isPurchaseValid("vip-token"));
    }

    @Test
    public void coinsBoughtAndPaidAreCreditedAndPosted() {
        signIn("coin-buyer");
        TestPlay play = TestPlay.install().product(COINS_100, "inapp", "$0.99")
                .product(COINS_600, "inapp", "$4.99").product("com.valtabex.pro_coins_1300", "inapp", "$9.99");
        List<Integer> posted = new ArrayList<>();
        // An anonymous subscriber collects every Integer posted with tag coin_update; it is
        // unregistered in finally so later tests do not keep feeding this list.
        Object watcher = new Object() {
            @Subscriber(tag = "coin_update")
            public void onCoins(Integer coins) {
                posted.add(coins);
            }
        };
        EventBus.getDefault().register(watcher);
        try {
            // Home registers for purchases too; a first visit to Get coins is left
            start(HomeActivity.class);
            close(start(GetCoinsActivity.createIntent(app, 0)));
            GetCoinsActivity coins = start(GetCoinsActivity.createIntent(app, 0));
            RecyclerView list = coins.findViewById(R.id.rec_list_coin);
            // Waits until there are three rows and the first shows the Play price rather than the
            // server's.
            waitFor("the coin products with Play's prices", () -> rows(list).size() == 3 && "$0.99".equals(text(rows(list).get(0), R.id.txt_get_coins_price)));
            assertEquals("0", text(coins, R.id.tv_coin_value));
            assertEquals("100", text(rows(list).get(0), R.id.txt_get_coins_item_coin_value));

            rows(list).get(0).performClick();
            assertEquals(1, play.flowsLaunched);
            TestPlay.pay(COINS_100, "coin-token");
            waitFor("the new balance", () -> "100".equals(text(coins, R.id.tv_coin_value)));
            assertEquals(100, posted.get(0).intValue());
            assertEquals(100, call("user/my/coin", null).getAsInt());
            // consumedTokens lists what TestPlay consumed, and a single entry means the coins were
            // consumed exactly once.
            assertEquals("consumed once", List.of("coin-token"), play.consumedTokens);
            assertNull("no failed order", dialogWith(coins.getString(R.string.order_failed_plz_check_network)));
        } finally {
            EventBus.getDefault().unregister(watcher);
        }
    }

    @Test
    public void withoutPlayEveryPurchaseEndsUnpaid() {
        signIn("unpaid-user");
        GetCoinsActivity coins = start(GetCoinsActivity.createIntent(app, 0));
        RecyclerView list = coins.findViewById(R.id.rec_list_coin);
        // the server's products, with the server's prices: Play gave no details
        waitFor("the coin products", () -> rows(list).size() == 3);
        // Without TestPlay the price is the server's with its prefix, e.g. USD$0.99 where Play
        // would show $0.99.
        assertEquals("USD$0.99", text(rows(list).get(0), R.id.txt_get_coins_price));
        rows(list).get(0).performClick();

        VIPActivity vip = start(new Intent(app, VIPActivity.class));
        vip.findViewById(R.id.ll_life_time_vip).performClick();
        idle();
        // The lifetime price stays empty as no Play details came; neither click opened a Play
        // screen, and the server shows no coins and no VIP.
        assertEquals("", text(vip, R.id.tv_life_time_price));
        assertNull("no Play screen", shadowOf(app).getNextStartedActivity());
        assertEquals(0, call("user/my/coin", null).getAsInt());
        assertFalse(call("user/my/info", null).getAsJsonObject().get("is_vip").getAsBoolean());
    }

    @Test
    public void aConsumeThatFailsOffersResubmit() {
        signIn("coin-retry");
        TestPlay play = TestPlay.install().product(COINS_100, "inapp", "$0.99");
        GetCoinsActivity coins = start(GetCoinsActivity.createIntent(app, 0));
        waitFor("the products", () -> rows(coins.findViewById(R.id.rec_list_coin)).size() == 3);
        // With one failure set on TestPlay the payment is made but not credited: the server still
        // shows 0 and the resubmit dialog appears, and Resubmit then credits the 100 coins.
        play.failures = 1;
        TestPlay.pay(COINS_100, "retry-token");
        idle();
        assertEquals(0, call("user/my/coin", null).getAsInt());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(coins.getString(R.string.order_failed_plz_check_network)));
        click(dialog, coins.getString(R.string.resubmit));
        waitFor("the coins after the resubmit", () -> "100".equals(text(coins, R.id.tv_coin_value)));
        assertEquals(100, call("user/my/coin", null).getAsInt());
    }

    @Test
    public void unlockingSpendsTheCoinsAndHandsBackTheItem() {
        signIn("unlocker");
        // The 100 coins are credited straight through the server so the unlock has coins to spend.
        credit(COINS_100, "unlock-credit");
        // as the anchor profile starts it for Lina's locked video (id 2, 10 coins)
        UnlockAlbumsActivity unlock = start(UnlockAlbumsActivity.newIntent(app, 2, 10, 1));
        assertEquals(unlock.getString(R.string.unlock_for_x_coins, 10), text(unlock, R.id.tv_unlock_price));
        unlock.findViewById(R.id.btn_unlock).performClick();
        waitFor("the unlock", unlock::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(unlock).getResultCode());
        assertEquals(2, shadowOf(unlock).getResultIntent().getIntExtra("id", 0));
        // 100 credited less the 10-coin price leaves 90.
        assertEquals(90, call("user/my/coin", null).getAsInt());
        for (JsonElement video : call("private/video/list?user_id=1001", null).getAsJsonArray()) {
            int id = video.getAsJsonObject().get("id").getAsInt();
            assertEquals("only the unlocked item opens", id != 2, video.getAsJsonObject().get("locked").getAsBoolean());
        }
    }

    @Test
    public void unlockingWithTooFewCoinsOffersTheCoinProducts() {
        signIn("poor-unlocker");
        // With no coins and a 5-coin price, the click shows the coin products and the recharge tip
        // instead of unlocking, and the screen stays open.
        UnlockAlbumsActivity unlock = start(UnlockAlbumsActivity.newIntent(app, 1, 5, 0));
        unlock.findViewById(R.id.btn_unlock).performClick();
        RecyclerView list = unlock.findViewById(R.id.rec_list_coin);
        waitFor("the coin products", () -> rows(list).size() == 3);
        assertEquals(View.VISIBLE, unlock.findViewById(R.id.tv_recharge_tips).getVisibility());
        assertFalse(unlock.isFinishing());
        assertEquals(0, call("user/my/coin", null).getAsInt());
    }

    @Test
    public void ownPrivateMediaAreUploadedPreviewedAndDeleted() throws IOException {
        signIn("private-owner");
        // as the Me screen's row starts it
        PrivateActivity own = start(new Intent(app, PrivateActivity.class));
        RecyclerView list = own.findViewById(R.id.rect_list_private_media);
        // An empty list shows txt_empty.
        waitFor("the empty list", () -> own.findViewById(R.id.txt_empty).getVisibility() == View.VISIBLE);

        own.findViewById(R.id.rl_add_private).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_upload_photo).performClick();
        Intent pick = shadowOf(app).getNextStartedActivity();
        // The picker asks for images through ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // A temp file with four bytes comes back as a file Uri, the way a chosen image would.
        File photo = File.createTempFile("private", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        shadowOf(own).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor("the uploaded photo under review", () -> rows(list).size() == 1);
        // status=0 lists the user's items under review, and the new photo is the only one.
        assertEquals(1, call("private/video/mylist?status=0", null).getAsJsonArray().size());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(own.getString(R.string.code_success_upload)));

        rows(list).get(0).performClick();
        // Tapping a row opens the photo viewer as a dialog, dismissed before the next step.
        assertTrue("the photo viewer", ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        rows(list).get(0).findViewById(R.id.rl_delete_board).performClick();
        // Deleting goes through the row's delete board and then the confirm dialog's delete
        // button.
        click(ShadowDialog.getLatestDialog(), own.getString(R.string.delete));
        waitFor("the deletion", () -> rows(list).isEmpty());
        assertEquals(0, call("private/video/mylist?status=0", null).getAsJsonArray().size());

        // the screen is left while an upload runs: its reply is dropped with the screen, no crash
        List<Throwable> crashes = new ArrayList<>();
        // RxJavaPlugins sends errors that no subscriber can receive, such as a reply arriving
        // after the screen is gone, to this handler; collecting them lets the test assert there
        // were none, and the handler is reset in finally so later tests keep the default.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            own.findViewById(R.id.rl_add_private).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.rl_upload_photo).performClick();
            // The same photo starts a second upload, and the screen is closed before the request
            // is answered.
            shadowOf(own).receiveResult(shadowOf(app).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            close(own);
            // Only after the screen is closed are the outstanding requests and main-thread work
            // let run.
            awaitRequests();
            idle();
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals(Collections.emptyList(), crashes);
    }

    @Test
    public void aTenthPrivateItemIsRefused() throws IOException {
        signIn("private-full");
        // Nine items are uploaded straight to the server so the screen opens full.
        for (int i = 0; i < 9; i++) {
            upload("p" + i + ".jpg");
        }
        PrivateActivity own = start(new Intent(app, PrivateActivity.class));
        waitFor("the nine items", () -> rows(own.findViewById(R.id.rect_list_private_media)).size() == 9);
        own.findViewById(R.id.rl_add_private).performClick();
        // The tenth add shows the nine-item limit and starts no picker.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(own.getString(R.string.you_can_only_max_nine_video_or_phone)));
        assertNull("no picker", shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void pendingPurchasesAreFinishedAtHome() {
        signIn("home-buyer");
        TestPlay.install().inHistory(COINS_100, "pending-ok").inHistory(COINS_600, "pending-refused");
        // Two purchases wait in TestPlay's history, and the server withholds the 600-coin product
        // until restore, so only the 100-coin one settles now.
        PurchasesProbe.withhold(COINS_600);
        try {
            // as the splash screen opens it for a signed-in user
            HomeActivity home = start(new Intent(app, HomeActivity.class));
            waitFor("the first purchase settled", () -> !BillingHelper.CoinRecorderHolder.getInstance().isPurchaseValid("pending-ok"));
            waitFor("the resubmit prompt", () -> dialogWith(home.getString(R.string.order_failed_plz_check_network)) != null);
            awaitRequests();
            // Exactly one prompt is showing, for the one refused purchase.
            assertEquals("one prompt for the one failed purchase", 1, ShadowDialog.getShownDialogs().stream()
                    .filter(dialog -> dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(home.getString(R.string.order_failed_plz_check_network))).count());
            assertEquals(100, call("user/my/coin", null).getAsInt());
            // The refused purchase stays valid in BillingHelper, so it can still be resubmitted.
            assertTrue(BillingHelper.CoinRecorderHolder.getInstance().isPurchaseValid("pending-refused"));
        } finally {
            // restore runs in finally so later tests meet a server that credits every product.
            PurchasesProbe.restore();
        }
        // Resubmitting after restore credits the 600 coins, giving 100 + 600 = 700.
        click(dialogWith(app.getString(R.string.order_failed_plz_check_network)), app.getString(R.string.resubmit));
        waitFor("the second purchase settled", () -> !BillingHelper.CoinRecorderHolder.getInstance().isPurchaseValid("pending-refused"));
        assertEquals(700, call("user/my/coin", null).getAsInt());
    }

    // ---- helpers ----

    private static Dialog dialogWith(String text) {
        // Returns the first showing dialog that has a view reading exactly the text, or null;
        // dismissed dialogs are skipped.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text)) {
                return dialog;
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The list's rows, laid out as a screen of 1080 x 1920 would show them. */
    private static List<View> rows(RecyclerView list) {
        // Measuring exactly at 1080 by 1920 and laying out makes the RecyclerView attach the rows
        // that fit, so the list holds only the rows on that screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Texts are gathered depth first in view order, and a view that is neither a TextView nor
        // a group adds nothing.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static void click(Dialog dialog, String label) {
        View button = find(dialog.getWindow().getDecorView(), label);
        // Fails the test when no view reads the label, and idles after the click so its effects
        // run before the next check.
        assertTrue("no button " + label, button != null);
        button.performClick();
        idle();
    }

    private static View find(View view, String label) {
        // contentEquals compares the CharSequence as it is, so a styled label matches its plain
        // text; unlike shows, visibility is not checked here.
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The data of the server's reply to the signed-in user's call (GET, or POST of a JSON body). */
    private static JsonElement call(String path, String json) {
        // Each call carries the stored token, so it acts as the user last signed in, and the path
        // is appended to baseUrl.
        Request.Builder request = new Request.Builder().url(baseUrl + path).header("token", SPStaticUtils.getString("user_token"));
        if (json != null) {
            // A body turns the call into a POST, while null leaves a GET.
            request.post(RequestBody.create(MediaType.parse("application/json"), json));
        }
        return data(request.build());
    }

    /** The server credits a product paid for elsewhere (as it does for any purchase it is sent). */
    private static void credit(String sku, String token) {
        // The JSON is built by joining strings, so sku and token must hold nothing that needs
        // escaping.
        call("recharge/google/consume", "{\"productId\":\"" + sku + "\",\"purchaseToken\":\"" + token + "\"}");
    }

    private static void upload(String name) {
        // A form upload of a two-byte image under the given name with media_type 0; its reply must
        // have code 0 like any call.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("medias", name, RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1, 2}))
                .addFormDataPart("media_type", "0").build();
        data(new Request.Builder().url(baseUrl + "private/video/upload").header("token", SPStaticUtils.getString("user_token")).post(body).build());
    }

    private static JsonElement data(Request request) {
        // try-with-resources closes the response; a non-zero code fails with the whole reply as
        // message, and an IOException becomes an AssertionError so callers need no throws clause.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject reply = new JsonParser().parse(response.body().string()).getAsJsonObject();
            assertEquals(reply.toString(), "0", reply.get("code").getAsString());
            return reply.get("data");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
