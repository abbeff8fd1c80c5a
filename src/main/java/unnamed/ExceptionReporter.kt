package unnamed

import java.util.Collections
import java.util.WeakHashMap

/**
 * While enabled, remembers each origin object in a weak set, so entries can be collected, and
 * isReported checks that set.
 */
object ExceptionReporter {

	var enabled = false
	val reportedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
	fun report(origin: Any, exception: Throwable) {
		if (!enabled) return
		reportedObjects.add(origin)

		val config = KeyStore.instance
		// The origin is recorded even when auto-logging is off.
		if (AnalyticsSettings.isAutoLogEnabled()) {
			AnalyticsHelper.analyzeException(exception)
			CrashReport(exception, CrashReport.Type.CrashShield).save()
		}
	}

	fun isReported(origin: Any) = reportedObjects.contains(origin)
}
