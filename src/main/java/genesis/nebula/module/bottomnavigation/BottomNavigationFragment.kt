package genesis.nebula.module.bottomnavigation

import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.View
import androidx.core.view.ViewCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import genesis.nebula.module.activity.MainActivity
import kotlinx.parcelize.Parcelize
import unnamed.ViewBindingScreenFragment
import unnamed.BottomNavHost
import unnamed.FragmentBottomNavigationBinding
import unnamed.MainTab
import unnamed.BottomNavigationPresenterContract
import unnamed.BottomNavigationScreenView
import unnamed.RouterDefaults
import unnamed.TabItem

class BottomNavigationFragment :
    ViewBindingScreenFragment<FragmentBottomNavigationBinding>(FragmentBottomNavigationBinding::inflate),
    BottomNavigationScreenView, BottomNavHost {

    /**
     * Must be assigned before onViewCreated runs, or the lateinit read throws.
     */
    lateinit var presenter: BottomNavigationPresenterContract

    override val navigationView: BottomNavigationView
        get() = binding.bottomNavigation

    /**
     * Returns whether the tab's menu item ended up checked, or false when the menu has no item
     * with that id.
     */
    override fun selectTab(tabMenuType: MainTab): Boolean {
        val navigationView = binding.bottomNavigation
        navigationView.selectedItemId = tabMenuType.tabId
        RouterDefaults.onTabSelected(requireActivity() as MainActivity)
        val item = navigationView.menu.findItem(tabMenuType.tabId)

        return item?.isChecked ?: false
    }

    /**
     * The bar shows the tabs in the order given, each under its tab's id.
     */
    override fun onResultsReceived(tabItems: List<TabItem>) {
        val menu = binding.bottomNavigation.menu
        menu.clear()
        tabItems.forEachIndexed { order, tab ->
            menu.add(Menu.NONE, tab.id, order, tab.title).setIcon(tab.icon)
        }
    }

    /**
     * From now on a picked tab goes to the presenter, which shows its page.
     */
    override fun onCleared() {
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            presenter.showMessage(item.itemId)
            true
        }
    }

    override fun onStart() {
        super.onStart()
        // The presenter hands the start model's flags on once and then drops the model.
        presenter.onStart()
    }

    override fun onDestroyView() {
        presenter.unbindView()
        // Cleared before super so the torn-down view cannot call back into the presenter.
        binding.bottomNavigation.setOnItemSelectedListener(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
        // Clears any insets listener installed on the view, including one the view set up for
        // itself.
        ViewCompat.setOnApplyWindowInsetsListener(binding.bottomNavigation, null)
    }

    /**
     * What the tabs screen opens with: the first and last flags go to the main popups' manager on
     * the screen's first start, tabMenuType is the tab to select.
     */
    @Parcelize
    class Model(
        val showFeedbackForm: Boolean,
        val tabMenuType: MainTab?,
        val isCompactStrip: Boolean = false,
    ) : Parcelable
}
