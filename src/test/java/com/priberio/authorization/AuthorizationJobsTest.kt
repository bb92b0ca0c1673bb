/*
 * Drives the app's sign-up, sign-in, captcha, token, password, account and profile flows end to
 * end under Robolectric, against a StubServer that is started once for the whole class and stopped
 * after it. Each test gets a fresh AuthGraph in setUp. It then either calls view models taken from
 * that graph directly, or builds MainNavigationActivity and clicks through its screens. It waits
 * with awaitMain or idleUntil for the asynchronous result before asserting. Accounts are created
 * through StubServer's static helpers, and each test uses its own names and addresses. Tests that
 * lower the captcha threshold to 1 set it back to 3 at their end, because the threshold is set on
 * StubServer and not per test.
 */
package com.priberio.authorization

import com.priberio.android.AppRun
import com.priberio.android.AppRun.click
import com.priberio.android.idleUntil
import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.priberio.android.mainnavigationmenu.MainNavigationActivity
import com.priberio.authorization.core.extensions.createProfileChangeModel
import com.priberio.authorization.feature.authorization.AuthorizationByEmailFragment
import com.priberio.authorization.feature.authorization.ResetPasswordFragment
import com.priberio.authorization.feature.onboarding.OnboardingFragment
import org.robolectric.Robolectric
import com.priberio.android.R as AppR
import com.priberio.authorization.core.model.AuthData
import com.priberio.authorization.core.model.ChangePasswordModel
import com.priberio.authorization.core.model.Token
import com.priberio.authorization.core.network.exceptions.TooManyRequestsException
import com.priberio.authorization.core.network.exceptions.UserCollisionException
import com.priberio.authorization.feature.authorization.AuthorizationByEmailViewModel
import com.priberio.authorization.feature.authorization.ResetPasswordViewModel
import com.priberio.authorization.feature.captcha.CaptchaViewModel
import com.priberio.authorization.feature.changeemail.ChangeEmailViewModel
import com.priberio.authorization.feature.password.NewChangePasswordViewModel
import com.priberio.authorization.feature.registration.RegistrationViewModel
import com.priberio.core.extensions.getCode
import com.priberio.core.extensions.getErrorStringResourceByName
import com.priberio.stubserver.StubServer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The authorization jobs through their view models and repositories, against StubServer. */
@RunWith(RobolectricTestRunner::class)
class AuthorizationJobsTest {
    companion object {
        /**
         * Shared by all tests of the class; lateinit because it is assigned only in startServer.
         */
        private lateinit var server: StubServer

        /** The application reads the API address when it starts, so the server runs before it. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = com.priberio.android.startServer()
        }

        /**
         * Runs after the last test, so every test in the class talks to the same server instance
         * and its state.
         */
        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    /**
     * Assigned anew in setUp before each test, so each test works on its own graph object.
     */
    private lateinit var graph: AuthGraph

    @Before
    fun setUp() {
        graph = AuthGraph()
    }

    private fun signInViewModel() = graph.viewModel<AuthorizationByEmailViewModel>()

    /**
     * Submits the form built by graph.signInForm and returns the view model once either a profile
     * or an error has arrived. Callers check profile.value for success or latestError() for the
     * reason; a refused sign-in does not fail the helper itself. Example: signIn("dora",
     * "wrong-password") returns with profile.value null and the server's error set.
     */
    private fun signIn(login: String, password: String) = signInViewModel().apply {
        login(graph.signInForm(login, password))
        // Both outcomes end the wait; waiting for the profile alone would not return on the
        // refused attempts that several tests make on purpose.
        awaitMain { profile.value != null || latestError() != null }
    }

    /**
     * The wait conditions compare this with null, so it is expected to give the current error at
     * once, null while none is pending.
     */
    private fun <E> com.priberio.core.base.BaseViewModel<E>.latestError(): E? = runBlocking { error.first() }

    /** The sign-in screen, opened from onboarding's sign-in button. */
    private fun MainNavigationActivity.openSignIn(): AuthorizationByEmailFragment {
        // Goes to onboarding by its URI string before clicking, so the sign-in screen is reached
        // the way a user reaches it, from onboarding's sign-in button.
        findNavController(AppR.id.nav_host_fragment).navigate(Uri.parse(getString(AppR.string.onboarding_fragment_uri)))
        click(shownFragment<OnboardingFragment>().requireView().findViewById<View>(AppR.id.signIn))
        // The fragment shown after the click; its type is inferred from the return type.
        return shownFragment()
    }

    @Test
    fun signUpRefusedThreeTimesGoesThroughOnceTheRefusedFieldIsFixed() {
        val vm = graph.viewModel<RegistrationViewModel>()
        vm.onEmailEnter("anna@mail.example")
        // The username step comes only after the e-mail is accepted; a taken e-mail keeps the view
        // model on STEP_ENTER_EMAIL (see aTakenEmailIsRefusedWithTheServersMessage).
        awaitMain { vm.currentStep.value == RegistrationViewModel.STEP_ENTER_USERNAME }
        vm.onUsernameEnter("anna")
        awaitMain { vm.currentStep.value == RegistrationViewModel.STEP_CREATE_PASSWORD }
        // Someone takes the name meanwhile: each try is refused with the server's reason (the
        // sign-up screen can't answer a captcha, so none is asked for).
        StubServer.createUser("other@mail.example", "anna", "secret1")
        // Three tries, the same count the captcha tests restore as the threshold, and each must
        // still end with code 1003 rather than a captcha demand.
        repeat(3) {
            vm.onPasswordEnter("secret1")
            awaitMain { vm.latestError() != null }
            // 1003 is the server's username-taken code, read from the error by getCode.
            assertEquals("1003", vm.latestError()!!.getCode())
            // Clears the shown error so the next awaitMain waits for a fresh one instead of
            // passing at once on this one.
            vm.onErrorWasShown()
        }

        // Back to the username step, where a free name is entered.
        vm.onBackPressed()
        vm.onUsernameEnter("anna_k")
        awaitMain { vm.currentStep.value == RegistrationViewModel.STEP_CREATE_PASSWORD }
        vm.onPasswordEnter("secret1")
        // getRegistrationComplete carries the registered e-mail once the account exists, as the
        // next assertion checks.
        awaitMain { vm.getRegistrationComplete().value != null }
        assertEquals("anna@mail.example", vm.getRegistrationComplete().value)
        // The new account signs in with the username chosen second, not the refused one.
        assertTrue(signIn("anna_k", "secret1").profile.value != null)
    }

    @Test
    fun signInRefusedTooOftenGoesOnAfterTheCaptcha() {
        // With threshold 1, one failed sign-in locks the login, so the correct password on the
        // next try is refused with TooManyRequestsException.
        StubServer.setCaptchaThreshold(1)
        StubServer.createUser("hana@mail.example", "hana", "secret1")
        signIn("hana", "wrong-password")
        assertTrue(signIn("hana", "secret1").latestError() is TooManyRequestsException)

        val captcha = graph.viewModel<CaptchaViewModel>().apply { login = "hana" }
        captcha.checkIfCaptchaError(TooManyRequestsException())
        // The captcha dialog collects the captcha while it is shown.
        val dialog = captcha.captcha.launchIn(MainScope())
        // Fetches a captcha; the wait lasts until its id is known, since the expected answer is
        // looked up by that id.
        captcha.updateCaptcha()
        awaitMain { captcha.actualCaptcha != null }
        // StubServer.captchaText gives the text the server expects for that captcha id.
        captcha.sendCaptcha(StubServer.captchaText(captcha.actualCaptcha!!.captchaId))
        // The captcha round is over when isShowCaptcha turns false; the flow is read inside
        // runBlocking because awaitMain takes a plain condition.
        awaitMain { !runBlocking { captcha.isShowCaptcha().first() } }
        // Cancels the collector started above; it was launched in MainScope and would otherwise
        // outlive the test.
        dialog.cancel()

        // The same correct password now succeeds, because the accepted captcha cleared the lock.
        assertTrue(signIn("hana", "secret1").profile.value != null)
        // Back to 3 for the tests that follow.
        StubServer.setCaptchaThreshold(3)
    }

    /** The captcha's answer that comes back once the app is in the background still closes the captcha. */
    @Test
    fun aCaptchaSentJustBeforeLeavingTheAppClosesInTheBackground() {
        // Threshold 1 plus one wrong attempt beforehand, so the next sign-in from the screen
        // brings up the captcha dialog.
        StubServer.setCaptchaThreshold(1)
        StubServer.createUser("nora@mail.example", "nora", "secret1")
        signIn("nora", "wrong-password")
        // The controller is kept so the activity can later be paused and stopped.
        val app = Robolectric.buildActivity(MainNavigationActivity::class.java).setup()
        val main = app.get()
        val signInScreen = main.openSignIn()
        val form = signInScreen.requireView()
        form.findViewById<EditText>(AppR.id.login).setText("nora")
        form.findViewById<EditText>(AppR.id.password).setText("wrong-password")
        // The captcha dialog is looked up by its tag in the sign-in fragment's parent manager.
        val dialogs = signInScreen.parentFragmentManager
        click(form.findViewById<View>(AppR.id.loginButton))
        // Returns the dialog's view once the fragment tagged captcha_dialog has one, which needs
        // the refused login request to have come back.
        val dialog = idleUntil { dialogs.findFragmentByTag("captcha_dialog")?.view }
        // Scoped to the sign-in fragment; the test reads the captcha id from it to type the
        // matching text into the dialog.
        val captcha = ViewModelProvider(signInScreen)[CaptchaViewModel::class.java]
        awaitMain { captcha.actualCaptcha != null }
        dialog.findViewById<EditText>(AppR.id.captchaText).setText(StubServer.captchaText(captcha.actualCaptcha!!.captchaId))

        click(dialog.findViewById<View>(AppR.id.confirmButton))
        // Paused and stopped right after the confirm click, with no waiting in between, so the
        // server's answer arrives while the activity is in the background.
        app.pause().stop()
        // Passes only once the dialog fragment is gone, although the activity is now stopped.
        awaitMain { dialogs.findFragmentByTag("captcha_dialog") == null }
        // Restores the threshold for later tests.
        StubServer.setCaptchaThreshold(3)
    }

    /** Google's sign-in tried again after a failed one waits for the new attempt's answer. */
    @Test
    fun aRetriedGoogleSignInWaitsForItsOwnAnswer() {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the clicks.
        val main = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
        val google = main.openSignIn().requireView().findViewById<View>(AppR.id.authGoogle)
        click(google)
        // Google answers without an account (there is none on this machine), and the screen says so.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        // One toast for the failed first attempt.
        awaitMain { ShadowToast.shownToastCount() == 1 }

        click(google)
        // Idling the main looper after the second click and still counting one toast shows that
        // the first answer was not reported again for the new attempt.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun aTakenEmailIsRefusedWithTheServersMessage() {
        StubServer.createUser("bob@mail.example", "bob", "secret1")
        val vm = graph.viewModel<RegistrationViewModel>()
        // The taken e-mail is refused at the e-mail step itself.
        vm.onEmailEnter("bob@mail.example")
        awaitMain { vm.latestError() != null }
        assertEquals(RegistrationViewModel.STEP_ENTER_EMAIL, vm.currentStep.value)
        // getErrorStringResourceByName turns the error code into the app's string, so this pins
        // the text the user sees.
        assertEquals(
            "An account with this e-mail already exists.",
            graph.context.getErrorStringResourceByName(vm.latestError()!!.getCode())
        )
    }

    @Test
    fun signInByEmailOrUsernameKeepsTheSession() {
        StubServer.createUser("carl@mail.example", "carl", "secret1")
        // A login in another case and with a trailing space is still expected to sign in as carl.
        assertEquals("carl", signIn("Carl@Mail.example ", "secret1").profile.value!!.username)
        // Signing in by username gives the same account, checked through its e-mail.
        assertEquals("carl@mail.example", signIn("carl", "secret1").profile.value!!.email)
        // A new start reads the stored tokens and is still signed in.
        val restarted = AuthGraph.restarted()
        assertTrue(restarted.authRepository.isAuthorized())
        // getProfile succeeding on the restarted graph shows the stored tokens are accepted by the
        // server, not just present.
        assertEquals("carl", runBlocking { restarted.authRepository.getProfile() }.username)
    }

    @Test
    fun aWrongPasswordShowsTheServersError() {
        StubServer.createUser("dora@mail.example", "dora", "secret1")
        // signIn returns the refused view model instead of failing, so its profile and error can
        // be checked.
        val vm = signIn("dora", "wrong-password")
        assertNull(vm.profile.value)
        assertEquals("Wrong login or password.", graph.context.getErrorStringResourceByName(vm.latestError()!!.getCode()))
        // A refused attempt stores no session.
        assertFalse(graph.authRepository.isAuthorized())
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedOnceAndTheCallRetried() {
        StubServer.createUser("eve@mail.example", "eve", "secret1")
        signIn("eve", "secret1")
        // The token pair before expiry, to compare with the pair after the refresh.
        val before = graph.authManager.getAuthData()!!.token
        // Invalidates access tokens on the server only; the app still holds the old one, so the
        // next call is refused and must refresh.
        StubServer.expireAccessTokens()
        // getProfile returns the profile by itself, so the refresh and retry happen inside the
        // call, unseen by the caller.
        assertEquals("eve", runBlocking { graph.authRepository.getProfile() }.username)
        val after = graph.authManager.getAuthData()!!.token
        assertNotEquals(before.accessToken, after.accessToken)
        // Both tokens change: a refresh hands out a new pair, not just a new access token.
        assertNotEquals(before.refreshToken, after.refreshToken)
        // A failed refresh signs the app out instead of looping.
        StubServer.expireAccessTokens()
        StubServer.expireRefreshTokens()
        // The failure is swallowed by runCatching; only the signed-out state afterwards is
        // checked.
        runCatching { runBlocking { graph.authRepository.getProfile() } }
        assertFalse(graph.authRepository.isAuthorized())
    }

    /** Onboarding → "sign in" → "forgot your password?": the login typed there and "send" mail a reset code. */
    @Test
    fun aForgottenPasswordIsResetWithTheMailedCode() {
        StubServer.createUser("fred@mail.example", "fred", "secret1")
        val main = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
        // Starts from onboarding like a user, then taps the forgot-password link.
        click(main.openSignIn().requireView().findViewById<View>(AppR.id.forgotPassword))
        val reset = main.shownFragment<ResetPasswordFragment>()
        reset.requireView().findViewById<EditText>(AppR.id.login).setText("fred")
        click(reset.requireView().findViewById<View>(AppR.id.send))
        // Scoped to the reset fragment; it holds the e-mail the server answered with.
        val vm = ViewModelProvider(reset)[ResetPasswordViewModel::class.java]
        awaitMain { vm.resetPasswordEmail.value != null }
        // A login goes in and the account's e-mail comes back; the code is then checked against
        // that e-mail.
        assertEquals("fred@mail.example", vm.resetPasswordEmail.value)
        // StubServer.resetCode reads the code the server issued for fred, and it is checked with
        // the e-mail, not the login.
        runBlocking { graph.authRepository.checkPasswordResetCode("fred@mail.example", StubServer.resetCode("fred")) }
        // Signing in with the password StubServer.mailedPassword reports shows the reset replaced
        // secret1.
        assertTrue(signIn("fred", StubServer.mailedPassword("fred")).profile.value != null)
    }

    @Test
    fun aDeletedAccountIsRestored() {
        StubServer.createUser("gina@mail.example", "gina", "secret1")
        signIn("gina", "secret1")
        // Marks the account deleted; it can still sign in afterwards.
        runBlocking { graph.authRepository.deleteAccount() }
        val vm = signIn("gina", "secret1")
        assertTrue(vm.profile.value!!.isMarkedDeleted)
        vm.restoreAccount()
        // restorationComplete turns true once the restore call has finished.
        awaitMain { vm.restorationComplete.value }
        // A fresh profile from the server, not the cached one, confirms the mark is gone.
        assertFalse(runBlocking { graph.authRepository.getProfile() }.isMarkedDeleted)
    }

    @Test
    fun changeEmailSavesTheNewAddressAndRefusesATakenOne() {
        StubServer.createUser("ivan@mail.example", "ivan", "secret1")
        StubServer.createUser("taken@mail.example", "taken", "secret1")
        signIn("ivan", "secret1")
        val vm = graph.viewModel<ChangeEmailViewModel>().apply { initText = "ivan@mail.example" }
        vm.onApplyClick("taken@mail.example")
        awaitMain { vm.latestError() != null }
        // A taken address gives UserCollisionException, not a generic error.
        assertTrue(vm.latestError() is UserCollisionException)
        // Clears the error so the next attempt's result is not mixed with it.
        vm.onErrorWasShown()
        // The spaces around the address are trimmed before it is saved, as the final assertion
        // checks.
        vm.onApplyClick(" ivan.new@mail.example ")
        awaitMain { runBlocking { vm.isComplete.first() } }
        assertEquals("ivan.new@mail.example", runBlocking { graph.authRepository.getProfile() }.email)
    }

    @Test
    fun changePasswordRefusesAWrongCurrentOne() {
        StubServer.createUser("jane@mail.example", "jane", "secret1")
        signIn("jane", "secret1")
        val vm = graph.viewModel<NewChangePasswordViewModel>()
        // New and repeated passwords match, so only the current-password check can refuse this
        // change.
        vm.changePassword(ChangePasswordModel("wrong1", "secret2", "secret2"))
        awaitMain { vm.latestError() != null }
        // 1007 is the wrong-current-password code.
        assertEquals("1007", vm.latestError()!!.getCode())
        // The password stays as it was (the change itself: ProfileJobsTest).
        assertTrue(signIn("jane", "secret1").profile.value != null)
    }

    @Test
    fun changeNicknameSavesTheNewNameAndRefusesATakenOne() {
        StubServer.createUser("kate@mail.example", "kate", "secret1")
        StubServer.createUser("kurt@mail.example", "kurt", "secret1")
        signIn("kate", "secret1")
        // Both edits below copy this model, so the username is the only field that differs from
        // the cached profile.
        val change = graph.profileInteractor.getCachedProfile().createProfileChangeModel()
        // editProfile throws for the taken name; runCatching keeps the exception so its type can
        // be checked.
        val taken = runCatching { runBlocking { graph.profileInteractor.editProfile(change.copy(username = "kurt")) } }
        assertTrue(taken.exceptionOrNull() is UserCollisionException)
        runBlocking { graph.profileInteractor.editProfile(change.copy(username = "kate_k")) }
        assertEquals("kate_k", graph.profileInteractor.getCachedProfile()!!.username)
        // Both the cache and the server's copy must carry the new name.
        assertEquals("kate_k", runBlocking { graph.authRepository.getProfile() }.username)
    }

    @Test
    fun signOutEndsTheSessionOnBothSides() {
        StubServer.createUser("leo@mail.example", "leo", "secret1")
        val vm = signIn("leo", "secret1")
        // Kept so the test can send it again after sign-out.
        val token = graph.authManager.getAuthData()!!.token.accessToken
        vm.logout()
        // exitScreen turns true once logout has finished.
        awaitMain { vm.exitScreen.value }
        assertFalse(graph.authRepository.isAuthorized())
        // Sign-out clears the cached profile as well as the tokens.
        assertNull(graph.authRepository.getCachedProfile())
        // The server no longer accepts the old access token.
        graph.authManager.saveAuthData(AuthData("", Token(token, "")))
        // Any failure of getProfile counts as the token being refused.
        assertTrue(runCatching { runBlocking { graph.authRepository.getProfile() } }.isFailure)
    }

    /** Signing in by e-mail as a person meets it: the app asks for an account, onboarding → "sign in" → e-mail form. */
    @Test
    fun onboardingSignInByEmailReturnsToTheStartScreenSignedIn() {
        StubServer.createUser("mia@mail.example", "mia", "secret1")
        val main = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
        val nav = main.findNavController(AppR.id.nav_host_fragment)
        // Signs in with the e-mail, not the username.
        val form = main.openSignIn().requireView()
        form.findViewById<EditText>(AppR.id.login).setText("mia@mail.example")
        form.findViewById<EditText>(AppR.id.password).setText("secret1")
        click(form.findViewById<View>(AppR.id.loginButton))
        // Waits until navigation is back at the graph's start destination; takeIf turns any other
        // destination into null, so idleUntil keeps idling.
        idleUntil { nav.currentDestination?.id?.takeIf { it == nav.graph.startDestinationId } }
        assertTrue(graph.authRepository.isAuthorized())
        // The sign-in done through the screens is visible through the test's graph, with the
        // cached profile filled in.
        assertEquals("mia", graph.profileInteractor.getCachedProfile()!!.username)
    }
}
