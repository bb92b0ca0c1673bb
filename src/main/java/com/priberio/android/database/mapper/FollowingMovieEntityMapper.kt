/*
 * Converts a Movie domain model to a FollowingMovieEntity row and back. toEntity fills a fresh
 * entity field by field, and toModel rebuilds the model, replacing nullable columns with fixed
 * defaults. The nested author goes through the private Author and AuthorEntity extensions in both
 * directions. A round trip is not exact: a null ratio comes back as 1.0, the type survives only
 * through its id, and null author ids and logins come back as "-1" and "".
 */
package com.priberio.android.database.mapper

import com.priberio.android.database.entity.AuthorEntity
import com.priberio.android.database.entity.FollowingMovieEntity
import com.priberio.android.model.author.Author
import com.priberio.android.model.film.Movie
import com.priberio.core.mappers.EntityMapper

/**
 * Holds no state, so one instance can be shared by callers.
 */
class FollowingMovieEntityMapper : EntityMapper<FollowingMovieEntity, Movie> {

    override fun toEntity(model: Movie): FollowingMovieEntity {
        // The entity is built empty and filled in apply. A Movie field left out of this block
        // keeps whatever default FollowingMovieEntity gives it, so a new field must be added here
        // and in toModel.
        return FollowingMovieEntity().apply {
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
            // A null ratio is written as 1.0, so reading the row back yields 1.0 rather than null.
            ratio = model.ratio ?: 1.0
            sharesCount = model.sharesCount
            reviewsCount = model.reviewsCount
            // Only the type's numeric id is stored. toModel resolves it with Movie.getTypeById and
            // falls back to Movie.Type.ALL when the id matches no type.
            type = model.type.id
        }
    }

    /**
     * Null columns get defaults: cost 0.0; duration, watchCount, ageLimit and likesCount 0; free
     * true; addonExists false; gameName, manifestUrl and manifest ""; list columns empty. For
     * example, a row with null free and null cost becomes a free movie costing 0.0.
     */
    override fun toModel(entity: FollowingMovieEntity): Movie {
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
     * A null author yields a null AuthorEntity. Otherwise the six fields are copied one to one.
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
     * A missing id becomes "-1" and a missing login becomes "", so the Author model never receives
     * null for those two. Name, avatar and email stay nullable.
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
