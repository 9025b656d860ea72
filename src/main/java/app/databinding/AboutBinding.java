/*
 * Gives typed access to the five views of the about screen: two images, a toolbar, a title text
 * and a version text. A subclass looks them up in the inflated layout and passes them to the
 * constructor, which stores each one once. The base ViewDataBinding keeps the root view and the
 * binding component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class AboutBinding extends ViewDataBinding
{

    @NonNull
    public final AppCompatImageView ivAbout;

    @NonNull
    public final AppCompatImageView ivAboutBottom;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final AppCompatTextView tvAboutTitle;

    @NonNull
    public final AppCompatTextView tvAboutVersion;

    public AboutBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView ivAbout, AppCompatImageView ivAboutBottom, MaterialToolbar toolbar, AppCompatTextView tvAboutTitle, AppCompatTextView tvAboutVersion)
    {
        super(bindingComponent, view, localFieldCount);
        this.ivAbout = ivAbout;
        this.ivAboutBottom = ivAboutBottom;
        this.toolbar = toolbar;
        this.tvAboutTitle = tvAboutTitle;
        this.tvAboutVersion = tvAboutVersion;
    }
}
