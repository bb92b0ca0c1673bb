/*
 * Converts an author DTO from the network into the Author model.
 */
package com.priberio.android.api.network.mapper

import com.priberio.android.api.network.dto.AuthorDto
import com.priberio.android.model.author.Author
import com.priberio.core.mappers.DtoMapper

class AuthorMapper : DtoMapper<AuthorDto, Author> {

    override fun map(t: AuthorDto): Author {
        // A missing id becomes "-1" and a missing login an empty string; name, avatar and email
        // pass through as they are.
        return Author(
            t.id ?: "-1",
            t.login ?: "",
            t.firstName,
            t.lastName,
            t.avatarUri,
            t.email
        )
    }
}
