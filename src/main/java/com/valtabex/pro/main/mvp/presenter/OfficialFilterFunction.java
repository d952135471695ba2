/*
 * Flattens a list of OfficialEntity into a stream of single entities for OfficialPresenter. Only
 * entities whose user id matches the stored one pass, as checked by UserIdPredicate.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.mvp.model.entity.OfficialEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

class OfficialFilterFunction implements Function<List<OfficialEntity>, ObservableSource<OfficialEntity>> {

    final OfficialPresenter presenter;

    OfficialFilterFunction(OfficialPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<OfficialEntity> apply(List<OfficialEntity> entities) throws Exception {
        // An empty list gives an empty stream, and surviving items keep their list order.
        return Observable.fromIterable(entities).filter(new UserIdPredicate(this));
    }
}
