/*
 * Runs one call from start to hang-up. initData reads the extras, sets up the views and the
 * VideoChatController (local preview, then joining a channel named by videoId), and asks the
 * presenter for the peer's profile, the gifts and the call start. The presenter answers through
 * the view-contract methods: showHeartBeat once, then showHeartBeatWithCount and showCountdown as
 * the timers run. Text and gift messages go out over RTM and come back through EventBus
 * subscribers. Every way of ending goes through hangUp, which the ended flag makes run only once,
 * and the screen closes when setLoading(true) arrives.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.android.billingclient.api.SkuDetails;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.valtabex.pro.R;
import com.valtabex.pro.main.app.billing.PendingAction;
import com.valtabex.pro.main.app.core.GiftCache;
import com.valtabex.pro.main.app.core.call.CallStateManager;
import com.valtabex.pro.main.app.core.rtm.RtmClientManager;
import com.valtabex.pro.main.app.greendao.TextMessageEntity;
import com.valtabex.pro.main.contract.LiveRoomContract;
import com.valtabex.pro.main.di.VideoChatReceiverComponentImpl;
import com.valtabex.pro.main.mvp.model.entity.GiftResponse;
import com.valtabex.pro.main.mvp.model.entity.HeartBeatEntity;
import com.valtabex.pro.main.mvp.model.entity.Product;
import com.valtabex.pro.main.mvp.model.entity.UserInfo;
import com.valtabex.pro.main.mvp.presenter.VideoChatReceiverPresenter;
import com.valtabex.pro.main.mvp.ui.adapter.VideoTextChatListAdapter;
import com.valtabex.pro.main.mvp.ui.adapter.VideoGiftViewPagerAdapter;
import com.valtabex.pro.main.mvp.ui.dailog.ChatMessageDialog;
import com.valtabex.pro.main.mvp.ui.dailog.DialogUtils;
import com.valtabex.pro.main.mvp.ui.dailog.LackCoinDialog;
import com.valtabex.pro.main.mvp.ui.fragment.GiftFragmentFragment;
import com.valtabex.pro.main.mvp.ui.listener.DialogActionListener;
import com.valtabex.pro.main.mvp.ui.listener.PageIndicator;

import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The in-call screen, for both sides of an accepted invitation: the peer's picture over the
 * video, the call timer, text messages, gifts, the coins and recharge, and hanging up. The call
 * runs at the server from video/start to video/end with a heartbeat between; a heartbeat that is
 * not answered "0" (the caller's coins ran out, or the peer hung up) ends it here too.
 */
