/*
 * Orders OfficialEntity items by s_time as a Double, largest first. The arguments are swapped in
 * the comparison, so times 5 and 9 sort as 9, then 5.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.mvp.model.entity.OfficialEntity;

import java.util.Comparator;

class OfficialTimeComparator implements Comparator<OfficialEntity> {
    final OfficialPresenter presenter;

    OfficialTimeComparator(OfficialPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int compare(OfficialEntity entity, OfficialEntity entity1) {
        return Double.valueOf(entity1.getS_time()).compareTo(Double.valueOf(entity.getS_time()));
    }
}
