/*
 * Empty interface with no members, implemented by VersionServiceImpl.
 */
package com.priberio.mobileservices.version

interface VersionService
