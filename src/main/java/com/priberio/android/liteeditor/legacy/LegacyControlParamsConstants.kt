/*
 * Holds shared sizes, colors and layout positions for choice screens with one, two or three
 * buttons, and builds the text and button props for those screens. The create functions combine
 * the shared text styles with the shared background and shape values into ButtonProps.
 * selectParams picks one of the three prepared layouts by button count.
 */
package com.priberio.android.liteeditor.legacy

import com.priberio.player.sdk.android.defaultplayer.model.BackgroundProps
import com.priberio.player.sdk.android.defaultplayer.model.BorderProps
import com.priberio.player.sdk.android.defaultplayer.model.ButtonProps
import com.priberio.player.sdk.android.defaultplayer.model.ShapeProps
import com.priberio.player.sdk.android.defaultplayer.model.TextProps
import com.priberio.player.sdk.base.data.dto.LayoutParamsDto

/**
 * Every title and button layout below uses these widths and heights as the third and fourth
 * LayoutParamsDto arguments.
 */
const val titleHeight = 0.24
const val buttonHeight = 0.06

const val titleWidth = 0.9
const val buttonWidth = 0.9

const val headerTextSize = 0.12
const val buttonTextSize = 0.35

const val headerTextColor = "#ffffff"
const val buttonTextColor = "#000000"
/**
 * The header and button backgrounds have the same type and color and differ only in the last
 * argument, 0.0 versus 1.0.
 */
internal val headerBackground = BackgroundProps(BackgroundProps.Type.COLOR, null, "#ffffff", 0.0)
internal val buttonBackground = BackgroundProps(BackgroundProps.Type.COLOR, null, "#ffffff", 1.0)
internal val buttonBorder = BorderProps(0.025, "#Edf1f3", 0.0)
internal val buttonShape = ShapeProps(buttonBorder, ShapeProps.Type.RECTANGLE, 0.25)
/**
 * The lowest button always sits at 0.9, and each added button is placed 0.075 higher. For example,
 * three buttons sit at 0.75, 0.825 and 0.9. The title's second value moves up as buttons are
 * added.
 */
val oneButtonLayoutParams = ChoiceParams(
    title = LayoutParamsDto(0.05, 0.64, titleWidth, titleHeight),
    buttonLayouts = listOf(LayoutParamsDto(0.05, 0.9, buttonWidth, buttonHeight))
)
val twoButtonLayoutParams = ChoiceParams(
    title = LayoutParamsDto(0.05, 0.56, titleWidth, titleHeight),
    buttonLayouts = listOf(
        LayoutParamsDto(0.05, 0.825, buttonWidth, buttonHeight),
        LayoutParamsDto(0.05, 0.9, buttonWidth, buttonHeight)
    )
)
val threeButtonLayoutParams = ChoiceParams(
    title = LayoutParamsDto(0.05, 0.485, titleWidth, titleHeight),
    buttonLayouts = listOf(
        LayoutParamsDto(0.05, 0.75, buttonWidth, buttonHeight),
        LayoutParamsDto(0.05, 0.825, buttonWidth, buttonHeight),
        LayoutParamsDto(0.05, 0.9, buttonWidth, buttonHeight)
    )
)

internal fun createButtonProps(text: String): ButtonProps {
    return ButtonProps(
        text = createButtonTextProps(text),
        background = buttonBackground,
        shape = buttonShape
    )
}

fun createButtonTextProps(text: String): TextProps {
    return TextProps(
        text,
        TextProps.GravityHorizontal.CENTER,
        TextProps.GravityVertical.CENTER,
        buttonTextColor,
        buttonTextSize,
        1.0
    )
}

/**
 * Unlike buttons, the title gets no shape, so no border is drawn around it.
 */
internal fun createTitleProps(text: String): ButtonProps {
    return ButtonProps(
        text = createTitleTextProps(text),
        background = headerBackground,
        shape = null
    )
}

fun createTitleTextProps(text: String): TextProps {
    return TextProps(
        text,
        TextProps.GravityHorizontal.CENTER,
        TextProps.GravityVertical.BOTTOM,
        headerTextColor,
        headerTextSize,
        1.0)
}

/**
 * Returns the shared top-level instances, not copies. Any count outside 1..3 throws, including 0,
 * so callers must skip empty child lists first.
 */
fun selectParams(count: Int): ChoiceParams {
    when (count) {
        1 -> return oneButtonLayoutParams
        2 -> return twoButtonLayoutParams
        3 -> return threeButtonLayoutParams
    }
    throw IllegalArgumentException("$count buttons does not support")
}
