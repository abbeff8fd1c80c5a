/*
 * One click listener class serves two click behaviours of a local room settings fragment: action 0
 * calls the presenter's onDestroy, and any other action value calls its onStart.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class LocalRoomSettingsClickListener implements View.OnClickListener {
    public final int action;
    public final NebulatalkLocalRoomSettingsFragment fragment;

    @Override
    public final void onClick(final View view) {
        // Any value other than 0, negatives included, falls to the default branch.
        switch (this.action) {
            case 0: {
                final int DEFAULT_VALUE1 = NebulatalkLocalRoomSettingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.getPresenter().onDestroy();
                return;
            }
            default: {
                final int DEFAULT_VALUE2 = NebulatalkLocalRoomSettingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.getPresenter().onStart();
                return;
            }
        }
    }

    /**
     * The action is fixed at construction; pass 0 to get the onDestroy path.
     */
    public LocalRoomSettingsClickListener(final NebulatalkLocalRoomSettingsFragment nebulatalkLocalRoomSettingsFragment, int action) {
        super();
        this.action = action;

        this.fragment = nebulatalkLocalRoomSettingsFragment;
    }
}
