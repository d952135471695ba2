/*
 * One feed post with getters only, except for liked. liked alone has a setter, so code can change
 * it in place without replacing the object.
 */
package com.valtabex.pro.main.mvp.model.entity;

public class FeedEntity {
    private int id;
    private boolean liked;
    private String nick_name;
    private String content;
    private String image;

    public int getId() {
        return id;
    }

    public boolean isLiked() {
        return liked;
    }

    /**
     * Changes only the local object; nothing here sends the change anywhere.
     */
    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }
}
