/*
 * Shows a paged list of comments for one movie and lets the user post a new one. onViewCreated
 * reads the movie id from the navigation arguments, builds the views and the list adapter,
 * subscribes to AllReviewsViewModel's flows, and then ties the adapter's load states to the
 * swipe-refresh spinner. The list data, the post status, errors and the loading flag all arrive
 * from the view model. Whether the send button is enabled is recomputed from the trimmed input and
 * the loading flag whenever the text changes, loading changes or a post succeeds.
 */
package com.priberio.android.feed.comments

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.Toast

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.CombinedLoadStates
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.priberio.android.R
import com.priberio.android.databinding.FeedCommentsFragmentBinding
import com.priberio.android.feed.ads.AdsHelper
import com.priberio.android.feed.ads.BannerType
import com.priberio.android.reviews.AllReviewsViewModel
import com.priberio.android.utils.date.DateFormatter
import com.priberio.core.extensions.doOnApplyWindowInsets
import com.priberio.core.extensions.hideKeyboard
import com.priberio.core.extensions.setOnClick
import com.priberio.core.extensions.viewBinding
import com.priberio.core.images.ImageLoader
import com.priberio.core.utils.BlockCharacterInputFilter
import com.priberio.core.utils.Event
import com.priberio.metrics.PriberioMetrics

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@ExperimentalPagingApi
@AndroidEntryPoint
class FeedCommentsFragment : Hilt_FeedCommentsFragment(R.layout.feed_comments_fragment) {

    companion object {
        const val tag = "comments"
    }

    private val args: FeedCommentsFragmentArgs by navArgs()

    private val binding: FeedCommentsFragmentBinding by viewBinding(FeedCommentsFragmentBinding::bind)

    @Inject
    lateinit var dateFormatter: DateFormatter

    @Inject
    lateinit var adsHelper: AdsHelper

    @Inject
    lateinit var imageLoader: ImageLoader

    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeRefresh: SwipeRefreshLayout
    private lateinit var close: ImageView
    private var movieId: String? = null

