/*
 * Base binding for the suspend window. It exposes two fixed frame containers, one per side, and
 * holds the script view model and the event click listener as bindable inputs. The constructor
 * stores the containers handed over from view mapping, so they cannot change afterwards. The
 * abstract setters leave dirty marking and rebinding to the subclass, and the getters return the
 * last stored value. inflate and bind work on window_suspend with the default component.
 */
package com.velnerel.dainji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velnerel.dainji.R;
import com.velnerel.dainji.autoscript.AutoScriptViewModel;

public abstract class WindowSuspendBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout leftEventListLayout;

  @NonNull
  public final FrameLayout rightEventListLayout;

  @Bindable
  protected AutoScriptViewModel.EventClickListener mEventClickListener;

  /**
   * Here viewModel is the AutoScriptViewModel itself, unlike the event-list binding, whose
   * viewModel is a script entity.
   */
  @Bindable
  protected AutoScriptViewModel mViewModel;

  protected WindowSuspendBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout leftEventListLayout, FrameLayout rightEventListLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftEventListLayout = leftEventListLayout;
    this.rightEventListLayout = rightEventListLayout;
  }

  public abstract void setEventClickListener(@Nullable AutoScriptViewModel.EventClickListener eventClickListener);

  @Nullable
  public AutoScriptViewModel.EventClickListener getEventClickListener() {
    return mEventClickListener;
  }

  public abstract void setViewModel(@Nullable AutoScriptViewModel viewModel);

  @Nullable
  public AutoScriptViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WindowSuspendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WindowSuspendBinding>inflateInternal(inflater, R.layout.window_suspend, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WindowSuspendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WindowSuspendBinding bind(@NonNull View view) {
    return (WindowSuspendBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.window_suspend);
  }
}
