/*
 * Opens a screen for the tapped message row: the custom entry leads to OfficialActivity, while a
 * user message is marked read, redrawn and opened in TextChatActivity with the sender's id,
 * nickname, portrait, vip flag and online state. Any other entity type does nothing.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import android.content.Intent;

import com.valtabex.pro.main.mvp.model.entity.Entity;
import com.valtabex.pro.main.mvp.model.entity.MessageCustomEntity;
import com.valtabex.pro.main.mvp.model.entity.MessageEntity;
import com.valtabex.pro.main.mvp.ui.activity.OfficialActivity;
import com.valtabex.pro.main.mvp.ui.activity.TextChatActivity;
import com.valtabex.pro.main.mvp.ui.widget.adapter.RecyclerArrayAdapter;

class MessagesItemClickListener implements RecyclerArrayAdapter.OnItemClickListener {

    final MessagesFragment fragment;

    MessagesItemClickListener(MessagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        // A negative position, such as RecyclerView's -1 for no position, is ignored before
        // getItem is called.
        if (position < 0) return;
        final Entity entity = fragment.adapter.getItem(position);
        if (entity instanceof MessageCustomEntity) {

            // Nothing on the custom entry is changed before the official screen opens.
            fragment.startActivity(new Intent(fragment.getContext(), OfficialActivity.class));

        } else if (entity instanceof MessageEntity) {

            final MessageEntity message = (MessageEntity) entity;

            // 设置已读
            message.setReaded(1);
            // 通知刷新
            fragment.adapter.notifyItemChanged(position);

            // 跳转私聊
            fragment.startActivity(TextChatActivity.newIntent(
                    fragment.getContext(),
                    message.getId(),
                    message.getNick_name(),
                    message.getPortrait(),
                    message.isIs_vip(),
                    message.getOnline()));
        }
    }

}
