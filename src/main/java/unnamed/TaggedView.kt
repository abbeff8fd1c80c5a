/*
 * Marker type that adds no members to FeedRepository.
 */
package unnamed

interface TaggedView : FeedRepository
