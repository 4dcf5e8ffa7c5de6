/*
 * Binds a second layout variant to the same ActivityPrayBinding fields, using a 29-slot array
 * instead of 32. This layout has no views for bottom_barrier, button_AI or
 * field_other_delivery_guide, so those superclass fields are set to null whenever this class is
 * used. mapBindings fills the array from the root, and the private constructor casts each slot
 * into the superclass. The bubble_today_record child binding in slot 5 receives every invalidate,
 * pending check, lifecycle owner and execute call. mDirtyFlags, guarded by synchronized(this), is
 * the only mutable state.
 */
package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.bible.R;

public class ActivityPrayBindingLdrtlImpl extends ActivityPrayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 29 slots are numbered differently from the 32-slot layout. The include still sits on
        // slot 2, but its binding is slot 5 and field_restrict_mode is slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(2, 
            new String[] {"bubble_today_record"},
            new int[] {5},
            new int[] {R.layout.bubble_today_record});
        // There are no entries for field_other_delivery_guide, bottom_barrier or button_AI, so
        // mapBindings never looks for those views in this layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_view, 3);
        sViewsWithIds.put(R.id.field_restrict_mode, 4);
        sViewsWithIds.put(R.id.bg_field, 6);
        sViewsWithIds.put(R.id.image_pray_delivery, 7);
        sViewsWithIds.put(R.id.text_delivery_title, 8);
        sViewsWithIds.put(R.id.btn_pray_delivery, 9);
        sViewsWithIds.put(R.id.text_pray_delivery, 10);
        sViewsWithIds.put(R.id.icon_pray_delivery, 11);
        sViewsWithIds.put(R.id.container_pray, 12);
        sViewsWithIds.put(R.id.layout_slider, 13);
        sViewsWithIds.put(R.id.slider_thumb, 14);
        sViewsWithIds.put(R.id.bg_slider_thumb, 15);
        sViewsWithIds.put(R.id.img_slider_thumb, 16);
        sViewsWithIds.put(R.id.btn_pray_skip, 17);
        sViewsWithIds.put(R.id.btn_quran_skip, 18);
        sViewsWithIds.put(R.id.emotion_btn_check, 19);
        sViewsWithIds.put(R.id.emotion_text_check, 20);
        sViewsWithIds.put(R.id.lottie_btn_check_only_emotion, 21);
        sViewsWithIds.put(R.id.btn_pray_check, 22);
        sViewsWithIds.put(R.id.txt_btn_check, 23);
        sViewsWithIds.put(R.id.img_btn_check, 24);
        sViewsWithIds.put(R.id.lottie_btn_check, 25);
        sViewsWithIds.put(R.id.guide_pray, 26);
        sViewsWithIds.put(R.id.rope_quran, 27);
        sViewsWithIds.put(R.id.image_pray_guide, 28);
    }
    /**
     * Slot 2 is kept here because the superclass has no field for the include's host layout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public ActivityPrayBindingLdrtlImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled array, which the private
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityPrayBindingLdrtlImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three literal nulls fill the bottom barrier, AI button and other-delivery guide
        // parameters, so any code reading those ActivityPrayBinding fields must allow null. Slots
        // 3 and 4 are wrapped in their own bindings only when the view exists. Slot 5 already
        // holds the included BubbleTodayRecordBinding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (bindings[3] != null) ? lib.page.core.databinding.ContainerBannerBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageButton) bindings[15]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (lib.bible.databinding.BubbleTodayRecordBinding) bindings[5]
            , null
            , (androidx.fragment.app.FragmentContainerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , null
            , (bindings[4] != null) ? lib.page.core.databinding.LayoutRestrictBitbibleBannerBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (lib.page.core.ui.slidetounlock.SlideLayout) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the plain tags on slots 1, 0 and 2 and links the included binding to this one as
        // its container.
        this.adLayout.setTag(null);
        setContainedBinding(this.bubbleTodayRecord);
        this.layoutAllPrayData.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, because it dereferences bubbleTodayRecord and
        // schedules the first bind.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2, the invalidate-all bit, dropping any earlier 0x1 from an
     * include change. The value stays nonzero until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        bubbleTodayRecord.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any own bit is set or if the child reports pending work. The child is queried
     * outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bubbleTodayRecord.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables exist in this layout, so every id is reported as set without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bubbleTodayRecord.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included bubble binding. Other ids return false and trigger no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBubbleTodayRecord((lib.bible.databinding.BubbleTodayRecordBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBubbleTodayRecord(lib.bible.databinding.BubbleTodayRecordBinding BubbleTodayRecord, int fieldId) {
        // Only a BR._all change from the included binding sets bit 0x1. Any other field id returns
        // false.
        if (fieldId == lib.page.core.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Zeroing the flags before binding the child means a change arriving during the child's pass
     * re-marks this binding instead of being lost.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(bubbleTodayRecord);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
