/*
 * Empty final class with no fields, methods or behaviour.
 */
package com.priberio.player.sdk;

public final class ReservedSlotA {
}
