/*
 * Mutable indicator entry holding an id and a selected flag. Each field has both a setter and a
 * getter, and both default to 0 and false.
 */
package com.valtabex.pro.main.mvp.model.entity;

public class IndicatorEntity {
    private int id;
    private boolean selected;

    public void setId(int id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public boolean isSelected() {
        return selected;
    }
}
