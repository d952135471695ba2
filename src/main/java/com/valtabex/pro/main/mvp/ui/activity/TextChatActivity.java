/*
 * Drives a one-to-one chat screen with a single peer whose id, name, portrait, VIP flag and online
 * state come from the launching intent. History is loaded through the presenter and shown with
 * text, image, voice and gift rows in a RecyclerView backed by TextChatAdapter. An outgoing
 * message is appended locally first, then handed to the presenter, whose callbacks find the row
 * again by the time value passed along and update its status. Incoming messages arrive over
 * EventBus and are kept only for this peer. Hold-to-talk recording runs through dispatchTouchEvent
 * and the VoiceRecorder singleton's callbacks, while gift, recharge and VIP dialogs share the
 * billing callbacks.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.facebook.appevents.AppEventsLogger;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.opensource.svgaplayer.SVGAImageView;
import com.valtabex.pro.R;
import com.valtabex.pro.main.app.analytics.AnalyticsManager;
import com.valtabex.pro.main.app.billing.BillingCallback;
import com.valtabex.pro.main.app.billing.PendingAction;
import com.valtabex.pro.main.app.core.GiftCache;
import com.valtabex.pro.main.app.core.VoiceRecorder;
import com.valtabex.pro.main.app.greendao.TextMessageEntity;
import com.valtabex.pro.main.app.session.ChatSessionManager;
import com.valtabex.pro.main.app.utils.ToastUtils2;
import com.valtabex.pro.main.contract.GiftPurchaseView;
import com.valtabex.pro.main.di.DaggerTextChatComponent;
import com.valtabex.pro.main.di.TextChatComponent;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.ChatTiemEntity;
import com.valtabex.pro.main.mvp.model.entity.CheckMessageRes;
import com.valtabex.pro.main.mvp.model.entity.GiftRes;
import com.valtabex.pro.main.mvp.model.entity.GiftResponse;
import com.valtabex.pro.main.mvp.model.entity.Product;
import com.valtabex.pro.main.mvp.model.entity.TextChatType;
import com.valtabex.pro.main.mvp.presenter.TextChatPresenter;
import com.valtabex.pro.main.mvp.ui.adapter.TextChatAdapter;
import com.valtabex.pro.main.mvp.ui.adapter.VideoGiftViewPagerAdapter;
import com.valtabex.pro.main.mvp.ui.dailog.BecomeVipDialog;
import com.valtabex.pro.main.mvp.ui.dailog.ChatMessageDialog;
import com.valtabex.pro.main.mvp.ui.dailog.DialogUtils;
import com.valtabex.pro.main.mvp.ui.dailog.GiftPanelDialog;
import com.valtabex.pro.main.mvp.ui.dailog.GoToLoginDailog;
import com.valtabex.pro.main.mvp.ui.dailog.LackCoinDialog;
import com.valtabex.pro.main.mvp.ui.fragment.GiftFragmentFragment;
import com.valtabex.pro.main.mvp.ui.listener.ChatActionListener;
import com.valtabex.pro.main.mvp.ui.listener.DialogActionListener;
import com.valtabex.pro.main.mvp.ui.listener.PageIndicator;
import com.valtabex.pro.main.mvp.ui.listener.VoiceRecordListener;
import com.valtabex.pro.main.mvp.ui.widget.decoration.DividerDecoration;

import io.branch.referral.util.BranchEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

import net.moyokoo.diooto.config.DiootoConfig;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Serves as the presenter's view and as the callback target for gift items, layout changes, chat
 * row clicks, dialogs and voice recording, so all of those components call back into this one
 * instance on the main thread.
 */
