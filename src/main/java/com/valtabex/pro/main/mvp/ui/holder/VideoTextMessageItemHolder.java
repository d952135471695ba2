/*
 * Shows one stored in-call text message in a row: a sender label and the message text.
 */
package com.valtabex.pro.main.mvp.ui.holder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.base.BaseHolder;
import com.valtabex.pro.R;
import com.valtabex.pro.main.app.greendao.TextMessageEntity;

/**
 * One in-call text message (item_video_text_chat): who said it, and what.
 */
public class VideoTextMessageItemHolder extends BaseHolder<TextMessageEntity> {
    private final TextView tvName;
    private final TextView tvContent;

    /**
     * Both views are looked up once here, and each bind only sets their text.
     */
    public VideoTextMessageItemHolder(View itemView) {
        super(itemView);
        tvName = itemView.findViewById(R.id.tv_video_text_name);
        tvContent = itemView.findViewById(R.id.tv_video_text_content);
    }

    @Override
    public void setData(@NonNull TextMessageEntity data, int position) {
        // direction 1: this user sent it; 0: the peer did.
        tvName.setText(data.getDirection() == 1
                ? itemView.getContext().getString(R.string.call_text_me)
                : data.getOther_nick_name());
        // The content is shown as stored, whatever the message's direction.
        tvContent.setText(data.getContent());
    }
}
