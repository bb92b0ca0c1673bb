/*
 * Converts a Movie model to a MovieEntity row and back, matching FollowingMovieEntityMapper field
 * for field. toEntity sets every column on a new entity, and toModel builds a Movie, replacing
 * nulls with defaults. Authors pass through the private null-preserving extensions. Values that do
 * not survive a round trip: a null ratio becomes 1.0, an unknown type id becomes Movie.Type.ALL,
 * and a missing author id or login becomes "-1" or "".
 */
package com.priberio.android.database.mapper

import com.priberio.android.database.entity.AuthorEntity
import com.priberio.android.database.entity.MovieEntity
import com.priberio.android.model.author.Author
import com.priberio.android.model.film.Movie
import com.priberio.core.mappers.EntityMapper

class MovieEntityMapper : EntityMapper<MovieEntity, Movie> {

    /**
     * The entity starts empty and is filled in apply. Any Movie field not assigned here stays at
     * the MovieEntity default.
     */
    override fun toEntity(model: Movie): MovieEntity {
        return MovieEntity().apply {
            id = model.id
            index = model.index
            title = model.title
            cover = model.cover
            description = model.description
            subDescription = model.subDescription
            year = model.year
            languages = model.languages
            genres = model.genres
            author = model.author.toEntity()
            cost = model.cost
            currency = model.currency
            duration = model.duration
            screens = model.screens
            qualities = model.qualities
            name = model.name
            gameName = model.gameName
            free = model.free
            trailer = model.trailer
            backgroundTrailer = model.backgroundTrailer
            manifestUrl = model.manifestUrl
            watchCount = model.watchCount
            ageLimit = model.ageLimit
            productId = model.productId
            productAddonId = model.productAddonId
            addonExists = model.addonExists
            addonCost = model.addonCost
            finalButtonText = model.finalButtonText
            finalButtonUri = model.finalButtonUri
            likesCount = model.likesCount
            version = model.version
            creationDate = model.creationDate
            lastUpdate = model.lastUpdate
            manifest = model.manifest
            // Null ratio is persisted as 1.0, so the model read back never sees null here.
            ratio = model.ratio ?: 1.0
            sharesCount = model.sharesCount
            reviewsCount = model.reviewsCount
            // Only the type's id is stored. toModel maps it back through Movie.getTypeById, with
            // ALL as the fallback.
            type = model.type.id
        }
    }

    /**
     * Defaults for null columns: cost 0.0; duration, watchCount, ageLimit and likesCount 0; free
     * true; addonExists false; gameName, manifestUrl and manifest ""; lists empty. For example, a
     * row with null duration and null addonExists gives duration 0 and no addon.
     */
    override fun toModel(entity: MovieEntity): Movie {
        return Movie(
            id = entity.id,
            index = entity.index,
            title = entity.title,
            cover = entity.cover,
            description = entity.description,
            subDescription = entity.subDescription,
            year = entity.year,
            languages = entity.languages.orEmpty(),
            genres = entity.genres.orEmpty(),
            author = entity.author.toModel(),
            cost = entity.cost ?: 0.0,
            currency = entity.currency,
            duration = entity.duration ?: 0,
            screens = entity.screens.orEmpty(),
            qualities = entity.qualities ?: listOf(),
            name = entity.name,
            gameName = entity.gameName ?: "",
            free = entity.free ?: true,
            trailer = entity.trailer,
            backgroundTrailer = entity.backgroundTrailer,
            manifestUrl = entity.manifestUrl ?: "",
            watchCount = entity.watchCount ?: 0,
            ageLimit = entity.ageLimit ?: 0,
            productId = entity.productId,
            productAddonId = entity.productAddonId,
            addonExists = entity.addonExists ?: false,
            addonCost = entity.addonCost,
            finalButtonText = entity.finalButtonText,
            finalButtonUri = entity.finalButtonUri,
            likesCount = entity.likesCount ?: 0,
            version = entity.version,
            creationDate = entity.creationDate,
            lastUpdate = entity.lastUpdate,
            type = Movie.getTypeById(entity.type) ?: Movie.Type.ALL,
            ratio = entity.ratio,
            sharesCount = entity.sharesCount,
            reviewsCount = entity.reviewsCount,
            manifest = entity.manifest ?: ""
        )
    }

    /**
     * A null model author stays null. Otherwise each field is copied unchanged.
     */
    private fun Author?.toEntity(): AuthorEntity? {
        return this?.let {
            AuthorEntity(
                id = it.id,
                firstName = it.firstName,
                lastName = it.lastName,
                avatarUri = it.avatarUri,
                login = it.login,
                email = it.email
            )
        }
    }

    /**
     * A null entity author stays null. A missing id is replaced by "-1" and a missing login by "".
     */
    private fun AuthorEntity?.toModel(): Author? {
        return this?.let {
            Author(
                id = it.id ?: "-1",
                login = it.login ?: "",
                firstName = it.firstName,
                lastName = it.lastName,
                avatarUri = it.avatarUri,
                email = it.email
            )
        }
    }
}
