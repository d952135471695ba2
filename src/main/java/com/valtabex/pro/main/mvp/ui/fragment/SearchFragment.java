/*
 * Shows nearby anchors as a radar and as a swipeable card pager, filtered by a row of countries.
 * loadInitialData asks the presenter for anchors by language code. When showAnchorMap receives the
 * country map, it builds the country row, selects the first entry and requests a refreshed page.
 * appendAnchors replaces the anchors array and rebuilds the pager and the radar from it. The radar
 * and the pager stay in step: a radar click moves the pager, and a selected page is marked on the
 * radar. Clicking a card or a list item opens AnchorDetailActivity with the anchor's fields as
 * extras.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valtabex.pro.R;
import com.valtabex.pro.main.app.analytics.AnalyticsManager;
import com.valtabex.pro.main.app.language.MultiLanguageUtil;
import com.valtabex.pro.main.app.utils.ToastUtils2;
import com.valtabex.pro.main.contract.AnchorListView;
import com.valtabex.pro.main.di.DaggerLangAnchorsComponent;
import com.valtabex.pro.main.di.LangAnchorsSearchComponent;
import com.valtabex.pro.main.mvp.model.entity.Anchors;
import com.valtabex.pro.main.mvp.model.entity.VideoChatCountryEntity;
import com.valtabex.pro.main.mvp.presenter.LangAnchorsPresenter;
import com.valtabex.pro.main.mvp.ui.activity.AnchorDetailActivity;
import com.valtabex.pro.main.mvp.ui.adapter.VideoChatAdapter;
import com.valtabex.pro.main.mvp.ui.adapter.VideoChatCountryAdapter;
import com.valtabex.pro.main.mvp.ui.search.custom.CustomViewPager;
import com.valtabex.pro.main.mvp.ui.search.custom.RadarView;
import com.valtabex.pro.main.mvp.ui.search.custom.RadarViewGroup;
import com.valtabex.pro.main.mvp.ui.search.utils.Logger;
import com.valtabex.pro.main.mvp.ui.search.utils.SpeedScroller;
import com.valtabex.pro.main.mvp.ui.search.utils.ZoomOutPageTransformer;
import com.valtabex.pro.main.mvp.ui.widget.adapter.RecyclerArrayAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

/**
 * ================================================
 * 找附近的人
 *
 */
