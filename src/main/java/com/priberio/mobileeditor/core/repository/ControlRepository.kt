/*
 * Declares storage operations for controls that belong to a node, reading them either as a
 * one-shot list or as a Flow that keeps emitting updated lists.
 */
package com.priberio.mobileeditor.core.repository

import com.priberio.mobileeditor.core.model.Control
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

interface ControlRepository {
    fun getControlsByNodeIdFlow(nodeId: Long): Flow<List<Control>>
    suspend fun getControlsByNodeId(nodeId: Long): List<Control>
    /**
     * Returns null when no control has the given id.
     */
    suspend fun getControlById(id: Long): Control?

    suspend fun <T: Control> createControl(nodeId: Long, type: KClass<T>): T
    suspend fun updateControl(control: Control)
    suspend fun removeControl(id: Long)
    suspend fun removeControlsByNodeId(nodeId: Long)
}
