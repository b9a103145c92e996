/*
 * Collects one line of a flow layout, a row or a column, measures it, and then wires the
 * constraint anchors that place its widgets. The line is a contiguous run of the layout's
 * displayedWidgets starting at startIndex. addChild grows count and the running sizes,
 * distributeWeight can split leftover main-axis space among weighted widgets and remeasure them,
 * and layoutChildren then resets and reconnects each widget's anchors. In either orientation,
 * mainSize ends as the line's width extent and crossSize as its height extent. The widget with the
 * largest extent across the line is kept as firstChild, the reference the others align to.
 * getMainSize and getCrossSize drop the trailing gap, and reset retargets the instance to new
 * anchors and margins.
 */
package unnamed;

public final class FlowLineMeasurer {
    /**
     * The four margins are applied against the outer anchors. The constructor copies them from the
     * layout's padding, and reset replaces them.
     */
    public int bottomMargin;
    public ConstraintAnchor bottomAnchor;
    /**
     * Number of widgets in this line, raised only by addChild. Every loop also stops early once
     * startIndex plus its index reaches displayedWidgetsCount.
     */
    public int count;
    /**
     * The tallest widget for a horizontal line, or the widest for a vertical one. On a tie the
     * earlier widget stays, because the comparison is strict.
     */
    public ConstraintWidget firstChild;
    public int firstChildSize;
    public int leftMargin;
    public ConstraintAnchor leftAnchor;
    public final FlowLayout layout;
    /**
     * The width extent: summed widths plus gaps when orientation is 0, otherwise the widest
     * widget's width.
     */
    public int mainSize;
    /**
     * 0 lays widgets out along x, and any other value lays them along y.
     */
    public int orientation;
    public int rightMargin;
    public ConstraintAnchor rightAnchor;
    /**
     * Passed unchanged to getWidgetWidth and getWidgetHeight.
     */
    public int spacing;
    /**
     * Index in displayedWidgets of this line's first widget. The constructor sets it to 0, and
     * reset leaves it unchanged.
     */
    public int startIndex;
    public int topMargin;
    public ConstraintAnchor topAnchor;
    /**
     * Counts widgets whose main-axis dimension behaviour is 3. addChild counts them at size 0 so
     * that distributeWeight can later give them the remaining space.
     */
    public int weightedCount;
    /**
     * The height extent: the tallest widget's height when orientation is 0, otherwise summed
     * heights plus gaps.
     */
    public int crossSize;

    /**
     * Margins default to the layout's padding, so a fresh line sits inside that padding.
     */
    public FlowLineMeasurer(FlowLayout flowLayout, int orientation, ConstraintAnchor leftAnchor, ConstraintAnchor topAnchor, ConstraintAnchor rightAnchor, ConstraintAnchor bottomAnchor, int spacing) {
        this.layout = flowLayout;
        this.firstChild = null;
        this.firstChildSize = 0;
        this.mainSize = 0;
        this.crossSize = 0;
        this.startIndex = 0;
        this.count = 0;
        this.weightedCount = 0;
        this.orientation = orientation;
        this.leftAnchor = leftAnchor;
        this.topAnchor = topAnchor;
        this.rightAnchor = rightAnchor;
        this.bottomAnchor = bottomAnchor;
        this.leftMargin = flowLayout.paddingLeft;
        this.topMargin = flowLayout.paddingTop;
        this.rightMargin = flowLayout.paddingRight;
        this.bottomMargin = flowLayout.paddingBottom;
        this.spacing = spacing;
    }

    /**
     * Adds the next widget to the running totals without touching its anchors. For example, with
     * orientation 0 and horizontalGap 5, widths 30 and 40 make mainSize 35 and then 80, and
     * getMainSize later reports 75.
     */
    public final void addChild(ConstraintWidget constraintWidget) {
        int orientation = this.orientation;
        int spacing = this.spacing;
        FlowLayout flowLayout = this.layout;
        if (orientation == 0) {
            int width = flowLayout.getWidgetWidth(constraintWidget, spacing);
            if (constraintWidget.dimensionBehaviours[0] == 3) {
                this.weightedCount++;
                // A weighted widget adds nothing to the main size for now, because its width comes
                // later from distributeWeight.
                width = 0;
            }
            int gap = flowLayout.horizontalGap;
            // A widget with visibility 8 adds no gap, so it opens no space between its neighbours.
            if (constraintWidget.visibility == 8) {
                gap = 0;
            }
            this.mainSize = width + gap + this.mainSize;
            int height = flowLayout.getWidgetHeight(constraintWidget, this.spacing);
            // The tallest widget seen so far becomes the line's reference and sets its height.
            if (this.firstChild == null || this.firstChildSize < height) {
                this.firstChild = constraintWidget;
                this.firstChildSize = height;
                this.crossSize = height;
            }
        } else {
            // In a vertical line, heights stack down the column and the widest widget sets the
            // width.
            int width = flowLayout.getWidgetWidth(constraintWidget, spacing);
            int height = flowLayout.getWidgetHeight(constraintWidget, this.spacing);
            if (constraintWidget.dimensionBehaviours[1] == 3) {
                this.weightedCount++;
                height = 0;
            }
            int gap = flowLayout.verticalGap;
            if (constraintWidget.visibility == 8) {
                gap = 0;
            }
            this.crossSize = height + gap + this.crossSize;
            if (this.firstChild == null || this.firstChildSize < width) {
                this.firstChild = constraintWidget;
                this.firstChildSize = width;
                this.mainSize = width;
            }
        }
        this.count++;
    }

