/*
 * Kinds of relink target, each matched by name to a DTO constant.
 */
package genesis.nebula.data.entity.feed

enum class RelinkTypeEntity {
    Astrologers,
}
