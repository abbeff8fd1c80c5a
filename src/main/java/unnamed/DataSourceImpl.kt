package unnamed

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

internal class DataSourceImpl(val context: Context) : ProfileProvider {
    override fun get(): Single<*> {
        // Work is deferred until subscription and then runs on the io scheduler. The advertising id
        // is empty where Play services give none.
        return Single.fromCallable { runCatching { AdvertisingIdClient.getAdvertisingIdInfo(context).id }.getOrNull().orEmpty() }
            .subscribeOn(Schedulers.io())
    }
}
