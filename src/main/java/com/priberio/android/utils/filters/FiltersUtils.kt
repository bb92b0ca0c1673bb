/*
 * Holds the fixed catalogue of selectable filters, a lookup by id, and a linear mapping from a
 * percentage onto a float range. Entry 0 has no drawable and no intensity; every other entry has a
 * drawable and intensity 100.
 */
package com.priberio.android.utils.filters

import com.priberio.android.R

/**
 * Ids run 0 to 35 in list order, so each id currently equals its index.
 */
val availableFilters: List<FilterModel> = listOf(
    FilterModel(0, null, null, "No filter"),

    FilterModel(1, R.drawable.arabica, 100, "Arabica"),
    FilterModel(2, R.drawable.ava, 100, "Ava"),
    FilterModel(3, R.drawable.azrael, 100, "Azrael"),
    FilterModel(4, R.drawable.bourbon, 100, "Bourbon"),
    FilterModel(5, R.drawable.byers, 100, "Byers"),
    FilterModel(6, R.drawable.chemical, 100, "Chemical"),
    FilterModel(7, R.drawable.clayton, 100, "Clayton"),
    FilterModel(8, R.drawable.clouseau, 100, "Clouseau"),
    FilterModel(9, R.drawable.cobi, 100, "Cobi"),
    FilterModel(10, R.drawable.contrail, 100, "Contrail"),
    FilterModel(11, R.drawable.cubicle, 100, "Cubicle"),
    FilterModel(12, R.drawable.django, 100, "Django"),
    FilterModel(13, R.drawable.domingo, 100, "Domingo"),
    FilterModel(14, R.drawable.faded, 100, "Faded"),
    FilterModel(15, R.drawable.folger, 100, "Folger"),
    FilterModel(16, R.drawable.fusion, 100, "Fusion"),
    FilterModel(17, R.drawable.hyla, 100, "Hyla"),
    FilterModel(18, R.drawable.korben, 100, "Korben"),
    FilterModel(19, R.drawable.lenox, 100, "Lenox"),
    FilterModel(20, R.drawable.lucky, 100, "Lucky"),
    FilterModel(21, R.drawable.mckinnon, 100, "McKinnon"),
    FilterModel(22, R.drawable.milo, 100, "Milo"),
    FilterModel(23, R.drawable.neon, 100, "Neon"),
    FilterModel(24, R.drawable.paladin, 100, "Paladin"),
    FilterModel(25, R.drawable.pasadena, 100, "Pasadena"),
    FilterModel(26, R.drawable.pitaya, 100, "Pitaya"),
    FilterModel(27, R.drawable.reeve, 100, "Reeve"),
    FilterModel(28, R.drawable.remy, 100, "Remy"),
    FilterModel(29, R.drawable.sprocket, 100, "Sprocket"),
    FilterModel(30, R.drawable.teigen, 100, "Teigen"),
    FilterModel(31, R.drawable.trent, 100, "Trent"),
    FilterModel(32, R.drawable.tweed, 100, "Tweed"),
    FilterModel(33, R.drawable.vireo, 100, "Vireo"),
    FilterModel(34, R.drawable.zed, 100, "Zed"),
    FilterModel(35, R.drawable.zeke, 100, "Zeke")

)

/**
 * Scans the list in order and returns the first match, or null for an id not in the catalogue.
 */
fun findFilterById(id: Int): FilterModel? =
    availableFilters.firstOrNull { it.id == id }

/**
 * Linear interpolation: 0 gives start, 100 gives end, and 25 with start 0 and end 2 gives 0.5.
 * Percentages outside 0 to 100 are not clamped and extrapolate past the range.
 */
fun convertToFloatRanged(percentage: Int, start: Float, end: Float): Float =
    ((end - start) * percentage / 100.0f + start)
