/*
 * Builds the about screen binding from an inflated view. It collects the root and five id-tagged
 * views into an array, hands them to the parent constructor in field order, and then marks the
 * binding dirty. No layout expressions or variables are bound, so a rebind only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.evtador.supercleaner.R;

public class AboutBindingImpl extends AboutBinding
{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending, and read and written only under this object's lock.
     */
    public long mDirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout;

    public AboutBindingImpl(@Nullable DataBindingComponent databindingcomponent, @NonNull View view)
    {
        // There are six slots: slot 0 is the root layout, and slots 1 to 5 are the values in the
        // id table built by the static block.
        this(databindingcomponent, view, ViewDataBinding.mapBindings(databindingcomponent, view, 6, sIncludes, sViewsWithIds));
    }

    public AboutBindingImpl(DataBindingComponent databindingcomponent, View view, Object[] bindings)
    {
        // Slot numbers follow the id table, so the toolbar comes from slot 1 (tbAbout) and the
        // bottom image from slot 5.
        super(databindingcomponent, view, 0, (AppCompatImageView)bindings[2], (AppCompatImageView)bindings[5], (MaterialToolbar)bindings[1], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[4]);
        mDirtyFlags = -1L;
        rootLayout = (ConstraintLayout)bindings[0];
        // Clearing the root layout's tag and then tagging the inflated view lets the data binding
        // library find this binding from its root view.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        synchronized (this) {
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
        // requestRebind schedules executeBindings, which sets the flag back to 0, so
        // hasPendingBindings is true only between the two calls.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        return true;
    }

    static 
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tbAbout, 1);
        sViewsWithIds.put(R.id.ivAbout, 2);
        sViewsWithIds.put(R.id.tvAboutTitle, 3);
        sViewsWithIds.put(R.id.tvAboutVersion, 4);
        sViewsWithIds.put(R.id.ivAboutBottom, 5);
    }
}
