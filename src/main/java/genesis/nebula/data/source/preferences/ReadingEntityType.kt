/*
 * TypeToken for a single ReadingEntity, used with Gson calls that take a Type argument.
 */
package genesis.nebula.data.source.preferences

import com.google.gson.reflect.TypeToken

import genesis.nebula.data.entity.readings.ReadingEntity

class ReadingEntityType : TypeToken<ReadingEntity>()
