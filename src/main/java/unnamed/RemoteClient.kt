/*
 * Client contract that exposes enabled state, token, name and version. It also creates requests,
 * chunked streams and uploads, each returning an RxJava Disposable that cancels the work.
 */
package unnamed

import io.reactivex.disposables.Disposable

interface RemoteClient {

    val isEnabled: Boolean

    val token: String?

    val name: String

    val version: Int

    fun createRequest(uri: String, action: ProfileSaveAction): Disposable

    fun createStream(
        url: String,
        chunkSize: Int,
        listener: StreamListener,
        streamErrorListener: StreamErrorListener
    ): Disposable

    fun createUpload(
        path: String,
        contentType: String,
        resultHandler: ArticleCommentResultHandler,
        errorCallback: CommentSendErrorCallback,
    ): Disposable
}
