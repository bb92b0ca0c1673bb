/*
 * Shows a bottom-sheet dialog that lists report reasons for either a piece of content or a user,
 * depending on the navigation argument isContentReported. Setup runs from onViewCreated: initViews
 * picks the content or the user branch. Each branch builds a link line and a ReportsAdapter whose
 * click callback calls sendResult. sendResult writes an Event wrapping an AddReportModel into the
 * previous back stack entry's saved state under REPORT_TYPE_CHOSEN, then pops this dialog, so the
 * previous screen reads the choice after it returns.
 */
package com.priberio.android.reports

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.core.text.inSpans
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberio.android.R
import com.priberio.android.databinding.ReportBottomBarBinding
import com.priberio.android.model.report.AddReportModel
import com.priberio.android.model.report.Report
import com.priberio.core.extensions.doOnApplyWindowInsets
import com.priberio.core.extensions.setOnClick
import com.priberio.core.extensions.viewBinding
import com.priberio.core.utils.Event
import com.priberio.mobileservices.metrics.MetricsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReportTypesSelectionFragment: Hilt_ReportTypesSelectionFragment() {

    val binding by viewBinding(ReportBottomBarBinding::bind)
    /**
     * Assigned by configureForContent or configureForUser during initViews, so reading it before
     * onViewCreated throws.
     */
    lateinit var adapter: ReportsAdapter
    val args: ReportTypesSelectionFragmentArgs by navArgs()
    @Inject lateinit var metricsManager: MetricsManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.report_bottom_bar, container, false)
    }

    private fun configureForContent() {

        // This is the link text for content reports, and tapping it navigates to the
        // publicationRules destination.
        val rules = this.getString(R.string.publication_rules)
        setSpannableText(rules, R.id.publicationRules)

        // The movie id is read from args when a row is tapped. A null id makes sendResult return
        // without leaving the dialog.
        adapter = ReportsAdapter {
            sendResult(args.movieId, Report.SubjectType.MOVIE, it.type)
        }
        binding.reportOptionsList.adapter = adapter
        binding.reportOptionsList.layoutManager = LinearLayoutManager(requireContext())

        adapter.setCategoriesList(populateReportTypesForContent(requireContext()))

    }

    private fun configureForUser() {

        val terms = this.getString(R.string.terms_of_use)
        setSpannableText(terms, R.id.termsOfUse)

        // Same flow as the content branch, but it uses the user id and subject type USER.
        adapter = ReportsAdapter {
            sendResult(args.userId, Report.SubjectType.USER, it.type)
        }
        binding.reportOptionsList.adapter = adapter
        binding.reportOptionsList.layoutManager = LinearLayoutManager(requireContext())

        adapter.setCategoriesList(populateReportTypesForUser(requireContext()))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the bottom sheet theme to take
        // effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    private fun initViews() {

        binding.close.setOnClick {
            dismiss()
        }

        // Exactly one branch runs, so adapter is always assigned once initViews returns.
        if(args.isContentReported) {
            configureForContent()
        }
        else {
            configureForUser()
        }

        binding.root.apply {
            doOnApplyWindowInsets { v, insets, padding ->
                val systemWindows = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Adds the system bar bottom inset to the padding the callback supplies, which
                // keeps the content above the navigation bar. The insets are returned unconsumed.
                v.updatePadding(bottom = systemWindows.bottom + padding.bottom)
                insets
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The class's simple name is passed as both the screen name and the screen class.
        metricsManager.logScreenView(ReportTypesSelectionFragment::class.simpleName.toString(), ReportTypesSelectionFragment::class.simpleName.toString())

        initViews()
    }

    private fun sendResult(targetId: String?, subjectType: Report.SubjectType, type: ReportType?) {
        val backStackEntry = findNavController().previousBackStackEntry
        val savedStateHandle = backStackEntry?.savedStateHandle
        // Returns before storing or popping, so nothing reaches the previous screen and the dialog
        // stays open.
        if(targetId == null) return
        // Stored before popping so the previous entry already holds the result when it resumes. If
        // there is no previous entry, the result is dropped but the pop still happens. A null type
        // becomes ReportTypeUnknown.
        savedStateHandle?.set(REPORT_TYPE_CHOSEN, Event(AddReportModel(targetId,
            convertReportTypeToString(type ?: ReportType.ReportTypeUnknown), "", subjectType)))
        findNavController().popBackStack()
    }

    private fun setSpannableText(clickableText: String, @IdRes navigationPoint: Int) {

        var spannableText = SpannableStringBuilder()

        val rulesClicker = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Replaces the default link styling with the same colour as the foreground span
                // below and no underline.
                ds.color = Color.parseColor("#30b3e7")
                ds.isUnderlineText = false
            }

            override fun onClick(p0: View) {
                findNavController().navigate(navigationPoint)
            }
        }
        spannableText.inSpans(ForegroundColorSpan(Color.parseColor("#5EFFFFFF"))){
            this.append(this@ReportTypesSelectionFragment.getString(R.string.moreAboutRules))
        }
        spannableText.append(" ")
        spannableText.inSpans(ForegroundColorSpan(Color.parseColor("#30b3e7"))){
            this.append(clickableText)
        }
        // The clickable span covers exactly the last appended text. For example, a 10-char prefix,
        // one space and a 5-char link give length 16 and a span from 11 to 16.
        spannableText.setSpan(rulesClicker,spannableText.length-clickableText.length,spannableText.length,
            SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        binding.moreAboutRules.movementMethod = LinkMovementMethod.getInstance()
        binding.moreAboutRules.text = spannableText
    }

    companion object {
        const val REPORT_TYPE_CHOSEN = "report_type_chosen"
    }
}
