/*
 * Shared f61 implementation. a(exception, message) passes itself, the exception and the message to
 * ErrorReporter.handleException, while c(exception) goes straight to ErrorReporter.logException.
 */
package com.priberio.player.sdk;

import com.yandex.mobile.ads.impl.f61;

public final class ExceptionLogger implements f61 {
    public static final ExceptionLogger INSTANCE = new ExceptionLogger();

    private ExceptionLogger() {
    }

    @Override
    public void a(Exception exc, String str) {
        ErrorReporter.handleException(this, exc, str);
    }

    @Override
    public final void c(Exception exc) {
        ErrorReporter.logException(exc);
    }
}
