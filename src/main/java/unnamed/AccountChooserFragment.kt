/*
 * Shows a screen with a message, a selectable answer list and a submit button, driven by a
 * ChooseAccountPresenter. The presenter calls back through the AccountChooserView methods to
 * enable the button, set the message, load the background, fill the list and attach the button's
 * click listener. The view binding comes from AccountChooserBindingInflater, which fails with the
 * name of the first view it cannot find. The presenter is bound in onViewCreated with the
 * fragment's arguments and unbound in onDestroyView, so it must be injected before the view is
 * created. A back callback registered in onCreate stays enabled and does nothing, so back presses
 * on this screen are absorbed.
 */
package unnamed

import androidx.viewbinding.ViewBindings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import genesis.nebula.module.common.view.answer.SelectableAnswerListView

class AccountChooserFragment :
    BindingFragment<FragmentWebToAppChooseAccountBinding>(AccountChooserFragment.AccountChooserBindingInflater),
    AccountChooserView {
    /**
     * Must be assigned before onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: ChooseAccountPresenter<AccountChooserView>
    /**
     * Kept in a field so one callback instance is registered in onCreate and stays tied to this
     * fragment.
     */
    private val backCallback: AccountChooserFragment.BackPressedCallback =
        AccountChooserFragment.BackPressedCallback()

    override fun setSubmitEnabled(isEnabled: Boolean) {
        binding.actionButton.isEnabled = isEnabled
    }

    override fun showMessage(text: String) {
        binding.messageText.text = text
        val button = binding.oldAccBg
        // Restyles the oldAccBg view with a rounded background of radius 8 each time a message is
        // shown.
        ViewUtils2.applyRoundedBackground(button, 8, "#FF18256B")
    }

    override fun showEmptyState() {
        val ui = com.bumptech.glide.Glide.with(this)
        val t: String = BackgroundTagHolder.backgroundKey
        // Loads whatever BackgroundTagHolder.backgroundKey holds into the background image;
        // Glide.with(this) ties the request to this fragment's lifecycle.
        val value = ui.load(BackgroundTagHolder.backgroundKey)
        value.into(binding.backgroundImage)
    }

    override fun showResult(jt: SelectionDialogConfig) {
        binding.answerList.model = jt
    }

    override fun hideProgress() {
        // No other method here sets the action button's listener, so taps reach a handler only
        // after the presenter calls hideProgress.
        val listener = ItemClickListener4(this, 10)
        binding.actionButton.setOnClickListener(listener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as lifecycle owner makes the dispatcher drop the callback when the
        // fragment is destroyed.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(this, this.backCallback)
    }

    override fun onDestroyView() {
        // Unbinding before super stops the presenter before the binding's views are torn down.
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The presenter receives the fragment arguments, so anything it reads from them must be
        // set before the fragment is shown.
        presenter.bindView(this, arguments)
        val view2 = binding.title
        view2.applyTopMargin()
    }

    object AccountChooserBindingInflater :
        (LayoutInflater, ViewGroup?, Boolean) -> FragmentWebToAppChooseAccountBinding {
        override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentWebToAppChooseAccountBinding {
            // Inflates without attaching so the root is added by hand only when attachToParent is
            // true; in that case container must be non-null or the !! throws.
            val root = inflater.inflate(2131558659, container, false)
            if (attachToParent) {
                container!!.addView(root)
            }
            // id always holds the ID of the lookup in progress, so when a lookup returns null the
            // chain falls through with id still naming that view. Example: if the image view is
            // found but the button is not, id holds the button's ID when the exception is built.
            var id = 2131362145
            val appCompatImageView =
                ViewBindings.findChildViewById<View>(root, id) as AppCompatImageView?
            if (appCompatImageView != null) {
                id = 2131362401
                val appCompatButton =
                    ViewBindings.findChildViewById<View>(root, id) as AppCompatButton?
                if (appCompatButton != null) {
                    id = 2131362673
                    val guideline = ViewBindings.findChildViewById<View>(root, id) as Guideline?
                    if (guideline != null) {
                        id = 2131363220
                        val appCompatTextView =
                            ViewBindings.findChildViewById<View>(root, id) as AppCompatTextView?
                        if (appCompatTextView != null) {
                            id = 2131363221
                            val view =
                                ViewBindings.findChildViewById<View>(root, id)
                            if (view != null) {
                                id = 2131363238
                                val selectableAnswerListView =
                                    ViewBindings.findChildViewById<View>(root, id) as SelectableAnswerListView?
                                if (selectableAnswerListView != null) {
                                    id = 2131363254
                                    val appCompatTextView2 =
                                        ViewBindings.findChildViewById<View>(root, id) as AppCompatTextView?
                                    if (appCompatTextView2 != null) {
                                        id = 2131363541
                                        val appCompatTextView3 =
                                            ViewBindings.findChildViewById<View>(root, id) as AppCompatTextView?
                                        if (appCompatTextView3 != null) {
                                            id = 2131363803
                                            val appCompatTextView4 =
                                                ViewBindings.findChildViewById<View>(root, id) as AppCompatTextView?
                                            if (appCompatTextView4 != null) {
                                                id = genesis.nebula.R.id.title
                                                val appCompatTextView5 =
                                                    ViewBindings.findChildViewById<View>(root, id) as AppCompatTextView?
                                                if (appCompatTextView5 != null) {
                                                    id = 2131364023
                                                    val appCompatTextView6 =
                                                        ViewBindings.findChildViewById<View>(root, id) as AppCompatTextView?
                                                    if (appCompatTextView6 != null) {
                                                        id = 2131364024
                                                        val appCompatTextView7 =
                                                            ViewBindings.findChildViewById<View>(root, id) as AppCompatTextView?
                                                        if (appCompatTextView7 != null) {
                                                            // Reached only when every lookup succeeded; root
                                                            // must be a ConstraintLayout or this cast throws
                                                            // ClassCastException.
                                                            return FragmentWebToAppChooseAccountBinding(
                                                                root as ConstraintLayout,
                                                                appCompatImageView,
                                                                appCompatButton,
                                                                view,
                                                                selectableAnswerListView,
                                                                appCompatTextView5,
                                                                appCompatTextView6
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The message uses the resource name of the first view that was not found.
            val resourceName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
    }

    class BackPressedCallback : OnBackPressedCallback(true) {
        /**
         * Empty body on a callback created enabled: back presses stop here and never reach earlier
         * callbacks or the activity's default handling.
         */
        override fun handleOnBackPressed() {
        }
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
