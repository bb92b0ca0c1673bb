/*
 * Graph action carrying only the id of the node to open for editing.
 */
package com.priberio.mobileeditor.feature.graph.dto

class OpenEditNode(val nodeId: Long): GraphAction()