public class VideoChatReceiverActivity extends BaseV2Activity<VideoChatReceiverPresenter>
        implements LiveRoomContract.View2, DefaultAdapter.OnRecyclerViewItemClickListener<GiftResponse>,
        DialogActionListener {

    /** A task run with the screen (VideoChatReceiverTask). */
    interface ReceiverCallback {
    }

    /**
     * This class reads these views but never assigns them.
     */
    RelativeLayout remoteVideoViewContainer;
    FrameLayout localVideoViewContainer;
    SVGAImageView svgGift;
    LinearLayout btnList;
    LinearLayout llGift;
    ViewPager giftViewPager;
    LinearLayout dotHorizontal;
    RoundedImageView ivPortrait;
    Switch switchBlur;
    TextView tvBlur;
    TextView tvCountdown;
    RelativeLayout rlText;
    EditText edtText;
    TextView tvTest;
    TextView tvTimeCountDown;
    RecyclerView recyclerView;
    ImageView ivRemoteBg;
    ImageView ivLocationBg;
    LinearLayout llCountDown;
    TextView tvRestCoin;
    ImageView ivStaticGift;

    /**
     * This class never assigns these three. initData passes layoutManager and adapter to
     * recyclerView as they are.
     */
    ImageLoader imageLoader;
    RecyclerView.LayoutManager layoutManager;
    VideoTextChatListAdapter adapter;

    /**
     * Created in initData and used again by the camera switch and onDestroy.
     */
    private VideoChatController controller;
    private ChatMessageDialog rechargeDialog;
    private DialogFragment loadingDialog;
    private int peerId;
    private int videoId;
    /** This user made the call, and pays for it. */
    private boolean caller;
    private String nickName;
    private String portrait;
    /** What the caller pays a minute. */
    private int price;
    /**
     * Set by hangUp and by onDestroy. Both check it first, so the shown code calls endCall at most
     * once per screen.
     */
    private boolean ended;

    /**
     * The in-call screen of the call videoId with this peer; the caller pays price coins a minute.
     */
    public static Intent newIntent(Context context, int peerId, int videoId, String nickName, String portrait,
                                   boolean caller, int price) {
        return new Intent(context, VideoChatReceiverActivity.class)
                .putExtra("id", peerId)
                .putExtra("video_id", videoId)
                .putExtra("nick_name", nickName)
                .putExtra("portrait", portrait)
                .putExtra("caller", caller)
                .putExtra("price", price);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        VideoChatReceiverComponentImpl.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getToolbarType() {
        return 0;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_chat_receiver;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Missing extras read as 0, false or null. A missing "caller" therefore hides the coin
        // display and the low-coin warning.
        peerId = getIntent().getIntExtra("id", 0);
        videoId = getIntent().getIntExtra("video_id", 0);
        caller = getIntent().getBooleanExtra("caller", false);
        price = getIntent().getIntExtra("price", 0);
        nickName = getIntent().getStringExtra("nick_name");
        portrait = getIntent().getStringExtra("portrait");
        // Shows the name from the intent until showUserInfo replaces it with the server's.
        tvTest.setText(nickName);
        if (!TextUtils.isEmpty(portrait)) {
            Glide.with(this).load(portrait).into(ivPortrait);
        }
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The switch only shows or hides ivLocationBg and changes its label.
        switchBlur.setOnCheckedChangeListener((button, checked) -> {
            ivLocationBg.setVisibility(checked ? View.VISIBLE : View.GONE);
            tvBlur.setText(checked ? R.string.call_blur_on : R.string.call_blur_off);
        });
        // Only the side that pays sees the coin count.
        tvRestCoin.setVisibility(caller ? View.VISIBLE : View.GONE);

        controller = new VideoChatController(this);
        controller.setupLocalVideo(localVideoViewContainer);
        // The channel name is the call id as decimal text, for example 42 becomes "42".
        controller.joinChannel(String.valueOf(videoId), SPStaticUtils.getInt("user_id"), peerId);

        mPresenter.fetchUserInfo(peerId);
        mPresenter.fetchGifts();
        // When the server answers, showHeartBeat starts the timers.
        mPresenter.startCall(videoId);
    }

    /** Back from another screen (the coin screen): the coins again. */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs when returning from any screen, not only the coin screen.
        mPresenter.fetchCoins();
    }

    /** The peer's video arrived (VideoChatController): it replaces the placeholder. */
    void setupRemoteVideo(int uid) {
        View remote = new View(this);
        remote.setTag(uid);
        // Inserted at index 0, so it lies below the container's other children, and tagged with
        // the peer's uid.
        remoteVideoViewContainer.addView(remote, 0, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        ivRemoteBg.setVisibility(View.GONE);
    }

    /**
     * One handler for all the buttons. The chat and gift panels each hide the other when opened,
     * so at most one of them is shown at a time.
     */
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.remote_video_view_container:
                // A tap on the video closes the panels over it.
                rlText.setVisibility(View.GONE);
                llGift.setVisibility(View.GONE);
                break;
            case R.id.btn_list:
                // Each tap flips the message list between visible and gone.
                recyclerView.setVisibility(recyclerView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_gift:
                llGift.setVisibility(View.GONE);
                break;
            case R.id.iv_close:
                hangUp();
                break;
            case R.id.iv_switch:
                controller.switchCamera();
                break;
            case R.id.iv_chat:
                llGift.setVisibility(View.GONE);
                rlText.setVisibility(View.VISIBLE);
                edtText.requestFocus();
                break;
            case R.id.iv_gift:
                rlText.setVisibility(View.GONE);
                llGift.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_text_chat_send:
                sendText();
                break;
            case R.id.iv_recharge:
            case R.id.btn_recharge:
                showRecharge();
                break;
            default:
                break;
        }
    }

    /**
     * The close button, the back key and onFinish all end up here. The flag is set before the
     * server call, so a second tap during the request does nothing.
     */
    private void hangUp() {
        if (ended) {
            return;
        }
        ended = true;
        // The call state is reset at once, without waiting for the server's answer.
        CallStateManager.getInstance().reset();
        showLoading();
        // The answer arrives at setLoading, which hides the dialog shown above.
        mPresenter.endCall(true);
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; it hangs up and waits for the server's answer.
        hangUp();
    }

    /** Sends the typed text to the peer over RTM, as a chat text message, and shows it. */
    private void sendText() {
        String text = edtText.getText().toString();
        // Blank or whitespace-only input is ignored, but other text is sent untrimmed, so " hi "
        // goes out with its spaces.
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        TextMessageEntity entity = message(0, text);
        RtmClientManager.getInstance().getRtmClient().sendMessageToPeer(String.valueOf(peerId),
                RtmClientManager.getInstance().getRtmClient().createMessage(RtmClientManager.toText(entity)),
                new RtmResultCallback(this));
        // The field is cleared and the message listed at once, without waiting for
        // RtmResultCallback to report the outcome.
        edtText.setText("");
        recyclerView.setVisibility(View.VISIBLE);
        mPresenter.addMessage(entity, recyclerView);
    }

    /**
     * Builds a message from this user to peerId, using the name and portrait stored in preferences
     * for this user. Type 0 is text and type 2 is a gift, which are the two types
     * onMessageReceived handles.
     */
    private TextMessageEntity message(int type, String content) {
        TextMessageEntity entity = new TextMessageEntity();
        entity.setMessageType(type);
        entity.setContent(content);
        entity.setDirection(1);
        entity.setChatUserId(peerId);
        entity.setTimestamp(System.currentTimeMillis());
        entity.setNick_name(SPStaticUtils.getString("user_name"));
        entity.setPortrait(SPStaticUtils.getString("user_portrait"));
        return entity;
    }

    /** A message from the peer: a text joins the list, a gift plays. */
    @Subscriber(tag = "on_message_received")
    private void onMessageReceived(TextMessageEntity entity) {
        // Messages from anyone other than the call's peer are ignored on this screen.
        if (entity.getChatUserId() != peerId) {
            return;
        }
        if (entity.getMessageType() == 2) {
            // A gift's content is its id as decimal text, as onGiftSent writes it. Content that is
            // not a number makes parseInt throw.
            playGift(Integer.parseInt(entity.getContent()));
        } else if (entity.getMessageType() == 0) {
            // When the message has no other_nick_name, it is shown under the peer's current name.
            // Message types other than 0 and 2 are dropped.
            if (TextUtils.isEmpty(entity.getOther_nick_name())) {
                entity.setChatNickName(nickName);
            }
            recyclerView.setVisibility(View.VISIBLE);
            mPresenter.addMessage(entity, recyclerView);
        }
    }

    @Subscriber(tag = "coin_update")
    private void onCoinUpdate(int coin) {
        showRank(coin);
    }

    @Override
    public void showUserInfo(UserInfo entity) {
        // Kept so that later incoming messages are shown under the server's name.
        nickName = entity.getNick_name();
        tvTest.setText(nickName);
        Glide.with(this).load(entity.getPortrait()).into(ivPortrait);
    }

    /** The call started at the server: the timers run. */
    @Override
    public void showHeartBeat(HeartBeatEntity entity) {
        // The order matters: the call is marked started, then the timers start, then the first
        // heartbeat is shown with an elapsed time of 0.
        CallStateManager.getInstance().onCallStarted();
        mPresenter.startTimers();
        showHeartBeatWithCount(entity, 0);
    }

    /** A heartbeat's answer: the caller's coins, and the warning when they last less than a minute. */
    @Override
    public void showHeartBeatWithCount(HeartBeatEntity entity, int elapsedMs) {
        // The side that does not pay sees neither coins nor warning.
        if (!caller) {
            return;
        }
        showRank(entity.getRemain_coin());
        // Worked example: price 60 and 45 coins left shows the warning. A price of 0 never shows
        // it.
        boolean low = price > 0 && entity.getRemain_coin() < price;
        llCountDown.setVisibility(low ? View.VISIBLE : View.GONE);
        if (low) {
            long paidSeconds = entity.getMinutes() * 60L;
            // Seconds left in the paid time. For example, 3 paid minutes and a duration of 170
            // gives 180 − 170 = 10. The value is clamped at 0, so it never goes negative.
            tvCountdown.setText(getString(R.string.call_coins_running_out, Math.max(0, paidSeconds - entity.getDuration())));
        }
    }

    /** The call timer, in seconds since the start. */
    @Override
    public void showCountdown(long leftTime) {
        // For example, 125 shows "02:05". Past 99 minutes the minutes part grows, so 6000 shows
        // "100:00".
        tvTimeCountDown.setText(String.format(Locale.US, "%02d:%02d", leftTime / 60, leftTime % 60));
    }

    /** The gift panel: pages of 8 gifts, with a dot a page. */
    @Override
    public void showGifts(List<GiftResponse> gifts) {
        List<Fragment> fragments = new ArrayList<>();
        // Worked example: 19 gifts make three pages, holding gifts 0–7, 8–15 and 16–18. An empty
        // list makes no pages.
        for (int i = 0; i < gifts.size(); i += 8) {
            fragments.add(GiftFragmentFragment.newInstance(new ArrayList<>(gifts.subList(i, Math.min(i + 8, gifts.size()))), this));
        }
        // Keeps every page in memory. The value is at least 1 even when there are no pages.
        giftViewPager.setOffscreenPageLimit(Math.max(1, fragments.size()));
        giftViewPager.setAdapter(new VideoGiftViewPagerAdapter(fragments, getSupportFragmentManager()));
        giftViewPager.addOnPageChangeListener(new PageIndicator(this, dotHorizontal, fragments.size()));
    }

    @Override
    public void onItemClick(@NonNull View view, int viewType, @NonNull GiftResponse data, int position) {
        // The result comes back through onGiftSent.
        mPresenter.sendGift(peerId, data.getId());
    }

    /** The gift was given: the coins left, the gift sent to the peer as a chat gift message, and played. */
    @Override
    public void onGiftSent(int giftId, int remainCoin) {
        showRank(remainCoin);
        // The gift id is sent as decimal text, which the receiving side parses back in
        // onMessageReceived.
        TextMessageEntity entity = message(2, String.valueOf(giftId));
        RtmClientManager.getInstance().getRtmClient().sendMessageToPeer(String.valueOf(peerId),
                RtmClientManager.getInstance().getRtmClient().createMessage(RtmClientManager.toText(entity)),
                new RtmResultCallback(this));
        playGift(giftId);
    }

    private void playGift(int giftId) {
        // An id that GiftCache does not know about plays nothing.
        GiftResponse gift = GiftCache.getInstance().findById(giftId);
        if (gift == null) {
            return;
        }
        Glide.with(this).load(gift.getThumb_src()).into(ivStaticGift);
        svgGift.setVisibility(View.VISIBLE);
        // The thumbnail is shown in ivStaticGift while the animation file is fetched and handed to
        // SvgaViewTarget to play in svgGift.
        Glide.with(this).asFile().load(gift.getRaw_src()).into(new SvgaViewTarget(svgGift));
    }

    /** An answer other than "0": too few coins offers the recharge, any other shows its message. */
    @Override
    public void showMessage(String code, String message) {
        // Only this exact code string opens LackCoinDialog, whose action opens the recharge panel.
        // Any other code shows the message as a toast.
        if ("100301".equals(code)) {
            new LackCoinDialog(this, v -> showRecharge()).showDialog();
        } else {
            showMessage(message);
        }
    }

    /** The recharge panel, filled once the products (and Play's details of them) come. */
    private void showRecharge() {
        // The dialog is created on first use and then reused. Products or details that arrive
        // before it exists are dropped.
        if (rechargeDialog == null) {
            rechargeDialog = new ChatMessageDialog(this, this);
        }
        rechargeDialog.show();
        // Products are requested again every time the panel opens.
        mPresenter.requestProducts();
    }

    @Override
    public void purchase(SkuDetails skuDetails) {
        mPresenter.purchase(skuDetails);
    }

    /** This user's coins. */
    @Override
    public void showRank(int rank) {
        // The parameter holds a coin count here.
        tvRestCoin.setText(getString(R.string.call_rest_coins, rank));
    }

    /** The coins after a recharge. */
    @Override
    public void showViewerCount(int viewerCount) {
        showRank(viewerCount);
    }

    @Override
    public void showProducts(List<Product> products) {
        if (rechargeDialog != null) {
            rechargeDialog.setProducts(products);
        }
    }

    @Override
    public void showPurchaseItems(List<SkuDetails> purchases) {
        if (rechargeDialog != null) {
            rechargeDialog.setSkuDetails(purchases);
        }
    }

    @Override
    public void showPurchaseError(PendingAction pendingAction) {
        QMUIDialog dialog = new QMUIDialog.MessageDialogBuilder(this)
                .setTitle(R.string.tips)
                .setMessage(R.string.order_failed_plz_check_network)
                .addAction(R.string.resubmit, new VideoChatReceiverDialogListener(this, pendingAction))
                .setCancelable(true)
                .create(R.style.DialogTheme2);
        // The tag is the current time, so each failure passes a different tag.
        DialogUtils.showDialog(this, dialog, true, String.valueOf(System.currentTimeMillis()));
    }

    /** The call cannot go on (the heartbeat was not answered "0"): it ends here too. */
    @Override
    public void onFinish() {
        // Once the user has hung up, a later server-side end shows no toast and does nothing else.
        if (ended) {
            return;
        }
        showMessage(getString(R.string.call_ended));
        hangUp();
    }

    /** video/end answered: the screen closes when asked to. */
    @Override
    public void setLoading(boolean finish) {
        hideLoading();
        // Only a true argument closes the screen; false just hides the loading dialog.
        if (finish) {
            finish();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        loadingDialog = DialogUtils.showLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Clearing the reference makes a second hideLoading call do nothing.
            loadingDialog = null;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Only runs when hangUp did not. It passes false where hangUp passes true, and skips the
        // server call if there is no presenter.
        if (!ended && mPresenter != null) {
            // Closed another way (by the system): the call ends at the server all the same.
            ended = true;
            mPresenter.endCall(false);
        }
        // Runs whether or not the call was hung up first, so the call state is reset even if
        // hangUp already reset it.
        controller.leaveChannel();
        svgGift.stopAnimation();
        CallStateManager.getInstance().reset();
        super.onDestroy();
    }
}
