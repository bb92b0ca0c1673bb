package com.priberio.player.sdk;

import org.jetbrains.annotations.NotNull;

public final class IdleState extends BaseWithMarker {
    @NotNull
    public static final IdleState INSTANCE = new IdleState();

    /**
     * The constructor is public, so not every IdleState is the INSTANCE object.
     */
    public IdleState() {
        super(null);
    }
}
