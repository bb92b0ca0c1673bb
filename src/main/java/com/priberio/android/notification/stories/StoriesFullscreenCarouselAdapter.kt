/*
 * Plays stories fullscreen, one adapter page per Stories item, with that item's pages as
 * MultiProgressBar steps. As the bar steps, the holder shows the matching story's cover, title,
 * subtitle and optional action button. The adapter keeps every holder it creates so the host can
 * drive playback. onAttach(position) stops all bars, then reports the page as watched and restarts
 * the bar of the holder bound there. Taps move between steps, long presses pause, and a swipe down
 * closes. Past the end of the steps, the host is either asked to close or told to move to another
 * page through onPageChanged.
 */
package com.priberio.android.notification.stories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.UiThread
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priberio.android.R
import com.priberio.android.model.notification.Stories
import com.priberio.android.model.notification.Story
import com.priberio.android.ui.animations.SwipeGestureDetector
import com.priberio.core.extensions.doOnApplyWindowInsets
import com.priberio.core.extensions.logD
import com.priberio.core.extensions.setGone
import com.priberio.core.extensions.setOnClick
import com.priberio.core.extensions.setVisible
import com.priberio.core.images.ImageLoader
import com.priberio.core.images.ImageUriFormatter
import com.priberio.core.views.MultiProgressBar

