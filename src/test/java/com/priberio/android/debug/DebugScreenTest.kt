/*
 * Robolectric test of the debug activity. It marks both tutorials seen, picks the radio choice
 * labelled with the Dev prefix and saves. It then checks the endpoint through a new
 * EndPointProvider and through a freshly built AuthGraph's base URL. Finally it taps drop tutorial
 * and checks that both flags read false.
 */
package com.priberio.android.debug

import com.priberio.android.AppRun.click
import android.widget.RadioButton
import android.widget.RadioGroup
import com.priberio.android.R
import com.priberio.authorization.AuthGraph
import com.priberio.authorization.printBackgroundFailures
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The debug screen: the chosen API address is saved and used from the next start; "drop tutorial" resets the tutorials. */
@RunWith(RobolectricTestRunner::class)
class DebugScreenTest {

    @Test
    fun savesTheChosenEndpointAndDropsTheTutorials() {
        printBackgroundFailures()
        val debug = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        // Both flags are set first so that the drop step has something to reset.
        debug.mainTutorialRepository.wasSwipeTutorial(true)
        debug.mainTutorialRepository.wasNavTutorial(true)

        val choices = debug.findViewById<RadioGroup>(R.id.rg_ep)
        // The choice is found by its label prefix rather than its index; first throws
        // NoSuchElementException if none matches.
        click((0 until choices.childCount).map { choices.getChildAt(it) as RadioButton }.first { it.text.startsWith("Dev:") })
        click(debug.findViewById<android.view.View>(R.id.btn_save))
        // A new EndPointProvider instance must report the choice, not just the screen holding it.
        assertEquals("https://dev.backend.example/api/", EndPointProvider(debug).current.endPoint)
        // The app started again (no priberio.api.url here) sends its requests to that endpoint.
        assertEquals("https://dev.backend.example/api/", AuthGraph.restarted().retrofit.baseUrl().toString())

        // Same spaced tap helper, so the guard against quick repeat taps cannot swallow this one.
        click(debug.findViewById<android.view.View>(R.id.btn_drop_tutorial))
        assertFalse(debug.mainTutorialRepository.wasSwipeTutorial())
        assertFalse(debug.mainTutorialRepository.wasNavTutorial())
    }
}
