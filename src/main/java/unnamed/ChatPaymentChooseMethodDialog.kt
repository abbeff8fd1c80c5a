/*
 * Bottom-sheet dialog that shows a payment-method choice. Dagger injects the presenter on attach,
 * and onCreateView inflates the layout as a ChatPaymentChooseMethodView wrapped in a binding.
 * onViewCreated then binds this dialog to the presenter along with the fragment arguments. The
 * presenter pushes a MethodSelectionModel back through showResult, which sets it on the view, and
 * onRetry dismisses the sheet. onDestroyView unbinds the presenter and drops the binding, so
 * results that arrive later are ignored.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import genesis.nebula.R
import genesis.nebula.module.astrologer.balance.purchase.provider.payment.bottomdialog.methods.view.ChatPaymentChooseMethodView
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

class ChatPaymentChooseMethodDialog : BottomSheetDialogFragment(), ResultView, HasAndroidInjector {

    lateinit var androidInjector: AndroidInjector<Any>

    lateinit var presenter: StateValue<ResultView>

    private var binding: ChatPaymentChooseMethodBinding? = null

    override fun androidInjector() = androidInjector

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so presenter and androidInjector are set before
        // any later lifecycle call reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.PurchaseBottomDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val onCreateDialog = super.onCreateDialog(savedInstanceState)
        val bottomSheet = onCreateDialog as BottomSheetDialog
        // Once shown, the sheet is forced fully expanded. If the internal design_bottom_sheet
        // container isn't found, the listener returns and the default behaviour stays.
        bottomSheet.setOnShowListener {
            val bottomSheetInternal: FrameLayout = bottomSheet
                    .findViewById(R.id.design_bottom_sheet) ?: return@setOnShowListener
            BottomSheetBehavior.from(bottomSheetInternal).setState(BottomSheetBehavior.STATE_EXPANDED)
        }
        return onCreateDialog
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_chat_purchase_method, container, false)
        // The cast throws ClassCastException if the layout's root isn't a
        // ChatPaymentChooseMethodView.
        return (view as ChatPaymentChooseMethodView).also {
            binding = ChatPaymentChooseMethodBinding(it)
        }
    }

    override fun onDestroyView() {
        presenter.unbindView()
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
    }

    override fun onRetry() {
        dismissAllowingStateLoss()
    }

    override fun showResult(result: MethodSelectionModel) {
        binding?.view?.model = result
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE: Int = 0
    }
}
