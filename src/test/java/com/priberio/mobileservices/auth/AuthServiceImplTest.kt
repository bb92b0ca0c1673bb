/*
 * Checks that Google sign-in through AuthServiceImpl, answered without an account, leaves no auth
 * token. The service's result callback is registered with the activity's registry and the flow is
 * started through that launcher. The sign-in activity it starts is answered with RESULT_CANCELED
 * and no data, and the first value of authTokenFlow must then be null.
 */
package com.priberio.mobileservices.auth

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuthServiceImplTest {

    @Test
    fun googleSignInWithoutAccountEndsWithNoToken() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val authService: AuthService = AuthServiceImpl(activity)
        // This register overload takes no lifecycle owner, so it may be called after setup has
        // already started the activity.
        val launcher = activity.activityResultRegistry.register(
            "google-sign-in",
            ActivityResultContracts.StartActivityForResult(),
            authService.createSignInActivityResultCallback()
        )

        authService.startSignInFlow(launcher)

        // The sign-in screen of Google's package was asked for; with no account on this machine
        // it answers without one.
        val signIn = shadowOf(activity).nextStartedActivityForResult
        assertEquals(
            "com.google.android.gms.auth.api.signin.internal.SignInHubActivity",
            signIn.intent.component?.className
        )
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null)

        assertNull(runBlocking { authService.authTokenFlow.first() })
    }
}
