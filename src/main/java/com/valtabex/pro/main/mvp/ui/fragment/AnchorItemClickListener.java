/*
 * Turns a click on a row of the host fragment's adapter into a launch of AnchorDetailActivity,
 * copying eight fields of the clicked Anchors entry into the intent as extras under fixed string
 * keys that the detail screen reads.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import android.content.Intent;

import com.valtabex.pro.main.mvp.model.entity.Anchors;
import com.valtabex.pro.main.mvp.ui.activity.AnchorDetailActivity;
import com.valtabex.pro.main.mvp.ui.widget.adapter.RecyclerArrayAdapter;

class AnchorItemClickListener implements RecyclerArrayAdapter.OnItemClickListener {

    /**
     * Supplies the adapter that clicked items are read from and the activity that starts the
     * detail screen.
     */
    final AnchorHostFragment host;

    AnchorItemClickListener(AnchorHostFragment fragment) {
        this.host = fragment;
    }

    @Override
    public void onItemClick(int position) {
        // A negative position is dropped before the adapter is read.
        if (position < 0) {
            return;
        }
        Anchors anchor = (Anchors) host.adapter.getItem(position);
        Intent intent = new Intent(host.getActivity(), AnchorDetailActivity.class);
        intent.putExtra("id", anchor.getId());
        intent.putExtra("nick_name", anchor.getNick_name());
        intent.putExtra("portrait", anchor.getPortrait());
        intent.putExtra("age", anchor.getAge());
        intent.putExtra("nationality", anchor.getNationality());
        intent.putExtra("about_me", anchor.getAbout_me());
        intent.putExtra("online", anchor.getOnline());
        intent.putExtra("gender", anchor.getGender());
        host.getActivity().startActivity(intent);
    }
}
