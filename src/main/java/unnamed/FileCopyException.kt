/*
 * An IOException whose message is the first file, then " -> " and the second file if given, then
 * ": " and the reason if given; for example a.txt, b.txt and null give "a.txt -> b.txt".
 */
package unnamed

import java.io.File
import java.io.IOException

open class FileCopyException(file: File, file1: File?, s: String?) :
    IOException(buildMessage(file, file1, s)) {
    companion object {
        private fun buildMessage(file: File, file1: File?, s: String?): String {
            val result = StringBuilder(file.toString())
            if (file1 != null) {
                result.append(" -> $file1")
            }
            if (s != null) {
                result.append(": $s")
            }
            return result.toString()
        }
    }
}
