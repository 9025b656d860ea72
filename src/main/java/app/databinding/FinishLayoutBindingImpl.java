/*
 * Builds a FinishLayoutBinding from a 37-slot array that mapBindings fills by the sViewsWithIds
 * table. Slots 1 to 36 are cast into the parent's fields, and slot 0 into this class's own
 * rootFrame field. After the fields are set, the constructor tags the root and calls
 * invalidateAll. No data is bound: executeBindings only resets mDirtyFlags, which is the value
 * hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.evtador.supercleaner.R;

public class FinishLayoutBindingImpl extends FinishLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // non-zero while bindings are pending
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.mlFinish, 1);
    sViewsWithIds.put(R.id.tbFinish, 2);
    sViewsWithIds.put(R.id.ivFinish, 3);
    sViewsWithIds.put(R.id.tvFinish, 4);
    sViewsWithIds.put(R.id.svFinish, 5);
    // Each section takes five consecutive slots, in the order container, image, text 1, text 2,
    // bare text: speed 6 to 10, battery 11 to 15, clean 16 to 20, net 21 to 25, cooler 26 to 30
    // and safety 31 to 35.
    sViewsWithIds.put(R.id.clFinishSpeed, 6);
    sViewsWithIds.put(R.id.ivFinishSpeed, 7);
    sViewsWithIds.put(R.id.tvFinishSpeed1, 8);
    sViewsWithIds.put(R.id.tvFinishSpeed2, 9);
    sViewsWithIds.put(R.id.tvFinishSpeed, 10);
    sViewsWithIds.put(R.id.clFinishBattery, 11);
    sViewsWithIds.put(R.id.ivFinishBattery, 12);
    sViewsWithIds.put(R.id.tvFinishBattery1, 13);
    sViewsWithIds.put(R.id.tvFinishBattery2, 14);
    sViewsWithIds.put(R.id.tvFinishBattery, 15);
    sViewsWithIds.put(R.id.clFinishClean, 16);
    sViewsWithIds.put(R.id.ivFinishClean, 17);
    sViewsWithIds.put(R.id.tvFinishClean1, 18);
    sViewsWithIds.put(R.id.tvFinishClean2, 19);
    sViewsWithIds.put(R.id.tvFinishClean, 20);
    sViewsWithIds.put(R.id.clFinishNet, 21);
    sViewsWithIds.put(R.id.ivFinishNet, 22);
    sViewsWithIds.put(R.id.tvFinishNet1, 23);
    sViewsWithIds.put(R.id.tvFinishNet2, 24);
    sViewsWithIds.put(R.id.tvFinishNet, 25);
    sViewsWithIds.put(R.id.clFinishCooler, 26);
    sViewsWithIds.put(R.id.ivFinishCooler, 27);
    sViewsWithIds.put(R.id.tvFinishCooler1, 28);
    sViewsWithIds.put(R.id.tvFinishCooler2, 29);
    sViewsWithIds.put(R.id.tvFinishCooler, 30);
    sViewsWithIds.put(R.id.clFinishSafety, 31);
    sViewsWithIds.put(R.id.ivFinishSafety, 32);
    sViewsWithIds.put(R.id.tvFinishSafety1, 33);
    sViewsWithIds.put(R.id.tvFinishSafety2, 34);
    sViewsWithIds.put(R.id.tvFinishSafety, 35);
    sViewsWithIds.put(R.id.glImage, 36);
  }

  // views
  @NonNull
  public final FrameLayout rootFrame;

  public FinishLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 37 is the highest slot, 36 for glImage, plus one. A new id placed past 36 needs this size
    // raised to stay in range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }
  public FinishLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast index must equal that id's number in sViewsWithIds. For example, batterySection
    // reads slot 11 because R.id.clFinishBattery is put with 11. A cast to the wrong widget type
    // throws ClassCastException when the binding is built.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[11]
        , (ConstraintLayout) bindings[16]
        , (ConstraintLayout) bindings[26]
        , (ConstraintLayout) bindings[21]
        , (ConstraintLayout) bindings[31]
        , (ConstraintLayout) bindings[6]
        , (Guideline) bindings[36]
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[12]
        , (AppCompatImageView) bindings[17]
        , (AppCompatImageView) bindings[27]
        , (AppCompatImageView) bindings[22]
        , (AppCompatImageView) bindings[32]
        , (AppCompatImageView) bindings[7]
        , (MotionLayout) bindings[1]
        , (ScrollView) bindings[5]
        , (MaterialToolbar) bindings[2]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[15]
        , (AppCompatTextView) bindings[13]
        , (AppCompatTextView) bindings[14]
        , (AppCompatTextView) bindings[20]
        , (AppCompatTextView) bindings[18]
        , (AppCompatTextView) bindings[19]
        , (AppCompatTextView) bindings[30]
        , (AppCompatTextView) bindings[28]
        , (AppCompatTextView) bindings[29]
        , (AppCompatTextView) bindings[25]
        , (AppCompatTextView) bindings[23]
        , (AppCompatTextView) bindings[24]
        , (AppCompatTextView) bindings[35]
        , (AppCompatTextView) bindings[33]
        , (AppCompatTextView) bindings[34]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[9]
        );
    // Slot 0 becomes rootFrame, a field of this class because the parent's constructor takes no
    // such argument. Java allows it to be assigned only after super returns.
    this.rootFrame = (FrameLayout) bindings[0];
        // Clears the root view's plain tag after mapBindings has used the layout's tags to find
        // views.
        this.rootFrame.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    // Called last, so the rebind request is made only once every field is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the flag to 1 whatever its earlier value, so repeated calls before executeBindings
      // leave the same state.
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
    // There are no views to update, so clearing the flags is its only effect. hasPendingBindings
    // then returns false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
