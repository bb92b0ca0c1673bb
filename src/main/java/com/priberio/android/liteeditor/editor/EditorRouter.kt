package com.priberio.android.liteeditor.editor

/**
 * Navigation and publish commands for editor screens, all implemented by the editor activity.
 */
interface EditorRouter {
    fun goToMain()
    fun goToPrevious()
    fun goToNode(nodeId: Int)
    fun goToPublish()
    fun goToGraph()
    fun goToPlay()
    fun publish()
}
