/*
 * Click listener for an InvitationFragment that forwards the click to the fragment's presenter:
 * type 0 calls onBackClicked, and type 1 or any other value calls onInviteClicked.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class PresenterClickListener implements View.OnClickListener {
    public final int type;
    public final InvitationFragment fragment;

    public PresenterClickListener(InvitationFragment invitationFragment, int i) {
        this.type = i;
        this.fragment = invitationFragment;
    }

    @Override
    public final void onClick(final View view) {
        // The fragment is null-checked in every branch before its presenter is fetched, so a null
        // fragment fails when a click arrives, not when the listener is constructed.
        InvitationFragment invitationFragment = this.fragment;
        switch (this.type) {
            case 0:
                {
                    int defaultType = InvitationFragment.DEFAULT_TYPE;
                    Intrinsics.checkNotNullParameter(invitationFragment, "this$0");
                    invitationFragment.getPresenter().onBackClicked();
                    return;
                }
            case 1:
                {
                    int defaultType = InvitationFragment.DEFAULT_TYPE;
                    Intrinsics.checkNotNullParameter(invitationFragment, "this$0");
                    invitationFragment.getPresenter().onInviteClicked();
                    return;
                }
            // Same action as type 1.
            default:
                {
                    int defaultType = InvitationFragment.DEFAULT_TYPE;
                    Intrinsics.checkNotNullParameter(invitationFragment, "this$0");
                    invitationFragment.getPresenter().onInviteClicked();
                    return;
                }
        }
    }
}
