package com.valtabex.pro.main.mvp.ui.activity;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.valtabex.pro.R;
import com.valtabex.pro.main.app.language.MultiLanguageUtil;

/**
 * The app's base screen: the saved language applied to the screen, and a toolbar with a back
 * arrow and a centred title above the layout of initView. getToolbarType() 0 shows the layout
 * alone; a negative getToolbarHeight() hides the toolbar. Subclasses style the toolbar in
 * setupToolbar(), after calling super.
 */
public abstract class BaseV2Activity<P extends IPresenter> extends BaseActivity<P> {
    protected Toolbar toolbar;
    protected TextView toolbarTitle;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MultiLanguageUtil.wrapContext(newBase));
    }

    /** 0: no toolbar; any other value: a toolbar above the layout. */
    protected int getToolbarType() {
        return 1;
    }

    /** The toolbar's height in pixels: the theme's action bar size; negative hides it. */
    protected int getToolbarHeight() {
        TypedValue value = new TypedValue();
        if (getTheme().resolveAttribute(R.attr.actionBarSize, value, true)) {
            return TypedValue.complexToDimensionPixelSize(value.data, getResources().getDisplayMetrics());
        }
        return (int) (56 * getResources().getDisplayMetrics().density);
    }

    @Override
    public void setContentView(int layoutResID) {
        if (getToolbarType() == 0) {
            super.setContentView(layoutResID);
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        toolbar = new Toolbar(this);
        toolbarTitle = new TextView(this);
        toolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        toolbar.addView(toolbarTitle, new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT,
                Toolbar.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        int height = getToolbarHeight();
        root.addView(toolbar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Math.max(height, 0)));
        if (height < 0) {
            toolbar.setVisibility(View.GONE);
        }
        getLayoutInflater().inflate(layoutResID, root, true);
        View content = root.getChildAt(1);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) content.getLayoutParams();
        params.height = 0;
        params.weight = 1;
        super.setContentView(root);
        setupToolbar();
    }

    /** Makes the toolbar the action bar, with a back arrow that goes back. */
    protected void setupToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }
}
