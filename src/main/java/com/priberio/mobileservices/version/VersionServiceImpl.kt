/*
 * Implements VersionService, which declares no members, so this class adds no behaviour.
 */
package com.priberio.mobileservices.version

class VersionServiceImpl : VersionService
