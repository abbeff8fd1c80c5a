/*
 * Copies the three entity fields one-to-one into the domain AdInternalVideoConfig and keeps a null
 * URL.
 */
package genesis.nebula.data.entity.config

import unnamed.AdInternalVideoConfig

fun AdInternalVideoConfigEntity.map(): AdInternalVideoConfig {
    return AdInternalVideoConfig(
        optionName = optionName,
        enable = enable,
        videoUrl = videoUrl
    )
}
