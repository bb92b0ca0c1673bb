/*
 * A sealed root for editing modes, so a `when` over them needs no else branch.
 */
package com.priberio.android.liteeditor.publication

sealed class EditPublicationMode
