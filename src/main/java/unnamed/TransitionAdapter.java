/*
 * Gives empty bodies to four transition listener callbacks, so a subclass can override only the
 * cancel, pause, resume or start events it needs.
 */
package unnamed;

import androidx.annotation.NonNull;

public class TransitionAdapter implements Transition.TransitionListener {
    @Override
    public void onTransitionCancel(@NonNull Transition transition) {
    }

    @Override
    public void onTransitionPause(@NonNull Transition transition) {
    }

    @Override
    public void onTransitionResume(@NonNull Transition transition) {
    }

    @Override
    public void onTransitionStart(@NonNull Transition transition) {
    }
}
