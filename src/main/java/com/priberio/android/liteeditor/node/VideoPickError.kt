/*
 * Stateless singleton subtype of NodeError; every use shares one instance.
 */
package com.priberio.android.liteeditor.node

object VideoPickError : NodeError()
