/*
 * Handles value changes of number pickers, choosing the reaction by the variant fixed at
 * construction. Variants 0 and 1 update a date spinner's day or month. Every other variant passes
 * the new value to a presenter.
 */
package unnamed;

import android.widget.NumberPicker;

import genesis.nebula.module.common.view.DateSpinner;

import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;

public final class SpinnerValueListener implements NumberPicker.OnValueChangeListener {
    public final int variant;
    public final Object target;

    public SpinnerValueListener(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // android.widget.NumberPicker.OnValueChangeListener
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        switch (this.variant) {
            // Keeps the current year and month, takes the picker's new value as the day, and lets
            // clampDate bound the date before the pickers are redrawn.
            case 0:
                DateSpinner dateSpinner = (DateSpinner) this.target;
                int defaultIndex = DateSpinner.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dateSpinner, "this$0");
                Calendar calendar = dateSpinner.current;
                dateSpinner.clampDate(calendar.get(1), calendar.get(2), newVal);
                dateSpinner.refreshPickers();
                return;
            case 1:
                DateSpinner dateSpinner2 = (DateSpinner) this.target;
                int defaultIndex2 = DateSpinner.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dateSpinner2, "this$0");
                // Works on a copy so the spinner's current calendar stays unchanged until
                // clampDate applies the result.
                Calendar instance = Calendar.getInstance();
                instance.setTimeInMillis(dateSpinner2.current.getTimeInMillis());
                // Wrap around the month when scrolling past the first or last entry
                if (oldVal == instance.getActualMaximum(2) && newVal == 0) {
                    // Example: moving from 11 to 0 in a 12-month year moves forward one month, so
                    // December rolls into January of the next year instead of going back eleven
                    // months.
                    instance.add(2, 1);
                } else if (oldVal == 0 && newVal == instance.getActualMaximum(2)) {
                    instance.add(2, -1);
                } else {
                    // Any other move shifts by the difference, so going from 2 to 5 adds three
                    // months; Calendar.add keeps the day within the new month's length.
                    instance.add(2, newVal - oldVal);
                }
                // Passes the year, month and day of month from the moved copy.
                dateSpinner2.clampDate(instance.get(1), instance.get(2), instance.get(5));
                dateSpinner2.refreshPickers();
                return;
            default:
                PresenterOwner presenterOwner = (PresenterOwner) this.target;
                int ownerIndex = PresenterOwner.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(presenterOwner, "this$0");
                ProgressCallback<DifferentSignScreenView> progressCallback = presenterOwner.presenter;
                // An unset presenter raises UninitializedPropertyAccessException naming presenter,
                // and the throw null after that call is not reached.
                if (progressCallback != null) {
                    progressCallback.onProgress(newVal);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
        }
    }
}
