package unnamed

import android.content.Context
import com.google.gson.Gson
import genesis.nebula.R
import genesis.nebula.data.entity.astrologer.AstrologerOfferDetailsEntity
import genesis.nebula.data.source.disk.AstrologerOfferDetailsTypeToken
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import ob.co.data.entity.astrologer.toDomain

/**
 * The astrologer offers' details that the app ships (raw astrologer_offers: a JSON map from an
 * offer's details key to its details), read once and kept.
 */
class AstrologerOffersDisk(val context: Context) {

    private val cache: Map<String, AstrologerOfferDetailsEntity> by lazy { getAllAstrologerOfferDetailsFromJSON() }

    /** A parse failure or a JSON null both end as an empty map. */
    fun getAllAstrologerOfferDetailsFromJSON(): Map<String, AstrologerOfferDetailsEntity> {
        val json = context.resources.openRawResource(R.raw.astrologer_offers).use { it.readBytes().toString(Charsets.UTF_8) }
        val offers: Map<String, AstrologerOfferDetailsEntity>? = try {
            Gson().fromJson(json, AstrologerOfferDetailsTypeToken().type)
        } catch (ignored: Throwable) {
            null
        }
        return offers ?: HashMap()
    }

    /** The details of the offer [key]; an unknown key fails the Single. */
    fun getAstrologerOfferDetails(key: String): Single<AstrologerOfferDetails> =
        Single.fromCallable { cache.getValue(key).toDomain() }.subscribeOn(Schedulers.io())
}
