/*
 * Bottom-sheet fragment that inflates its layout, checks that every required child view is
 * present, and keeps a binding over those views so the status callbacks can update them. Once the
 * view exists, it hands itself and its arguments to the presenter. On teardown it unbinds the
 * presenter before clearing the binding. The callbacks fill the button labels, the title and the
 * description, and wire the two buttons: the secondary one only dismisses, while the primary one
 * resets the presenter first. The sheet is expanded each time the dialog is shown.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetDialog
import genesis.nebula.R

class AutoRefillDialog : BaseBottomSheetDialog(), StatusCallback {

    /**
     * Must be assigned before onViewCreated runs, because onViewCreated, onDestroyView and the
     * primary button's click all call it without a check, and an unassigned lateinit throws on
     * access.
     */
    lateinit var presenter: ChatOutOfFundsContract

    /**
     * Non-null only between a successful onCreateView and onDestroyView; every callback writes
     * through safe calls, so updates that arrive outside that window are silently dropped.
     */
    var binding: AutoRefillBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false, so the returned root is not yet attached to the
        // container.
        val viewRoot = inflater.inflate(2131558514, container, false)
        // Each required child view is looked up in turn; the id of the first missing one is reported.
        var missingId = 2131362221
        if ((ViewBindings.findChildViewById<View>(viewRoot, 2131362221) as AppCompatImageView?) != null) {
            missingId = 2131362288
            val divider = ViewBindings.findChildViewById<View>(viewRoot, 2131362288)
            if (divider != null) {
                missingId = R.id.description
                val description = ViewBindings.findChildViewById<View>(viewRoot, R.id.description) as AppCompatTextView?
                if (description != null) {
                    missingId = 2131363701
                    val secondaryButton = ViewBindings.findChildViewById<View>(viewRoot, 2131363701) as AppCompatButton?
                    if (secondaryButton != null) {
                        missingId = 2131363791
                        val primaryButton = ViewBindings.findChildViewById<View>(viewRoot, 2131363791) as AppCompatButton?
                        if (primaryButton != null) {
                            missingId = com.appsflyer.R.id.title
                            val title = ViewBindings.findChildViewById<View>(viewRoot, com.appsflyer.R.id.title) as AppCompatTextView?
                            if (title != null) {
                                missingId = 2131363955
                                if ((ViewBindings.findChildViewById<View>(viewRoot, 2131363955) as AppCompatImageView?) != null) {
                                    // The root is cast directly, so a layout whose root is not a
                                    // ConstraintLayout throws ClassCastException here instead of
                                    // the missing-view error below.
                                    val root = viewRoot as ConstraintLayout
                                    // The two image views are only checked for presence and are
                                    // not kept in the binding.
                                    binding = AutoRefillBinding(root, divider, description, secondaryButton, primaryButton, title)
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the last id assigned to
        // missingId into a readable name for the message.
        throw NullPointerException("Missing required view with ID: " + viewRoot.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The fragment's arguments bundle, not savedInstanceState, is what the presenter receives
        // as its state.
        presenter.bindView(this, arguments)
    }

    override fun onDestroyView() {
        presenter.unbindView()
        // Cleared after unbinding so the fragment no longer holds the destroyed view hierarchy;
        // any later callback becomes a no-op through the safe calls.
        binding = null
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The return value of super.onCreateDialog is ignored; the dialog from
        // getBottomSheetDialog() gets the listener and is returned.
        super.onCreateDialog(savedInstanceState)
        // The listener runs on every show, not just the first, so the sheet is expanded each time.
        getBottomSheetDialog().setOnShowListener { dialogInterface ->
            expandBottomSheet(dialogInterface as BottomSheetDialog)
        }
        return getBottomSheetDialog()
    }

    override fun onTitleChanged(title: String?) {
        binding?.secondaryButton?.text = title
        // Skip closes the sheet, as the regular design's skip does.
        binding?.secondaryButton?.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onSubtitleChanged(subtitle: String?) {
        binding?.primaryButton?.apply {
            text = subtitle
            // The get-funds tap, then the sheet closes.
            setOnClickListener {
                presenter.reset()
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onMessage(message: String?) {
        // Message text goes to the title view, while error text goes to the description view
        // below.
        binding?.title?.text = message
    }

    override fun onError(error: String?) {
        binding?.description?.text = error
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
