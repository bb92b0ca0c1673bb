package com.priberio.android.pro

import dagger.hilt.android.AndroidEntryPoint

/**
 * The screen of the Pro content. It has no content of its own yet.
 */
@AndroidEntryPoint
class ProContentFragment : Hilt_ProContentFragment()
