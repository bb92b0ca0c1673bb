/*
 * Declares paired setter and getter overloads for two tutorial flags.
 */
package com.priberio.android.repository

interface MainTutorialRepository {

    fun wasSwipeTutorial(was: Boolean)

    fun wasSwipeTutorial(): Boolean

    fun wasNavTutorial(was: Boolean)

    fun wasNavTutorial(): Boolean
}
