package com.priberio.core.version.api

import io.reactivex.Single

interface VersionRepository {

    /**
     * Asks the server how the running app version (sent in the App-Version header) stands.
     */
    fun checkRelevance(): Single<Relevance>

    enum class Relevance {
        CURRENT,
        RECOMMENDED,
        FORCE_UPDATE,
        NOT_SUPPORTED
    }
}
