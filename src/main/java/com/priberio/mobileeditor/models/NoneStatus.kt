/*
 * Stateless singleton DraftStatus subtype; every reference is the same instance.
 */
package com.priberio.mobileeditor.models

object NoneStatus : DraftStatus()
