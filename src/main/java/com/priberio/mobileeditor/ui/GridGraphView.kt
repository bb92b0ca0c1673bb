/*
 * Lays out node views on a staggered grid and draws the arrows that link them, with the ceil at
 * column 0, row 0 centred in the view. Each ceil is mapped to a point on a finer matrix, where
 * node cells are blocked and the gaps between them are open. addNodeBind runs A* over that matrix,
 * turns the result into pixel points and stores a drawable keyed by the bind. onLayout places the
 * children and onDrawForeground paints the arrows, both shifted by the same centring offsets so
 * that lines and nodes line up. onMeasure sizes the view symmetrically around the centre ceil.
 */
package com.priberio.mobileeditor.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.priberio.core.extensions.dpToPx
import com.priberio.core.extensions.logD
import com.priberio.mobileeditor.core.logic.AStarMatrixPathFinder
import com.priberio.mobileeditor.core.logic.MatrixPathFinder.Point
import com.priberio.mobileeditor.ui.GridGraphViewApi.Ceil
import com.priberio.mobileeditor.ui.GridGraphViewApi.NodeMargins
import com.priberio.mobileeditor.ui.GridGraphViewApi.NodeSize
import com.priberio.mobileeditor.utils.notEqualsF
import kotlin.math.absoluteValue
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sign

/**
 * Grid container that owns its node children and the arrow drawables between them.
 */
class GridGraphView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr), GridGraphViewApi {

    /**
     * Pixel size of one node cell; layout, arrow endpoints and measuring all use it.
     */
    override var nodeSize: NodeSize by viewFieldDelegate(
            NodeSize(
                    dpToPx(72).roundToInt(),
                    dpToPx(112).roundToInt()
            ),
    )

    /**
     * Pixel gap between neighbouring node cells; one cell pitch is a node size plus this margin.
     */
    override var nodeMargins: NodeMargins by viewFieldDelegate(
            NodeMargins(
                    dpToPx(88).roundToInt(),
                    dpToPx(148).roundToInt()
            ),
    )

    override val nodes: List<NodeViewHolder> get() = mutableNodes
    private val mutableNodes = mutableListOf<NodeViewHolder>()

    override val nodeBinds: Collection<NodeBind> get() = mutableNodeBinds.keys
    /**
     * Each bind maps to the drawable built for it, so adding an equal bind again replaces its
     * arrow.
     */
    private val mutableNodeBinds = mutableMapOf<NodeBind, GridGraphArrowDrawable>()

    private val pathFinder = AStarMatrixPathFinder()
    private val graphPathTransformer = GraphPathTransformer()

    /**
     * Bounds found by onMeasure, reused on each pass instead of being allocated again.
     */
    private val leftTopCeil = MutableCeil()
    private val rightBottomCeil = MutableCeil()

    private val layoutNodeRect = Rect()

    /**
     * A ViewGroup skips draw by default; without this call onDrawForeground, which paints the
     * arrows, would not run.
     */
    init {
        setWillNotDraw(false)
    }

    /**
     * Offset that puts ceil (0,0) in the horizontal centre, e.g. width 1000 and node width 100
     * give 450.
     */
    private fun calculateXOffsetPixels() = calculateXOffsetPixels(right, left)
    private fun calculateXOffsetPixels(right: Int, left: Int) =
            ((right - left - nodeSize.widthPixels) / 2f).roundToInt()

    private fun calculateYOffsetPixels() = calculateYOffsetPixels(bottom, top)
    private fun calculateYOffsetPixels(bottom: Int, top: Int) =
            ((bottom - top - nodeSize.heightPixels) / 2f).roundToInt()

