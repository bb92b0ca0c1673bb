/*
 * Contract for watching all drafts as a continuously updated model list.
 */
package com.priberio.android.interactor

import com.priberio.android.model.liteeditor.DraftModel

import io.reactivex.Flowable

interface DraftInteractor {
    fun getAll(): Flowable<List<DraftModel>>
}
