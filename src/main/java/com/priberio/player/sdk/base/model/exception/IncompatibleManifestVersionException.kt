package com.priberio.player.sdk.base.model.exception

/**
 * The manifest's version (major.minor) is not among the versions this SDK plays.
 */
class IncompatibleManifestVersionException(
    val availableVersions: List<String>,
    val manifestVersion: String
) : Exception("Manifest version $manifestVersion is not supported, supported: $availableVersions")
