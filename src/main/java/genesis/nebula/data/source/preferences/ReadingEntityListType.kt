/*
 * TypeToken for List<ReadingEntity>, keeping the element type that Gson needs after erasure.
 */
package genesis.nebula.data.source.preferences

import com.google.gson.reflect.TypeToken

import genesis.nebula.data.entity.readings.ReadingEntity

class ReadingEntityListType : TypeToken<List<ReadingEntity>>()
