package genesis.nebula.data.source.remote.api.response

/**
 * Envelope of one item, or of a list: the payload sits under "data" and then "item" (or
 * "collection").
 */
class Response<T>(
    val data: Data<T>,
) {
    class Data<T>(
        val item: T,
        val collection: List<T>,
    )
}
