/*
 * Downloads a URL into a file on a background thread and tells the listener on the main thread
 * when it succeeded. doInBackground calls download, which copies the connection's stream into the
 * file. download returns true on success, false on an ordinary exception, or null once CrashShield
 * has reported a throwable. onPostExecute calls the listener only for true. Each entry point first
 * returns early while CrashShield reports this object as crashing.
 */
package unnamed

import android.os.AsyncTask
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL

class FileDownloadTask(val uriStr: String, val file: File, val listener: DownloadListener) :
    AsyncTask<Any, Any, Any>() {

    public override fun doInBackground(vararg params: Any): Any? {
        if (CrashShield.isCrashing(this)) {
            return null
        }

        try {
            return download(*params.map { it as? String }.toTypedArray())
        } catch (e: Throwable) {
            CrashShield.report(this, e)
        }
        return null
    }

    fun download(vararg args: String?): Boolean? {
        if (CrashShield.isCrashing(this)) {
            return null
        }

        try {
            try {
                val urlO = URL(uriStr)
                val conn = urlO.openConnection()

                DataInputStream(conn.getInputStream()).use { input ->
                    DataOutputStream(FileOutputStream(file)).use { outStream ->
                        input.copyTo(outStream)
                        outStream.flush()
                    }
                }

                // Reached only after both streams have been closed by use, so the file is fully
                // written.
                return true
            } catch (e: Exception) {
                return false
            }
        } catch (e: Throwable) {
            CrashShield.report(this, e)
        }
        return null
    }

    public override fun onPostExecute(aBoolean: Any?) {
        if (CrashShield.isCrashing(this)) {
            return
        }

        try {
            // A null result makes this cast throw, which the outer catch reports; false just skips
            // the listener.
            val shouldInstall = aBoolean as Boolean
            if (!CrashShield.isCrashing(this) && shouldInstall) {
                try {
                    listener.onFileDownloaded(file)
                } catch (e: Throwable) {
                    CrashShield.report(this, e)
                }
            }
        } catch (e: Throwable) {
            CrashShield.report(this, e)
        }
    }

    interface DownloadListener {
        fun onFileDownloaded(file: File)
    }
}
