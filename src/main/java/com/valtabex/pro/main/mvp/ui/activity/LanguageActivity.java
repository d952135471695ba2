/*
 * Lets the user pick an app language from a list. initData sets the title, attaches the injected
 * adapter and layout manager to the RecyclerView, then asks the presenter to load languages. On
 * confirm, an unchanged choice just closes the screen; a new one is sent to the presenter under
 * "lang" and saved through MultiLanguageUtil, then every activity is finished and SplashActivity
 * starts with no screens behind it, so the app reloads in the new language.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valtabex.pro.R;
import com.valtabex.pro.SplashActivity;
import com.valtabex.pro.main.app.language.MultiLanguageUtil;
import com.valtabex.pro.main.app.utils.ToastUtils2;
import com.valtabex.pro.main.contract.LanguageView;
import com.valtabex.pro.main.di.DaggerLanguageComponent;
import com.valtabex.pro.main.mvp.model.entity.LanguageEntity;
import com.valtabex.pro.main.mvp.presenter.LanguagePresenter;
import com.valtabex.pro.main.mvp.ui.adapter.LanguageListAdapter;

import java.util.List;

import javax.inject.Inject;

public class LanguageActivity extends BaseV2Activity<LanguagePresenter> implements LanguageView {
    @BindView(R.id.toolbar_title_template_two)
    TextView toolbarTitleLanguage;
    @BindView(R.id.rec_list_lan)
    RecyclerView recListLan;
    @Inject
    List<LanguageEntity> languageList;
    @Inject
    LanguageListAdapter adapter;
    @Inject
    RecyclerView.LayoutManager layoutManager;

    /**
     * Index into languageList. It starts at the current language index.
     */
    int selectedIndex = MultiLanguageUtil.getInstance().getLanguageIndex();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLanguageComponent //如找不到该类,请编译一下项目
                .builder()
                .setComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_language; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitleLanguage.setText(getString(R.string.settings_language));
        initRecyclerView();
        // Loading runs only after the RecyclerView has its adapter and layout manager.
        mPresenter.loadLanguages();
    }

    private void initRecyclerView() {
        adapter.setOnItemClickListener(new LanguageItemClickListener(this));
        recListLan.setAdapter(adapter);
        ArmsUtils.configRecyclerView(recListLan, layoutManager);
    }


    @OnClick({R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                // Compared against the saved index, so picking another language and then going
                // back to the current one counts as no change, e.g. saved 2, selected 2: finish
                // only.
                if (selectedIndex == MultiLanguageUtil.getInstance().getLanguageIndex()) {
                    finish();
                } else {
                    // selectedIndex must be a valid index into languageList, so the languages must
                    // be loaded by now; the upload is requested before the new index is saved and
                    // the app restarts.
                    mPresenter.uploadFile("lang", getLanguages().get(selectedIndex).getLang());
                    MultiLanguageUtil.getInstance().setLanguage(selectedIndex);
                    ActivityUtils.finishAllActivities();
                    Intent intent = new Intent(this, SplashActivity.class);
                    // With finishAllActivities just before, these flags start SplashActivity with
                    // no earlier screens left in the task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    ActivityUtils.startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils2.show(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Exposes the injected list, the same one the adapter and the confirm step index into.
     */
    @Override
    public List<LanguageEntity> getLanguages() {
        return languageList;
    }

    @Override
    public RecyclerView.Adapter getLanguageAdapter() {
        return adapter;
    }
}
