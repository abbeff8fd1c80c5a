package unnamed

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A secondary sheet's default dismissal: a tap outside closes it, and so does dragging it down
 * until it hides.
 */
fun setDefaultSecondaryBottomSheetDismissListeners(dialog: BottomSheetDialog) {
    dialog.setCanceledOnTouchOutside(true)
    dialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) dialog.dismiss()
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
    })
}
