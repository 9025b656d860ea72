/*
 * Inflates a data-binding layout chosen by a subclass and drives a fixed sequence of hooks.
 * onAttach stores the context cast to AppCompatActivity, calls onActivityAttached and then passes
 * the fragment to FragmentArgInjector. onCreateView calls beforeInflate, inflates the layout,
 * stores the binding and calls afterInflate. onViewCreated then calls initViews, setupListeners
 * and loadData in that order, and subclasses override whichever empty hooks they need.
 */
package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.util.FragmentArgInjector;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public abstract class BaseBindingFragment extends Fragment {
    public Context context;
    public AppCompatActivity activity;
    public ViewDataBinding binding;
    /**
     * Nothing in this class fills this map, so it may stay null, which clearCachedViews allows.
     */
    public HashMap viewCache;

    public void clearCachedViews() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    public abstract BindingViewModel createViewModel();

    public abstract int getLayoutId();

    public abstract void initViews(Bundle bundle);

    public final AppCompatActivity getHostActivity() {
        // Called before onAttach has run, this throws Kotlin's
        // UninitializedPropertyAccessException instead of returning null.
        if (this.activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
        }
        return this.activity;
    }

    public void onActivityAttached() {
    }

    public void setupListeners() {
    }

    public void loadData() {
    }

    public void beforeInflate() {
    }

    public void afterInflate() {
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.context = context;
        // A host that is not an AppCompatActivity makes this cast throw ClassCastException.
        this.activity = (AppCompatActivity) context;
        onActivityAttached();
        FragmentArgInjector.instance.injectArgs(this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        int layoutId = getLayoutId();
        // beforeInflate runs before the inflate call, so no binding exists yet there;
        // afterInflate runs once the new binding is set.
        beforeInflate();
        // attachToRoot is false, so the fragment manager, not the inflater, adds the root view to
        // the container.
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, layoutId, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.inflate(\u2026er, it, container, false)");
        // Uses the view's lifecycle rather than the fragment's, so layout observers stop when the
        // view is destroyed, even while the fragment itself lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        if (createViewModel() != null) {
            throw null;
        }
        this.binding = binding;
        afterInflate();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCachedViews();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        initViews(bundle);
        setupListeners();
        loadData();
    }
}
