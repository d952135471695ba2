package com.valtabex.pro.main.app.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Gson parsing that answers null for text that is not JSON of the type.
 */
public final class JsonUtils {
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static <T> T fromJson(String json, Class<T> type) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
