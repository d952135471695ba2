/*
 * Comparator that ranks Charming items by their integer value, largest first.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.mvp.model.entity.Charming;

import java.util.Comparator;

class CharmingComparator implements Comparator<Charming> {

    final CharmingSorter presenter;

    CharmingComparator(CharmingSorter presenter) {
        this.presenter = presenter;
    }

    // Sorts by value, highest first
    @Override
    public int compare(Charming charming, Charming t1) {
        // With values 3 and 7, t1 minus charming gives 7 - 3 = 4, which is positive, so the item
        // worth 7 sorts ahead of the item worth 3.
        return t1.getValue() - charming.getValue();
    }


}
