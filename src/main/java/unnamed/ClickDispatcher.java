/*
 * Sends a view click to a fragment's presenter. A kind of 0 casts the target to WebPageFragment
 * and calls onPrimaryAction; any other kind casts it to QuizPictureFragment and calls
 * onSecondaryAction.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final BindingFragment target;

    public ClickDispatcher(BindingFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // kind selects which fragment owns this listener
        switch (kind) {
            case 0:
                ((WebPageFragment) target).getPresenter().onPrimaryAction();
                break;
            // A kind that does not match the target's real class throws ClassCastException.
            default:
                ((QuizPictureFragment) target).getPresenter().onSecondaryAction();
                break;
        }
    }
}
