/*
 * A screen listing review filters, driven by a presenter that binds it as a ListView once its view
 * exists. The presenter then calls back to set up the list, fill the adapter, load the background
 * and wire the header and apply button. The system back press, the back button and the apply
 * button all go to the presenter, which decides whether to go back or close.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import genesis.nebula.R

class FilterFragment : BindingFragment<FragmentNebulatalkFiltersBinding>(FragmentNebulatalkFiltersBinding::inflate), ListView {

    companion object {

        @JvmField
        val INITIAL_INDEX = 0
    }

    /**
     * Must be set before setupList or showMembers run, or accessing it throws.
     */
    lateinit var filterAdapter: RecyclerAdapter<ReviewFilter>

    /**
     * Enabled from creation, so every system back press goes to the presenter rather than the
     * default back handling.
     */
    private val backCallback = object : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() = presenter.onBackPressed()
    }

    lateinit var presenter: BackHandlingView<ListView>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering with this fragment as lifecycle owner ties the callback to the fragment's
        // lifecycle, so it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding waits until the view exists, because the presenter's callbacks touch
        // viewBinding.
        presenter.bindView(this, arguments)
    }

    override fun showMembers(chatSettings: List<ReviewFilter>) {
        filterAdapter.setItems(chatSettings)
    }

    override fun showLoading() {
        Glide.with(this)
            .load(BackgroundTagHolder.backgroundKey)
            .into(viewBinding.background)
    }

    /**
     * Wires the back button to the presenter, sets the filters title and applies the header's top
     * margin.
     */
    override fun hideLoading() {
        viewBinding.run {
            backButton.setOnClickListener { presenter.onBackPressed() }
            titleText.text = getString(R.string.common_filters)
            header.applyTopMargin()
        }
    }

    override fun setupList() {
        viewBinding.list.run {

            layoutManager = LinearLayoutManager(context)
            adapter = filterAdapter

            // The divider is added only if the drawable resolves; otherwise the list has no
            // dividers.
            ContextCompat.getDrawable(context, R.drawable.shape_divider_10)?.let {
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply { setDrawable(it) })
            }
        }
    }

    override fun showEmpty() {
        // Tapping apply closes the screen through the presenter.
        viewBinding.applyButton.setOnClickListener {
            presenter.close()
        }
    }
}
