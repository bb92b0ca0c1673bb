/*
 * Declares the load-function type for galleries whose items are strings.
 */
package com.priberio.core.gallery

import android.widget.ImageView

typealias GalleryLoadFunc = (ImageView, String) -> Unit
