/*
 * Stateless singleton case of the sealed NodeError hierarchy, compared by identity.
 */
package com.priberio.android.liteeditor.node

object EditTitleError : NodeError()
