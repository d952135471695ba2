/*
 * Message history screen: a tab bar over a ViewPager holding a single MessagesFragment page.
 * initData builds the pager adapter, links the tabs to the pager, sets the adapter, and then
 * replaces each existing tab's view with a custom layout whose label comes from the
 * news_top_tag_values string array. Dagger injects the presenter in setupActivityComponent.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valtabex.pro.R;
import com.valtabex.pro.main.app.utils.ToastUtils2;
import com.valtabex.pro.main.contract.StubView;
import com.valtabex.pro.main.di.DaggerMessageHistoryComponent;
import com.valtabex.pro.main.mvp.presenter.MessageHistoryPresenter;
import com.valtabex.pro.main.mvp.ui.adapter.NewsTapPagerAdapter;
import com.valtabex.pro.main.mvp.ui.fragment.MessagesFragment;

import java.util.ArrayList;
import java.util.List;

public class MessageHistoryActivity extends BaseV2Activity<MessageHistoryPresenter> implements StubView {

    @BindView(R.id.tl_message_history_tab)
    TabLayout tlMessageHistoryTab;
    @BindView(R.id.vp_message_history_view_pager)
    ViewPager vpMessageHistoryViewPager;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMessageHistoryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils2.show(this, message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_history;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        //创建 Fragments
        List<Fragment> fragments = new ArrayList<>();
        // There is only one page, so the pager adapter has a count of one and the offscreen limit
        // set below is 1.
        fragments.add(MessagesFragment.newInstance());

        // The tab bar is linked to the pager before the adapter is set; the tabs are built from
        // the adapter once it is attached.
        NewsTapPagerAdapter newsTapPagerAdapter =
                new NewsTapPagerAdapter(fragments, getSupportFragmentManager());

        //设置Tips
        String tips[] = getResources().getStringArray(R.array.news_top_tag_values);

        //关联 ViewPager
        tlMessageHistoryTab.setupWithViewPager(vpMessageHistoryViewPager);

        //预加载
        vpMessageHistoryViewPager.setOffscreenPageLimit(fragments.size());

        //设置适配器
        vpMessageHistoryViewPager.setAdapter(newsTapPagerAdapter);

        //监听页面滑动
        vpMessageHistoryViewPager.addOnPageChangeListener(new MessageHistoryPageListener(this));

        //设置 TableLayout 每个 Tab 的样式
        for (int i = 0; i < tips.length; i++) {
            // The loop runs after setAdapter because the tabs exist only from then on. It iterates
            // over the label array, which can be longer than the number of pages.
            TabLayout.Tab tab = tlMessageHistoryTab.getTabAt(i);
            // getTabAt returns null for an index past the last tab. For example, with three labels
            // and one page, only tab 0 gets a custom view.
            if (tab != null) {
                tab.setCustomView(createTabView(i));
            }
        }

    }

    private View createTabView(int position) {
        // The layout is inflated with a null parent, so its root layout parameters are not applied
        // until the tab attaches the view.
        View view = LayoutInflater.from(this).inflate(R.layout.item_tab_news, null);
        TextView textView = view.findViewById(R.id.tab_top_text_news);
        // The position must be within the label array; the caller's loop bound guarantees this.
        textView.setText(getResources().getStringArray(R.array.news_top_tag_values)[position]);
        return view;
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
