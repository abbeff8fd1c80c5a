/*
 * Captures List<ReadingChallengeEntity> so Gson creates typed elements rather than generic maps.
 */
package genesis.nebula.data.source.preferences

import com.google.gson.reflect.TypeToken

import genesis.nebula.data.entity.readings.ReadingChallengeEntity

class ReadingChallengeEntityListType : TypeToken<List<ReadingChallengeEntity>>()
