/*
 * Wraps plain Dialogs in HostedDialog fragments added to a FragmentActivity's support fragment
 * manager. showDialog is the single entry point; the loading helpers first build a spinner dialog
 * and then pass it through showDialog. The caller closes a dialog by dismissing the returned
 * fragment. A HostedDialog recreated by the system has lost its dialog, so it removes itself.
 */
package com.valtabex.pro.main.mvp.ui.dailog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Shows dialogs as DialogFragments of the activity, so they follow its lifecycle: a loading
 * spinner (optionally titled) and any prepared Dialog under a tag.
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    /** A spinner the user cannot dismiss; the caller dismisses the returned fragment. */
    public static DialogFragment showLoadingDialog(Activity activity) {
        return showTitledLoadingDialog(activity, null, false);
    }

    public static DialogFragment showTitledLoadingDialog(Activity activity, String title, boolean cancelable) {
        LinearLayout content = new LinearLayout(activity);
        // Converts 24 dp to pixels; for example, a density of 2.0 gives 48 px on every side.
        int padding = (int) (24 * activity.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.setGravity(Gravity.CENTER_VERTICAL);
        content.addView(new ProgressBar(activity));
        if (title != null) {
            TextView titleView = new TextView(activity);
            titleView.setText(title);
            // Only a left padding of half that, e.g. 24 px, separates the title from the spinner.
            titleView.setPadding(padding / 2, 0, 0, 0);
            content.addView(titleView);
        }
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(content);
        // Every loading dialog is added under the same tag, "loading".
        return showDialog(activity, dialog, cancelable, "loading");
    }

    public static DialogFragment showDialog(Activity activity, Dialog dialog, boolean cancelable, String tag) {
        HostedDialog fragment = new HostedDialog();
        fragment.dialog = dialog;
        // Set on the fragment, which governs whether Back or an outside tap can close the dialog.
        fragment.setCancelable(cancelable);
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, tag)
                .commitAllowingStateLoss();
        return fragment;
    }

    /** Hosts a Dialog built elsewhere; one recreated without it (after a restore) removes itself. */
    public static class HostedDialog extends DialogFragment {
        /**
         * Held only in this field and never saved, so a fragment recreated by the system has it as
         * null.
         */
        Dialog dialog;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (dialog == null) {
                // Turning off dialog mode keeps onCreateDialog from returning null; the fragment
                // then removes itself.
                setShowsDialog(false);
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return dialog;
        }

        @Override
        public void dismiss() {
            // Every dismiss, including the one through the returned fragment, allows state loss,
            // so it also works after onSaveInstanceState.
            dismissAllowingStateLoss();
        }
    }
}
