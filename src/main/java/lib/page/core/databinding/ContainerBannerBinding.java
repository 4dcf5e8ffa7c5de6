/*
 * Wraps a banner layout that is already inflated: bind casts its root to FrameLayout and finds the
 * text_banner_ad TextView, and the binding then hands both out.
 */
package lib.page.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.R;

/**
 * Binding of container_banner.
 */
public final class ContainerBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textBannerAd;

  private ContainerBannerBinding(@NonNull FrameLayout rootView, @NonNull TextView textBannerAd) {
    this.rootView = rootView;
    this.textBannerAd = textBannerAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerBannerBinding bind(@NonNull View rootView) {
    // The root must be a FrameLayout, or the cast throws ClassCastException.
    return new ContainerBannerBinding((FrameLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.text_banner_ad));
  }
}
