/*
 * Exercises the own-profile jobs in the running app against the stub server. A new AuthGraph for
 * each test gives the auth view model and repository. signIn logs in through the email sign-in
 * view model and waits for the profile. openProfile builds the main activity, moves to the profile
 * tab and waits for the user's name. openSettings then taps the settings button. Results are
 * checked outside the UI: on the server for movie deletion and uploads, or through the auth
 * repository for the session, the password and the account state.
 */
package com.priberio.android.profile

import com.priberio.android.AppRun
import com.priberio.android.AppRun.click
import com.priberio.android.AppRun.findText
import com.priberio.android.idleUntil
import com.priberio.android.AppRun.texts
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.priberio.authorization.feature.accountmanagement.AccountManagementFragment
import com.priberio.authorization.feature.accountmanagement.DeleteAccountFragment
import com.priberio.authorization.feature.password.NewChangePasswordFragment
import com.priberio.authorization.feature.onboarding.OnboardingFragment
import org.junit.Assert.assertTrue
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.priberio.android.R
import com.priberio.android.mainnavigationmenu.MainNavigationActivity
import com.priberio.android.profile.settings.ProfileEditAction
import com.priberio.android.profile.settings.ProfileEditType
import com.priberio.android.profile.settings.ProfileEditorFragment
import com.priberio.android.profile.settings.ProfileSettingsFragment
import com.priberio.android.profile.settings.ProfileSettingsViewModel
import com.priberio.android.profile.settings.support.SupportFragment
import com.priberio.authorization.AuthGraph
import com.priberio.authorization.awaitMain
import com.priberio.authorization.feature.authorization.AuthorizationByEmailViewModel
import com.priberio.authorization.shownFragment
import com.priberio.stubserver.StubServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The own-profile jobs (profile, settings, edit, support) in the running app, against StubServer. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    /**
     * One server for all tests; each test that changes an account creates its own user, so tests
     * do not share accounts.
     */
    companion object {
        private lateinit var server: StubServer

        /** The application reads the API address when it starts, so the server runs before it. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = com.priberio.android.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // Stopped once, after the last test.
            server.stop()
        }
    }

    /**
     * Replaced before every test, so no view model or repository state carries over.
     */
    private lateinit var graph: AuthGraph

    @Before
    fun setUp() {
        graph = AuthGraph()
    }

    /**
     * Blocks until the sign-in has produced a profile, so screens opened next see a signed-in
     * user.
     */
    private fun signIn(login: String, password: String) {
        graph.viewModel<AuthorizationByEmailViewModel>().apply {
            login(graph.signInForm(login, password))
            awaitMain { profile.value != null }
        }
    }

    /** The main screen opened on the profile tab, once the profile shows [name]. */
    private fun openProfile(name: String): MainNavigationActivity {
        // setup() drives create, start and resume, so the nav host exists before navigating.
        val main = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
        main.findNavController(R.id.nav_host_fragment).navigate(R.id.profileFragment)
        val root = main.window.decorView
        // On timeout, the failure lists every visible text, which shows what the screen held
        // instead of the name.
        idleUntil(onTimeout = { "visible texts: " + root.texts() }) { root.findText { it == name } }
        return main
    }

    /** Profile → settings, through the profile's settings button. */
    private fun openSettings(name: String): Pair<MainNavigationActivity, ProfileSettingsFragment> {
        val main = openProfile(name)
        // The settings button sits on the profile fragment's view; the type of the settings
        // fragment is taken from the return type.
        click(main.shownFragment<ProfileFragment>().requireView().findViewById<View>(R.id.settings))
        return main to main.shownFragment()
    }

    @Test
    fun myProfileListsMyMoviesAndDeletesOne() {
        signIn("maker", "maker123")
        val main = openProfile("Movie Maker")
        val profile = main.shownFragment<ProfileFragment>()
        val grid = profile.requireView().findViewById<RecyclerView>(R.id.movieList)
        val adapter = grid.adapter as ProfileMoviesAdapter
        // Waits for the paged list to contain "Night city" and keeps that movie.
        val movie = idleUntil { adapter.snapshot().items.firstOrNull { it.movie?.title == "Night city" }?.movie }

        // A long press on the movie opens the menu around it; "delete" there, then confirmed.
        val position = adapter.snapshot().items.indexOfFirst { it.movie?.id == movie.id }
        // check() fails the test unless the long press on the movie's image was handled.
        check(idleUntil { grid.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<View>(R.id.bannerImage) }.performLongClick())
        val menu = profile.requireView().findViewById<View>(R.id.tintMenuContainer)
        // The delete label's parent row takes the click.
        click(idleUntil { menu.findText { it == main.getString(R.string.delete) } }.parent as View)
        // The delete is confirmed through the dialog's positive button.
        click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        // The item must leave the paged list; takeIf keeps the wait going while it is still there.
        idleUntil { adapter.snapshot().items.none { it.movie?.id == movie.id }.takeIf { it } }
        val gone = URL(server.url() + "movies/" + movie.id).openConnection() as HttpURLConnection
        // A 404 from the server for that id proves the movie was deleted there, not just hidden
        // locally.
        assertEquals(404, gone.responseCode)
    }

    @Test
    fun theProfileTabWithoutAnAccountLeadsToOnboarding() {
        // No sign-in in this test, so the profile tab has no account to show.
        val main = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
        main.findNavController(R.id.nav_host_fragment).navigate(R.id.profileFragment)
        // The test rests on the shown fragment being the onboarding screen.
        main.shownFragment<OnboardingFragment>()
    }

    @Test
    fun settingsSignOutEndsTheSessionAndReturnsToTheFeed() {
        StubServer.createUser("pia@mail.example", "pia", "secret1")
        signIn("pia", "secret1")
        val (main, settings) = openSettings("pia")
        click(settings.requireView().findViewById<View>(R.id.exit))
        // Signing out asks for confirmation first.
        click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        val nav = main.findNavController(R.id.nav_host_fragment)
        // After signing out the app returns to the feed destination.
        idleUntil { nav.currentDestination?.id?.takeIf { it == R.id.ugcMainNavigationContentFragment } }
        assertFalse(graph.authRepository.isAuthorized())
        // Both the session and the cached profile are cleared.
        assertNull(graph.authRepository.getCachedProfile())
    }

    @Test
    fun settingsOpenTheLegalPagesAndTheSupportScreen() {
        StubServer.createUser("rita@mail.example", "rita", "secret1")
        signIn("rita", "secret1")
        val (main, settings) = openSettings("rita")
        click(settings.requireView().findViewById<View>(R.id.termsOfUse))
        // Robolectric records the browser start instead of performing it.
        val terms = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, terms.action)
        assertEquals("https://priberio.example/terms", terms.dataString)

        click(settings.requireView().findViewById<View>(R.id.support))
        // Only checks that the support screen is shown.
        main.shownFragment<SupportFragment>()
        // The support screen's mail and Telegram buttons ask the package manager for a handler
        // (Intent.resolveActivity), which under Robolectric 4.18 needs a newer Guava than the
        // build's 31.1-android, so they are not pressed here.
    }

    @Test
    fun changePasswordFromTheSettings() {
        StubServer.createUser("tom@mail.example", "tom", "secret1")
        signIn("tom", "secret1")
        val (main, settings) = openSettings("tom")
        click(settings.requireView().findViewById<View>(R.id.password))
        val form = main.shownFragment<NewChangePasswordFragment>().requireView()
        // The current password plus a matching new one, typed twice.
        form.findViewById<EditText>(R.id.currentPassword).setText("secret1")
        form.findViewById<EditText>(R.id.newPassword).setText("secret2")
        form.findViewById<EditText>(R.id.confirmPassword).setText("secret2")
        click(form.findViewById<View>(R.id.changePasswordButton))
        // Success shows the changed-password container in the same form.
        idleUntil { form.findViewById<View>(R.id.passwordChangedContainer).takeIf { it.isShown } }
        // Signing in again with the new password, straight through the repository, returns the
        // same user.
        assertEquals("tom", runBlocking { graph.authRepository.signIn(graph.signInForm("tom", "secret2")) }.username)
    }

    @Test
    fun deleteTheAccountFromAccountManagement() {
        StubServer.createUser("uma@mail.example", "uma", "secret1")
        signIn("uma", "secret1")
        val (main, settings) = openSettings("uma")
        click(settings.requireView().findViewById<View>(R.id.accountManagement))
        click(main.shownFragment<AccountManagementFragment>().requireView().findViewById<View>(R.id.deleteAccount))
        val delete = main.shownFragment<DeleteAccountFragment>().requireView()
        // The confirmation text names the account being deleted.
        assertTrue(delete.findViewById<TextView>(R.id.confirmMessage).text.contains("uma"))
        click(delete.findViewById<View>(R.id.deleteButton))
        // The second confirmation, in a dialog, performs the deletion.
        click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        val nav = main.findNavController(R.id.nav_host_fragment)
        // After deletion the app goes back to the graph's start destination.
        idleUntil { nav.currentDestination?.id?.takeIf { it == nav.graph.startDestinationId } }
        assertFalse(graph.authRepository.isAuthorized())
        // The old credentials still sign in, but the profile comes back marked deleted.
        assertTrue(runBlocking { graph.authRepository.signIn(graph.signInForm("uma", "secret1")) }.isMarkedDeleted)
    }

    /** The fields edited on their screens (from the profile editor's rows) gather in the shared model and are saved together on "done". */
    @Test
    fun profileEditsAreSavedTogetherWithTheUploadedAvatarAndBanner() {
        StubServer.createUser("sam@mail.example", "sam", "secret1")
        signIn("sam", "secret1")
        val (main, settings) = openSettings("sam")
        click(settings.requireView().findViewById<View>(R.id.profile))
        // Each field has its own screen, opened from a row of the profile editor. The edit is
        // typed there and confirmed with that screen's done button, while the editor's shared
        // model collects it.
        fun edit(row: Int, field: Int, value: String) {
            click(main.shownFragment<ProfileEditorFragment>().requireView().findViewById<View>(row))
            // Waits until the shown fragment is no longer the editor, meaning the field's screen
            // has replaced it.
            val screen = idleUntil { AppRun.current(main).takeIf { it !is ProfileEditorFragment }?.view }
            screen.findViewById<EditText>(field).setText(value)
            click(screen.findViewById<View>(R.id.done))
        }
        edit(R.id.nameContainer, R.id.nameEditText, "Sam Smith")
        edit(R.id.bioContainer, R.id.descriptionEdit, "I make movies")
        edit(R.id.websiteContainer, R.id.websiteEdit, "https://sam.example")
        // The avatar and the banner come from the gallery or the camera, outside the app: handed over as their results are.
        val vm = ViewModelProvider(main)[ProfileSettingsViewModel::class.java]
        val photo = File.createTempFile("avatar", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // Avatar and banner enter the model as file paths, the same way the other edits do.
        vm.saveProfileChanges(ProfileEditAction.Change(ProfileEditType.Avatar, photo.path))
        val banner = File.createTempFile("banner", ".jpg").apply { writeBytes(byteArrayOf(5, 6, 7)) }
        vm.saveProfileChanges(ProfileEditAction.Change(ProfileEditType.Banner, banner.path))
        // The editor's done button saves everything gathered in one go.
        click(main.shownFragment<ProfileEditorFragment>().requireView().findViewById<View>(R.id.done))
        val nav = main.findNavController(R.id.nav_host_fragment)
        // Leaving the editor's destination marks the end of the save.
        idleUntil { nav.currentDestination?.id?.takeIf { it != R.id.profileEditorFragment } }
        // A null error means the save went through.
        assertNull(runBlocking { vm.error.first() })

        // Read back from the server, not from the cached profile.
        val saved = runBlocking { graph.authRepository.getProfile() }
        assertEquals("Sam Smith", saved.fullName)
        assertEquals("I make movies", saved.bio)
        assertEquals("https://sam.example", saved.website)
        // The avatar the server stored must have exactly the bytes of the chosen file.
        assertArrayEquals(photo.readBytes(), StubServer.uploadedFile(URL(saved.avatarUrl).path))
        // The banner went through the banner route (the server files it under banners/).
        assertTrue(URL(saved.bannerUrl).path.startsWith("/files/banners/"))
        // The banner's stored bytes must match its file as well.
        assertArrayEquals(banner.readBytes(), StubServer.uploadedFile(URL(saved.bannerUrl).path))
    }
}