public class TextChatActivity extends BaseV2Activity<TextChatPresenter>
		implements GiftPurchaseView, BillingCallback, DefaultAdapter.OnRecyclerViewItemClickListener<GiftResponse>,
		ViewTreeObserver.OnGlobalLayoutListener, ChatActionListener, DialogActionListener, VoiceRecordListener {

	/**
	 * Extra keys written by newIntent and read back in initData; a caller building its own intent
	 * must use the same keys, or initData falls back to 0, null or false.
	 */
	public static final String INTENT_USER_ID = "user_id";
	public static final String INTENT_NICK_NAME = "nick_name";
	public static final String INTENT_PORTRAIT = "portrait";
	public static final String INTENT_ONLINE = "online";
	public static final String INTENT_IS_VIP = "is_vip";

	private AppEventsLogger appEventsLogger;
	@BindView(R.id.ll_gift)
	View GiftView;

	@BindView(R.id.constraint_chat_become_vip_root)
	View become_vip_root_view;

	@BindView(R.id.img_chat_head)
	ImageView ivChatHeader;
	@BindView(R.id.txt_chat_name)
	TextView tvChatName;
	@BindView(R.id.txt_chat_id)
	TextView tvID;
	@BindView(R.id.rec_list_text_chat)
	RecyclerView recListTextChat;
	@BindView(R.id.srl_chat_refresh)
	SwipeRefreshLayout swipeRefreshLayout;
	@BindView(R.id.rl_text_chat_send)
	View textSendView;
	@BindView(R.id.img_text_chat_send_icon)
	ImageView textSendIconImg;
	@BindView(R.id.txt_text_chat_hold_talk)
	TextView tvHoldTalk;
	@BindView(R.id.et_text_chat)
	EditText etTextChat;
	@BindView(R.id.group_gift)
	Group llGift;
	@BindView(R.id.dot_horizontal)
	LinearLayout dotHorizontal;
	@BindView(R.id.gift_view_pager)
	ViewPager giftViewPager;
	@BindView(R.id.iv_vip)
	ImageView ivVip;
	@BindView(R.id.iv_vioce)
	ImageView ivVoice;
	@BindView(R.id.tv_coin_value)
	TextView tvCoinValue;

	private int uploadType = 1;
	@BindView(R.id.pgb_gift_panel_loading)
	ProgressBar giftPanelPgb;

	private GiftPanelDialog giftPanelDialog;
	private String nickName;
	private String portrait;
	private boolean isVip;
	private DialogFragment loadingDialog;
	private BecomeVipDialog becomeVipDialog;
	private int pageIndex;
	private int unreadCount;
	private boolean autoScroll = true;
	int userId;
	TextChatAdapter chatAdapter;
	ImageLoader imageLoader;
	private int online;
	/**
	 * Bottom of the visible window frame captured on the first layout pass; later passes subtract
	 * the current bottom from it to get the keyboard height.
	 */
	protected int windowBottom;

	float touchDownX;
	float touchDownY;
	/**
	 * Passed to VideoInvitationActivity.start as its duration argument when a video call is
	 * started.
	 */
	private int maxVoiceSeconds = 30;
	/**
	 * Both arrays are refreshed on every touch event while hold-to-talk is visible;
	 * voiceTipsLocation is the top-left of the cancel area used in the hit tests.
	 */
	int[] holdTalkLocation = new int[2];
	private int[] voiceTipsLocation = new int[2];
	/**
	 * -1 means no layout pass has been seen yet, so the first onGlobalLayout only records a height
	 * and never resizes the panel.
	 */
	private int lastKeyboardHeight = -1;
	private int keyboardHeight = -1;
	@BindView(R.id.tv_voice_text)
	TextView voiceTipsTxt;
	@BindView(R.id.iv_voice_image)
	ImageView voiceAnimImg;
	@BindView(R.id.view_chat_voice_tips_bg)
	View voiceTipsBgView;
	@BindView(R.id.svg_gift)
	SVGAImageView svgGift;
	ImageView giftBgImg;
	@BindView(R.id.img_gift_icon)
	ImageView giftIconImg;
	private boolean isRefreshEnabled = true;
	ChatMessageDialog rechargeDialog;
	LackCoinDialog lackCoinDialog;

	private Runnable delayedTask = new TextChatHideRunnable(this);

	/**
	 * Pull-to-refresh starts disabled here; the scroll and touch listeners and the 15 dp divider
	 * are attached before ArmsUtils installs the LinearLayoutManager.
	 */
	@SuppressLint("ClickableViewAccessibility")
	private void initChatList() {
		swipeRefreshLayout.setEnabled(false);
		swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
		chatAdapter = new TextChatAdapter(this, this);
		recListTextChat.addOnScrollListener(new TextChatScrollListener(this));
		recListTextChat.setOnTouchListener(new TextChatTouchListener(this));
		recListTextChat.addItemDecoration(new DividerDecoration(0, SizeUtils.dp2px(15)));
		recListTextChat.setAdapter(chatAdapter);
		ArmsUtils.configRecyclerView(recListTextChat, new LinearLayoutManager(this));
	}

	/**
	 * Packs every value initData reads, so this is the way to open a chat with a known peer.
	 */
	public static Intent newIntent(Context context, int userId, String nickName, String portrait, boolean isVip, int online) {
		Intent intent = new Intent(context, TextChatActivity.class);
		intent.putExtra(INTENT_USER_ID, userId);
		intent.putExtra(INTENT_NICK_NAME, nickName);
		intent.putExtra(INTENT_PORTRAIT, portrait);
		intent.putExtra(INTENT_IS_VIP, isVip);
		intent.putExtra(INTENT_ONLINE, online);
		return intent;
	}

	/**
	 * Hit test of the finger against the tips background: with the background at (100, 400) and
	 * 200x150 px, a finger at (150, 500) is inside and arms cancellation, while (150, 600) is
	 * outside and arms sending. canSendVoice is also read by onVoiceCountdown.
	 */
	private void updateVoiceTips(MotionEvent event) {
		if (!VoiceRecorder.getInstance().isRecording()) {
			return;
		}

		if (event.getX() >= voiceTipsLocation[0] && event.getX() <= (voiceTipsLocation[0] + voiceTipsBgView.getWidth())
				&& event.getY() >= voiceTipsLocation[1] && event.getY() <= (voiceTipsLocation[1] + voiceTipsBgView.getHeight())) {
			canSendVoice = false;
			voiceTipsTxt.setText(R.string.release_to_cancel);
			tvHoldTalk.setText(R.string.release_to_cancel);
		} else {
			canSendVoice = true;
			voiceTipsTxt.setText(R.string.slide_up_to_cancel);
			tvHoldTalk.setText(R.string.release_to_send);
		}
	}

	// 发送媒体文件消息
	private void sendFileMessage(File file, int messageType, int duration) {
		addMessage("", messageType, file, duration);
	}

	// 发送纯文本消息
	private void sendMessage(String content, int messageType) {
		addMessage(content, messageType, null, 0);
	}

	/**
	 * Appends one outgoing row, with a time divider when needed, and starts the send for its type;
	 * the row's time is the key that later result callbacks use to find it.
	 */
	private void addMessage(String content, int messageType, File file, int duration) {
		long time = System.currentTimeMillis();
		// 如果最后一条消息的发送时间距此刻超过3分钟，则显示时间
		// 先找到上次发消息的时间
		TextChatType timestamp = CollectionsKt.lastOrNull(chatAdapter.getAllData(), new TextMessageTypeFilter4(this));
		if (timestamp == null) {
			chatAdapter.add(new ChatTiemEntity(time));
		} else {
			TextMessageEntity entity = (TextMessageEntity) timestamp;
			// Three minutes is 180000 ms: a message 179000 ms after the previous one gets no
			// divider, one 180000 ms after gets a ChatTiemEntity above it.
			if (time - entity.getTime() >= 3 * 60 * 1000) {
				chatAdapter.add(new ChatTiemEntity(time));
			}
		}

		TextMessageEntity entity = new TextMessageEntity();
		// Sender fields come from shared preferences, the peer fields from the intent extras read
		// in initData.
		entity.setFromUserId(SPStaticUtils.getInt("user_id"));
		entity.setChatUserId(userId);
		entity.setChatNickName(nickName);
		entity.setChatPortrait(portrait);
		entity.setNick_name(SPStaticUtils.getString("user_name"));
		entity.setPortrait(SPStaticUtils.getString("user_portrait"));
		entity.setMessageType(messageType);
		entity.setContent(content);
		entity.setSendFlag(1);
		entity.setReadFlag(1);
		entity.setDuration(duration);
		entity.setTimestamp(time);
		// 送礼时不检测
		entity.setStatus(messageType == 2 ? 0 : 1);
		// Images and voice keep their local path so that resend can upload the file again and
		// playback can use it without a download.
		if (messageType == 1 || (messageType == 3 && file != null)) {
			entity.setLocalPath(file.getPath());
		}

		chatAdapter.add(entity);
		// Jumps without animation to the row just added, which is always the last item.
		recListTextChat.scrollToPosition(chatAdapter.getCount() - 1);
		// Types are 0 text, 1 image, 2 gift and 3 voice; images and voice are uploaded keyed by
		// the row's time instead of being sent directly.
		switch (messageType) {
			case 0:
				mPresenter.sendMessage(userId, entity);
				break;
			case 1:
				mPresenter.uploadFile(time, file);
				break;
			case 2:
				mPresenter.sendGiftMessage(userId, entity);
				break;
			case 3:
				mPresenter.uploadFile(time, file);
				break;
		}
	}

	/**
	 * Logs a paid gift event to the Facebook and Branch loggers with the gift's worth, and for
	 * type 1 gifts stops any running SVGA animation and downloads raw_src as a file into
	 * TextChatGiftTarget. An id missing from GiftCache logs nothing and plays nothing.
	 */
	private void sendGiftById(int id) {
		// 发送付费事件
		GiftResponse gift = GiftCache.getInstance().findById(id);
		if (gift != null) {
			Bundle bundle = new Bundle();
			bundle.putInt("gift_id", id);
			appEventsLogger.logEvent("send_gift", gift.getWorth(), bundle);
			BranchEvent branchEvent = new BranchEvent("send_gift");
			branchEvent.addCustomDataProperty("gift_id", String.valueOf(id));
			branchEvent.addCustomDataProperty("gift_price", String.valueOf(gift.getWorth()));
			branchEvent.logEvent(this);
		}
		if (gift != null && gift.getType() == 1) {
			svgGift.stopAnimation();
			Glide.with(this).asFile().load(gift.getRaw_src()).into(new TextChatGiftTarget(this));
		}
	}

	// 收到新消息
	@Subscriber(tag = "on_message_received")
	private void onMessageReceived(TextMessageEntity entity) {
		// 判断是否是当前界面接收的消息
		if (entity.getChatUserId() != this.userId) {
			// Messages for other peers are dropped here, so this screen only grows with its own
			// conversation.
			return;
		}
		// 是送礼消息
		if (entity.getMessageType() == 2) {
			// A gift message carries its gift id as content; non-numeric content only skips the
			// animation, and the row is still added below.
			try {
				int id = Integer.parseInt(entity.getContent());
				sendGiftById(id);
			} catch (NumberFormatException ignore) {
			}
		}

		// Same three-minute divider rule as addMessage, but measured from the incoming message's
		// own time against the last message row of any direction.
		TextChatType temp = CollectionsKt.lastOrNull(chatAdapter.getAllData(), item -> item instanceof TextMessageEntity);
		if (temp == null) {
			chatAdapter.add(new ChatTiemEntity(entity.getTime()));
		} else {
			TextMessageEntity entity1 = (TextMessageEntity) temp;
			if (entity.getTime() - entity1.getTime() >= 3 * 60 * 1000) {
				chatAdapter.add(new ChatTiemEntity(entity.getTime()));
			}
		}

		chatAdapter.add(entity);
		// Incoming rows animate to the bottom, unlike outgoing ones, which jump.
		recListTextChat.smoothScrollToPosition(chatAdapter.getCount() - 1);
	}

	@Subscriber(tag = "coin_update")
	private void onUpdateCoin(int coin) {
		tvCoinValue.setText(String.valueOf(coin));
	}

	// 录音音量变化
	@Override
	public void onVolumeChanged(double value) {
		// The volume is truncated to an int and two levels share each image, e.g. 4.9 becomes 4
		// and shows clamour2; 10 and above, or any value truncated below zero, fall to the default
		// image.
		switch ((int) value) {
			case 0:
			case 1:
				voiceAnimImg.setBackgroundResource(R.drawable.clamour0);
				break;
			case 2:
			case 3:
				voiceAnimImg.setBackgroundResource(R.drawable.clamour1);
				break;
			case 4:
			case 5:
				voiceAnimImg.setBackgroundResource(R.drawable.clamour2);
				break;
			case 6:
			case 7:
				voiceAnimImg.setBackgroundResource(R.drawable.clamour3);
				break;
			case 8:
			case 9:
				voiceAnimImg.setBackgroundResource(R.drawable.clamour4);
				break;
			default:
				voiceAnimImg.setBackgroundResource(R.drawable.clamour5);
				break;
		}
	}

	@Override
	public void showGiftResponse(int id, BaseResponse<GiftRes> response) {
		// Code "0" updates the balance, adds a gift row whose content is the id and plays it;
		// "100301" opens the lack-of-coin dialog, created once and reused; any other code changes
		// nothing on screen.
		if ("0".equals(response.getCode())) {
			tvCoinValue.setText(String.valueOf(response.getData().getRemain_coin()));
			sendMessage(String.valueOf(id), 2);
			sendGiftById(id);
		} else if ("100301".equals(response.getCode())) {
			if (lackCoinDialog == null) {
				lackCoinDialog = new LackCoinDialog(this, new TextChatClickListener(this));
			}
			lackCoinDialog.showDialog();
		}
	}

	@Override
	public void onItemChildClick(int position, TextChatType item, View child) {
		// Divider rows and other non-message items ignore child clicks.
		if (!(item instanceof TextMessageEntity)) {
			return;
		}
		TextMessageEntity entity = (TextMessageEntity) item;
		switch (child.getId()) {
			// Empty content means the upload never produced a remote value, so the local file is
			// uploaded again under the row's original time; otherwise the existing content is sent
			// again as a message.
			case R.id.img_chat_item_img_send_text_resend:
			case R.id.img_chat_item_voice_send_text_resend:
				// 更新 item 状态
				entity.setStatus(1);
				chatAdapter.notifyItemChanged(position);

				// 重新发送信息
				if (TextUtils.isEmpty(entity.getContent())) {
					mPresenter.uploadFile(entity.getTime(), new File(entity.getLocalPath()));
				} else {
					mPresenter.sendMessage(userId, entity);
				}
				break;
			case R.id.img_chat_item_text_send_text_resend:
				// 更新 item 状态
				entity.setStatus(1);
				chatAdapter.notifyItemChanged(position);

				// 重新发送信息
				mPresenter.sendMessage(userId, entity);
				break;
			// The remote content wins over the local path; with neither present the tap does
			// nothing.
			case R.id.img_chat_item_img_receive_content:
			case R.id.img_chat_item_img_send_content:
				// 显示图片
				String url = "";
				if (!TextUtils.isEmpty(entity.getContent())) {
					url = entity.getContent();
				} else if (!TextUtils.isEmpty(entity.getLocalPath())) {
					url = entity.getLocalPath();
				}
				if (TextUtils.isEmpty(url)) {
					return;
				}

				net.moyokoo.diooto.Diooto imageViewer = new net.moyokoo.diooto.Diooto(this);
				imageViewer.indicatorVisibility(0);
				imageViewer.urls(url);
				imageViewer.type(DiootoConfig.PHOTO);
				imageViewer.immersive(true);
				imageViewer.position(0);
				imageViewer.views(child);
				String finalUrl = url;
				imageViewer.loadPhotoBeforeShowBigImage((imageView, index) -> imageView.displayImage(finalUrl));
				imageViewer.start();
				break;
			case R.id.img_chat_item_voice_send_head:
			case R.id.img_chat_item_gift_receive_head:
			case R.id.img_chat_item_gift_send_head:
				break;
			case R.id.txt_chat_item_voice_receive_content:
			case R.id.txt_chat_item_voice_send_content:
				// Voice taps form a small state machine: rows in flight (1) or failed (2) cannot
				// play, a playing row (3) stops and returns to 0, and any other row first resets
				// every playing row through onCompletion(null) so only one plays, then becomes 3
				// and plays its local file or downloads the remote one.
				if (entity.getStatus() == 1 || entity.getStatus() == 2) {
					return;
				} else if (entity.getStatus() == 3) {
					VoiceRecorder.getInstance().stopPlayback();
					entity.setStatus(0);
				} else {
					// 其他播放情况
					onCompletion(null);
					entity.setStatus(3);
					if (!TextUtils.isEmpty(entity.getLocalPath())) {
						VoiceRecorder.getInstance().play(entity.getLocalPath());
					} else {
						Glide.with(this).asFile().load(entity.getContent()).into(new TextChatVoiceFileTarget(this));
					}
				}
				chatAdapter.notifyItemChanged(position);
				break;
		}
	}

	@Override
	public void onVoiceRecorded(int duration, String filePath) {
		// Recordings under 1000 ms are not sent; the too-short tip stays up for 1.5 s before
		// hideVoiceTipsRunnable hides it.
		if (duration < 1000) {
			// 录音时间过短
			voiceTipsTxt.setText(R.string.message_to_short);
			tvHoldTalk.postDelayed(hideVoiceTipsRunnable, 1500);
		} else {
			tvHoldTalk.setText(R.string.hold_to_talk);
			tvHoldTalk.post(hideVoiceTipsRunnable);
			// Durations round up to whole seconds: 1001 ms gives 2, 3000 ms gives 3.
			int seconds = (int) Math.ceil(duration / 1000F);
			sendFileMessage(new File(filePath), 3, seconds);
		}
	}

	@Override
	public void showCheckMessageResult(long time, BaseResponse<CheckMessageRes> res) {
		// The row is found by the time passed when the send or upload started; code "0" marks it
		// done (0), anything else marks it failed (2).
		int index = CollectionsKt.indexOfFirst(chatAdapter.getAllData(), new TextChatTimeMatcher(this, time));
		if (index != -1) {
			TextChatType _item = CollectionsKt.getOrNull(chatAdapter.getAllData(),index);
			if (_item != null) {
				TextMessageEntity entity = (TextMessageEntity) _item;
				entity.setStatus("0".equals(res.getCode()) ? 0 : 2);
				chatAdapter.notifyItemChanged(index);
			}
		}

		// 余额不足，显示充值余额弹框
		if ("100301".equals(res.getCode())) {
			// The gift panel is built once, and products of type 0 are requested only on that
			// first opening; later balance failures just show it again.
			if (giftPanelDialog == null) {
				giftPanelDialog = new GiftPanelDialog(this, this);
				giftPanelDialog.show();
				if (mPresenter != null) {
					mPresenter.requestProducts(0);
				}
			} else {
				giftPanelDialog.show();
			}
		}
	}

	@Override
	public void showCheckMessageError(long time, String message) {
		// An empty message marks the row failed; otherwise the message text is stored as the row's
		// content and sent as a message for that same row.
		int index = CollectionsKt.indexOfFirst(chatAdapter.getAllData(), new TextChatTimeMatcherTwo(this, time));
		if (index != -1) {
			TextChatType _item = CollectionsKt.getOrNull(chatAdapter.getAllData(),index);
			if (_item != null) {
				TextMessageEntity entity = (TextMessageEntity) _item;
				if (TextUtils.isEmpty(message)) {
					entity.setStatus(2);
				} else {
					entity.setContent(message);
					mPresenter.sendMessage(userId, entity);
				}
				chatAdapter.notifyItemChanged(index);
			}
		}
	}

	@Override
	public void onItemClick(@NonNull View view, int viewType, @NonNull GiftResponse data, int position) {
		// Only asks the presenter to charge for the gift; the row and animation appear later in
		// showGiftResponse.
		mPresenter.sendGift(userId, data.getId());
		AnalyticsManager.getInstance().logEvent("chat_send_gift_event" + data.getId());
	}

	@Override
	public void showPurchaseError(PendingAction action) {
		com.qmuiteam.qmui.widget.dialog.QMUIDialog.MessageDialogBuilder builder = new com.qmuiteam.qmui.widget.dialog.QMUIDialog.MessageDialogBuilder(this);
		builder.setTitle(R.string.tips);
		builder.setMessage(R.string.order_failed_plz_check_network);
		builder.addAction(R.string.resubmit, new TextChatConfirmListener(this, action));
		builder.setCancelable(true);
		// The current time in milliseconds serves as the dialog tag, so each failure gets a
		// distinct tag.
		DialogUtils.showDialog(this, builder.create(R.style.DialogTheme2), true, String.valueOf(System.currentTimeMillis()));
	}

	@Override
	public void showPurchaseMap(HashMap<String, com.android.billingclient.api.SkuDetails> detailsMap) {
		// SKU details arriving before the VIP dialog was ever opened are dropped.
		if (becomeVipDialog != null) {
			becomeVipDialog.setSkuDetailsMap(detailsMap);
		}
	}

	@Override
	public void showProducts(List<Product> data, int type) {
		// Type 0 feeds the gift panel opened from showCheckMessageResult, any other type the
		// recharge dialog opened with type 1 from onViewClicked.
		if (type == 0) {
			if (giftPanelDialog != null) {
				giftPanelDialog.setProducts(data);
			}
		} else {
			if (rechargeDialog != null) {
				rechargeDialog.setProducts(data);
			}
		}
	}

	@Override
	public void showTextMessages(boolean move, List<TextMessageEntity> data) {
		List<TextChatType> timestamps = new ArrayList<>();
		if (!chatAdapter.getAllData().isEmpty()) {
			if (!data.isEmpty()) {
				CollectionsKt.lastOrNull(data, new TextMessageTypeFilter1(this));
				// When both lists have rows, the last entry of the new page is compared with the
				// first message row already shown, and a divider carrying the shown message's time
				// is queued ahead of the page if they are at least three minutes apart.
				TextChatType compareTimestamp = CollectionsKt.firstOrNull((Iterable<TextChatType>) chatAdapter.getAllData(), new TextMessageTypeFilter2(this));
				if (compareTimestamp != null) {
					TextMessageEntity firstEntity = data.get(data.size() - 1);
					TextMessageEntity compareEntity = (TextMessageEntity) compareTimestamp;
					long time1 = firstEntity.getTime();
					long time2 = compareEntity.getTime();
					if (Math.abs(time1 - time2) >= 3 * 60 * 1000) {
						timestamps.add(new ChatTiemEntity(compareEntity.getTime()));
					}
				}
			}
		}
		// Each entry of data goes with its index to TextChatTimestampInserter, which is given both
		// data and the timestamps list being built.
		CollectionsKt.forEachIndexed(data, new TextChatTimestampInserter(this, data, timestamps));
		// An empty page with rows already shown still queues one divider carrying the time of the
		// first message row on screen.
		if (data.isEmpty() && !chatAdapter.getAllData().isEmpty()) {
			TextChatType temp = CollectionsKt.firstOrNull((Iterable<TextChatType>) chatAdapter.getAllData(), new TextMessageTypeFilter3(this));
			if (temp != null) {
				TextMessageEntity entity = (TextMessageEntity) temp;
				timestamps.add(new ChatTiemEntity(entity.getTime()));
			}
		}
		if (move) {
		chatAdapter.addAll(timestamps);
		} else {
			// An older page goes above the rows shown, in place of the loading row.
			chatAdapter.remove(0);
			// Inserting from the end at index 0 keeps the order: queued A, B, C go in as C, then
			// B, then A, and read A, B, C from the top.
			for (int i = timestamps.size() - 1; i >= 0; i--) {
				chatAdapter.insert(timestamps.get(i), 0);
			}
		}
		if (move) {
			recListTextChat.scrollToPosition(chatAdapter.getCount() - 1);
		}
	}

	@Override
	public void showPurchaseCount(int count) {
		// The count picks the loading indicator: 0 the pull-to-refresh spinner, 1 a loading
		// dialog, anything else the gift panel progress bar; hideLoading clears all three.
		if (count == 0) {
			swipeRefreshLayout.setRefreshing(true);
		} else if (count == 1) {
			loadingDialog = DialogUtils.showLoadingDialog(this);
		} else {
			giftPanelPgb.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void purchase(com.android.billingclient.api.SkuDetails skuDetails) {
		mPresenter.purchase(skuDetails);
	}

	@Override
	public void showPurchaseItems(List<com.android.billingclient.api.SkuDetails> data, int type) {
		if (type == 0) {
			if (giftPanelDialog != null) {
				giftPanelDialog.setSkuDetails(data);
			}
		} else {
			if (rechargeDialog != null) {
				rechargeDialog.setSkuDetails(data);
			}
		}
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void onVoiceCountdown(long count) {
		// Suppressed while the finger is in the cancel area so the countdown does not overwrite
		// the release-to-cancel text.
		if (canSendVoice) {
			voiceTipsTxt.setText(count + getResources().getString(R.string.sconds_left));
		}
	}

	@Override
	public void onVoicePathReady(String path) {
		mPresenter.processVoicePath(path);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (tvHoldTalk.getVisibility() == View.VISIBLE) {
			// 如果底部 layout 是显示的
			tvHoldTalk.getLocationOnScreen(holdTalkLocation);
			voiceTipsBgView.getLocationInWindow(voiceTipsLocation);
			switch (ev.getAction()) {
				case MotionEvent.ACTION_DOWN:
					touchDownX = ev.getX();
					touchDownY = ev.getY();
					tvHoldTalk.removeCallbacks(holdTalkRunnable);
					tvHoldTalk.postDelayed(holdTalkRunnable, 600);
					break;
				case MotionEvent.ACTION_MOVE:
					updateVoiceTips(ev);
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					tvHoldTalk.removeCallbacks(holdTalkRunnable);
					if (VoiceRecorder.getInstance().isRecording()) {
						tvHoldTalk.setText(R.string.hold_to_talk);
						if (ev.getX() >= voiceTipsLocation[0] && ev.getX() <= (voiceTipsLocation[0] + voiceTipsBgView.getWidth())
								&& ev.getY() >= voiceTipsLocation[1] && ev.getY() <= (voiceTipsLocation[1] + voiceTipsBgView.getHeight())) {
							LogUtils.eTag(TAG, "cancel in");
							voiceTipsBgView.setVisibility(View.INVISIBLE);
							VoiceRecorder.getInstance().stopRecord(true);
						} else {
							LogUtils.eTag(TAG, "cancel out");
							VoiceRecorder.getInstance().stopRecord(false);
						}
					}
				default:
					return super.dispatchTouchEvent(ev);
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	// 判断长按是否有效
	private boolean canSendVoice = true;

	/**
	 * Long-press task posted 600 ms after a down event and removed on up or cancel.
	 */
	private Runnable holdTalkRunnable = new TextChatVoiceLongPressTask(this);

	/**
	 * Hides the recording tips; posted at once after a valid recording and after 1.5 s after a
	 * too-short one.
	 */
	Runnable hideVoiceTipsRunnable = () -> voiceTipsBgView.setVisibility(View.INVISIBLE);

	@Override
	public void showGifts(List<GiftResponse> gifts) {
		LogUtils.eTag(TAG, "gift size:" + gifts.size());
		List<Fragment> fragments = new ArrayList<>();
		List<GiftResponse> responseList = new ArrayList<>();
		for (GiftResponse response : gifts) {
			responseList.add(response);
			if (responseList.size() >= 8) {
				LogUtils.eTag(TAG, "gift size == 8");
				fragments.add(GiftFragmentFragment.newInstance(responseList, this));
				responseList = new ArrayList<>();
			}
		}
		if (responseList.size() > 0) {
			fragments.add(GiftFragmentFragment.newInstance(responseList, this));
		}

		VideoGiftViewPagerAdapter adapter = new VideoGiftViewPagerAdapter(fragments, getSupportFragmentManager());
		// The offscreen limit equals the page count, so every gift page stays alive while swiping.
		giftViewPager.setOffscreenPageLimit(fragments.size());
		giftViewPager.setAdapter(adapter);
		giftViewPager.addOnPageChangeListener(new PageIndicator(this, dotHorizontal, fragments.size()));
	}

	@Override
	public void showCoinBalance(int coin) {
		tvCoinValue.setText(String.valueOf(coin));
	}

	@Override
	public void hideLoading() {
		giftPanelPgb.setVisibility(View.GONE);
		swipeRefreshLayout.setRefreshing(false);
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}

	@Override
	public void showLoading() {

	}

	@Override
	public void showMessage(@NonNull String message) {
		Preconditions.checkNotNull(message);
		ToastUtils2.show(this, message);
	}

	@Override
	public boolean isVip() {
		return isVip;
	}

	@Override
	public String getPortrait() {
		return portrait;
	}

	@Override
	protected int getToolbarHeight() {
		return -1;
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
	public void initData(@Nullable Bundle savedInstanceState) {
		appEventsLogger = AppEventsLogger.newLogger(this);
		VoiceRecorder.getInstance().setListener(this);
		// 日志统计事件
		AnalyticsManager.getInstance().logEvent("chat_enter_event");
		// The bottom control bar's layout changes drive onGlobalLayout, which detects the soft
		// keyboard.
		findViewById(R.id.rl_bottom_control1).getViewTreeObserver().addOnGlobalLayoutListener(this);
		userId = getIntent().getIntExtra(INTENT_USER_ID, 0);
		nickName = getIntent().getStringExtra(INTENT_NICK_NAME);
		portrait = getIntent().getStringExtra(INTENT_PORTRAIT);
		isVip = getIntent().getBooleanExtra(INTENT_IS_VIP, false);
		online = getIntent().getIntExtra(INTENT_ONLINE, 0);
		LogUtils.eTag(TAG, "nick_name:" + nickName + ", portrait:" + portrait);
		Glide.with(this).load(portrait)
				.placeholder(R.drawable.me_img_default_portrait)
				.error(R.drawable.me_img_default_portrait)
				.circleCrop()
				.into(ivChatHeader);
		ivVip.setVisibility(isVip ? View.VISIBLE : View.GONE);
		tvChatName.setText(nickName);
		tvID.setText("ID:" + userId);
		GiftView.setVisibility(SPStaticUtils.getInt("user_type", 0) == 1 ? View.GONE : View.VISIBLE);
		giftIconImg.setVisibility(SPStaticUtils.getInt("user_type", 0) == 1 ? View.GONE : View.VISIBLE);
		// 用户类型为 1 或已是 vip 时，不显示成为vip按钮
		become_vip_root_view.setVisibility(SPStaticUtils.getInt("user_type", 0) == 1 || SPStaticUtils.getBoolean("user_is_vip") ? View.GONE : View.VISIBLE);
		initChatList();
		mPresenter.loadMessages(true, userId);
		mPresenter.checkPendingMessages();
		mPresenter.loadGiftList();
		// 设置当前聊天人的 id
		ChatSessionManager.getInstance(this).enterChat(String.valueOf(userId));
	}

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.activity_chat;
	}

	@SuppressLint("WrongConstant")
	@OnClick({R.id.bt_chat_recharge, R.id.rl_text_chat_send, R.id.ll_gift, R.id.ll_live, R.id.ll_voice, R.id.ll_pic,
			R.id.view_chat_becomevip_bg})
	public void onViewClicked(View view) {
		// Recharge works like the gift panel: built once, products of type 1 requested only on
		// first opening. Text sends reject only an exactly empty field. Video needs a stored user
		// token and a peer whose online value is not 0. The VIP dialog asks for SKU details on
		// every opening.
		switch (view.getId()) {
			case R.id.bt_chat_recharge:
				if (rechargeDialog == null) {
					rechargeDialog = new ChatMessageDialog(this, this);
					rechargeDialog.show();
					if (mPresenter != null) {
						mPresenter.requestProducts(1);
					}
				} else {
					rechargeDialog.show();
				}
				// 日志统计事件
				AnalyticsManager.getInstance().logEvent("chat_giftcoin_recharge_click_event");
				break;
			case R.id.rl_text_chat_send:
				// 发送文本消息
				if ("".equals(etTextChat.getText().toString())) {
					showMessage(getString(R.string.send_message_null));
					return;
				}
				sendMessage(etTextChat.getText().toString(), 0);
				etTextChat.setText("");
				// 日志统计事件
				AnalyticsManager.getInstance().logEvent("chat_textsend_click_event");
				break;
			case R.id.ll_gift:
				// 用户类型为 1 时，当前按钮不点击
				if (SPStaticUtils.getInt("user_type", 0) == 1) {
					return;
				}
				KeyboardUtils.hideSoftInput(etTextChat);
				llGift.setVisibility(llGift.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
				// 日志统计事件
				AnalyticsManager.getInstance().logEvent("chat_gift_click_event");
				break;
			case R.id.ll_live:
				if (TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
					GoToLoginDailog dailog = new GoToLoginDailog();
					dailog.show();
					return;
				}
				if (online == 0) {
					ToastUtils.showShort(R.string.the_other_side_not_avail_now);
					return;
				}
				VideoInvitationActivity.start(this, userId, maxVoiceSeconds, nickName, portrait);
				// 日志统计事件
				AnalyticsManager.getInstance().logEvent("chat_videochat_click_event");
				break;
			case R.id.ll_voice:
				// Recording mode is toggled in TextChatVoiceToggleCallback once the microphone
				// permission request answers.
				PermissionUtils.permission(android.Manifest.permission.RECORD_AUDIO)
						.callback(new TextChatVoiceToggleCallback(this))
						.request();
				break;
			case R.id.ll_pic:
				openImagePicker();
				// 日志统计事件
				AnalyticsManager.getInstance().logEvent("chat_pic_click_event");
				break;
			case R.id.view_chat_becomevip_bg:
				if (becomeVipDialog == null) {
					becomeVipDialog = new BecomeVipDialog(this, this);
				}
				becomeVipDialog.show();
				if (mPresenter != null) {
					mPresenter.requestVipSkuDetails();
				}
				// 日志统计事件
				AnalyticsManager.getInstance().logEvent("chat_become_vip_click_event");
				break;
		}
	}

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		// Dagger builds the component from the app component and this view, then injects
		// mPresenter and the other fields.
		TextChatComponent.Builder builder = DaggerTextChatComponent.builder();
		builder.appComponent(appComponent);
		builder.view(this);
		builder.build().inject(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mPresenter.refreshCoinBalance();
		VoiceRecorder.getInstance().setListener(this);
	}

	@Override
	protected void onDestroy() {
		// Clears the current chat peer first, and after super stops playback and detaches from the
		// recorder singleton so it stops calling back into this finished activity.
		ChatSessionManager.getInstance(this).exitChat(String.valueOf(userId));
		svgGift.setVisibility(View.GONE);
		svgGift.stopAnimation();
		super.onDestroy();
		VoiceRecorder.getInstance().stopPlayback();
		VoiceRecorder.getInstance().setListener(null);
		EventBus.getDefault().unregister(this);
	}

	public void openImagePicker() {
		// 通过相册来选取图片
		Intent pickImage = new Intent(Intent.ACTION_PICK);
		pickImage.setType("image/*");
		// Request code 102 is matched in onActivityResult.
		startActivityForResult(pickImage, 102);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful pick with data is handled; a URI that UriUtils cannot turn into a file
		// is ignored.
		if (requestCode == 102 && data != null && resultCode == RESULT_OK) {
			File file = UriUtils.uri2File(data.getData());
			if (file == null) return;
			uploadType = 1;
			sendFileMessage(file, 1, 0);
		}
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		LogUtils.eTag(TAG, "onCompletion");
		// 音频播放完毕更新 chatAdapter
		List<TextChatType> chats = CollectionsKt.filter(chatAdapter.getAllData(), new TextChatSpecialFilter(this));
		for (TextChatType item : chats) {
			TextMessageEntity entity = (TextMessageEntity) item;
			entity.setStatus(0);
			chatAdapter.notifyItemChanged(chatAdapter.getAllData().indexOf(item));
		}
	}

	@Override
	public void onGlobalLayout() {
		Rect rect = new Rect();
		getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
		// The first pass fixes the reference bottom, e.g. 2000 px; a later bottom of 1200 px gives
		// a keyboard height of 800.
		if (windowBottom == 0) {
			windowBottom = rect.bottom;
		}
		keyboardHeight = windowBottom - rect.bottom;
		if (lastKeyboardHeight != -1) {
			if (keyboardHeight != lastKeyboardHeight) {
				// 底部弹出内容变化
				View giftRootView = findViewById(R.id.constraint_git_panel_root_view);
				ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) giftRootView.getLayoutParams();
				// With the keyboard up the gift panel root takes its exact height and the gift
				// group is hidden, and the list scrolls to the last row; at height 0 the panel
				// returns to wrap content.
				if (keyboardHeight > 0) {
					lp.height = keyboardHeight;
					llGift.setVisibility(View.GONE);
				} else {
					lp.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
				}
				giftRootView.setLayoutParams(lp);

				if (keyboardHeight > 0) {
					// 滚动到底部
					if (!chatAdapter.getAllData().isEmpty()) {
						recListTextChat.post(() -> recListTextChat.smoothScrollToPosition(chatAdapter.getCount() - 1));
					}
				}
			}
		}
		lastKeyboardHeight = keyboardHeight;

	}
}
