/*
 * Fragment that inflates the credits screen layout, with Hilt enabled and no code of its own.
 */
package com.priberio.android.captions

import androidx.fragment.app.Fragment
import com.priberio.android.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CaptionsFragment : Hilt_CaptionsFragment(R.layout.captions_fragment) {

}
