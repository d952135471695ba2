/*
 * Handles a tap on a followed entry by opening AnchorDetailActivity, with that entry's profile
 * fields carried as Intent extras.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.DefaultAdapter;
import com.valtabex.pro.main.mvp.model.entity.FollowEntity;

import timber.log.Timber;

class FollowItemClickListener implements DefaultAdapter.OnRecyclerViewItemClickListener<FollowEntity> {

    final FollowActivity activity;

    FollowItemClickListener(FollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(@NonNull View view, int position, @NonNull FollowEntity data, int type) {
        // Logs id, nick name and follow flag joined with no separator, at error level.
        Timber.e(data.getId() + data.getNick_name() + data.isFollowed());

        Intent intent = new Intent(activity.getActivity(), AnchorDetailActivity.class);
        // Extras are keyed by the entity's field names, so AnchorDetailActivity has to read these
        // same keys; the intent is built and started from activity.getActivity(), which must
        // return a live Activity.
        intent.putExtra("id", data.getId());
        intent.putExtra("nick_name", data.getNick_name());
        intent.putExtra("portrait", data.getPortrait());
        intent.putExtra("age", data.getAge());
        intent.putExtra("nationality", data.getNationality());
        intent.putExtra("about_me", data.getAbout_me());
        intent.putExtra("online", data.getOnline());
        activity.getActivity().startActivity(intent);
    }
}
