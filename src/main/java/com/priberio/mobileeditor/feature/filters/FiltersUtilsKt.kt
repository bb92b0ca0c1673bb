/*
 * Holds the fixed catalogue of selectable filters and helpers to look them up and scale
 * percentages. DefaultFilterMapper uses findFilterById to turn a Filter's numeric type into a
 * catalogue entry. convertToFloatRanged maps a 0..100 percentage onto any float range.
 */
package com.priberio.mobileeditor.feature.filters

import com.priberio.mobileeditor.R

/**
 * There are 36 entries, and each id equals its list index (0 to 35); the id is what gets stored as
 * a Filter's type string. Entry 0 has no LUT drawable and a null intensity, so it shows the plain
 * thumbnail. Every other entry starts at MAX_INTENSITY, and its drawable is the lookup table
 * EasyLUT loads in FiltersAdapter.
 */
val availableFilters: List<AndroidFilterModel> = listOf(
    AndroidFilterModel(0, null, null, "No filter"),
    AndroidFilterModel(1, R.drawable.arabica, AndroidFilterModel.MAX_INTENSITY, "Arabica"),
    AndroidFilterModel(2, R.drawable.ava, AndroidFilterModel.MAX_INTENSITY, "Ava"),
    AndroidFilterModel(3, R.drawable.azrael, AndroidFilterModel.MAX_INTENSITY, "Azrael"),
    AndroidFilterModel(4, R.drawable.bourbon, AndroidFilterModel.MAX_INTENSITY, "Bourbon"),
    AndroidFilterModel(5, R.drawable.byers, AndroidFilterModel.MAX_INTENSITY, "Byers"),
    AndroidFilterModel(6, R.drawable.chemical, AndroidFilterModel.MAX_INTENSITY, "Chemical"),
    AndroidFilterModel(7, R.drawable.clayton, AndroidFilterModel.MAX_INTENSITY, "Clayton"),
    AndroidFilterModel(8, R.drawable.clouseau, AndroidFilterModel.MAX_INTENSITY, "Clouseau"),
    AndroidFilterModel(9, R.drawable.cobi, AndroidFilterModel.MAX_INTENSITY, "Cobi"),
    AndroidFilterModel(10, R.drawable.contrail, AndroidFilterModel.MAX_INTENSITY, "Contrail"),
    AndroidFilterModel(11, R.drawable.cubicle, AndroidFilterModel.MAX_INTENSITY, "Cubicle"),
    AndroidFilterModel(12, R.drawable.django, AndroidFilterModel.MAX_INTENSITY, "Django"),
    AndroidFilterModel(13, R.drawable.domingo, AndroidFilterModel.MAX_INTENSITY, "Domingo"),
    AndroidFilterModel(14, R.drawable.faded, AndroidFilterModel.MAX_INTENSITY, "Faded"),
    AndroidFilterModel(15, R.drawable.folger, AndroidFilterModel.MAX_INTENSITY, "Folger"),
    AndroidFilterModel(16, R.drawable.fusion, AndroidFilterModel.MAX_INTENSITY, "Fusion"),
    AndroidFilterModel(17, R.drawable.hyla, AndroidFilterModel.MAX_INTENSITY, "Hyla"),
    AndroidFilterModel(18, R.drawable.korben, AndroidFilterModel.MAX_INTENSITY, "Korben"),
    AndroidFilterModel(19, R.drawable.lenox, AndroidFilterModel.MAX_INTENSITY, "Lenox"),
    AndroidFilterModel(20, R.drawable.lucky, AndroidFilterModel.MAX_INTENSITY, "Lucky"),
    AndroidFilterModel(21, R.drawable.mckinnon, AndroidFilterModel.MAX_INTENSITY, "McKinnon"),
    AndroidFilterModel(22, R.drawable.milo, AndroidFilterModel.MAX_INTENSITY, "Milo"),
    AndroidFilterModel(23, R.drawable.neon, AndroidFilterModel.MAX_INTENSITY, "Neon"),
    AndroidFilterModel(24, R.drawable.paladin, AndroidFilterModel.MAX_INTENSITY, "Paladin"),
    AndroidFilterModel(25, R.drawable.pasadena, AndroidFilterModel.MAX_INTENSITY, "Pasadena"),
    AndroidFilterModel(26, R.drawable.pitaya, AndroidFilterModel.MAX_INTENSITY, "Pitaya"),
    AndroidFilterModel(27, R.drawable.reeve, AndroidFilterModel.MAX_INTENSITY, "Reeve"),
    AndroidFilterModel(28, R.drawable.remy, AndroidFilterModel.MAX_INTENSITY, "Remy"),
    AndroidFilterModel(29, R.drawable.sprocket, AndroidFilterModel.MAX_INTENSITY, "Sprocket"),
    AndroidFilterModel(30, R.drawable.teigen, AndroidFilterModel.MAX_INTENSITY, "Teigen"),
    AndroidFilterModel(31, R.drawable.trent, AndroidFilterModel.MAX_INTENSITY, "Trent"),
    AndroidFilterModel(32, R.drawable.tweed, AndroidFilterModel.MAX_INTENSITY, "Tweed"),
    AndroidFilterModel(33, R.drawable.vireo, AndroidFilterModel.MAX_INTENSITY, "Vireo"),
    AndroidFilterModel(34, R.drawable.zed, AndroidFilterModel.MAX_INTENSITY, "Zed"),
    AndroidFilterModel(35, R.drawable.zeke, AndroidFilterModel.MAX_INTENSITY, "Zeke")
)

/**
 * Linear search that returns the first entry with a matching id, or null when no entry has that
 * id.
 */
fun findFilterById(id: Int): AndroidFilterModel? = availableFilters.find { it.id == id }

/**
 * Linear interpolation that does not clamp: 50 with 0f..2f gives 1f; 150 gives 3f; a reversed
 * range such as 1f..0f inverts the result, so 25 gives 0.75f.
 */
fun convertToFloatRanged(percentage: Int, start: Float, end: Float): Float =
    (end - start) * percentage / 100f + start
