package com.valtabex.pro.main.mvp.model.entity;

/**
 * No caller reads its fields yet.
 */
public class PermissionEntity {
}
