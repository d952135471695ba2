/*
 * Receives one page of stored text messages for TextChatPresenter. It raises messageOffset by 50
 * on every call, passes the page and the refresh flag to the view if one is attached, and then
 * looks at the page's last message. If that message is unread, it is marked read and written back
 * through the application's database helper.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.blankj.utilcode.util.Utils;
import com.valtabex.pro.main.app.ValtabexApplication;
import com.valtabex.pro.main.app.greendao.TextMessageEntity;

import io.reactivex.functions.Consumer;

import java.util.List;

class TextMessagesConsumer implements Consumer<List<TextMessageEntity>> {
    final TextChatPresenter presenter;
    final boolean refresh;

    TextMessagesConsumer(TextChatPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void accept(List<TextMessageEntity> textMessageEntities) throws Exception {
        // The step is a fixed 50 whatever the page size, so even empty pages move the offset: 0,
        // then 50, then 100 after three calls.
        presenter.messageOffset += 50;
        if (presenter.mRootView != null) {
            presenter.mRootView.showTextMessages(refresh, textMessageEntities);
        }
        if (textMessageEntities != null && !textMessageEntities.isEmpty()) {
            // Mark the last message of the page as read and persist it
            TextMessageEntity lastMessage = textMessageEntities.get(textMessageEntities.size() - 1);
            // A read state of 0 is treated as unread. Only that case is switched to 1 and
            // persisted, which avoids a database write for a message already marked.
            if (lastMessage.getReadState() == 0) {
                lastMessage.setReadState(1);
                ((ValtabexApplication) Utils.getApp()).getDbHelper().updateMessage(lastMessage);
            }
        }
    }
}
