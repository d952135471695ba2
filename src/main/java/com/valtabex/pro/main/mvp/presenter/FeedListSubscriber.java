/*
 * Merges one page of feed data into ExplorePresenter when the response code is "0". It advances
 * the presenter's page counter, replaces or extends feedList depending on refresh, and picks the
 * matching adapter notification.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.FeedEntity;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class FeedListSubscriber extends ErrorHandleSubscriber<BaseResponse<List<FeedEntity>>> {

    final boolean refresh;
    final ExplorePresenter presenter;

    FeedListSubscriber(ExplorePresenter presenter, RxErrorHandler errorHandler, final boolean refresh) {
        super(errorHandler);
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onNext(BaseResponse<List<FeedEntity>> listBaseResponse) {
        if ("0".equals(listBaseResponse.getCode())) {
            List<FeedEntity> list = listBaseResponse.getData();
            // The page number goes up on every successful response, whether or not it is a
            // refresh.
            presenter.page++;
            if (refresh) {
                presenter.feedList.clear();
            }
            // insertStart is read after the optional clear, so a refresh gives 0. With 20 items
            // loaded and 10 arriving, insertStart is 20 and positions 20 to 29 are announced.
            presenter.insertStart = presenter.feedList.size();
            presenter.feedList.addAll(list);
            if (refresh) {
                // A refresh replaces every row, so a full change notification is used rather than
                // a range.
                presenter.feedAdapter.notifyDataSetChanged();
            } else {
                presenter.feedAdapter.notifyItemRangeInserted(presenter.insertStart, list.size());
            }
        }
    }
}
