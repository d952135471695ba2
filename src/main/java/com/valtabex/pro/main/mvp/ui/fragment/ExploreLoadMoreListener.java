/*
 * Paginate callbacks for the explore feed: loading more asks the presenter for the next page, and
 * the fragment's loading flag holds off repeat requests.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import com.paginate.Paginate;
import com.valtabex.pro.main.mvp.presenter.ExplorePresenter;

class ExploreLoadMoreListener implements Paginate.Callbacks {

    final ExploreFragment fragment;

    ExploreLoadMoreListener(ExploreFragment fragment) {
        this.fragment = fragment;
    }

    // 加载下一页
    @Override
    public void onLoadMore() {
        ((ExplorePresenter) fragment.mPresenter).loadFeeds(false);
    }

    // 是否正在加载
    @Override
    public boolean isLoading() {
        return fragment.loading;
    }

    // 是否已全部加载
    @Override
    public boolean hasLoadedAllItems() {
        // Pagination never reports completion, so reaching the end always triggers another load.
        return false;
    }

}
