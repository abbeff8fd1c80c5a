package unnamed

/** The alert-me contacts screen's presenter contract (not in the tree; its fragment works with AlertMeCollectPresenterImpl). */
interface AlertMeCollectPresenter
