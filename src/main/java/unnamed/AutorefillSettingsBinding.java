/*
 * Gives callers typed fields for the views of one settings screen, all created before
 * construction. The constructor only stores its ten arguments, and getRoot returns the top layout,
 * which is the view to attach to a parent.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import genesis.nebula.module.common.view.LoadingView;
import genesis.nebula.module.settings.autorefill.view.AutorefillSettingsHeaderView;
import genesis.nebula.module.settings.autorefill.view.AutorefillSettingsPaymentView;

/**
 * Holds the views of the autorefill settings screen. Every field is non-null and assigned once in
 * the constructor. overlayLoader and toolbar are nested bindings, not views, so reach their views
 * through those bindings.
 */
public final class AutorefillSettingsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final Group buttonGroup;

    @NonNull
    public final AutorefillSettingsHeaderView headerView;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final ToolbarLayout overlayLoader;

    @NonNull
    public final AutorefillSettingsPaymentView paymentsView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatButton saveButton;

    @NonNull
    public final ToolbarBinding toolbar;

    public AutorefillSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull Group buttonGroup, @NonNull AutorefillSettingsHeaderView headerView,
            @NonNull LoadingView loadingView, @NonNull ToolbarLayout overlayLoader,
            @NonNull AutorefillSettingsPaymentView paymentsView, @NonNull NestedScrollView scrollView,
            @NonNull AppCompatButton saveButton, @NonNull ToolbarBinding toolbar) {
        // The androidx @NonNull marks are checked only by tools, not at run time, so a null
        // argument would be stored here as it is.
        this.rootView = rootView;
        this.divider = divider;
        this.buttonGroup = buttonGroup;
        this.headerView = headerView;
        this.loadingView = loadingView;
        this.overlayLoader = overlayLoader;
        this.paymentsView = paymentsView;
        this.scrollView = scrollView;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same ConstraintLayout given as rootView, so every other field is a view
        // inside this one.
        return rootView;
    }
}
