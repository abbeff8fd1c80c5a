package unnamed

interface LocalRoomSearchContract {
    fun attachView(attachedView: Any?)

    /**
     * Looks up the rooms around the point; the returned subscription delivers them to the view.
     */
    fun load(time: GeoPoint): io.reactivex.disposables.Disposable
}
