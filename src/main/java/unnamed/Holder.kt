package unnamed

class Holder {

    /**
     * The API the notification settings repository calls; set before its first request.
     */
    lateinit var api: NebulaApi
}
