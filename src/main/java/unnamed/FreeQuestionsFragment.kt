/*
 * Fragment that shows a list of question items with loading and error states, driven by a
 * presenter. The presenter is bound with the fragment arguments in onViewCreated and unbound in
 * onDestroyView. Its display methods write straight to the binding's loadingView, recyclerView,
 * imageView and closeButton. Both lateinit fields must be set before the view is created.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import genesis.nebula.R

class FreeQuestionsFragment : BindingFragment<LoadingListBinding>(LoadingListBinding::inflate),
    FreeQuestionsView {

    lateinit var presenter: ErrorableView<FreeQuestionsView>
    lateinit var questionsAdapter: RecyclerAdapter<QuestionItem>

    override fun showLoading() {
        // Glide loads the loading drawable into imageView.
        Glide.with(binding.imageView).load(R.drawable.img_loading).into(binding.imageView)
    }

    override fun hideLoading() {
        // Shows the loading view and hides the list.
        binding.loadingView.showLoading()
        binding.recyclerView.isVisible = false
    }

    override fun showEmpty() {
        // Hides the loading view and shows the list.
        binding.loadingView.hideLoading()
        binding.recyclerView.isVisible = true
    }

    override fun showItem(error: ErrorKind) {
        binding.loadingView.showError(error)
    }

    override fun setupRetryAction() {
        // Retry asks the presenter to run showError again.
        binding.loadingView.setRetryAction { presenter.showError() }
    }

    override fun setupList() {
        // Returns early without setting up the list when the fragment has no context.
        val context = context ?: return
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = questionsAdapter
    }

    override fun onRefresh() {
        binding.closeButton.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.closeButton.applyTopMargin()
    }

    override fun showList(list: List<QuestionItem>) {
        questionsAdapter.setItems(list)
    }

    override fun onDestroyView() {
        // The presenter is unbound before the base class tears the view down.
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
