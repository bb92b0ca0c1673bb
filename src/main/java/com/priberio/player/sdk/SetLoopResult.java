/*
 * Immutable value recording whether looping is on; equality, hashing and toString all rest on that
 * one flag.
 */
package com.priberio.player.sdk;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SetLoopResult extends SdkBaseComponent {
    public final boolean isLoopEnabled;

    public SetLoopResult(boolean isLoopEnabled) {
        this.isLoopEnabled = isLoopEnabled;
    }

    @NotNull
    public String toString() {
        StringBuilder sb = StringBuilderUtils.newBuilderWith("SetLoopResult(isLoopEnabled=");
        sb.append(this.isLoopEnabled);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetLoopResult)) {
            return false;
        }
        SetLoopResult that = (SetLoopResult) other;
        // Because the class is final, the instanceof check keeps equals symmetric; only the flag
        // is compared.
        return isLoopEnabled == that.isLoopEnabled;
    }

    @Override
    public int hashCode() {
        // Maps true to 1 and false to 0, so equal results always share a hash.
        int _hash = isLoopEnabled ? 1 : 0;
        int result = _hash;

        return result;
    }
}
