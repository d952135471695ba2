/*
 * Collects the user's feedback text and hands it to whichever app the user picks from the system
 * share sheet. The presenter is injected but not called here. Submit reads the trimmed text,
 * refuses it when empty, and otherwise starts a chooser over ACTION_SEND and closes the screen.
 * The remaining methods are the view-contract callbacks: a toast, an activity launch and
 * finishing.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valtabex.pro.R;
import com.valtabex.pro.main.app.utils.ToastUtils2;
import com.valtabex.pro.main.contract.RankingViewBaseContract;
import com.valtabex.pro.main.di.FeedBackComponent2;
import com.valtabex.pro.main.mvp.presenter.FeedBackPresenter;

/**
 * Feedback: the text goes out through the device's send apps (the app's server has no feedback
 * request); an empty text is refused with a hint.
 */
public class FeedBackActivity extends BaseV2Activity<FeedBackPresenter> implements RankingViewBaseContract {
    @BindView(R.id.et_feedback)
    EditText etFeedback;

    /**
     * Builds the DI component from the app component with this activity as the module, then
     * injects into this instance.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        FeedBackComponent2
                .builder()
                .setComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText(R.string.feedback);
    }

    /**
     * Whitespace-only input counts as empty because the text is trimmed before the check, so "   "
     * shows the hint and nothing is sent.
     */
    @OnClick({R.id.tv_feedback_submit})
    public void onViewClicked(View view) {
        String text = etFeedback.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils2.show(this, getString(R.string.feedback_empty));
            return;
        }
        // A plain-text ACTION_SEND lets any installed app that accepts text receive it; the
        // subject and the body travel as the standard extras.
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_subject));
        send.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser forces the app picker on every send instead of reusing a default app.
        startActivity(Intent.createChooser(send, getString(R.string.feedback)));
        // The screen finishes right after the chooser starts, so it closes whether or not the user
        // goes on to send.
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws at once on a null message instead of passing it on to the toast.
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
}
