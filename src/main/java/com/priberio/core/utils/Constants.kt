/*
 * Shared settings for picking and cropping avatar and banner images: provider authority, file
 * names, path date pattern and request codes.
 */
package com.priberio.core.utils

const val FILE_PROVIDER_AUTHORITY = "com.priberio.android.fileprovider"

const val EXT_JPG = ".jpg"

const val IMAGE_PATH_DATE_FORMAT = "yyyyMMdd_HHmmss"

const val IMAGE_WILDCARD_TYPE = "image/*"

const val ACTIVITY_REQUEST_CODE_PICK_AVATAR: Int = 1
const val ACTIVITY_REQUEST_CODE_PICK_BANNER: Int = 2

const val CROPPED_AVATAR_NAME = "avatar.jpg"
const val CROPPED_BANNER_NAME = "banner.jpg"
