package com.valtabex.pro.main.mvp.model.entity;

/**
 * A blocked user. No caller reads its fields yet.
 */
public class BlockedEntity {
}
