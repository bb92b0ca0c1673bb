/*
 * Tells whether a draft upload has reached a terminal state, which is either PUBLISHED or FAILED.
 */
@file:JvmName("DraftUploadInfoKt")

package com.priberio.android.storage.draft

fun DraftUploadInfo.isFinishState(): Boolean =
    status == DraftUploadInfo.State.PUBLISHED || status == DraftUploadInfo.State.FAILED
