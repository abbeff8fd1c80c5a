package unnamed

/**
 * The community repository's remote source: the app's API.
 */
class RemoteDataSource2(val api: NebulaApi)
