/*
 * Builds the cleaning screen binding from an inflated view. mapBindings fills a 41-slot array with
 * the root and 40 id-tagged views, the constructor casts each slot into the parent's fields, and
 * the root is tagged so the binding can be found again. No expressions or variables are bound, so
 * the dirty flag only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.evtador.supercleaner.R;
import com.evtador.supercleaner.widget.SizeChangeView;
import com.wang.avi.AVLoadingIndicatorView;

public class CleanFragmentBindingImpl extends CleanFragmentBinding
{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending, and read and written under this object's lock.
     */
    public long mDirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout;

    public CleanFragmentBindingImpl(@Nullable DataBindingComponent databindingcomponent, @NonNull View view)
    {
        // Slot 0 is the root layout and slots 1 to 40 are the values in the static id table. The
        // count must therefore stay one more than the largest slot number.
        this(databindingcomponent, view, ViewDataBinding.mapBindings(databindingcomponent, view, 41, sIncludes, sViewsWithIds));
    }

    public CleanFragmentBindingImpl(DataBindingComponent databindingcomponent, View view, Object[] bindings)
    {
        // Arguments follow the parent's parameter order, not slot order. For example, cbGarbage
        // comes from slot 14 and cbJunk from slot 8, matching the id table. Each category takes
        // six consecutive slots in the order container, icon, title, checkbox, loading indicator,
        // size text, so junk uses slots 5 to 10 and memory uses 29 to 34.
        super(databindingcomponent, view, 0, (AppCompatButton)bindings[35], (AppCompatCheckBox)bindings[14], (AppCompatCheckBox)bindings[8], (AppCompatCheckBox)bindings[32], (AppCompatCheckBox)bindings[26], (AppCompatCheckBox)bindings[20], 
                (ConstraintLayout)bindings[11], (ConstraintLayout)bindings[5], (ConstraintLayout)bindings[29], (ConstraintLayout)bindings[23], (ConstraintLayout)bindings[17], (AVLoadingIndicatorView)bindings[15], (AVLoadingIndicatorView)bindings[9], (AVLoadingIndicatorView)bindings[33], (AVLoadingIndicatorView)bindings[27], 
                (AVLoadingIndicatorView)bindings[21], (Guideline)bindings[39], (Guideline)bindings[40], (AppCompatImageView)bindings[12], (AppCompatImageView)bindings[6], (AppCompatImageView)bindings[30], (AppCompatImageView)bindings[24], 
                (AppCompatImageView)bindings[18], (MaterialToolbar)bindings[1], (AppCompatTextView)bindings[13], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[31], (AppCompatTextView)bindings[25], (AppCompatTextView)bindings[19], 
                (AppCompatTextView)bindings[16], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[34], (AppCompatTextView)bindings[28], (SizeChangeView)bindings[2], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[4], 
                (AppCompatTextView)bindings[22], (View)bindings[37], (View)bindings[38], (View)bindings[36]);
        // Set to all ones here; invalidateAll then narrows it to 1 and requests a rebind.
        mDirtyFlags = -1L;
        rootLayout = (ConstraintLayout)bindings[0];
        // Clearing the root layout's tag and tagging the inflated view lets the data binding
        // library look this binding up from its root.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        synchronized (this) {
            // There is nothing to bind, so running the bindings only clears the pending flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        return true;
    }

    static 
    {
        // Maps each layout id to its binding slot. mapBindings uses this table to place the views
        // it finds by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tbClean, 1);
        sViewsWithIds.put(R.id.tvSize, 2);
        sViewsWithIds.put(R.id.tvWaitTitle, 3);
        sViewsWithIds.put(R.id.tvWait, 4);
        sViewsWithIds.put(R.id.clJunk, 5);
        sViewsWithIds.put(R.id.ivCleanJunk, 6);
        sViewsWithIds.put(R.id.tvCleanJunk, 7);
        sViewsWithIds.put(R.id.cbJunk, 8);
        sViewsWithIds.put(R.id.cleanJunkLoading, 9);
        sViewsWithIds.put(R.id.tvJunkSize, 10);
        sViewsWithIds.put(R.id.clGarbage, 11);
        sViewsWithIds.put(R.id.ivCleanGarbage, 12);
        sViewsWithIds.put(R.id.tvCleanGarbage, 13);
        sViewsWithIds.put(R.id.cbGarbage, 14);
        sViewsWithIds.put(R.id.cleanGarbageLoading, 15);
        sViewsWithIds.put(R.id.tvGarbageSize, 16);
        sViewsWithIds.put(R.id.clWaste, 17);
        sViewsWithIds.put(R.id.ivCleanWaste, 18);
        sViewsWithIds.put(R.id.tvCleanWaste, 19);
        sViewsWithIds.put(R.id.cbWaste, 20);
        sViewsWithIds.put(R.id.cleanWasteLoading, 21);
        sViewsWithIds.put(R.id.tvWasteSize, 22);
        sViewsWithIds.put(R.id.clPackage, 23);
        sViewsWithIds.put(R.id.ivCleanPackage, 24);
        sViewsWithIds.put(R.id.tvCleanPackage, 25);
        sViewsWithIds.put(R.id.cbPackage, 26);
        sViewsWithIds.put(R.id.cleanPackageLoading, 27);
        sViewsWithIds.put(R.id.tvPackageSize, 28);
        sViewsWithIds.put(R.id.clMemory, 29);
        sViewsWithIds.put(R.id.ivCleanMemory, 30);
        sViewsWithIds.put(R.id.tvCleanMemory, 31);
        sViewsWithIds.put(R.id.cbMemory, 32);
        sViewsWithIds.put(R.id.cleanMemoryLoading, 33);
        sViewsWithIds.put(R.id.tvMemorySize, 34);
        // Slot 35, the clean button, follows the five category groups. Slots 36 to 40 hold the
        // three plain views and the two guidelines.
        sViewsWithIds.put(R.id.btnClean, 35);
        sViewsWithIds.put(R.id.vTop, 36);
        sViewsWithIds.put(R.id.vLeft, 37);
        sViewsWithIds.put(R.id.vRight, 38);
        sViewsWithIds.put(R.id.glLayer, 39);
        sViewsWithIds.put(R.id.glText, 40);
    }
}
