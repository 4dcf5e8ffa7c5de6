/*
 * Declares the loading layout's three views as final fields set once by the constructor;
 * ActivityOverlayLoadingBindingImpl maps the views and passes them in.
 */
package lib.bible.databinding;

import android.view.View;

import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of activity_overlay_loading, the loading screen of OverlayAdActivity.
 */
public abstract class ActivityOverlayLoadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView countField;

  @NonNull
  public final LottieAnimationView lotteAniField;

  @NonNull
  public final LottieAnimationView lotteLoadingField;

  /**
   * Views must arrive in the order countField, lotteAniField, lotteLoadingField; the two Lottie
   * views share a type, so swapping them still compiles.
   */
  public ActivityOverlayLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countField, LottieAnimationView lotteAniField, LottieAnimationView lotteLoadingField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countField = countField;
    this.lotteAniField = lotteAniField;
    this.lotteLoadingField = lotteLoadingField;
  }
}
