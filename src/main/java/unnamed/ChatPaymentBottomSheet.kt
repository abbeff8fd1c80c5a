/*
 * Bottom sheet that shows the chat payment method view and forwards its lifecycle to an injected
 * presenter. Dependencies are injected in onAttach, and the dialog opens expanded at full height.
 * The presenter is bound with the fragment arguments once the view exists and unbound when the
 * view is destroyed. Presenter callbacks either update the view's model or dismiss the sheet.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import genesis.nebula.R
import genesis.nebula.module.astrologer.balance.purchase.provider.payment.bottomdialog.createmethod.view.ChatPaymentCreateMethodView
import javax.inject.Inject

internal class ChatPaymentBottomSheet : BottomSheetDialogFragment(), ViewListener,
    HasAndroidInjector {

    /**
     * Served to child fragments through androidInjector().
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var presenter: ViewPresenter<ViewListener>

    /**
     * Set only between onCreateView and onDestroyView. Outside that span it is null, so
     * onOptionSelected does nothing.
     */
    private var binding: ChatPaymentBinding? = null

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach sets presenter and androidInjector before any later
        // lifecycle step reads them; reading them earlier would throw.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before onCreateDialog builds the dialog, or it does not
        // apply.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val bottomSheetDialog = dialog as BottomSheetDialog
        // The sheet container only exists once the dialog is shown. Setting its height to
        // MATCH_PARENT and its state to STATE_EXPANDED keeps it from stopping at a peek height.
        bottomSheetDialog.setOnShowListener {
            // Expand the sheet to full height once it is shown
            val sheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            sheet?.let {
                val layoutParams = sheet.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                sheet.layoutParams = layoutParams
                val behavior = BottomSheetBehavior.from(sheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.layout_chat_payment, container, false)
            ?: throw NullPointerException("rootView")
        // The layout root must be a ChatPaymentCreateMethodView; any other root type throws
        // ClassCastException here.
        val rootView = view as ChatPaymentCreateMethodView
        binding = ChatPaymentBinding(rootView)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // arguments may be null if the sheet was created without a bundle; the presenter receives
        // it as is.
        presenter.bindView(this, arguments)
    }

    override fun onDestroyView() {
        // Unbinding before the binding is cleared keeps the presenter from calling back into a
        // view that is being torn down.
        presenter.unbindView()
        binding = null
        super.onDestroyView()
    }

    override fun onOptionSelected(model: PaymentMethodsResult) {
        fun Dopamine() {
            binding?.view?.model = model
        }
        Dopamine()
    }

    override fun onDismiss() {
        // Allowing state loss lets the dismissal run even after onSaveInstanceState, where a plain
        // dismiss would throw.
        dismissAllowingStateLoss()
    }
}
