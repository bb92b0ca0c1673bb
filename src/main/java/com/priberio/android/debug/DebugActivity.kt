/*
 * A debug screen for choosing which backend endpoint the app uses and for resetting tutorial
 * progress. It reads the stored endpoint from EndPointProvider and draws one radio button per
 * known endpoint. Clicks only change a local selection, which is written to preferences when Save
 * is pressed. A second button clears the flags in both injected tutorial repositories.
 */
package com.priberio.android.debug

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import com.priberio.android.R
import com.priberio.android.repository.LiteEditorTutorialRepository
import com.priberio.android.repository.MainTutorialRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DebugActivity : Hilt_DebugActivity() {

    @Inject
    lateinit var liteEditorTutorialRepository: LiteEditorTutorialRepository
    @Inject
    lateinit var mainTutorialRepository: MainTutorialRepository

    private lateinit var endPointProvider: EndPointProvider
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debug)

        val rgEp = findViewById<RadioGroup>(R.id.rg_ep)

        endPointProvider = EndPointProvider(this)

        var currentEp = endPointProvider.current

        // Each endpoint's id is also used as its button's view id, so that
        // rgEp.check(currentEp.id) below selects the matching button.
        endPointProvider.all.forEach {
            val rb = RadioButton(this)
            rb.text = "${it.title}: ${it.endPoint}"
            rb.setTextColor(Color.WHITE)
            rb.id = it.id
            rb.isChecked = currentEp == it
            // A click only reassigns the captured currentEp; nothing is persisted until Save.
            rb.setOnClickListener { _ ->
                currentEp = it
            }
            rgEp.addView(rb)
        }

        findViewById<Button>(R.id.btn_save).setOnClickListener {
            // This writes the selected URL; the toast tells the user to relaunch the app.
            endPointProvider.changeTo(currentEp)
            Toast.makeText(this,"Saved! Don't forget relaunch app!", Toast.LENGTH_LONG).show()
        }

        findViewById<Button>(R.id.btn_drop_tutorial).setOnClickListener {
            mainTutorialRepository.wasSwipeTutorial(false)
            mainTutorialRepository.wasNavTutorial(false)
            liteEditorTutorialRepository.clear()
            Toast.makeText(this,"Saved!", Toast.LENGTH_LONG).show()
        }

        // This runs after every button has been added, so the group can find and mark the stored
        // endpoint's button.
        rgEp.check(currentEp.id)


    }
}
