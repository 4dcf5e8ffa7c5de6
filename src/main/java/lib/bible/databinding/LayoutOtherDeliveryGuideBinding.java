/*
 * Wraps the other-delivery guide's LinearLayout root and its single TextView; ActivityPrayBinding
 * holds an instance as the nullable fieldOtherDeliveryGuide.
 */
package lib.bible.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.bible.R;

/**
 * Binding of layout_other_delivery_guide.
 */
public final class LayoutOtherDeliveryGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textOtherDeliveryGuide;

  private LayoutOtherDeliveryGuideBinding(@NonNull LinearLayout rootView, @NonNull TextView textOtherDeliveryGuide) {
    this.rootView = rootView;
    this.textOtherDeliveryGuide = textOtherDeliveryGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtherDeliveryGuideBinding bind(@NonNull View rootView) {
    // The root is cast to LinearLayout, so a root of another type throws ClassCastException; the
    // text view is stored as found by id.
    return new LayoutOtherDeliveryGuideBinding((LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.text_other_delivery_guide));
  }
}
