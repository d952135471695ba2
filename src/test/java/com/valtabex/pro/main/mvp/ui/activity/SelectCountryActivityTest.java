/*
 * Tests the country picker under Robolectric. Each test opens it with a current country and lays
 * out its list so rows exist. It then clicks a row and the save control, or only save, and checks
 * the result handed back or the toast shown.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valtabex.pro.R;
import com.valtabex.pro.main.AppTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The profile's country picker hands the chosen country back. */
public class SelectCountryActivityTest extends AppTestBase {

    /** Opens the picker as the profile's country row does: the shown country as the CharSequence extra "text". */
    private SelectCountryActivity open(CharSequence current) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectCountryActivity.class);
        intent.putExtra("text", current);
        SelectCountryActivity activity = start(intent);
        RecyclerView list = activity.findViewById(R.id.rv_country);
        // A RecyclerView creates no rows until it is measured and laid out. The exact 1080 by 4000
        // pixel size gives it room to attach many rows at once, and rowOf depends on that.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return activity;
    }

    /**
     * Scans only the rows the list has attached after layout and compares the name text exactly. A
     * country placed below the laid-out 4000 pixels is reported as not listed even if the list's
     * data holds it.
     */
    private static View rowOf(SelectCountryActivity activity, String name) {
        RecyclerView list = activity.findViewById(R.id.rv_country);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_country_name)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError(name + " is not listed");
    }

    @Test
    public void theChosenCountryGoesBackToTheProfile() {
        SelectCountryActivity activity = open("Egypt");
        // The current country passed in is shown as the selection before anything is tapped.
        assertEquals("Egypt", ((TextView) activity.findViewById(R.id.tv_country_selected)).getText().toString());

        // Only the row click changes the selection, so save finishes with that row's name rather
        // than the one passed in.
        rowOf(activity, "Morocco").performClick();
        activity.findViewById(R.id.tv_country_save).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // ProfileActivity reads the result with Bundle.getString("text")
        assertEquals("Morocco", shadowOf(activity).getResultIntent().getExtras().getString("text"));
    }

    @Test
    public void savingWithNoCountryKeepsThePickerOpen() {
        // An empty current country means nothing is selected, so save refuses and the picker stays
        // open.
        SelectCountryActivity activity = open("");
        activity.findViewById(R.id.tv_country_save).performClick();
        assertFalse(activity.isFinishing());
        assertEquals("Choose your country", ShadowToast.getTextOfLatestToast());
    }
}
