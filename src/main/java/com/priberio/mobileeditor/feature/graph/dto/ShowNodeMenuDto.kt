/*
 * Pairs one node id with the list of menu items offered for it.
 */
package com.priberio.mobileeditor.feature.graph.dto

data class ShowNodeMenuDto(val nodeId: Long, val menu: List<NodeMenuItem>)
