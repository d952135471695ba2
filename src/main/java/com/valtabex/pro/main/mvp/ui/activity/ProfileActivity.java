/*
 * Shows the user's profile from values stored in SPStaticUtils preferences and lets each row be
 * edited. Text rows open TextInputActivity, and the portrait row runs the camera or gallery and
 * then the crop activity. Every result returns through onActivityResult by request code, which
 * shows a progress dialog and passes the new value to the presenter's updateUserInfo or
 * uploadPortrait. When showResult reports success, the views are re-read from preferences.
 * tempImageFile, set in initData, is the one file shared by capture, crop output, upload and
 * preview.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valtabex.pro.R;
import com.valtabex.pro.main.app.utils.ToastUtils2;
import com.valtabex.pro.main.contract.AboutUsView;
import com.valtabex.pro.main.di.ProfileActivityComponent;
import com.valtabex.pro.main.di.ProfileActivityComponentImpl;
import com.valtabex.pro.main.mvp.presenter.ProfilePresenter;
import com.valtabex.pro.main.mvp.ui.dailog.CommonDailog;

import util.log.LogHelper;

import java.io.File;
import java.util.Calendar;

import javax.inject.Inject;

public class ProfileActivity extends BaseV2Activity<ProfilePresenter> implements AboutUsView {

    @BindView(R.id.iv_country_icon)
    ImageView ivCountryIcon;
    @Inject
    ImageLoader imageLoader;
    @BindView(R.id.toolbar_title_template_one)
    TextView toolbarTitleTemplateOne;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_about_me)
    TextView tvAboutMe;
    @BindView(R.id.tv_greeting)
    TextView tvGreeting;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.iv_header)
    RoundedImageView ivHeader;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    /**
     * One fixed path reused by every photo flow, so each capture or crop overwrites the last
     * image; it stays null until initData runs.
     */
    private File tempImageFile;
    /**
     * Built on the first showProgress call and reused afterwards.
     */
    private ProgressDialog progressDialog;

    /**
     * Rebuilds every profile view from preferences, so it can run again after any update. A
     * user_gender of 1 shows female, and any other value, including an absent key, shows male. The
     * portrait goes through the injected imageLoader, with the default portrait as both
     * placeholder and error image.
     */
    private void refreshUserInfo() {
        tvNickname.setText(SPStaticUtils.getString("user_name"));
        tvGender.setText(SPStaticUtils.getInt("user_gender") == 1 ? R.string.female : R.string.male);
        tvAboutMe.setText(SPStaticUtils.getString("user_about_me"));
        tvGreeting.setText(SPStaticUtils.getString("user_greeting"));
        tvCountry.setText(SPStaticUtils.getString("user_nationality"));
        tvBirthday.setText(SPStaticUtils.getString("user_brithday"));

        // 头像
        ImageConfigImpl build = ImageConfigImpl.builder().url(SPStaticUtils.getString("user_portrait")).errorPic(R.drawable.me_img_default_portrait).placeholder(R.drawable.me_img_default_portrait).imageView(ivHeader).build();
        imageLoader.loadImage(this, build);
    }

    /**
     * 拍照
     */
    final void takePhoto() {
        Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getImageByCamera.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // onActivityResult builds this same authority string for request 101, and both must
            // match the provider's authority.
            uri = FileProvider.getUriForFile(this, getPackageName() + ".v4.FileProvider", tempImageFile);
        } else {
            uri = Uri.fromFile(tempImageFile);
        }
        getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(getImageByCamera, 101);
    }

    /**
     * Asks the system crop action for a square crop whose sides both equal the screen width, e.g.
     * 1080 x 1080 on a 1080-pixel-wide screen. Because return-data is false, the JPEG is written
     * to tempImageFile instead of being returned in the intent, and the result arrives under
     * request 103. isTakePhotoAction is true only on the camera path, whose source may be a
     * FileProvider URI needing read and write grants.
     */
    private void cropImage(Uri oldUri, boolean isTakePhotoAction) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (isTakePhotoAction) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.setDataAndType(oldUri, "image/*");
        //设置裁剪
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        //设置要裁剪的宽高
        intent.putExtra("outputX", ScreenUtils.getScreenWidth());
        intent.putExtra("outputY", ScreenUtils.getScreenWidth());
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.parse("file://" + tempImageFile.getPath()));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // With no handler for the crop action this throws, the trace is printed, no 103 result
        // arrives, and nothing is uploaded.
        try {
            startActivityForResult(intent, 103);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void pickImageFromAlbum() {
        // The picked image's URI comes back in the result intent under request 102.
        Intent getImage = new Intent(Intent.ACTION_PICK);
        getImage.setType("image/*");
        startActivityForResult(getImage, 102);
    }

    @SuppressLint("WrongConstant")
    public void showHeaderDialog() {

        // Builds a bottom sheet: the full-screen style and zero decor padding let content reach
        // the edges, width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT, and BOTTOM gravity
        // pins it down.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.FullScreenDialog);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_set_header, null, false);
        builder.setView(dialogView);

        ViewHolder viewHolder = new ViewHolder(dialogView);

        AlertDialog dialog = builder.show();

        Window mWindow = dialog.getWindow();

        mWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = -1;
        lp.height = -2;

        mWindow.setWindowAnimations(R.style.dialog_style);
        mWindow.setGravity(Gravity.BOTTOM);

        viewHolder.rlTakeAPhoto.setOnClickListener(new TakePhotoClickListener(this, dialog));
        viewHolder.rlChooseFromAlbum.setOnClickListener(new ChooseAlbumClickListener(this, dialog));
        viewHolder.rlCancel.setOnClickListener(new CancelClickListener(this, dialog));
    }

    public void showBirthdayPicker(Activity context) {
        // Opens on today's date; Calendar.MONTH is zero-based, as DatePickerDialog expects, so it
        // passes unchanged. BirthdayDateSetListener receives the chosen date.
        Calendar ca = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, new BirthdayDateSetListener(this), ca.get(Calendar.YEAR), ca.get(Calendar.MONTH), ca.get(Calendar.DATE));
        dialog.show();
    }

    @Override
    public void showResult(boolean success, String tag) {
        // Success refreshes the views before hiding progress, and the upload message shows only
        // when a tag is given and user_type is 1. Failure just hides progress and leaves the old
        // values.
        if (success) {
            refreshUserInfo();
            dismissProgress();
            if (tag != null && (SPStaticUtils.getInt("user_type", 0)) == 1) {
                CommonDailog commonDailog = new CommonDailog();
                commonDailog.showMessage(getString(R.string.code_success_upload));
            }
        }
        else dismissProgress();
    }

    public void showProgress(String text) {
        // Repeated calls only swap the message on the same dialog; being cancelable, Back can
        // close it before a result arrives.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        progressDialog.setMessage(text);
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before any photo flow, since takePhoto, cropImage and onActivityResult all use
        // this file in the external storage root.
        tempImageFile = new File(Environment.getExternalStorageDirectory().getPath(), "valtabex_temp.jpg");
        toolbarTitleTemplateOne.setText(getString(R.string.title_activity_profile));
        // INVISIBLE rather than GONE keeps the icon's space, so the row does not shift between
        // user types.
        if (SPStaticUtils.getInt("user_type", 0) != 1) ivCountryIcon.setVisibility(View.VISIBLE);
        else ivCountryIcon.setVisibility(View.INVISIBLE);
        refreshUserInfo();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_profile;
    }

    @Override
    public void dismissLoading() {
        // Shows a CommonDailog with the yellow_tip text; nothing is hidden here.
        CommonDailog commonDailog = new CommonDailog();
        commonDailog.showMessage(getString(R.string.yellow_tip));
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.eTag(TAG, "requestCode : " + requestCode + ", resultCode : " + resultCode + ", data:" + data);
        // Codes: 101 camera, 102 gallery, 103 crop, and 0, 1, 2 and 202 for text edits carried in
        // the "text" extra. Camera and gallery both chain into cropImage, and only a finished crop
        // uploads.
        switch (requestCode) {
            case 101:
                // With EXTRA_OUTPUT set the camera may return no data intent, so only resultCode
                // is checked and the URI for tempImageFile is rebuilt as in takePhoto.
                if (resultCode == RESULT_OK) {
                    Uri uri;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uri = FileProvider.getUriForFile(this, getPackageName() + ".v4." + "FileProvider", tempImageFile);
                    } else {
                        uri = Uri.fromFile(tempImageFile);
                    }
                    cropImage(uri, true);
                }
                break;
            case 102:
                if (data != null && resultCode == RESULT_OK) {
                    cropImage(data.getData(), false);
                }
                break;
            case 103:
                // tempImageFile now holds the new portrait: it is uploaded and shown at once.
                // Caches are skipped because the path never changes, so a cached copy would show
                // the old picture.
                if (data != null && resultCode == RESULT_OK) {
                    LogUtils.e(TAG, "data:" + data.getData() + ", tempFile name:" + tempImageFile.getName() + ", path:" + tempImageFile.getPath());
                    showProgress(getString(R.string.upload_photo));
                    mPresenter.uploadPortrait(tempImageFile);
                    Glide.with(this).load(tempImageFile).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(ivHeader);
                    data.getExtras();
                }
                break;
            // Text cases ignore resultCode and return quietly when the intent, its extras or the
            // "text" string is missing, e.g. when the editor closes without data. Otherwise the
            // value is sent under the row's key: about_me, greeting, nickname or nationality.
            case 0:
                if (data == null) return;
                Bundle bundle = data.getExtras();
                if (bundle == null) return;
                String text = bundle.getString("text");
                if (text == null) return;
                showProgress(getString(R.string.loading));
                mPresenter.updateUserInfo("about_me", text);
                break;
            case 1:
                if (data == null) return;
                bundle = data.getExtras();
                if (bundle == null) return;
                text = bundle.getString("text");
                if (text == null) return;
                showProgress(getString(R.string.loading));
                mPresenter.updateUserInfo("greeting", text);
                break;
            case 2:
                if (data == null) return;
                bundle = data.getExtras();
                if (bundle == null) return;
                text = bundle.getString("text");
                if (text == null) return;
                showProgress(getString(R.string.loading));
                mPresenter.updateUserInfo("nickname", text);
                break;
            case 202:
                if (data == null) return;
                bundle = data.getExtras();
                if (bundle == null) return;
                text = bundle.getString("text");
                if (text == null) return;
                showProgress(getString(R.string.loading));
                mPresenter.updateUserInfo("nationality", text);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 104:
                // A denial is only logged; takePhoto still runs.
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    LogHelper.log("OPEN_CANMER");
                }
                takePhoto();
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @OnClick({R.id.ll_portrait, R.id.ll_nickname, R.id.ll_gender, R.id.ll_birthday, R.id.ll_about_me, R.id.ll_greeting, R.id.ll_country})
    @SuppressLint("WrongConstant")
    public void onViewClicked(View view) {
        // Each text row opens TextInputActivity with its current text and a type equal to its
        // request code (about me 0, greeting 1, nickname 2), so onActivityResult can route the
        // edit. The gender row has no action.
        switch (view.getId()) {
            case R.id.ll_portrait:
                showHeaderDialog();
                break;
            case R.id.ll_nickname:
                Intent nickname = new Intent(this, TextInputActivity.class);
                nickname.putExtra("text", tvNickname.getText());
                nickname.putExtra("type", 2);
                startActivityForResult(nickname, 2);
                break;
            case R.id.ll_gender:
                break;
            case R.id.ll_birthday:
                showBirthdayPicker(this);
                break;
            case R.id.ll_about_me:
                Intent aboutMe = new Intent(this, TextInputActivity.class);
                aboutMe.putExtra("text", tvAboutMe.getText());
                aboutMe.putExtra("type", 0);
                startActivityForResult(aboutMe, 0);
                break;
            case R.id.ll_greeting:
                Intent greeting = new Intent(this, TextInputActivity.class);
                greeting.putExtra("text", tvGreeting.getText());
                greeting.putExtra("type", 1);
                startActivityForResult(greeting, 1);
                break;
            case R.id.ll_country:
                // Only users whose user_type is not 1 can edit the country, after a fine and
                // coarse location request handled by ProfileCountryPermissionCallback.
                if (SPStaticUtils.getInt("user_type", 0) != 1)
                    PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                            .callback(new ProfileCountryPermissionCallback(this))
                            .request();
                break;
            default:
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills this activity's @Inject fields, among them the imageLoader that refreshUserInfo
        // uses.
        ProfileActivityComponent.Builder builder = ProfileActivityComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        ProfileActivityComponent component = builder.build();
        component.inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils2.show(this, message);
    }

    public void dismissProgress() {
        // Does nothing when no dialog exists or it is already hidden, so showResult can call it on
        // every outcome.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Binds the header dialog's rows when constructed, so showHeaderDialog can attach listeners at
     * once.
     */
    static class ViewHolder {
        @BindView(R.id.rl_take_a_photo)
        RelativeLayout rlTakeAPhoto;
        @BindView(R.id.rl_choose_from_album)
        RelativeLayout rlChooseFromAlbum;
        @BindView(R.id.rl_cancel)
        RelativeLayout rlCancel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * With no binding constructor, its rows stay null until
     * ProfileActivity$ViewHolderMale_ViewBinding is created for it.
     */
    static class ViewHolderMale {
        @BindView(R.id.rl_male)
        RelativeLayout rlMale;
        @BindView(R.id.rl_female)
        RelativeLayout rlFemale;
        @BindView(R.id.rl_cancel)
        RelativeLayout rlCancel;
    }
}
