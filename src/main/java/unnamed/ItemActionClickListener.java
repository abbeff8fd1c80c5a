/*
 * Forwards a click to the item's action listener as a screen action chosen by type: 0 sends a
 * primary click, 1 a tertiary click, and any other value a secondary click.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ItemActionClickListener implements View.OnClickListener {
    public final int type;
    public final ActionItem item;

    public ItemActionClickListener(ActionItem item, int type) {
        this.type = type;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ActionItem item = this.item;
        switch (this.type) {
            case 0: {
                // When the item has no listener set, the click is ignored.
                Function1 function1 = item.actionListener;
                if (function1 != null) {
                    function1.invoke(new ScreenAction.PrimaryClick(item));
                    return;
                }
                return;
            }

            case 1: {
                Function1 function12 = item.actionListener;
                if (function12 != null) {
                    function12.invoke(new ScreenAction.TertiaryClick(item));
                    return;
                }
                return;
            }

            default: {
                int value = ItemConstants.VALUE;
                Function1 function13 = item.actionListener;
                if (function13 != null) {
                    function13.invoke(new ScreenAction.SecondaryClick(item));
                    return;
                }
                return;
            }

        }
    }
}
