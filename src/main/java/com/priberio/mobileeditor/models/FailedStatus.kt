/*
 * Data-free DraftStatus case; as an object, it is matched by identity.
 */
package com.priberio.mobileeditor.models

object FailedStatus : DraftStatus()
