/*
 * Lists the relink types, and each constant name must also exist in RelinkTypeDTO.
 */
package ob.co.data.entity.feed

enum class RelinkTypeEntity {
	Astrologers
}
