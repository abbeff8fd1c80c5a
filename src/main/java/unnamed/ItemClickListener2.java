/*
 * Turns a tap on a post into a ProfileAction and hands it to the post's action callback. The
 * action type fixed at construction picks the event: 0 sends MemberUpdated with the post's user, 1
 * sends Rejected with the whole post, and any other value sends Removed with the post's uuid.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener2 implements View.OnClickListener {
    public final int actionType;
    public final NebulatalkPost item;

    public ItemClickListener2(NebulatalkPost nebulatalkPost, int actionType) {
        this.actionType = actionType;
        this.item = nebulatalkPost;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionType = this.actionType;
        NebulatalkPost nebulatalkPost = this.item;
        switch (actionType) {
            case 0:
                // The Kotlin null check fails fast if the listener was built with a null post.
                Intrinsics.checkNotNullParameter(nebulatalkPost, "$item");
                Function1 onMemberUpdated = nebulatalkPost.action;
                // A post without an action callback ignores the click; nothing is thrown and no
                // event is built.
                if (onMemberUpdated != null) {
                    onMemberUpdated.invoke(new ProfileAction.MemberUpdated(nebulatalkPost.user));
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(nebulatalkPost, "$item");
                Function1 onRejected = nebulatalkPost.action;
                if (onRejected != null) {
                    onRejected.invoke(new ProfileAction.Rejected(nebulatalkPost));
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(nebulatalkPost, "$item");
                Function1 onRemoved = nebulatalkPost.action;
                if (onRemoved != null) {
                    onRemoved.invoke(new ProfileAction.Removed(nebulatalkPost.uuid));
                    return;
                }
                return;
        }
    }
}
