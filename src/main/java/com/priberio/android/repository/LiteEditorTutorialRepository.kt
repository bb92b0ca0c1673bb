/*
 * Declares read-write flags for lite editor tutorial steps, plus a clear call.
 */
package com.priberio.android.repository

interface LiteEditorTutorialRepository {

    var wasTakeFirstVideo: Boolean

    var wasCreateSecondPart: Boolean

    var wasGoToSecondPart: Boolean

    var wasTakeSecondPart: Boolean

    var wasPlay: Boolean

    fun clear()
}
