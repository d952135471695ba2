package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for QMUI's QMUIDialog and its MessageDialogBuilder: a plain Dialog with a title
 * TextView, a message TextView and one Button per action in a row. A click on a button calls its
 * ActionListener with the dialog and the action's index; the listener decides whether to dismiss.
 */
public class QMUIDialog extends Dialog {
    public QMUIDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class MessageDialogBuilder {
        /** The action property that marks a destructive action (shown in red). */
        private static final int PROP_NEGATIVE = 2;
        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private boolean cancelable = true;
        private final List<CharSequence> actionTexts = new ArrayList<>();
        private final List<Integer> actionProps = new ArrayList<>();
        private final List<QMUIDialogAction.ActionListener> actionListeners = new ArrayList<>();

        public MessageDialogBuilder(Context context) {
            this.context = context;
        }

        public MessageDialogBuilder setTitle(int resId) {
            this.title = context.getString(resId);
            return this;
        }

        public MessageDialogBuilder setMessage(int resId) {
            this.message = context.getString(resId);
            return this;
        }

        public MessageDialogBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public MessageDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public MessageDialogBuilder addAction(int textResId, QMUIDialogAction.ActionListener listener) {
            return addAction(0, textResId, 0, listener);
        }

        /** iconResId is accepted and not shown. */
        public MessageDialogBuilder addAction(int iconResId, int textResId, int prop, QMUIDialogAction.ActionListener listener) {
            actionTexts.add(context.getString(textResId));
            actionProps.add(prop);
            actionListeners.add(listener);
            return this;
        }

        /**
         * QMUI builds its dialog from its own themed layout; here the views are plain and made
         * from the builder's context, so the theme id styles the Dialog window and not these
         * views.
         */
        public QMUIDialog create(int themeResId) {
            QMUIDialog dialog = new QMUIDialog(context, themeResId);
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(padding, padding, padding, padding);
            if (title != null) {
                TextView titleView = new TextView(context);
                titleView.setText(title);
                titleView.setTextSize(18);
                root.addView(titleView);
            }
            if (message != null) {
                TextView messageView = new TextView(context);
                messageView.setText(message);
                messageView.setPadding(0, padding / 2, 0, padding / 2);
                root.addView(messageView);
            }
            LinearLayout actions = new LinearLayout(context);
            actions.setGravity(Gravity.END);
            for (int i = 0; i < actionTexts.size(); i++) {
                Button button = new Button(context);
                button.setText(actionTexts.get(i));
                if (actionProps.get(i) == PROP_NEGATIVE) {
                    button.setTextColor(Color.RED);
                }
                int index = i;
                QMUIDialogAction.ActionListener listener = actionListeners.get(i);
                button.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onClick(dialog, index);
                    }
                });
                actions.addView(button);
            }
            root.addView(actions);
            dialog.setContentView(root);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            return dialog;
        }
    }
}
