/*
 * The screen is first filled from the launching intent's extras, then the presenter is asked for
 * the full detail. The presenter's answers come back through showProfile, showPrivateVideos,
 * showGifts and setFollowing, and the profile overwrites the values taken from the extras. One
 * RecyclerView in a three-column grid holds the header as its first item and the private items
 * below it, and the header carries its own horizontal gift list. The fields from anchorId to
 * isFollowing are shared state that the click handlers read, so they reflect the latest profile.
 * onActivityResult completes the unlock flow for currentVideo.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blongho.country_data.World;
import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valtabex.pro.R;
import com.valtabex.pro.main.app.utils.ToastUtils2;
import com.valtabex.pro.main.contract.ProfileView;
import com.valtabex.pro.main.di.AnchorDetailComponentImpl;
import com.valtabex.pro.main.mvp.model.entity.GiftResponse;
import com.valtabex.pro.main.mvp.model.entity.PrivateVideo;
import com.valtabex.pro.main.mvp.model.entity.UserInfo;
import com.valtabex.pro.main.mvp.presenter.AnchorDetailPresenter;
import com.valtabex.pro.main.mvp.ui.adapter.GiftReceivedListAdapter;
import com.valtabex.pro.main.mvp.ui.adapter.PrivateVideoListAdapter;
import com.valtabex.pro.main.mvp.ui.dailog.GoToLoginDailog;
import com.valtabex.pro.main.mvp.ui.widget.adapter.RecyclerArrayAdapter;

import net.moyokoo.diooto.Diooto;
import net.moyokoo.diooto.config.DiootoConfig;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 主播详情: an anchor's profile, received gifts and private photos and videos, with follow, chat,
 * video call and report. Opened from any anchor card with the extras id, nick_name, portrait, age,
 * nationality, about_me, online and gender.
 */
public class AnchorDetailActivity extends BaseV2Activity<AnchorDetailPresenter> implements ProfileView {

    @BindView(R.id.rec_anchor_detail)
    RecyclerView recAnchorDetail;
    @BindView(R.id.tv_follow)
    TextView tvFollow;

    /**
     * Zero when the intent has no id extra; it is passed as it stands to loadDetail, follow and
     * cancelFollow.
     */
    int anchorId;
    String nickName;
    String headImageUrl;
    /** The pictures the head opens in the full-screen viewer. */
    String[] previewImages;
    /**
     * Only 1 shows as online, and only 0 stops a video call.
     */
    int online;
    boolean isVip;
    /**
     * Passed on to the invitation screen; it stays 0 until showProfile runs.
     */
    int price;
    /**
     * Decides whether a tap on the follow button follows or unfollows; false until the profile
     * arrives.
     */
    boolean isFollowing;

    HeaderHolder headerHolder;
    RecyclerArrayAdapter<PrivateVideo> videoAdapter;
    GiftReceivedListAdapter giftAdapter;
    /** The video tapped last: the one the unlock screen (request 1001) answers for. */
    PrivateVideo currentVideo;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        AnchorDetailComponentImpl.builder()
                .setComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_anchor_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        anchorId = intent.getIntExtra("id", 0);
        nickName = intent.getStringExtra("nick_name");
        headImageUrl = intent.getStringExtra("portrait");
        // The viewer takes a one-item array holding the portrait, rebuilt whenever the portrait
        // changes.
        previewImages = new String[]{headImageUrl};
        online = intent.getIntExtra("online", 0);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        // The span lookup is given this activity and sets how many of the three columns each
        // position takes.
        layoutManager.setSpanSizeLookup(new AnchorDetailSpanSizeLookup(this));
        ArmsUtils.configRecyclerView(recAnchorDetail, layoutManager);

        // Inflated against the list without attaching, so the grid's layout params apply while the
        // adapter decides where the view goes.
        View headerView = getLayoutInflater().inflate(R.layout.header_anchor_detail, recAnchorDetail, false);
        headerHolder = new HeaderHolder(headerView);
        headerHolder.ivHead.setOnClickListener(new AnchorDetailHeadClickListener(this));
        // Shown at once from the extras, so the header is not blank while loadDetail runs.
        showHeader(nickName, headImageUrl, intent.getIntExtra("age", 0), intent.getIntExtra("gender", 0),
                intent.getStringExtra("nationality"), intent.getStringExtra("about_me"));