    /**
     * Blocks node cells on the matrix: an even y is a node row, and in every other node row the
     * node columns move by one. E.g. (3,2): y/2 is odd and x is odd, so null; (2,2) is open with
     * weight 1.
     */
    private fun calculateMatrixPointWeight(x: Int, y: Int): Int? {
        val isYEven = y.mod(2) == 0
        if (isYEven) {
            // Node cells are not passable: odd rows are shifted by one matrix column
            val isRowOdd = (y / 2).mod(2) != 0
            val isXOdd = x.mod(2) != 0
            if (isRowOdd == isXOdd) {
                return null
            }
        }
        return 1
    }

    /**
     * Builds only the bounding box of both points plus a one-cell border, so paths can go around
     * nodes on the edge. E.g. (0,0) to (3,2) gives x -1..4 and y -1..3, which is 30 points in
     * row-major order.
     */
    private fun generateMatrixMap(
            startPoint: Point,
            finishPoint: Point,
    ): Array<Point> {
        val startX = min(startPoint.x, finishPoint.x)
        val endX = max(startPoint.x, finishPoint.x)
        val startY = min(startPoint.y, finishPoint.y)
        val endY = max(startPoint.y, finishPoint.y)
        val startXOffset = startX - 1
        val endXOffset = endX + 1
        val startYOffset = startY - 1
        val endYOffset = endY + 1

        return (startYOffset..endYOffset).flatMap { y ->
            (startXOffset..endXOffset).map { x ->
                val weight = when {
                    x == finishPoint.x && y == finishPoint.y -> {
                        // Чтобы можно было дойти до точки назначения
                        1
                    }
                    else -> calculateMatrixPointWeight(x, y)
                }
                Point(x, y, weight)
            }
        }.toTypedArray()
    }

    /**
     * Places a child so that its measured size is centred over its cell, whatever size the child
     * reports.
     */
    private fun calculateNodeBounds(
            view: View,
            outRect: Rect,
            nodeCeil: Ceil,
            parentLeft: Int,
            parentTop: Int,
            parentRight: Int,
            parentBottom: Int,
    ) {
        val xOffset = calculateXOffsetPixels(parentRight, parentLeft)
        val yOffset = calculateYOffsetPixels(parentBottom, parentTop)
        val width = view.measuredWidth
        val height = view.measuredHeight

        // Left edge of the cell; odd rows move right by half a pitch. E.g. width 100 and margin
        // 120 put ceil (1,1) at 220 + 110 = 330.
        val centerX = nodeCeil.column * (nodeSize.widthPixels + nodeMargins.horizontalPixels) +
                nodeCeil.row.mod(2) * (nodeSize.widthPixels + nodeMargins.horizontalPixels) / 2f
        val centerY = nodeCeil.row * (nodeSize.heightPixels + nodeMargins.verticalPixels)

        // A child wider than the node cell spreads evenly on both sides, so it still looks
        // centred.
        val leftPos = centerX - (width - nodeSize.widthPixels) / 2f
        val topPos = centerY - (height - nodeSize.heightPixels) / 2f
        val rightPos = leftPos + width
        val bottomPos = topPos + height

        // Задает координаты по центру ячейки
        // Добавляет margin
        outRect.set(
                leftPos.roundToInt() + xOffset,
                topPos.roundToInt() + yOffset,
                rightPos.roundToInt() + xOffset,
                bottomPos.roundToInt() + yOffset,
        )
    }

    /**
     * Follows the MeasureSpec rules: EXACTLY forces the spec size, AT_MOST caps the desired size,
     * UNSPECIFIED takes the desired size.
     */
    private fun measureDimension(desiredSize: Int, measureSpec: Int): Int {
        logD { "measureDimension: $desiredSize" }

        var result = 0

        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)

        result = when (specMode) {
            MeasureSpec.EXACTLY -> specSize
            MeasureSpec.AT_MOST -> min(specSize, desiredSize)
            else -> desiredSize
        }

