/*
 * Shared f61 implementation. a(exception, message) forwards itself, the exception and the message
 * to ErrorReporter.handleException, and c(exception) forwards only the exception to
 * ErrorReporter.reportException.
 */
package com.priberio.player.sdk;

import com.yandex.mobile.ads.impl.f61;

public final class ExceptionReportingSingleton implements f61 {
    public static final ExceptionReportingSingleton INSTANCE = new ExceptionReportingSingleton();

    private ExceptionReportingSingleton() {
    }

    @Override
    public void a(Exception exc, String str) {
        ErrorReporter.handleException(this, exc, str);
    }

    @Override
    public final void c(Exception exc) {
        ErrorReporter.reportException(exc);
    }
}