        giftAdapter = new GiftReceivedListAdapter(this);
        headerHolder.recGifts.setAdapter(giftAdapter);
        ArmsUtils.configRecyclerView(headerHolder.recGifts, new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        videoAdapter = new PrivateVideoListAdapter(this);
        // The header is the adapter's first item, so grid positions are the data indices shifted
        // by the header count.
        videoAdapter.addHeader(new AnchorDetailViewProvider(this, headerView));
        videoAdapter.setOnItemClickListener(new AnchorDetailItemClickListener(this));
        recAnchorDetail.setAdapter(videoAdapter);

        // Asked last, after both adapters exist, because its answers fill them.
        mPresenter.loadDetail(anchorId);
    }

    private void showHeader(String name, String portrait, int age, int gender, String nationality, String aboutMe) {
        toolbarTitle.setText(name);
        headerHolder.tvName.setText(name);
        headerHolder.tvAge.setText(String.valueOf(age));
        // Gender 1 gets the first background; every other value, including 0 from a missing extra,
        // gets the male one.
        headerHolder.tvAge.setBackgroundResource(gender == 1 ? R.drawable.shape_anchor_age_bg : R.drawable.shape_anchor_age_male_bg);
        headerHolder.tvNation.setText(nationality);
        headerHolder.tvAbout.setText(aboutMe);
        headerHolder.tvOnline.setCompoundDrawablesRelativeWithIntrinsicBounds(online == 1 ? R.drawable.shape_circle_green : R.drawable.shape_circle_gray, 0, 0, 0);
        headerHolder.tvOnline.setText(online == 1 ? R.string.online : R.string.offline);
        // The flag is looked up from the nationality text and loaded with Glide like the portrait.
        Glide.with(this).load(World.getFlagOf(nationality)).into(headerHolder.ivFlag);
        Glide.with(this).load(portrait).into(headerHolder.ivHead);
    }

    @Override
    public void showProfile(UserInfo userInfo) {
        // These replace the extras' values, so later chat and call taps carry the server's data.
        nickName = userInfo.getNick_name();
        headImageUrl = userInfo.getPortrait();
        previewImages = new String[]{headImageUrl};
        online = userInfo.getOnline();
        isVip = userInfo.isIs_vip();
        price = userInfo.getPrice();
        showHeader(nickName, headImageUrl, userInfo.getAge(), userInfo.getGender(), userInfo.getNationality(), userInfo.getAbout_me());
        // Only the profile sets the follow state on load; after a follow or unfollow it changes
        // through setFollowing.
        showFollowState(userInfo.isFollowed());
    }

    private void showFollowState(boolean follow) {
        isFollowing = follow;
        tvFollow.setSelected(follow);
        tvFollow.setText(follow ? R.string.anchor_following : R.string.anchor_follow);
    }

    /**
     * The follow state changed at the server: the followed lists reload, as after FollowActivity.
     */
    @Override
    public void setFollowing(boolean follow) {
        showFollowState(follow);
        // The boolean itself is the event, posted under the tag followed_list_refresh.
        EventBus.getDefault().post(follow, "followed_list_refresh");
    }

    @Override
    public void showPrivateVideos(List<PrivateVideo> videoList) {
        // Clears first rather than appending, so a repeated load does not duplicate items.
        videoAdapter.clear();
        videoAdapter.addAll(videoList);
    }

    @Override
    public void showGifts(List<GiftResponse> gifts) {
        giftAdapter.clear();
        giftAdapter.addAll(gifts);
    }

