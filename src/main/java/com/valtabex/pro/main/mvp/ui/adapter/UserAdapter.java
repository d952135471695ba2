/*
 * Shows User entries from a caller-supplied list, inflating recycle_list for every row and binding
 * each row through a UserItemHolder.
 */
package com.valtabex.pro.main.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.valtabex.pro.R;
import com.valtabex.pro.main.mvp.model.entity.User;
import com.valtabex.pro.main.mvp.ui.holder.UserItemHolder;

import java.util.List;

public class UserAdapter extends DefaultAdapter<User> {

    /**
     * The list goes to the base class, which supplies the entries when rows are bound.
     */
    public UserAdapter(List<User> infos) {
        super(infos);
    }


    @Override
    @NonNull
    public BaseHolder<User> getHolder(@NonNull View v, int viewType) {
        return new UserItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.recycle_list;
    }
}
