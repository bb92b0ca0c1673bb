/*
 * Declares PopToProjects as a stateless singleton subtype of EditPublicationActionState.
 */
package com.priberio.android.liteeditor.publication

object PopToProjects : EditPublicationActionState()
