/*
 * Reads back monetization state from SharedPreferences. The free report types are stored as a Gson
 * JSON array, and the requested upsale report ids as one comma-joined string. Each getter returns
 * an empty collection when nothing usable is stored.
 */
package genesis.nebula.data.source.preferences

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import genesis.nebula.data.entity.config.FreeReportTypeEntity

class DeepMonetizationPreferences {

    lateinit var sharedPreferences: SharedPreferences

    fun getFreeReportTypes(): ArrayList<FreeReportTypeEntity> {
        val savedStringSymbols = sharedPreferences
            .getString(
                "free_report_requested",
                null
            )

        val gson = Gson()

        var types: ArrayList<FreeReportTypeEntity>? = null
        try {
            // A missing key or unparsable JSON leaves types null, which becomes an empty mutable
            // list below.
            types = gson.fromJson(
                savedStringSymbols,
                object : TypeToken<ArrayList<FreeReportTypeEntity?>?>() {}.type
            )
        } catch (ignored: Throwable) {
        }
        if (types == null) {
            types = ArrayList()
        }
        return types
    }

    fun getRequestedUpsaleReportIds(): List<String> {
        val requestIds = sharedPreferences
            .getString(
                "requested_upsale_report_id_list",
                null
            )
        // For example, "a,b" splits into ["a", "b"]. A missing key yields an empty list.
        return (if (requestIds != null) requestIds.split(",") else emptyList())
    }
}
