/*
 * Handles a tap on a video tile in the anchor detail list. It stores the tapped item in the
 * activity's currentVideo field. It then either opens the unlock screen for a result or starts
 * playback, and logs an analytics event for the path taken.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import com.blankj.utilcode.util.SPStaticUtils;
import com.valtabex.pro.main.app.analytics.AnalyticsManager;
import com.valtabex.pro.main.mvp.model.entity.PrivateVideo;
import com.valtabex.pro.main.mvp.ui.widget.adapter.RecyclerArrayAdapter;

class AnchorDetailItemClickListener implements RecyclerArrayAdapter.OnItemClickListener {

    final AnchorDetailActivity activity;

    AnchorDetailItemClickListener(AnchorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // A negative position returns before getItem is called, so currentVideo is left unchanged
        // and no event is logged.
        if (position < 0) {
            return;
        }

        activity.currentVideo = (PrivateVideo) activity.videoAdapter.getItem(position);
        // Locked items open the unlock screen for non-VIP users, otherwise they are played
        if (!SPStaticUtils.getBoolean("user_is_vip")
                && activity.currentVideo.isLocked()) {
            // Cost passed to the unlock screen is 5 by default and 10 when the video's type is 1;
            // for example, a type 2 video is sent with 5.
            int integral = 5;
            if (activity.currentVideo.getType() == 1) {
                integral = 10;
            }
            // Request code 1001 is how the activity recognises the unlock screen's result;
            // currentVideo is already set above when this call is made.
            activity.startActivityForResult(UnlockAlbumsActivity.newIntent(activity,
                    activity.currentVideo.getId(), integral, activity.currentVideo.getType()), 1001);
            AnalyticsManager.getInstance().logEvent("personalpage_video_unlock_event");
        } else {
            activity.toAlbumsPlayer((PrivateVideo) activity.videoAdapter.getItem(position));
            AnalyticsManager.getInstance().logEvent("personalpage_video_play_event");
        }

    }
}
