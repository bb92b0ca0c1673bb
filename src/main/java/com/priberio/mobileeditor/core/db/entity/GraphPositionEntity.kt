/*
 * Room entity giving each node at most one graph_positions row, since nodeId is the primary key;
 * the row is deleted with its node.
 */
package com.priberio.mobileeditor.core.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    tableName = "graph_positions", foreignKeys = [ForeignKey(
        entity = NodeEntity::class,
        parentColumns = ["id"],
        childColumns = ["nodeId"],
        onDelete = ForeignKey.CASCADE
    )]
)
data class GraphPositionEntity(
    @PrimaryKey
    val nodeId: Long,
    val i: Long,
    val j: Long
)
