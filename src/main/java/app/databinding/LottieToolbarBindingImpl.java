/*
 * Builds a LottieToolbarBinding from a nine-slot array that mapBindings fills using sViewsWithIds,
 * casting each slot to its constructor argument, with slot 0 as rootLayout. It then tags the root
 * and calls invalidateAll. With no data to bind, executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.evtador.supercleaner.R;
import com.evtador.supercleaner.widget.SizeChangeView;

public class LottieToolbarBindingImpl extends LottieToolbarBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 1 to 8; the table's order differs from the constructor's argument
   * order.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // non-zero while bindings are pending
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.viewDivider, 1);
    sViewsWithIds.put(R.id.lottieMovie, 2);
    sViewsWithIds.put(R.id.tvSize, 3);
    sViewsWithIds.put(R.id.tvBottomText, 4);
    sViewsWithIds.put(R.id.ivIcons, 5);
    sViewsWithIds.put(R.id.tbMovie, 6);
    sViewsWithIds.put(R.id.tvUnit, 7);
    sViewsWithIds.put(R.id.glText, 8);
  }

  public LottieToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is eight ids plus slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public LottieToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Several fields read ids with other names: tvTitle reads slot 7 (R.id.tvUnit), tvSubtitle
    // reads slot 4 (R.id.tvBottomText) and sizeChangeView reads slot 3 (R.id.tvSize). Renaming a
    // view id therefore means updating the table, while the field names stay as they are.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (Guideline) bindings[8]
        , (AppCompatImageView) bindings[5]
        , (LottieAnimationView) bindings[2]
        , (MaterialToolbar) bindings[6]
        , (AppCompatTextView) bindings[7]
        , (SizeChangeView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (View) bindings[1]
        );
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
    // Resetting the flags is this method's whole effect, and it is the step that turns
    // hasPendingBindings false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
