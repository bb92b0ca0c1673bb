/*
 * A single shared close state among the sealed action states; compared by identity.
 */
package com.priberio.android.liteeditor.publication

object CloseActionState : EditPublicationActionState()
