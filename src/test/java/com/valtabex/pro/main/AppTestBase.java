package com.valtabex.pro.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.valtabex.pro.main.app.billing.BillingHelper;
import com.valtabex.pro.main.app.core.GiftCache;
import com.valtabex.pro.main.app.core.call.CallStateManager;
import com.valtabex.pro.main.app.core.call.LocalInvitationHolder;
import com.valtabex.pro.main.app.core.rtm.RtmClientManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.agora.rtm.RtmClient;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import server.ApiServer;

/**
 * Base of the tests that run the app: the replacement server is started once per JVM and the
 * app pointed at it (valtabex.base_url) before Robolectric creates the Application. Screens are
 * started as the app starts them (start, follow) and destroyed after each test, so no screen of
 * one test stays registered on the event bus in the next. The app's singletons outlive
 * Robolectric's Application, so each test starts them as a fresh process would have them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static String baseUrl;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws IOException {
        if (System.getProperty("valtabex.base_url") == null) {
            System.setProperty("valtabex.base_url", ApiServer.start(0));
        }
        baseUrl = System.getProperty("valtabex.base_url");
    }

    @Before
    public void freshProcessState() {
        BillingHelper.CoinRecorderHolder.getInstance().release();
        BillingHelper.CoinRecorderHolder.getInstance().saveProducts(null);
        GiftCache.getInstance().setGifts(Collections.emptyList());
        CallStateManager.getInstance().reset();
        LocalInvitationHolder.setLocalInvitation(null);
        RtmClient rtm = RtmClientManager.getInstance().getRtmClient();
        rtm.logout(null);
        rtm.getRtmCallManager().setEventListener(null);
    }

    /** Creates, starts and resumes the activity for the intent, then runs what it posted. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T start(Intent intent) {
        Class<T> type;
        try {
            type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        controllers.add(controller);
        controller.setup();
        idle();
        return controller.get();
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Starts the screen that the app asked for last, as the host would. */
    protected <T extends Activity> T follow() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        return start(next);
    }

    /** Leaves the screen as the back key does: it finishes and is destroyed. */
    protected void close(Activity activity) {
        for (ActivityController<?> controller : controllers) {
            if (controller.get() == activity) {
                activity.finish();
                controller.pause().stop().destroy();
                controllers.remove(controller);
                idle();
                return;
            }
        }
        throw new AssertionError("not started here: " + activity);
    }

    /** Runs what is due on the main thread. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main thread until the condition holds (server replies arrive on other threads); the
     * limit leaves room for a slow or busy machine.
     */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Signs in at the server as the Google account with this code and stores the session's id and
     * token as the login screen does; answers the server's reply data.
     */
    protected static JsonObject signIn(String googleCode) {
        Request request = new Request.Builder().url(baseUrl + "user/login/google/callback?code=" + googleCode
                + "&equip_id=test&equip_os=android&channel_id=self").build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject data = new JsonParser().parse(response.body().string()).getAsJsonObject().getAsJsonObject("data");
            SPStaticUtils.put("user_id", data.get("id").getAsInt());
            SPStaticUtils.put("user_token", data.get("token").getAsString());
            return data;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The views of the type under root, depth first. */
    protected static List<View> views(View root, Class<?> type) {
        List<View> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** The texts of the TextViews (or Buttons...) of the type under root. */
    protected static List<String> texts(View root, Class<? extends TextView> type) {
        List<String> texts = new ArrayList<>();
        for (View view : views(root, type)) {
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    /** Taps the dialog's button with this text. */
    protected static void tap(Dialog dialog, String text) {
        for (View view : views(dialog.getWindow().getDecorView(), Button.class)) {
            if (((Button) view).getText().toString().equals(text)) {
                view.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no button " + text);
    }

    @After
    public void destroyScreens() {
        for (ActivityController<?> controller : controllers) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed by the app
            }
        }
        controllers.clear();
        idle();
        // the app's requests still running are answered now, while no screen listens (a late
        // "expired" answer would otherwise end the next test's session at its Home)
        awaitRequests();
    }

    /** Runs the main thread until the app's requests to the server have been answered. */
    protected static void awaitRequests() {
        try {
            Field field = RepositoryManager.class.getDeclaredField("retrofit");
            field.setAccessible(true);
            Retrofit retrofit = (Retrofit) field.get(ArmsUtils.obtainAppComponentFromContext(
                    RuntimeEnvironment.getApplication()).repositoryManager());
            if (retrofit != null) {
                waitFor("the app's requests", () -> ((OkHttpClient) retrofit.callFactory()).dispatcher().runningCallsCount() == 0);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
