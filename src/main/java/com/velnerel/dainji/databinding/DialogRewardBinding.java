/*
 * Gives typed access to the dialog_reward layout, which holds three bindable click listeners and
 * exposes no views. Callers inflate or bind it and pass the listeners to the abstract setters. The
 * concrete subclass stores each one, flags it dirty and applies it on its next binding pass. The
 * getters return the stored values, which are null until set.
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

public abstract class DialogRewardBinding extends ViewDataBinding {
  @Bindable
  protected OnClickListener mOnClickClose;

  @Bindable
  protected OnClickListener mOnClickVip;

  @Bindable
  protected OnClickListener mOnClickWatchReward;

  protected DialogRewardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickClose(@Nullable OnClickListener onClickClose);

  @Nullable
  public OnClickListener getOnClickClose() {
    return mOnClickClose;
  }

  public abstract void setOnClickVip(@Nullable OnClickListener onClickVip);

  @Nullable
  public OnClickListener getOnClickVip() {
    return mOnClickVip;
  }

  public abstract void setOnClickWatchReward(@Nullable OnClickListener onClickWatchReward);

  @Nullable
  public OnClickListener getOnClickWatchReward() {
    return mOnClickWatchReward;
  }

  /**
   * Builds a fresh view tree and binding; root, if given, supplies layout params, and with
   * attachToRoot it also becomes the parent.
   */
  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogRewardBinding>inflateInternal(inflater, R.layout.dialog_reward, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflate: there is no parent, so the root element's layout params are not applied.
   */
  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Expects the root view of a dialog_reward layout.
   */
  public static DialogRewardBinding bind(@NonNull View view) {
    return (DialogRewardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_reward);
  }
}
