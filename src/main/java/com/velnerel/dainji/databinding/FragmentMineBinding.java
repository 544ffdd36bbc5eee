/*
 * Gives typed access to the fragment_mine layout. It exposes three views found by id, a
 * FrameLayout, a round linear layout and a text view, and keeps two bindable variables, the
 * MineFragment page and its MineViewModel. The constructor only stores the views. Values enter
 * through the abstract setters, which a concrete subclass implements, and the getters return them,
 * null until set.
 */
package com.velnerel.dainji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.velnerel.dainji.R;
import com.velnerel.dainji.module.mine.MineFragment;
import com.velnerel.dainji.module.mine.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ahzyAdBgLeft;

  @NonNull
  public final QMUIRoundLinearLayout title;

  @NonNull
  public final TextView coor;

  @Bindable
  protected MineFragment mPage;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * Takes the three views already looked up, in the order of the fields above.
   */
  protected FragmentMineBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout ahzyAdBgLeft, QMUIRoundLinearLayout title, TextView coor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ahzyAdBgLeft = ahzyAdBgLeft;
    this.title = title;
    this.coor = coor;
  }

  public abstract void setPage(@Nullable MineFragment page);

  @Nullable
  public MineFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_mine; with a non-null root and attachToRoot false, root only supplies layout
   * params.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * For a root view already inflated from fragment_mine.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return (FragmentMineBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine);
  }
}
