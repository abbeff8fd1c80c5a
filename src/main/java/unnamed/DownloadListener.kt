/*
 * Callback contract reporting how a download flow ends or which file was chosen.
 */
package unnamed

import java.io.File

interface DownloadListener: FragmentHelperContract {

    fun onResult(destination: ScreenDestination)

    fun onCancel()

    fun onRetry()

    fun onFileSelected(fileDest: File)

}
