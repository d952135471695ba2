/*
 * Loads the saved official history from the "official" preferences file. Each string in the
 * "official_history" set is parsed as JSON into an OfficialEntity, the whole list is emitted once,
 * and then the stream completes.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.valtabex.pro.main.app.utils.JsonUtils;
import com.valtabex.pro.main.mvp.model.entity.OfficialEntity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

class OfficialHistorySubscriber implements ObservableOnSubscribe<List<OfficialEntity>> {
    final OfficialPresenter presenter;

    OfficialHistorySubscriber(OfficialPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void subscribe(ObservableEmitter<List<OfficialEntity>> emitter) throws Exception {
        // A string set has no defined order, so the emitted list comes out in no particular order.
        Set<String> json = SPStaticUtils.getStringSet("official_history", SPUtils.getInstance("official"));
        LogUtils.eTag(presenter.TAG, "set size : " + json.size());
        // An empty set emits no list at all, only completion, so onNext consumers are never called
        // for it.
        if (!json.isEmpty()) {
            List<OfficialEntity> l = new ArrayList<>();
            for (String s : json) {
                OfficialEntity entity = JsonUtils.fromJson(s, OfficialEntity.class);
                l.add(entity);
            }
            emitter.onNext(l);
        }
        emitter.onComplete();
    }
}
