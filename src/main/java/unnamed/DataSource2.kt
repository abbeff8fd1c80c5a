package unnamed

interface DataSource2 : BaseContract {
    /**
     * Not suspending; always returns a non-null PlaceData for the point.
     */
    fun load(info: GeoPoint): PlaceData
}
