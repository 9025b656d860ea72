/*
 * Turns a layout resource id into the binding object for a view inflated from that layout, testing
 * the id against six layouts in turn.
 */
package androidx.databinding;

import android.view.View;

import com.evtador.supercleaner.R;

import app.databinding.AboutBindingImpl;
import app.databinding.CleanFragmentBindingImpl;
import app.databinding.DrawerLayoutBindingImpl;
import app.databinding.FinishLayoutBindingImpl;
import app.databinding.LottieToolbarBindingImpl;
import app.databinding.RateLayoutBindingImpl;

/**
 * Maps each layout with a binding to its binding class, as the data binding build step would.
 */
public class DataBinderMapperImpl {

    /**
     * Resource ids are plain ints, so each branch is an equality test; the component and view pass
     * unchanged to the chosen binding's constructor.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.fragment_about) {
            return new AboutBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_clean) {
            return new CleanFragmentBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_finish) {
            return new FinishLayoutBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_home) {
            return new DrawerLayoutBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_movie) {
            return new LottieToolbarBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_common_rate) {
            return new RateLayoutBindingImpl(component, view);
        }
        // A layout outside these six yields no binding.
        return null;
    }
}
