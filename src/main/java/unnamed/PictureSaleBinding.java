/*
 * Binds the picture-sale layout to typed fields. The static inflate method inflates the layout,
 * optionally attaches it to a parent, then looks up each required child by id in a fixed order.
 * The first missing child stops the lookups, and its resource name is reported in a
 * NullPointerException. On success it passes the inflated root, cast to ConstraintLayout, and the
 * found children to the constructor, which only stores them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import genesis.nebula.R;
import genesis.nebula.module.common.view.PulsarButton;
import genesis.nebula.module.common.view.saletimer.PictureSaleTimerContainer;

public final class PictureSaleBinding implements ViewBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final PulsarButton actionButton;

    @NonNull
    public final View separator;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final PictureSaleTimerContainer timerContainer;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The root comes first and the children follow; several children share the type View or differ
     * only by widget class, so the order must match the call in inflate exactly.
     */
    public PictureSaleBinding(@NonNull ConstraintLayout rootLayout, @NonNull View divider,
                               @NonNull FrameLayout contentContainer, @NonNull AppCompatImageButton closeButton,
                               @NonNull PulsarButton actionButton, @NonNull View separator,
                               @NonNull AppCompatImageView imageView, @NonNull NestedScrollView scrollView,
                               @NonNull AppCompatTextView titleText, @NonNull PictureSaleTimerContainer timerContainer) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.contentContainer = contentContainer;
        this.closeButton = closeButton;
        this.actionButton = actionButton;
        this.separator = separator;
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.timerContainer = timerContainer;
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls addView on it.
     */
    @NonNull
    public static PictureSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Inflating with attachToRoot false still lets the parent supply layout parameters, and
        // leaves the attaching to the explicit addView below so it happens once.
        View view = inflater.inflate(2131558624, parent, false);
        // The view is attached before the lookups, so if a child is missing it stays in the parent
        // even though inflate throws.
        if (attachToParent) {
            parent.addView(view);
        }
        // Holds the id of the view being looked up, reported if it is missing
        int id = 2131362142;
        // Each lookup is nested inside the previous success, so a child is searched for only when
        // every earlier one was found.
        View divider = ViewBindings.findChildViewById(view, 2131362142);
        if (divider != null) {
            id = 2131362332;
            FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131362332);
            if (contentContainer != null) {
                id = 2131362350;
                AppCompatImageButton closeButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, 2131362350);
                if (closeButton != null) {
                    id = 2131362401;
                    PulsarButton actionButton = (PulsarButton) ViewBindings.findChildViewById(view, 2131362401);
                    if (actionButton != null) {
                        id = 2131362649;
                        View separator = ViewBindings.findChildViewById(view, 2131362649);
                        if (separator != null) {
                            id = R.id.imageView;
                            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageView);
                            if (imageView != null) {
                                id = 2131363618;
                                NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, 2131363618);
                                if (scrollView != null) {
                                    id = 2131363799;
                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131363799) != null) {
                                        id = 2131363865;
                                        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363865);
                                        if (titleText != null) {
                                            id = 2131363898;
                                            PictureSaleTimerContainer timerContainer = (PictureSaleTimerContainer) ViewBindings.findChildViewById(view, 2131363898);
                                            if (timerContainer != null) {
                                                // The cast throws ClassCastException if the layout's
                                                // root is not a ConstraintLayout.
                                                return new PictureSaleBinding((ConstraintLayout) view, divider, contentContainer,
                                                        closeButton, actionButton, separator, imageView, scrollView, titleText,
                                                        timerContainer);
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
        // Reached only when a lookup returned null, and id still holds that lookup's id. Example:
        // if the close button is missing, id was set to its id just before the failed search, so
        // the message carries that view's resource name in package:type/entry form.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the inflated root view.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
