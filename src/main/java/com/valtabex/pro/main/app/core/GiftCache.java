/*
 * Keeps the most recently loaded gift list in one shared instance so gifts can be looked up by id.
 */
package com.valtabex.pro.main.app.core;

import com.valtabex.pro.main.mvp.model.entity.GiftResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class GiftCache {

    public static GiftCache getInstance() {
        return InstanceHolder.instance;
    }

    private static class InstanceHolder {
        private static GiftCache instance = new GiftCache();
    }

    private List<GiftResponse> gifts;

    public GiftCache() {
        gifts = new ArrayList<>();
    }

    public GiftResponse findById(int id) {
        // Returns the first gift with a matching id, so the earlier entry wins when ids repeat.
        // Returns null when no gift matches.
        return CollectionsKt.firstOrNull(gifts, item -> item.getId()==id);
    }

    /**
     * Returns the live list, so a caller that mutates it changes the cache.
     */
    public List<GiftResponse> getGifts() {
        return gifts;
    }

    public void setGifts(List<GiftResponse> gifts) {
        if (gifts == null) {
            return;
        }

        // The new gifts are copied into the existing list, so lists already obtained from getGifts
        // see the new contents.
        this.gifts.clear();
        this.gifts.addAll(gifts);
    }
}
