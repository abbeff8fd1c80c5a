/*
 * Marks, with no members, the types that feed lists in FeedDTO can hold.
 */
package ob.co.model.feed

interface FeedItemDTO
