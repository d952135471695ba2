/*
 * Unwraps an RxCache Reply into the BaseResponse it carries, so downstream code sees the same type
 * that an uncached request would produce.
 */
package com.valtabex.pro.main.mvp.model;

import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.Charming;

import io.reactivex.functions.Function;

import java.util.List;

class CharmingMapper implements Function<io.rx_cache2.Reply<BaseResponse<List<Charming>>>, BaseResponse<List<Charming>>> {
   final RankingCacheTransformer2 transformer;
   CharmingMapper(final RankingCacheTransformer2 transformer) {
      this.transformer = transformer;
   }

   @Override
   public BaseResponse<List<Charming>> apply(final io.rx_cache2.Reply<BaseResponse<List<Charming>>> reply) throws Exception {
      // In RxJava 2, returning null from a map function is signalled downstream as a
      // NullPointerException, so a Reply without data ends the stream with an error.
      return reply.getData();
   }
}
