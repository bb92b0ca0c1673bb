/*
 * Sign-in contract: startSignInFlow launches the sign-in screen, the callback created here must
 * receive that screen's result, and authTokenFlow emits the token it yields.
 */
package com.priberio.mobileservices.auth

import android.content.Intent

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher

import kotlinx.coroutines.flow.Flow

interface AuthService {
    fun startSignInFlow(activityResultLauncher: ActivityResultLauncher<Intent>)

    fun createSignInActivityResultCallback(): (ActivityResult) -> Unit

    val authTokenFlow: Flow<String?>
}
