package com.priberio.android.liteeditor.node

object TooManyGlobalNodesError : NodeError()
