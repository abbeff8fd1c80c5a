/*
 * Holds typed references to the views of a tabbed pager screen: the root constraint layout, a
 * frame container, a ViewPager2, a TabLayout and a toolbar menu. It only stores the views it is
 * given, and getRoot returns the root layout.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import genesis.nebula.module.toolbar.ToolbarMenu;

public final class TabbedPagerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The binding does not connect these tabs to viewPager; whoever uses it must.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ToolbarMenu toolbar;

    public TabbedPagerBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final FrameLayout container,
            @NonNull final ViewPager2 viewPager,
            @NonNull final TabLayout tabLayout,
            @NonNull final ToolbarMenu toolbar
    ) {
        this.rootView = rootView;
        this.container = container;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
