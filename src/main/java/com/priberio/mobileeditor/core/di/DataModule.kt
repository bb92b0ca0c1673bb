/*
 * Hilt bindings in the singleton component for the editor's storage layer: one Room database per
 * application, from which each repository takes its DAOs, plus the transaction executor and
 * control describer the repositories need. Only the database is scoped, so every request for a
 * repository, executor or describer builds a new object, while all of them share the same database
 * instance.
 */
package com.priberio.mobileeditor.core.di

import android.content.Context

import androidx.room.Room

import com.priberio.mobileeditor.core.db.EditorDataBase
import com.priberio.mobileeditor.core.db.RoomTransactionExecutor
import com.priberio.mobileeditor.core.db.TransactionExecutor
import com.priberio.mobileeditor.core.db.mapper.ProjectEntityMapper
import com.priberio.mobileeditor.core.repository.ControlRepository
import com.priberio.mobileeditor.core.repository.DefaultControlRepository
import com.priberio.mobileeditor.core.repository.DefaultNodeRepository
import com.priberio.mobileeditor.core.repository.DefaultProjectRepository
import com.priberio.mobileeditor.core.repository.NodeRepository
import com.priberio.mobileeditor.core.repository.ProjectRepository
import com.priberio.mobileeditor.core.repository.control.AreaControlDescriber
import com.priberio.mobileeditor.core.repository.control.ButtonControlDescriber
import com.priberio.mobileeditor.core.repository.control.CompositeControlDescribeHelper
import com.priberio.mobileeditor.core.repository.control.ControlDescribeHelper

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kotlinx.serialization.json.Json

@Module
@InstallIn(SingletonComponent::class)
class DataModule {
    @Provides
    @Singleton
    fun providesEditorDatabase(
        @ApplicationContext context: Context,
    ): EditorDataBase {
        // The name is the database file Room opens, so renaming DATABASE_NAME points the app at a
        // new, empty database.
        return Room.databaseBuilder(context, EditorDataBase::class.java, DATABASE_NAME).build()
    }

    @Provides
    fun providesNodeRepository(
        db: EditorDataBase,
        transactionExecutor: TransactionExecutor,
    ): NodeRepository {
        // transactionExecutor is passed by position after named arguments, which Kotlin accepts
        // only while it sits in its own place, here the sixth parameter.
        return DefaultNodeRepository(
            nodeDao = db.nodeDao(),
            videoConfigDao = db.videoConfigDao(),
            videoDao = db.videoDao(),
            filterDao = db.filterDao(),
            graphPositionDao = db.graphPositionDao(),
            transactionExecutor,
        )
    }

    @Provides
    fun providesControlRepository(
        db: EditorDataBase,
        controlDescriberHelper: ControlDescribeHelper,
        transactionExecutor: TransactionExecutor,
    ): ControlRepository {
        // Here the executor is passed first by position, so it must stay
        // DefaultControlRepository's first parameter.
        return DefaultControlRepository(
            transactionExecutor,
            controlDao = db.controlDao(),
            layoutParamsDao = db.layoutParamsDao(),
            controlDescribeHelper = controlDescriberHelper,
        )
    }

    @Provides
    fun providesProjectRepository(db: EditorDataBase): ProjectRepository {
        return DefaultProjectRepository(
            projectDao = db.projectDao(),
            entityMapper = ProjectEntityMapper(),
        )
    }

    @Provides
    fun providesControlDescriberHelper(): ControlDescribeHelper {
        // Both describers share this Json, which accepts lenient input and skips keys their
        // classes do not declare instead of failing.
        val json =
            Json {
                isLenient = true
                ignoreUnknownKeys = true
            }

        val buttonDescriber = ButtonControlDescriber(json)
        val areaDescriber = AreaControlDescriber(json)

        // The composite receives the button describer before the area describer, in this list
        // order.
        return CompositeControlDescribeHelper(listOf(buttonDescriber, areaDescriber))
    }

    @Provides
    fun providesTransactionExecutor(db: EditorDataBase): TransactionExecutor {
        return RoomTransactionExecutor(db)
    }

    companion object {
        const val DATABASE_NAME = "editor"
    }
}
