/*
 * Builds a ProfileChangeModel prefilled from a possibly null profile.
 */
package com.priberio.authorization.core.extensions

import com.priberio.authorization.core.model.Profile
import com.priberio.authorization.core.model.ProfileChangeModel

/**
 * A null receiver yields a model whose four fields are all null.
 */
fun Profile?.createProfileChangeModel() = ProfileChangeModel(
    email = this?.email,
    avatarUrl = this?.avatarUrl,
    bannerUrl = this?.bannerUrl,
    username = this?.username
)
