/*
 * Base binding for the help tip window, holding three bindable inputs: the message, the title and
 * the close click listener. The abstract setters leave flagging and rebinding to the subclass.
 * Each getter returns the last stored value, or null. inflate creates the view tree from
 * window_help_tips_dialog, and the one-argument form uses no parent and no attachment. bind wraps
 * a view that already came from that layout.
 */
package com.velnerel.dainji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velnerel.dainji.R;

public abstract class WindowHelpTipsDialogBinding extends ViewDataBinding {
  @Bindable
  protected String mMsg;

  /**
   * This is stored as a plain field, and a click reaches it only after a binding pass has given it
   * to a view.
   */
  @Bindable
  protected OnClickListener mOnClickClose;

  @Bindable
  protected String mTitle;

  protected WindowHelpTipsDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMsg(@Nullable String msg);

  @Nullable
  public String getMsg() {
    return mMsg;
  }

  public abstract void setOnClickClose(@Nullable OnClickListener onClickClose);

  @Nullable
  public OnClickListener getOnClickClose() {
    return mOnClickClose;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static WindowHelpTipsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WindowHelpTipsDialogBinding>inflateInternal(inflater, R.layout.window_help_tips_dialog, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WindowHelpTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WindowHelpTipsDialogBinding bind(@NonNull View view) {
    return (WindowHelpTipsDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.window_help_tips_dialog);
  }
}
