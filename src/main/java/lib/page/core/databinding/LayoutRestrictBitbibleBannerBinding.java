/*
 * Wraps an inflated restrict-mode banner: bind casts the root to LinearLayout and finds its
 * text_restrict_mode TextView, which callers read from the public field.
 */
package lib.page.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.R;

/**
 * Binding of layout_restrict_bitbible_banner.
 */
public final class LayoutRestrictBitbibleBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textRestrictMode;

  private LayoutRestrictBitbibleBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView textRestrictMode) {
    this.rootView = rootView;
    this.textRestrictMode = textRestrictMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRestrictBitbibleBannerBinding bind(@NonNull View rootView) {
    // Only bind builds an instance, and it does not inflate: the caller supplies the view, whose
    // root must be a LinearLayout.
    return new LayoutRestrictBitbibleBannerBinding((LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.text_restrict_mode));
  }
}
