/*
 * Shows stored TextMessageEntity records as item_video_text_chat rows, each filled by a
 * VideoTextMessageItemHolder, from the list passed to the constructor.
 */
package com.valtabex.pro.main.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.valtabex.pro.R;
import com.valtabex.pro.main.app.greendao.TextMessageEntity;
import com.valtabex.pro.main.mvp.ui.holder.VideoTextMessageItemHolder;

import java.util.List;

public class VideoTextChatListAdapter extends DefaultAdapter<TextMessageEntity> {

    /**
     * Passes the list to the base class; the view type is ignored below, so every row uses the
     * same layout and holder.
     */
    public VideoTextChatListAdapter(List<TextMessageEntity> infos) {
        super(infos);
    }


    @Override
    @NonNull
    public BaseHolder<TextMessageEntity> getHolder(@NonNull View v, int viewType) {
        return new VideoTextMessageItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_video_text_chat;
    }
}
