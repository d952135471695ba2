/*
 * Subscriber used by RankingPresenter for the charm ranking reply. It writes only through that
 * presenter's view.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.Charming;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Receives a ranking, orders it by value (highest first, CharmingComparator) and shows it. Any
 * code but "0" shows the server's message.
 */
class CharmingSorter extends ErrorHandleSubscriber<BaseResponse<List<Charming>>> {
    final RankingPresenter presenter;

    CharmingSorter(RankingPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<List<Charming>> response) {
        // A failed reply returns here, so the view gets either the message or the list, never
        // both.
        if (!"0".equals(response.getCode())) {
            presenter.mRootView.showMessage(response.getMsg());
            return;
        }
        // The list is sorted as a new copy, and a null data field leaves it empty. For example, a
        // "0" reply with no data shows an empty ranking.
        List<Charming> list = new ArrayList<>();
        if (response.getData() != null) {
            list.addAll(response.getData());
        }
        // Collections.sort is stable, so entries the comparator counts as equal keep the order the
        // server sent them in.
        Collections.sort(list, new CharmingComparator(this));
        presenter.mRootView.showCharmingRanking(list);
    }
}
