/*
 * Last step of an official list load. When the presenter still has a view, it sorts the list
 * through the presenter's sortEntities and passes it to showOfficials along with the refresh flag
 * given at construction.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.contract.OfficialView;
import com.valtabex.pro.main.mvp.model.entity.OfficialEntity;

import io.reactivex.functions.Consumer;

import java.util.List;

class OfficialListConsumer implements Consumer<List<OfficialEntity>> {
    final OfficialPresenter presenter;
    final boolean refresh;

    OfficialListConsumer(OfficialPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void accept(List<OfficialEntity> list) throws Exception {
        // If the view is null, the list is dropped without sorting.
        if (presenter.mRootView != null) {
            OfficialView view = (OfficialView) presenter.mRootView;
            boolean refresh = this.refresh;
            presenter.sortEntities(list);
            view.showOfficials(refresh, list);
        }
    }
}
