/*
 * Exposes a draft's keywords and description as LiveData for a publication screen, and forwards
 * publish clicks to an editor router. initialize stores the draft id and router once, then
 * collects the repository's draft flow in viewModelScope and posts each emission to both fields.
 * Later initialize calls are ignored, and before the first call onPublishClick does nothing.
 */
package com.priberio.android.liteeditor.publication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priberio.android.liteeditor.editor.EditorRouter
import com.priberio.android.repository.DraftRepository
import com.priberio.core.concurrency.BaseSchedulerProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Deprecated("old logic")
@HiltViewModel
class LegacyPublicationViewModel @Inject constructor(
    val draftRepository: DraftRepository,
    val schedulerProvider: BaseSchedulerProvider,
) : ViewModel() {

    private var mDraftId: Int? = null
    private var mRouter: EditorRouter? = null

    private val _hashtags = MutableLiveData<String>()
    val hashtags: LiveData<String> = _hashtags

    private val _description = MutableLiveData<String>()
    val description: LiveData<String> = _description

    fun initialize(draftId: Int, router: EditorRouter) {
        if (mDraftId != null) return
        mDraftId = draftId
        mRouter = router
        draftRepository.readDraftByIdFlow(draftId).onEach { draft ->
            _hashtags.postValue(draft?.keywords ?: "")
            _description.postValue(draft?.description ?: "")
        }.launchIn(viewModelScope)
    }

    fun onPublishClick() {
        mRouter?.publish()
    }

}
