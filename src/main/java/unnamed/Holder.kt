package unnamed

class Holder {

    /**
     * Starts null, and readers must allow for it staying unset.
     */
    var config: NebulaApi? = null
}
