/*
 * Listens to a transition: when it starts, the target lists stored at construction are applied
 * through the helper, and when it ends, the listener unregisters itself and stops receiving
 * callbacks.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class TransitionTargetsListener extends SimpleTransitionListener {
    public final Object enterTransition;
    public final ArrayList enterTargets;
    public final Object exitTransition;
    public final ArrayList exitTargets;
    public final TransitionHelper fragmentAdapter;
    public final ArrayList overlapTargets;
    public final Object overlapTransition;

    public TransitionTargetsListener(TransitionHelper fragmentAdapter, Object enterTransition, ArrayList enterTargets,
            Object overlapTransition, ArrayList overlapTargets) {
        this.fragmentAdapter = fragmentAdapter;
        this.enterTransition = enterTransition;
        this.enterTargets = enterTargets;
        this.exitTransition = null;
        this.exitTargets = null;
        this.overlapTransition = overlapTransition;
        this.overlapTargets = overlapTargets;
    }

    @Override
    public final void onTransitionEnd(@NonNull TransitionEffect transition) {
        // Removing itself here keeps the finished transition from holding on to this listener and
        // the target lists it references.
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionStart(@NonNull TransitionEffect transition) {
        Object obj = this.enterTransition;
        TransitionHelper helper = this.fragmentAdapter;
        // Each non-null transition has its stored list applied with null as the third argument; a
        // null transition skips its list entirely.
        if (obj != null) {
            helper.replaceTargets(obj, this.enterTargets, null);
        }
        if (this.exitTransition != null) {
            helper.replaceTargets(this.exitTransition, this.exitTargets, null);
        }
        if (this.overlapTransition != null) {
            helper.replaceTargets(this.overlapTransition, this.overlapTargets, null);
        }
    }
}
