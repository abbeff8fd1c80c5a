package unnamed

interface IdeaRouter {

    var title: String?

    fun routeTo(request: RouteRequest): RouteResult

    /**
     * routeTo returns a single result. observeRoute returns updates for a request.
     */
    fun observeRoute(request: RouteRequest): RouteUpdates
}
