/*
 * Caches one promo video as premium_ad.mp4 in the app cache directory. updatePremiumAd either
 * deletes the file or launches a coroutine running PremiumAdDownloader with this cache. saveAdFile
 * writes a response body to that file, and isAdCached and getCachedAdPath report whether it is
 * present. downloadJob is the only state kept, and it stops a second download from starting while
 * one is running.
 */
package unnamed

import android.content.Context
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PremiumAdCache(
    private val context: Context,
    private val settings: RemoteConfig,
) : AdCache {

    private var downloadJob: Job? = null
    private val scope = defaultRules.createCoroutineScope()

    override fun updatePremiumAd(delete: Boolean) {
        when {
            delete -> {
                val file = File("${context.cacheDir.absolutePath}${File.separator}premium_ad.mp4")
                if (file.exists()) {
                    file.delete()
                }
            }

            // A download starts only when no job is active, the file is absent and the remote
            // config enables it. A null downloadJob yields null here, which passes the != true
            // test.
            !delete &&
                (downloadJob?.isActive != true) &&
                !isAdCached() &&
                settings.getAdInternalVideoConfig().enable
            -> {
                downloadJob = scope.launch(block = PremiumAdDownloader(this))
            }
        }
    }

    override fun getCachedAdPath(): String? {
        return if (isAdCached()) {
            "${context.cacheDir.absolutePath}${File.separator}premium_ad.mp4"
        } else {
            null
        }
    }

    /**
     * Overwrites the file in 4 KiB chunks. An IOException is printed and swallowed, so the caller
     * sees no failure.
     */
    fun saveAdFile(responseBody: ResponseBody) {
        try {
            val file = File(context.cacheDir, "premium_ad.mp4")
            val inputStream: InputStream = responseBody.byteStream()
            val outputStream = FileOutputStream(file)
            val buffer = ByteArray(4 * 1024)
            var read: Int
            while (inputStream.read(buffer).also { read = it } != -1) {
                outputStream.write(buffer, 0, read)
            }
            outputStream.close()
            inputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun isAdCached(): Boolean {
        return File("${context.cacheDir.absolutePath}${File.separator}premium_ad.mp4")
            .run { exists() && isFile }
    }
}