        return result
    }

    /**
     * The arrow's pixel coordinates are fixed here from the nodeSize and nodeMargins in use at
     * this moment. Only the bind's matrix box is searched.
     */
    override fun addNodeBind(nodeBind: NodeBind) {
        val startMatrixPoint = nodeBind.fromCeil.toMatrixPoint()
        val finishMatrixPoint = nodeBind.toCeil.toMatrixPoint()
        val matrixMap = generateMatrixMap(startMatrixPoint, finishMatrixPoint)
        val result = pathFinder.find(startMatrixPoint, finishMatrixPoint, matrixMap)
        // Pixels here do not include the centring offset; onDrawForeground adds it when drawing.
        val path = result.map { it.toPointF() }
        val pathData = graphPathTransformer.transform(path, dpToPx(15f))

        // Moves both ends from node centres to node edges; this edits the first and last PointF in
        // place and needs at least two points.
        if (pathData.size > 1) {
            pushOutFromNode(pathData.first(), pathData[1])
            pushOutFromNode(pathData.last(), pathData[pathData.lastIndex - 1])
        }

        val arrow = GridGraphArrowDrawable(
                context = context,
                line = pathData,
                strokeWidth = dpToPx(1f),
        )
        mutableNodeBinds[nodeBind] = arrow
        invalidate()
    }

    /**
     * Nothing checks for a node already at this ceil; removeNodeByCeil removes every match.
     */
    override fun addNode(view: View, ceil: Ceil) {
        mutableNodes += NodeViewHolder(
                view = view,
                ceil = ceil
        )
        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    override fun clear() {
        mutableNodes.forEach { removeView(it.view) }
        mutableNodes.clear()
        mutableNodeBinds.clear()
        invalidate()
    }

    override fun clearNodeBinds() {
        mutableNodeBinds.clear()
        invalidate()
    }

    /**
     * Returns true only if a node was found, even when binds touching the ceil were still removed.
     */
    override fun removeNodeByCeil(ceil: Ceil): Boolean {
        val nodesToRemove = mutableNodes.filter { it.ceil == ceil }
        val result = nodesToRemove.isNotEmpty()
        nodesToRemove.forEach { removeView(it.view) }
        mutableNodes -= nodesToRemove

        val nodeBindsToRemove = mutableNodeBinds.keys.filter {
            it.toCeil == ceil || it.fromCeil == ceil
        }
        nodeBindsToRemove.forEach { mutableNodeBinds.remove(it) }
        invalidate()
        return result
    }

    override fun removeNodeBind(nodeBind: NodeBind): Boolean {
        val result = mutableNodeBinds.remove(nodeBind) != null
        invalidate()
        return result
    }

    /**
     * super.onMeasure runs first so that a measured size is set even when the early return below
     * is taken.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (mutableNodes.isEmpty()) return

        // Starting from the extreme Int values lets the first node set every bound.
        leftTopCeil.column = Int.MAX_VALUE
        leftTopCeil.row = Int.MAX_VALUE
        rightBottomCeil.column = Int.MIN_VALUE
        rightBottomCeil.row = Int.MIN_VALUE
        mutableNodes.forEach {
            if (it.ceil.column < leftTopCeil.column) leftTopCeil.column = it.ceil.column
            if (it.ceil.row < leftTopCeil.row) leftTopCeil.row = it.ceil.row

            if (it.ceil.column > rightBottomCeil.column) {
                // The odd row is shifted to the right,
                // we want to add extra width to the resulting container
                rightBottomCeil.column = it.ceil.column + it.ceil.row.mod(2)
            }
            if (it.ceil.row > rightBottomCeil.row) rightBottomCeil.row = it.ceil.row
        }

        measureChildren(widthMeasureSpec, heightMeasureSpec)

        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        logD { "onMeasure: modes $widthSpecMode $heightSpecMode" }

        val width: Int
        val height: Int

        if (widthSpecMode == MeasureSpec.EXACTLY) {
            width = MeasureSpec.getSize(widthMeasureSpec)
        } else {
            // The size mirrors the largest distance from ceil 0 on both sides, because that ceil
            // is centred. E.g. columns -1..2 give 2*2+1 = 5 columns, so 5 widths plus 6 margins
            // plus padding.
            val shift = 2
            val columnsSize = max(
                    rightBottomCeil.column.absoluteValue,
                    leftTopCeil.column.absoluteValue
            ) * shift + 1

            width = measureDimension(
                    desiredSize = nodeSize.widthPixels * columnsSize +
                            nodeMargins.horizontalPixels * (columnsSize + 1) +
                            paddingStart + paddingEnd,
                    measureSpec = widthMeasureSpec
            )
        }

        if (heightSpecMode == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec)
        } else {
            val shift = 2
            val rowsSize = max(
                    rightBottomCeil.row.absoluteValue,
                    leftTopCeil.row.absoluteValue
            ) * shift + 1

            height = measureDimension(
                    desiredSize = nodeSize.heightPixels * rowsSize +
                            nodeMargins.verticalPixels * (rowsSize + 1) +
                            paddingTop + paddingBottom,
                    measureSpec = heightMeasureSpec
            )
        }

        logD { "onMeasure: $width $height" }
        setMeasuredDimension(width, height)
    }

    /**
     * l, t, r and b matter here only as r-l and b-t, which feed the centring offsets.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        mutableNodes.forEach {
            calculateNodeBounds(it.view, layoutNodeRect, it.ceil, l, t, r, b)
            it.view.layout(
                    layoutNodeRect.left,
                    layoutNodeRect.top,
                    layoutNodeRect.right,
                    layoutNodeRect.bottom
            )
        }
    }

    /**
     * Runs after the children are drawn, so the arrows show on top of the nodes, shifted by the
     * same offsets as onLayout.
     */
    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)
        val xOffset = calculateXOffsetPixels()
        val yOffset = calculateYOffsetPixels()
        canvas.save()
        canvas.translate(xOffset.toFloat(), yOffset.toFloat())
        for (arrow in mutableNodeBinds.values) {
            arrow.draw(canvas)
        }
        canvas.restore()
    }

    /**
     * Moves along the one axis where the two points differ: vertical when the x values are equal,
     * otherwise horizontal. E.g. (50,56) next to (50,200) with height 112 moves y to 112, the
     * bottom edge of the node.
     */
    private fun pushOutFromNode(path: PointF, nextPath: PointF) {
        // When the two points are equal, neither coordinate changes.
        if (!path.x.notEqualsF(nextPath.x)) {
            if (path.y.notEqualsF(nextPath.y)) {
                // has y difference, move Y
                path.y += (nextPath.y - path.y).sign * nodeSize.heightPixels / 2f
            }
            return
        }
        path.x += (nextPath.x - path.x).sign * nodeSize.widthPixels / 2f
    }

    /**
     * A matrix step is half a cell pitch, plus half a node, which gives cell centres. E.g. x=2
     * gives the pitch plus w/2, the centre of ceil column 1.
     */
    private fun Point.toPointF(): PointF {
        val nodeWidthWithHorizontalMargin = nodeSize.widthPixels + nodeMargins.horizontalPixels
        val nodeHeightWithVerticalMargin = nodeSize.heightPixels + nodeMargins.verticalPixels
        val x = x * nodeWidthWithHorizontalMargin / 2f + nodeSize.widthPixels / 2f
        val y = y * nodeHeightWithVerticalMargin / 2f + nodeSize.heightPixels / 2f
        return PointF(x, y)
    }

    /**
     * Doubles both coordinates so that gaps exist between nodes, and adds row mod 2 to match the
     * odd-row shift.
     */
    private fun Ceil.toMatrixPoint(weight: Int? = null): Point = Point(
            x = column * 2 + row.mod(2),
            y = row * 2,
            weight = weight,
    )

    class MutableCeil(var column: Int = 0, var row: Int = 0)
}
