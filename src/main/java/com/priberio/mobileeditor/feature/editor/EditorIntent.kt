package com.priberio.mobileeditor.feature.editor

/**
 * Abstract, not sealed, base for editor intents, so subclasses may appear anywhere.
 */
abstract class EditorIntent
