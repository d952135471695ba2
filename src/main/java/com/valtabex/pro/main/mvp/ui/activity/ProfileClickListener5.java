/*
 * Click listener for a ProfileActivity view that forwards debounced taps to onViewClicked. Butter
 * Knife's DebouncingOnClickListener calls doClick and ignores further clicks until the pending one
 * is processed.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileClickListener5 extends DebouncingOnClickListener {
    final ProfileActivity_ViewBinding binding;
    final ProfileActivity activity;

    ProfileClickListener5(ProfileActivity_ViewBinding profileactivity_viewbinding, ProfileActivity profileactivity) {
        this.binding = profileactivity_viewbinding;
        activity = profileactivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
