package unnamed

import unnamed.FragmentHelperContract.FragmentUtils
import genesis.nebula.R

class RoomsScreen : BaseFragment(), RoomView {

    /**
     * Opens the chat room over the main container and keeps it on the back stack.
     */
    override fun addMessage(filter: SearchFilter?) = FragmentUtils.addFragmentAnimated(
        mainActivity(),
        ChatRoomFragment.newInstance(filter),
        R.id.mainActivityContainer,
        true
    )

    /**
     * Uses the reverse animation and is also kept on the back stack.
     */
    override fun showEmpty() = FragmentUtils.addFragmentAnimatedReverse(
        mainActivity(),
        NearbyRoomsFragment(),
        R.id.mainActivityContainer,
        true
    )

    override fun showPaywall(step: OnboardingStep.CommunityStep?) {
        FragmentUtils.addFragmentAnimatedReverse(
            mainActivity(),
            LocalRoomsOnboardingFragment.newInstance(false, step),
            R.id.mainActivityContainer,
            true
        )
    }
}
