package unnamed

import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

/**
 * The router of a sign's characteristic screen (ZodiacCharacteristicPresenter.router): back leaves it.
 */
class ZodiacCharacteristicRouter : AstrologerListener {

    lateinit var activity: MainActivity

    override fun onEvent() {
        FragmentUtils.popActivityFragment(activity)
    }
}
