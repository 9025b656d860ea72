/*
 * Holds typed references to the views of a drawer layout: the drawer root, its navigation view and
 * five text views. A subclass finds the views and passes them in. The fields are final, so they
 * are fixed once the constructor ends.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class DrawerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerRoot;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final AppCompatTextView tvLabel1;

  @NonNull
  public final AppCompatTextView tvLabel2;

  @NonNull
  public final AppCompatTextView tvLabel3;

  @NonNull
  public final AppCompatTextView tvLabel4;

  @NonNull
  public final AppCompatTextView tvLabel5;

  /**
   * ViewDataBinding receives the component, root and local field count first. Each view is then
   * stored as given, with no null check here.
   */
  public DrawerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerRoot, NavigationView navigationView, AppCompatTextView tvLabel1,
      AppCompatTextView tvLabel2, AppCompatTextView tvLabel3, AppCompatTextView tvLabel4,
      AppCompatTextView tvLabel5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerRoot = drawerRoot;
    this.navigationView = navigationView;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvLabel5 = tvLabel5;
  }
}
