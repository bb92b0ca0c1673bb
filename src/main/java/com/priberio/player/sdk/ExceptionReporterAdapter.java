/*
 * f61 implementation bound to the one r80 given at construction. c(exception) passes that r80 and
 * the exception to r80.b, and a(exception, message) goes to ErrorReporter.handleException with
 * this adapter.
 */
package com.priberio.player.sdk;

import com.yandex.mobile.ads.impl.f61;
import com.yandex.mobile.ads.impl.r80;

public final class ExceptionReporterAdapter implements f61 {
    public final r80 reporter;

    public ExceptionReporterAdapter(r80 reporter) {
        this.reporter = reporter;
    }

    @Override
    public void a(Exception exc, String str) {
        ErrorReporter.handleException(this, exc, str);
    }

    @Override
    public final void c(Exception exc) {
        r80.b(reporter, exc);
    }
}
