/*
 * Loads one draft from DraftRepository on the io scheduler and publishes it through draft. It then
 * saves a partial edit and reports the outcome through isComplete. initialize must run first,
 * because it sets both the id and the loaded value that updateDraft depends on. onCleared disposes
 * the read subscription.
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

@Deprecated("old logic")
@HiltViewModel
class LegacyDraftEditViewModel @Inject constructor(
    val draftRepository: DraftRepository,
    val schedulerProvider: BaseSchedulerProvider
) : BaseViewModel<Throwable>() {

    private var mDraftId: Int? = null
    private var readDisposable: Disposable? = null

    private val _isComplete = ActionLiveData<Boolean>()
    val isComplete: LiveData<Boolean> = _isComplete

    private val mDraft: MutableLiveData<Draft> = MutableLiveData()
    val draft: LiveData<Draft> = mDraft

    fun initialize(draftId: Int) {
        mDraftId = draftId

        // Cancels an earlier read, so a repeated initialize does not leave two subscriptions
        // writing to draft.
        readDisposable?.dispose()

        readDisposable = draftRepository
            .readDraftById(draftId)
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .subscribe({
                mDraft.value = it
            }, {
                // read errors are ignored
            })
    }

    override fun onCleared() {
        super.onCleared()

        readDisposable?.dispose()
        readDisposable = null
    }

    @SuppressLint("CheckResult")
    fun updateDraft(description: String? = null, keywords: String? = null) {
        // Ignores saves until the first read has delivered a draft.
        if (mDraft.value == null) return

        mDraftId?.let {
            // Reads the draft again instead of using the cached value, then copies it with only
            // the non-null arguments replaced. For example, updateDraft(description = "hi") keeps
            // the existing keywords.
            draftRepository.readDraftById(it)
                .flatMapCompletable { draft ->
                    draftRepository.updateDraft(
                        draft.copy(
                            description = description ?: draft.description,
                            keywords = keywords ?: draft.keywords
                        )
                    )
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    _isComplete.value = true
                }, {
                    // A failed read or write only emits false; both fragments close on true alone.
                    _isComplete.value = false
                })
        }
    }
}
