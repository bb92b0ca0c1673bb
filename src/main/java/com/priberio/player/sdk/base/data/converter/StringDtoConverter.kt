/*
 * Generic decode contract, where T is the DTO that each implementation returns.
 */
package com.priberio.player.sdk.base.data.converter

/**
 * Decodes a JSON document into its DTO.
 */
interface StringDtoConverter<T> {
    fun convertToDto(content: String): T
}