    /**
     * Wires every widget of the line into constraints. lineIndex 0 marks the first line, lastLine
     * marks the final one, and reversed walks a row from its end. firstChild, chosen while
     * measuring, is the widget the others align to.
     */
    public final void layoutChildren(int lineIndex, boolean reversed, boolean lastLine) {
        int count = this.count;
        FlowLayout flowLayout = this.layout;
        // Clears the old anchors on every widget first, even if the line turns out to have no
        // reference below, so connections from an earlier pass do not survive.
        for (int index = 0; index < count; index++) {
            int widgetIndex = this.startIndex + index;
            if (widgetIndex >= flowLayout.displayedWidgetsCount) {
                break;
            }
            ConstraintWidget widget = flowLayout.displayedWidgets[widgetIndex];
            if (widget != null) {
                widget.resetAnchors();
            }
        }
        // An empty line, or one with no reference widget, needs no wiring.
        if (count == 0 || this.firstChild == null) {
            return;
        }
        // the line is both the first and the last one
        boolean singleLine = lastLine && lineIndex == 0;
        // Walk indices (index, not position) of the first and last widget with visibility 0. Both
        // stay -1 when none is visible, and then the goneMargin branches below never fire.
        int firstVisible = -1;
        int lastVisible = -1;
        for (int index = 0; index < count; index++) {
            int position = reversed ? (count - 1) - index : index;
            int widgetIndex = this.startIndex + position;
            if (widgetIndex >= flowLayout.displayedWidgetsCount) {
                break;
            }
            ConstraintWidget widget = flowLayout.displayedWidgets[widgetIndex];
            if (widget != null && widget.visibility == 0) {
                if (firstVisible == -1) {
                    firstVisible = index;
                }
                lastVisible = index;
            }
        }
        ConstraintWidget first = this.firstChild;
        // In a horizontal line, the reference widget's top and bottom define the row, and the
        // other widgets are chained left to right between leftAnchor and rightAnchor.
        if (this.orientation == 0) {
            first.verticalChainStyle = flowLayout.verticalStyle;
            ConstraintAnchor lineBottom = first.bottom;
            ConstraintAnchor lineTop = first.top;
            int lineMargin = lineIndex > 0 ? this.topMargin + flowLayout.verticalGap : this.topMargin;
            lineTop.connect(this.topAnchor, lineMargin);
            // Only the last line is pinned to bottomAnchor, so earlier rows hang from the anchor
            // above them.
            if (lastLine) {
                lineBottom.connect(this.bottomAnchor, this.bottomMargin);
            }
            if (lineIndex > 0) {
                // Connects the owner of topAnchor back to this row's top, so the link between rows
                // runs both ways.
                this.topAnchor.owner.bottom.connect(lineTop, 0);
            }
            ConstraintWidget baselineWidget;
            findBaseline: {
                // With verticalAlign 3, which aligns baselines below, the reference may lack a
                // baseline. Then the first widget in walk order that has a baseline is used, and
                // firstChild is used if no widget has one.
                if (flowLayout.verticalAlign == 3 && !first.hasBaseline) {
                    for (int index = 0; index < count; index++) {
                        int position = reversed ? (count - 1) - index : index;
                        int widgetIndex = this.startIndex + position;
                        if (widgetIndex >= flowLayout.displayedWidgetsCount) {
                            break;
                        }
                        baselineWidget = flowLayout.displayedWidgets[widgetIndex];
                        if (baselineWidget.hasBaseline) {
                            break findBaseline;
                        }
                    }
                }
                baselineWidget = first;
            }
            ConstraintWidget previous = null;
            for (int index = 0; index < count; index++) {
                int position = reversed ? (count - 1) - index : index;
                int widgetIndex = this.startIndex + position;
                if (widgetIndex >= flowLayout.displayedWidgetsCount) {
                    return;
                }
                ConstraintWidget widget = flowLayout.displayedWidgets[widgetIndex];
                if (widget != null) {
                    ConstraintAnchor top = widget.top;
                    ConstraintAnchor bottom = widget.bottom;
                    ConstraintAnchor left = widget.left;
                    // The first widget walked opens the chain at leftAnchor, and the last one
                    // closes it at rightAnchor below.
                    if (index == 0) {
                        widget.connectAnchors(left, this.leftAnchor, this.leftMargin);
                    }
                    // Position 0 is the earliest widget in displayedWidgets order, so it carries
                    // the chain settings even when a reversed walk reaches it last. On reversal
                    // the bias is mirrored, so 0.2 becomes 0.8.
                    if (position == 0) {
                        int style = flowLayout.horizontalStyle;
                        float bias = flowLayout.horizontalBias;
                        if (reversed) {
                            bias = 1.0f - bias;
                        }
                        int chainStyle;
                        // The first line (startIndex 0) uses firstHorizontalStyle and its bias
                        // when that style is not -1. Failing that, the last line uses
                        // lastHorizontalStyle in the same way, and otherwise the general style
                        // applies. A single line that is both first and last prefers the
                        // first-line settings.
                        if (this.startIndex == 0 && (chainStyle = flowLayout.firstHorizontalStyle) != -1) {
                            bias = flowLayout.firstHorizontalBias;
                            if (reversed) {
                                bias = 1.0f - bias;
                            }
                        } else if (lastLine && (chainStyle = flowLayout.lastHorizontalStyle) != -1) {
                            bias = flowLayout.lastHorizontalBias;
                            if (reversed) {
                                bias = 1.0f - bias;
                            }
                        } else {
                            chainStyle = style;
                        }
                        widget.horizontalChainStyle = chainStyle;
                        widget.horizontalBias = bias;
                    }
                    if (index == count - 1) {
                        widget.connectAnchors(widget.right, this.rightAnchor, this.rightMargin);
                    }
                    // Each pair of neighbours is linked both ways: left to the previous right with
                    // horizontalGap, and back with 0.
                    if (previous != null) {
                        ConstraintAnchor previousRight = previous.right;
                        left.connect(previousRight, flowLayout.horizontalGap);
                        // When the widgets before it are hidden, the first visible widget takes
                        // leftMargin as its goneMargin.
                        if (index == firstVisible) {
                            int margin = this.leftMargin;
                            if (left.isConnected()) {
                                left.goneMargin = margin;
                            }
                        }
                        previousRight.connect(left, 0);
                        // Likewise, the last visible widget's right anchor takes rightMargin as
                        // its goneMargin, which is set once the walk reaches the widget after it.
                        if (index == lastVisible + 1) {
                            int margin = this.rightMargin;
                            if (previousRight.isConnected()) {
                                previousRight.goneMargin = margin;
                            }
                        }
                    }
                    // The reference widget already defines the row, and every other widget aligns
                    // to it. Alignment 0 uses the top and 1 the bottom. Alignment 3 connects
                    // baselines when both widgets have one, and any other case uses top and bottom
                    // together.
                    if (widget != first) {
                        int align = flowLayout.verticalAlign;
                        if (align == 3 && baselineWidget.hasBaseline && widget != baselineWidget && widget.hasBaseline) {
                            widget.baseline.connect(baselineWidget.baseline, 0);
                        } else if (align != 0) {
                            if (align != 1) {
                                // When the layout has a single line, the widget is held between
                                // the outer anchors and margins rather than between the reference
                                // widget's edges.
                                if (singleLine) {
                                    top.connect(this.topAnchor, this.topMargin);
                                    bottom.connect(this.bottomAnchor, this.bottomMargin);
                                } else {
                                    top.connect(lineTop, 0);
                                    bottom.connect(lineBottom, 0);
                                }
                            } else {
                                bottom.connect(lineBottom, 0);
                            }
                        } else {
                            top.connect(lineTop, 0);
                        }
                    }
                    previous = widget;
                }
            }
            return;
        }
        // In a vertical line, the widest widget's left and right define the column, and the other
        // widgets are chained top to bottom.
        first.horizontalChainStyle = flowLayout.horizontalStyle;
        ConstraintAnchor lineLeft = first.left;
        ConstraintAnchor lineRight = first.right;
        int lineMargin = this.leftMargin;
        if (lineIndex > 0) {
            lineMargin += flowLayout.horizontalGap;
        }
        // A reversed layout attaches columns from rightAnchor. The first column's right edge is
        // offset by lineMargin, the last column's left edge is pinned to leftAnchor with
        // rightMargin, and the back-link starts from rightAnchor's owner.
        if (reversed) {
            lineRight.connect(this.rightAnchor, lineMargin);
            if (lastLine) {
                lineLeft.connect(this.leftAnchor, this.rightMargin);
            }
            if (lineIndex > 0) {
                this.rightAnchor.owner.left.connect(lineRight, 0);
            }
        } else {
            lineLeft.connect(this.leftAnchor, lineMargin);
            if (lastLine) {
                lineRight.connect(this.rightAnchor, this.rightMargin);
            }
            if (lineIndex > 0) {
                this.leftAnchor.owner.right.connect(lineLeft, 0);
            }
        }
        ConstraintWidget previous = null;
        // Unlike the horizontal case, widgets here are always walked in stored order. reversed
        // only changes how columns attach and which edge the other widgets align to.
        for (int index = 0; index < count; index++) {
            int widgetIndex = this.startIndex + index;
            if (widgetIndex >= flowLayout.displayedWidgetsCount) {
                return;
            }
            ConstraintWidget widget = flowLayout.displayedWidgets[widgetIndex];
            if (widget != null) {
                ConstraintAnchor left = widget.left;
                ConstraintAnchor top = widget.top;
                ConstraintAnchor right = widget.right;
                // The first widget starts the chain at topAnchor and carries the chain settings,
                // chosen the same way as for rows. Unlike rows, the bias is not mirrored.
                if (index == 0) {
                    widget.connectAnchors(top, this.topAnchor, this.topMargin);
                    int chainStyle = flowLayout.verticalStyle;
                    float bias = flowLayout.verticalBias;
                    int style;
                    if (this.startIndex == 0 && (style = flowLayout.firstVerticalStyle) != -1) {
                        bias = flowLayout.firstVerticalBias;
                        chainStyle = style;
                    } else if (lastLine) {
                        style = flowLayout.lastVerticalStyle;
                        if (style != -1) {
                            bias = flowLayout.lastVerticalBias;
                            chainStyle = style;
                        }
                    }
                    widget.verticalChainStyle = chainStyle;
                    widget.verticalBias = bias;
                }
                if (index == count - 1) {
                    widget.connectAnchors(widget.bottom, this.bottomAnchor, this.bottomMargin);
                }
                if (previous != null) {
                    ConstraintAnchor previousBottom = previous.bottom;
                    top.connect(previousBottom, flowLayout.verticalGap);
                    if (index == firstVisible) {
                        int margin = this.topMargin;
                        if (top.isConnected()) {
                            top.goneMargin = margin;
                        }
                    }
                    previousBottom.connect(top, 0);
                    if (index == lastVisible + 1) {
                        int margin = this.bottomMargin;
                        if (previousBottom.isConnected()) {
                            previousBottom.goneMargin = margin;
                        }
                    }
                }
                // Horizontal alignment when not reversed is 0 left, 1 right and 2 both. Reversed
                // swaps 0 and 1, and for 2 it always uses the column edges, even on a single line.
                // Any other value connects nothing across the column.
                if (widget != first) {
                    int align = flowLayout.horizontalAlign;
                    if (reversed) {
                        if (align != 0) {
                            if (align != 1) {
                                if (align == 2) {
                                    left.connect(lineLeft, 0);
                                    right.connect(lineRight, 0);
                                }
                            } else {
                                left.connect(lineLeft, 0);
                            }
                        } else {
                            right.connect(lineRight, 0);
                        }
                    } else if (align != 0) {
                        if (align != 1) {
                            if (align == 2) {
                                if (singleLine) {
                                    left.connect(this.leftAnchor, this.leftMargin);
                                    right.connect(this.rightAnchor, this.rightMargin);
                                } else {
                                    left.connect(lineLeft, 0);
                                    right.connect(lineRight, 0);
                                }
                            }
                        } else {
                            right.connect(lineRight, 0);
                        }
                    } else {
                        left.connect(lineLeft, 0);
                    }
                }
                previous = widget;
            }
        }
    }

