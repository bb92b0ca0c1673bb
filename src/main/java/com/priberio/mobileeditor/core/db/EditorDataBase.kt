/*
 * Declares the Room database that maps the entity classes in its annotation to tables and hands
 * out DAO objects for them. Room generates the concrete subclass and each accessor's
 * implementation. Callers build an instance through Room, then call the accessors to get DAOs
 * whose suspend methods run the SQL.
 */
package com.priberio.mobileeditor.core.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.priberio.mobileeditor.core.db.dao.ControlDao
import com.priberio.mobileeditor.core.db.dao.FilterDao
import com.priberio.mobileeditor.core.db.dao.GraphPositionDao
import com.priberio.mobileeditor.core.db.dao.LayoutParamsDao
import com.priberio.mobileeditor.core.db.dao.NodeDao
import com.priberio.mobileeditor.core.db.dao.ProjectDao
import com.priberio.mobileeditor.core.db.dao.VideoConfigDao
import com.priberio.mobileeditor.core.db.dao.VideoDao
import com.priberio.mobileeditor.core.db.entity.ControlEntity
import com.priberio.mobileeditor.core.db.entity.EffectEntity
import com.priberio.mobileeditor.core.db.entity.ElementEntity
import com.priberio.mobileeditor.core.db.entity.FilterEntity
import com.priberio.mobileeditor.core.db.entity.GraphPositionEntity
import com.priberio.mobileeditor.core.db.entity.LayoutParamsEntity
import com.priberio.mobileeditor.core.db.entity.NodeEntity
import com.priberio.mobileeditor.core.db.entity.ProjectEntity
import com.priberio.mobileeditor.core.db.entity.VideoConfigEntity
import com.priberio.mobileeditor.core.db.entity.VideoEntity

/**
 * The entity list defines the schema, and Room checks the stored schema against it on open. Any
 * change to these entities needs a higher version and a migration path.
 */
@Database(
    entities = [
        ControlEntity::class,
        EffectEntity::class,
        ElementEntity::class,
        FilterEntity::class,
        GraphPositionEntity::class,
        LayoutParamsEntity::class,
        NodeEntity::class,
        ProjectEntity::class,
        VideoConfigEntity::class,
        VideoEntity::class,
    ],
    version = 1
)
/**
 * Abstract because Room generates the concrete class; each accessor returns the generated
 * implementation of one DAO interface.
 */
abstract class EditorDataBase : RoomDatabase() {

    abstract fun controlDao(): ControlDao

    abstract fun videoDao(): VideoDao

    abstract fun projectDao(): ProjectDao

    abstract fun filterDao(): FilterDao

    abstract fun nodeDao(): NodeDao

    abstract fun videoConfigDao(): VideoConfigDao

    abstract fun graphPositionDao(): GraphPositionDao

    abstract fun layoutParamsDao(): LayoutParamsDao
}
