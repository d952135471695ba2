/*
 * Consumer that hands every Disposable it is given to HomePresenter.addDispose. It keeps no state
 * of its own beyond the presenter reference.
 */
package com.valtabex.pro.main.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class HomeDisposableConsumer implements Consumer<Disposable> {
    final HomePresenter presenter;

    HomeDisposableConsumer(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        presenter.addDispose(disposable);//添加到RxJava的管理中
    }
}
