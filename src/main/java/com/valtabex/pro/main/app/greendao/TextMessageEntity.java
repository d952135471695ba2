/*
 * RtmClientManager.fromText fills type, content, duration and the other side's nickname and
 * portrait from a received JSON message. onMessageReceived then adds the ids, direction, read flag
 * and time. DbHelper stores the message and later selects by meID, userID, read and time. Each
 * name in the second set reads or writes one of the plain fields, so a write under either name
 * changes both views.
 */
package com.valtabex.pro.main.app.greendao;

import com.valtabex.pro.main.mvp.model.entity.TextChatType;

/**
 * One chat message kept in the local database (table TEXT_MESSAGE_ENTITY), written by hand in the
 * shape greenDAO's generator gives an entity. meID is this user, userID the other side; direction 1
 * is a message this user sent, 0 one received. messageType: 0 text, 1 image, 2 gift (content is the
 * gift id), 3 voice (duration in seconds). status is not stored: 0 sent, 1 sending, 2 failed, 3
 * playing. The screens read the same fields under a second set of names, given below them.
 */
public class TextMessageEntity implements TextChatType {
    /**
     * Row key, boxed so that a message not yet inserted can hold null.
     */
    private Long id;
    private int meID;
    private int userID;
    /**
     * Milliseconds since the epoch; received messages take System.currentTimeMillis() on arrival,
     * and DbHelper picks and orders its pages by it.
     */
    private long time;
    private String message_info;
    private int message_type;
    /**
     * This user's own nickname and portrait; toText sends them so the peer can show the sender.
     */
    private String nick_name;
    private String portrait;
    /**
     * The peer's nickname from the JSON's nick_name; optString gives "" when it is missing, and an
     * empty name makes the notification title "ID:" plus the peer id, e.g. "ID:42".
     */
    private String other_nick_name;
    private String other_portrait;
    /**
     * 1 read, 0 unread: a message arriving while its chat is open is stored as 1, and markRead
     * turns every 0 of a conversation into 1.
     */
    private int read;
    private int direction;
    private int duration;
    private String localPath;
    /**
     * Transient, so Java serialization and Gson skip it; each new object starts at 0, sent.
     */
    private transient int status;

    public TextMessageEntity() {
    }

    /**
     * Takes every stored field in declaration order; status stays 0.
     */
    public TextMessageEntity(Long id, int meID, int userID, long time, String message_info, int message_type,
                             String nick_name, String portrait, String other_nick_name, String other_portrait,
                             int read, int direction, int duration, String localPath) {
        this.id = id;
        this.meID = meID;
        this.userID = userID;
        this.time = time;
        this.message_info = message_info;
        this.message_type = message_type;
        this.nick_name = nick_name;
        this.portrait = portrait;
        this.other_nick_name = other_nick_name;
        this.other_portrait = other_portrait;
        this.read = read;
        this.direction = direction;
        this.duration = duration;
        this.localPath = localPath;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getMeID() {
        return meID;
    }

    public void setMeID(int meID) {
        this.meID = meID;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getMessage_info() {
        return message_info;
    }

    public void setMessage_info(String message_info) {
        this.message_info = message_info;
    }

    public int getMessage_type() {
        return message_type;
    }

    public void setMessage_type(int message_type) {
        this.message_type = message_type;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getOther_nick_name() {
        return other_nick_name;
    }

    public void setOther_nick_name(String other_nick_name) {
        this.other_nick_name = other_nick_name;
    }

    public String getOther_portrait() {
        return other_portrait;
    }

    public void setOther_portrait(String other_portrait) {
        this.other_portrait = other_portrait;
    }

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    // The chat screen's names for the same fields.

    public int getFromUserId() {
        // For a received message this is still this user's id: onMessageReceived calls
        // setFromUserId with the saved user_id, not the peer's.
        return meID;
    }

    public void setFromUserId(int fromUserId) {
        this.meID = fromUserId;
    }

    public int getChatUserId() {
        return userID;
    }

    public void setChatUserId(int chatUserId) {
        this.userID = chatUserId;
    }

    /**
     * The received JSON's nick_name lands here in other_nick_name, not in nick_name, so the
     * sender's name reads as the other side's.
     */
    public void setChatNickName(String chatNickName) {
        this.other_nick_name = chatNickName;
    }

    public void setChatPortrait(String chatPortrait) {
        this.other_portrait = chatPortrait;
    }

    public int getMessageType() {
        return message_type;
    }

    public void setMessageType(int messageType) {
        this.message_type = messageType;
    }

    /**
     * Same value as getMessageType and getMessage_type.
     */
    public int getSubType() {
        return message_type;
    }

    public String getContent() {
        return message_info;
    }

    public void setContent(String content) {
        this.message_info = content;
    }

    /** A voice message's content is the address of its uploaded file. */
    public String getVoiceUrl() {
        // The same field as getContent.
        return message_info;
    }

    public void setSendFlag(int sendFlag) {
        // Writes direction; onMessageReceived passes 0 for a received message.
        this.direction = sendFlag;
    }

    public void setReadFlag(int readFlag) {
        this.read = readFlag;
    }

    public int getReadState() {
        return read;
    }

    /**
     * Same field as setReadFlag and setRead.
     */
    public void setReadState(int readState) {
        this.read = readState;
    }

    public void setTimestamp(long timestamp) {
        this.time = timestamp;
    }

    public int getState() {
        return status;
    }

    /**
     * Both getState and getSendStatus return status.
     */
    public int getSendStatus() {
        return status;
    }
}
