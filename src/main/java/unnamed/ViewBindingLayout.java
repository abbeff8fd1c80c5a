/*
 * Inflates a fixed layout and binds its required children into typed fields. Two of those fields
 * are nested bindings made by IncludedLayoutBinding.bind and EmptyStateBinding.bind. inflate walks
 * the children in a fixed order and stores each id in i before its lookup. The first missing child
 * is named in a NullPointerException, and the inflated root, cast to ConstraintLayout, becomes
 * root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import genesis.nebula.R;
import genesis.nebula.module.nebulatalk.feed.createpost.view.NebulatalkCreatePostImagePicker;

public final class ViewBindingLayout implements LayoutBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * input and searchInput are both EditText but come from different ids, so they are separate
     * views.
     */
    @NonNull
    public final EditText input;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final NebulatalkCreatePostImagePicker imagePicker;

    /**
     * emptyState is a binding, not a view: it is built by IncludedLayoutBinding.bind on the child
     * found during inflate.
     */
    @NonNull
    public final IncludedLayoutBinding emptyState;

    @NonNull
    public final AppCompatButton saveButton;

    /**
     * divider is typed only as View and is stored just as findChildViewById returned it.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatButton cancelButton;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EditText searchInput;

    /**
     * Holds an EmptyStateBinding bound to the child found by R.id.toolbar, so the field name and
     * its type differ.
     */
    @NonNull
    public final EmptyStateBinding toolbarBinding;

    public ViewBindingLayout(@NonNull ConstraintLayout constraintLayout, @NonNull EditText editText,
            @NonNull Guideline guideline, @NonNull AppCompatTextView appCompatTextView,
            @NonNull NebulatalkCreatePostImagePicker nebulatalkCreatePostImagePicker,
            @NonNull IncludedLayoutBinding includedLayoutBinding,
            @NonNull AppCompatButton appCompatButton, @NonNull View view,
            @NonNull AppCompatButton appCompatButton2, @NonNull FrameLayout frameLayout,
            @NonNull RecyclerView recyclerView, @NonNull EditText editText2,
            @NonNull EmptyStateBinding toolbarBinding) {
        this.root = constraintLayout;
        this.input = editText;
        this.guideline = guideline;
        this.title = appCompatTextView;
        this.imagePicker = nebulatalkCreatePostImagePicker;
        this.emptyState = includedLayoutBinding;
        this.saveButton = appCompatButton;
        this.divider = view;
        this.cancelButton = appCompatButton2;
        this.contentFrame = frameLayout;
        this.recyclerView = recyclerView;
        this.searchInput = editText2;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    /**
     * viewGroup may be null only when attachToParent is false, because addView is called on it
     * otherwise.
     */
    @NonNull
    public static ViewBindingLayout inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false still lets LayoutInflater use a non-null viewGroup to
        // create layout params without adding the view. Attaching is left to the next step.
        View inflate = layoutInflater.inflate(2131558593, viewGroup, false);
        if (attachToParent) {
            // The view is added before any child is checked. If a lookup below fails, the
            // exception is thrown while the view is already in viewGroup.
            viewGroup.addView(inflate);
        }

        // Each found child moves i to the next id, so a fall-through leaves i at the first missing
        // one. Example: if every child up to the save button is found but the plain view after it
        // is missing, i is 2131363681 and that name is reported.
        int i = 2131362217;
        EditText editText = (EditText) ViewBindings.findChildViewById(inflate, 2131362217);
        if (editText != null) {
            i = 2131362226;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, 2131362226);
            if (guideline != null) {
                i = 2131362303;
                AppCompatTextView titleTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362303);
                if (titleTextView != null) {
                    i = 2131362771;
                    NebulatalkCreatePostImagePicker imagePicker = (NebulatalkCreatePostImagePicker) ViewBindings.findChildViewById(inflate, 2131362771);
                    if (imagePicker != null) {
                        i = 2131363263;
                        View emptyStateView = ViewBindings.findChildViewById(inflate, 2131363263);
                        if (emptyStateView != null) {
                            // The nested binding is built as soon as its view is found, before the
                            // remaining lookups run.
                            IncludedLayoutBinding includedLayoutBinding = IncludedLayoutBinding.bind(emptyStateView);
                            // The inflated root is cast here, midway through the chain. If it is
                            // not a ConstraintLayout, a ClassCastException is thrown instead of
                            // the NullPointerException below.
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            i = 2131363627;
                            // The scroll view is part of the required chain: if it is missing, the
                            // chain stops here and its id is reported like any other.
                            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, 2131363627);
                            if (nestedScrollView != null) {
                                i = 2131363677;
                                AppCompatButton saveButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, 2131363677);
                                if (saveButton != null) {
                                    i = 2131363681;
                                    View dividerView = ViewBindings.findChildViewById(inflate, 2131363681);
                                    if (dividerView != null) {
                                        i = 2131363840;
                                        AppCompatButton cancelButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, 2131363840);
                                        if (cancelButton != null) {
                                            i = 2131363841;
                                            FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131363841);
                                            if (contentFrame != null) {
                                                i = 2131363845;
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131363845);
                                                if (recyclerView != null) {
                                                    i = 2131363916;
                                                    EditText searchInput = (EditText) ViewBindings.findChildViewById(inflate, 2131363916);
                                                    if (searchInput != null) {
                                                        // The last id comes from R.id.toolbar rather than a
                                                        // literal, and the view found for it is wrapped by
                                                        // EmptyStateBinding.bind.
                                                        i = R.id.toolbar;
                                                        View toolbarView = ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                                        if (toolbarView != null) {
                                                            EmptyStateBinding toolbarBinding = EmptyStateBinding.bind(toolbarView);
                                                            // Arguments are passed in field order. Every lookup
                                                            // succeeded, so none of them is null.
                                                            return new ViewBindingLayout(constraintLayout, editText, guideline, titleTextView, imagePicker, includedLayoutBinding, saveButton, dividerView, cancelButton, contentFrame, recyclerView, searchInput, toolbarBinding);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The name is read from the inflated view's resources. An id those resources do not know
        // raises Resources.NotFoundException instead.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
