/*
 * Returns the repository's Single for the given astrologer id unchanged.
 */
package unnamed

import io.reactivex.Single

class AstrologerLoader(val repository: AstrologersRepository) {

    fun fetchAstrologer(id: String): Single<Expert> =
        repository.getAstrologer(id)
}
