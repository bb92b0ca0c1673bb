/*
 * Singleton intent for the publish tap, which either uploads or opens sign-in.
 */
package com.priberio.android.liteeditor.publication

internal object PublishClickIntent : PublicationIntent()
