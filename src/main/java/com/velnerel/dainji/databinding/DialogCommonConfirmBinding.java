/*
 * Gives typed access to the dialog_common_confirm layout, which has no bindable variables. It only
 * exposes the top close image and the cancel and confirm texts, and the caller sets their
 * listeners directly. Instances come from inflate, which builds a new view tree, or from bind on a
 * root that already exists.
 */
package com.velnerel.dainji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velnerel.dainji.R;

public abstract class DialogCommonConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelTop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  protected DialogCommonConfirmBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView cancelTop, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTop = cancelTop;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Pass a parent only to take its layout params; attachToRoot true also adds the new root to it.
   */
  @NonNull
  public static DialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogCommonConfirmBinding>inflateInternal(inflater, R.layout.dialog_common_confirm, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Takes the root view of this layout; the result is cast to this type.
   */
  public static DialogCommonConfirmBinding bind(@NonNull View view) {
    return (DialogCommonConfirmBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_common_confirm);
  }
}
