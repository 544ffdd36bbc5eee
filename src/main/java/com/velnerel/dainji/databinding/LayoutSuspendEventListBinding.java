/*
 * Gives typed access to the layout_suspend_event_list layout: it exposes its RecyclerView and
 * keeps two bindable variables, an event click listener and a script. Callers inflate or bind it
 * and pass both variables through the abstract setters, which a concrete subclass implements. The
 * getters return the stored values, which are null until set.
 */
package com.velnerel.dainji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velnerel.dainji.R;
import com.velnerel.dainji.autoscript.AutoScriptViewModel;
import com.velnerel.dainji.data.db.entity.AutoScriptEntity;

public abstract class LayoutSuspendEventListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView eventListRecyclerView;

  @Bindable
  protected AutoScriptViewModel.EventClickListener mEventClickListener;

  /**
   * Typed as AutoScriptEntity, so the variable named viewModel carries a script with its name,
   * loop flag and in-memory events list.
   */
  @Bindable
  protected AutoScriptEntity mViewModel;

  protected LayoutSuspendEventListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView eventListRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventListRecyclerView = eventListRecyclerView;
  }

  public abstract void setEventClickListener(@Nullable AutoScriptViewModel.EventClickListener eventClickListener);

  @Nullable
  public AutoScriptViewModel.EventClickListener getEventClickListener() {
    return mEventClickListener;
  }

  public abstract void setViewModel(@Nullable AutoScriptEntity viewModel);

  @Nullable
  public AutoScriptEntity getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates layout_suspend_event_list with the default binding component; root is used for layout
   * params, and becomes the parent only if attachToRoot is true.
   */
  @NonNull
  public static LayoutSuspendEventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutSuspendEventListBinding>inflateInternal(inflater, R.layout.layout_suspend_event_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSuspendEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Expects the root view of a layout_suspend_event_list view tree.
   */
  public static LayoutSuspendEventListBinding bind(@NonNull View view) {
    return (LayoutSuspendEventListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_suspend_event_list);
  }
}
