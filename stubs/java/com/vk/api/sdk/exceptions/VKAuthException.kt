// Stand-in for the VK SDK (com.vk.api.sdk.exceptions): why a VK sign-in failed.
package com.vk.api.sdk.exceptions

class VKAuthException(message: String?) : Exception(message)
