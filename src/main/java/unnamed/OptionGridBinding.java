/*
 * Holds a ConstraintLayout root with a title text view and an option button grid, and returns the
 * root from getRoot. Instances come only from the constructor, which stores each view unchanged.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import genesis.nebula.module.onboarding.newone.view.optionlistview.OptionButtonGridView;

public final class OptionGridBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final OptionButtonGridView optionGrid;

    /**
     * The parameter order is title, root, grid, which differs from the field order. Swapping the
     * two view arguments of other types fails to compile, but callers must still follow this
     * order.
     */
    public OptionGridBinding(@NonNull AppCompatTextView appCompatTextView,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull OptionButtonGridView optionButtonGridView) {
        this.root = constraintLayout;
        this.titleView = appCompatTextView;
        this.optionGrid = optionButtonGridView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
