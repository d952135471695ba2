package com.valtabex.pro.main.app.analytics;

import java.util.Map;

/**
 * Callers pass the final event name; the two-argument form may receive null params.
 */
public interface AnalyticsTracker {

    /**
     * 记录一个事件
     * @param event 事件名称
     */
    void logEvent(String event);

    /**
     * 记录一个事件
     * @param event 事件名称
     * @param bundle 参数包
     */
    void logEvent(String event, Map<String, String> bundle);
}
