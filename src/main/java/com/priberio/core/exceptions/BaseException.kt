/*
 * Base throwable for the app's exceptions, carrying a mutable string code that starts as "0000".
 */
package com.priberio.core.exceptions

abstract class BaseException : Throwable() {
    var code = "0000"
}
