/*
 * Runs a profile settings screen that sends each row to a destination, drives logout, and changes
 * the avatar. Logout first asks for confirmation, then shows a warning dialog whose visibility
 * comes from the view model. Changing the avatar opens a chooser of gallery and camera, crops the
 * picked image to a square with UCrop, and hands the cropped file path to viewModel.changeAvatar.
 * The view model is scoped to the activity, is initialised in onCreate with the profile from the
 * navigation arguments, and holds currentPhotoPath between building the camera intent and handling
 * its result.
 */
package com.priberio.android.profile.settings

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.priberio.android.R
import com.priberio.android.databinding.ProfileSettingsFragmentBinding
import com.priberio.authorization.core.model.Profile
import com.priberio.core.extensions.applyPaddingByInsets
import com.priberio.core.extensions.setOnClick
import com.priberio.core.extensions.viewBinding
import com.priberio.core.utils.Event
import com.yalantis.ucrop.UCrop
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hilt injects this fragment through the generated base class, which also inflates
 * profile_settings_fragment.
 */
@AndroidEntryPoint
class ProfileSettingsFragment :
    Hilt_ProfileSettingsFragment(R.layout.profile_settings_fragment) {

    val binding by viewBinding(ProfileSettingsFragmentBinding::bind)

    private val args: ProfileSettingsFragmentArgs by navArgs()

    /**
     * Scoped to the host activity, so this state outlives the fragment and other fragments in the
     * same activity can share it.
     */
    private val viewModel: ProfileSettingsViewModel by activityViewModels()

    /**
     * Holds the logout warning dialog that is showing now, so that renderWarning can dismiss it
     * before showing another.
     */
    private var warning: AlertDialog? = null

    /**
     * Created as a field, because activity result launchers have to be registered before the
     * fragment is started.
     */
    private val requestPermissionsLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            // do nothing
        }

    private fun chooseImageIntent(): Intent {
        return Intent(Intent.ACTION_GET_CONTENT).apply {
            setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            putExtra("return-data", true)
        }
    }

    /**
     * Navigates to the editor only when contentIfNotHandled yields a non-null profile; otherwise
     * the event produces no navigation.
     */
    private fun handleOpenEditorAction(event: Event<Profile?>) {
        val profile = event.contentIfNotHandled ?: return

        val action = ProfileSettingsFragmentDirections
            .actionProfileSettingsFragmentToProfileEditorFragment(
                profile
            )

        findNavController().navigate(action)
    }

    private fun initViews() {
        binding.version.text = getString(R.string.version, "3.8.0")

        binding.root.applyPaddingByInsets()

        // Pops back to profileFragment without removing it, which drops this screen and anything
        // stacked above it.
        binding.close.setOnClick {
            findNavController().popBackStack(
                R.id.profileFragment,
                false
            )
        }

        binding.notifications.setOnClick { }

        binding.profile.setOnClick {
            viewModel.onProfileEditClick()
        }

        binding.password.setOnClick {
            findNavController().navigate(
                Uri.parse(
                    getString(R.string.change_password_fragment_uri)
                )
            )
        }

        binding.blocked.setOnClick {
            val action = ProfileSettingsFragmentDirections
                .actionProfileSettingsFragmentToBlockedAccountFragment()

            findNavController().navigate(action)
        }

        binding.email.setOnClick { }

        binding.share.setOnClick { }

        binding.verification.setOnClick { }

        binding.exit.setOnClick {
            onLogoutClick()
        }

        // The deep link is formatted from a string resource with the username and email of the
        // profile passed in the navigation arguments.
        binding.accountManagement.setOnClick {
            findNavController().navigate(
                Uri.parse(
                    getString(
                        R.string.account_management_fragment_uri,
                        args.profile.username,
                        args.profile.email
                    )
                )
            )
        }

        binding.support.setOnClick {
            findNavController().navigate(R.id.supportFragment)
        }

        binding.termsOfUse.setOnClickListener {
            findNavController().navigate(R.id.termsOfUse)
        }

        binding.privacyPolicy.setOnClickListener {
            findNavController().navigate(R.id.privacyPolicy)
        }

        binding.publicationRules.setOnClickListener {
            findNavController().navigate(R.id.publicationRules)
        }
    }

    /**
     * Another screen can write true under isPopBackstack into this entry's saved state to close
     * this screen back to the profile as well.
     */
    private fun observeStateHandle() {
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("isPopBackstack")
            ?.observe(viewLifecycleOwner) {
                if (it) {
                    findNavController().popBackStack(
                        R.id.profileFragment,
                        false
                    )
                }
            }
    }

    /**
     * Observers are bound to the view lifecycle, so they stop when the view is destroyed and
     * attach again when it is recreated.
     */
    private fun observeViewModel() {
        viewModel.isShowLogoutWarning.observe(viewLifecycleOwner) { show ->
            renderWarning(show)
        }

        // Only a true value not yet handled pops the stack to the main content fragment; false or
        // a consumed event does nothing.
        viewModel.isLogoutComplete.observe(viewLifecycleOwner) {
            val complete = it.contentIfNotHandled

            if (complete == true) {
                findNavController().popBackStack(R.id.ugcMainNavigationContentFragment, false)
            }
        }

        viewModel.isPhotoChanged.observe(viewLifecycleOwner) {
        }

        viewModel.openEditProfileAction
            .onEach { handleOpenEditorAction(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // A non-null error shows the toast, and showError reports it as shown to the view model.
        viewModel.error
            .onEach { error ->
                if (error != null) {
                    showError()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Choosing Yes closes the dialog and only then starts logout in the view model; No or
     * cancelling leaves the state untouched.
     */
    private fun onLogoutClick() {
        AlertDialog.Builder(requireContext(), R.style.AppCompatAlertDialogStyle)
            .setTitle(R.string.signOut)
            .setPositiveButton(R.string.yes) { di, _ ->
                di.dismiss()
                viewModel.onLogoutClick()
            }
            .setNegativeButton(R.string.no) { di, _ -> di.dismiss() }
            .setCancelable(true)
            .show()
    }

    /**
     * The camera intent is added as an extra initial option, so one chooser offers both gallery
     * apps and the camera, and its result arrives with REQUEST_ID_IMAGE.
     */
    private fun openExternalSource(intent: Intent) {
        val chooseIntent = Intent.createChooser(
            intent,
            getString(R.string.select_picture)
        )

        chooseIntent.putExtra(
            Intent.EXTRA_INITIAL_INTENTS,
            arrayOf(takePhotoIntent())
        )

        startActivityForResult(chooseIntent, REQUEST_ID_IMAGE)
    }

    private fun recycleWarningIfExists() {
        warning?.dismiss()
        warning = null
    }

    /**
     * Because the dismiss listener also reports cancel, closing the dialog after OK and dismissing
     * it in recycleWarningIfExists both call onShowLogoutWarningCancelClick as well.
     */
    private fun renderWarning(isShowWarning: Boolean) {
        recycleWarningIfExists()

        if (isShowWarning) {
            warning = AlertDialog.Builder(requireContext(), R.style.AppCompatAlertDialogStyle)
                .setMessage(R.string.logout_warning)
                .setPositiveButton(R.string.ok) { _, _ ->
                    viewModel.onShowLogoutWarningOkClick()
                }
                .setNegativeButton(R.string.cancel) { _, _ ->
                    viewModel.onShowLogoutWarningCancelClick()
                }
                .setOnDismissListener { viewModel.onShowLogoutWarningCancelClick() }
                .show()
        }
    }

    /**
     * If either permission is missing both are requested; when both are already granted the
     * chooser opens at once.
     */
    private fun requestPermissions() {
        val permissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )

        val hasReadAccess = ContextCompat.checkSelfPermission(
            requireActivity(),
            permissions[0]
        ) == PackageManager.PERMISSION_GRANTED

        val hasCameraAccess = ContextCompat.checkSelfPermission(
            requireActivity(),
            permissions[1]
        ) == PackageManager.PERMISSION_GRANTED

        if (!(hasReadAccess && hasCameraAccess)) {
            requestPermissionsLauncher.launch(permissions)
        } else {
            onReceivedPermissions()
        }
    }

    /**
     * Creates an empty file named JPEG_, the yyyyMMdd_HHmmss timestamp, an underscore, a random
     * part and .jpg; if getExternalFilesDir returns null, createTempFile uses the system temp
     * directory.
     */
    @Throws(IOException::class)
    private fun saveImage(): File {
        val timeStamp: String = SimpleDateFormat(
            "yyyyMMdd_HHmmss",
            Locale.getDefault()
        ).format(Date())

        val storageDir: File? = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        return File.createTempFile(
            "JPEG_${timeStamp}_",
            ".jpg",
            storageDir
        )
    }

    private fun showError() {
        viewModel.onErrorWasShown()
        Toast.makeText(requireContext(), R.string.error_check_connection, Toast.LENGTH_SHORT).show()
    }

    private fun showPermissionError() {
        Toast.makeText(requireContext(), R.string.need_permissions_warning, Toast.LENGTH_LONG)
            .show()
    }

    private fun showPhotoChangedSnackbar() {
        val snackbar = Snackbar.make(
            binding.coordinator,
            getString(R.string.photo_is_changed),
            Snackbar.LENGTH_LONG
        )

        snackbar.setAction(getString(R.string.ok)) {
            snackbar.dismiss()
        }

        snackbar.show()
    }

    /**
     * The output goes to a fixed name in the cache directory, so each crop overwrites the previous
     * avatar.jpg; the 1:1 ratio forces a square image.
     */
    private fun startCropActivity(
        options: UCrop.Options,
        uri: Uri,
        croppedImageName: String
    ) {
        UCrop.of(
            uri,
            Uri.fromFile(
                File(
                    requireActivity().cacheDir,
                    croppedImageName
                )
            )
        )
            .withOptions(options)
            .withAspectRatio(1f, 1f)
            .start(requireContext(), this)
    }

    /**
     * If creating the file fails, the intent carries no EXTRA_OUTPUT and currentPhotoPath keeps
     * its earlier value.
     */
    private fun takePhotoIntent(): Intent {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }

        val photoFile: File? = try {
            saveImage()
        } catch (ex: IOException) {
            null
        }

        photoFile?.also {
            val photoURI: Uri = FileProvider.getUriForFile(
                requireContext(),
                "com.priberio.android.fileprovider",
                it
            )
            // Kept in the view model, because the camera result usually comes back without data
            // and onActivityResult falls back to this URI.
            viewModel.currentPhotoPath = photoURI
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        }

        // Asks the camera app to open in portrait through an extra key that the camera app may or
        // may not honour.
        takePictureIntent.putExtra(
            "android.intent.extra.screenOrientation",
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        )

        return takePictureIntent
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A gallery pick supplies its URI in data; a camera capture usually does not, so the URI
        // written to EXTRA_OUTPUT is used instead.
        val uri: Uri = data?.data ?: viewModel.currentPhotoPath
        val options = UCrop.Options().also { ucrop ->
            ucrop.setShowCropFrame(true)
        }

        when {
            requestCode == REQUEST_ID_IMAGE -> {
                // Draws a circular dim overlay to preview the round avatar while the crop itself
                // stays square.
                options.setCircleDimmedLayer(true)
                startCropActivity(options, uri, "avatar.jpg")
            }
            requestCode == UCrop.REQUEST_CROP -> {
                // UCrop.getOutput reads the output URI from the result; since that was a file URI,
                // its path is a plain file path for changeAvatar.
                val resultUri = data?.let(UCrop::getOutput)
                resultUri?.path?.let { path ->
                    viewModel.changeAvatar(path)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Done in onCreate, so the view model holds the profile before onViewCreated attaches
        // observers.
        viewModel.init(args.profile)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when both are
        // granted: 0 + 0 = 0 passes, while 0 + -1 = -1 fails.
        if (grantResults.isNotEmpty() && grantResults[0] + grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            onReceivedPermissions()
        } else {
            showPermissionError()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        observeViewModel()
        observeStateHandle()
    }

    private fun onReceivedPermissions() {
        openExternalSource(chooseImageIntent())
    }

    companion object {

        /**
         * Request code for the image chooser, handled in onActivityResult apart from
         * UCrop.REQUEST_CROP.
         */
        private const val REQUEST_ID_IMAGE = 1
    }
}
