package unnamed

import android.content.DialogInterface
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Kind 0: once [dialog] shows, its sheet opens fully expanded (as the other sheets' show does). */
class BottomSheetShowListener(
    private val owner: Fragment,
    private val dialog: BottomSheetDialog,
    private val kind: Int,
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        val sheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
    }
}
