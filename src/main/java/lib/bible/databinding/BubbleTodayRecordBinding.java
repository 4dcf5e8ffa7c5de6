/*
 * Exposes the bubble's single TextView as a final field set once by the constructor;
 * BubbleTodayRecordBindingImpl passes it in from its mapped views.
 */
package lib.bible.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of bubble_today_record, included by activity_pray and fragment_boxtop_main.
 */
public abstract class BubbleTodayRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView textTodayRecord;

  public BubbleTodayRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textTodayRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTodayRecord = textTodayRecord;
  }
}
