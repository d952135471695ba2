package com.qmuiteam.qmui.widget.dialog;

/** Stand-in for QMUI's QMUIDialogAction: the listener of a dialog's action button. */
public class QMUIDialogAction {
    private QMUIDialogAction() {
    }

    public interface ActionListener {
        /** index is the action's place among the dialog's actions, from 0. */
        void onClick(QMUIDialog dialog, int index);
    }
}
