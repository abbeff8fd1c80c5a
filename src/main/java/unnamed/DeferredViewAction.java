/*
 * Runnable that performs one deferred view action chosen by kind. Kind 0 treats target as a
 * SideSheetBehavior and, if its view is still available, passes that view, false and argument to
 * c. Any other kind treats target as a ButtonPanelBinding and moves its list to position argument.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.sidesheet.SideSheetBehavior;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredViewAction implements Runnable {
    public final int kind;
    public final Object target;
    public final int argument;

    public DeferredViewAction(Object target, int argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                View view = (View) sideSheetBehavior.n.get();
                // A null view from n means the action is dropped without an error.
                if (view != null) {
                    sideSheetBehavior.c(view, false, this.argument);
                    break;
                }
                break;
            default:
                ButtonPanelBinding binding = (ButtonPanelBinding) this.target;
                int i = this.argument;
                int initialIndex = ChooseOnlineAstrologerFragment.INITIAL_INDEX;
                // The check throws if binding is null, before the list is touched.
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                RecyclerView recyclerView = binding.list;
                recyclerView.scrollToPosition(i);
                // The one-pixel nudge is on the x axis, so a list that can't scroll horizontally
                // ignores it.
                recyclerView.smoothScrollBy(1, 0);
                break;
        }
    }
}
