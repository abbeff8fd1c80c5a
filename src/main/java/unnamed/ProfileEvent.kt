/*
 * Sealed set of profile events. MemberEvent carries a whole user; the others carry only a string
 * id, and Added and Selected also carry an enabled flag.
 */
package unnamed

import genesis.nebula.module.nebulatalk.common.model.NebulatalkUser

sealed class ProfileEvent {
    class MemberEvent(val member: NebulatalkUser) : ProfileEvent()
    class BlockedEvent(val id: String) : ProfileEvent()
    class AddedEvent(val id: String, val enabled: Boolean) : ProfileEvent()
    class RemovedEvent(val id: String) : ProfileEvent()
    class SelectedEvent(val id: String, val enabled: Boolean) : ProfileEvent()
}
