/*
 * Gives typed access to the full-screen native ad layout, whose root is a Pubmatic medium template
 * view. Both inflate forms end in bind, which casts the root and looks up the close button, icons,
 * images and texts by id. Callers then reach each view through the public fields.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pubmatic.sdk.nativead.views.POBNativeAdMediumTemplateView;

import lib.page.core.R;

/**
 * Binding of layout_pubmatic_native_full.
 */
public final class LayoutPubmaticNativeFullBinding implements ViewBinding {
  @NonNull
  private final POBNativeAdMediumTemplateView rootView;

  @NonNull
  public final Button adClose;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final TextView ctaText;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind or inflate.
   */
  private LayoutPubmaticNativeFullBinding(@NonNull POBNativeAdMediumTemplateView rootView,
      @NonNull Button adClose, @NonNull ImageView adIcon, @NonNull TextView ctaText,
      @NonNull TextView description, @NonNull ImageView iconImage, @NonNull ImageView mainImage,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.adClose = adClose;
    this.adIcon = adIcon;
    this.ctaText = ctaText;
    this.description = description;
    this.iconImage = iconImage;
    this.mainImage = mainImage;
    this.title = title;
  }

  @Override
  @NonNull
  public POBNativeAdMediumTemplateView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPubmaticNativeFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view stays detached and its root layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPubmaticNativeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false and added by hand afterwards, so bind always gets the layout's own root
    // rather than the parent. Passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pubmatic_native_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPubmaticNativeFullBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException for a root that is not a POBNativeAdMediumTemplateView.
    // Each child is searched for only inside rootView.
    return new LayoutPubmaticNativeFullBinding((POBNativeAdMediumTemplateView) rootView,
        ViewBindings.findChildViewById(rootView, R.id.ad_close),
        ViewBindings.findChildViewById(rootView, R.id.ad_icon),
        ViewBindings.findChildViewById(rootView, R.id.cta_text),
        ViewBindings.findChildViewById(rootView, R.id.description),
        ViewBindings.findChildViewById(rootView, R.id.icon_image),
        ViewBindings.findChildViewById(rootView, R.id.main_image),
        ViewBindings.findChildViewById(rootView, R.id.title));
  }
}
