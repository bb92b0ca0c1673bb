package com.priberio.core.version

/**
 * How the installed version stands against the published ones; NONE until a check has answered.
 */
enum class Relevance {
    NONE,
    CURRENT,
    RECOMMENDED,
    FORCE_UPDATE,
    NOT_SUPPORTED
}
