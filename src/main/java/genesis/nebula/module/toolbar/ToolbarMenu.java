/*
 * Inflates the toolbar_with_menu layout as this view's only child, checks that every required
 * child view exists, and wraps five of them in a BiorhythmBinding that later calls use. setData
 * then copies a MessageState model into those views: it sets the title text, hides the upsale
 * button, pins the title to both parent edges with a fixed margin, and shows or hides the action
 * icon. The constructor must finish first, since binding and titleMargin are only set there.
 */
package genesis.nebula.module.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;

import genesis.nebula.R;

import org.jetbrains.annotations.Nullable;

import unnamed.BiorhythmBinding;
import unnamed.ContextDpToPxKt;
import unnamed.MessageState;

/**
 * A custom view that represents a toolbar with a title and an optional action icon.
 **/
public final class ToolbarMenu extends ConstraintLayout {
    /**
     * The last model passed to setData, including null; getData returns it.
     */
    public MessageState data;
    public final BiorhythmBinding binding;
    /**
     * Margin in pixels, from 48 dp converted once in the constructor; setData uses it on both
     * sides of the title.
     */
    public final int titleMargin;


    /**
     * Each lookup stores its ID in i before searching, so a failed lookup leaves that ID in i for
     * the exception message. For example, if toolbar_shop is missing, i is still R.id.toolbar_shop
     * at the throw. The guidelines and the Lottie view are required even though the binding does
     * not receive them.
     */
    public ToolbarMenu(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        View inflate = LayoutInflater.from(context).inflate(R.layout.toolbar_with_menu, this, false);
        addView(inflate);
        int i = R.id.titleEndGuideline;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, R.id.titleEndGuideline);
        if (guideline != null) {
            i = R.id.titleStartGuideline;
            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(inflate, R.id.titleStartGuideline);
            if (guideline2 != null) {
                i = R.id.toolbar_language;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.toolbar_language);
                if (appCompatImageView != null) {
                    i = R.id.toolbar_settings;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.toolbar_settings);
                    if (appCompatImageView2 != null) {
                        i = R.id.toolbar_shop;
                        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.toolbar_shop);
                        if (lottieAnimationView != null) {
                            i = R.id.toolbar_title;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.toolbar_title);
                            if (appCompatTextView != null) {
                                i = R.id.upsale;
                                AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.upsale);
                                if (appCompatButton != null) {
                                    this.binding = new BiorhythmBinding(appCompatButton, appCompatImageView, appCompatImageView2, appCompatTextView, (ConstraintLayout) inflate);
                                    this.titleMargin = ContextDpToPxKt.dpToPx(context, 48);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null, so binding is never left
        // unset on a constructed view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Returns null before the first setData call or after setData(null).
     */
    @Nullable
    public final MessageState getData() {
        return this.data;
    }

    /** Shows the title without changing the rest of the toolbar's model. */
    public final void setTitle(String title) {
        this.binding.toolbarTitle.setText(title);
    }

    /**
     * With a null model only the field is updated, so the views keep their previous text,
     * constraints and icon state.
     */
    public final void setData(@Nullable MessageState model) {
        this.data = model;
        if (model != null) {
            BiorhythmBinding biorhythmBinding = this.binding;
            TextView textView = biorhythmBinding.toolbarTitle;
            View view = biorhythmBinding.actionIcon;
            textView.setText(model.getText());
            View view2 = biorhythmBinding.upsale;
            AppCompatTextView appCompatTextView = biorhythmBinding.toolbarTitle;
            ConstraintLayout constraintLayout = biorhythmBinding.root;
            // The upsale button takes no space.
            view2.setVisibility(View.GONE);
            // Cloning copies the layout's current constraints, so only the two connections below
            // change when the set is applied back.
            ConstraintSet constraintSetBuilder = new ConstraintSet();
            constraintSetBuilder.clone(constraintLayout);
            // START (6) of the title is connected to PARENT_ID (0) START, and the next line does
            // the same for END (7), so the title is centred with titleMargin on each side.
            constraintSetBuilder.connect(appCompatTextView.getId(), 6, 0, 6, this.titleMargin);
            constraintSetBuilder.connect(appCompatTextView.getId(), 7, 0, 7, this.titleMargin);
            constraintSetBuilder.applyTo(constraintLayout);
            // The icon is shown with an action. Without an action it is hidden and its listener is
            // cleared.
            MessageState.Action action = model.getAction();
            if (action != null) {
                view.setVisibility(View.VISIBLE);
                ((AppCompatImageView) view).setImageDrawable(action.getIcon());
                // The lambda captures this call's action, so a click runs the onClick from the
                // model set at that time.
                view.setOnClickListener(v -> action.getOnClick().invoke());
            } else {
                view.setVisibility(View.GONE);
                view.setOnClickListener(null);
            }
        }
    }
}
