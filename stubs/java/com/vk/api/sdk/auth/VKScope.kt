// Stand-in for the VK SDK (com.vk.api.sdk.auth): the permissions a sign-in asks for.
package com.vk.api.sdk.auth

/**
 * Only two of the VK SDK's scopes exist in this stub; the SDK's enum has many more, such as
 * FRIENDS and PHOTOS.
 */
enum class VKScope {
    WALL,
    EMAIL
}
