/*
 * Routes clicks on the chats screen to its presenter, choosing the call by the action type fixed
 * at construction: 0 closes, 1 goes back and any other value retries.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener implements View.OnClickListener {
    public final int actionType;
    public final ChatsFragment owner;

    public ViewClickListener(ChatsFragment chatsFragment, int actionType) {
        this.actionType = actionType;
        this.owner = chatsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionType = this.actionType;
        ChatsFragment fragment = this.owner;
        switch (actionType) {
            case 0: {
                int defaultFlag = ChatsFragment.DEFAULT_FLAG;
                // The Kotlin check throws if the listener was built without a fragment.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // getPresenter() is called at click time, so the click reaches whatever presenter
                // the fragment holds when the tap happens.
                fragment.getPresenter().onClose();
                return;
            }
            case 1: {
                int defaultFlag = ChatsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getPresenter().onBackPressed();
                return;
            }
            default: {
                int defaultFlag = ChatsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getPresenter().onRetry();
                return;
            }
        }
    }
}
