/*
 * Converts spheres to and from lyh by Kotlin constant name, not by the serialized strings.
 */
@file:JvmName("RequestBuilderUserSphereEntityKt")

package genesis.nebula.data.entity.astrologer.requestbuilder

import unnamed.lyh

fun RequestBuilderUserSphereEntity.map() = lyh.valueOf(name)

fun lyh.map() = RequestBuilderUserSphereEntity.valueOf(name)
