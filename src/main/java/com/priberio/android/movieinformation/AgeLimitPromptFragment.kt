/*
 * Shows an age-restriction prompt for one movie and reports the user's yes or no answer, with the
 * movie id, to the host context through AgeLimitActionListener. newInstance stores the id in a
 * field. onSaveInstanceState writes it to the bundle, and onCreateView reads it back, so the id
 * survives recreation. The listener is taken from the context in onAttach and cleared on detach
 * and destroy. Button listeners are attached in onViewCreated only when an id is present.
 */
package com.priberio.android.movieinformation

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.priberio.android.R
import com.priberio.android.model.film.Movie
import com.priberio.mobileservices.metrics.MetricsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AgeLimitPromptFragment : Hilt_AgeLimitPromptFragment() {
    @Inject
    lateinit var metricsManager: MetricsManager

    /**
     * Id handed to the listener on each click. On restore it becomes an empty string if the bundle
     * lacks the key.
     */
    private var movieId: String? = ""

    /**
     * Host context cast in attach. It stays null when the host does not implement the interface,
     * and then clicks do nothing through the safe calls.
     */
    private var ageLimitActionListener: AgeLimitActionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must run before onViewCreated, because the click lambdas capture the id value at that
        // point.
        loadMovieId(savedInstanceState)
        @Suppress("UsePropertyAccessSyntax")
        return inflater.inflate(R.layout.age_restriction_layout, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        ageLimitActionListener = null
    }

    override fun onDetach() {
        super.onDetach()
        detach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveMovieId(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The class simple name serves as both the screen name and the screen class.
        metricsManager.logScreenView(this::class.simpleName.toString(), this::class.simpleName.toString())
        with(view) {
            val yesButton = this.findViewById<Button>(R.id.yes)
            val noButton = this.findViewById<TextView>(R.id.no)
            // With a null id neither button gets a click listener.
            movieId?.let { id ->
                yesButton.setOnClickListener { ageLimitActionListener?.onAgeLimitYesClick(id) }
                noButton.setOnClickListener { ageLimitActionListener?.onAgeLimitNoClick(id) }
            }
        }
        // A transparent window background leaves only the layout itself visible around the dialog
        // content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    private fun attach(context: Context) {
        try {
            // A host that does not implement the interface throws ClassCastException here. The
            // exception is caught and only logged.
            ageLimitActionListener = context as AgeLimitActionListener
        } catch (exception: ClassCastException) {
            Log.d(LOG_TAG, "you forget implement AgeLimitActionListener")
        }
    }

    private fun detach() {
        ageLimitActionListener = null
    }
    private fun loadMovieId(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // Runs only on recreation. On first creation the value set by newInstance is kept.
            movieId = savedInstanceState.getString(BUNDLE_PARAM_MOVIE_ID, "")
        }
    }

    private fun saveMovieId(outState: Bundle) {
        outState.putString(BUNDLE_PARAM_MOVIE_ID, movieId)
    }

    interface AgeLimitActionListener {
        fun onAgeLimitYesClick(movieId: String)
        fun onAgeLimitNoClick(movieId: String)
    }

    companion object {
        const val LOG_TAG = "ALPF"
        const val BUNDLE_PARAM_MOVIE_ID = "movie_id"
        fun newInstance(movie: Movie): AgeLimitPromptFragment {
            // The id is set on the field rather than passed as arguments, so it persists only
            // through onSaveInstanceState.
            return AgeLimitPromptFragment().apply { movieId = movie.id }
        }
    }
}