public class SearchFragment extends BaseV2Fragment<LangAnchorsPresenter> implements AnchorListView, SwipeRefreshLayout
        .OnRefreshListener, RecyclerArrayAdapter.OnItemClickListener, ViewPager.OnPageChangeListener, RadarViewGroup.RadarClickListener {

    @BindView(R.id.search_recyclerView_country)
    RecyclerView recyclerView_country;


    @BindView(R.id.radar)
    RadarViewGroup radarViewGroup;

    @BindView(R.id.ry_container)
    RelativeLayout ryContainer;

    @BindView(R.id.vp)
    CustomViewPager viewPager;

    //扫描圆圈
    @BindView(R.id.id_scan_circle)
    RadarView id_scan_circle;


    @BindView(R.id.iv_search_btn)
    ImageView iv_search_btn;
    //适配器
    private VideoChatAdapter adapter;

    //当前选中的国家
    private int countryType = 0;

    /**
     * Keys are pager positions starting at 0. Each appendAnchors call clears the entries from
     * earlier loads and writes keys 0..n-1.
     */
    SparseArray<Anchors> anchors = new SparseArray<>();
    /**
     * Page size and offset passed unchanged to every loadRecommendedAnchors call in this class.
     */
    int pageSize = 12;
    int pageOffset = 15;
    /**
     * Set by newInstance; 0 picks the hot analytics event names, and any other value picks the new
     * ones.
     */
    int type;

    /**
     * While true, appendAnchors starts the scan circle after 1.5 s; once false, it shows the
     * refresh success toast instead. Only the scan listener's onBegin, registered in killMyself,
     * sets it false.
     */
    boolean isInitialLoad = true;
    /**
     * Replaces ViewPager's private scroller so that page changes take the duration given to
     * setScrollerDuration.
     */
    private SpeedScroller scroller;
    /**
     * Last position reported by onPageScrolled; onPageSelected uses it to compute fling jumps.
     */
    private int scrollPosition;
    private AnchorPagerAdapter pagerAdapter;

    /**
     * Sets type directly on the new instance; no arguments bundle is used.
     */
    public static SearchFragment newInstance(int type) {
        SearchFragment fragment = new SearchFragment();
        fragment.type = type;
        return fragment;
    }


    /**
     * 加载更多主播
     */
    @Override
    public void loadMoreAnchors() {
        // The false flag marks this as a load-more request; onRefresh sends the same call with
        // true.
        mPresenter.loadRecommendedAnchors(false, pageSize, pageOffset);
    }


    /**
     * 加载主播列表
     */
    @Override
    public void showAnchors(boolean isRefresh, List<Anchors> anchorList) {

    }

    @Override
    public void appendAnchors(boolean isRefresh, List<Anchors> anchorList) {

        anchors.clear();
        // Re-keys the incoming list by index, so a list of 3 anchors yields keys 0, 1 and 2,
        // matching pager and radar positions.
        for (int i = 0; i < anchorList.size(); i++) {
            anchors.put(i, anchorList.get(i));
        }
        // Touches anywhere on the container are handed to the pager, so a swipe outside the
        // pager's own bounds still moves it.
        ryContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return viewPager.dispatchTouchEvent(event);
            }
        });
        // A fresh adapter is built on each call so that getCount reflects the new anchors array.
        pagerAdapter =new AnchorPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        // An offscreen limit equal to the item count keeps every card instantiated; for example,
        // 12 anchors keep all 12 pages alive.
        viewPager.setOffscreenPageLimit(anchors.size());
        viewPager.setPageMargin(getResources().getDimensionPixelOffset(
                R.dimen.viewpager_margin));
        viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        viewPager.addOnPageChangeListener(this);
        // Page switches animate over 250 ms with an accelerating interpolator.
        setScrollerDuration(250);
        // The 1.5 s delayed start only happens while isInitialLoad is true; the Handler posts to
        // the calling thread's looper.
        if (isInitialLoad) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    id_scan_circle.start();
                }
            }, 1500);
        }
        if (!isInitialLoad) {
            ToastUtils.showShort(getString(R.string.refresh_success));

        }
        // The radar receives the same SparseArray, so its positions match the pager's; radar
        // clicks come back through onRadarItemClick.
        radarViewGroup.setDatas(anchors);
        radarViewGroup.setiRadarClickListener(this);
    }

    /**
     * 设置ViewPager切换速度
     */
    private void setScrollerDuration(int duration) {
        try {
            // Swaps ViewPager's private mScroller by reflection. If the field is missing or
            // inaccessible, the stack trace is printed and the default scroller stays in place.
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            scroller = new SpeedScroller(getActivity(),
                    new AccelerateInterpolator());
            scrollerField.set(viewPager, scroller);
            scroller.setDuration(duration);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.iv_search_btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search_btn:
                break;
        }
    }

    @Override
    public void onRadarItemClick(int position) {
        // Moves the pager to the radar item's index; if the page changes, onPageSelected marks the
        // same position back on the radar.
        viewPager.setCurrentItem(position);
    }

    @Override
    protected void loadInitialData() {
        // Asks the presenter for anchors by the app's current language code, then logs the hot or
        // new view event according to type.
        mPresenter.fetchAnchors(MultiLanguageUtil.getInstance().getLanguageCode());
        AnalyticsManager.getInstance().logEvent(type == 0 ? "videochat_hot_view_event" : "videochat_new_view_event");
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils2.show(getActivity(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Registers the scan listener whose onBegin ends the initial-load phase, so later
        // appendAnchors calls show a toast instead of scheduling the scan start.
        id_scan_circle.setScanningListener(new RadarView.ScanRadarListener() {
            @Override
            public void scanFinished() {
                //扫描结束

            }

            @Override
            public void onBegin() {
                //扫描开始
                isInitialLoad = false;
            }
        });
    }

    @Override
    protected void trackPageView() {
        AnalyticsManager.getInstance().logEvent(type == 0 ? "videochat_hot_view_event" : "videochat_new_view_event");
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component from the app component, with this fragment as the module,
        // then injects this fragment.
        LangAnchorsSearchComponent.Builder builder = DaggerLangAnchorsComponent.builder();
        builder.setComponent(appComponent);
        builder.setModule(this);
        builder.build().inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.search_fragment, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        radarViewGroup.setOnHeadClickListener(new RadarViewGroup.HeadClickListener() {
            @Override
            public void onHeadClick() {
            }

            @Override
            public void onClick(View view, String type) {
            }

        });
    }

    @Override
    public void onRefresh() {
        // Same request as loadMoreAnchors, but with the refresh flag set to true.
        mPresenter.loadRecommendedAnchors(true, pageSize, pageOffset);
    }

    @Override
    public void onItemClick(int position) {
        if (position < 0) {
            return;
        }
        Anchors anchor = adapter.getItem(position);
        Intent intent = new Intent(getActivity(), AnchorDetailActivity.class);
        intent.putExtra("id", anchor.getId());
        intent.putExtra("nick_name", anchor.getNick_name());
        intent.putExtra("portrait", anchor.getPortrait());
        intent.putExtra("age", anchor.getAge());
        intent.putExtra("nationality", anchor.getNationality());
        intent.putExtra("about_me", anchor.getAbout_me());
        intent.putExtra("online", anchor.getOnline());
        intent.putExtra("gender", anchor.getGender());
        getActivity().startActivity(intent);

        // The event name ends with the selected country type; for example, type 0 and countryType
        // 3 give videchat_hot_item_click3.
        AnalyticsManager.getInstance().logEvent(type == 0 ? "videchat_hot_item_click" + countryType : "videchat_new_item_click" + countryType);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Called repeatedly while scrolling; stores the index of the first page currently shown.
        scrollPosition =position;
    }

    @Override
    public void onPageSelected(int position) {
        // Marks the newly selected page on the radar before any fling correction.
        radarViewGroup.setCurrentShowItem(position);
        Logger.log("当前位置 "+scrollPosition);
        Logger.log("速度 "+viewPager.getSpeed());
        // A fling faster than 1800 in either direction, as reported by getSpeed, overrides the
        // selection. A negative speed jumps to scrollPosition + 2 (for example, 3 to 5). A
        // positive speed jumps to scrollPosition - 1 (for example, 3 to 2), and this is skipped at
        // position 0.
        if (viewPager.getSpeed() < -1800) {
            viewPager.setCurrentItem(scrollPosition+2);
            Logger.log("位置 "+scrollPosition);
            // Clears the stored speed after the corrective jump.
            viewPager.setSpeed(0);
        } else if (viewPager.getSpeed() > 1800) {
            if (scrollPosition <= 0)
                return;
            viewPager.setCurrentItem(scrollPosition-1);
            Logger.log("位置 "+scrollPosition);
            viewPager.setSpeed(0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 展示国家列表
     */
    @Override
    public void showAnchorMap(Map<String, String> anchorMap) {
        // Each map entry becomes a country item. Only the first entry visited is created selected,
        // so the map's iteration order decides the default country.
        List<VideoChatCountryEntity> list = new ArrayList<>();
        int index = 0;
        for (Map.Entry<String, String> entry : anchorMap.entrySet()) {
            // Keys that are not numbers fall back to type 0; for example, "7" gives 7 and "x"
            // gives 0.
            Integer key = StringsKt.toIntOrNull(entry.getKey());
            list.add(new VideoChatCountryEntity(key == null ? 0 : key, entry.getValue(), index == 0));
            index++;
        }
        VideoChatCountryAdapter adapter = new VideoChatCountryAdapter(getContext());
        adapter.addAll(list);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position < 0) {
                    return;
                }
                VideoChatCountryEntity entity = adapter.getItem(position);
                // Clicking the already selected country does nothing. Otherwise the old selection
                // is cleared first, so only one country stays selected.
                if (!entity.is_select()) {
                    // 取消之前选中的国家
                    int index = kotlin.collections.CollectionsKt.indexOfFirst(adapter.getAllData(),
                            (VideoChatCountryEntity country) -> country.is_select());
                    if (index != -1) {
                        adapter.getItem(index).set_select(false);
                        adapter.notifyItemChanged(index);
                    }

                    // This flips false to true, since the branch only runs for an unselected
                    // entry.
                    entity.set_select(!entity.is_select());
                    // countryType feeds into the item-click analytics event name.
                    countryType = entity.getType();
                    adapter.notifyItemChanged(position);
                    ((LangAnchorsPresenter) mPresenter).loadRecommendedAnchors(true, pageSize, pageOffset);
                }
            }
        });
        recyclerView_country.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        ArmsUtils.configRecyclerView(recyclerView_country, layoutManager);
        // With no countries, the row keeps its current visibility and no anchors are requested.
        if (!adapter.getAllData().isEmpty()) {
            //默认选项
            recyclerView_country.setVisibility(View.VISIBLE);
            mPresenter.loadRecommendedAnchors(true, pageSize, pageOffset);
        }
    }


    /**
     * Builds one card per entry of the anchors array, keyed by pager position.
     */
    class AnchorPagerAdapter extends PagerAdapter{

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view, which is the same object that instantiateItem returned.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return anchors.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // A page's identity is its view, since instantiateItem returns the inflated view as
            // its key.
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final Anchors anchor = anchors.get(position);
            final View view = LayoutInflater.from(getActivity()).inflate(
                    R.layout.viewpager_layout, null);
            final ImageView iv = (ImageView) view.findViewById(R.id.iv);
            ImageView iv_sex = view.findViewById(R.id.iv_sex);
            TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
            TextView tv_distance = (TextView)view.findViewById(R.id.tv_distance);
            tv_name.setText(anchor.getNick_name());
            // The distance text view shows the anchor's age.
            tv_distance.setText(anchor.getAge()+"");
            // The portrait loads asynchronously and is cropped to a circle.
            Glide.with(getActivity()).load(anchor.getPortrait()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv);
            // Gender 1 selects the girl icon; any other value selects the boy icon.
            iv_sex.setImageResource(anchor.getGender()==1?R.drawable.girl:R.drawable.boy);
            // Tapping a card opens the detail screen with the same extras as the list click
            // handlers.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), AnchorDetailActivity.class);
                    intent.putExtra("id", anchor.getId());
                    intent.putExtra("nick_name", anchor.getNick_name());
                    intent.putExtra("portrait", anchor.getPortrait());
                    intent.putExtra("age", anchor.getAge());
                    intent.putExtra("nationality", anchor.getNationality());
                    intent.putExtra("about_me", anchor.getAbout_me());
                    intent.putExtra("online", anchor.getOnline());
                    intent.putExtra("gender", anchor.getGender());
                    startActivity(intent);
                }
            });
            // The view must be added to the container before it is returned, as PagerAdapter
            // expects.
            container.addView(view);
            return view;
        }

    }
}