    /**
     * A vertical line added verticalGap after every visible widget, and dropping one gap leaves
     * only the gaps between widgets. For example, heights 20 and 30 with gap 4 give crossSize 58
     * but 54 here.
     */
    public final int getCrossSize() {
        int orientation = this.orientation;
        int crossSize = this.crossSize;
        return orientation == 1 ? crossSize - this.layout.verticalGap : crossSize;
    }

    /**
     * The same applies to rows with horizontalGap. A vertical line's mainSize is a single width
     * with no gap to drop.
     */
    public final int getMainSize() {
        int orientation = this.orientation;
        int mainSize = this.mainSize;
        return orientation == 0 ? mainSize - this.layout.horizontalGap : mainSize;
    }

    /**
     * Splits availableSpace evenly among weighted widgets by integer division, so 100 over 3 gives
     * 33 each and the remaining 1 is dropped. With no weighted widgets it does nothing, which also
     * avoids a division by zero. It then remeasures the eligible widgets and recomputes all
     * totals.
     */
    public final void distributeWeight(int availableSpace) {
        int weightedCount = this.weightedCount;
        if (weightedCount != 0) {
            int count = this.count;
            int share = availableSpace / weightedCount;
            int index = 0;
            while (true) {
                FlowLayout flowLayout = this.layout;
                if (index >= count) {
                    break;
                }
                int widgetIndex = this.startIndex + index;
                if (widgetIndex >= flowLayout.displayedWidgetsCount) {
                    break;
                }
                ConstraintWidget constraintWidget = flowLayout.displayedWidgets[widgetIndex];
                if (this.orientation == 0) {
                    if (constraintWidget != null) {
                        int[] behaviours = constraintWidget.dimensionBehaviours;
                        // Only widgets whose matchConstraintDefault is 0 receive the share. The
                        // cross axis keeps its behaviour and current size.
                        if (behaviours[0] == 3 && constraintWidget.matchConstraintDefaultWidth == 0) {
                            flowLayout.measureChild(1, share, behaviours[1], constraintWidget.getHeight(), constraintWidget);
                        }
                    }
                } else if (constraintWidget != null) {
                    int[] behaviours = constraintWidget.dimensionBehaviours;
                    if (behaviours[1] == 3 && constraintWidget.matchConstraintDefaultHeight == 0) {
                        flowLayout.measureChild(behaviours[0], constraintWidget.getWidth(), 1, share, constraintWidget);
                    }
                }
                index++;
            }
            // The totals are rebuilt rather than adjusted. weightedCount is left unchanged, so a
            // second call splits the space again.
            this.mainSize = 0;
            this.crossSize = 0;
            this.firstChild = null;
            this.firstChildSize = 0;
            int lineCount = this.count;
            for (int position = 0; position < lineCount; position++) {
                int widgetIndex = this.startIndex + position;
                FlowLayout flowLayout = this.layout;
                if (widgetIndex >= flowLayout.displayedWidgetsCount) {
                    return;
                }
                ConstraintWidget constraintWidget = flowLayout.displayedWidgets[widgetIndex];
                if (this.orientation == 0) {
                    // The measured width is used here instead of getWidgetWidth, so weighted
                    // widgets now count at their new size.
                    int width = constraintWidget.getWidth();
                    int gap = flowLayout.horizontalGap;
                    if (constraintWidget.visibility == 8) {
                        gap = 0;
                    }
                    this.mainSize = width + gap + this.mainSize;
                    int height = flowLayout.getWidgetHeight(constraintWidget, this.spacing);
                    if (this.firstChild == null || this.firstChildSize < height) {
                        this.firstChild = constraintWidget;
                        this.firstChildSize = height;
                        this.crossSize = height;
                    }
                } else {
                    int width = flowLayout.getWidgetWidth(constraintWidget, this.spacing);
                    int height = flowLayout.getWidgetHeight(constraintWidget, this.spacing);
                    int gap = flowLayout.verticalGap;
                    if (constraintWidget.visibility == 8) {
                        gap = 0;
                    }
                    this.crossSize = height + gap + this.crossSize;
                    if (this.firstChild == null || this.firstChildSize < width) {
                        this.firstChild = constraintWidget;
                        this.firstChildSize = width;
                        this.mainSize = width;
                    }
                }
            }
        }
    }

    /**
     * Retargets the line to new orientation, anchors, margins and spacing. count, startIndex, the
     * sizes, weightedCount and firstChild are not cleared here.
     */
    public final void reset(int orientation, ConstraintAnchor leftAnchor, ConstraintAnchor topAnchor, ConstraintAnchor rightAnchor, ConstraintAnchor bottomAnchor, int leftMargin, int topMargin, int rightMargin, int bottomMargin, int spacing) {
        this.orientation = orientation;
        this.leftAnchor = leftAnchor;
        this.topAnchor = topAnchor;
        this.rightAnchor = rightAnchor;
        this.bottomAnchor = bottomAnchor;
        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
        this.rightMargin = rightMargin;
        this.bottomMargin = bottomMargin;
        this.spacing = spacing;
    }
}
