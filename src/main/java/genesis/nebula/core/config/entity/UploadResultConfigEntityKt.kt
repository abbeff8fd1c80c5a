/*
 * Maps the entity to UploadResult and turns each loader step into an UploadResultTiming.
 */
@file:JvmName("UploadResultConfigEntityKt")

package genesis.nebula.core.config.entity

import unnamed.UploadResult
import unnamed.UploadResultTiming
import unnamed.UploadResultType

/**
 * A null type or loader stays null, and valueOf throws if no constant has the same name.
 */
fun UploadResultConfigEntity.map() = UploadResult(
    optionName,
    type?.let { UploadResultType.valueOf(it.name) },
    loader?.map { UploadResultTiming(it.duration, it.progress, it.delay) },
    images,
)
