/*
 * Relays radio-group check changes to a SelectGradientButtonsContainer: the checked id is passed
 * to selectButton first, and only after it returns does the container's optional
 * onSelectionChanged callback run, so the callback runs after the selection update.
 */
package unnamed;

import android.widget.RadioGroup;

import genesis.nebula.module.guide.relationship.onboarding.view.SelectGradientButtonsContainer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class GradientSelectionListener implements RadioGroup.OnCheckedChangeListener {
    public final SelectGradientButtonsContainer container;

    public GradientSelectionListener(SelectGradientButtonsContainer selectGradientButtonsContainer) {
        this.container = selectGradientButtonsContainer;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        int defaultIndex = SelectGradientButtonsContainer.DEFAULT_INDEX;
        SelectGradientButtonsContainer container = this.container;
        Intrinsics.checkNotNullParameter(container, "this$0");
        container.selectButton(checkedId);
        // A null callback is skipped, so the selection still updates without a listener.
        Function0<Unit> function0 = container.onSelectionChanged;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
