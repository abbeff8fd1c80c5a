package unnamed

import android.content.Context
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import android.content.DialogInterface
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The base of the app's bottom-sheet dialogs: injected by its activity's component when first
 * attached, as the app's screens are.
 */
abstract class BaseDialogFragment : BottomSheetDialogFragment(), GeneratedComponentManagerHolder {

    private val componentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

    override fun componentManager(): FragmentComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (generatedComponent() as FragmentComponentImpl).injectFragment(this)
        }
    }
}

/** The view binding of the community language's dialog. */
class LocalizationBinding(
    private val rootView: ConstraintLayout,
    val bottomSheetHeader: View,
    val bottomSheetPadding: View,
    val recyclerView: RecyclerView,
    val title: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}

/** The view binding of a language's row: its check mark, flag and name. */
class ItemLanguageBinding(
    val ntLocalizationCheck: AppCompatImageView,
    val ivFlag: AppCompatImageView,
    val tvTitle: AppCompatTextView,
    private val rootView: ConstraintLayout,
) : ViewBinding {
    override fun getRoot(): View = rootView
}

/** Which language row has the check mark, as a row's partial redraw gets it. */
class CheckedPayload(enabled: Boolean) : FlagHolder(enabled)

/** Draws the drawable as a divider below each row but the last. */
class DrawableDividerDecoration(private val divider: Drawable) : RecyclerView.ItemDecoration() {
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (index in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(index)
            divider.setBounds(parent.paddingLeft, child.bottom, parent.width - parent.paddingRight, child.bottom + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }
}

/** Opens the dialog's sheet in full once it is shown. */
class DialogShowListener(private val fragment: BottomSheetDialogFragment, val kind: Int) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
