/*
 * Records video from the camera through a GPU recorder with a live filter preview, or takes a
 * video picked from the gallery, and returns its file path and the chosen filter to the caller.
 * onCreate reads the duration limits in milliseconds, requests camera and audio permission, and
 * collects the view model's state flow, which switches the visible controls. The capture button
 * moves the view model from Initial to InProgress to Done through switchState. The collector
 * copies each state into currentState, which the click handlers then read. The recorder is built
 * in onResume or after permission is granted, and released in onPause, onDestroy and on a lens
 * switch.
 */
package com.priberio.android.liteeditor.video

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.drawable.AnimatedVectorDrawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.MotionEvent
import android.widget.SeekBar
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.daasuu.gpuv.camerarecorder.CameraRecordListener
import com.daasuu.gpuv.camerarecorder.GPUCameraRecorder
import com.daasuu.gpuv.camerarecorder.GPUCameraRecorderBuilder
import com.daasuu.gpuv.camerarecorder.LensFacing
import com.daasuu.gpuv.egl.filter.GlFilter
import com.daasuu.gpuv.egl.filter.GlLookUpTableFilter
import com.priberio.android.R
import com.priberio.android.databinding.GpuCameraActivityBinding
import com.priberio.android.liteeditor.filters.FiltersAdapter
import com.priberio.android.utils.filters.FilterModel
import com.priberio.android.utils.filters.availableFilters
import com.priberio.mobileeditor.ui.PreviewGlView
import com.priberio.core.extensions.setGone
import com.priberio.core.extensions.setInvisible
import com.priberio.core.extensions.setOnClick
import com.priberio.core.extensions.setVisible
import com.priberio.core.extensions.showDialog
import com.priberio.core.images.ImageLoader

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class GpuCameraActivity : Hilt_GpuCameraActivity() {
    companion object {
        /**
         * These codes never reach the system; they only pick a branch in onReceivePermissionCode.
         */
        private const val ACTIVITY_REQUEST_CODE_CAMERA = 0
        private const val ACTIVITY_REQUEST_CODE_GALLERY = 1

        /**
         * Both duration extras are in milliseconds: the countdown, MediaMetadataRetriever's
         * duration and constraintText all treat them that way.
         */
        private const val INTENT_KEY_MIN_DURATION = "min_duration"
        private const val INTENT_KEY_MAX_DURATION = "max_duration"

        /**
         * Keys of the result Intent built in notifyGetUri.
         */
        const val INTENT_KEY_FILEPATH = "file"
        const val INTENT_KEY_SELECTED_FILTER = "filter"

        fun createIntent(context: Context, minDuration: Int, maxDuration: Int) =
            Intent(context, GpuCameraActivity::class.java).apply {
                putExtra(INTENT_KEY_MIN_DURATION, minDuration)
                putExtra(INTENT_KEY_MAX_DURATION, maxDuration)
            }

        /** Creates a timestamped file in the app's file directory */
        private fun createFile(context: Context, extension: String): File {
            // The pattern goes down to milliseconds, and the name is fixed the first time
            // outputDirectory is read, so it stays the same for the life of the activity.
            val sdf = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSS", Locale.US)
            return File(context.filesDir, "VID_" + sdf.format(Date()) + "." + extension)
        }
    }

    /**
     * A result without a data Uri, such as a cancelled picker, returns silently. Otherwise the
     * video must pass checkDuration before it is copied and returned.
     */
    private val activityForResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val data = result.data?.data ?: return@registerForActivityResult
            if (checkDuration(data))
                handleReceivedData(data)
            else
                Toast.makeText(this@GpuCameraActivity, constraintText(), Toast.LENGTH_SHORT).show()
        }

    /**
     * A single denied permission shows the error panel and stops before camera setup. If the map
     * comes back empty, no check fails and the camera branch runs.
     */
    private val requestCameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            permissions.values.forEach { value ->
                if (value.not()) {
                    initPermissionErrorViews()
                    showPermissionError()
                    return@registerForActivityResult
                }
            }

            onReceivePermissionCode(ACTIVITY_REQUEST_CODE_CAMERA)
        }

    private val requestGalleryPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted.not()) {
                initPermissionErrorViews()
                showPermissionError()
                return@registerForActivityResult
            }

            onReceivePermissionCode(ACTIVITY_REQUEST_CODE_GALLERY)
        }

    /**
     * Thread-unsafe lazy is enough because the binding is only touched from main-thread callbacks.
     */
    private val binding: GpuCameraActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        GpuCameraActivityBinding.inflate(layoutInflater)
    }

    /**
     * The provider keeps one view model across configuration changes, so the state and the saved
     * filter outlive the activity instance.
     */
    private val viewModel: VideoManagingViewModel by lazy {
        ViewModelProvider(this).get(VideoManagingViewModel::class.java)
    }

    /**
     * Holds the single mp4 File that every recording in this instance writes to, so a reshoot
     * overwrites the previous take.
     */
    private val outputDirectory: File by lazy { createFile(this, "mp4") }

    /**
     * Replaced by setUpCameraView each time the recorder is built, and set to null by
     * releaseCamera.
     */
    private var sampleGLView: PreviewGlView? = null
    /**
     * Null means no live recorder. onResume and the permission callback check this so they don't
     * build a second one.
     */
    var gpuCameraRecorder: GPUCameraRecorder? = null
    private var lensFacing = LensFacing.BACK
    private var cameraWidth = 720
    private var cameraHeight = 1280
    private var videoWidth = 720
    private var videoHeight = 1280
    /**
     * Set by the switch-camera button so that onCameraThreadFinish rebuilds the recorder with the
     * new lens.
     */
    private var toggleClick = false

    /**
     * Read by the click handlers and back handling. It changes only when the state-flow collector
     * runs, not directly at switchState.
     */
    private var currentState: RecordingState = RecordingState.Initial

    /**
     * Milliseconds since recording started, updated on each countdown tick and compared against
     * minDuration when stopping.
     */
    private var recordingTime: Int = 0
    /**
     * Without the extra the limit is Int.MAX_VALUE ms, about 24.8 days, so in practice the
     * countdown never finishes on its own.
     */
    private var maxDuration: Int = Int.MAX_VALUE
    private var minDuration: Int = 0

    private var countDownTimer: CountDownTimer? = null
    private var filtersAdapter: FiltersAdapter? = null

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * unpackArgs must come before initViews, because initViews copies minDuration and maxDuration
     * into the progress indicator.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        unpackArgs()
        setContentView(binding.root)

        initViews()

        subscribeOnViewModel()
    }

    /**
     * Both collectors run in lifecycleScope and stop when the activity is destroyed.
     */
    private fun subscribeOnViewModel() {
        viewModel.currentStateFlow.onEach { recordingState ->
            currentState = recordingState
            // States not listed here fall through with no view change.
            when {
                recordingState == RecordingState.Done -> initViewsForDoneState()
                recordingState == RecordingState.InProgress -> initViewsForInProgressState()
                recordingState == RecordingState.Initial -> initViewsForInitialState()
                recordingState == RecordingState.FilterSelection -> configureForFiltersSelection()
            }
        }.launchIn(lifecycleScope)

        viewModel.savedFilter.onEach { filterModel ->
            filtersAdapter?.updateModel(filterModel)
        }.launchIn(lifecycleScope)
    }

    /**
     * Builds the recorder only when both permissions are already held. On first launch the
     * permission callback does this instead.
     */
    override fun onResume() {
        super.onResume()
        restoreSavedFilter()
        if (gpuCameraRecorder == null && hasCameraPermissions()) {
            setUpCamera()
        }
    }

    /**
     * Releasing here frees the camera whenever the activity leaves the foreground, and stops any
     * recording under way.
     */
    override fun onPause() {
        super.onPause()
        releaseCamera()
    }

    /**
     * Both CAMERA and RECORD_AUDIO are required, because recordings carry sound.
     */
    private fun hasCameraPermissions() =
        ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

    private fun unpackArgs() {
        val intent = this.intent
        // A missing extra leaves the field's default in place.
        minDuration = intent.getIntExtra(INTENT_KEY_MIN_DURATION, minDuration)
        maxDuration = intent.getIntExtra(INTENT_KEY_MAX_DURATION, maxDuration)
    }

    override fun onDestroy() {
        super.onDestroy()
        stopCountdown()
        releaseCamera()
    }

    private fun initViews() {
        // Runs on every onCreate. If permission is already granted, the callback sees all values
        // true and goes on to camera setup.
        requestCameraPermissionLauncher.launch(
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
            )
        )

        // Clicks do nothing in Done. In Initial they start recording, and in InProgress they stop
        // it once the minimum is reached.
        binding.captureButton.setOnClickListener {
            if (currentState == RecordingState.Done) return@setOnClickListener

            if (currentState == RecordingState.InProgress) {
                // For example, with minDuration 2000 and recordingTime 1500 the dialog appears and
                // recording continues.
                if (recordingTime < minDuration) {
                    showError(ErrorCause.TooShort)
                    return@setOnClickListener
                }

                gpuCameraRecorder?.stop()
                viewModel.switchState(RecordingState.Done)
                stopCountdown()
                binding.filterList.setVisible()
            } else if (currentState == RecordingState.Initial) {
                // Recording always writes to the same outputDirectory path.
                gpuCameraRecorder?.start(outputDirectory.path)
                startCountdown()
                viewModel.switchState(RecordingState.InProgress)
                binding.filterList.setGone()
            }
        }

        binding.flashlightButton.setOnClickListener {
            if (gpuCameraRecorder?.isFlashSupport == true) {
                gpuCameraRecorder?.switchFlashMode()
                gpuCameraRecorder?.changeAutoFocus()
            }
        }
        // releaseCamera stops the recorder. toggleClick then makes onCameraThreadFinish call
        // setUpCamera with the flipped lensFacing.
        binding.switchCamerasButton.setOnClickListener {
            releaseCamera()
            lensFacing =
                if (lensFacing == LensFacing.BACK) LensFacing.FRONT else LensFacing.BACK
            toggleClick = true
        }

        val filters = availableFilters
        binding.filterList.layoutManager = LinearLayoutManager(this)
            .apply { orientation = LinearLayoutManager.HORIZONTAL }
        // The adapter calls handleFilterSelection's lambda with the tapped FilterModel.
        filtersAdapter = FiltersAdapter(this, imageLoader, handleFilterSelection())
            .apply { setFilters(filters) }
        binding.filterList.adapter = filtersAdapter

        // Inside filter selection, back closes the panel. Otherwise it finishes the activity
        // without a result.
        binding.backButton.setOnClick {
            if (currentState != RecordingState.FilterSelection) {
                finish()
                return@setOnClick
            }
            hideFilters()
        }
        binding.galleryButton.setOnClick {
            requestFilesPermission()
        }
        binding.filtersButton.setOnClick {
            showFilters()
        }
        binding.filterSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The intensity is stored in the view model whether the change came from the user
                // or from code.
                viewModel.setFilterModelIntensity(progress)

                // Integer math, for example width 500, thumbOffset 20, max 100, progress 50: (500
                // − 40) × 50 / 100 = 230. The label then sits at seekBar.x + 230 + 10.
                val offset = (seekBar.width - seekBar.thumbOffset * 2  ) * progress / seekBar.max
                binding.filterIntensityLabel.text = progress.toString()
                binding.filterIntensityLabel.x =
                    seekBar.x + offset + seekBar.thumbOffset / 2
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // Shows the minimum mark as secondary progress before any recording starts.
        binding.progressIndicator
            .apply {
                max = maxDuration
                secondaryProgress = minDuration
            }
    }

    /**
     * A model without a bitmap resets the recorder to a plain GlFilter and hides the intensity
     * controls. A bitmap becomes a lookup-table filter. Either way the view model keeps the
     * GlFilter.
     */
    private fun handleFilterSelection(): (FilterModel) -> Unit = {
        viewModel.setFilterModel(it)
        if (it.filterBitmapResId == null) {
            binding.filterSeekBar.setInvisible()
            binding.filterIntensityLabel.setInvisible()
            gpuCameraRecorder?.setFilter(GlFilter())
        } else {
            binding.filterSeekBar.setVisible()
            binding.filterIntensityLabel.setVisible()
        }
        val bitmap = it.filterBitmapResId?.let { id -> BitmapFactory.decodeResource(resources, id) }
        val filter =  bitmap?.let { it1 -> GlLookUpTableFilter(it1) } ?: GlFilter()

        if (bitmap != null) {
            gpuCameraRecorder?.setFilter(filter)
        }
        viewModel.setGlFilter(filter)
        binding.filterSeekBar.progress= it.intensity ?: 100
    }

    /**
     * With nothing saved, id 0 is marked as checked and the intensity controls are hidden.
     */
    private fun restoreSavedFilter() {
        val savedFilter = viewModel.savedFilter.value
        filtersAdapter?.setChecked(savedFilter?.id ?: 0)
        if (savedFilter?.filterBitmapResId == null) {
            binding.filterSeekBar.setInvisible()
            binding.filterIntensityLabel.setInvisible()
        }
    }

    private fun showFilters() {
        viewModel.switchState(RecordingState.FilterSelection)
        binding.filtersContainer.setVisible()
        restoreSavedFilter()
    }

    private fun configureForFiltersSelection() {
        binding.flashlightButton.setGone()
        binding.switchCamerasButton.setGone()
    }

    private fun hideFilters() {
        binding.filtersContainer.setGone()
        // The view model returns to the state that held before filter selection. The collector
        // then redraws that state's views.
        viewModel.restorePreviousState()
        binding.flashlightButton.setVisible()
        binding.switchCamerasButton.setVisible()
    }

    override fun onBackPressed() {
        // Mirrors the back button: inside filter selection back only closes the panel.
        if (currentState != RecordingState.FilterSelection) {
            super.onBackPressed()
            return
        }

        hideFilters()
    }

    private fun startCountdown() {
        binding.progressIndicator
            .apply {
                max = maxDuration
                secondaryProgress = minDuration
            }

        // Ticks every 32 ms. For example, with maxDuration 15000 and 12000 ms left, recordingTime
        // is 3000 and so is the progress.
        countDownTimer = object : CountDownTimer(maxDuration.toLong(), 32L) {
            override fun onTick(millisUntilFinished: Long) {
                recordingTime = (maxDuration - millisUntilFinished).toInt()
                binding.progressIndicator.progress = recordingTime
            }

            // Reaching the maximum stops the recorder and moves to Done without a capture click.
            override fun onFinish() {
                gpuCameraRecorder?.stop()
                viewModel.switchState(RecordingState.Done)
            }

        }.apply {
            start()
        }
    }

    private fun stopCountdown() {
        // Safe to call before any countdown, since a null timer is skipped.
        countDownTimer?.cancel()
    }

    /**
     * Listeners are assigned again each time Done is entered. Reshoot goes back to Initial, and
     * done returns the recorded file.
     */
    private fun initViewsForDoneState() {
        binding.backButton.setVisible()
        binding.progressIndicator.setGone()
        binding.filtersButton.setVisible()
        binding.captureButton.setInvisible()
        binding.galleryButton.setGone()
        binding.reshootButton
            .apply {
                setVisible()
                setOnClick {
                    viewModel.switchState(RecordingState.Initial)
                }
            }

        binding.doneButton
            .apply {
                setVisible()
                setOnClick {
                    handleReceivedData()
                }
            }
    }

    private fun handleReceivedData() {
        notifyGetUri(outputDirectory.absolutePath)
    }

    private fun initViewsForInProgressState() {
        binding.backButton.setGone()
        binding.filtersButton.setGone()
        binding.galleryButton.setGone()
        binding.flashlightButton.setGone()
        binding.switchCamerasButton.setGone()

        // The cast requires the capture_button_anim resource to inflate as an
        // AnimatedVectorDrawable.
        binding.captureButton.setImageResource(R.drawable.capture_button_anim)
        (binding.captureButton.drawable as AnimatedVectorDrawable).start()
    }

    private fun initViewsForInitialState() {
        binding.captureButton.setVisible()
        binding.galleryButton.setVisible()
        binding.filtersButton.setVisible()
        binding.flashlightButton.setVisible()
        binding.switchCamerasButton.setVisible()

        binding.reshootButton.setGone()
        binding.doneButton.setGone()
        binding.progressIndicator.setVisible()
        binding.progressIndicator.progress = 0
        binding.captureButton.setImageResource(R.drawable.ic_capture_button_idle)
    }

    private fun initPermissionErrorViews() {
        // Close finishes the activity. The settings button opens this app's details screen so
        // permissions can be granted by hand.
        binding.permissionDenied.close.setOnClick { finish() }

        binding.permissionDenied.toSettings.setOnClick {
            startActivity(Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", packageName, null)
            })
        }
    }

    private fun showPermissionError() {
        binding.permissionDenied.root.setVisible()
    }

    /**
     * The gallery code opens the picker. The camera code hides the error panel and builds the
     * recorder only if none exists.
     */
    private fun onReceivePermissionCode(requestCode: Int) {
        when (requestCode) {
            ACTIVITY_REQUEST_CODE_GALLERY -> openGallery()
            ACTIVITY_REQUEST_CODE_CAMERA -> {
                binding.permissionDenied.root.setGone()
                if (gpuCameraRecorder == null) setUpCamera()
            }
        }
    }

    private fun requestFilesPermission() {
        // When already granted, the picker opens without a prompt.
        val isGranted =
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        if (isGranted.not())
            requestGalleryPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        else onReceivePermissionCode(ACTIVITY_REQUEST_CODE_GALLERY)
    }

    private fun openGallery() {
        val chooseVideoIntent = galleryIntent
        openExternalSource(chooseVideoIntent)
    }

    /**
     * Each read builds a fresh ACTION_OPEN_DOCUMENT Intent limited to video/mp4.
     */
    private val galleryIntent: Intent
        get() {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/mp4")
            intent.putExtra("return-data", true)
            return intent
        }

    private fun notifyGetUri(uriString: String) {
        val normalizedUriString = if (uriString.trim().startsWith("file://", ignoreCase = true)) {
            uriString.replaceFirst("file://", "", ignoreCase = false)
        } else {
            uriString
        }
        val intent = Intent().apply {
            putExtra(INTENT_KEY_FILEPATH, normalizedUriString)
            // The saved filter goes back along with the path, and it may be null when none was
            // chosen.
            putExtra(INTENT_KEY_SELECTED_FILTER, viewModel.savedFilter.value)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Every caller runs on the main thread, so runOnUiThread in setUpCameraView runs at once, and
     * sampleGLView is set before the builder reads it.
     */
    private fun setUpCamera() {
        setUpCameraView()
        gpuCameraRecorder = GPUCameraRecorderBuilder(this, sampleGLView)
            .recordNoFilter(true)
            .cameraRecordListener(object : CameraRecordListener {
                // Listener work that touches views is posted with runOnUiThread.
                override fun onGetFlashSupport(flashSupport: Boolean) {
                    runOnUiThread { binding.flashlightButton.isEnabled = flashSupport }
                }

                override fun onRecordComplete() {

                }

                override fun onRecordStart() {
                    runOnUiThread {
                        binding.filterList.setGone()
                    }
                }

                override fun onError(exception: Exception) {
                    Log.e("GPUCameraRecorder", exception.toString())
                }

                // A rebuild happens only after a lens switch. Clearing the flag keeps an ordinary
                // release from onPause from reopening the camera.
                override fun onCameraThreadFinish() {
                    if (toggleClick) {
                        runOnUiThread { setUpCamera() }
                    }
                    toggleClick = false
                }

                override fun onVideoFileReady() {

                }
            })
            .videoSize(videoWidth, videoHeight)
            .cameraSize(cameraWidth, cameraHeight)
            .lensFacing(lensFacing)
            .build()
    }

    /**
     * Each call clears the container and adds a new preview view. Touches are passed as focus
     * points in view coordinates, and a null event falls back to 0.5, 0.5.
     */
    private fun setUpCameraView() {
        runOnUiThread {
            binding.wrapView.removeAllViews()
            sampleGLView = null
            sampleGLView =
                PreviewGlView(applicationContext)
            sampleGLView?.setTouchListener(object : PreviewGlView.TouchListener {
                override fun onTouch(event: MotionEvent?, width: Int, height: Int) {
                    // null check
                    gpuCameraRecorder ?: return
                    gpuCameraRecorder?.changeManualFocusPoint(
                        event?.x ?: 0.5f,
                        event?.y ?: 0.5f,
                        width,
                        height
                    )
                }

            })
            binding.wrapView.addView(sampleGLView)
        }
    }

    /**
     * A second call does nothing, because the recorder and view are already null. It is called
     * from onPause, onDestroy and the lens switch.
     */
    private fun releaseCamera() {
        sampleGLView?.onPause()

        if (gpuCameraRecorder != null) {
            gpuCameraRecorder?.stop()
            gpuCameraRecorder?.release()
            gpuCameraRecorder = null
        }

        if (sampleGLView != null) {
            binding.wrapView.removeView(sampleGLView)
            sampleGLView = null
        }
    }

    /**
     * The copy runs on the IO dispatcher. A null result from convertUriToFile becomes a null path,
     * which the caller reports as an error.
     */
    private suspend fun copyFile(uri: Uri, name: String, addition: String): String? =
        withContext(Dispatchers.IO) {
            val outputFile = convertUriToFile(this@GpuCameraActivity, uri, name, addition)
            outputFile?.path
        }

    /**
     * Routes every external pick through activityForResultLauncher, so its duration check and copy
     * apply.
     */
    private fun startActivityForResult(intent: Intent) {
        activityForResultLauncher.launch(intent)
    }

    private fun openExternalSource(intent: Intent) {
        startActivityForResult(intent)
    }

    private fun showError(errorCause: ErrorCause) {
        when (errorCause) {
            ErrorCause.TooShort -> {
                showDialog(title = getString(R.string.camera_this_video_is_too_short_title),
                    message = getString(R.string.camera_the_video_must_be_longer_than_2_seconds_text),
                    positiveText = getString(R.string.common_ok_button))
            }
            ErrorCause.Unknown -> {
                Toast.makeText(this, R.string.error_check_connection, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Converts milliseconds to whole seconds by truncation, for example 2500 → "2". The default
     * maximum Int.MAX_VALUE shows as 2147483.
     */
    private fun constraintText() : String {
        return getString(
            R.string.video_duration_constraint,
            TimeUnit.MILLISECONDS.toSeconds(minDuration.toLong()).toString(),
            TimeUnit.MILLISECONDS.toSeconds(maxDuration.toLong()).toString()
        )
    }

    private fun handleReceivedData(contentUri: Uri) {
        // launchWhenResumed waits until the activity is resumed before copying, so the result and
        // finish happen in the foreground.
        lifecycleScope.launchWhenResumed {
            val videoFileName: String = generateRandomName()
            val copyFile = copyFile(contentUri, videoFileName, "mp4")
            if (copyFile == null) {
                showError(ErrorCause.Unknown)
                return@launchWhenResumed
            }
            notifyGetUri(copyFile)
        }
    }

    /**
     * A UUID plus Date.toString, with spaces, plus signs and colons turned into underscores so the
     * name fits a file name.
     */
    private fun generateRandomName(): String {
        return UUID.randomUUID().toString() + Date(System.currentTimeMillis()).toString()
            .replace(" ", "_").replace("+", "_").replace(":", "_")
    }

    private fun checkDuration(uri: Uri): Boolean {
        val min = minDuration
        val max = maxDuration

        // The range is inclusive on both ends. A missing duration counts as 0, which passes only
        // when minDuration is 0. Any exception rejects the video, and the retriever is always
        // released.
        return MediaMetadataRetriever().let {
            try {
                it.setDataSource(this, uri)
                val duration =
                    it.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
                duration in min..max

            } catch (e: Exception) {
                false
            } finally {
                it.release()
            }
        }
    }
}
