/*
 * Requests the soft keyboard for the stored EditText each time it runs.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class ShowKeyboardRunnable implements Runnable {
    public final View view;

    public ShowKeyboardRunnable(EditText editText) {
        this.view = editText;
    }

    /**
     * "input_method" is Context.INPUT_METHOD_SERVICE, and flag 1 is
     * InputMethodManager.SHOW_IMPLICIT.
     */
    @Override
    public final void run() {
        ((InputMethodManager) this.view.getContext().getSystemService("input_method")).showSoftInput(this.view, 1);
    }
}
