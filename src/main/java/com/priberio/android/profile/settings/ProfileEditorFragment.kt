/*
 * Runs the profile editing screen: it shows bio, website, name, username, banner and avatar,
 * preferring pending values from the activity-scoped view model's updatedProfileModel and falling
 * back to the profile passed as a navigation argument. Text fields are edited in other
 * destinations reached by navigation. An image change runs through several callbacks in order: the
 * prompt dialog, its result read from the back stack's saved state, a permission check, a camera
 * or gallery activity, a UCrop crop, and finally a Change or Remove action sent to the view model.
 * The chosen purpose is kept in the view model's currentSelectorPurpose between those callbacks,
 * and the camera output Uri is kept in currentPhotoPath. Cancel and system back both pass through
 * the unsaved-changes check.
 */
package com.priberio.android.profile.settings

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.priberio.android.R
import com.priberio.android.databinding.ProfileEditorFragmentBinding
import com.priberio.core.extensions.applyPaddingByInsets
import com.priberio.core.extensions.setGone
import com.priberio.core.extensions.setOnClick
import com.priberio.core.extensions.setVisible
import com.priberio.core.extensions.showDialog
import com.priberio.core.extensions.viewBinding
import com.priberio.core.images.ImageLoader
import com.priberio.core.utils.Event
import com.yalantis.ucrop.UCrop
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ProfileEditorFragment : Hilt_ProfileEditorFragment(R.layout.profile_editor_fragment) {
    /**
     * Hilt injects this field when the fragment attaches, so it is set before onViewCreated uses
     * it.
     */
    @Inject
    lateinit var imageLoader: ImageLoader
    private val binding by viewBinding(ProfileEditorFragmentBinding::bind)
    private val args by navArgs<ProfileEditorFragmentArgs>()
    private val viewModel: ProfileSettingsViewModel by activityViewModels()

    /**
     * Registered as a property initializer, so registration happens before the fragment is
     * created, as the Activity Result API requires. On grant, the callback reads the purpose back
     * from the view model instead of capturing it. If that purpose is null, the flow ends with no
     * message.
     */
    private val takePhotoPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                val purpose = viewModel.currentSelectorPurpose ?: return@registerForActivityResult
                onReceivedCameraPermissions(
                    getRequestCodeFromSelectorPurpose(purpose)
                )
            } else {
                showPermissionError()
            }
        }

    /**
     * Mirrors the camera launcher for storage access. On grant it opens the gallery chooser with
     * the request code derived from the stored purpose.
     */
    private val galleryPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                val purpose = viewModel.currentSelectorPurpose ?: return@registerForActivityResult
                onReceivedGalleryPermissions(
                    getRequestCodeFromSelectorPurpose(purpose)
                )
            } else {
                showPermissionError()
            }
        }


    /**
     * Builds an ACTION_GET_CONTENT request limited to image types. The picked item comes back as
     * data.data in onActivityResult.
     */
    private fun chooseImageIntent(): Intent {
        return Intent(Intent.ACTION_GET_CONTENT).apply {
            setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            putExtra("return-data", true)
        }
    }

    /**
     * Maps the int carried by saved-state events back to a purpose. A value that matches neither
     * purpose, such as -1, gives null.
     */
    private fun convertValueToPurpose(requestValue: Int) = when (requestValue) {
        PhotoSelectorPurpose.Avatar.intValue -> PhotoSelectorPurpose.Avatar
        PhotoSelectorPurpose.Banner.intValue -> PhotoSelectorPurpose.Banner
        else -> null
    }

    /**
     * Creates an empty .jpg in the app's external Pictures directory. createTempFile inserts a
     * random part between prefix and suffix, so two calls in the same second still get distinct
     * files. It throws IOException on failure, and takePhotoIntent catches that.
     */
    private fun createFileForImage(): File {
        val storageDir: File? = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(createImageName(), ".jpg", storageDir)
    }

    private fun createImageName(entityName: String? = null): String {
        // The pattern has one-second resolution and follows the device locale.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // With no argument the name ends in an underscore. For example,
        // createImageName("avatar.jpg") gives JPEG_<timestamp>_avatar.jpg, so the caller's text
        // supplies the extension.
        return "JPEG_${timeStamp}_${entityName ?: ""}"
    }

    // Request codes for the image sources: 1 for the avatar, 2 for the banner
    private fun getRequestCodeFromSelectorPurpose(purpose: PhotoSelectorPurpose?) = when (purpose) {
        // Null falls to the else branch and gives -1. onActivityResult ignores a result carrying
        // -1, because it matches neither image branch.
        PhotoSelectorPurpose.Banner -> 2
        PhotoSelectorPurpose.Avatar -> 1
        else -> -1
    }

    private fun initViews() = with(binding) {
        root.applyPaddingByInsets()
        // A pending bio wins over the argument; if both are null, the field shows an empty string.
        bio.setText(viewModel.updatedProfileModel.value.bio ?: args.profile.bio.orEmpty())

        pickAvatar.setOnClick {
            // && binds tighter than ||. The Remove option is hidden when the argument has no
            // avatar and nothing is pending, or when the pending value is blank, which marks an
            // avatar already removed. For example, an argument URL with a pending "" hides the
            // option; a blank argument with a non-blank pending URL shows it.
            val isAvatarEmpty = args.profile.avatarUrl.isNullOrBlank() && viewModel.updatedProfileModel.value.avatarUrl == null ||
                    viewModel.updatedProfileModel.value.avatarUrl?.isBlank() == true
            openPhotoPicker(
                purpose = PhotoSelectorPurpose.Avatar,
                hideRemoveOption = isAvatarEmpty
            )
        }

        pickBanner.setOnClick {
            // Same rule as the avatar check, applied to the banner fields.
            val isBannerEmpty = args.profile.bannerUrl.isNullOrBlank() && viewModel.updatedProfileModel.value.bannerUrl == null ||
                    viewModel.updatedProfileModel.value.bannerUrl?.isBlank() == true
            openPhotoPicker(
                purpose = PhotoSelectorPurpose.Banner,
                hideRemoveOption = isBannerEmpty
            )
        }

        bioContainer.setOnClick {
            findNavController().navigate(
                ProfileEditorFragmentDirections.actionProfileInfoEditingFragmentToBioEditingFragment(
                    viewModel.updatedProfileModel.value.bio ?: args.profile.bio.orEmpty()
                )
            )
        }

        websiteContainer.setOnClick {
            findNavController().navigate(
                ProfileEditorFragmentDirections.actionProfileInfoEditingFragmentToWebsiteEditingFragment(
                    viewModel.updatedProfileModel.value.website ?: args.profile.website.orEmpty()
                )
            )
        }

        nameContainer.setOnClick {
            findNavController().navigate(
                ProfileEditorFragmentDirections.actionProfileEditorFragmentToProfileFullNameChangeFragment(
                    viewModel.updatedProfileModel.value.fullName ?: args.profile.fullName
                )
            )
        }

        // Unlike the other fields, the username editor is reached through a Uri built from a
        // string resource rather than a generated direction.
        usernameContainer.setOnClick {
            findNavController().navigate(
                Uri.parse(
                    getString(
                        R.string.change_nickname_fragment_uri,
                        viewModel.updatedProfileModel.value.username ?: args.profile.username
                    )
                )
            )
        }

        cancel.setOnClick { showCloseWarningDialog() }

        // applyChanges does not navigate here. The screen closes when isProfileChangeCompleted
        // later emits true.
        done.setOnClick { viewModel.applyChanges() }
    }

    /**
     * Observes results posted to the current back stack entry under three keys, each carrying a
     * purpose int. Each value is wrapped in Event, and contentIfNotHandled is used so a value
     * LiveData delivers again on re-observation is acted on only once. If there is no current
     * entry, nothing is observed.
     */
    private fun observeOptions() = findNavController().currentBackStackEntry?.savedStateHandle?.let {
        it.getLiveData<Event<Int>>("takePhoto")
            .observe(viewLifecycleOwner) { event ->
                requestPermission(event, Manifest.permission.CAMERA)
            }

        it.getLiveData<Event<Int>>("chooseFromGallery")
            .observe(viewLifecycleOwner) { event ->
                requestPermission(event, Manifest.permission.READ_EXTERNAL_STORAGE)
            }

        it.getLiveData<Event<Int>>("removePhoto")
            .observe(viewLifecycleOwner) { event -> event.contentIfNotHandled?.let { purposeValue ->
                val isBanner = purposeValue == PhotoSelectorPurpose.Banner.intValue
                val isAvatar = purposeValue == PhotoSelectorPurpose.Avatar.intValue
                when {
                    isBanner -> {
                        val message: String = getString(
                            R.string.are_you_sure_you_want_to_delete,
                            getString(R.string.banner_non_capitalized)
                        )
                        // The Remove action reaches the view model only from the positive button;
                        // dismissing the dialog leaves the image unchanged.
                        requireContext().showDialog(
                            title = message,
                            positiveText = getString(R.string.common_delete_button),
                            negativeText = getString(R.string.common_no_button),
                            positiveAction = { viewModel.saveProfileChanges(ProfileEditAction.Remove(ProfileEditType.Banner)) }
                        )
                    }
                    isAvatar -> {
                        val message: String = getString(
                            R.string.are_you_sure_you_want_to_delete,
                            getString(R.string.avatar_non_capitalized)
                        )
                        requireContext().showDialog(
                            title = message,
                            positiveText = getString(R.string.common_delete_button),
                            negativeText = getString(R.string.common_no_button),
                            positiveAction = { viewModel.saveProfileChanges(ProfileEditAction.Remove(ProfileEditType.Avatar)) }
                        )
                    }
                }
            } }
    }

    /**
     * Every collector runs in the view lifecycle scope, so collection stops with the view and
     * never touches the binding after it is gone.
     */
    private fun observeViewModel() {
        viewModel.updatedProfileModel.onEach { profileModel ->
            binding.bio.text = profileModel.bio ?: args.profile.bio.orEmpty()
            binding.website.text = profileModel.website ?: args.profile.website.orEmpty()
            binding.name.text = profileModel.fullName ?: args.profile.fullName
            binding.username.text = profileModel.username ?: args.profile.username

            // A null pending URL means the banner was not touched, so the argument is used. A
            // blank one clears the image.
            val currentBannerUrl = profileModel.bannerUrl ?: args.profile.bannerUrl
            if (currentBannerUrl.isNullOrBlank()) {
                // The loader is cancelled before clearing, so an in-flight load cannot fill the
                // view again afterwards.
                imageLoader.cancel(binding.banner)
                binding.banner.setImageResource(0)
            } else {
                imageLoader.load(
                    imageView = binding.banner,
                    uri = currentBannerUrl
                )
            }

            val currentAvatarUrl = profileModel.avatarUrl ?: args.profile.avatarUrl
            if (currentAvatarUrl.isNullOrBlank()) {
                imageLoader.cancel(binding.avatarImage)
                binding.avatarImage.setImageResource(0)
            } else {
                imageLoader.load(
                    imageView = binding.avatarImage,
                    uri = currentAvatarUrl
                )
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // The view model emits true after a successful save; popping returns to the previous
        // screen.
        viewModel.isProfileChangeCompleted.onEach { isCompleted ->
            if (isCompleted) findNavController().popBackStack()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.isLoading.onEach { isLoading ->
            binding.containerLoading.root.apply {
                if (isLoading) setVisible() else setGone()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Null marks "no error" and is filtered out.
        viewModel.error.filterNotNull()
            .onEach { error ->
                showError(error)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun openExternalSource(sourceIntent: Intent, requestCode: Int) {
        // The chooser wraps the source intent. The request code, 1 or 2, comes back unchanged in
        // onActivityResult.
        startActivityForResult(
            Intent.createChooser(
                sourceIntent,
                getString(R.string.select_picture)
            ),
            requestCode
        )
    }

    /**
     * Passes the purpose int and the hide flag to the prompt dialog. Its choice is expected back
     * through the keys observed in observeOptions.
     */
    private fun openPhotoPicker(purpose: PhotoSelectorPurpose, hideRemoveOption: Boolean) {
        findNavController().navigate(
            ProfileEditorFragmentDirections.actionProfileEditorFragmentToSelectPhotoPromptDialog(
                purpose.intValue,
                hideRemoveOption
            )
        )
    }

    private fun requestPermission(purposeEvent: Event<Int>, permissionString: String) {
        // The event is consumed here, so a repeated delivery does not open a second permission
        // request.
        purposeEvent.contentIfNotHandled?.let { requestCodeValue ->
            val purpose = convertValueToPurpose(requestCodeValue)
            // Stored before the request because the permission callbacks and onActivityResult read
            // the purpose from the view model, not from their arguments.
            viewModel.currentSelectorPurpose = purpose
            requestPermission(permissionString, getRequestCodeFromSelectorPurpose(purpose))
        }
    }

    private fun showCloseWarningDialog() {
        // With nothing pending, the screen closes without a prompt.
        if (viewModel.hasNoSavedChanges()) {
            findNavController().popBackStack()
            return
        }
        requireContext().showDialog(
            title = getString(R.string.are_you_sure_you_want_to_leave),
            message = getString(R.string.changes_wont_be_saved),
            positiveText = getString(R.string.exit),
            negativeText = getString(R.string.common_no_button),
            positiveAction = {
                viewModel.discardChanges()
                findNavController().popBackStack()
            }
        )
    }

    private fun showError(error: Throwable) {
        // Reports the error to the view model before the toast. The toast shows a generic message,
        // not the error's details.
        viewModel.onErrorWasShown()
        Toast.makeText(requireContext(), R.string.unknown_error, Toast.LENGTH_SHORT).show()
    }

    private fun showPermissionError() {
        Toast.makeText(requireContext(), R.string.need_permissions_warning, Toast.LENGTH_LONG).show()
    }

    private fun startCropActivity(
        options: UCrop.Options,
        sourceUri: Uri,
        photoSelectorPurpose: PhotoSelectorPurpose
    ) {
        val outputFileName: String
        val aspectRatio: Pair<Float, Float>

        // The avatar gets a 1:1 crop with a circular dimmed overlay. The banner gets 2.407:1, so a
        // crop 1000 px wide is about 415 px tall.
        if (photoSelectorPurpose == PhotoSelectorPurpose.Avatar) {
            options.setCircleDimmedLayer(true)
            outputFileName = createImageName("avatar.jpg")
            aspectRatio = 1f to 1f
        } else {
            outputFileName = createImageName("banner.jpg")
            aspectRatio = 2.407f to 1f
        }

        // The output goes to the app cache directory. UCrop returns to this fragment's
        // onActivityResult with REQUEST_CROP.
        UCrop.of(
            sourceUri,
            File(requireActivity().cacheDir, outputFileName).toUri()
        )
            .withOptions(options)
            .withAspectRatio(aspectRatio.first, aspectRatio.second)
            .start(requireContext(), this)
    }

    /**
     * The grant flags let the camera app read and write the FileProvider Uri passed as
     * EXTRA_OUTPUT.
     */
    private fun takePhotoIntent(): Intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        val photoFile: File? = try {
            createFileForImage()
        } catch (ex: IOException) {
            // If the file cannot be created, no EXTRA_OUTPUT is added and currentPhotoPath keeps
            // whatever it held before.
            null
        }
        photoFile?.also {
            val uri: Uri = FileProvider.getUriForFile(
                requireContext(),
                "com.priberio.android.fileprovider",
                it
            )
            // Kept because camera apps given EXTRA_OUTPUT commonly return no data Uri.
            // onActivityResult falls back to this stored value.
            viewModel.currentPhotoPath = uri
            putExtra(MediaStore.EXTRA_OUTPUT, uri)
        }
        putExtra(
            "android.intent.extra.screenOrientation",
            ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed activities end the flow; the stored purpose stays as it was.
        if (resultCode != Activity.RESULT_OK) return
        // A gallery result carries its Uri in data.data; a camera result usually does not, so the
        // stored capture Uri is used.
        val selectedUri = data?.data ?: viewModel.currentPhotoPath
        val uriIsBlank = selectedUri.toString().isBlank()

        val options = UCrop.Options().apply {
            setShowCropFrame(true)
        }
        when (requestCode) {
            // Codes 1 and 2 take the same path. The crop shape is chosen from the purpose stored
            // in the view model, not from the request code.
            1 -> {
                if (!uriIsBlank) {
                    val currentPurpose = viewModel.currentSelectorPurpose ?: return
                    startCropActivity(options, selectedUri, currentPurpose)
                }
            }
            2 -> {
                if (!uriIsBlank) {
                    val currentPurpose = viewModel.currentSelectorPurpose ?: return
                    startCropActivity(options, selectedUri, currentPurpose)
                }
            }
            UCrop.REQUEST_CROP -> {
                // Every missing piece returns silently: no data, no output Uri, or a null or blank
                // path.
                val croppedUri = UCrop.getOutput(data ?: return) ?: return
                val croppedPath = croppedUri.path ?: return
                if (croppedPath.isBlank()) return
                // The stored purpose decides which image the cropped file replaces. With no stored
                // purpose, nothing is saved.
                val photoEditType = when (viewModel.currentSelectorPurpose) {
                    PhotoSelectorPurpose.Avatar -> ProfileEditType.Avatar
                    PhotoSelectorPurpose.Banner -> ProfileEditType.Banner
                    null -> return
                }
                // Passes the cropped file's local path, not a Uri string, to the Change action.
                viewModel.saveProfileChanges(ProfileEditAction.Change(photoEditType, croppedPath))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views are set up before the collectors start, so the first emission fills views
        // whose listeners are already set.
        initViews()
        observeViewModel()
        observeOptions()
        // Tied to the fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed. Back then follows the same path as Cancel.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            showCloseWarningDialog()
        }
    }

    /**
     * If the permission is already granted, this goes straight to the source with the given code.
     * Otherwise it launches the matching launcher, whose callback rebuilds the code from the
     * stored purpose.
     */
    private fun requestPermission(
        permission: String,
        requestCode: Int
    ) {
        when (permission) {
            Manifest.permission.READ_EXTERNAL_STORAGE -> {
                if (ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    galleryPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                } else {
                    onReceivedGalleryPermissions(requestCode)
                }
            }
            Manifest.permission.CAMERA -> {
                if (ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.CAMERA
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    takePhotoPermissionLauncher.launch(Manifest.permission.CAMERA)
                } else {
                    onReceivedCameraPermissions(requestCode)
                }
            }
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Builds the capture intent, which also records currentPhotoPath, then opens it through the
     * chooser.
     */
    private fun onReceivedCameraPermissions(requestCode: Int) {
        val takePhotoIntent: Intent = takePhotoIntent()
        openExternalSource(takePhotoIntent, requestCode)
    }

    private fun onReceivedGalleryPermissions(requestCode: Int) {
        val chooseFromGalleryIntent: Intent = chooseImageIntent()
        openExternalSource(chooseFromGalleryIntent, requestCode)
    }
}
