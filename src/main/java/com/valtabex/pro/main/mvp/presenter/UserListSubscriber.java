/*
 * Merges a page of users into the presenter's list. A refresh replaces the list and redraws
 * everything, while any other page is appended and announced as an inserted range.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.mvp.model.entity.User;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class UserListSubscriber extends ErrorHandleSubscriber<List<User>> {
    final UserPresenter presenter;
    final boolean refresh;

    UserListSubscriber(UserPresenter presenter, RxErrorHandler h, boolean refresh) {
        super(h);
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onNext(List<User> users) {
        // An empty list leaves mPage as it is. The id of the last user becomes mPage for the next request.
        if (!users.isEmpty()) presenter.mPage = users.get(users.size() - 1).getId();
        if (refresh) presenter.mUsers.clear();
        // mTotalPages is set to the list size before the append, so it is the start position of
        // the new rows. For example, with 20 users already shown and 10 arriving, rows 20 to 29
        // are reported as inserted.
        presenter.mTotalPages = presenter.mUsers.size();
        presenter.mUsers.addAll(users);
        if (refresh)
            presenter.mAdapter.notifyDataSetChanged();
        else
            presenter.mAdapter.notifyItemRangeInserted(presenter.mTotalPages, users.size());
    }
}
