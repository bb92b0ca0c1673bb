/*
 * Declares one navigation action that opens publishing for the draft with the given id.
 */
package com.priberio.core.navigation

interface PriberioNavigationRouter {
    fun openPublish(draftId: Long)
}
