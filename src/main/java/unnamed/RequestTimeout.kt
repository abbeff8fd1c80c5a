package unnamed

import java.util.concurrent.TimeUnit

object RequestTimeout : (ObservableResult) -> Any? {
    override fun invoke(result: ObservableResult): Any? {
        // Applies a 15-second timeout to the result.
        return result.timeout(15, TimeUnit.SECONDS)
    }
}