    private lateinit var mViewModel: AllReviewsViewModel
    var adapter: FeedCommentsAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // observeViewModel needs the id to create and initialize the view model, so it is read
        // first.
        movieId = args.movieId
        // The adapter is created here, before the next two calls; both reach it through adapter?,
        // so a missing adapter would make them do nothing without any error.
        initViews(view)
        observeViewModel()
        initSwipeRefresh()
    }

    override fun onResume() {
        super.onResume()
        PriberioMetrics.from(requireContext())?.setCurrentScreenId(getString(R.string.ugc_comments))
    }

    private fun initViews(view: View) {
        recyclerView = view.findViewById(R.id.reviews)
        swipeRefresh = view.findViewById(R.id.reviewsContainer)
        close = view.findViewById(R.id.close)

        close.setOnClick {
            hideKeyboard()
            findNavController().popBackStack()
        }

        binding.sendCommentButton.run {
            // The button starts disabled, and checkField turns it on once there is text and
            // nothing is loading.
            isEnabled = false
            setOnClick { sendComment(getInputText()) }
        }

        binding.textInput.run {
            setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
                    val text = v.text.toString().trim()
                    if (text.isNotEmpty()) {
                        PriberioMetrics.from(requireContext())
                            ?.logButtonEvent(binding.textInput.tag.toString(), movieId)
                        sendComment(text)
                    }
                    true
                } else {
                    false
                }
            }
            // Assigning filters replaces any that were set before. Newlines, carriage returns and
            // tabs are blocked so a comment stays on one line, and input is capped at 255
            // characters.
            filters = arrayOf(
                BlockCharacterInputFilter("\n\r\t"),
                InputFilter.LengthFilter(255)
            )
        }

        adapter = FeedCommentsAdapter(
            createAuthorClickCallback(),
            { adapter?.refresh() },
            dateFormatter,
            adsHelper,
            imageLoader,
        )
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        // Left and right padding are kept as they are. Top and bottom come from the combined
        // cutout, system-bar and keyboard insets, so with a keyboard 800px tall the bottom padding
        // becomes 800 and the input stays above the keyboard.
        view.doOnApplyWindowInsets { _, inset, _ ->
            val initialLeft = view.paddingLeft
            val initialRight = view.paddingRight
            val insets = inset.getInsets(
                WindowInsetsCompat.Type.displayCutout() or
                    WindowInsetsCompat.Type.systemBars() or
                    WindowInsetsCompat.Type.ime()
            )
            view.updatePadding(
                left = initialLeft,
                top = insets.top,
                right = initialRight,
                bottom = insets.bottom
            )
            binding.bottomGuideline.updatePadding(bottom = insets.bottom)
            inset
        }

        binding.textInput.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    checkField()
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Tells the ads helper that the comments banner has lost its parent view.
        adsHelper.onBannerParentDestroyed(BannerType.Comments)
    }

    /**
     * A click on an author opens that channel's profile, and a click with a null name is ignored.
     */
    private fun createAuthorClickCallback(): (name: String?) -> Unit =
        { name ->
            name?.run {
                findNavController().navigate(FeedCommentsFragmentDirections.actionFeedCommentsFragmentToChannelProfileFragment(this))
            }
        }

    private fun observeViewModel() {
        movieId?.let {
            mViewModel = ViewModelProvider(this).get(AllReviewsViewModel::class.java)
            mViewModel.initialize(it)
        }
        // Each flow is collected in the view lifecycle scope, so collection stops when the view is
        // destroyed.
        mViewModel.reviews.onEach { data ->
            adapter?.submitData(data)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        mViewModel.addReviewStatus.onEach { status ->
            handleReviewStatus(status)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // A null error is skipped. A non-null one is shown and then reported back through
        // onErrorWasShown.
        mViewModel.error.onEach { error -> error?.let { onError(it) } }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // The emitted value is ignored because checkField reads isLoading.value directly.
        mViewModel.isLoading.onEach { handleIsLoading() }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initSwipeRefresh() {
        adapter?.run {
            loadStateFlow
                ?.onEach { combinedLoadStates ->
                    handleLoadStates(combinedLoadStates)
                }
                ?.launchIn(viewLifecycleOwner.lifecycleScope)
        }
        swipeRefresh.setOnRefreshListener {
            adapter?.refresh()
        }
    }

    private fun handleLoadStates(states: CombinedLoadStates) {
        // The spinner shows only for a refresh load; append and prepend loads do not show it.
        swipeRefresh.isRefreshing = states.refresh == LoadState.Loading
        if (states.refresh is LoadState.Error) {
            onError((states.refresh as LoadState.Error).error)
        }
    }

    private fun checkField() {
        // The button is enabled only when the trimmed text is not blank and isLoading.value is
        // exactly false, so a null value counts as loading. For example, input of "  " trims to
        // blank and leaves the button disabled.
        binding.sendCommentButton.isEnabled =
            !getInputText().isBlank() && mViewModel.isLoading.value == false
    }

    private fun getInputText() = binding.textInput.text.toString().trim()

    private fun handleIsLoading() {
        checkField()
    }

    private fun handleReviewStatus(event: Event<AllReviewsViewModel.Status>) {
        // A status of null or any value other than the two below leaves the screen unchanged.
        when (event.contentIfNotHandled) {
            AllReviewsViewModel.Status.NEED_AUTH -> {
                onNeedAuth()
            }
            AllReviewsViewModel.Status.SUCCESS -> {
                // Clearing the text also triggers afterTextChanged, which calls checkField.
                binding.textInput.setText("")
                // Posting the scroll defers it until the list has processed its pending updates,
                // then moves smoothly to the first position.
                recyclerView.post { recyclerView.smoothScrollToPosition(0) }
                checkField()
            }
            else -> {}
        }
    }

    private fun onError(error: Throwable) {
        // Every error shows the same connection message, whatever its type.
        Toast.makeText(context, R.string.error_check_connection, Toast.LENGTH_LONG).show()
        error.printStackTrace()
        mViewModel.onErrorWasShown()
    }

    private fun onNeedAuth() {
        Toast.makeText(context, R.string.auth_to_continue, Toast.LENGTH_LONG).show()
        // Opens onboarding through a deep-link URI taken from a string resource.
        findNavController().navigate(Uri.parse(getString(R.string.onboarding_fragment_uri)))
    }

    private fun sendComment(text: String) {
        mViewModel.sendComment(text)
    }
}
