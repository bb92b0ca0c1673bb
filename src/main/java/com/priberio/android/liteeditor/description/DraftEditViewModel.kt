/*
 * Holds one draft for an edit screen. initialize stores the id and subscribes to readDraftById,
 * publishing every emitted draft to draft on the UI scheduler. updateDraft re-reads the draft by
 * that id, overlays whichever of description and keywords are non-null, writes it back, and
 * reports true or false through isComplete. initialize must run first: updateDraft returns early
 * until a draft has been published.
 */
package com.priberio.android.liteeditor.description

import android.annotation.SuppressLint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.priberio.android.model.liteeditor.Draft
import com.priberio.android.repository.DraftRepository
import com.priberio.core.base.BaseViewModel
import com.priberio.core.concurrency.ActionLiveData
import com.priberio.core.concurrency.BaseSchedulerProvider

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.disposables.Disposable

import javax.inject.Inject

@HiltViewModel
class DraftEditViewModel @Inject constructor(
    val draftRepository: DraftRepository,
    val schedulerProvider: BaseSchedulerProvider
) : BaseViewModel<Throwable>() {

    private var readDisposable: Disposable? = null
    private var mDraftId: Int? = null
    private val _isComplete = ActionLiveData<Boolean>()
    val isComplete: LiveData<Boolean> = _isComplete

    private val mDraft = MutableLiveData<Draft>()
    val draft: LiveData<Draft> = mDraft

    fun initialize(draftId: Int) {
        mDraftId = draftId
        // Disposing first means a repeated initialize with another id leaves only the new stream
        // writing into mDraft.
        readDisposable?.dispose()
        readDisposable = draftRepository.readDraftById(draftId)
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .subscribe({
                mDraft.value = it
            }, {

            })
    }

    override fun onCleared() {
        super.onCleared()
        readDisposable?.dispose()
        readDisposable = null
    }

    @SuppressLint("CheckResult")
    fun updateDraft(description: String? = null, keywords: String? = null) {
        if (mDraft.value == null) return
        val draftId = mDraftId ?: return

        // The draft is read again from the repository instead of taking mDraft.value. For example,
        // updateDraft(keywords = "a,b") writes the stored draft with new keywords and its existing
        // description.
        draftRepository.readDraftById(draftId)
            .flatMapCompletable {
                draftRepository.updateDraft(
                    it.copy(
                        description = description ?: it.description,
                        keywords = keywords ?: it.keywords
                    ))
            }
            .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
            .subscribe({
                _isComplete.value = true
            }, {
                _isComplete.value = false
            })
    }
}
