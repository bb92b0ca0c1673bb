/*
 * Marker interface with no members, implemented by the Firebase push messaging service.
 */
package com.priberio.mobileservices.push

interface PushMessagingService
