package unnamed

/** The alert-me contacts screen's presenter contract (its fragment works with AlertMeCollectPresenterImpl). */
interface AlertMeCollectPresenter
