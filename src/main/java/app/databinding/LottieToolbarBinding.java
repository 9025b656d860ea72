/*
 * Holds typed references to the views of a toolbar layout under a ConstraintLayout root. These are
 * a guideline, an icon, a Lottie animation view, title and subtitle text, a SizeChangeView and a
 * divider. A subclass finds the views and passes them in declared order, and the constructor
 * stores each one after ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.evtador.supercleaner.widget.SizeChangeView;

public abstract class LottieToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * This is a widget type from the app's own widget package; the binding only holds the reference.
   */
  @NonNull
  public final SizeChangeView sizeChangeView;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  /**
   * The divider is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  public LottieToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Guideline guideline, AppCompatImageView ivIcon,
      LottieAnimationView animationView, MaterialToolbar toolbar, AppCompatTextView tvTitle,
      SizeChangeView sizeChangeView, AppCompatTextView tvSubtitle, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.guideline = guideline;
    this.ivIcon = ivIcon;
    this.animationView = animationView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.sizeChangeView = sizeChangeView;
    this.tvSubtitle = tvSubtitle;
    this.divider = divider;
  }
}
