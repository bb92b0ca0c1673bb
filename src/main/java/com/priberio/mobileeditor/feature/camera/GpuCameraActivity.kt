/*
 * Records a video through a GPU camera preview with live lookup-table filters, or imports one from
 * the system document picker, and returns a file path plus the chosen filter as the activity
 * result. Camera and microphone permission is requested on creation; once it is granted,
 * setUpCamera builds a PreviewGlView and a GPUCameraRecorder, which onPause tears down and
 * onResume rebuilds. The capture button drives a state machine held in VideoManagingViewModel, and
 * the activity copies each emitted state into currentState and reshapes its views to match. A
 * CountDownTimer measures recording time against the min and max durations from the intent, and
 * imported videos are checked against the same bounds before they are copied into app storage.
 */
package com.priberio.mobileeditor.feature.camera

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.drawable.AnimatedVectorDrawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.MotionEvent
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daasuu.gpuv.camerarecorder.CameraRecordListener
import com.daasuu.gpuv.camerarecorder.GPUCameraRecorder
import com.daasuu.gpuv.camerarecorder.GPUCameraRecorderBuilder
import com.daasuu.gpuv.camerarecorder.LensFacing
import com.daasuu.gpuv.egl.filter.GlFilter
import com.daasuu.gpuv.egl.filter.GlLookUpTableFilter
import com.priberio.core.extensions.setGone
import com.priberio.core.extensions.setInvisible
import com.priberio.core.extensions.setOnClick
import com.priberio.core.extensions.setVisible
import com.priberio.core.extensions.showDialog
import com.priberio.core.images.ImageLoader
import com.priberio.mobileeditor.R
import com.priberio.mobileeditor.databinding.GpuCameraActivityBinding
import com.priberio.mobileeditor.feature.filters.AndroidFilterModel
import com.priberio.mobileeditor.feature.filters.LegacyFiltersAdapter
import com.priberio.mobileeditor.ui.PreviewGlView
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class GpuCameraActivity : Hilt_GpuCameraActivity() {

    /**
     * Renaming the generated getter avoids a JVM signature clash with the private getBinding()
     * function below. NONE skips locking, which holds because the binding is only read from the
     * main thread.
     */
    @get:JvmName("lazyBinding")
    private val binding by lazy(LazyThreadSafetyMode.NONE) { GpuCameraActivityBinding.inflate(layoutInflater) }
    private val viewModel by lazy { ViewModelProvider(this).get(VideoManagingViewModel::class.java) }
    /**
     * A single output file, named the first time it is read, so every recording and reshoot in
     * this activity instance writes to the same VID_<timestamp>.mp4 in filesDir.
     */
    private val outputDirectory by lazy { createFile(this, FILE_EXTENSION) }

    /**
     * Durations are in milliseconds. recordingTime is the elapsed time written by the countdown
     * ticks. The defaults 0 and Int.MAX_VALUE apply when the intent carries no bounds.
     */
    private var recordingTime = 0
    private var minDuration = 0
    private var maxDuration = Int.MAX_VALUE

    private var gpuCameraRecorder: GPUCameraRecorder? = null
    private var sampleGLView: PreviewGlView? = null
    private var countDownTimer: CountDownTimer? = null
    private var filtersAdapter: LegacyFiltersAdapter? = null

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Read by setUpCamera each time the recorder is built and flipped by the switch-cameras
     * button.
     */
    private var lensFacing = LensFacing.BACK

    private val cameraWidth = 720
    private val cameraHeight = 1280

    private val videoWidth = 720
    private val videoHeight = 1280

    /**
     * Set when the camera is released for a lens switch, so that onCameraThreadFinish knows to
     * build it again.
     */
    private var toggleClick = false

    /**
     * Local copy of the last state emitted by the view model, read synchronously by click handlers
     * and onBackPressed.
     */
    private var currentState : RecordingState = RecordingState.Initial

    /**
     * The result counts as granted only if every requested permission was granted. On denial the
     * permission-denied overlay is wired up and shown instead of the camera.
     */
    private val requestCameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            var granted = true
            permissions.values.forEach {
                if(!it) {
                    granted = false
                    // return@forEach only skips to the next entry, so the loop still visits every
                    // value; the outcome is the same because granted never turns back to true.
                    return@forEach
                }
            }
            if(!granted){
                initPermissionErrorViews()
                showPermissionError()
            } else{
                onReceivePermissionCode(ACTIVITY_REQUEST_CODE_CAMERA)
            }
        }

    private val requestGalleryPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (!isGranted){
            initPermissionErrorViews()
            showPermissionError()
        }
        else{
            onReceivePermissionCode(ACTIVITY_REQUEST_CODE_GALLERY)
        }
    }

    /**
     * A result with no data URI, such as a cancelled picker, is ignored. Otherwise the picked
     * video must pass the duration check before it is copied.
     */
    private val activityForResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data?.data ?: return@registerForActivityResult

        if (!checkDuration(data)){
            Toast.makeText(this, constraintText(), Toast.LENGTH_SHORT).show()
            return@registerForActivityResult
        }

        handleReceivedData(data)
    }

    private fun openExternalSource(intent: Intent) = startActivityForResult(intent)

    private fun startActivityForResult(intent: Intent) {
        activityForResultLauncher.launch(intent)
    }

    /**
     * Reads the container duration in milliseconds, treating a missing value as 0. Any exception
     * leaves the result false, and the retriever is released in every case. Example: with bounds
     * 3000..60000, a 2500 ms clip fails and a 3000 ms clip passes.
     */
    private fun checkDuration(uri: Uri): Boolean{
        val min = minDuration
        val max = maxDuration

        var validDuration = false
        MediaMetadataRetriever().apply {
            try {
                setDataSource(this@GpuCameraActivity, uri)
                val duration = extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0
                validDuration = min <= duration && duration <= max
            }catch (e: Exception) {
            }
            finally {
                release()
            }
        }

        return validDuration
    }

    /**
     * Integer division truncates to whole seconds, so a 2500 ms minimum is shown as 2.
     */
    private fun constraintText(): String{
        val min = minDuration / 1000L
        val max = maxDuration / 1000L
        return getString(R.string.video_duration_constraint, min.toString(), max.toString())
    }

    /**
     * An absent extra keeps the current default rather than resetting to 0.
     */
    private fun unpackArgs() {
        minDuration = intent.getIntExtra(INTENT_KEY_MIN_DURATION, minDuration)
        maxDuration = intent.getIntExtra(INTENT_KEY_MAX_DURATION, maxDuration)
    }

    /**
     * While filters are open, back closes the panel instead of leaving the activity.
     */
    override fun onBackPressed() {
        if (currentState != RecordingState.FilterSelection) {
            super.onBackPressed()
        }
        else {
            hideFilters()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initViews, which copies minDuration and maxDuration into the progress
        // indicator.
        unpackArgs()
        setContentView(getBinding().root)

        initViews()
        subscribeOnViewModel()
    }

    private fun initViews() = with(getBinding()) {
        // Asked on every creation; the camera is only built from the permission callback or from
        // onResume once both permissions are granted.
        requestCameraPermissionLauncher.launch(arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO))


        // Done and FilterSelection clicks do nothing here; Done is left through the reshoot and
        // done buttons.
        captureButton.setOnClickListener {
            val state = currentState
            if (state == RecordingState.Done) {

            }
            else if (state == RecordingState.InProgress) {
                // recordingTime advances in roughly 32 ms ticks, so a stop just after minDuration
                // may still read as too short.
                if (recordingTime < minDuration) {
                    showError(ErrorCause.TooShort)
                    return@setOnClickListener
                }
                gpuCameraRecorder?.stop()
                viewModel.switchState(RecordingState.Done)
                stopCountdown()

                filterList.setVisible()
            }
            else if (state == RecordingState.Initial) {
                // The recorder starts before the state switch, and the InProgress views are
                // applied when the flow emits the new state.
                gpuCameraRecorder?.start(outputDirectory.path)

                startCountdown()
                viewModel.switchState(RecordingState.InProgress)

                filterList.setGone()
            }
            else if (state == RecordingState.FilterSelection) {
            }
        }
        flashlightButton.setOnClickListener {
            val recorder = gpuCameraRecorder ?: return@setOnClickListener
            if (!recorder.isFlashSupport()) {
                return@setOnClickListener
            }
            // Flash mode is toggled and focus is re-triggered in the same click.
            recorder.switchFlashMode()
            recorder.changeAutoFocus()
        }

        // The camera is not rebuilt here; releasing it ends the camera thread, and
        // onCameraThreadFinish rebuilds it with the flipped lens because toggleClick is set.
        switchCamerasButton.setOnClickListener {
            releaseCamera()
            lensFacing = if (lensFacing == LensFacing.BACK) LensFacing.FRONT else LensFacing.BACK
            toggleClick = true
        }
        val availableFilters = com.priberio.mobileeditor.feature.filters.availableFilters

        filterList.layoutManager = LinearLayoutManager(this@GpuCameraActivity).apply {
            orientation = RecyclerView.HORIZONTAL
        }

        // Tapping a filter in the list calls the lambda from handleFilterSelection.
        filtersAdapter = LegacyFiltersAdapter(this@GpuCameraActivity, imageLoader, handleFilterSelection()).apply {
            setFilters(availableFilters)
        }

        filterList.adapter = filtersAdapter

        // The same rule as onBackPressed: close the filter panel first, otherwise leave.
        backButton.setOnClick {
            when (currentState) {
                RecordingState.FilterSelection -> {
                    hideFilters()
                }
                else -> {
                    finish()
                }
            }

        }
        galleryButton.setOnClick {
            requestFilesPermission()
        }

        filtersButton.setOnClick {
            showFilters()
        }

        filterSeekBar.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                viewModel.setFilterModelIntensity(progress)
                // Keep the intensity label above the seek bar thumb
                val delta = (seekBar.width - 2 * seekBar.thumbOffset) * progress / seekBar.max
                filterIntensityLabel.text = progress.toString()
                // Integer arithmetic example: width 500, thumbOffset 20, max 100, progress 50
                // gives delta (500 - 40) * 50 / 100 = 230, so the label sits at seekBar.x + 230 +
                // 10.
                filterIntensityLabel.x = seekBar.x + delta + seekBar.thumbOffset / 2
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })
        // Secondary progress marks the minimum length on the same bar that fills up to the
        // maximum.
        progressIndicator.max = maxDuration
        progressIndicator.secondaryProgress = minDuration
    }

    /**
     * Reset used on first emission and after reshoot; the progress bar starts from zero again.
     */
    private fun initViewsForInitialState() = with(getBinding()) {
        captureButton.setVisible()
        galleryButton.setVisible()
        filtersButton.setVisible()
        flashlightButton.setVisible()
        switchCamerasButton.setVisible()

        reshootButton.setGone()
        doneButton.setGone()
        progressIndicator.setVisible()

        progressIndicator.progress = 0
        captureButton.setImageResource(R.drawable.ic_capture_button_idle)
    }

    private fun initViewsForInProgressState() = with(getBinding()) {
        backButton.setGone()
        filtersButton.setGone()
        galleryButton.setGone()
        flashlightButton.setGone()
        switchCamerasButton.setGone()

        // The drawable is swapped first so that the cast picks up the animated resource before it
        // is started.
        captureButton.setImageResource(R.drawable.capture_button_anim)
        (captureButton.drawable as? AnimatedVectorDrawable)?.start()
    }

    /**
     * The listeners are set again each time Done is emitted. Reshoot returns to Initial, and the
     * next recording overwrites the same output file.
     */
    private fun initViewsForDoneState() = with(getBinding()) {
        backButton.setVisible()
        progressIndicator.setGone()
        filtersButton.setVisible()

        captureButton.setInvisible()
        galleryButton.setGone()
        reshootButton.setVisible()
        reshootButton.setOnClick {
            viewModel.switchState(RecordingState.Initial)
        }


        doneButton.setVisible()
        doneButton.setOnClick {
            handleReceivedData()
        }

    }

    /**
     * setUpCameraView runs immediately when called on the main thread, which holds for all callers
     * here, so sampleGLView is already the new view when the builder reads it.
     */
    private fun setUpCamera() {
        setUpCameraView()

        gpuCameraRecorder = GPUCameraRecorderBuilder(this, sampleGLView)
                .recordNoFilter(true)
                .cameraRecordListener(object : CameraRecordListener {
                    // Recorder callbacks are not assumed to arrive on the main thread, so view
                    // changes go through runOnUiThread.
                    override fun onGetFlashSupport(flashSupport: Boolean) {
                        runOnUiThread {
                            getBinding().flashlightButton.isEnabled = flashSupport
                        }
                    }

                    override fun onRecordComplete() {
                    }

                    override fun onRecordStart() {
                        runOnUiThread {
                            getBinding().filterList.setGone()
                        }
                    }

                    override fun onError(exception: Exception) {
                        Log.e("GPUCameraRecorder", exception.toString())
                    }

                    override fun onCameraThreadFinish() {
                        // After a lens switch the camera is set up again with the new lens
                        if (toggleClick) {
                            runOnUiThread {
                                setUpCamera()
                            }
                        }
                        // Cleared after each thread finish, so a lens switch causes exactly one
                        // rebuild.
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
     * Only these two buttons change for filter selection; the other views keep the layout of the
     * state that was active before, and hideFilters shows them again.
     */
    private fun configureForFiltersSelection() {
        getBinding().flashlightButton.setGone()
        getBinding().switchCamerasButton.setGone()
    }

    /**
     * Asks for storage permission only when it is missing; otherwise the picker opens directly
     * through the same gallery code path.
     */
    private fun requestFilesPermission() {
        if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            requestGalleryPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            onReceivePermissionCode(ACTIVITY_REQUEST_CODE_GALLERY)
        }
    }

    private fun initPermissionErrorViews(){
        with(binding.permissionDenied){
            close.setOnClick {
                finish()
            }

            // Opens this app's system details page so the user can grant the denied permissions by
            // hand.
            toSettings.setOnClick {
                val intent = Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.fromParts("package", packageName, null)
                }
                startActivity(intent)
            }
        }
    }

    /**
     * Dispatches both permission results. The null check stops a second recorder being built when
     * onResume has already created one.
     */
    private fun onReceivePermissionCode(code: Int) {
        when (code) {
            ACTIVITY_REQUEST_CODE_CAMERA -> {
                getBinding().permissionDenied.root.setGone()
                if (gpuCameraRecorder == null) setUpCamera()
            }
            ACTIVITY_REQUEST_CODE_GALLERY -> openGallery()
        }
    }

    private fun openGallery() = openExternalSource(chooseVideoFromGalleryIntent())

    /**
     * A document picker limited to mp4 videos; the result URI comes back through
     * activityForResultLauncher.
     */
    private fun chooseVideoFromGalleryIntent() = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
        setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/mp4")
        putExtra("return-data", true)
    }

    private fun showError(errorCause: ErrorCause) {
        when (errorCause) {
            ErrorCause.TooShort -> {
                val title = getString(R.string.common_this_video_is_too_short_title)
                val ok = getString(R.string.common_ok_button)
                showDialog(title, getString(R.string.common_the_video_must_be_longer_than_2_seconds_text), ok)
            }
            ErrorCause.Unknown -> {
                Toast.makeText(this, R.string.error_check_connection, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun showPermissionError(){
        with(getBinding().permissionDenied){
            root.setVisible()
        }
    }

    /**
     * Both collections run in lifecycleScope until the activity is destroyed. Each state emission
     * updates currentState before the matching views change, so click handlers read the new state.
     */
    private fun subscribeOnViewModel() {
        viewModel.currentStateFlow.onEach {
            currentState = it
            if (it == RecordingState.Initial) {
                initViewsForInitialState()
            }
            else if (it == RecordingState.InProgress) {
                initViewsForInProgressState()
            }
            else if (it == RecordingState.Done) {
                initViewsForDoneState()
            }
            else if (it == RecordingState.FilterSelection) {
                configureForFiltersSelection()
            }
        }.launchIn(lifecycleScope)
        // Keeps the adapter's checked item in line with the filter stored in the view model.
        viewModel.savedFilter.onEach {
            filtersAdapter?.updateModel(it)
        }.launchIn(lifecycleScope)
    }

    /**
     * Stores the picked model, then applies the filter to the live preview. A model without a
     * lookup-table resource gets a plain GlFilter with its intensity controls hidden; otherwise
     * the decoded bitmap becomes a GlLookUpTableFilter. The seek bar defaults to 100 when the
     * model has no intensity, and setting it can fire onProgressChanged, which writes that value
     * back to the view model.
     */
    private fun handleFilterSelection(): (AndroidFilterModel) -> Unit =  {
            viewModel.setFilterModel(it)
            val bitmap = it.filterBitmapResId?.let {
                bitmapResId ->
                BitmapFactory.decodeResource(resources, bitmapResId)
            }

            if (it.filterBitmapResId == null){
                getBinding().filterSeekBar.setInvisible()
                getBinding().filterIntensityLabel.setInvisible()
                gpuCameraRecorder?.setFilter(GlFilter())
            } else {
                getBinding().filterSeekBar.setVisible()
                getBinding().filterIntensityLabel.setVisible()
            }

            val glFilter = bitmap?.let {
                GlLookUpTableFilter(it).apply {
                    gpuCameraRecorder?.setFilter(this)
                }
            } ?: GlFilter()

            viewModel.setGlFilter(glFilter)

            getBinding().filterSeekBar.progress = it.intensity ?: 100
    }

    /**
     * The state switch comes first so back handling sees FilterSelection; the saved filter is then
     * re-checked in the list.
     */
    private fun showFilters() {
        viewModel.switchState(RecordingState.FilterSelection)
        getBinding().filtersContainer.setVisible()
        restoreSavedFilter()
    }

    /**
     * restorePreviousState returns the view model to the state before FilterSelection, and the two
     * buttons hidden for the panel are shown again.
     */
    private fun hideFilters() {
        getBinding().filtersContainer.setGone()
        viewModel.restorePreviousState()
        getBinding().flashlightButton.setVisible()
        getBinding().switchCamerasButton.setVisible()
    }

    private fun restoreSavedFilter() {
        val savedFilter = viewModel.savedFilter.value
        // With no saved filter, id 0 is checked, and the intensity controls are hidden because
        // there is no lookup table to scale.
        filtersAdapter?.setChecked(savedFilter?.id ?: 0)
        if (savedFilter?.filterBitmapResId == null) {
            getBinding().filterSeekBar.setInvisible()
            getBinding().filterIntensityLabel.setInvisible()
        }
    }

    private fun getBinding() = binding

    /**
     * Clears the container and adds a fresh GL view each time the camera is set up, so a lens
     * switch never leaves two previews stacked.
     */
    private fun setUpCameraView() = runOnUiThread {
        this.binding.wrapView.removeAllViews()
        sampleGLView = null
        sampleGLView = PreviewGlView(applicationContext).apply {
            setTouchListener(object : PreviewGlView.TouchListener {
                override fun onTouch(event: MotionEvent?, width: Int, height: Int) {
                    if (gpuCameraRecorder == null) return
                    // Taps set a manual focus point; a null event falls back to 0.5 for both
                    // coordinates.
                    gpuCameraRecorder?.changeManualFocusPoint(event?.getX() ?: 0.5f, event?.getY() ?: 0.5f, width, height)
                }
            })
        }
        binding.wrapView.addView(sampleGLView)
    }

    /**
     * Pauses the GL view, stops and releases the recorder, then removes the view. Nulling both
     * fields lets onResume or onCameraThreadFinish build new ones, and a second call finds nothing
     * to release.
     */
    private fun releaseCamera() {
        sampleGLView?.onPause()

        gpuCameraRecorder?.let {
            it.stop()
            it.release()
            gpuCameraRecorder = null
        }
        sampleGLView?.let {
            binding.wrapView.removeView(it)
            sampleGLView = null
        }
    }

    override fun onResume() {
        super.onResume()
        restoreSavedFilter()
        // Builds the camera only when none exists and both permissions are already granted;
        // otherwise the permission callback does it.
        if (gpuCameraRecorder == null && hasCameraPermissions()) {
            setUpCamera()
        }
    }

    override fun onPause() {
        super.onPause()
        // Releasing on every pause ends any recording in progress and frees the camera for other
        // apps.
        releaseCamera()
    }

    private fun hasCameraPermissions() =
        ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

    override fun onDestroy() {
        super.onDestroy()
        stopCountdown()
        releaseCamera()
    }

    /**
     * The timer runs for maxDuration and ticks about every 32 ms. Elapsed time is maxDuration
     * minus the remaining time, e.g. 60000 - 57000 = 3000 ms. On finish the recorder is stopped
     * and the state moves to Done, as with a manual stop.
     */
    private fun startCountdown() {
        with(binding) {
            progressIndicator.max = maxDuration
            progressIndicator.secondaryProgress = minDuration
            countDownTimer = object: CountDownTimer(maxDuration.toLong(), 32L) {
                override fun onTick(millisUntilFinished: Long) {
                    val time = (maxDuration - millisUntilFinished).toInt()
                    recordingTime = time
                    binding.progressIndicator.progress = time
                }
                override fun onFinish() {
                    gpuCameraRecorder?.stop()
                    viewModel.switchState(RecordingState.Done)
                }
            }
        }
        countDownTimer?.start()
    }

    private fun stopCountdown() {
        countDownTimer?.cancel()
    }

    /**
     * Returns the recorded output file to the caller.
     */
    private fun handleReceivedData() {
        notifyGetUri(outputDirectory.absolutePath)
    }

    /**
     * Copies the picked video on the IO dispatcher under a new name; launchWhenResumed delays the
     * work until the activity is resumed. A null result shows the Unknown error toast.
     */
    private fun handleReceivedData(contentUri: Uri) {
        lifecycleScope.launchWhenResumed {
            val filename = generateRandomName()
            val name = copyFile(contentUri, filename, FILE_EXTENSION)
            name?.let {
                notifyGetUri(it)
            } ?: showError(ErrorCause.Unknown)
        }
    }

    private suspend fun copyFile(uri: Uri, name: String, ext: String) = withContext(Dispatchers.IO) {
        convertUriToFile(this@GpuCameraActivity, uri, name, ext)?.path
    }

    /**
     * UUID followed by Date.toString() with spaces, plus signs and colons turned into underscores,
     * giving a name that is unique per call.
     */
    private fun generateRandomName(): String {
        val uuid = UUID.randomUUID().toString()
        val date = Date(System.currentTimeMillis()).toString()
        val validDate = date.replace(' ', '_')
                .replace('+', '_')
                .replace(':', '_')
        return "${uuid}${validDate}"
    }

    private fun notifyGetUri(uri: String) {
        var path = uri
        if ( path.trim().startsWith(FILE_PREFIX, true)) {
            path = path.replaceFirst(FILE_PREFIX, "")
        }

        Intent().apply {
            putExtra(INTENT_KEY_FILEPATH, path)
            putExtra(INTENT_KEY_SELECTED_FILTER, viewModel.savedFilter.value as Parcelable?)
            setResult(RESULT_OK, this)
            finish()
        }

    }

    companion object {

        const val INTENT_KEY_FILEPATH = "file"
        const val INTENT_KEY_SELECTED_FILTER = "filter"
        private const val INTENT_KEY_MIN_DURATION = "min_duration"
        private const val INTENT_KEY_MAX_DURATION = "max_duration"
        private const val ACTIVITY_REQUEST_CODE_CAMERA = 0
        private const val ACTIVITY_REQUEST_CODE_GALLERY = 1

        private const val FILE_PREFIX = "file://"
        private const val FILE_EXTENSION = "mp4"

        /**
         * Callers pass both bounds in milliseconds, matching how checkDuration and the countdown
         * read them.
         */
        fun createIntent(context: Context, minDuration: Int, maxDuration: Int) = Intent(context, GpuCameraActivity::class.java).apply {
            putExtra(INTENT_KEY_MIN_DURATION, minDuration)
            putExtra(INTENT_KEY_MAX_DURATION, maxDuration)
        }

        /**
         * Only builds the path in filesDir with a timestamp to the millisecond; the file itself is
         * created when the recorder writes to it.
         */
        private fun createFile(context: Context, extension: String): File {
            val sdf = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSS", Locale.US)
            return File(context.filesDir, "VID_${sdf.format(Date())}.$extension")
        }
    }
}
