/*
 * Maps the social proof entity to the domain SocialProofConfig, passing fields through and
 * translating the title type by constant name.
 */
package genesis.nebula.data.entity.config

import unnamed.SocialProofConfig
import unnamed.SocialProofTitleType

/**
 * A null title type stays null; a name missing from SocialProofTitleType makes valueOf throw
 * IllegalArgumentException.
 */
fun PremiumSocialProofConfigEntity.map(): SocialProofConfig = SocialProofConfig(
    optionName = optionName,
    isEnable = isEnable,
    titleType = titleType?.let { SocialProofTitleType.valueOf(it.name) },
)
