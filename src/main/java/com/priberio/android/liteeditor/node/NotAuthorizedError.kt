package com.priberio.android.liteeditor.node

object NotAuthorizedError : NodeError()
