/*
 * Data-free graph action; as an object, one shared instance serves every use.
 */
package com.priberio.mobileeditor.feature.graph.dto

object OpenPublishAction : GraphAction()
