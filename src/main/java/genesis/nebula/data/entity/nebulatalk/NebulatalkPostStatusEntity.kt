/*
 * A post's moderation state; PostStatus.valueOf needs each name matched.
 */
package genesis.nebula.data.entity.nebulatalk

enum class NebulatalkPostStatusEntity {
    Approved,
    Moderation,
    Pending,
}
