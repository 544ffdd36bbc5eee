/*
 * Maps the app's layout resource ids to their binding classes, and binding variable ids to their
 * names. Both tables are filled once, in the static block. getDataBinder and getLayoutId use
 * LAYOUTS; convertBrIdToString uses BR_NAMES. A root view binds only when its tag reads
 * "layout/<name>_0", and both layout methods build that same form from the name, so the two stay
 * in agreement.
 */
package com.velnerel.dainji;

import android.util.SparseArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velnerel.dainji.databinding.*;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout resource id to layout name; the name is used to build the tag that the layout's root
   * view must carry.
   */
  private static final SparseArray<String> LAYOUTS = new SparseArray<>();
  /**
   * BR id to variable name, read only by convertBrIdToString.
   */
  private static final SparseArray<String> BR_NAMES = new SparseArray<>();

  static {
    LAYOUTS.put(R.layout.activity_main, "activity_main");
    LAYOUTS.put(R.layout.dialog_common_confirm, "dialog_common_confirm");
    LAYOUTS.put(R.layout.dialog_permission, "dialog_permission");
    LAYOUTS.put(R.layout.dialog_preserve, "dialog_preserve");
    LAYOUTS.put(R.layout.dialog_reward, "dialog_reward");
    LAYOUTS.put(R.layout.fragment_home, "fragment_home");
    LAYOUTS.put(R.layout.fragment_mine, "fragment_mine");
    LAYOUTS.put(R.layout.layout_suspend_event_list, "layout_suspend_event_list");
    LAYOUTS.put(R.layout.popup_edit_rename, "popup_edit_rename");
    LAYOUTS.put(R.layout.window_event_point, "window_event_point");
    LAYOUTS.put(R.layout.window_help_tips_dialog, "window_help_tips_dialog");
    LAYOUTS.put(R.layout.window_suspend, "window_suspend");
    BR_NAMES.put(BR._all, "_all");
    BR_NAMES.put(BR.autoPermissionGranted, "autoPermissionGranted");
    BR_NAMES.put(BR.eventClickListener, "eventClickListener");
    BR_NAMES.put(BR.firstPoint, "firstPoint");
    BR_NAMES.put(BR.msg, "msg");
    BR_NAMES.put(BR.onClickClose, "onClickClose");
    BR_NAMES.put(BR.onClickConfirm, "onClickConfirm");
    BR_NAMES.put(BR.onClickGrantAutoPermission, "onClickGrantAutoPermission");
    BR_NAMES.put(BR.onClickVip, "onClickVip");
    BR_NAMES.put(BR.onClickWatchReward, "onClickWatchReward");
    BR_NAMES.put(BR.title, "title");
    BR_NAMES.put(BR.page, "page");
    BR_NAMES.put(BR.viewModel, "viewModel");
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in LAYOUTS returns null instead of throwing.
    String name = LAYOUTS.get(layoutId);
    if (name == null) return null;
    Object tag = view.getTag();
    // The tag must match exactly: for fragment_home it must be "layout/fragment_home_0", and a
    // null tag or any other tag throws with the tag it received.
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.activity_main) return new ActivityMainBindingImpl(component, view);
    if (layoutId == R.layout.dialog_common_confirm) return new DialogCommonConfirmBindingImpl(component, view);
    if (layoutId == R.layout.dialog_permission) return new DialogPermissionBindingImpl(component, view);
    if (layoutId == R.layout.dialog_preserve) return new DialogPreserveBindingImpl(component, view);
    if (layoutId == R.layout.dialog_reward) return new DialogRewardBindingImpl(component, view);
    if (layoutId == R.layout.fragment_home) return new FragmentHomeBindingImpl(component, view);
    if (layoutId == R.layout.fragment_mine) return new FragmentMineBindingImpl(component, view);
    if (layoutId == R.layout.layout_suspend_event_list) return new LayoutSuspendEventListBindingImpl(component, view);
    if (layoutId == R.layout.popup_edit_rename) return new PopupEditRenameBindingImpl(component, view);
    if (layoutId == R.layout.window_event_point) return new WindowEventPointBindingImpl(component, view);
    if (layoutId == R.layout.window_help_tips_dialog) return new WindowHelpTipsDialogBindingImpl(component, view);
    // Once the other eleven known ids have been tested, only window_suspend is left, so it needs
    // no test of its own.
    return new WindowSuspendBindingImpl(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Layouts whose root is several views are never bound here; every call returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 means no layout, both for a null tag and for a tag that none of these layouts carries.
    if (tag == null) return 0;
    for (int i = 0; i < LAYOUTS.size(); i++) {
      // Linear search over the twelve names, building each expected tag in turn;
      // "layout/dialog_reward_0" returns R.layout.dialog_reward.
      if (("layout/" + LAYOUTS.valueAt(i) + "_0").equals(tag)) return LAYOUTS.keyAt(i);
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id with no entry, such as 11, returns null.
    return BR_NAMES.get(localId);
  }
}
