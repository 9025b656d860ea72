package app.ui.base;

import androidx.lifecycle.ViewModel;

/**
 * The view model that a BaseBindingFragment may create; the screens here create none.
 */
public abstract class BindingViewModel extends ViewModel {
}
