/*
 * Describes a playable item with an id, a tag, an optional duration and its list of variants.
 */
package com.priberio.player.sdk.player.base.model

class PlayerItem(
    val id: String,
    val tag: String,
    val duration: Long?,
    val variants: List<PlayerItemVariant>
) {
    /**
     * Equality and hashCode use only id and tag. Two items with different variants or durations
     * therefore still match. An instance of a subclass never equals a base instance, because
     * javaClass must match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PlayerItem

        if (id != other.id) return false
        if (tag != other.tag) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + tag.hashCode()
        return result
    }
}
