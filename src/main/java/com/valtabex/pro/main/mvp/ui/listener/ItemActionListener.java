package com.valtabex.pro.main.mvp.ui.listener;

import android.view.View;

/**
 * A list screen told about a tap on a part of one of its rows (the rows call onAction); the
 * screen handles it as a request to delete that item.
 */
public interface ItemActionListener<T> {
    void onDeleteRequest(int position, T item, View clickView);

    default void onAction(int position, T item, View clickView) {
        onDeleteRequest(position, item, clickView);
    }
}
