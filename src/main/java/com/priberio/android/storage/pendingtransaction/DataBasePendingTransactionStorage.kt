/*
 * Keeps pending purchase transactions in the Room database, mapping between PurchaseModel and
 * PendingTransactionEntity with one shared mapper. Reads return the DAO's Single mapped to models.
 * Each write wraps a blocking DAO call in a Completable that runs only when subscribed, on the
 * subscriber's thread.
 */
package com.priberio.android.storage.pendingtransaction

import androidx.room.EmptyResultSetException

import com.priberio.android.database.AppDataBase
import com.priberio.billing.data.PendingTransactionStorage
import com.priberio.billing.data.entity.PendingTransactionEntity
import com.priberio.billing.data.mapper.PurchaseEntityMapper
import com.priberio.billing.exception.PurchaseNotFoundException
import com.priberio.billing.model.PurchaseModel
import com.priberio.core.mappers.EntityMapper

import io.reactivex.Completable
import io.reactivex.Single

class DataBasePendingTransactionStorage(private val db:AppDataBase):PendingTransactionStorage {
    private val mapper: EntityMapper<PendingTransactionEntity, PurchaseModel> = PurchaseEntityMapper()

    private fun entityListToModelList(entities: List<PendingTransactionEntity>): List<PurchaseModel> {
        return entities.map {
            mapper.toModel(it)
        }
    }

    override fun getAll(): Single<List<PurchaseModel>> {
      return   db.pendingTransactionDao().getAll().map {
          entityListToModelList(it)
      }
    }

    override fun getByMovieIdAndProductId(movieId: String, productId: String): Single<PurchaseModel> {
        // Room reports a missing row with EmptyResultSetException. Only that case is rethrown as
        // PurchaseNotFoundException wrapping the cause; other errors pass through unchanged.
        return db.pendingTransactionDao().getByMovieAndProduct(movieId,productId).map {mapper.toModel(it) }.onErrorResumeNext { throwable-> if(throwable is EmptyResultSetException)throw PurchaseNotFoundException(throwable) else throw throwable }
    }

    override fun clear(): Completable {
        // If the DAO call throws, create routes the error to the subscriber instead of completing.
        return Completable.create{
            db.pendingTransactionDao().clear()
            it.onComplete()
        }
    }
    override fun deleteById(transactionId:String):Completable{
        return Completable.create{
            db.pendingTransactionDao().removeById(transactionId)
            it.onComplete()

        }
    }

    override fun put(purchaseModel: PurchaseModel) : Completable {
        return Completable.create{
            db.pendingTransactionDao().insert(mapper.toEntity(purchaseModel))
            it.onComplete()
        }

    }
}
