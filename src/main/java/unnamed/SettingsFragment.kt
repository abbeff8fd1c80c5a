/*
 * Fragment for the settings list. It forwards onStart, onStop and view creation to a presenter
 * typed LifecycleAware<ChatListView> and implements the ChatListView callbacks the presenter calls
 * back into. settingsAdapter and presenter are lateinit and must be set before the calls that use
 * them. The RecyclerView gets its layout manager, adapter and spacing decoration in hideProgress,
 * not in onViewCreated.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.math.roundToInt

class SettingsFragment :
    BindingFragment<FragmentSettingsBinding>(SettingsBindingInflater), ChatListView {

    companion object {
        const val INITIAL_VALUE = 0
    }

    lateinit var settingsAdapter: RecyclerAdapter<ActionHolder>

    lateinit var presenter: LifecycleAware<ChatListView>

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
    }

    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun close() = with(binding) {
        toolbar.title.setText(getString(2131953262))
        toolbar.root.applyTopMargin()
    }

    override fun showItems(items: ArrayList<ActionHolder>?) {
        // A null list is shown as an empty one.
        settingsAdapter.setItems(items.orEmpty())
    }

    override fun showError(message: String?) {
        val root = activity ?: return
        // The top margin is a tenth of the y size returned by getScreenSize, rounded; for example,
        // 2000px gives 200px.
        val topMargin = (ResourceUtils.getScreenSize(root, withNavigationBar = false).y * 0.1f).roundToInt()
        showSnackbar(root, message, topMargin)
    }

    override fun showMessage(message: String?) {
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    override fun hideProgress() {
        // Returns without touching the list when the fragment has no context.
        val context = context ?: return
        with(binding) {
            val layoutManager = LinearLayoutManager(context)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = settingsAdapter
            recyclerView.addItemDecoration(SpacingDecoration(context.dpToPx(32), 2))
        }
    }

    override fun onBack() {
        // A tap on the toolbar back button goes to the presenter, the same way as a system back
        // press.
        binding.toolbar.backButton.setOnClickListener {
            presenter.onBackPressed()
        }
    }
}
