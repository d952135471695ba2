package com.valtabex.pro.main.mvp.model.entity;

/**
 * Base type of the rows in the message list.
 */
public abstract class Entity {
}
