/*
 * View binding for a layout rooted in a ConstraintLayout with a title, a time picker and negative
 * and positive buttons. The constructor only stores the given views, and getRoot returns the root
 * for attaching the layout.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TimePickerBinding implements ViewBinding {
   @NonNull
   public final AppCompatButton negativeButton;
   @NonNull
   public final AppCompatButton positiveButton;
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final TextView titleView;
   @NonNull
   public final TimePicker timePicker;

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }

   /**
    * Parameters arrive as title, negative, positive and then picker, an order that differs from
    * the field declarations.
    */
   public TimePickerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView, @NonNull AppCompatButton negativeButton, @NonNull AppCompatButton positiveButton, @NonNull TimePicker timePicker) {
      this.rootView = rootView;
      this.titleView = titleView;
      this.negativeButton = negativeButton;
      this.positiveButton = positiveButton;
      this.timePicker = timePicker;
   }
}
