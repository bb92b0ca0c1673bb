/*
 * Connects ContentStatusController to the status views with fixed ids inside the container. Each
 * id must exist there, because the lookups go to non-null View parameters.
 */
package com.priberio.android.ui

import android.view.View
import com.priberio.android.R

class PriberioContentStatusController(containerView: View) :
    ContentStatusController(
        loading = containerView.findViewById(R.id.contentLoading),
        noContentsText = containerView.findViewById(R.id.noContent),
        errorText = containerView.findViewById(R.id.contentLoadingErrorText),
        errorButton = containerView.findViewById(R.id.contentLoadingErrorButton)
    )
