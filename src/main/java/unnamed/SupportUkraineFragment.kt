/*
 * Fragment that shows a list of items and wires its back, terms and privacy buttons, acting as the
 * view of a TalkCommentsPresenter. It attaches to the presenter once its view exists and unbinds
 * before that view is destroyed, and in between the presenter drives it through the view
 * callbacks.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import java.util.ArrayList

class SupportUkraineFragment :
    BindingFragment<FragmentSupportUkraineBinding>(FragmentSupportUkraineBinding::inflate),
    TalkCommentsView {

    lateinit var presenter: TalkCommentsPresenter<TalkCommentsView>

    lateinit var adapter: RecyclerAdapter<AdapterItem>

    private val backCallback = BackCallback()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.attachView(this, arguments)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to the fragment's lifecycle, so a system back press calls
        // presenter.hideProgress only while the fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun showComments(comments: ArrayList<AdapterItem>) {
        // The adapter is set again on each call, before its items are replaced.
        viewBinding.recyclerView.adapter = adapter
        adapter.setItems(comments)
    }

    override fun hideLoading() {
        viewBinding.backIb.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        viewBinding.backIb.applyTopMargin()
    }

    override fun showError(link: String) {
        viewBinding.termsButton.setOnClickListener { view -> startBrowser(view, link) }
    }

    override fun showMessage(link: String) {
        viewBinding.privacyButton.setOnClickListener { view -> startBrowser(view, link) }
    }

    private inner class BackCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.hideProgress()
        }
    }
}
