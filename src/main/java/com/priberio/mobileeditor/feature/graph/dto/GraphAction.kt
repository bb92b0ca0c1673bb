/*
 * Sealed root for graph screen actions, so a `when` over them can be exhaustive.
 */
package com.priberio.mobileeditor.feature.graph.dto

sealed class GraphAction
