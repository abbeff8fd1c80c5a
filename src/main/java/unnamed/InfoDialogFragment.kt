/*
 * A bottom-sheet dialog that builds its view binding by hand, opens fully expanded, and lets a
 * ChatOutOfFundsContract presenter fill its texts through the StatusCallback methods. The
 * presenter is bound in onViewCreated with the fragment arguments and unbound in onDestroyView
 * before the binding is cleared. Each callback writes through the nullable _binding, so calls
 * arriving while no view exists change nothing.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.android.AndroidInjector
import genesis.nebula.R

class InfoDialogFragment : BaseBottomSheetDialog(), StatusCallback {

    /**
     * Set in onCreateView once every required child is found, and cleared in onDestroyView.
     */
    var _binding: InfoDialogBinding? = null

    lateinit var presenter: ChatOutOfFundsContract

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        // Forcing STATE_EXPANDED on show makes the sheet open at full height rather than peeking;
        // the !! throws if the dialog has no design_bottom_sheet frame.
        getBottomSheetDialog().setOnShowListener { dialog: DialogInterface ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from<FrameLayout>(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return getBottomSheetDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(2131558513, container, false)
        // id always holds the id being checked, so when a lookup fails the exception below names
        // the first missing child; the two image views are required but not kept in the binding.
        var id = 2131362221
        if (ViewBindings.findChildViewById<View>(view, 2131362221) as AppCompatImageView? != null) {
            id = 2131362288
            val divider: View? = ViewBindings.findChildViewById<View>(view, 2131362288)
            if (divider != null) {
                id = R.id.description
                val description = ViewBindings.findChildViewById<View>(view, R.id.description) as AppCompatTextView?
                if (description != null) {
                    id = 2131363701
                    val firstButton = ViewBindings.findChildViewById<View>(view, 2131363701) as AppCompatButton?
                    if (firstButton != null) {
                        id = 2131363791
                        val secondButton = ViewBindings.findChildViewById<View>(view, 2131363791) as AppCompatButton?
                        if (secondButton != null) {
                            id = com.appsflyer.R.id.title
                            val title = ViewBindings.findChildViewById<View>(view, com.appsflyer.R.id.title) as AppCompatTextView?
                            if (title != null) {
                                id = 2131363955
                                if (ViewBindings.findChildViewById<View>(view, 2131363955) as AppCompatImageView? != null) {
                                    // Reached only when all seven lookups succeed; the root is
                                    // cast to ConstraintLayout, so any other root type throws
                                    // ClassCastException.
                                    val root = view as ConstraintLayout
                                    _binding = InfoDialogBinding(root, divider, description, firstButton, secondButton, title)
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        // Unbinding before clearing the binding lets the presenter detach while the view still
        // exists; later callbacks then find a null binding.
        presenter.unbindView()
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onTitleChanged(text: String?) {
        // The title text lands on the first button, whose tap only dismisses the dialog.
        _binding?.firstButton?.text = text
        _binding?.firstButton?.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun onSubtitleChanged(text: String?) {
        _binding?.let {
            it.secondButton.text = text
            // The positive button is the get-funds tap.
            it.secondButton.setOnClickListener { presenter.reset(); dismissAllowingStateLoss() }
        }
    }

    override fun onMessage(message: String?) {
        // The message fills the title view rather than the description.
        _binding?.title?.text = message
    }

    override fun onError(message: String?) {
        // Errors are shown in the description view.
        _binding?.description?.text = message
    }

    companion object {
        const val NO_CODE = 0
    }
}
