package com.valtabex.pro.main.app.core.rtm;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.Utils;
import com.valtabex.pro.R;
import com.valtabex.pro.main.app.ValtabexApplication;
import com.valtabex.pro.main.app.greendao.TextMessageEntity;
import com.valtabex.pro.main.app.notification.NotificationHelper;
import com.valtabex.pro.main.app.session.ChatSessionManager;
import com.valtabex.pro.main.mvp.model.entity.NotificationInfo;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

/**
 * Holds the app's one RTM client, created with the app's Agora app id on first use. It is the
 * client's listener: a peer's message arrives in onMessageReceived.
 */
public class RtmClientManager implements RtmClientListener {
    private static final RtmClientManager INSTANCE = new RtmClientManager();
    private RtmClient rtmClient;

    private RtmClientManager() {
    }

    public static RtmClientManager getInstance() {
        return INSTANCE;
    }

    public synchronized RtmClient getRtmClient() {
        if (rtmClient == null) {
            rtmClient = RtmClient.createInstance(Utils.getApp(), Utils.getApp().getString(R.string.agora_app_id), this);
        }
        return rtmClient;
    }

    /**
     * A peer's chat message: kept in the chat database as received (read when its chat is open),
     * posted on the event bus under "on_message_received" for the open screens, and announced
     * by a notification when its chat is not open.
     */
    @Override
    public void onMessageReceived(RtmMessage message, String peerId) {
        int userId;
        try {
            userId = Integer.parseInt(peerId);
        } catch (NumberFormatException e) {
            return;
        }
        boolean open = ChatSessionManager.getInstance(Utils.getApp()).isInChat(peerId);
        TextMessageEntity entity = fromText(message.getText());
        entity.setFromUserId(SPStaticUtils.getInt("user_id"));
        entity.setChatUserId(userId);
        entity.setSendFlag(0);
        entity.setReadFlag(open ? 1 : 0);
        entity.setTimestamp(System.currentTimeMillis());
        ((ValtabexApplication) Utils.getApp()).getDbHelper().insertMessage(entity);
        EventBus.getDefault().post(entity, "on_message_received");
        if (!open) {
            String title = entity.getOther_nick_name() == null || entity.getOther_nick_name().isEmpty()
                    ? "ID:" + peerId : entity.getOther_nick_name();
            NotificationHelper.getInstance(Utils.getApp()).show(new NotificationInfo(userId, title, preview(entity)), true);
        }
    }

    /** What a chat message says in a notification: its text, or the kind of media it carries. */
    private static String preview(TextMessageEntity entity) {
        switch (entity.getMessageType()) {
            case 1:
                return "[" + Utils.getApp().getString(R.string.image) + "]";
            case 2:
                return "[" + Utils.getApp().getString(R.string.gift) + "]";
            case 3:
                return "[" + Utils.getApp().getString(R.string.voice) + "]";
            default:
                return entity.getContent();
        }
    }

    /**
     * A chat message as it travels over RTM: JSON with its type, content (text, or the uploaded
     * file's address, or the gift id), voice length, and the sender's nickname and portrait.
     */
    public static String toText(TextMessageEntity entity) {
        try {
            return new JSONObject()
                    .put("type", entity.getMessageType())
                    .put("content", entity.getContent())
                    .put("duration", entity.getDuration())
                    .put("nick_name", entity.getNick_name())
                    .put("portrait", entity.getPortrait())
                    .toString();
        } catch (JSONException e) {
            return entity.getContent();
        }
    }

    /** Reads toText's JSON; any other text is a plain text message. */
    static TextMessageEntity fromText(String text) {
        TextMessageEntity entity = new TextMessageEntity();
        try {
            JSONObject json = new JSONObject(text);
            entity.setMessageType(json.optInt("type"));
            entity.setContent(json.optString("content"));
            entity.setDuration(json.optInt("duration"));
            entity.setChatNickName(json.optString("nick_name"));
            entity.setChatPortrait(json.optString("portrait"));
        } catch (JSONException e) {
            entity.setMessageType(0);
            entity.setContent(text);
        }
        return entity;
    }
}
