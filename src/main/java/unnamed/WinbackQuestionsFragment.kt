/*
 * A questions screen whose behaviour lives in a presenter. The fragment only sets texts, the
 * option model and click handlers when the presenter calls back. The presenter must be assigned
 * before onViewCreated, which binds it with the fragment arguments. onResume and onPause are
 * forwarded, and unbindView runs before super.onDestroyView. Back presses are caught by a callback
 * registered in onCreate and sent to the presenter's hideProgress. Inflater builds the binding and
 * names the first required view that is missing.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

class WinbackQuestionsFragment : BindingFragment<FragmentWinbackQuestionsBinding>(Inflater), PageView {

    @JvmField
    var presenter: PausableView<PageView>? = null

    /**
     * It is created enabled, so once registered it takes every back press while the fragment is at
     * least started.
     */
    val backPressCallback = BackPressCallback()

    override fun setLoading(isLoading: Boolean) {
        binding!!.backButton.isEnabled = isLoading
    }

    /**
     * Each call replaces the back button's click listener; a tap calls the presenter's
     * showProgress.
     */
    override fun showMessage(str: String) {
        binding!!.backButton.text = str
        val currentBinding = binding!!
        currentBinding.backButton.setOnClickListener { getPresenter().showProgress() }
    }

    /**
     * It throws the same exception type that a Kotlin lateinit property throws when read before
     * assignment.
     */
    fun getPresenter(): PausableView<PageView> {
        val presenter = this.presenter
        if (presenter == null) {
            throw UninitializedPropertyAccessException("lateinit property presenter has not been initialized")
        }
        return presenter
    }

    override fun showTitle(str: String) {
        binding!!.questionText.text = str
    }

    override fun showError(str: String) {
        binding!!.title.text = str
    }

    override fun hideKeyboard() {
        val currentBinding = binding!!
        // Setting a listener, even an empty one, also makes subTitle clickable, so taps on it are
        // consumed there.
        currentBinding.subTitle.setOnClickListener { }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        val backPressCallback2 = backPressCallback
        // Passing this as the LifecycleOwner scopes the callback to the fragment: it is active
        // only while started and removed on destroy.
        onBackPressedDispatcher.addCallback(this, backPressCallback2)
    }

    override fun onDestroyView() {
        // Unbinding happens before super.onDestroyView, while the view binding still exists.
        getPresenter().unbindView()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        getPresenter().onPause()
    }

    override fun onResume() {
        super.onResume()
        getPresenter().onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getPresenter().bindView(this, arguments)
    }

    override fun showWarning(str: String) {
        binding!!.submit.text = str
    }

    override fun showDialog(model: SelectionDialogConfig) {
        binding!!.optionsList.setModel(model)
    }

    inner class BackPressCallback : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            getPresenter().hideProgress()
        }
    }

    object Inflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentWinbackQuestionsBinding> {

        override fun invoke(
            layoutInflater: LayoutInflater,
            viewGroup: ViewGroup?, attachToParent: Boolean
        ): FragmentWinbackQuestionsBinding {
            // The layout is always inflated detached and added by hand when asked. attachToParent
            // with a null viewGroup throws at viewGroup!!.
            val inflate = layoutInflater.inflate(R.layout.fragment_winback_questions, viewGroup, false)
            if (attachToParent) {
                viewGroup!!.addView(inflate)
            }
            // Tracks the id of the view being looked up, for the error message below
            var i = R.id.backButton
            // The lookups are chained, so the first missing view ends the chain and i holds its
            // id. contentTop must be present too, though it is not passed to the binding.
            val startVerify = ViewBindings.findChildViewById<View>(inflate, R.id.backButton) as AppCompatButton?
            if (startVerify != null) {
                i = R.id.contentTop
                val findGenerator = ViewBindings.findChildViewById<View>(inflate, R.id.contentTop) as Guideline?
                if (findGenerator != null) {
                    i = R.id.optionsList
                    val verifyMethod = ViewBindings.findChildViewById<View>(inflate, R.id.optionsList) as SelectionListView?
                    if (verifyMethod != null) {
                        i = R.id.questionText
                        val fragmentMe = ViewBindings.findChildViewById<View>(inflate, R.id.questionText) as AppCompatTextView?
                        if (fragmentMe != null) {
                            i = R.id.subTitle
                            val verifyJwt = ViewBindings.findChildViewById<View>(inflate, R.id.subTitle) as AppCompatTextView?
                            if (verifyJwt != null) {
                                i = R.id.submit
                                val verifySubscribe = ViewBindings.findChildViewById<View>(inflate, R.id.submit) as AppCompatTextView?
                                if (verifySubscribe != null) {
                                    // This lookup uses the title id from the AppsFlyer library's R
                                    // class, not the app's R.
                                    i = com.appsflyer.R.id.title
                                    val verifyPayload = ViewBindings.findChildViewById<View>(inflate, com.appsflyer.R.id.title) as AppCompatTextView?
                                    if (verifyPayload != null) {
                                        // The layout root must be a ConstraintLayout, or the cast
                                        // throws ClassCastException.
                                        return FragmentWinbackQuestionsBinding(inflate as ConstraintLayout, startVerify, verifyMethod, fragmentMe, verifyJwt, verifySubscribe, verifyPayload)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val resources = inflate.getResources()
            // getResourceName yields the full package:type/entry name of the id that was not
            // found.
            throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(i)))
        }
    }
}
