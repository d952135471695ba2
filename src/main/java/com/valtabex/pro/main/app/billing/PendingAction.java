package com.valtabex.pro.main.app.billing;

/**
 * A step that failed and can be run again, e.g. from a "resubmit" button.
 */
public interface PendingAction {
    void execute();
}
