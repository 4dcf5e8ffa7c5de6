/*
 * Holds a ConstraintLayout root and its button_bible Button; bind only looks the button up under a
 * root that the caller has already inflated.
 */
package lib.bible.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.bible.R;

public final class ActionbarMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBible;

  private ActionbarMainBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonBible) {
    this.rootView = rootView;
    this.buttonBible = buttonBible;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarMainBinding bind(@NonNull View rootView) {
    // The root is cast to ConstraintLayout, so a root of any other type throws ClassCastException;
    // the button is stored as found.
    return new ActionbarMainBinding((ConstraintLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.button_bible));
  }
}
