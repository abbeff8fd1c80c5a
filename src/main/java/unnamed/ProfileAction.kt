/*
 * Closed set of profile events: a member update, two toggles that carry a uuid and a flag,
 * accepted or rejected posts that may be null, and a removal by uuid.
 */
package unnamed

import genesis.nebula.module.nebulatalk.common.model.NebulatalkUser

sealed class ProfileAction {

    class MemberUpdated(val member: NebulatalkUser) : ProfileAction()

    class ToggleOn(val uuid: String, val enabled: Boolean) : ProfileAction()

    class ToggleOff(val uuid: String, val enabled: Boolean) : ProfileAction()

    class Accepted(val item: NebulatalkPost?) : ProfileAction()

    class Rejected(val item: NebulatalkPost?) : ProfileAction()

    class Removed(val uuid: String) : ProfileAction()
}
