/*
 * Feed item holding one non-null text string and no other fields.
 */
package ob.co.data.entity.feed

class HighlightedTextEntity(val text: String) : FeedItemEntity
