/*
 * Shared sun.misc SignalHandler; passing it to Signal.handle for a signal replaces that signal's
 * current handler.
 */
package com.priberio.player.sdk;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class SignalTrap implements SignalHandler {
    public static final SignalTrap INSTANCE = new SignalTrap();

    private SignalTrap() {
    }

    // Ignores every signal it receives.
    @Override
    public void handle(Signal signal) {
    }
}
