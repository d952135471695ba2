/*
 * Edits one text and returns it, with a length limit and title that depend on the field. initData
 * reads the two extras, picks the limit and title, attaches TextInputWatcher and only then loads
 * the starting text, so that text passes through the watcher as well. Save returns the trimmed
 * text with RESULT_OK and closes the screen. Leaving any other way returns no result. The
 * remaining methods are view-contract callbacks that show a toast, start an activity or finish.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valtabex.pro.R;
import com.valtabex.pro.main.app.utils.ToastUtils2;
import com.valtabex.pro.main.contract.PlainView;
import com.valtabex.pro.main.di.DaggerTextInputComponent;
import com.valtabex.pro.main.mvp.presenter.TextInputPresenter;

/**
 * Edits one profile text. The caller passes the current text under "text" and the field under
 * "type" (0 about me, 1 greeting, 2 nickname); saving returns the edited text under "text".
 */
public class TextInputActivity extends BaseV2Activity<TextInputPresenter> implements PlainView {
    @BindView(R.id.tv_text_count)
    TextView tvTextCount;
    @BindView(R.id.et_content)
    EditText etContent;
    /**
     * The longest text of the field; TextInputWatcher cuts what goes past it.
     */
    int maxLength;
    CharSequence inputText = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTextInputComponent
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_text_input;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing "type" extra reads as 0.
        int type = getIntent().getIntExtra("type", 0);
        // Worked values: type 2 gives 20, type 1 gives 100, and every other value, including 0 or
        // a missing extra, gives 200.
        maxLength = type == 2 ? 20 : type == 1 ? 100 : 200;
        toolbarTitle.setText(type == 2 ? R.string.nickname : type == 1 ? R.string.greeting : R.string.about_me);
        // The watcher is added before setText, so the starting text also reaches it.
        etContent.addTextChangedListener(new TextInputWatcher(this));
        CharSequence text = getIntent().getCharSequenceExtra("text");
        // A missing "text" extra starts the editor empty.
        etContent.setText(text == null ? "" : text);
        // The cursor is placed at the end of what the field holds after the watcher has run.
        etContent.setSelection(etContent.length());
    }

    @OnClick({R.id.tv_save})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_save) {
            Intent data = new Intent();
            // The text is trimmed, so "  Amy " comes back as "Amy", and a blank entry comes back
            // as "".
            data.putExtra("text", etContent.getText().toString().trim());
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on null despite the @NonNull annotation, so a null message fails
        // here instead of inside the toast.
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
