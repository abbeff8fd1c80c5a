/*
 * Implements fragment navigation by forwarding each call to a FragmentUtils helper, supplying the
 * sale container ids where the caller gives none. showFragmentWith moves the sale flow to a
 * collect-email success screen that carries the purchase. hideAll pops a fragment from the
 * activity held in context.
 */
package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class SaleNavigator : FragmentNavigation {

    /**
     * Only hideAll reads this field; because it is lateinit, calling hideAll before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var context: MainActivity

    override fun addFragmentToStack(fragment: Fragment) =
        FragmentUtils.attachChildFragment(fragment.parentFragment, fragment)

    override fun addFragmentToActivity(activity: FragmentActivity, fragment: Fragment, container: Int, animated: Boolean) =
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, container, animated)

    override fun replaceFragment(
        fragment: Fragment,
        newFragment: BindingFragment<*>,
        container: Int,
        add: Int,
        enter: Int,
        exit: Int,
        popExit: Int,
        animated: Boolean
    ) = FragmentUtils.replaceChildFragmentWithAnim(fragment, newFragment, container, add, enter, exit, popExit, animated)

    override fun hideAll() = FragmentUtils.popActivityFragment(context)

    override fun showInMainActivity(activity: MainActivity, fragment: BindingFragment<*>, animated: Boolean) =
        FragmentUtils.addFragmentAnimated(activity, fragment, R.id.sale_fragment_container, animated)

    override fun showFragmentWith(purchase: SalePurchase, fragment: Fragment) {
        // The purchase is stored in the new fragment's arguments under bundle_sale_purchase_key,
        // so that fragment can read it back by the same key.
        val fragmentNext = CollectEmailSuccessFragment()
            .apply { arguments = bundleOf("bundle_sale_purchase_key" to purchase) }

        FragmentUtils.replaceChildFragment(fragment, fragmentNext, R.id.sale_container, false)
    }
}
