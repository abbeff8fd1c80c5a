/*
 * Events in a chat's comment list: a like or report flag set for a comment id, a reply with an
 * optional mention, or a member.
 */
package unnamed

import genesis.nebula.module.nebulatalk.common.model.NebulatalkUser

sealed class ChatEvent {
    class Like(val id: String, val isLiked: Boolean) : ChatEvent()
    class Reply(val id: String, val mention: CommentMention?) : ChatEvent()
    class MemberEvent(val member: NebulatalkUser) : ChatEvent()
    class Report2(val id: String, val isReported: Boolean) : ChatEvent()
}
