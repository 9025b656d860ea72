/*
 * Gives typed access to the views of the cleaning screen, which repeat one group per category:
 * junk, garbage, waste, package and memory. Each category has a container, an icon, a title text,
 * a checkbox, a loading indicator and a size text. Around them sit the toolbar, a size display,
 * two wait texts, the clean button, two guidelines and three plain views. A subclass resolves
 * every view from the inflated layout and passes them to the single constructor, which stores each
 * one in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.evtador.supercleaner.widget.SizeChangeView;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class CleanFragmentBinding extends ViewDataBinding
{

    @NonNull
    public final AppCompatButton btnClean;

    /**
     * There is one checkbox per category. The fields are in alphabetical order, while the id table
     * in CleanFragmentBindingImpl lists the categories as junk, garbage, waste, package, memory.
     */
    @NonNull
    public final AppCompatCheckBox cbGarbage;

    @NonNull
    public final AppCompatCheckBox cbJunk;

    @NonNull
    public final AppCompatCheckBox cbMemory;

    @NonNull
    public final AppCompatCheckBox cbPackage;

    @NonNull
    public final AppCompatCheckBox cbWaste;

    /**
     * Row containers, one per category. In the id table, each container's id comes just before its
     * category's icon, title, checkbox, loading indicator and size text.
     */
    @NonNull
    public final ConstraintLayout clGarbage;

    @NonNull
    public final ConstraintLayout clJunk;

    @NonNull
    public final ConstraintLayout clMemory;

    @NonNull
    public final ConstraintLayout clPackage;

    @NonNull
    public final ConstraintLayout clWaste;

    /**
     * Loading indicators. Their layout ids are named cleanGarbageLoading and so on, not
     * avlGarbage, as the id table in CleanFragmentBindingImpl shows.
     */
    @NonNull
    public final AVLoadingIndicatorView avlGarbage;

    @NonNull
    public final AVLoadingIndicatorView avlJunk;

    @NonNull
    public final AVLoadingIndicatorView avlMemory;

    @NonNull
    public final AVLoadingIndicatorView avlPackage;

    @NonNull
    public final AVLoadingIndicatorView avlWaste;

    /**
     * Guidelines. They fill the last two slots, 39 and 40, of the binding array in
     * CleanFragmentBindingImpl.
     */
    @NonNull
    public final Guideline glLayer;

    @NonNull
    public final Guideline glText;

    @NonNull
    public final AppCompatImageView ivCleanGarbage;

    @NonNull
    public final AppCompatImageView ivCleanJunk;

    @NonNull
    public final AppCompatImageView ivCleanMemory;

    @NonNull
    public final AppCompatImageView ivCleanPackage;

    @NonNull
    public final AppCompatImageView ivCleanWaste;

    /**
     * Toolbar bound from the layout id tbClean.
     */
    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final AppCompatTextView tvCleanGarbage;

    @NonNull
    public final AppCompatTextView tvCleanJunk;

    @NonNull
    public final AppCompatTextView tvCleanMemory;

    @NonNull
    public final AppCompatTextView tvCleanPackage;

    @NonNull
    public final AppCompatTextView tvCleanWaste;

    /**
     * Per-category size texts. The waste one is declared further down, after the wait texts.
     */
    @NonNull
    public final AppCompatTextView tvGarbageSize;

    @NonNull
    public final AppCompatTextView tvJunkSize;

    @NonNull
    public final AppCompatTextView tvMemorySize;

    @NonNull
    public final AppCompatTextView tvPackageSize;

    /**
     * Custom size display bound from the layout id tvSize, although it is not a text view.
     */
    @NonNull
    public final SizeChangeView sizeChangeView;

    @NonNull
    public final AppCompatTextView tvWaitTitle;

    @NonNull
    public final AppCompatTextView tvWait;

    @NonNull
    public final AppCompatTextView tvWasteSize;

    /**
     * Plain views with no more specific widget type, bound from the ids vLeft, vRight and vTop.
     */
    @NonNull
    public final View vLeft;

    @NonNull
    public final View vRight;

    @NonNull
    public final View vTop;

    /**
     * The parameter order must match the super call in CleanFragmentBindingImpl exactly, because
     * each argument is cast from a fixed binding slot. Swapping two parameters of the same type
     * would bind the wrong view without any error.
     */
    public CleanFragmentBinding(Object bindingComponent, View view, int localFieldCount, AppCompatButton btnClean, AppCompatCheckBox cbGarbage, AppCompatCheckBox cbJunk, AppCompatCheckBox cbMemory, 
            AppCompatCheckBox cbPackage, AppCompatCheckBox cbWaste, ConstraintLayout clGarbage, ConstraintLayout clJunk, ConstraintLayout clMemory, ConstraintLayout clPackage, ConstraintLayout clWaste, 
            AVLoadingIndicatorView avlGarbage, AVLoadingIndicatorView avlJunk, AVLoadingIndicatorView avlMemory, AVLoadingIndicatorView avlPackage, AVLoadingIndicatorView avlWaste, Guideline glLayer, Guideline glText, AppCompatImageView ivCleanGarbage, AppCompatImageView ivCleanJunk, AppCompatImageView ivCleanMemory, 
            AppCompatImageView ivCleanPackage, AppCompatImageView ivCleanWaste, MaterialToolbar toolbar, AppCompatTextView tvCleanGarbage, AppCompatTextView tvCleanJunk, AppCompatTextView tvCleanMemory, AppCompatTextView tvCleanPackage, AppCompatTextView tvCleanWaste, 
            AppCompatTextView tvGarbageSize, AppCompatTextView tvJunkSize, AppCompatTextView tvMemorySize, AppCompatTextView tvPackageSize, SizeChangeView sizeChangeView, AppCompatTextView tvWaitTitle, AppCompatTextView tvWait, AppCompatTextView tvWasteSize, 
            View vLeft, View vRight, View vTop)
    {
        // CleanFragmentBindingImpl passes 0 here, so no observable fields are tracked.
        super(bindingComponent, view, localFieldCount);
        this.btnClean = btnClean;
        this.cbGarbage = cbGarbage;
        this.cbJunk = cbJunk;
        this.cbMemory = cbMemory;
        this.cbPackage = cbPackage;
        this.cbWaste = cbWaste;
        this.clGarbage = clGarbage;
        this.clJunk = clJunk;
        this.clMemory = clMemory;
        this.clPackage = clPackage;
        this.clWaste = clWaste;
        this.avlGarbage = avlGarbage;
        this.avlJunk = avlJunk;
        this.avlMemory = avlMemory;
        this.avlPackage = avlPackage;
        this.avlWaste = avlWaste;
        this.glLayer = glLayer;
        this.glText = glText;
        this.ivCleanGarbage = ivCleanGarbage;
        this.ivCleanJunk = ivCleanJunk;
        this.ivCleanMemory = ivCleanMemory;
        this.ivCleanPackage = ivCleanPackage;
        this.ivCleanWaste = ivCleanWaste;
        this.toolbar = toolbar;
        this.tvCleanGarbage = tvCleanGarbage;
        this.tvCleanJunk = tvCleanJunk;
        this.tvCleanMemory = tvCleanMemory;
        this.tvCleanPackage = tvCleanPackage;
        this.tvCleanWaste = tvCleanWaste;
        this.tvGarbageSize = tvGarbageSize;
        this.tvJunkSize = tvJunkSize;
        this.tvMemorySize = tvMemorySize;
        this.tvPackageSize = tvPackageSize;
        this.sizeChangeView = sizeChangeView;
        this.tvWaitTitle = tvWaitTitle;
        this.tvWait = tvWait;
        this.tvWasteSize = tvWasteSize;
        this.vLeft = vLeft;
        this.vRight = vRight;
        this.vTop = vTop;
    }
}
