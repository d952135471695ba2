/*
 * Shows the user's private photos and videos under two tabs and lets them add, preview or delete
 * items, working with a PrivatePresenter and receiving its results through the PrivateVideoView
 * callbacks. The radio group selects tab 0 (the under-review button) or tab 1, and each tab change
 * clears the adapter and reloads that tab. Adding takes several steps: the add button asks the
 * presenter to load with a true flag, showUploadProgress either rejects at nine items or opens the
 * bottom chooser, the chooser opens the picker with request code 101 or 102, and onActivityResult
 * uploads the picked file.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.valtabex.pro.R;
import com.valtabex.pro.main.contract.PrivateVideoView;
import com.valtabex.pro.main.di.DaggerPrivateComponent;
import com.valtabex.pro.main.di.PrivateActivityComponent;
import com.valtabex.pro.main.mvp.model.entity.PrivateVideo;
import com.valtabex.pro.main.mvp.presenter.PrivatePresenter;
import com.valtabex.pro.main.mvp.ui.adapter.UploadPrivateAdapter;
import com.valtabex.pro.main.mvp.ui.dailog.CommonDailog;
import com.valtabex.pro.main.mvp.ui.dailog.DialogUtils;
import com.valtabex.pro.main.mvp.ui.listener.ItemActionListener;
import com.valtabex.pro.main.mvp.ui.widget.adapter.RecyclerArrayAdapter;
import com.valtabex.pro.main.mvp.ui.widget.decoration.SpaceDecoration;

import java.io.File;
import java.util.List;

import net.moyokoo.diooto.config.DiootoConfig;

/**
 * 上传/私密视频页面
 */
