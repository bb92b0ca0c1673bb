/*
 * Shows stories full screen as pages in a ViewPager2 with a cube transition, feeding paged data
 * from StoriesViewModel into StoriesFullscreenCarouselAdapter. The adapter gets four callbacks.
 * They report a story as watched, close the screen, follow a link, or move the pager one page. A
 * page-change listener tells the adapter which page to attach, and detaches all pages while a drag
 * is in progress. When a refresh finishes loading, the pager jumps to the index from the
 * navigation arguments. Closing through a callback or destroying the fragment calls onCleared on
 * the adapter.
 */
package com.priberio.android.notification.stories

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.transition.MaterialContainerTransform
import com.priberio.android.R
import com.priberio.android.databinding.StoriesFullscreenFragmentBinding
import com.priberio.android.ui.animations.CubePageTransformer
import com.priberio.android.utils.view.reduceDragSensitivity
import com.priberio.core.extensions.viewBinding
import com.priberio.core.images.ImageLoader
import com.priberio.core.images.ImageUriFormatter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class StoriesFullscreenFragment :
    Hilt_StoriesFullscreenFragment(R.layout.stories_fullscreen_fragment) {

    private val binding: StoriesFullscreenFragmentBinding by viewBinding(
        StoriesFullscreenFragmentBinding::bind
    )

    /**
     * Built in initViews; the callbacks and listeners reach it through safe calls.
     */
    private var adapter: StoriesFullscreenCarouselAdapter? = null

    private val args: StoriesFullscreenFragmentArgs by navArgs()

    /**
     * Scoped to this fragment, and created on first access, which is the initialize call in
     * observeViewModel.
     */
    private val mViewModel: StoriesViewModel by lazy {
        ViewModelProvider(this).get(StoriesViewModel::class.java)
    }

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var imageUriFormatter: ImageUriFormatter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        observeViewModel()
    }

    private fun initViews() {
        adapter = StoriesFullscreenCarouselAdapter(
            imageLoader,
            imageUriFormatter,
            createFinishCallback(),
            createClickCallback(),
            createIsWatchedCallback(),
            createOnPageChangeCallback()
        )
        binding.pager.adapter = adapter
        binding.pager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        binding.pager.setPageTransformer(CubePageTransformer())
        binding.pager.reduceDragSensitivity()
        binding.pager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Page that was current when a drag began, or -1 when no drag is pending.
            private var dragStartPosition = -1

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // A drag detaches every page at once. When the pager settles back on the page the
                // drag began from, onPageSelected does not fire, so this branch re-attaches it.
                // For example, dragging from page 3 and releasing on page 3 calls onAttach(3).
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    dragStartPosition = binding.pager.currentItem
                    adapter?.onDetachAll()
                } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    if (dragStartPosition != -1 && binding.pager.currentItem == dragStartPosition)
                        adapter?.onAttach(dragStartPosition)
                    dragStartPosition = -1
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                adapter?.onAttach(position)
            }
        })
    }

    private fun observeViewModel() {
        // Must run before stories is read on the next lines, since that flow is nullable.
        mViewModel.initialize(args.notificationIndex)
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // collectLatest cancels a submitData still in progress when newer PagingData arrives.
            mViewModel.stories?.distinctUntilChanged()?.collectLatest {
                adapter?.submitData(it)
            }
        }
        // Keying on refresh ignores append and prepend changes, so the jump below runs only when
        // the refresh state changes. With notificationIndex 2, a finished refresh shows the third
        // page without animation and rebinds it.
        adapter?.loadStateFlow?.distinctUntilChangedBy { it.refresh }?.onEach {
            if (it.refresh is LoadState.NotLoading) {
                binding.pager.setCurrentItem(args.notificationIndex, false)
                adapter?.notifyItemChanged(args.notificationIndex)
            }
        }?.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both ends use the primary colour, so the shared-element morph does not flash another
        // background.
        val materialContainerTransform = MaterialContainerTransform().apply {
            endContainerColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            startContainerColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        }
        sharedElementEnterTransition = materialContainerTransform
    }

    override fun onDestroy() {
        super.onDestroy()
        // Covers exits that bypass the finish and click callbacks, such as back navigation.
        adapter?.onCleared()
    }

    /**
     * Runs when the adapter reports it has finished a story: the story is marked watched before
     * the screen closes.
     */
    private fun createFinishCallback(): (String) -> Unit =
        { id ->
            mViewModel.sendWatched(id)
            adapter?.onCleared()
            findNavController().popBackStack()
        }

    /**
     * Pops this screen first, so a "priberio" deep link is navigated from the previous destination.
     * A "https" link opens outside the app; any other scheme only closes the screen.
     */
    private fun createClickCallback(): (String) -> Unit =
        { uri ->
            adapter?.onCleared()
            findNavController().popBackStack()

            if (uri.startsWith("priberio")) {
                findNavController().navigate(Uri.parse(uri))
            } else if (uri.startsWith("https")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                startActivity(intent)
            }
        }

    /**
     * Marks a story watched without moving the pager or leaving the screen.
     */
    private fun createIsWatchedCallback(): (String) -> Unit =
        { id ->
            mViewModel.sendWatched(id)
        }

    /**
     * Marks the story watched, then animates one page forward when next is true and one page back
     * otherwise, counting from the pager's current item.
     */
    private fun createOnPageChangeCallback(): (String, Boolean) -> Unit =
        { id, next ->
            mViewModel.sendWatched(id)
            if (next) {
                binding.pager.setCurrentItem(binding.pager.currentItem + 1, true)
            } else {
                binding.pager.setCurrentItem(binding.pager.currentItem - 1, true)
            }
        }
}