class StoriesFullscreenCarouselAdapter(
    private val imageLoader: ImageLoader,
    private val imageUriFormatter: ImageUriFormatter,
    private val finishCallback: (id: String) -> Unit,
    private val onStoryClick: ((actionLink: String) -> Unit)?,
    private val isWatchedCallback: (id: String) -> Unit,
    private val onPageChanged: (String, Boolean) -> Unit,

    ) : PagingDataAdapter<Stories, RecyclerView.ViewHolder>(StoriesAggregatedModelsDiffUtil()) {

    /**
     * Each holder from onCreateViewHolder is added here, so the control methods reach off-screen
     * and recycled holders as well.
     */
    private var viewHoldersList = arrayListOf<StoriesAggregatedViewHolder>()

    fun onDetachAll() {
        viewHoldersList.forEach { it.detach() }
    }

    /**
     * Detaching everything first leaves at most one bar running. The holder is found by
     * bindingAdapterPosition, so if none is bound at that position no bar starts.
     */
    fun onAttach(position: Int) {
        onDetachAll()
        viewHoldersList.firstOrNull { it.bindingAdapterPosition == position }?.attach()
    }

    fun onCleared() {
        viewHoldersList.forEach { it.clear() }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.stories_content_item, parent, false)
        return StoriesAggregatedViewHolder(view, isWatchedCallback, finishCallback).also {
            viewHoldersList.add(it)
        }
    }

    /**
     * The cast relies on onCreateViewHolder creating only this holder type. A null item or null
     * pages leaves the holder's content as it was.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.also {
            (holder as StoriesAggregatedViewHolder).initViews(it.id, position, it.pages)
        }
    }

    inner class StoriesAggregatedViewHolder(
        view: View,
        val isWatchedCallback: (id: String) -> Unit,
        val finishCallback: (id: String) -> Unit,
    ) : RecyclerView.ViewHolder(view) {
        /**
         * Index into list of the step on screen. The step listener advances it, and it is reset to
         * 0 when moving to the next page. A rebind does not reset it.
         */
        private var currentStep: Int = 0
        private var list: List<Story> = emptyList()
        private val actionButtonContainer: ViewGroup = view.findViewById(R.id.actionButtonContainer)
        private val progressBar: MultiProgressBar = view.findViewById(R.id.progressBar)
        private val previous: View = view.findViewById(R.id.previous)
        private val next: View = view.findViewById(R.id.next)
        private val coverPlaceholder: ImageView = view.findViewById(R.id.coverPlaceholder)
        private val title: TextView = view.findViewById(R.id.title)
        private val subtitle: TextView = view.findViewById(R.id.subtitle)
        private val actionButton: TextView = view.findViewById(R.id.actionButton)

        /**
         * Id of the bound Stories item, passed to every callback; it stays empty until initViews
         * runs.
         */
        private var currentStoryId: String = ""

        init {
            // Padding is taken from the system bar and cutout insets so the bar clears the status
            // area; the insets are returned unconsumed so other views still receive them.
            progressBar.doOnApplyWindowInsets { view, windowInsets, _ ->
                val insets = windowInsets.getInsets(
                    WindowInsetsCompat.Type.systemBars()
                            or WindowInsetsCompat.Type.displayCutout()
                )
                view.updatePadding(top = insets.top)
                windowInsets
            }

            actionButtonContainer.doOnApplyWindowInsets { view, windowInsets, _ ->
                val insets = windowInsets.getInsets(
                    WindowInsetsCompat.Type.navigationBars()
                            or WindowInsetsCompat.Type.systemBars()
                )
                view.updatePadding(bottom = insets.bottom)
                windowInsets
            }
        }

        /**
         * Both tap zones get the same detector. Lifting the finger resumes the bar after a
         * long-press pause, and swiping down closes with the current id. It runs on every bind,
         * replacing the earlier listeners.
         */
        private fun setupGesture() {
            next?.apply {
                setOnTouchListener(object :
                    SwipeGestureDetector(itemView.context) {
                    override fun onFingerUpExternal() {
                        progressBar.start()
                    }

                    override fun onSwipeDown() {
                        finishCallback.invoke(currentStoryId)
                    }
                })
            }
            previous?.apply {
                setOnTouchListener(object :
                    SwipeGestureDetector(itemView.context) {
                    override fun onFingerUpExternal() {
                        progressBar.start()
                    }

                    override fun onSwipeDown() {
                        finishCallback.invoke(currentStoryId)
                    }
                })
            }
        }

        /**
         * Every listener is registered again on each bind so that the lambdas capture this page's
         * position and stories.
         */
        fun initViews(id: String, position: Int, stories: List<Story>?) {
            stories ?: return
            list = stories
            currentStoryId = id

            previous.setOnClick {
                // On the first step of any page but the first, a back tap asks the host to go to
                // the previous page (false), while the bar is still stepped back.
                if (currentStep == 0 && position != 0) {
                    onPageChanged(currentStoryId, false)
                }
                progressBar.previous()
            }
            next.setOnClick { progressBar.next() }

            with(progressBar) {
                setSingleDisplayTime(5F)
                setListener(object : MultiProgressBar.ProgressStepChangeListener {
                    override fun onProgressStepChange(newStep: Int) {
                        // A step change is applied only while the bar runs, and -1 is ignored; the
                        // views are bound before currentStep is updated.
                        if (newStep > -1 && progressBar.isProgressRunning()) {
                            bindViewsToStory(list[newStep])
                            currentStep = newStep
                        }
                    }
                })
            }
            previous.setOnLongClickListener {
                progressBar.pause()
                true
            }
            next.setOnLongClickListener {
                progressBar.pause()
                true
            }
            setupGesture()
            progressBar.apply {
                setFinishListener(object : MultiProgressBar.ProgressFinishListener {
                    override fun onProgressFinished() {
                        // After the last story of any page but the last one, move on to the next page
                        if (currentStep != stories.size - 1 || position == itemCount - 1) {
                            finishCallback.invoke(currentStoryId)
                        } else {
                            currentStep = 0
                            onPageChanged(currentStoryId, true)
                        }
                    }

                })
            }

            // currentStep can outlast a rebind to a shorter list, so when it is out of range the
            // first story is shown instead.
            with(list) {
                if (size > currentStep) {
                    bindViewsToStory(this[currentStep])
                } else {
                    bindViewsToStory(this[0])
                }
            }
            // Only the step count is set here; the bar is started by attach.
            progressBar.apply {
                setProgressStepsCount(list.size)
            }
        }

        @UiThread
        private fun bindViewsToStory(story: Story) {
            with(imageLoader) {
                val imageView = coverPlaceholder
                // Cancelling before loading keeps the cover of an earlier step, loading late, from
                // replacing the current one on fast step changes.
                cancel(imageView)
                load(
                    imageView,
                    imageUriFormatter.format(story.cover, 4),
                    2
                )
            }

            title.text = story.title
            subtitle.text = story.description
            logD { "${story.actionName}" }
            // The button is hidden when actionName is null or blank. When it is visible, a tap
            // does nothing if actionLink or onStoryClick is null.
            if (story.actionName.isNullOrBlank()) {
                actionButton.setGone()
            } else {
                actionButton.setVisible()
            }
            actionButton.text = story.actionName
            actionButton.setOnClick {
                onStoryClick?.invoke(story.actionLink ?: return@setOnClick)
            }
        }

        @UiThread
        fun attach() {
            // The page is reported as watched every time it becomes current, before its bar is
            // cleared and started again.
            isWatchedCallback.invoke(currentStoryId)
            progressBar.clear()
            progressBar.start()
        }

        @UiThread
        fun detach() {
            // detach is what onDetachAll calls and clear is what onCleared calls; both only clear
            // the bar.
            progressBar.clear()
        }

        @UiThread
        fun clear() {
            progressBar.clear()
        }
    }
}
