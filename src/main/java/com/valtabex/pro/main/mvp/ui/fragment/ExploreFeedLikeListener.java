/*
 * Toggles a feed's like state on item click: the entity's current isLiked flag decides whether the
 * explore presenter is asked to unlike or like it.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import android.support.annotation.NonNull;
import android.view.View;

import com.valtabex.pro.main.mvp.model.entity.FeedEntity;
import com.valtabex.pro.main.mvp.presenter.ExplorePresenter;
import com.valtabex.pro.main.mvp.ui.adapter.FeedAdapter;

class ExploreFeedLikeListener implements FeedAdapter.FeedItemListener<FeedEntity> {

    final ExploreFragment fragment;

    ExploreFeedLikeListener(ExploreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(@NonNull View view, int viewType, @NonNull FeedEntity feedEntity, int position) {
        // The entity goes along with its id, and the cast throws ClassCastException unless the
        // fragment's mPresenter is an ExplorePresenter.
        if (feedEntity.isLiked()) {
            ((ExplorePresenter) fragment.mPresenter).unlikeFeed(feedEntity.getId(), feedEntity);
        } else {
            ((ExplorePresenter) fragment.mPresenter).likeFeed(feedEntity.getId(), feedEntity);
        }
    }
}
