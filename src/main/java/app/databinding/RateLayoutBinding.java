/*
 * Holds typed references to the views of a rating screen: a toolbar, a header image, two text
 * views, five star images and a not-now text view. A subclass passes the views in declared order.
 * The constructor stores each in a final field after ViewDataBinding is set up; the root view is
 * not among these fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class RateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivRate;

  /**
   * The stars are five separate fields, not an array, so code that handles all of them has to name
   * each one.
   */
  @NonNull
  public final AppCompatImageView ivStar1;

  @NonNull
  public final AppCompatImageView ivStar2;

  @NonNull
  public final AppCompatImageView ivStar3;

  @NonNull
  public final AppCompatImageView ivStar4;

  @NonNull
  public final AppCompatImageView ivStar5;

  @NonNull
  public final MaterialToolbar tbRate;

  @NonNull
  public final AppCompatTextView tvNotNow;

  @NonNull
  public final AppCompatTextView tvRate1;

  @NonNull
  public final AppCompatTextView tvRate2;

  public RateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivRate, AppCompatImageView ivStar1, AppCompatImageView ivStar2,
      AppCompatImageView ivStar3, AppCompatImageView ivStar4, AppCompatImageView ivStar5,
      MaterialToolbar tbRate, AppCompatTextView tvNotNow, AppCompatTextView tvRate1,
      AppCompatTextView tvRate2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRate = ivRate;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.tbRate = tbRate;
    this.tvNotNow = tvNotNow;
    this.tvRate1 = tvRate1;
    this.tvRate2 = tvRate2;
  }
}
