/*
 * Wraps the navigator's ConstraintLayout root, its SlideLayout track and its thumb;
 * LayoutMainBoxtopCoordinatorFrameBinding builds it through bind from its navigator child.
 */
package lib.bible.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.bible.R;
import lib.page.core.ui.slidetounlock.SlideLayout;

public final class MainNavigatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlideLayout layoutSlider;

  /**
   * A TextView here, unlike the FrameLayout thumb in ActivityPrayBinding. MainFragment's button
   * tutorial reads its width, which is 0 before layout.
   */
  @NonNull
  public final TextView sliderThumb;

  private MainNavigatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlideLayout layoutSlider, @NonNull TextView sliderThumb) {
    this.rootView = rootView;
    this.layoutSlider = layoutSlider;
    this.sliderThumb = sliderThumb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNavigatorBinding bind(@NonNull View rootView) {
    // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException.
    return new MainNavigatorBinding((ConstraintLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.layout_slider),
        ViewBindings.findChildViewById(rootView, R.id.slider_thumb));
  }
}
