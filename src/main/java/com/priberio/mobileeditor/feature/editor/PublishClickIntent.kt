/*
 * Publish tap intent with no data; triggers a PublishActionState event.
 */
package com.priberio.mobileeditor.feature.editor

internal class PublishClickIntent : EditorIntent()
