/*
 * Another field-less singleton GraphAction, told apart from OpenPreviewAction by type alone.
 */
package com.priberio.mobileeditor.feature.graph

object OpenPublishAction : GraphAction()
