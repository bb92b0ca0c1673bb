/*
 * Sealed base, so a when over the error objects declared here can be exhaustive.
 */
package com.priberio.android.liteeditor.node

sealed class NodeError
