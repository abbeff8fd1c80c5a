/*
 * Pulls the data collection out of any API response, whatever its type argument.
 */
package unnamed

import genesis.nebula.data.source.remote.api.response.Response

object ResponseCollectionMapper : (Response<*>) -> List<Any?> {

    override operator fun invoke(
        p0: Response<*>
    ) = p0.data.collection
}
