/*
 * Gives typed access to the dialog_permission layout, which has three bindable variables and
 * exposes no views: a nullable Boolean for the granted state and two click listeners. Values enter
 * through the abstract setters. The concrete subclass stores each one in its field, flags it dirty
 * and schedules a rebind. The getters here just return what was stored, which is null until set.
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

public abstract class DialogPermissionBinding extends ViewDataBinding {
  /**
   * A Boolean object, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mAutoPermissionGranted;

  @Bindable
  protected OnClickListener mOnClickClose;

  @Bindable
  protected OnClickListener mOnClickGrantAutoPermission;

  protected DialogPermissionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAutoPermissionGranted(@Nullable Boolean autoPermissionGranted);

  @Nullable
  public Boolean getAutoPermissionGranted() {
    return mAutoPermissionGranted;
  }

  public abstract void setOnClickClose(@Nullable OnClickListener onClickClose);

  @Nullable
  public OnClickListener getOnClickClose() {
    return mOnClickClose;
  }

  public abstract void setOnClickGrantAutoPermission(@Nullable OnClickListener onClickGrantAutoPermission);

  @Nullable
  public OnClickListener getOnClickGrantAutoPermission() {
    return mOnClickGrantAutoPermission;
  }

  /**
   * Inflates a new view tree for this layout and builds its binding; use bind for a view that
   * already exists.
   */
  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent and no layout params from a parent.
   */
  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Expects the root view of a dialog_permission layout.
   */
  public static DialogPermissionBinding bind(@NonNull View view) {
    return (DialogPermissionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_permission);
  }
}
