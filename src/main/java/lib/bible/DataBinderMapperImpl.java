/*
 * Turns an inflated layout root into its generated binding. getDataBinder reads the root's tag and
 * uses getLayoutId to check that the tag belongs to the requested layout id. Only then does it
 * pick the binding class by the tag's exact text. Both switches must list the same tags, so adding
 * a layout means adding a case to each.
 */
package lib.bible;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.bible.databinding.ActivityOverlayLoadingBindingImpl;
import lib.bible.databinding.ActivityPrayBindingImpl;
import lib.bible.databinding.ActivityPrayBindingLdrtlImpl;
import lib.bible.databinding.BubbleTodayRecordBindingImpl;
import lib.bible.databinding.FragmentBoxtopMainBindingImpl;

/**
 * Maps the app's data-binding layouts, by layout id and root tag, to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    // Every data-binding root carries a tag such as layout/activity_pray_0; a root without one
    // stops the lookup with an exception instead of a null.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // A mismatch yields null, so the merged mapper can try its other mappers. For example, tag
    // layout-ldrtl/activity_pray_0 with R.layout.activity_pray passes this check and builds
    // ActivityPrayBindingLdrtlImpl.
    if (layoutId != getLayoutId(tag.toString())) {
      return null;
    }
    switch (tag.toString()) {
      case "layout/activity_overlay_loading_0":
        return new ActivityOverlayLoadingBindingImpl(component, view);
      case "layout/activity_pray_0":
        return new ActivityPrayBindingImpl(component, view);
      case "layout-ldrtl/activity_pray_0":
        return new ActivityPrayBindingLdrtlImpl(component, view);
      case "layout/bubble_today_record_0":
        return new BubbleTodayRecordBindingImpl(component, view);
      // Of the listed tags, only layout/fragment_boxtop_main_0 reaches this branch.
      default:
        return new FragmentBoxtopMainBindingImpl(component, view);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    switch (tag) {
      case "layout/activity_overlay_loading_0":
        return R.layout.activity_overlay_loading;
      case "layout/activity_pray_0":
      // Both layout folders share one layout id, so only the tag tells the two bindings apart.
      case "layout-ldrtl/activity_pray_0":
        return R.layout.activity_pray;
      case "layout/bubble_today_record_0":
        return R.layout.bubble_today_record;
      case "layout/fragment_boxtop_main_0":
        return R.layout.fragment_boxtop_main;
      default:
        return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == lib.page.core.BR._all ? "_all" : localId == lib.page.core.BR.data ? "data" : null;
  }
}
