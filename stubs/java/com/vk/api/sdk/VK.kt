// Stand-in for the VK SDK (com.vk.api.sdk), which no registry here serves: only the members the
// app calls. There is no VK app or account behind it, so every sign-in ends as Failed.
package com.vk.api.sdk

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.vk.api.sdk.auth.VKAuthenticationResult
import com.vk.api.sdk.auth.VKScope
import com.vk.api.sdk.exceptions.VKAuthException

object VK {
    /**
     * The contract answers at once, without starting any activity: no VK account is available.
     */
    fun getVKAuthActivityResultContract(): ActivityResultContract<Collection<VKScope>, VKAuthenticationResult> =
        object : ActivityResultContract<Collection<VKScope>, VKAuthenticationResult>() {
            // createIntent throws in this stub, whereas the VK SDK's contract builds the intent
            // that opens VK sign-in; a launcher never calls it here, since getSynchronousResult
            // already gives a result.
            override fun createIntent(context: Context, input: Collection<VKScope>): Intent =
                throw UnsupportedOperationException("VK sign-in is not available")

            override fun getSynchronousResult(
                context: Context,
                input: Collection<VKScope>
            ): SynchronousResult<VKAuthenticationResult> =
                SynchronousResult(VKAuthenticationResult.Failed(VKAuthException("No VK account on this device")))

            override fun parseResult(resultCode: Int, intent: Intent?): VKAuthenticationResult =
                VKAuthenticationResult.Failed(VKAuthException("No VK account on this device"))
        }
}
