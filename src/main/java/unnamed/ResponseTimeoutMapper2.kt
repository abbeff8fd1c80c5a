package unnamed

import java.util.concurrent.TimeUnit

object ResponseTimeoutMapper2 : Function1<ObservableResult2, SingleResult> {
    /**
     * The same 15-second limit, used for the token save in WalletService.
     */
    override fun invoke(source: ObservableResult2): SingleResult =
        source.timeout(15, TimeUnit.SECONDS)
}
