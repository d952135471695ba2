package com.valtabex.pro.main.mvp.model.entity;

/**
 * Reply to video/prepare. No caller reads its fields yet.
 */
public class VideoPrepareEntity {
}
