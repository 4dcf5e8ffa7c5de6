/*
 * Declares the typed view fields and the view model slot for the fragment_boxtop_main layout, plus
 * the static entry points that produce a binding for it. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those call inflateInternal or
 * bind with R.layout.fragment_boxtop_main. A subclass supplies the views through the constructor
 * and implements setData.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.bible.R;
import lib.page.core.MainViewModel;

public abstract class FragmentBoxtopMainBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarMainBinding actionbar;

  @NonNull
  public final ConstraintLayout bgMain;

  @NonNull
  public final BubbleTodayRecordBinding bubbleTodayRecord;

  /**
   * Holds the binding of an included layout, not a view; the views inside that layout are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutMainBoxtopCoordinatorFrameBinding containerContent;

  @NonNull
  public final FrameLayout fieldCover;

  @NonNull
  public final ConstraintLayout fieldTooltip;

  @NonNull
  public final View lineTooltip;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView textTooltipMent;

  @NonNull
  public final TextView textTooltipNext;

  /**
   * Backs getData. It is assigned by the subclass's setData and may be null.
   */
  @Bindable
  protected MainViewModel mData;

  /**
   * super registers _localFieldCount observable local fields first, then each view or included
   * binding handed in by the subclass is stored once in its final field.
   */
  public FragmentBoxtopMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarMainBinding actionbar, ConstraintLayout bgMain,
      BubbleTodayRecordBinding bubbleTodayRecord,
      LayoutMainBoxtopCoordinatorFrameBinding containerContent, FrameLayout fieldCover,
      ConstraintLayout fieldTooltip, View lineTooltip, ConstraintLayout mainLayout,
      TextView textTooltipMent, TextView textTooltipNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.bgMain = bgMain;
    this.bubbleTodayRecord = bubbleTodayRecord;
    this.containerContent = containerContent;
    this.fieldCover = fieldCover;
    this.fieldTooltip = fieldTooltip;
    this.lineTooltip = lineTooltip;
    this.mainLayout = mainLayout;
    this.textTooltipMent = textTooltipMent;
    this.textTooltipNext = textTooltipNext;
  }

  public abstract void setData(@Nullable MainViewModel data);

  @Nullable
  public MainViewModel getData() {
    return mData;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. root may be null.
   */
  @NonNull
  public static FragmentBoxtopMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBoxtopMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_boxtop_main instead of inflating a new one.
   */
  public static FragmentBoxtopMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBoxtopMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBoxtopMainBinding>inflateInternal(inflater, R.layout.fragment_boxtop_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBoxtopMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBoxtopMainBinding>inflateInternal(inflater, R.layout.fragment_boxtop_main, null, false, component);
  }

  @Deprecated
  public static FragmentBoxtopMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for fragment_boxtop_main is cast to this type.
    return (FragmentBoxtopMainBinding)bind(component, view, R.layout.fragment_boxtop_main);
  }
}
