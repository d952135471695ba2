package com.luck.picture.lib.entity;

/**
 * Stand-in for PictureSelector's LocalMedia: one picked item, a file on this device.
 */
public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
