/*
 * Lists the three states a load can be in: progress, success and failed.
 */
package com.priberio.core.models

enum class LoadStatus {
    PROGRESS, SUCCESS, FAILED
}
