package com.valtabex.pro.main.mvp.model.entity;

/**
 * Reply to video/heartbeat and video/start. No caller reads its fields yet.
 */
public class HeartBeatEntity {
}
