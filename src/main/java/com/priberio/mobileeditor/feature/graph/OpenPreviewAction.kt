/*
 * Field-less singleton GraphAction, so every use compares against one shared instance.
 */
package com.priberio.mobileeditor.feature.graph

object OpenPreviewAction : GraphAction()
