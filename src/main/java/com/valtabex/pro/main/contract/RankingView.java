/*
 * View contract that receives the Charming ranking list produced by a presenter.
 */
package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IView;
import com.valtabex.pro.main.mvp.model.entity.Charming;

import java.util.List;

public interface RankingView extends IView {
    void showCharmingRanking(List<Charming> rankingList);
}
