/*
 * Binds the fragment_boxtop_main view tree into the fields of FragmentBoxtopMainBinding.
 * mapBindings fills a 10-slot array from the root. The private constructor wraps slots 2 and 3 in
 * their own binding classes and passes the rest to the superclass. The bubble_today_record include
 * at slot 4 becomes a child binding that every invalidate, pending check, lifecycle owner and
 * execute call reaches. setData only stores the view model and executeBindings never reads it, so
 * binding work consists of clearing mDirtyFlags and rebinding the child.
 */
package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.bible.R;

public class FragmentBoxtopMainBindingImpl extends FragmentBoxtopMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include is declared on slot 0, the root layout, and its binding goes to slot 4. The
        // size 10 matches the mapBindings call.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"bubble_today_record"},
            new int[] {4},
            new int[] {R.layout.bubble_today_record});
        // Maps ids to slots 2, 3 and 5 to 9. Slots 0 and 1 are the two views whose tags the
        // constructor clears, and slot 4 comes from sIncludes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbar, 2);
        sViewsWithIds.put(R.id.container_content, 3);
        sViewsWithIds.put(R.id.field_cover, 5);
        sViewsWithIds.put(R.id.field_tooltip, 6);
        sViewsWithIds.put(R.id.text_tooltip_ment, 7);
        sViewsWithIds.put(R.id.line_tooltip, 8);
        sViewsWithIds.put(R.id.text_tooltip_next, 9);
    }

    public FragmentBoxtopMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBoxtopMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes bgMain and slot 0 mainLayout. Slots 2 and 3 are turned into
        // ActionbarMainBinding and LayoutMainBoxtopCoordinatorFrameBinding only when the view
        // exists, and are null otherwise. The 1 matches the single local field id 0 handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (bindings[2] != null) ? lib.bible.databinding.ActionbarMainBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (lib.bible.databinding.BubbleTodayRecordBinding) bindings[4]
            , (bindings[3] != null) ? lib.bible.databinding.LayoutMainBoxtopCoordinatorFrameBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.bgMain.setTag(null);
        setContainedBinding(this.bubbleTodayRecord);
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because it dereferences bubbleTodayRecord and
        // schedules the first bind.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x4, the invalidate-all bit. An earlier 0x1 from an include change
     * is replaced, but the value stays nonzero until executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        bubbleTodayRecord.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if own bits are set or if the child has work, so flags of 0 can still yield true.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A matching id casts the value to MainViewModel, so a value of another type throws
        // ClassCastException. Other ids return false.
        if (lib.page.core.BR.data == variableId) {
            setData((lib.page.core.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit is set and no rebind is requested, and
     * executeBindings never reads mData.
     */
    @Override
    public void setData(@Nullable lib.page.core.MainViewModel Data) {
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes the same lifecycle.
        bubbleTodayRecord.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included bubble binding. Any other id returns false, meaning no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBubbleTodayRecord((lib.bible.databinding.BubbleTodayRecordBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBubbleTodayRecord(lib.bible.databinding.BubbleTodayRecordBinding BubbleTodayRecord, int fieldId) {
        // Only a BR._all change from the included binding marks this binding dirty.
        if (fieldId == lib.page.core.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are zeroed under the lock before the child binds, so a change reported during the
     * child's pass sets a bit again instead of being erased.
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
