package com.priberio.player.sdk

/**
 * Nothing to change; the logic state is kept.
 */
class IdleAction : SdkEventListener
