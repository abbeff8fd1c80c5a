package unnamed

import io.reactivex.Single

class AstrologerLoader(private val repository: AstrologersRepository) {

    /**
     * Passes straight to the repository; failures arrive through the returned Single.
     */
    fun fetchAstrologer(id: String): Single<AstrologerDTO> =
        repository.getAstrologer(id)
}
