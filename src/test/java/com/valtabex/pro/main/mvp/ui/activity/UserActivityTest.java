package com.valtabex.pro.main.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valtabex.pro.R;
import com.valtabex.pro.main.AppTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The user list (GET /users), ten users a page. */
public class UserActivityTest extends AppTestBase {

    @Test
    public void theUsersArriveTenAPageAfterTheFirst() {
        for (int i = 0; i < 12; i++) {
            signIn("users6-" + i);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserActivity activity = start(UserActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_users);
        waitFor("the first page", () -> list.getAdapter().getItemCount() >= 10);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // the refresh asks for the users after id 1: the seed's 1001 first
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_user_name);
        assertEquals("Lina", first.getText().toString());
        // the end of the list brings the next page, from the last id shown
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor("the next page", () -> list.getAdapter().getItemCount() >= 18);
    }
}
