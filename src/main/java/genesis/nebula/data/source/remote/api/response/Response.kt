package genesis.nebula.data.source.remote.api.response

/**
 * Envelope of one item: the payload sits under "data" and then "item".
 */
class Response<T>(
    val data: Data<T>,
) {
    class Data<T>(
        val item: T,
    )
}
