/*
 * Loads older chat history as the user scrolls. When the list can no longer scroll up, a loading
 * placeholder is put at the top and the presenter is asked for another page.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.valtabex.pro.main.mvp.model.entity.ChatLoadingEntity;

class TextChatScrollListener extends RecyclerView.OnScrollListener {
  final TextChatActivity activity;

  TextChatScrollListener(TextChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
  }

  @Override
  public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
    // Load the next page of history once the start is reached and the last page was full
    if (!recyclerView.canScrollVertically(-1) && activity.chatAdapter.getAllData().size() % 50 == 0 && !(kotlin.collections.CollectionsKt.firstOrNull(activity.chatAdapter.getAllData()) instanceof ChatLoadingEntity)) {
      // With 100 items the modulo test passes, but with 73 it fails, so a short page ends loading.
      // An empty list also passes, because 0 % 50 is 0 and a null first item is no placeholder.
      // The placeholder check stops a second load while one is pending.
      activity.chatAdapter.insert(new ChatLoadingEntity(), 0);
      activity.chatAdapter.notifyItemChanged(1);
      // Scrolling to 0 keeps the new placeholder in view.
      recyclerView.scrollToPosition(0);
      activity.mPresenter.loadMessages(false, activity.userId);
    }
  }
}
