/*
 * Pairs an optional id with a mutable set of strings, so a repeated string is stored only once.
 */
package com.sdk.growthbook.model

data class FeatureEvalContext(
    val id: String?,
    val evaluatedFeatures: MutableSet<String>
)
