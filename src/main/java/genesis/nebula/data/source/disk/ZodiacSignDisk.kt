/*
 * Loads the zodiac sign list from a bundled raw JSON resource through the injected Context. Parse
 * failures and an empty result both end as an empty list instead of an error.
 */
package genesis.nebula.data.source.disk

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import genesis.nebula.R
import genesis.nebula.data.entity.zodiac.ZodiacSignEntity
import java.io.InputStream

class ZodiacSignDisk {

    /**
     * Must be assigned before getZodiacSigns runs, or the lateinit access throws.
     */
    lateinit var context: Context

    fun getZodiacSigns(): List<ZodiacSignEntity> {
        val gson = Gson()
        var result: List<ZodiacSignEntity>? = null
        val `is`: InputStream = context.getResources().openRawResource(R.raw.zodiac_signs)
        // The buffer is sized from available() and filled by a single read call.
        val buffer = ByteArray(`is`.available())
        `is`.read(buffer)
        `is`.close()
        val jsonData = buffer.toString(Charsets.UTF_8)
        // Any parse error is swallowed here and then handled by the null check below.
        try {
            result = gson.fromJson<List<ZodiacSignEntity>?>(
                jsonData,
                object : TypeToken<List<ZodiacSignEntity?>?>() {
                }.getType()
            )
        } catch (ignored: Throwable) {
        }
        if (result == null) {
            result = ArrayList()
        }
        return result
    }
}
