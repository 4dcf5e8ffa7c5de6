/*
 * Wraps the overlay guide dialog's LinearLayout root and its six child views. inflate creates the
 * view and passes it to bind, which looks each child up by id. Callers either inflate through this
 * class or bind a view they already hold.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.bible.R;

/**
 * Binding of dialog_overlay_guide. layoutTimeMother and lineTimeMother start hidden.
 */
public final class DialogOverlayGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final TextView btnSettingToggle;

  @NonNull
  public final CheckBox checkPermission;

  @NonNull
  public final LinearLayout layoutTimeMother;

  @NonNull
  public final View lineTimeMother;

  @NonNull
  public final TextView textTimePermission;

  /**
   * Private, so instances come only from bind, called directly or through inflate.
   */
  private DialogOverlayGuideBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull TextView btnSettingToggle, @NonNull CheckBox checkPermission,
      @NonNull LinearLayout layoutTimeMother, @NonNull View lineTimeMother,
      @NonNull TextView textTimePermission) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSettingToggle = btnSettingToggle;
    this.checkPermission = checkPermission;
    this.layoutTimeMother = layoutTimeMother;
    this.lineTimeMother = lineTimeMother;
    this.textTimePermission = textTimePermission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOverlayGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_overlay_guide, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOverlayGuideBinding bind(@NonNull View rootView) {
    // The root is cast to LinearLayout. Each child is stored exactly as findChildViewById returns
    // it, so the NonNull marks depend on the layout having all six ids.
    return new DialogOverlayGuideBinding((LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.btn_close),
        ViewBindings.findChildViewById(rootView, R.id.btn_setting_toggle),
        ViewBindings.findChildViewById(rootView, R.id.check_permission),
        ViewBindings.findChildViewById(rootView, R.id.layout_time_mother),
        ViewBindings.findChildViewById(rootView, R.id.line_time_mother),
        ViewBindings.findChildViewById(rootView, R.id.text_time_permission));
  }
}
