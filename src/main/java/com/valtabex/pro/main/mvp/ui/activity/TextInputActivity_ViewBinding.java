/*
 * Copies the counter and the text field into TextInputActivity and attaches
 * TextInputViewClickListener to tv_save. The constructor throws if any of the three ids is missing
 * from source. unbind nulls the fields, detaches the listener and throws IllegalStateException if
 * it is called a second time.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtabex.pro.R;

/**
 * Binds the text editor's field and counter, and sends taps on save to onViewClicked.
 */
public class TextInputActivity_ViewBinding implements Unbinder {
  private TextInputActivity target;

  private View saveView;

  @UiThread
  public TextInputActivity_ViewBinding(final TextInputActivity target, View source) {
    this.target = target;

    target.tvTextCount = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'tvTextCount'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    saveView = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    saveView.setOnClickListener(new TextInputViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TextInputActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw.
    this.target = null;

    target.tvTextCount = null;
    target.etContent = null;

    // The listener holds this binding and the activity; detaching it releases both from the save
    // view.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
