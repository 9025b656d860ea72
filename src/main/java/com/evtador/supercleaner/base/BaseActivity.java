package com.evtador.supercleaner.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.util.ColorParser;
import app.util.StatusBarUtil;

/**
 * Base for activities that supply a layout id and content setup. onCreate runs the hooks in a
 * fixed order, and subclasses override only the steps they need.
 */
public abstract class BaseActivity extends AppCompatActivity {
    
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
        
        // This runs after setContentView so the window is styled before initData, setupListeners
        // and initContent run. initContent comes last and receives the saved state.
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
    }
    
    @Override
    public void onResume() {
        super.onResume();
    }
}
