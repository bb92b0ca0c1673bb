/*
 * Builds AuthData from a token response, replacing each missing uid, token or refresh token with
 * an empty string, so none is null.
 */
package com.priberio.authorization.core.network

import com.priberio.authorization.core.model.AuthData
import com.priberio.authorization.core.model.Token
import com.priberio.authorization.core.network.models.TokenDto

class TokenResponseToAuthDataConverter {
    fun convert(tokenDto: TokenDto) =
        AuthData(
            userId = tokenDto.uid.orEmpty(),
            token =
                Token(
                    tokenDto.token.orEmpty(),
                    tokenDto.refreshToken.orEmpty()
                )
        )
}
