package unnamed

/** The kind of an onboarding page under the name the onboarding host reads it by. */
typealias AstrologerField = PersonalizationField
