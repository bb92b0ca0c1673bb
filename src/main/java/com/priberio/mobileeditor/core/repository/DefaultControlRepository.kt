/*
 * Stores and loads editor controls across two tables: a control row and a separate layout-params
 * row that it references by id. Reads fetch the joined relation from ControlDao and turn it into a
 * model through the mapper that ControlDescribeHelper returns for the row's type string. Writes
 * run inside TransactionExecutor so that both rows change together. Updates compare the stored
 * rows with the new model and write only what differs. Creation inserts the layout params first,
 * because the control row needs their generated id.
 */
package com.priberio.mobileeditor.core.repository

import com.priberio.mobileeditor.core.db.TransactionExecutor
import com.priberio.mobileeditor.core.db.dao.ControlDao
import com.priberio.mobileeditor.core.db.dao.LayoutParamsDao
import com.priberio.mobileeditor.core.db.entity.ControlEntity
import com.priberio.mobileeditor.core.db.entity.LayoutParamsEntity
import com.priberio.mobileeditor.core.db.relation.ControlWithLayoutParams
import com.priberio.mobileeditor.core.model.Control
import com.priberio.mobileeditor.core.model.LayoutParams
import com.priberio.mobileeditor.core.repository.control.ControlDescribeHelper
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

class DefaultControlRepository(
    private val transactionExecutor: TransactionExecutor,
    private val controlDao: ControlDao,
    private val layoutParamsDao: LayoutParamsDao,
    private val controlDescribeHelper: ControlDescribeHelper,
) : ControlRepository {

    private fun LayoutParams.toEntity(id: Long?): LayoutParamsEntity =
        LayoutParamsEntity(
            id = id,
            x = x,
            y = y,
            width = width,
            height = height,
        )

    private fun LayoutParamsEntity.toModel(): LayoutParams = LayoutParams(
        x = x,
        y = y,
        width = width,
        height = height,
    )

    private fun ControlWithLayoutParams.relationToModel(): Control {
        return controlDescribeHelper.getMapper(control.type)
            .toModel(control, layoutParams.toModel())
    }

    /**
     * Deletes the control row only when it has an id, then always deletes the layout-params row it
     * points to, so no layout row is left behind.
     */
    private suspend fun ControlEntity.removeEntity() {
        id?.let { controlDao.removeById(it) }
        layoutParamsDao.removeById(layoutParamsId)
    }

    private suspend fun updateLayoutParams(
        old: LayoutParamsEntity,
        new: LayoutParams,
    ) {
        // Compares as models, so the entity id plays no part and an unchanged layout issues no
        // update.
        if (old.toModel() != new) {
            new.toEntity(old.id).let { layoutParamsDao.update(it) }
        }
    }

    private suspend fun updateControlEntity(
        old: ControlEntity,
        new: Control,
    ) {
        // The mapper is picked by the stored type rather than by the new model, and nodeId and
        // layoutParamsId are carried over from the stored row, so an update cannot move a control
        // to another node.
        val entity = controlDescribeHelper
            .getMapper(old.type)
            .toEntity(new, old.nodeId, old.layoutParamsId)

        if (entity != old) {
            controlDao.update(entity)
        }
    }

    override suspend fun getControlById(id: Long): Control {
        return controlDao.getRelationById(id).relationToModel()
    }

    override suspend fun getControlsByNodeId(nodeId: Long): List<Control> {
        return controlDao.getRelationsByNodeId(nodeId).map { it.relationToModel() }
    }

    override fun getControlsByNodeIdFlow(nodeId: Long): Flow<List<Control>> =
        TODO("Not yet implemented")

    override suspend fun removeControl(id: Long) {
        transactionExecutor.execute {
            // Any failure while looking up or removing the control is ignored
            runCatching { controlDao.getById(id).removeEntity() }
        }
    }

    override suspend fun removeControlsByNodeId(nodeId: Long) {
        transactionExecutor.execute {
            // Each control's layout-params row is removed along with it, one control at a time.
            controlDao.getByNodeId(nodeId)
                .forEach { it.removeEntity() }
        }
    }

    override suspend fun updateControl(control: Control) {
        transactionExecutor.execute {
            // The layout params are updated before the control row, within the same transaction.
            controlDao.getRelationById(control.id)
                .also { updateLayoutParams(it.layoutParams, control.layoutParams) }
                .run { updateControlEntity(this.control, control) }
        }
    }

    override suspend fun <T : Control> createControl(
        nodeId: Long,
        type: KClass<T>,
    ): T {
        return transactionExecutor.execute {
            // A default layout is inserted, and its generated id goes into the control row. The
            // returned model is built from these same default values.
            val layoutParamsEntity = LayoutParamsEntity()
            val layoutParamsId = layoutParamsDao.insert(layoutParamsEntity)
            val layoutParams = layoutParamsEntity.toModel()
            val typeString = controlDescribeHelper.getTypeString(type)
            val controlEntity = controlDescribeHelper.createEntityByType(typeString, nodeId, layoutParamsId)
            val insertedControlId = controlDao.insert(controlEntity)

            // Copying in the generated id gives the returned model its database id. The cast to T
            // holds only if the mapper for typeString builds an instance of the requested type.
            @Suppress("UNCHECKED_CAST")
            controlEntity.copy(id = insertedControlId).let {
                controlDescribeHelper
                    .getMapper(typeString)
                    .toModel(it, layoutParams)
                    as T
            }
        }
    }
}
