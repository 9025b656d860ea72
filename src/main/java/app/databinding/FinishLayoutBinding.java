/*
 * Holds typed references to the views of a finish screen: a motion layout, a toolbar, a header
 * image and text, a scroll view, and six sections named battery, clean, cooler, net, safety and
 * speed. Each section contributes one ConstraintLayout, one image and three text views, which
 * accounts for 30 of the 36 fields. A subclass looks the views up and passes them in declared
 * order to the constructor. The constructor stores each view in a final field after
 * ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class FinishLayoutBinding extends ViewDataBinding {
  /**
   * There is one container per section, and the subclass fills them from slots 11, 16, 26, 21, 31
   * and 6. Each section's image and text fields further down share its name stem.
   */
  @NonNull
  public final ConstraintLayout batterySection;

  @NonNull
  public final ConstraintLayout cleanSection;

  @NonNull
  public final ConstraintLayout coolerSection;

  @NonNull
  public final ConstraintLayout netSection;

  @NonNull
  public final ConstraintLayout safetySection;

  @NonNull
  public final ConstraintLayout speedSection;

  /**
   * A ConstraintLayout Guideline positions other views and draws nothing itself. glImage and
   * svFinish are the only fields here whose names equal their view ids.
   */
  @NonNull
  public final Guideline glImage;

  /**
   * The header image is, with tvHeader, the only image or text field not named after a section.
   */
  @NonNull
  public final AppCompatImageView ivHeader;

  /**
   * The section images follow the same order as the containers above: battery, clean, cooler, net,
   * safety, speed.
   */
  @NonNull
  public final AppCompatImageView ivBattery;

  @NonNull
  public final AppCompatImageView ivClean;

  @NonNull
  public final AppCompatImageView ivCooler;

  @NonNull
  public final AppCompatImageView ivNet;

  @NonNull
  public final AppCompatImageView ivSafety;

  @NonNull
  public final AppCompatImageView ivSpeed;

  /**
   * This field is not slot 0 of the subclass's array; that slot is kept there as a separate
   * FrameLayout field.
   */
  @NonNull
  public final MotionLayout motionRoot;

  @NonNull
  public final ScrollView svFinish;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvHeader;

  /**
   * Each section has three text views: the bare name and the ones ending in 1 and 2. In the
   * subclass table the bare one takes the highest slot of the three; for example, tvBattery is
   * slot 15, after tvBattery1 at 13 and tvBattery2 at 14.
   */
  @NonNull
  public final AppCompatTextView tvBattery;

  @NonNull
  public final AppCompatTextView tvBattery1;

  @NonNull
  public final AppCompatTextView tvBattery2;

  @NonNull
  public final AppCompatTextView tvClean;

  @NonNull
  public final AppCompatTextView tvClean1;

  @NonNull
  public final AppCompatTextView tvClean2;

  @NonNull
  public final AppCompatTextView tvCooler;

  @NonNull
  public final AppCompatTextView tvCooler1;

  @NonNull
  public final AppCompatTextView tvCooler2;

  @NonNull
  public final AppCompatTextView tvNet;

  @NonNull
  public final AppCompatTextView tvNet1;

  @NonNull
  public final AppCompatTextView tvNet2;

  @NonNull
  public final AppCompatTextView tvSafety;

  @NonNull
  public final AppCompatTextView tvSafety1;

  @NonNull
  public final AppCompatTextView tvSafety2;

  @NonNull
  public final AppCompatTextView tvSpeed;

  @NonNull
  public final AppCompatTextView tvSpeed1;

  @NonNull
  public final AppCompatTextView tvSpeed2;

  /**
   * The 36 view parameters follow field order. Swapping two views of the same type still compiles
   * but stores the wrong view in each field.
   */
  public FinishLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout batterySection, ConstraintLayout cleanSection,
      ConstraintLayout coolerSection, ConstraintLayout netSection, ConstraintLayout safetySection,
      ConstraintLayout speedSection, Guideline glImage, AppCompatImageView ivHeader,
      AppCompatImageView ivBattery, AppCompatImageView ivClean, AppCompatImageView ivCooler,
      AppCompatImageView ivNet, AppCompatImageView ivSafety, AppCompatImageView ivSpeed,
      MotionLayout motionRoot, ScrollView svFinish, MaterialToolbar toolbar,
      AppCompatTextView tvHeader, AppCompatTextView tvBattery, AppCompatTextView tvBattery1,
      AppCompatTextView tvBattery2, AppCompatTextView tvClean, AppCompatTextView tvClean1,
      AppCompatTextView tvClean2, AppCompatTextView tvCooler, AppCompatTextView tvCooler1,
      AppCompatTextView tvCooler2, AppCompatTextView tvNet, AppCompatTextView tvNet1,
      AppCompatTextView tvNet2, AppCompatTextView tvSafety, AppCompatTextView tvSafety1,
      AppCompatTextView tvSafety2, AppCompatTextView tvSpeed, AppCompatTextView tvSpeed1,
      AppCompatTextView tvSpeed2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batterySection = batterySection;
    this.cleanSection = cleanSection;
    this.coolerSection = coolerSection;
    this.netSection = netSection;
    this.safetySection = safetySection;
    this.speedSection = speedSection;
    this.glImage = glImage;
    this.ivHeader = ivHeader;
    this.ivBattery = ivBattery;
    this.ivClean = ivClean;
    this.ivCooler = ivCooler;
    this.ivNet = ivNet;
    this.ivSafety = ivSafety;
    this.ivSpeed = ivSpeed;
    this.motionRoot = motionRoot;
    this.svFinish = svFinish;
    this.toolbar = toolbar;
    this.tvHeader = tvHeader;
    this.tvBattery = tvBattery;
    this.tvBattery1 = tvBattery1;
    this.tvBattery2 = tvBattery2;
    this.tvClean = tvClean;
    this.tvClean1 = tvClean1;
    this.tvClean2 = tvClean2;
    this.tvCooler = tvCooler;
    this.tvCooler1 = tvCooler1;
    this.tvCooler2 = tvCooler2;
    this.tvNet = tvNet;
    this.tvNet1 = tvNet1;
    this.tvNet2 = tvNet2;
    this.tvSafety = tvSafety;
    this.tvSafety1 = tvSafety1;
    this.tvSafety2 = tvSafety2;
    this.tvSpeed = tvSpeed;
    this.tvSpeed1 = tvSpeed1;
    this.tvSpeed2 = tvSpeed2;
  }
}
