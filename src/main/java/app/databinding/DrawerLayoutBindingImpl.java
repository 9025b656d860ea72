/*
 * Builds a DrawerLayoutBinding from a seven-slot array that mapBindings fills using the
 * sViewsWithIds table, casting each slot to its field. The constructor then tags the root and
 * calls invalidateAll. No data is bound, so executeBindings only resets mDirtyFlags, after which
 * hasPendingBindings returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.evtador.supercleaner.R;

public class DrawerLayoutBindingImpl extends DrawerLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // non-zero while bindings are pending
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.navHome, 1);
    sViewsWithIds.put(R.id.tvTerms, 2);
    sViewsWithIds.put(R.id.tvRate, 3);
    sViewsWithIds.put(R.id.tvAbout, 4);
    sViewsWithIds.put(R.id.tvPolicy, 5);
    sViewsWithIds.put(R.id.tvShare, 6);
  }

  public DrawerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array length: slots 1 to 6 from the table plus slot 0, which is read as drawerRoot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public DrawerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The label fields are not in slot order: tvLabel1 reads slot 5 (R.id.tvPolicy) and tvLabel2
    // reads slot 2 (R.id.tvTerms). A new label must therefore be matched through the table above,
    // not by position.
    super(bindingComponent, root, 0
        , (DrawerLayout) bindings[0]
        , (NavigationView) bindings[1]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[3]
        );
    this.drawerRoot.setTag(null);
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
    // Zero means nothing is pending; the next invalidateAll sets the flag back to 1 and requests
    // another pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
