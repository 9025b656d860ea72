package com.evtador.supercleaner.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ads.core.AdConfig;
import app.util.ColorParser;
import app.util.StatusBarUtil;

/**
 * This follows the same creation order as BaseActivity. It also ties ad pausing and resuming to
 * the activity lifecycle.
 */
public abstract class BaseAdActivity extends AppCompatActivity {
    
    public abstract int getLayoutId();
    public abstract void initContent(Bundle savedInstanceState);
    
    public void setupListeners() {
        // Override this method to set up listeners
    }
    
    public void initData() {
        // Override this method to initialize data
    }
    
    public void setTransparentStatusBar() {
        StatusBarUtil.setStatusBarColor(this, ColorParser.parseColor("#00000000"));
    }
    
    public void setImmersiveMode() {
        StatusBarUtil.setStatusBarStyle(this, true, true);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Set content view
        setContentView(getLayoutId());
        
        // Set status bar to transparent
        setTransparentStatusBar();
        
        setImmersiveMode();
        
        // Initialize data
        initData();
        
        // Set up listeners
        setupListeners();
        
        // Initialize content views
        initContent(savedInstanceState);
    }
    
    @Override
    public void onPause() {
        super.onPause();
        // Ads pause after the superclass onPause and resume after the superclass onResume, so
        // every pause is matched by a resume.
        AdConfig.pauseAds(this);

    }
    
    @Override
    public void onResume() {
        super.onResume();
        AdConfig.resumeAds(this);
    }
}
