/*
 * Contract whose methods each take a History, or a Manifest to build the first one, together with
 * an id or an interaction result, and return a non-null History. setCurrentNode is the only method
 * that accepts a null id, which lets a caller leave no current node.
 */
package com.priberio.player.sdk;

import com.priberio.player.sdk.base.model.History;
import com.priberio.player.sdk.base.model.InteractionResult;
import com.priberio.player.sdk.base.model.Manifest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface HistoryEditor {
  @NotNull
  public History createHistory(@NotNull Manifest instance);

  @NotNull
  public History pushNode(@NotNull History history, @NotNull String nodeId);

  @NotNull
  public History recordChoice(@NotNull History history, @NotNull String choiceId);

  @NotNull
  public History recordInteraction(@NotNull History history, @NotNull InteractionResult action);

  @NotNull
  public History rollbackTo(@NotNull History history, @NotNull String targetId);

  @NotNull
  public History setCurrentNode(@NotNull History history, @Nullable String currentNodeId);

  @NotNull
  public History resetHistory(@NotNull History history);
}
