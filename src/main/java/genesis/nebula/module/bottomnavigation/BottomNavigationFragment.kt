package genesis.nebula.module.bottomnavigation

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.ViewCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import unnamed.BaseFragment2
import unnamed.BottomNavHost
import unnamed.BottomNavigationPresenter
import unnamed.BottomNavigationPresenterView
import unnamed.BottomNavigationRouter
import unnamed.FragmentBottomNavigationBinding
import unnamed.RouterDefaults
import unnamed.MainTab

class BottomNavigationFragment :
    BaseFragment2<FragmentBottomNavigationBinding>(FragmentBottomNavigationBinding::inflate),
    BottomNavigationPresenterView, BottomNavHost {

    /**
     * Both must be assigned before onViewCreated runs, or the lateinit read throws.
     */
    lateinit var router: BottomNavigationRouter
    lateinit var presenter: BottomNavigationPresenter

    override val bottomNavigation: BottomNavigationView
        get() = binding.bottomNavigation

    /**
     * Returns whether the tab's menu item ended up checked, or false when the menu has no item
     * with that id.
     */
    override fun selectTab(tabMenuType: MainTab): Boolean {
        val navigationView = binding.bottomNavigation
        navigationView.selectedItemId = tabMenuType.tabId
        // Any presenter other than BottomNavigationPresenterImpl throws ClassCastException here
        // and in onStart.
        RouterDefaults.onTabSelected((presenter as BottomNavigationPresenterImpl).router.activity)
        val item = navigationView.menu.findItem(tabMenuType.tabId)

        return item?.isChecked ?: false
    }

    override fun onStart() {
        super.onStart()
        val presenterImpl = presenter as BottomNavigationPresenterImpl
        // A missing model, whether never set or already consumed, means no feedback form.
        val showFeedbackForm = presenterImpl.model?.showFeedbackForm ?: false
        // The flag is read before launching, so clearing the model below does not affect the
        // coroutine.
        presenterImpl.scope.launch { presenterImpl.onStarted(showFeedbackForm) }
        // The start model is consumed only once.
        presenterImpl.model = null
    }

    override fun onDestroyView() {
        presenter.onDestroyView()
        // Cleared before super so the torn-down view cannot call back into the presenter.
        binding.bottomNavigation.setOnItemSelectedListener(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.onViewCreated(this, arguments)
        // Clears any insets listener installed on the view, including one the view set up for
        // itself.
        ViewCompat.setOnApplyWindowInsetsListener(binding.bottomNavigation, null)
    }

    @Parcelize
    class Model(
        val showFeedbackForm: Boolean,
        val tabMenuType: MainTab?
    ) : Parcelable
}
