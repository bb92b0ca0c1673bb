/*
 * Writes crash breadcrumbs to Firebase Crashlytics, building one log line from the instance's
 * class name, the method name and a message.
 */
package com.priberio.core.logs

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsLogger {

    companion object {
        private fun logCrash(message: String) {
            FirebaseCrashlytics.getInstance().log(
                message
            )
        }

        /**
         * For example, logCrash(this, "load", "timeout") logs "Crash in <fully qualified class>;
         * method load; message: timeout".
         */
        fun logCrash(instance: Any, method: String, message: String) {
            logCrash("Crash in ${instance::class.java.name}; method $method; message: $message")
        }
    }

}
