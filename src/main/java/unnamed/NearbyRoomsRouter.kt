package unnamed

import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

/**
 * Where the rooms-around screen leads: a room's chat, the screen that makes a room, and back.
 */
class NearbyRoomsRouter : PanelView {

    lateinit var activity: MainActivity

    /** Opens the screen that makes a room. */
    override fun showLoading() =
        FragmentUtils.addFragmentAnimatedReverse(activity, CreateLocalRoomFragment(), R.id.mainContainer, true)

    /** Opens the room's chat. */
    override fun showState(state: SearchFilter) =
        FragmentUtils.addFragmentAnimated(activity, ChatRoomFragment.newInstance(state), R.id.mainContainer, true)

    override fun dismiss() = FragmentUtils.popActivityFragment(activity)
}
