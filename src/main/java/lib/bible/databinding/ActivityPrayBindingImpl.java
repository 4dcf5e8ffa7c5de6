/*
 * Binds the prayer screen's view tree to typed fields. The public constructor has mapBindings walk
 * the inflated root once and fill a 32-slot array: sViewsWithIds finds views by id and sIncludes
 * places the included layout. The private constructor then casts each slot into the superclass
 * constructor. The included bubble_today_record layout becomes a child binding, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to it. No variables are
 * bound, so the only mutable state is mDirtyFlags, which is read and written while synchronized on
 * this.
 */
package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.bible.R;

public class ActivityPrayBindingImpl extends ActivityPrayBinding  {

    /**
     * The size 32 equals the slot count passed to mapBindings. The single include entry says the
     * view in slot 2 holds a bubble_today_record layout whose binding is stored in slot 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(2, 
            new String[] {"bubble_today_record"},
            new int[] {6},
            new int[] {R.layout.bubble_today_record});
        // Maps each view id to its slot, for example R.id.ad_view to slot 3. Slots 0, 1, 2 and 6
        // have no entry here: slot 6 comes from sIncludes, and 0 to 2 are the views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_view, 3);
        sViewsWithIds.put(R.id.field_other_delivery_guide, 4);
        sViewsWithIds.put(R.id.field_restrict_mode, 5);
        sViewsWithIds.put(R.id.bg_field, 7);
        sViewsWithIds.put(R.id.image_pray_delivery, 8);
        sViewsWithIds.put(R.id.text_delivery_title, 9);
        sViewsWithIds.put(R.id.btn_pray_delivery, 10);
        sViewsWithIds.put(R.id.text_pray_delivery, 11);
        sViewsWithIds.put(R.id.icon_pray_delivery, 12);
        sViewsWithIds.put(R.id.container_pray, 13);
        sViewsWithIds.put(R.id.layout_slider, 14);
        sViewsWithIds.put(R.id.slider_thumb, 15);
        sViewsWithIds.put(R.id.bg_slider_thumb, 16);
        sViewsWithIds.put(R.id.img_slider_thumb, 17);
        sViewsWithIds.put(R.id.btn_pray_skip, 18);
        sViewsWithIds.put(R.id.btn_quran_skip, 19);
        sViewsWithIds.put(R.id.emotion_btn_check, 20);
        sViewsWithIds.put(R.id.emotion_text_check, 21);
        sViewsWithIds.put(R.id.lottie_btn_check_only_emotion, 22);
        sViewsWithIds.put(R.id.btn_pray_check, 23);
        sViewsWithIds.put(R.id.txt_btn_check, 24);
        sViewsWithIds.put(R.id.img_btn_check, 25);
        sViewsWithIds.put(R.id.lottie_btn_check, 26);
        sViewsWithIds.put(R.id.button_AI, 27);
        sViewsWithIds.put(R.id.bottom_barrier, 28);
        sViewsWithIds.put(R.id.guide_pray, 29);
        sViewsWithIds.put(R.id.rope_quran, 30);
        sViewsWithIds.put(R.id.image_pray_guide, 31);
    }
    /**
     * Slot 2, the layout that hosts the include, is held only in this class because the superclass
     * constructor has no parameter for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public ActivityPrayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityPrayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass parameter order, because each cast is tied to its
        // position. The 1 is the number of observed local fields, matching the single local id 0
        // handled in onFieldChange. Slots 3, 4 and 5 are wrapped by their own binding classes only
        // when the view exists and are passed as null otherwise. Slot 6 already holds a
        // BubbleTodayRecordBinding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (bindings[3] != null) ? lib.page.core.databinding.ContainerBannerBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageButton) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (lib.bible.databinding.BubbleTodayRecordBinding) bindings[6]
            , (android.widget.ImageButton) bindings[27]
            , (androidx.fragment.app.FragmentContainerView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (bindings[4] != null) ? lib.bible.databinding.LayoutOtherDeliveryGuideBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[5] != null) ? lib.page.core.databinding.LayoutRestrictBitbibleBannerBinding.bind((android.view.View) bindings[5]) : null
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (lib.page.core.ui.slidetounlock.SlideLayout) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[26]
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            );
        // Slots 1, 0 and 2 have no entry in sViewsWithIds, and their plain tags are cleared here
        // once the array is built.
        this.adLayout.setTag(null);
        setContainedBinding(this.bubbleTodayRecord);
        this.layoutAllPrayData.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll must run last, after
        // every field is assigned, because it touches bubbleTodayRecord and schedules the first
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing them: 0x2 is the invalidate-all bit and 0x1 the
     * include-changed bit. A pending 0x1 therefore becomes 0x2, which is still nonzero. The child
     * is invalidated before requestRebind schedules executeBindings.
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
     * Own bits are checked under the lock, the child outside it. For example, flags of 0 with a
     * child that has pending changes still return true.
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
     * This layout declares no variables. For any id, the method stores nothing and returns true.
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
     * Local field 0 is the included bubble binding. Any other local id returns false, meaning no
     * rebind is needed.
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
        // Only a BR._all change from the included binding sets bit 0x1. Any other field id leaves the
        // flags unchanged and returns false.
        if (fieldId == lib.page.core.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are zeroed under the lock before the child binds, so a change reported while the child
     * runs sets a bit again instead of being wiped. Only the child has values to apply.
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
