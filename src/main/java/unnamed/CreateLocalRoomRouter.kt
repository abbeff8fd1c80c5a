package unnamed

import genesis.nebula.R
import unnamed.FragmentHelperContract.FragmentUtils

/** Where the screen that makes a local room leads: its step, the room's name, picture and place. */
internal class CreateLocalRoomRouter : CreateLocalRoomNavigator {

    lateinit var fragment: CreateLocalRoomFragment

    override fun onRetry() =
        FragmentUtils.addChildFragment(fragment, RoomContentFragment(), R.id.createLocalRoomLayout, false)
}
