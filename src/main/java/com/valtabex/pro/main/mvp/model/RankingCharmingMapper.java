package com.valtabex.pro.main.mvp.model;

import com.valtabex.pro.main.mvp.model.entity.Charming;

import io.reactivex.functions.Function;

class RankingCharmingMapper implements Function<io.rx_cache2.Reply<Charming>, Charming> {
   final RankingCacheTransformer transformer;
   RankingCharmingMapper(final RankingCacheTransformer transformer) {
      this.transformer = transformer;
   }

   /**
    * Returns reply.a() as the emitted item; RxJava 2 rejects a null result with a
    * NullPointerException.
    */
   @Override
   public Charming apply(final io.rx_cache2.Reply<Charming> reply) throws Exception {
      return reply.getData();
   }
}
