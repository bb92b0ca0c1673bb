package com.priberio.android.liteeditor.node

object NodeLoadError : NodeError()
