/*
 * Converts spheres both ways by constant name; valueOf throws IllegalArgumentException if the
 * other enum lacks that name.
 */
@file:JvmName("RequestBuilderUserSphereEntityKt")

package genesis.nebula.core.config.entity

import unnamed.UserSphere

fun RequestBuilderUserSphereEntity.map(): UserSphere = UserSphere.valueOf(name)

fun UserSphere.map(): RequestBuilderUserSphereEntity = RequestBuilderUserSphereEntity.valueOf(name)
