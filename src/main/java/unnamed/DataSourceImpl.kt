package unnamed

import android.content.Context

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

internal class DataSourceImpl(val context: Context) : ProfileProvider {
    override fun get(): Single<*> {
        // Work is deferred until subscription and then runs on the io scheduler.
        return Single.fromCallable(IndexedCallable(this, 20))
            .subscribeOn(Schedulers.io())
    }
}
