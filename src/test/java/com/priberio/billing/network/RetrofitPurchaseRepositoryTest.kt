/*
 * Runs RetrofitPurchaseRepository against a StubServer that is started for each test instance and
 * stopped after it. The test signs in with plain OkHttp to get an access token. It builds a
 * Retrofit whose client adds that token as a bearer header, and wires the repository with its real
 * mappers. It then walks the purchase flow: an empty status, a purchase token, the buy call, and a
 * status that now lists the bought product.
 */
package com.priberio.billing.network

import com.google.gson.JsonParser
import com.priberio.billing.model.PurchaseModel
import com.priberio.billing.network.mapper.PurchaseDtoMapper
import com.priberio.billing.network.mapper.PurchaseModelMapper
import com.priberio.billing.network.mapper.PurchaseStatusMapper
import com.priberio.billing.network.mapper.PurchaseTokenDtoMapper
import com.priberio.billing.network.mapper.PurchasesDtoMapper
import com.priberio.core.mappers.PagingMapper
import com.priberio.stubserver.StubServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitPurchaseRepositoryTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own server.
     */
    private val server = StubServer.start()

    @After
    fun stop() = server.stop()

    /** Signs in on the server as the app's auth part would, and returns the access token. */
    private fun signIn(login: String, password: String): String {
        // The login and password go into the JSON exactly as given, without escaping.
        val body = """{"login":"$login","password":"$password"}""".toRequestBody("application/json".toMediaType())
        // Reads accessToken from the JSON answer. A missing body or a missing field throws.
        OkHttpClient().newCall(Request.Builder().url(server.url() + "accounts/signin").post(body).build())
            .execute().use { response ->
                return JsonParser.parseString(response.body!!.string()).asJsonObject["accessToken"].asString
            }
    }

    @Test
    fun tokenThenPurchaseMarksTheMovieBought() {
        val userId = StubServer.createUser("buyer@mail.example", "buyer", "secret-1")
        val accessToken = signIn("buyer@mail.example", "secret-1")
        // Every call made through Retrofit carries the bearer token, so the repository's requests
        // are made as the signed-in buyer.
        val client = OkHttpClient.Builder().addInterceptor {
            it.proceed(it.request().newBuilder().header("Authorization", "Bearer $accessToken").build())
        }.build()
        val retrofit = Retrofit.Builder()
            .baseUrl(server.url())
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val repository: PurchaseRepository = RetrofitPurchaseRepository(
            retrofit,
            PurchaseModelMapper(),
            PurchaseDtoMapper(),
            PurchasesDtoMapper(PagingMapper(), PurchaseDtoMapper()),
            PurchaseStatusMapper(),
            PurchaseTokenDtoMapper()
        )
        val model = PurchaseModel(userId = userId, productId = "movie_1", movieId = "m1", productType = "2")

        assertTrue(repository.getPurchasesStatus("m1").blockingGet().isEmpty())
        // The token and the transaction id are set on the model before buy, and the assertion
        // below checks that buy's result echoes the transaction id.
        model.token = repository.getPurchaseToken(model).blockingGet()
        model.transactionId = "GPA.0001"
        val purchase = repository.buy(model).blockingGet()

        assertEquals(listOf("GPA.0001", "movie_1", "m1"), listOf(purchase.transactionId, purchase.productId, purchase.movieId))
        assertEquals(
            listOf("2" to 1),
            repository.getPurchasesStatus("m1").blockingGet().map { it.productType to it.purchaseStatus }
        )
    }
}
