/*
 * Runs Google Sign-In and publishes the resulting ID token. startSignInFlow builds options that
 * ask for an ID token for the server client id, plus email and profile, then creates a client and
 * launches its sign-in intent through the given launcher. That launcher must be registered with
 * the callback from createSignInActivityResultCallback. The callback reads the account from the
 * result and writes its token into a StateFlow.
 */
package com.priberio.mobileservices.auth

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.priberio.mobileservices.R

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class AuthServiceImpl(val context: Context) : AuthService {
    /**
     * Recreated on each startSignInFlow call and used only for its sign-in intent.
     */
    private var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Starts as an empty string until the first result arrives; after that it holds the token or
     * null. StateFlow skips equal values, so two failures in a row emit null only once.
     */
    private val _flow = MutableStateFlow<String?>("")
    override val authTokenFlow: Flow<String?> = _flow

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>?) {
        try {
            // getResult rethrows a failed sign-in as the ApiException caught below; a null task
            // gives a null token.
            val account = completedTask?.getResult(ApiException::class.java)

            _flow.value = account?.idToken
        } catch (e: ApiException) {
            _flow.value = null
        }
    }

    override fun startSignInFlow(activityResultLauncher: ActivityResultLauncher<Intent>) {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(context.getString(R.string.server_client_id))
            .requestEmail()
            .requestProfile()
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(context, gso)

        activityResultLauncher.launch(mGoogleSignInClient?.signInIntent)
    }

    override fun createSignInActivityResultCallback(): (ActivityResult) -> Unit =
        { result ->
            val task: Task<GoogleSignInAccount> =
                GoogleSignIn.getSignedInAccountFromIntent(result.data)
            handleSignInResult(task)
        }
}
