/*
 * Shows five categories (junk, garbage, waste, package and memory) whose sizes onResume draws from
 * Random, using smaller ranges while the clock is before the stored BOUND_TIME_CLEAN. On a resume
 * with no stop before it, an ObjectAnimator counts tvSize up to the checked total. When the count
 * ends, showScanResults hides the loaders, reveals the rows and enables the clean button; after a
 * stop the results appear at once. Checkbox listeners keep totalSize in step with the boxes, and
 * the clean button hands the total to MovieActivity. Back presses and the toolbar arrow both
 * reopen MainActivity with its ad flag set.
 */
package com.evtador.supercleaner.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.MaterialToolbar;
import com.evtador.supercleaner.MainActivity;
import com.evtador.supercleaner.MovieActivity;
import com.evtador.supercleaner.R;
import com.evtador.supercleaner.widget.SizeChangeView;
import com.safedk.android.utils.Logger;
import com.wang.avi.AVLoadingIndicatorView;

import ads.core.AdConfig;
import app.ui.base.BaseBindingFragment;
import app.ui.base.BindingViewModel;
import app.util.SizeFormatter;
import app.prefs.PrefStore;

import java.util.HashMap;
import java.util.Random;

public final class CleanFragment extends BaseBindingFragment {
   /**
    * Per-category amounts, replaced on every onResume and printed through SizeFormatter.formatSize
    * with a GB suffix; updateSizeLabels and the checkbox listeners add them into totalSize.
    */
   public int garbageSize;
   public int junkSize;
   public int memorySize;
   public int packageSize;
   /**
    * Set by onStop and cleared by the next onResume, which then skips the counting animation and
    * shows the results straight away.
    */
   public boolean wasStopped;
   public int wasteSize;
   /**
    * One generator serves all five draws in each onResume.
    */
   public final Random random = new Random();
   /**
    * This holds the sum of the checked categories. updateSizeLabels recomputes it from the boxes
    * that are checked.
    */
   public int totalSize;

