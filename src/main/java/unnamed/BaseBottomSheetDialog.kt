/*
 * Base bottom-sheet fragment that injects itself with Dagger on attach, applies the app's
 * bottom-sheet theme, keeps the dialog it creates, and can expand a dialog to full screen height.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import genesis.nebula.R
import javax.inject.Inject

open class BaseBottomSheetDialog : BottomSheetDialogFragment(), HasAndroidInjector {

    @Inject
    internal lateinit var androidInjector: DispatchingAndroidInjector<Any>
    /**
     * Assigned in onCreateDialog. getBottomSheetDialog throws if it is called before that.
     */
    private lateinit var dialog: BottomSheetDialog

    fun getBottomSheetDialog(): BottomSheetDialog {
        return dialog
    }

    /**
     * Does nothing when design_bottom_sheet is missing or is not a FrameLayout. Otherwise it
     * expands the sheet and sets its height to the screen height from getScreenSize(true), or to 0
     * when the fragment has no activity.
     */
    fun expandBottomSheet(dialog: BottomSheetDialog) {
        val bottomSheetView = dialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
        if (bottomSheetView != null) {
            val behavior: BottomSheetBehavior<FrameLayout> =
                BottomSheetBehavior.from(bottomSheetView)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            val layoutParams = bottomSheetView.layoutParams
            layoutParams.height = activity?.getScreenSize(true)?.y ?: 0
        }
    }

    /**
     * Final so subclasses cannot skip injection, which runs before super.onAttach.
     */
    final override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs in onCreate, before onCreateDialog builds the dialog with this theme.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        return getBottomSheetDialog()
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
