/*
 * Integer ids for the two profile kinds: own profile 66, channel 99.
 */
package com.priberio.core.extensions

sealed class ProfileType constructor(val intType: Int) {
    object TypeMyProfile : ProfileType(66)
    object TypeChannel : ProfileType(99)
}
