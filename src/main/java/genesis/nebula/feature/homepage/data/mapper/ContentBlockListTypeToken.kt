/*
 * Subclassing TypeToken keeps List<ContentBlock> available at runtime, so Gson can deserialize the
 * list.
 */
package genesis.nebula.feature.homepage.data.mapper

import com.google.gson.reflect.TypeToken
import genesis.nebula.model.contentblock.ContentBlock

class ContentBlockListTypeToken : TypeToken<List<ContentBlock>>()
