/*
 * Carries out screen navigation for MainActivity by putting fragments into R.id.mainContainer, or
 * into a container it is given, through FragmentUtils with forward or reverse animations. Most
 * calls use the router's own activity. showInMainActivity and addFragmentToActivity use the
 * activity passed in, and onItemSelected uses the host of the HoroscopeFragment it finds. Tab
 * switching goes through the bottom navigation host that getBottomSheet finds.
 */
package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.horoscope.main.model.horoscopemember.HoroscopeMemberFamily
import kotlin.Pair
import unnamed.FragmentHelperContract.FragmentUtils

class DeepLinkScreenRouter(
    val activity: MainActivity,
) : FragmentDetailsView {

    override fun showDetails(tab: MainTab, callback: TabDetails) {
        val sheetScope: BottomNavHost? = getBottomSheet(activity)
        // The callback runs only when a bottom navigation host is found and selectTab reports
        // success; otherwise nothing happens.
        if (sheetScope != null && sheetScope.selectTab(tab)) {
            callback.invoke()
        }
    }

    override fun showInMainActivity(
        activity: MainActivity,
        fragment: BindingFragment<*>,
        isNeedAddToBackStack: Boolean,
    ) {
        // Uses the activity parameter, which shadows the router's own activity property.
        FragmentUtils.addFragmentAnimated(
            activity,
            fragment,
            R.id.mainContainer,
            isNeedAddToBackStack,
        )
    }

    override fun refresh() {
        val fragment = TarotPulseFragment()
        FragmentUtils.addFragmentAnimatedReverse(
            activity,
            fragment,
            R.id.mainContainer,
            true,
        )
    }

    override fun onItemSelected(item: HoroscopeMemberFamily) {
        // If no HoroscopeFragment is attached to the activity's fragment manager, the item is
        // ignored.
        val fragment = activity.supportFragmentManager.fragments.firstOrNull {
            it is HoroscopeFragment
        }
        if (fragment != null) {
            FragmentUtils.addFragmentAnimated(
                fragment.activity,
                PersonalZodiacFragment.PersonalZodiacFragmentFactory.newInstance(item),
                R.id.mainContainer,
                true,
            )
        }
    }

    override fun getBottomSheet(context: FragmentActivity): BottomNavHost? {
        return FragmentUtils.findFragment(context)
    }

    override fun replaceFragment(
        parentFragment: Fragment,
        fragment: BindingFragment<*>,
        containerId: Int,
        enter: Int,
        exit: Int,
        pop_enter: Int,
        pop_exit: Int,
        isNeedAddToBackStack: Boolean,
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(
            parentFragment,
            fragment,
            containerId,
            enter,
            exit,
            pop_enter,
            pop_exit,
            isNeedAddToBackStack,
        )
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        containerId: Int,
        isNeedAddToBackStack: Boolean,
    ) {
        FragmentUtils.addFragmentAnimatedReverse(
            activity,
            fragment,
            containerId,
            isNeedAddToBackStack,
        )
    }

    override fun onResult(settingsMenuItem: SettingsMenuItem) {
        val fragment: Fragment = SettingsFragment()
        // The chosen menu item goes to SettingsFragment in its arguments under the key
        // item_to_open.
        fragment.arguments = bundleOf(
            Pair("item_to_open", settingsMenuItem)
        )
        FragmentUtils.addFragmentAnimatedReverse(
            activity,
            fragment,
            R.id.mainContainer,
            true,
        )
    }
}
