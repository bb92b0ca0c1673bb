/*
 * A stateless singleton intent asking to close; one instance serves every use.
 */
package com.priberio.android.liteeditor.publication

object CloseIntent : PublicationIntent()
