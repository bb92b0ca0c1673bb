/*
 * A sealed root for page keys, so subclasses can only be declared in this module and package.
 */
package com.priberio.core.paging

sealed class PageKey
