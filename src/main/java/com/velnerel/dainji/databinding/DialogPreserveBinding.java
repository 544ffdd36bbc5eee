/*
 * Gives typed access to the dialog_preserve layout, which holds two bindable click listeners and
 * exposes no views. Callers inflate or bind it and then hand the listeners to the abstract
 * setters. The concrete subclass applies them on its next binding pass, and the getters return the
 * stored values, which are null until set.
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

public abstract class DialogPreserveBinding extends ViewDataBinding {
  @Bindable
  protected OnClickListener mOnClickClose;

  @Bindable
  protected OnClickListener mOnClickConfirm;

  protected DialogPreserveBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickClose(@Nullable OnClickListener onClickClose);

  @Nullable
  public OnClickListener getOnClickClose() {
    return mOnClickClose;
  }

  public abstract void setOnClickConfirm(@Nullable OnClickListener onClickConfirm);

  @Nullable
  public OnClickListener getOnClickConfirm() {
    return mOnClickConfirm;
  }

  /**
   * Inflates dialog_preserve with the default binding component; root gives layout params and,
   * with attachToRoot, also becomes the parent.
   */
  @NonNull
  public static DialogPreserveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogPreserveBinding>inflateInternal(inflater, R.layout.dialog_preserve, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent, so the layout params of the root element are not applied.
   */
  @NonNull
  public static DialogPreserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * For a root view already inflated from dialog_preserve.
   */
  public static DialogPreserveBinding bind(@NonNull View view) {
    return (DialogPreserveBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_preserve);
  }
}
