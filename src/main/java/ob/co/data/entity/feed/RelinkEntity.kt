/*
 * Holds a relink feed item: text, a required link, an optional icon and a type.
 */
package ob.co.data.entity.feed

class RelinkEntity(
	val articleTextEntity: ArticleTextEntity,
	val link: String,
	val icon: String?,
	val type: RelinkTypeEntity
) : FeedItemEntity