    public void onViewClicked(View view) {
        // Any other view id falls through and does nothing.
        switch (view.getId()) {
            case R.id.tv_follow:
                // The request is chosen from the current local state; the button itself changes
                // only through setFollowing.
                if (isFollowing) {
                    mPresenter.cancelFollow(anchorId);
                } else {
                    mPresenter.follow(anchorId);
                }
                break;
            case R.id.tv_chat:
                // Uses the latest name, portrait, VIP flag and online state: from the profile if
                // it has arrived, else from the extras, with isVip false.
                startActivity(TextChatActivity.newIntent(this, anchorId, nickName, headImageUrl, isVip, online));
                break;
            case R.id.tv_video_call:
                // A missing or empty stored user_token stops the call and shows the login dialog
                // instead.
                if (TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
                    new GoToLoginDailog().show();
                    return;
                }
                // online 0 means the anchor is unavailable, so no video invitation starts.
                if (online == 0) {
                    ToastUtils2.show(this, getString(R.string.anchor_offline_tips));
                    return;
                }
                // The price is 0 here if the profile has not loaded yet.
                VideoInvitationActivity.start(this, anchorId, price, nickName, headImageUrl);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_anchor_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the report item is handled; any other item goes to the base class.
        if (item.getItemId() == R.id.action_anchor_report) {
            showReportDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** 举报: report, or report and block, with an optional text. */
    private void showReportDialog() {
        // Inflated with no parent because the dialog supplies the container.
        View view = getLayoutInflater().inflate(R.layout.dialog_anchor_report, null);
        ViewHolder holder = new ViewHolder(view);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        // Each button gets the dialog so it can close it; the two report buttons also get the
        // holder with the text field.
        view.findViewById(R.id.tv_report).setOnClickListener(new AnchorDetailReportClickListener(this, dialog, holder));
        view.findViewById(R.id.tv_report_block).setOnClickListener(new AnchorDetailReportSubmitListener(this, dialog, holder));
        view.findViewById(R.id.tv_report_cancel).setOnClickListener(new AnchorDetailDismissClickListener(this, dialog));
        dialog.show();
    }

    /**
     * Plays an unlocked item: a photo in the full-screen viewer, a video (type 1) in the player the
     * system offers.
     */
    void toAlbumsPlayer(PrivateVideo video) {
        // A null source leaves nothing to show, so the tap does nothing.
        if (video.getSrc() == null) {
            return;
        }
        if (video.getType() == 1) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(video.getSrc()), "video/*");
            startActivity(intent);
            return;
        }
        // The viewer opens a single URL at position 0, with no indicator and with the list as its
        // source view.
        Diooto viewer = new Diooto(this);
        viewer.indicatorVisibility(0);
        viewer.urls(video.getSrc());
        viewer.type(DiootoConfig.PHOTO);
        viewer.immersive(true);
        viewer.position(0);
        viewer.views(recAnchorDetail);
        // The binder is given this item, so it loads the tapped entry's photo.
        viewer.loadPhotoBeforeShowBigImage(new AnchorDetailImageBinder(this, video));
        viewer.start();
    }

    /**
     * The unlock screen answers RESULT_OK once the tapped item is unlocked: it shows unlocked and
     * plays.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request, a cancelled unlock or no remembered item leaves the list as it is.
        if (requestCode == 1001 && resultCode == RESULT_OK && currentVideo != null) {
            // The item is found again by id because the list may have been reloaded since the tap;
            // indexOfFirst gives -1 when no item matches.
            int index = kotlin.collections.CollectionsKt.indexOfFirst(videoAdapter.getAllData(),
                    new AnchorDetailVideoIdMatcher(this, currentVideo.getId()));
            if (index != -1) {
                PrivateVideo video = videoAdapter.getItem(index);
                video.setLocked(false);
                // Adapter positions count the header, so the header count is added to the index:
                // with one header, index 2 updates position 3.
                videoAdapter.notifyItemChanged(videoAdapter.getHeaderCount() + index);
                toAlbumsPlayer(video);
            }
        }
    }

    /**
     * No loading indicator is shown on this screen.
     */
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

    /** The profile's header: the head picture, the user's details and the gift wall. */
    static class HeaderHolder {
        final ImageView ivHead;
        final TextView tvName;
        final TextView tvAge;
        final TextView tvOnline;
        final ImageView ivFlag;
        final TextView tvNation;
        final TextView tvAbout;
        final RecyclerView recGifts;

        /**
         * Every view is looked up once in the header layout; an id missing from it leaves that
         * field null.
         */
        HeaderHolder(View view) {
            ivHead = view.findViewById(R.id.iv_head);
            tvName = view.findViewById(R.id.tv_name);
            tvAge = view.findViewById(R.id.tv_age);
            tvOnline = view.findViewById(R.id.tv_online);
            ivFlag = view.findViewById(R.id.iv_flag);
            tvNation = view.findViewById(R.id.tv_nation);
            tvAbout = view.findViewById(R.id.tv_about);
            recGifts = view.findViewById(R.id.rec_gifts);
        }
    }

    /** The report dialog's views. */
    static class ViewHolder {
        final EditText etReportContent;

        ViewHolder(View view) {
            etReportContent = view.findViewById(R.id.et_report_content);
        }
    }
}
