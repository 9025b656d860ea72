/*
 * Shows the about screen and gives its toolbar back arrow one job: reopen MainActivity with its
 * show-ad flag set, report an "aboutback" click through AdConfig, then finish the host activity.
 * Child views come from findChildView, which fills viewCache by id on demand. onDestroyView
 * empties that cache, so a recreated view is looked up afresh.
 */
package com.evtador.supercleaner.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.MaterialToolbar;
import com.evtador.supercleaner.MainActivity;
import com.evtador.supercleaner.R;
import com.safedk.android.utils.Logger;

import ads.core.AdConfig;
import app.ui.base.BaseBindingFragment;
import app.ui.base.BindingViewModel;

import java.util.HashMap;

public final class AboutFragment extends BaseBindingFragment {

   @Override
   public void clearCachedViews() {
      // viewCache is created only by the first findChildView call, so it can still be null here.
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
      return R.layout.fragment_about;
   }

   @Override
   public void initViews(Bundle savedInstanceState) {
      ((MaterialToolbar) this.findChildView(R.id.tbAbout)).setNavigationOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            safeStartActivity(AboutFragment.this, new Intent(AboutFragment.this.getActivity(), MainActivity.class));
            MainActivity.Companion.setShowAd(true);
            AdConfig.trackClick(AboutFragment.this.getActivity(), "aboutback");
            AboutFragment.this.getHostActivity().finish();
         }

         // Starts the activity only when an intent is given
         public static void safeStartActivity(Fragment fragment, Intent intent) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
            // Logger.d runs before this check, so the call is logged even when nothing starts.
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

      View view = (View)this.viewCache.get(id);
      // A stored null, from an id missing in the layout, also reads back as null, so that id is
      // searched again on every call.
      if (view == null) {
         View root = this.getView();
         if (root == null) {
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
      // Cached views belong to the destroyed hierarchy; clearing them makes the next lookup search
      // the new root.
      this.clearCachedViews();
   }
}
