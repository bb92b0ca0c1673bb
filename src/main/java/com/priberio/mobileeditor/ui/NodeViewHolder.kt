/*
 * Pairs a node view with the Ceil position it belongs to.
 */
package com.priberio.mobileeditor.ui

import android.view.View

data class NodeViewHolder(
        val view: View,
        val ceil: GridGraphViewApi.Ceil
)
