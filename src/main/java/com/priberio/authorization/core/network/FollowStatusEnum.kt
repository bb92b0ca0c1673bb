/*
 * Three-valued follow state, with UNKNOWN apart from both definite answers.
 */
package com.priberio.authorization.core.network

enum class FollowStatusEnum {
    UNKNOWN,
    FOLLOWED,
    NOT_FOLLOWED
}
