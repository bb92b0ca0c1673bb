/*
 * Checks a draft by id and reports failure through InvalidDraftException with the failing nodes.
 */
package com.priberio.android.liteeditor

import io.reactivex.Completable

interface DraftValidator {
    fun isValid(draftId: Int): Completable

    class InvalidDraftException(
        message: String? = null,
        val invalidNodes: List<InvalidNode>? = null
    ) : Exception(message)
}
