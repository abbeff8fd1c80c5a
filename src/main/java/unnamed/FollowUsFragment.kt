package unnamed

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import genesis.nebula.R

/**
 * The settings' follow-us page: the social networks, each opening its page. NavigationPresenter
 * opens it, FollowUsRouter routes it, and its presenter (ActionListPresenter) sets the page up
 * through FollowUsScreenView.
 */
class FollowUsFragment : BindingFragment<FollowUsBinding>(FollowUsBinding::inflate), FollowUsScreenView {

    lateinit var presenter: BackPressAware<FollowUsScreenView>

    val adapter = SettingsAdapter()

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = presenter.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
    }

    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    /** The toolbar's title. */
    override fun showError() {
        binding.toolbar.title.text = getString(R.string.hr_followUs)
    }

    /** The toolbar's back button goes where back goes. */
    override fun hideLoading() {
        binding.toolbar.backButton.setOnClickListener { presenter.onBackPressed() }
    }

    /** The list of networks. */
    override fun showLoading() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    /** The toolbar clears the status bar. */
    override fun hideError() {
        binding.toolbar.root.applyTopMargin()
    }

    override fun showItems(items: List<ActionHolder>) {
        adapter.setItems(items)
    }
}
