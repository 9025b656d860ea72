/*
 * Builds a RateLayoutBinding from an eleven-slot array that mapBindings fills using sViewsWithIds.
 * Slots 1 to 10 are cast into the parent's fields, and slot 0 into this class's own rootLayout.
 * The constructor then tags the root and calls invalidateAll. executeBindings binds no data and
 * only clears mDirtyFlags.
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

public class RateLayoutBindingImpl extends RateLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots run toolbar 1, image 2, texts 3 and 4, stars 5 to 9, and not-now 10.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // non-zero while bindings are pending
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.tbRate, 1);
    sViewsWithIds.put(R.id.ivRate, 2);
    sViewsWithIds.put(R.id.tvRate1, 3);
    sViewsWithIds.put(R.id.tvRate2, 4);
    sViewsWithIds.put(R.id.ivStar1, 5);
    sViewsWithIds.put(R.id.ivStar2, 6);
    sViewsWithIds.put(R.id.ivStar3, 7);
    sViewsWithIds.put(R.id.ivStar4, 8);
    sViewsWithIds.put(R.id.ivStar5, 9);
    sViewsWithIds.put(R.id.tvNotNow, 10);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public RateLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is ten ids plus slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public RateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, so ivRate comes first with slot 2, and the
    // stars take slots 5 to 9 in turn.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[6]
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageView) bindings[8]
        , (AppCompatImageView) bindings[9]
        , (MaterialToolbar) bindings[1]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        );
    // Read after super returns, since rootLayout is this class's own field and the parent's
    // constructor has no root parameter.
    this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings all
    // touch.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
