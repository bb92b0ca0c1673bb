/*
 * One row of the purchases table. transactionId is the sole primary key, so each transaction id
 * maps to at most one stored purchase.
 */
package com.priberio.billing.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

import java.io.Serializable

@Entity(tableName = "purchases",
    primaryKeys = ["transactionId"]
)
/**
 * productType is stored as Int here, while the model side carries it as a String.
 */
class PendingTransactionEntity(@ColumnInfo(name = "userId") var userId: String,
                               @ColumnInfo(name = "transactionId") var transactionId: String,
                               @ColumnInfo(name = "productId") var productId: String,
                               @ColumnInfo(name = "movieId") var movieId: String,
                               @ColumnInfo(name = "productType") var productType: Int) : Serializable
