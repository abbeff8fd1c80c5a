package unnamed

/**
 * The app's API as the community repositories reach it.
 */
class RemoteHolder(private val api: NebulaApi) {
    fun getApi(): NebulaApi = api
}
