/*
 * Configures a kotlinx.serialization Json builder so that polymorphic ActionDto values decode to
 * SetNextBranchActionDto or OpenURIActionDto. Because it is a function object, it is passed
 * directly as the builderAction when a Json instance is built.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.base.data.dto.actions.ActionDto
import com.priberio.player.sdk.base.data.dto.actions.OpenURIActionDto
import com.priberio.player.sdk.base.data.dto.actions.SetNextBranchActionDto

import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

object ActionJsonConfigurator : (JsonBuilder) -> Unit {
    override fun invoke(it: JsonBuilder) {
        it.apply {
            serializersModule = SerializersModule {
                polymorphic(ActionDto::class) {
                    subclass(
                        SetNextBranchActionDto::class,
                        SetNextBranchActionDto.serializer()
                    )
                    subclass(
                        OpenURIActionDto::class,
                        OpenURIActionDto.serializer()
                    )
                }
            }
            // Each action object names its subclass under "type"; a missing or unregistered name
            // makes decoding of that action fail.
            classDiscriminator = "type"
            ignoreUnknownKeys = true
            isLenient = true
        }
    }
}
