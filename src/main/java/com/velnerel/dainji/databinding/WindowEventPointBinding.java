/*
 * Base binding for a single point window, holding two bindable inputs: a nullable first-point flag
 * and the event entity. The setters are abstract so the subclass can record which input changed
 * before a rebind. The getters only read back the stored fields. inflate builds from
 * window_event_point and bind wraps an existing view of that layout, both with the default
 * component.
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
import com.velnerel.dainji.R;
import com.velnerel.dainji.data.db.entity.AutoEventEntity;

public abstract class WindowEventPointBinding extends ViewDataBinding {
  /**
   * The flag is a boxed Boolean, so it can be null, and the subclass treats only an explicit false
   * differently.
   */
  @Bindable
  protected Boolean mFirstPoint;

  @Bindable
  protected AutoEventEntity mViewModel;

  protected WindowEventPointBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFirstPoint(@Nullable Boolean firstPoint);

  @Nullable
  public Boolean getFirstPoint() {
    return mFirstPoint;
  }

  public abstract void setViewModel(@Nullable AutoEventEntity viewModel);

  @Nullable
  public AutoEventEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WindowEventPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WindowEventPointBinding>inflateInternal(inflater, R.layout.window_event_point, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WindowEventPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WindowEventPointBinding bind(@NonNull View view) {
    return (WindowEventPointBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.window_event_point);
  }
}
