/*
 * Map step used by RankingCacheTransformer that returns the BaseResponse held in an RxCache Reply,
 * so callers see the plain response type.
 */
package com.valtabex.pro.main.mvp.model;

import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.Charming;

import io.reactivex.functions.Function;

import java.util.List;

class RankingCharmingMapper implements Function<io.rx_cache2.Reply<BaseResponse<List<Charming>>>, BaseResponse<List<Charming>>> {
   final RankingCacheTransformer transformer;
   RankingCharmingMapper(final RankingCacheTransformer transformer) {
      this.transformer = transformer;
   }

   @Override
   public BaseResponse<List<Charming>> apply(final io.rx_cache2.Reply<BaseResponse<List<Charming>>> reply) throws Exception {
      // In RxJava 2, a null returned here from a Reply without data is reported downstream as a
      // NullPointerException.
      return reply.getData();
   }
}
