package com.valtabex.pro.main.app.utils;

/**
 * Constants shared between screens.
 */
public final class ConstantClassField {
    private ConstantClassField() {
    }

    /**
     * The steps of phone binding, in the order the user meets them; PhoneBindingActivity.switchFragment
     * shows the fragment of each.
     */
    public enum PhoneBindingFragmentType {
        START, INPUT_PHONE, INPUT_CODE, VERIFY, SUCCESS, ERROR
    }
}
