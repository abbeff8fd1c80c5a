/*
 * Runs ModelPredictor's integrity-detection task on a string and answers whether the task returned
 * a label other than "none". Thrown errors are reported to ExceptionReporter and give false.
 */
package unnamed

object IntegrityDetector {
    var initialized: Boolean = false
    var hasLoaded: Boolean = false

    fun detectIntegrity(input: String): Boolean {
        // Once this object has been reported, detection is skipped and returns false.
        if (ExceptionReporter.isReported(this)) {
            return false
        }
        val isReported = try {
            ExceptionReporter.isReported(this)
        } catch (throwable: Throwable) {
            ExceptionReporter.report(this, throwable)
            return false
        }
        // Stays null when the prediction is skipped or fails
        var isNone: String? = null
        if (!isReported) {
            try {
                // The float input is 30 zeros, so only the text argument affects the prediction.
                val arrayOfFloat = FloatArray(30)
                var i = 0
                while (i < 30) {
                    arrayOfFloat[i] = 0.0f
                    i += 1
                }
                val arrayOfString = ModelPredictor.predict(ModelPredictor.Task.MTML_INTEGRITY_DETECT, arrayOf(arrayOfFloat), arrayOf(input))
                // A null result array or a null first label counts as "none", which gives false
                // below.
                isNone = if (arrayOfString != null) arrayOfString[0] ?: "none" else "none"
            } catch (throwable: Throwable) {
                try {
                    ExceptionReporter.report(this, throwable)
                } catch (throwable2: Throwable) {
                    ExceptionReporter.report(this, throwable2)
                    return false
                }
                return false
            }
        }
        return try {
            "none" != isNone
        } catch (throwable: Throwable) {
            ExceptionReporter.report(this, throwable)
            false
        }
    }
}
