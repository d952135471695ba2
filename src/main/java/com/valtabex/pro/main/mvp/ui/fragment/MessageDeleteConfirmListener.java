/*
 * Delete action for the chat record dialog: it closes the dialog, asks the presenter to delete the
 * message by id, removes the row at the captured position, then shows the empty hint if no rows
 * remain.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import android.view.View;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.valtabex.pro.main.mvp.model.entity.Entity;
import com.valtabex.pro.main.mvp.model.entity.MessageEntity;
import com.valtabex.pro.main.mvp.presenter.MessagesPresenter;

class MessageDeleteConfirmListener implements QMUIDialogAction.ActionListener {
    final MessagesItemLongClickListener holder;
    final Entity entity;
    /**
     * Adapter position captured when the long press opened the dialog, used for the removal.
     */
    final int position;

    MessageDeleteConfirmListener(MessagesItemLongClickListener holder, Entity entity, int position) {
        this.holder = holder;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        dialog.dismiss();
        // The long-click handler creates this listener only for MessageEntity items, so the cast
        // holds.
        final MessageEntity msg = (MessageEntity) entity;
        // 删除消息
        ((MessagesPresenter) holder.fragment.mPresenter).deleteMessages(msg.getId());
        // 从列表中移除消息
        holder.fragment.adapter.remove(position);
        // 如果为空，显示空提示
        holder.fragment.emptyTxt.setVisibility(holder.fragment.adapter.getAllData().isEmpty() ? View.VISIBLE : View.GONE);
    }
}
