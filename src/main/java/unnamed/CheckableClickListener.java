/*
 * Toggles a settings row's switch when it is tapped, but only if the row's item reports
 * isExpanded; otherwise the tap does nothing. The item and the binding are stored untyped and are
 * cast on each click.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * A tap on a settings switch row: first is the row's item, second its binding.
 */
public final class CheckableClickListener implements View.OnClickListener {

    public final Object first;
    public final Object second;

    public CheckableClickListener(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(final View view) {
        SettingsToggleItem selectableItem4 = (SettingsToggleItem) this.first;
        CheckableItemBinding checkableItemBinding = (CheckableItemBinding) this.second;
        // A null item or binding throws here, before the switch is touched.
        Intrinsics.checkNotNullParameter(selectableItem4, "$item");
        Intrinsics.checkNotNullParameter(checkableItemBinding, "$this_with");
        // Only an expanded item lets the tap flip the switch.
        if (selectableItem4.isExpanded()) {
            checkableItemBinding.getSwitcher().toggle();
            return;
        }
        return;
    }
}
