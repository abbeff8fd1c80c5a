package unnamed

/**
 * store may be null; actionSelect is a callback taking StateProvider2.
 */
class SelectActionHandler(val store: SubscriptionGroup?, val actionSelect: (StateProvider2) -> Unit) : ActionHandler {

}
