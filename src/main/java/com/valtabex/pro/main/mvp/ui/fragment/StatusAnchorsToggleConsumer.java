/*
 * Turns each emitted Boolean into an anchor reload: true becomes 1 and false becomes 0, and
 * requestAnchors is called with true and that number. Nothing happens while the fragment has no
 * presenter.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import com.valtabex.pro.main.mvp.presenter.StatusAnchorsPresenter;

import io.reactivex.functions.Consumer;

class StatusAnchorsToggleConsumer implements Consumer<Boolean> {
    final StatusAnchorsFragment fragment;

    StatusAnchorsToggleConsumer(StatusAnchorsFragment statusanchorsfragment)
    {
        fragment = statusanchorsfragment;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        if (fragment.mPresenter != null) {
            StatusAnchorsPresenter statusanchorspresenter = (StatusAnchorsPresenter)fragment.mPresenter;
            int c;
            if (aBoolean)
                c = 1;
            else
                c = 0;
            statusanchorspresenter.requestAnchors(true, c);
        }
    }
}
