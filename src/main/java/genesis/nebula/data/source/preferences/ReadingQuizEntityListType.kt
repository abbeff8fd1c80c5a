/*
 * Captures List<ReadingQuizEntity> so Gson knows the element class when it converts.
 */
package genesis.nebula.data.source.preferences

import com.google.gson.reflect.TypeToken

import genesis.nebula.data.entity.readings.ReadingQuizEntity

class ReadingQuizEntityListType : TypeToken<List<ReadingQuizEntity>>()
