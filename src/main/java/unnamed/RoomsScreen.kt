/*
 * Opens community screens by adding fragments to R.id.mainContainer through FragmentUtils, each on
 * the back stack. addMessage uses the forward animation and the other two the reverse one.
 * activity must be set before any call.
 */
package unnamed

import unnamed.FragmentHelperContract.FragmentUtils
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity

class RoomsScreen : RoomView {

    lateinit var activity: MainActivity

    fun mainActivity(): MainActivity = activity


    override fun addMessage(filter: SearchFilter) = FragmentUtils.addFragmentAnimated(
        mainActivity(),
        ChatRoomFragment.newInstance(filter),
        R.id.mainContainer,
        true
    )

    override fun showEmpty() = FragmentUtils.addFragmentAnimatedReverse(
        mainActivity(),
        NearbyRoomsFragment(),
        R.id.mainContainer,
        true
    )

    override fun showPaywall(step: OnboardingStep.CommunityStep) {
        FragmentUtils.addFragmentAnimatedReverse(
            mainActivity(),
            LocalRoomsOnboardingFragment.Factory.newInstance(false, step),
            R.id.mainContainer,
            true
        )
    }
}
