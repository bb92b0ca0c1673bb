package com.priberio.player.sdk.base.model

import kotlinx.serialization.Serializable

/**
 * Because immediately defaults to false, serialized data may omit it.
 */
@Serializable
data class ChoiceVariant(
    val title: String,
    val causesChapterId: String, // id чаптера на который переходим если нажали
    val immediately: Boolean = false
)
