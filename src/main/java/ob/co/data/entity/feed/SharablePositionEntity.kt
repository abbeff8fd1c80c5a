/*
 * Lists sharable positions; each name must also exist in SharablePositionDTO.
 */
package ob.co.data.entity.feed

enum class SharablePositionEntity {
	TopRight
}
