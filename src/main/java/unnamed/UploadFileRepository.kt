/*
 * Uploads a file as a multipart request and returns the URL from the response.
 */
package unnamed

import genesis.nebula.data.entity.uploadfile.map
import javax.inject.Inject
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

class UploadFileRepository : EmailRequestFactory {

    @Inject
    lateinit var remote: PayloadHolder

    override fun create(file: TypedBinaryRecord): Single<String> {
        // The request runs on the IO scheduler, and with no observeOn the URL is emitted there
        // too.
        return remote.api.uploadFile(file.map().createMultiPartRequest())
            .subscribeOn(Schedulers.io())
            .map { it.imageUrl }
    }
}
