/*
 * Gives typed access to the rename popup. The constructor receives the input field and the cancel
 * and confirm texts once, and they stay fixed. inflate builds the view tree from popup_edit_rename
 * and returns its binding. bind wraps a view already inflated from that layout. Both use the
 * default binding component.
 */
package com.velnerel.dainji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velnerel.dainji.R;

public abstract class PopupEditRenameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  protected PopupEditRenameBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText etInput, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static PopupEditRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PopupEditRenameBinding>inflateInternal(inflater, R.layout.popup_edit_rename, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupEditRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout_ attributes are ignored and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  public static PopupEditRenameBinding bind(@NonNull View view) {
    return (PopupEditRenameBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_edit_rename);
  }
}
