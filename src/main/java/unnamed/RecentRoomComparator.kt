/*
 * Orders rooms newest timestamp first; rooms without a timestamp go last.
 */
package unnamed

class RecentRoomComparator : Comparator<ModelType> {
    override fun compare(p0: ModelType, p1: ModelType): Int {
        return compareValues(p1.timeInfo?.timestamp, p0.timeInfo?.timestamp)
    }
}
