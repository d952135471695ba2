/*
 * Supplies Anchors rows to a RecyclerView through the DefaultAdapter base: getLayoutId names the
 * row layout, and getHolder wraps each inflated row in an AnchorsItemHolder, which binds the
 * entry. The view fields declared here are filled only by AnchorsListAdapter_ViewBinding; the
 * adapter's own methods never touch them.
 */
package com.valtabex.pro.main.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valtabex.pro.R;
import com.valtabex.pro.main.mvp.model.entity.Anchors;
import com.valtabex.pro.main.mvp.ui.holder.AnchorsItemHolder;

public class AnchorsListAdapter extends DefaultAdapter<Anchors> {
    /**
     * These seven fields are assigned by AnchorsListAdapter_ViewBinding from a source view and set
     * back to null by its unbind.
     */
    @BindView(R.id.constraint_videochat_list_item_root)
    ConstraintLayout rootView;

    @BindView(R.id.iv_avatar)
    RoundedImageView ivAvatar;

    @BindView(R.id.tv_online)
    TextView tvOnline;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.iv_flag)
    ImageView ivFlag;

    @BindView(R.id.tv_nation)
    TextView tvNation;

    @BindView(R.id.tv_info)
    TextView tvInfo;

    /**
     * The constructor is protected, so only this package or a subclass can create the adapter, and
     * it passes no initial list to the base class.
     */
    protected AnchorsListAdapter() {
        super(null);
    }

    @Override
    @NonNull
    public BaseHolder<Anchors> getHolder(@NonNull View v, int itemType) {
        return new AnchorsItemHolder(v);
    }

    @Override
    public int getLayoutId(int itemType) {
        return R.layout.item_anchors2;
    }
}
