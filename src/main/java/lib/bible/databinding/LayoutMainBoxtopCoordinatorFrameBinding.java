/*
 * Wraps the box-on-top content frame. bind finds the box pager, tutorial text, Lottie box, pray
 * banner, skeleton and box banner by id, and builds the nested navigator binding from the
 * navigator child. MainFragment reads views with these same names from binding.containerContent.
 */
package lib.bible.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import lib.bible.R;

public final class LayoutMainBoxtopCoordinatorFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 deliveryPager;

  @NonNull
  public final TextView fieldNewTutorial;

  @NonNull
  public final LottieAnimationView lottieDeliveryBox;

  /**
   * A nested binding, so the slider is reached as navigator.layoutSlider and its root as
   * navigator.getRoot().
   */
  @NonNull
  public final MainNavigatorBinding navigator;

  @NonNull
  public final TextView prayBanner;

  /**
   * Typed only as View, so only View methods such as setVisibility apply to it.
   */
  @NonNull
  public final View skeletonLoading;

  @NonNull
  public final TextView textBoxBanner;

  /**
   * Private, so instances come only from bind.
   */
  private LayoutMainBoxtopCoordinatorFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 deliveryPager, @NonNull TextView fieldNewTutorial,
      @NonNull LottieAnimationView lottieDeliveryBox, @NonNull MainNavigatorBinding navigator,
      @NonNull TextView prayBanner, @NonNull View skeletonLoading,
      @NonNull TextView textBoxBanner) {
    this.rootView = rootView;
    this.deliveryPager = deliveryPager;
    this.fieldNewTutorial = fieldNewTutorial;
    this.lottieDeliveryBox = lottieDeliveryBox;
    this.navigator = navigator;
    this.prayBanner = prayBanner;
    this.skeletonLoading = skeletonLoading;
    this.textBoxBanner = textBoxBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainBoxtopCoordinatorFrameBinding bind(@NonNull View rootView) {
    // The root is cast to ConstraintLayout. The navigator child goes to MainNavigatorBinding.bind,
    // which casts it again, so both roots must be ConstraintLayouts or a ClassCastException
    // follows.
    return new LayoutMainBoxtopCoordinatorFrameBinding((ConstraintLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.delivery_pager),
        ViewBindings.findChildViewById(rootView, R.id.field_new_tutorial),
        ViewBindings.findChildViewById(rootView, R.id.lottie_delivery_box),
        MainNavigatorBinding.bind(ViewBindings.findChildViewById(rootView, R.id.navigator)),
        ViewBindings.findChildViewById(rootView, R.id.pray_banner),
        ViewBindings.findChildViewById(rootView, R.id.skeleton_loading),
        ViewBindings.findChildViewById(rootView, R.id.text_box_banner));
  }
}
