/*
 * Sealed root type that the graph action objects, such as OpenPreviewAction, extend.
 */
package com.priberio.mobileeditor.feature.graph

sealed class GraphAction