public class PrivateActivity extends BaseV2Activity<PrivatePresenter>
        implements PrivateVideoView,
        RecyclerArrayAdapter.OnItemClickListener,
        ItemActionListener<PrivateVideo> {
    @BindView(R.id.rect_list_private_media)
    RecyclerView rectListPrivateMedia;
    @BindView(R.id.rl_add_private)
    View rlAddPrivate;
    @BindView(R.id.txt_empty)
    TextView emptyTxt;

    @BindView(R.id.rg_upload_private)
    RadioGroup titleRg;

    RecyclerView.LayoutManager layoutManager;

    private UploadPrivateAdapter adapter;

    /**
     * Only the latest loading dialog is kept here: showLoading and showVideoCount both overwrite
     * it, and hideLoading dismisses whichever was assigned last.
     */
    private DialogFragment loadingDialog;

    /**
     * Tab currently shown: 0 for the under-review button and 1 for anything else. The listener
     * compares against it so that re-checking the same tab does not reload.
     */
    private int currentTab = 0;

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        toolbarTitle.setText(getString(R.string.unlock_private_and));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_upload_private;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        adapter = new UploadPrivateAdapter(this, this);
        adapter.setOnItemClickListener(this);

        // The 15dp spacing also applies on the outer edges because of setPaddingEdgeSide(true).
        SpaceDecoration itemDecoration = new SpaceDecoration(SizeUtils.dp2px(15));
        itemDecoration.setPaddingEdgeSide(true);
        rectListPrivateMedia.addItemDecoration(itemDecoration);
        rectListPrivateMedia.setLayoutManager(layoutManager);
        rectListPrivateMedia.setAdapter(adapter);


        titleRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than the under-review button maps to 1, including -1 when the group
                // is cleared.
                int tabType = checkedId == R.id.rb_upload_private_under_review ? 0 : 1;
                if (tabType != currentTab) { // 切换了新的tab类型
                    // Clearing first keeps the old tab's items off screen until the new load
                    // arrives through showPrivateVideos.
                    adapter.clear();
                    currentTab = tabType;
                    mPresenter.loadPrivateMedia(currentTab, false);
                }
            }
        });

        // Reading the checked button from the layout keeps currentTab in step with the UI, so the
        // listener only reloads on a real tab change. This first load passes false as its second
        // argument, while the add button passes true.
        currentTab = titleRg.getCheckedRadioButtonId() == R.id.rb_upload_private_under_review ? 0 : 1;
        mPresenter.loadPrivateMedia(currentTab, false);
    }

    @OnClick({R.id.rl_add_private})
    public void onViewClicked(View view) {
        // Uses the same id-to-tab mapping as the listener, but reads the radio group directly
        // instead of currentTab.
        mPresenter.loadPrivateMedia(titleRg.getCheckedRadioButtonId() == R.id.rb_upload_private_under_review ? 0 : 1, true);
    }

    /**
     * ========================================================
     * MVP Method
     * ========================================================
     */


    @Override
    public void showPrivateVideos(List<PrivateVideo> privateVideos) {
        // Replaces the whole list rather than appending to it. The empty text is shown whenever
        // the resulting list has no items, for example after an empty response.
        adapter.clear();
        adapter.addAll(privateVideos);
        emptyTxt.setVisibility(adapter.getAllData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showUploadProgress(int curProgress) {
        // curProgress is treated as the number of items already uploaded: 8 opens the chooser,
        // while 9 or more shows the limit message and stops.
        if (curProgress >= 9) { // 判断是否已经超过最大上传数量
            new CommonDailog().showMessage(getString(R.string.you_can_only_max_nine_video_or_phone));
            return;
        }
        showUploadChooser();
    }

    @Override
    public void showUploadError(String message) {
        new CommonDailog().showMessage(message);
    }

    @Override
    public void showVideoStatus(int position) {
        // position is an adapter index supplied by the caller and is removed as given.
        adapter.remove(position);
    }

    @Override
    public void killMyself() {
        this.finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {
        loadingDialog = DialogUtils.showLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        // The null check covers hideLoading arriving before any loading dialog has been shown.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void showVideoCount(int type) {
        String title;
        // Type 0 titles the dialog for a photo and 1 for a video, matching the types sent by
        // onActivityResult. Any other type returns without showing a dialog or touching
        // loadingDialog.
        switch (type) {
            case 0:
                title = getString(R.string.upload_photo);
                break;
            case 1:
                title = getString(R.string.upload_video);
                break;
            default:
                return;
        }

        loadingDialog = DialogUtils.showTitledLoadingDialog(this, title, true);
    }

    @Override
    public void showNoVideos() {
        // Reloads tab 0 with a true flag, then shows the upload-success message.
        mPresenter.refreshPrivateMedia(0, true);

        // 弹窗
        CommonDailog commonDailog = new CommonDailog();
        commonDailog.showMessage(getString(R.string.code_success_upload));
    }


    /**
     * Opens the picker for exactly one item: request code 101 lists videos only and any other code
     * lists images. The pick comes back to onActivityResult under the same code.
     */
    final void openGallery2(int requestCode) {
        PictureSelector.create(this)
                .openGallery(requestCode == 101 ?
                        PictureMimeType.ofVideo() :
                        PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(false)// 是否显示拍照按钮 true or false
                .isZoomAnim(false)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪 true or false
                .compress(false)// 是否压缩 true or false
                .synOrAsy(true)//同步true或异步false 压缩
                .compressSavePath(getCacheDir().getPath())//压缩图片保存地址
                .glideOverride(160, 160)// glide 加载宽高
                .isGif(false)// 是否显示gif图片 true or false
                .forResult(requestCode);//结果回调onActivityResult code
    }

    /**
     * dagger注入
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component from the app component with this activity as the view,
        // then injects this activity.
        PrivateActivityComponent.Builder builder = DaggerPrivateComponent.newBuilder();
        builder.setAppComponent(appComponent);
        builder.setView(this);
        builder.build().inject(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    public void showUploadChooser() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.FullScreenDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_upload_private, null, false);
        builder.setView(view);
        UploadViewHolder holder = new UploadViewHolder(view);

        // Window changes are applied to the shown dialog: zero decor padding and bottom gravity
        // place the chooser flush against the bottom edge.
        AlertDialog dialog = builder.show();
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置窗口进入和退出动画
        window.setWindowAnimations(R.style.dialog_style);
        window.setGravity(Gravity.BOTTOM);

        holder.rlUploadVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The video row picks with code 101 and the photo row below uses 102. Both close
                // the chooser after launching the picker.
                openGallery2(101);

                dialog.dismiss();
            }
        });

        holder.rlUploadPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGallery2(102);

                dialog.dismiss();
            }
        });


        holder.rlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the two picker codes are handled; other request codes fall through untouched.
        switch (requestCode) {
            case 101:
            case 102:
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Nothing is uploaded for an empty selection or while the presenter is null.
                if (!selectList.isEmpty() && mPresenter != null) {
                    LocalMedia localMedia = selectList.get(0);
                    if (!TextUtils.isEmpty(localMedia.getPath())) {
                        // Code 101 maps to type 1 (video) and 102 to type 0 (photo); for example,
                        // a clip picked under 101 uploads as type 1. An empty path skips the
                        // upload.
                        mPresenter.uploadPrivateMedia(requestCode != 102 ? 1 : 0,
                                new File(localMedia.getPath()));
                    }
                }
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        LogUtils.eTag(TAG, "onItemClick pos:" + position);
        // Negative positions, such as -1 for a click with no adapter position, are ignored before
        // getItem.
        if (position < 0) {
            return;
        }

        previewVideo(adapter.getItem(position));
    }

    private void previewVideo(PrivateVideo privateVideo) {
        // Items without a source are not previewable.
        if (privateVideo.getSrc() == null) {
            return;
        }

        // Type 0 opens the in-app photo viewer on the single source url, so the position is 0.
        // Type 1 hands the url to an external video player via ACTION_VIEW with a video MIME type,
        // and other types do nothing.
        switch (privateVideo.getType()) {
            case 0:
                net.moyokoo.diooto.Diooto viewer = new net.moyokoo.diooto.Diooto(this);
                viewer.indicatorVisibility(0);
                viewer.urls(privateVideo.getSrc());
                viewer.type(DiootoConfig.PHOTO);
                viewer.immersive(true);
                viewer.position(0);
                viewer.views(rectListPrivateMedia);
                viewer.loadPhotoBeforeShowBigImage(new PrivateVideoImageLoader(this, privateVideo));
                viewer.start();
                break;
            case 1:
                Uri uri = Uri.parse(privateVideo.getSrc());
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "video/*");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDeleteRequest(final int position, PrivateVideo video, View clickView) {
        int theme = R.style.DialogTheme2;
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(
                getActivity());
        builder.setMessage(R.string.do_you_want_del_video_or_phone);
        builder.addAction(R.string.cancel, new PrivateDialogDismissListener(this));
        builder.addAction(0, R.string.delete, 2,
                new PrivateVideoDeleteListener(this, video, position));
        builder.create(theme).show();
    }


    /**
     * Holds the three rows of the upload chooser dialog. The constructor binds them from the
     * inflated dialog view, so they are usable right after construction.
     */
    static class UploadViewHolder {
        @BindView(R.id.rl_upload_video)
        RelativeLayout rlUploadVideo;
        @BindView(R.id.rl_upload_photo)
        RelativeLayout rlUploadPhoto;
        @BindView(R.id.rl_cancel)
        RelativeLayout rlCancel;

        UploadViewHolder(View view) {
            ButterKnife.bind(UploadViewHolder.this, view);
        }
    }

}
