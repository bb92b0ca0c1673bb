// Stand-in for the VK SDK (com.vk.api.sdk.utils): the signing-certificate fingerprints of a package.
package com.vk.api.sdk.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import java.security.MessageDigest

object VKUtils {
    /**
     * SHA-1 of each signing certificate of [packageName] as upper-case hex, or null when the
     * package is unknown.
     */
    @Suppress("DEPRECATION")
    @SuppressLint("PackageManagerGetSignatures")
    fun getCertificateFingerprint(context: Context, packageName: String): Array<String?>? = try {
        val signatures = context.packageManager
            .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures ?: emptyArray()
        Array(signatures.size) { i ->
            MessageDigest.getInstance("SHA-1").digest(signatures[i].toByteArray())
                .joinToString("") { "%02X".format(it) }
        }
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
