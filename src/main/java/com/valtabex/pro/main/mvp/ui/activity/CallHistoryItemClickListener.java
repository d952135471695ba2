/*
 * Opens the detail screen for a tapped call-history row and logs an analytics event for that tap.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import com.valtabex.pro.main.app.analytics.AnalyticsManager;
import com.valtabex.pro.main.mvp.model.entity.CallHistoryEntity;
import com.valtabex.pro.main.mvp.ui.widget.adapter.RecyclerArrayAdapter;

class CallHistoryItemClickListener implements RecyclerArrayAdapter.OnItemClickListener {

    final CallHistoryActivity activity;

    CallHistoryItemClickListener(CallHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // A negative position names no row, so the tap is ignored before the adapter is asked for
        // an item.
        if(position < 0)return;
        CallHistoryEntity callHistoryEntity = activity.adapter.getItem(position);
        // A null entry skips both the navigation and the event, so only real entries are logged.
        if (callHistoryEntity != null) {
            // The detail screen gets everything it shows from the row itself: the id, nickname,
            // portrait, VIP flag and online state.
            activity.startActivity(CallHistoryDetailActivity.createIntent(activity, callHistoryEntity.getId(), callHistoryEntity.getNick_name(), callHistoryEntity.getPortrait(),callHistoryEntity.isVip(), callHistoryEntity.getOnline()));
            AnalyticsManager.getInstance().logEvent("callHistory_list_click_event");
        }
    }
}
