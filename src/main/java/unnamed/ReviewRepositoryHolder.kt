/*
 * Plain wrapper that exposes a single LocalRoomRepository as a read-only property.
 */
package unnamed

class ReviewRepositoryHolder(val repository: LocalRoomRepository)