   @Override
   public void clearCachedViews() {
      // viewCache is created lazily by findChildView, so it can still be null here.
      if (this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   @Override
   public BindingViewModel createViewModel() {
      return null;
   }

   @Override
   public int getLayoutId() {
      return R.layout.fragment_clean;
   }

   @Override
   public void initViews(Bundle savedInstanceState) {
      // requireActivity throws if the fragment is not attached, so this code needs a host
      // activity.
      ComponentActivity activity = this.requireActivity();
      OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
      // Passing true enables the callback at once, so it takes over system back presses from the
      // default behaviour.
      OnBackPressedCallback callback = new OnBackPressedCallback(true) {
         @Override
         public final void handleOnBackPressed() {
            // Same steps as the toolbar arrow below: start MainActivity, set its show-ad flag,
            // report "cleanback", then finish the host.
            safeStartActivity(CleanFragment.this, new Intent(CleanFragment.this.getActivity(), MainActivity.class));
            MainActivity.Companion.setShowAd(true);
            AdConfig.trackClick(CleanFragment.this.getActivity(), "cleanback");
            CleanFragment.this.getHostActivity().finish();
         }

         // Starts the activity only when an intent is given
         public static void safeStartActivity(Fragment fragment, Intent intent) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
            if (intent == null) return;

            fragment.startActivity(intent);
         }
      };
      // Tying the callback to this fragment's lifecycle lets the dispatcher use it only while the
      // fragment is started and drop it when the fragment is destroyed.
      dispatcher.addCallback(this, callback);
      ((MaterialToolbar)this.findChildView(R.id.tbClean)).setNavigationOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            safeStartActivity(CleanFragment.this, new Intent(CleanFragment.this.getActivity(), MainActivity.class));
            MainActivity.Companion.setShowAd(true);
            AdConfig.trackClick(CleanFragment.this.getActivity(), "cleanback");
            CleanFragment.this.getHostActivity().finish();
         }

         // Starts the activity only when an intent is given
         public static void safeStartActivity(Fragment fragment, Intent intent) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
            if (intent == null) return;

            fragment.startActivity(intent);
         }

      });
      // The button stays disabled and reads "Scanning..." until showScanResults turns it back on,
      // so a click before then does nothing.
      AppCompatButton cleanButton = (AppCompatButton) this.findChildView(R.id.btnClean);
      cleanButton.setText("Scanning...");
      cleanButton.setClickable(false);
      cleanButton.setEnabled(false);
   }

   @Override
   public void setupListeners() {
      ((AppCompatCheckBox)this.findChildView(R.id.cbJunk)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
         @Override
         public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
            // Adds the size when the box is checked and subtracts it when cleared. With totalSize
            // 900 and junkSize 400, unchecking gives 500 and rechecking gives 900 again. The other
            // four listeners do the same with their own size.
            CleanFragment.this.totalSize += isChecked ? CleanFragment.this.junkSize : -CleanFragment.this.junkSize;
            ((SizeChangeView)CleanFragment.this.findChildView(R.id.tvSize)).setSize(CleanFragment.this.totalSize);
            ((AppCompatButton)CleanFragment.this.findChildView(R.id.btnClean)).setText("CLEAN(" + SizeFormatter.instance.formatSize(CleanFragment.this.totalSize) + " GB)");
         }
      });
      ((AppCompatCheckBox)this.findChildView(R.id.cbGarbage)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
         @Override
         public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
            CleanFragment.this.totalSize += isChecked ? CleanFragment.this.garbageSize : -CleanFragment.this.garbageSize;
            ((SizeChangeView)CleanFragment.this.findChildView(R.id.tvSize)).setSize(CleanFragment.this.totalSize);
            ((AppCompatButton)CleanFragment.this.findChildView(R.id.btnClean)).setText("CLEAN(" + SizeFormatter.instance.formatSize(CleanFragment.this.totalSize) + " GB)");
         }
      });
      ((AppCompatCheckBox)this.findChildView(R.id.cbWaste)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
         @Override
         public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
            CleanFragment.this.totalSize += isChecked ? CleanFragment.this.wasteSize : -CleanFragment.this.wasteSize;
            ((SizeChangeView)CleanFragment.this.findChildView(R.id.tvSize)).setSize(CleanFragment.this.totalSize);
            ((AppCompatButton)CleanFragment.this.findChildView(R.id.btnClean)).setText("CLEAN(" + SizeFormatter.instance.formatSize(CleanFragment.this.totalSize) + " GB)");
         }
      });
      ((AppCompatCheckBox)this.findChildView(R.id.cbPackage)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
         @Override
         public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
            CleanFragment.this.totalSize += isChecked ? CleanFragment.this.packageSize : -CleanFragment.this.packageSize;
            ((SizeChangeView)CleanFragment.this.findChildView(R.id.tvSize)).setSize(CleanFragment.this.totalSize);
            ((AppCompatButton)CleanFragment.this.findChildView(R.id.btnClean)).setText("CLEAN(" + SizeFormatter.instance.formatSize(CleanFragment.this.totalSize) + " GB)");
         }
      });
      ((AppCompatCheckBox)this.findChildView(R.id.cbMemory)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
         @Override
         public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
            CleanFragment.this.totalSize += isChecked ? CleanFragment.this.memorySize : -CleanFragment.this.memorySize;
            ((SizeChangeView)CleanFragment.this.findChildView(R.id.tvSize)).setSize(CleanFragment.this.totalSize);
            ((AppCompatButton)CleanFragment.this.findChildView(R.id.btnClean)).setText("CLEAN(" + SizeFormatter.instance.formatSize(CleanFragment.this.totalSize) + " GB)");
         }
      });
   }

   @Override
   public void loadData() {
      ((AppCompatButton)this.findChildView(R.id.btnClean)).setOnClickListener(new View.OnClickListener() {

         @Override
         public final void onClick(View it) {

            // Nothing to clean unless at least one category is checked
            AppCompatCheckBox checkBox = (AppCompatCheckBox)CleanFragment.this.findChildView(R.id.cbJunk);
            // The boxes are tested in a fixed order and the first checked one ends the search; the
            // click returns without launching only when all five are clear.
            if (!checkBox.isChecked()) {
               checkBox = (AppCompatCheckBox)CleanFragment.this.findChildView(R.id.cbGarbage);
               if (!checkBox.isChecked()) {
                  checkBox = (AppCompatCheckBox)CleanFragment.this.findChildView(R.id.cbWaste);
                  if (!checkBox.isChecked()) {
                     checkBox = (AppCompatCheckBox)CleanFragment.this.findChildView(R.id.cbPackage);
                     if (!checkBox.isChecked()) {
                        checkBox = (AppCompatCheckBox)CleanFragment.this.findChildView(R.id.cbMemory);
                        if (!checkBox.isChecked()) {
                           return;
                        }
                     }
                  }
               }
            }

            // Size and type go on MovieActivity's static state before the start, because the
            // intent carries no extras.
            MovieActivity.launcher.setSize(CleanFragment.this.totalSize);
            MovieActivity.type = "cleanup";

            safeStartActivity(CleanFragment.this, new Intent(CleanFragment.this.getActivity(), MovieActivity.class));
            // The host finishes right after the start, so this screen is not left behind
            // MovieActivity.
            CleanFragment.this.getHostActivity().finish();
         }

         // Starts the activity only when an intent is given
         public static void safeStartActivity(Fragment fragment, Intent intent) {
            // The log line is written before the null check, so it appears even when no activity
            // starts.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
            if (intent == null) return;

            fragment.startActivity(intent);
         }

      });
   }

   // Looks up a child view by id, caching the result
   public View findChildView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      // Map.get gives null both for a missing key and for a stored null, so an id not found in the
      // layout is searched again on each call.
      View view = (View)this.viewCache.get(id);
      if (view == null) {
         View root = this.getView();
         if (root == null) {
            // Before the view exists, or after it is destroyed, there is no root: null is returned
            // and nothing is cached.
            return null;
         }

         view = root.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Views cached from the old hierarchy are dropped, so the next lookup searches the recreated
      // one.
      this.clearCachedViews();
   }

   @Override
   public void onResume() {
      super.onResume();
      // With no stored value the default -1 applies; the current time is never below it, so the
      // larger ranges are used.
      long boundTime = PrefStore.getInstance().getLong("BOUND_TIME_CLEAN", -1L);
      if (System.currentTimeMillis() < boundTime) {
         // nextInt(n) gives 0 to n-1, so the ranges here are 100..299 for junk and garbage, 0..99
         // for waste and package, and 50..149 for memory.
         this.junkSize = this.random.nextInt(200) + 100;
         this.garbageSize = this.random.nextInt(200) + 100;
         this.wasteSize = this.random.nextInt(100);
         this.packageSize = this.random.nextInt(100);
         this.memorySize = this.random.nextInt(100) + 50;
      } else {
         // Here junk is 500..2547, garbage 300..1323, waste 100..499, package 500..1523 and memory
         // 200..699. With all boxes checked the total is at most 6591, far below int overflow.
         this.junkSize = this.random.nextInt(2048) + 500;
         this.garbageSize = this.random.nextInt(1024) + 300;
         this.wasteSize = this.random.nextInt(400) + 100;
         this.packageSize = this.random.nextInt(1024) + 500;
         this.memorySize = this.random.nextInt(500) + 200;
      }

      // Runs before the animation so that totalSize already holds the target for
      // startSizeAnimation or setSize.
      this.updateSizeLabels();
      // A resume with no stop before it animates. After a stop the freshly drawn total is set
      // directly, so the sizes change on each return without the count-up.
      if (!this.wasStopped) {
         this.startSizeAnimation();
      } else {
         this.wasStopped = false;
         ((SizeChangeView)this.findChildView(R.id.tvSize)).setSize(this.totalSize);
         this.showScanResults();
      }

   }

   @Override
   public void onStop() {
      super.onStop();
      // Any stop, including leaving the app for a moment, makes the next onResume skip the
      // animation.
      this.wasStopped = true;
   }

   /**
    * Rewrites all five row labels from the sizes drawn in the latest onResume.
    */
   public final void updateSizeLabels() {
      // The total covers the checked categories only, so a box unchecked before a resume stays out.
      this.totalSize = (((AppCompatCheckBox)this.findChildView(R.id.cbJunk)).isChecked() ? this.junkSize : 0)
            + (((AppCompatCheckBox)this.findChildView(R.id.cbGarbage)).isChecked() ? this.garbageSize : 0)
            + (((AppCompatCheckBox)this.findChildView(R.id.cbWaste)).isChecked() ? this.wasteSize : 0)
            + (((AppCompatCheckBox)this.findChildView(R.id.cbPackage)).isChecked() ? this.packageSize : 0)
            + (((AppCompatCheckBox)this.findChildView(R.id.cbMemory)).isChecked() ? this.memorySize : 0);
      ((TextView)this.findChildView(R.id.tvJunkSize)).setText(SizeFormatter.instance.formatSize(this.junkSize) + " GB");
      ((TextView)this.findChildView(R.id.tvGarbageSize)).setText(SizeFormatter.instance.formatSize(this.garbageSize) + " GB");
      ((TextView)this.findChildView(R.id.tvWasteSize)).setText(SizeFormatter.instance.formatSize(this.wasteSize) + " GB");
      ((TextView)this.findChildView(R.id.tvPackageSize)).setText(SizeFormatter.instance.formatSize(this.packageSize) + " GB");
      ((TextView)this.findChildView(R.id.tvMemorySize)).setText(SizeFormatter.instance.formatSize(this.memorySize) + " GB");
   }

   public final void showScanResults() {
      // If the fragment is not visible when this is called, nothing changes and the clean button
      // stays disabled until a later call.
      if (this.isVisible()) {
         this.hideLoadingIndicators();
         this.showSizeTexts();
         this.showCheckboxes();
         AppCompatButton cleanButton = (AppCompatButton)this.findChildView(R.id.btnClean);
         cleanButton.setText("CLEAN(" + SizeFormatter.instance.formatSize(this.totalSize) + "G)");
         cleanButton.setEnabled(true);
         cleanButton.setClickable(true);
      }

   }

   /**
    * Ends the five per-row loading spinners; called only from showScanResults.
    */
   public final void hideLoadingIndicators() {
      ((AVLoadingIndicatorView)this.findChildView(R.id.cleanJunkLoading)).hide();
      ((AVLoadingIndicatorView)this.findChildView(R.id.cleanGarbageLoading)).hide();
      ((AVLoadingIndicatorView)this.findChildView(R.id.cleanWasteLoading)).hide();
      ((AVLoadingIndicatorView)this.findChildView(R.id.cleanPackageLoading)).hide();
      ((AVLoadingIndicatorView)this.findChildView(R.id.cleanMemoryLoading)).hide();
   }

   public final void startSizeAnimation() {
      SizeChangeView sizeView = (SizeChangeView)this.findChildView(R.id.tvSize);
      // ObjectAnimator drives the view's "size" property by name through setSize. Given only an
      // end value, it starts from the view's current size.
      ObjectAnimator sizeAnimation = ObjectAnimator.ofInt(sizeView, "size", this.totalSize);
      sizeAnimation.setInterpolator(new DecelerateInterpolator());
      // A one-second delay plus the ten-second run puts the results on screen about eleven seconds
      // after start. The decelerating curve makes the count slow down near the total.
      sizeAnimation.setStartDelay(1000L);
      sizeAnimation.setDuration(10000L);
      sizeAnimation.addListener(new Animator.AnimatorListener() {
         @Override
         public void onAnimationRepeat(Animator animator) {
         }

         @Override
         public void onAnimationEnd(Animator animator) {
            // onAnimationEnd also fires after a cancel, so a cancelled count still reveals the
            // results.
            CleanFragment.this.showScanResults();
         }

         @Override
         public void onAnimationCancel(Animator animator) {
         }

         @Override
         public void onAnimationStart(Animator animator) {
         }
      });
      sizeAnimation.start();
   }

   public final void showCheckboxes() {
      // Makes all five checkboxes visible; reached only through showScanResults.
      this.findChildView(R.id.cbJunk).setVisibility(View.VISIBLE);
      this.findChildView(R.id.cbGarbage).setVisibility(View.VISIBLE);
      this.findChildView(R.id.cbWaste).setVisibility(View.VISIBLE);
      this.findChildView(R.id.cbPackage).setVisibility(View.VISIBLE);
      this.findChildView(R.id.cbMemory).setVisibility(View.VISIBLE);
   }

   public final void showSizeTexts() {
      // Makes the five size labels visible, which updateSizeLabels has already filled in.
      this.findChildView(R.id.tvJunkSize).setVisibility(View.VISIBLE);
      this.findChildView(R.id.tvGarbageSize).setVisibility(View.VISIBLE);
      this.findChildView(R.id.tvWasteSize).setVisibility(View.VISIBLE);
      this.findChildView(R.id.tvPackageSize).setVisibility(View.VISIBLE);
      this.findChildView(R.id.tvMemorySize).setVisibility(View.VISIBLE);
   }

}
