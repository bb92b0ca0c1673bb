/*
 * Looks up a template by id and throws g61 tagged i61.MISSING_TEMPLATE when the lookup returns
 * null.
 */
package com.priberio.player.sdk

import com.yandex.mobile.ads.impl.en1
import com.yandex.mobile.ads.impl.g61
import com.yandex.mobile.ads.impl.go0
import com.yandex.mobile.ads.impl.i61
import com.yandex.mobile.ads.impl.ko0
import com.yandex.mobile.ads.impl.po0

import org.json.JSONObject

class TemplateResolver<T : ko0<*>> {

    companion object {

        @JvmStatic
        @Throws(g61::class)
        fun resolveTemplate(templates: en1, templateId: String, json: JSONObject): ko0<*> {
            // A non-null result from templates.a is returned as is. Only null leads to the throw,
            // whose message names the id and which takes values derived from the json being
            // parsed.
            return templates.a(templateId)
                ?: throw g61(
                    i61.MISSING_TEMPLATE,
                    "Template '$templateId' is missing!",
                    null,
                    go0(json),
                    po0.a(json, 0, 1)
                )
        }

    }
}
