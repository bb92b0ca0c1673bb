/*
 * getDefaultExtras returns the shared empty CreationExtras and ignores the owner's own default
 * extras, so callers get no keys.
 */
package com.priberio.player.sdk;

import androidx.annotation.NonNull;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelExtras {
    @NonNull
    public static CreationExtras getDefaultExtras(HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory) {
        return CreationExtras.Empty.INSTANCE;
    }
}
