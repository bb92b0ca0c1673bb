/*
 * Copies a user's subscription list from the remote repository into the local store, one page of
 * up to 512 entries at a time. The public load starts a root pass. The private load fetches a
 * page, and saveDataAndGetNext stores it and calls load again with the next cursor. The two
 * recurse once per page until a page is empty.
 */
package com.priberio.android.interactor.profile

import android.annotation.SuppressLint
import com.priberio.android.api.subscriptions.SubscriptionsRepository
import com.priberio.android.model.subs.SubProfile
import com.priberio.android.model.subs.SubProfiles
import com.priberio.android.repository.ProfileSubscriptionsLocalRepository
import com.priberio.core.extensions.logD
import com.priberio.core.paging.extractCursorOrNull

class SubscriptionsCrawler(
    private val profileSubscriptionsLocalRepository: ProfileSubscriptionsLocalRepository,
    private val subscriptionsRepository: SubscriptionsRepository
) {

    private val pageSize = 512

    private suspend fun saveDataAndGetNext(userId: String, username: String, isRoot: Boolean, subs: SubProfiles) {
        // An empty page ends the crawl; if the first page is empty, nothing is saved, not even the
        // root user.
        if (subs.data.isEmpty()) return

        // The root user is stored together with its first page of subscriptions
        val list = if (isRoot)
            subs.data + SubProfile(userId, username)
        else subs.data

        profileSubscriptionsLocalRepository.saveAll(list)

        // A missing paging block or cursor gives a null key, which the next load turns into a
        // stop.
        load(userId, username, isRoot = false, subs.paging?.after?.extractCursorOrNull())
    }

    @SuppressLint("CheckResult")
    suspend fun load(userId: String, username: String) {
        load(userId = userId, username = username, isRoot = true, null)
    }

    private suspend fun load(userId: String, username: String, isRoot: Boolean, afterKey: String?) {
        logD { "load: userId = $userId, isRoot = $isRoot, afterKey = $afterKey" }

        val profiles = if (isRoot) {
            subscriptionsRepository.getSubscriptions(userId, pageSize)
        } else {
            if (afterKey != null)
                subscriptionsRepository.getSubscriptions(userId, pageSize, afterKey)
            else SubProfiles()
        }

        saveDataAndGetNext(userId, username, isRoot, profiles)
    }
}
