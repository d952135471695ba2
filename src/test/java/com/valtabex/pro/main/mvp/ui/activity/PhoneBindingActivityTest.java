/*
 * Walks the phone-binding screen through its steps: a start step, a number step with a
 * country-code list, a code step with six one-digit boxes, an error step for a wrong code, a
 * verify step and a success step. Each test signs in and reaches the number step through
 * openNumberStep, while sendNumber and enterCode type as a user would. Outcomes are read from the
 * views and from the test server, where ApiServer.lastPhoneCode gives the code last sent to a
 * number and ServerProbe.phone the number bound to a user.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.valtabex.pro.R;
import com.valtabex.pro.main.AppTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;
import server.ServerProbe;

/**
 * Phone binding (PhoneBindingActivity, started as the settings screen starts it): the country code
 * list, sending a code to a number, and binding with the code the server sent.
 */
public class PhoneBindingActivityTest extends AppTestBase {

    /** Signs in, opens the screen and goes on from the start step to the number step. */
    private PhoneBindingActivity openNumberStep(String account) {
        signIn(account);
        PhoneBindingActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), PhoneBindingActivity.class));
        // Clicks past the start step and then idles before the number field is used.
        activity.findViewById(R.id.btn_binding_start).performClick();
        idle();
        return activity;
    }

    /** Types the number one digit at a time, as the keyboard does, and sends it. */
    private static void sendNumber(PhoneBindingActivity activity, String digits) {
        EditText number = activity.findViewById(R.id.edit_number);
        // Appending one character at a time gives the field a change per digit, so the spacing
        // after 139 and after 1234 is applied as it would be while typing.
        for (char c : digits.toCharArray()) {
            number.append(String.valueOf(c));
        }
        activity.findViewById(R.id.btn_binding_input_phone_next).performClick();
    }

    private static void enterCode(PhoneBindingActivity activity, String code) {
        int[] boxes = {R.id.edit_code_1, R.id.edit_code_2, R.id.edit_code_3, R.id.edit_code_4, R.id.edit_code_5, R.id.edit_code_6};
        // code must have at least six characters, and each box gets one character in order.
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) activity.findViewById(boxes[i])).setText(String.valueOf(code.charAt(i)));
        }
        activity.findViewById(R.id.btn_binding_input_code_next).performClick();
    }

    private static String text(PhoneBindingActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Whether a shown view under this one reads the text. */
    private static boolean shows(View view, String text) {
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

    @Test
    public void choosesTheCountryCodeFromTheList() {
        PhoneBindingActivity activity = openNumberStep("phone-country");
        // The number step opens with +86 as its country code.
        assertEquals("+86", text(activity, R.id.tv_country_code));

        activity.findViewById(R.id.iv_header_second).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rec_list_country_code);
        // The list is measured at 480 wide and at most 800 high and laid out so the RecyclerView
        // creates its row views; without a layout getChildAt would find no rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 800);
        assertEquals("the flagged countries, then the whole list", 12, list.getAdapter().getItemCount());
        // Child 2 is the UK row, coded +44; clicking it sets the screen's code and closes the
        // dialog.
        View uk = list.getChildAt(2);
        assertEquals("+44", ((TextView) uk.findViewById(R.id.tv_country_code_number)).getText().toString());
        uk.performClick();
        idle();

        assertEquals("+44", text(activity, R.id.tv_country_code));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void sendsACodeToTheNumberAndRefusesAShortNumber() {
        PhoneBindingActivity activity = openNumberStep("phone-send");
        // Seven digits fail the format check: a toast shows the format error and the server holds
        // no code for the number.
        sendNumber(activity, "1391234");
        idle();
        assertEquals(activity.getString(R.string.phone_illegal_format), ShadowToast.getTextOfLatestToast());
        assertNull(ApiServer.lastPhoneCode("1391234"));

        // Deleting one character at a time empties the field (no space comes back after "139").
        EditText number = activity.findViewById(R.id.edit_number);
        // The bound is read once, e.g. 8 for 139 1234, and one character goes per pass; if a space
        // came back after a delete, characters would remain and the next assertion would fail.
        for (int i = number.length(); i > 0; i--) {
            number.getText().delete(number.length() - 1, number.length());
        }
        assertEquals("", number.getText().toString());
        sendNumber(activity, "13912345678");
        assertEquals("spaced as typed", "139 1234 5678", text(activity, R.id.edit_number));
        waitFor("the code step", () -> activity.findViewById(R.id.tv_phone_number) != null);
        // The code step shows the number behind +86 with the same spacing.
        assertEquals("+86 139 1234 5678", text(activity, R.id.tv_phone_number));
        assertNotNull(ApiServer.lastPhoneCode("13912345678"));
    }

    @Test
    public void aWrongCodeShowsTheErrorStepAndTheRightOneBindsThePhone() {
        PhoneBindingActivity activity = openNumberStep("phone-bind");
        int userId = SPStaticUtils.getInt("user_id");
        sendNumber(activity, "13712345678");
        waitFor("the code step", () -> activity.findViewById(R.id.tv_phone_number) != null);
        String code = ApiServer.lastPhoneCode("13712345678");
        // The wrong code is six digits that differ from the sent one: 000000, or 111111 if the
        // sent code is 000000.
        String wrong = code.equals("000000") ? "111111" : "000000";

        enterCode(activity, wrong);
        String error = activity.getString(R.string.phone_binding_error);
        waitFor("the error step", () -> shows(activity.getWindow().getDecorView(), error));
        // A wrong code binds nothing on the server.
        assertNull(ServerProbe.phone(userId));

        // Back leaves the error step before the right code is entered in the boxes.
        activity.onBackPressed();
        idle();
        assertFalse(shows(activity.getWindow().getDecorView(), error));
        enterCode(activity, code);
        waitFor("the verify step", () -> activity.findViewById(R.id.tv_verify_phone_number) != null);
        // The verify step shows the number without spaces, unlike the code step, and the server
        // now holds it for the user.
        assertEquals("+86 13712345678", text(activity, R.id.tv_verify_phone_number));
        assertEquals("13712345678", ServerProbe.phone(userId));

        // The success step's done button finishes the screen.
        activity.findViewById(R.id.btn_binding_verify_next).performClick();
        idle();
        assertTrue(shows(activity.getWindow().getDecorView(), activity.getString(R.string.phone_binding_success)));
        activity.findViewById(R.id.btn_binding_success_done).performClick();
        assertTrue(activity.isFinishing());
    }
}
