/*
 * Uploads stored ANR report files as one JSON array, at most once per ExceptionReporter
 * registration and only while AutoReportGate allows it. Files whose names start with the formatted
 * ANR pattern are wrapped in AnrReportFile, filtered by isValid and sorted with their own
 * compareTo, then the first five are put under "anr_reports". The response status code and any
 * thrown error both go to ExceptionReporter.
 */
package unnamed

import org.json.JSONArray
import java.io.File
import java.io.FileFilter
import java.util.concurrent.atomic.AtomicBoolean

object AnrReportSender {

    val reporting = AtomicBoolean(false)

    fun sendAnrReports() {
        if (ExceptionReporter.isReported(AnrReportSender::class.java)) return

        try {
            if (AutoReportGate.isDisabled()) {
                return
            }

            // A missing directory gives an empty array, so an empty JSON array is still sent.
            val files = BundleExtensions.getAnrDirectory()?.listFiles(buildReportFileFilter()) ?: emptyArray()
            val reports = files.mapTo(arrayListOf()) { AnrReportFile(it) }
            val sortedReports = reports.filter { it.isValid() }
                .sortedWith(Comparator { first, second -> first.compareTo(second) })

            // at most five reports are sent at a time
            val reportsArray = JSONArray().apply {
                // For example, eight valid reports give indexes 0 to 4, and two give indexes 0 and
                // 1.
                for (index in 0 until minOf(sortedReports.size, 5)) {
                    put(sortedReports[index])
                }
            }
            BundleExtensions.putArray("anr_reports", reportsArray) { response ->
                ExceptionReporter.report(AnrReportSender::class.java, "Anr reports response code: ${response?.statusCode}")
            }
        } catch (e: Throwable) {
            ExceptionReporter.report(AnrReportSender::class.java, e)
        }
    }

    private fun buildReportFileFilter(): FileFilter {
        return FileFilter { file: File ->
            file.isFile && file.name.startsWith(BundleReporter.formatFileName(BundleReporter.ANR_FILE_PATTERN))
        }
    }
}
