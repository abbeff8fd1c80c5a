/*
 * Converts the support config entity into the domain SupportUkraineConfig, rebuilding the nested
 * page field by field.
 */
package genesis.nebula.data.entity.config

import unnamed.SupportUkraineConfig
import unnamed.SupportUkrainePage

/**
 * isHoroscopeEnabled goes into the domain field isHoroscopeEnable, and the four page fields are
 * copied across unchanged.
 */
fun SupportUkraineConfigEntity.map(): SupportUkraineConfig {
    return SupportUkraineConfig(
        isHoroscopeEnable = isHoroscopeEnabled,
        page = SupportUkrainePage(
            url = page.url,
            pages = page.pages,
            supportLink = page.supportLink,
            learnMoreLink = page.learnMoreLink
        )
    )
}
