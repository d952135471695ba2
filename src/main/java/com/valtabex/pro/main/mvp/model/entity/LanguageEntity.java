/*
 * Mutable language option with an id, a name, a lang string and a selected flag. Every field has a
 * setter, so callers build and update entries in place. id is set here but never returned.
 */
package com.valtabex.pro.main.mvp.model.entity;

public class LanguageEntity {
    private int id;
    private String name;
    private String lang;
    private boolean selected;

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }
}
