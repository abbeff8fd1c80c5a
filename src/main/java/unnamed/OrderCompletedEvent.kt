package unnamed

/** Posted when the payment result screen shows a paid order's receipt (AstrologersPresenter). */
object OrderCompletedEvent
