/*
 * Sealed marker type for action DTOs; implementations must be declared in this module and package.
 */
package com.priberio.player.sdk.base.data.dto.actions

sealed interface ActionDto
