/*
 * Blank and non-blank checks for NodeItemModel, decided solely by whether chapterNodeId is null.
 */
@file:JvmName("NodeItemModelKt")

package com.priberio.android.liteeditor.node

fun NodeItemModel.isBlank() = chapterNodeId == null

fun NodeItemModel.isNotBlank() = !isBlank()
