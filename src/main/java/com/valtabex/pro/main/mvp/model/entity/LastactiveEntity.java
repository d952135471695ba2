/*
 * Holds one server value, off_durition, read back through its only getter.
 */
package com.valtabex.pro.main.mvp.model.entity;

public class LastactiveEntity {
    private long off_durition;

    public long getOff_durition() {
        return off_durition;
    }
}
