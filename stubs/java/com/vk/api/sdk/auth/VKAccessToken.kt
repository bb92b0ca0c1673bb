// Stand-in for the VK SDK (com.vk.api.sdk.auth): the token a successful VK sign-in carries.
package com.vk.api.sdk.auth

class VKAccessToken(val accessToken: String)
