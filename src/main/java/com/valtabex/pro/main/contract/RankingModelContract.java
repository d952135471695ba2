/*
 * Model contract for two rankings, charming and top giver. Each is requested by a category string
 * and an update flag, and both return lists of Charming.
 */
package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IModel;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.Charming;

import io.reactivex.Observable;

import java.util.List;

public interface RankingModelContract extends IModel {
    Observable<BaseResponse<List<Charming>>> getCharmingRanking(String category, boolean update);
    Observable<BaseResponse<List<Charming>>> getTopGiverRanking(String category, boolean update);
}
