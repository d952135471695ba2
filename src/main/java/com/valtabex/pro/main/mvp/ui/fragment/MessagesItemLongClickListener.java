/*
 * Long-press handler for message rows that asks before deleting a chat record: user messages open
 * a confirm dialog with separate cancel and delete action objects, and the return value tells the
 * adapter whether the press was consumed.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import android.view.View;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.valtabex.pro.R;
import com.valtabex.pro.main.mvp.model.entity.Entity;
import com.valtabex.pro.main.mvp.model.entity.MessageCustomEntity;
import com.valtabex.pro.main.mvp.model.entity.MessageEntity;
import com.valtabex.pro.main.mvp.ui.widget.adapter.RecyclerArrayAdapter;

class MessagesItemLongClickListener implements RecyclerArrayAdapter.OnItemLongClickListener {

    /**
     * Read by the delete action to reach the presenter, adapter and empty text.
     */
    final MessagesFragment fragment;

    MessagesItemLongClickListener(MessagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(View view, int position) {
        if (position < 0) return false;
        final Entity entity = fragment.adapter.getItem(position);
        // The custom entry offers no delete, so the press is not consumed.
        if (entity instanceof MessageCustomEntity) return false;

        if (entity instanceof MessageEntity) {
            // 确认删除聊天记录的对话框
            new QMUIDialog.MessageDialogBuilder(fragment.getActivity())
                    .setTitle(R.string.tips)
                    .setMessage(R.string.del_chat_record)
                    .addAction(R.string.cancel, new MessageDeleteCancelListener(this))
                    .addAction(0, R.string.delete, 2, new MessageDeleteConfirmListener(this, entity, position))
                    .create(R.style.DialogTheme2).show();
            // True consumes the press once the dialog shows; deletion waits for the delete action.
            return true;
        }
        return false;

    }
}
