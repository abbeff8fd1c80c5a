/*
 * Hands out one random UUID as the session id for the lifetime of this object; it is created on
 * first request and reused afterwards. Returns null while ExceptionReporter flags this class as
 * crashing, or after reporting any error thrown while creating the id.
 */
package unnamed

import android.hardware.SensorManager
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

object SessionTracker {

	private val sensorStore: ShakeDetector = ShakeDetector()

	private val isFirstRun: AtomicBoolean = AtomicBoolean(true)

	private val isLogging: AtomicBoolean = AtomicBoolean(false)

	private var sessionId: String? = null

	private var sensorManager: SensorManager? = null

	private var collector: SensorStore? = null

	@Volatile
	private var initialized: Boolean = false

	@JvmStatic
	fun getSessionId(): String? {
		if (ExceptionReporter.isCrashing(SessionTracker::class.java)) {
			return null
		} else {
			try {
				if (sessionId == null) {
					sessionId = UUID.randomUUID().toString()
				}
				return sessionId as String
			} catch (e: Throwable) {
				ExceptionReporter.report(SessionTracker::class.java, e)
			}
			return null
		}
	}
}
