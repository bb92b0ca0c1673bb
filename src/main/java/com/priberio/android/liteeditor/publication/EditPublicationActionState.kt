/*
 * A sealed root for action states; its closed set of subclasses keeps a `when` over them
 * exhaustive.
 */
package com.priberio.android.liteeditor.publication

sealed class EditPublicationActionState
