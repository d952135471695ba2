package com.valtabex.pro.main.mvp.model.entity;

/**
 * Reply to private/video/unlock. No caller reads its fields yet.
 */
public class MediaEntity {
}
