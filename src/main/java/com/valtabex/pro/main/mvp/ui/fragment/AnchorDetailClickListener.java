/*
 * Opens the detail screen for one anchor card. The listener keeps the Anchors entry it was built
 * with and, on click, copies that entry's fields into an Intent as extras for
 * AnchorDetailActivity.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.valtabex.pro.main.mvp.model.entity.Anchors;
import com.valtabex.pro.main.mvp.ui.activity.AnchorDetailActivity;

class AnchorDetailClickListener implements android.view.View.OnClickListener {
    final SearchFragment.AnchorPagerAdapter owner;
    final Anchors anchor;

    AnchorDetailClickListener(SearchFragment.AnchorPagerAdapter anchorpageradapter, Anchors anchors)
    {
        owner = anchorpageradapter;
        anchor = anchors;
    }

    @Override
    public void onClick(View v) {
        // The context is the clicked card's, the activity of the adapter's enclosing SearchFragment.
        Intent intent = new Intent(v.getContext(), AnchorDetailActivity.class);
        // The extras go under fixed string keys, so the detail screen must read these same names.
        // The values are read from the held anchor at click time, not when the listener is built.
        intent.putExtra("id", anchor.getId());
        intent.putExtra("nick_name", anchor.getNick_name());
        intent.putExtra("portrait", anchor.getPortrait());
        intent.putExtra("age", anchor.getAge());
        intent.putExtra("nationality", anchor.getNationality());
        intent.putExtra("about_me", anchor.getAbout_me());
        intent.putExtra("online", anchor.getOnline());
        intent.putExtra("gender", anchor.getGender());
        v.getContext().startActivity(intent);
    }

}
