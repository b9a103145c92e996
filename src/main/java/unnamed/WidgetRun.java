/*
 * Solves one widget's layout along one orientation as a node in a dependency graph, through start,
 * end and dimension nodes. Static helpers map a constraint anchor to the matching node of the
 * target widget's run. The wiring methods add each edge in both directions, filling the target
 * list on the waiting node and the dependents list on the node it waits for.
 * applyAnchorConstraints turns resolved anchor targets into a size and position. Subclasses supply
 * apply, computeDimension, reset and supportsWrap.
 */
package unnamed;

public abstract class WidgetRun implements Measurable {
    public int matchMode;
    public RunGroup runGroup;
    public int dimensionBehaviour;
    public final DimensionDependency dimension;
    public ConstraintWidget widget;
    public int stage;
    public boolean finalized;
    public final DependencyNode start;
    public final DependencyNode end;
    public int runState;

    public WidgetRun(ConstraintWidget widget) {
        this.dimension = new DimensionDependency(this);
        this.stage = 0;
        this.finalized = false;
        this.start = new DependencyNode(this);
        this.end = new DependencyNode(this);
        this.runState = 1;
        this.widget = widget;
    }

    /**
     * node1 is the waiting side: it records node2 as a target and holds the margin, and node2
     * lists node1 among its dependents.
     */
    public static void connectWithMargin(DependencyNode node1, DependencyNode node2, int margin) {
        node1.targets.add(node2);
        node1.margin = margin;
        node2.dependents.add(node1);
    }

    public abstract void apply();

    /**
     * Side codes 1 to 5 give horizontal start, vertical start, horizontal end, vertical end and
     * baseline. No target or any other code gives null.
     */
    public static DependencyNode getTargetAnchor(ConstraintAnchor anchor) {
        ConstraintAnchor target = anchor.target;
        if (target != null) {
            ConstraintWidget widget = target.owner;
            switch (ChartDataUtil.getAnchorSide(target.anchorType)) {
                case 1:
                    return widget.horizontalRun.start;
                case 2:
                    return widget.verticalRun.start;
                case 3:
                    return widget.horizontalRun.end;
                case 4:
                    return widget.verticalRun.end;
                case 5:
                    return widget.verticalRun.baseline;
            }
        }
        return null;
    }

    /**
     * Orientation picks the run (0 horizontal, otherwise vertical), and codes 1 or 2 give its
     * start while 3 or 4 give its end. The baseline code 5 gives null here.
     */
    public static DependencyNode getTargetAnchorForSide(ConstraintAnchor anchor, int orientation) {
        ConstraintAnchor target = anchor.target;
        if (target != null) {
            ConstraintWidget widget = target.owner;
            WidgetRun targetRun = orientation == 0 ? widget.horizontalRun : widget.verticalRun;
            int anchorSide = ChartDataUtil.getAnchorSide(target.anchorType);
            if (anchorSide == 1 || anchorSide == 2) {
                return targetRun.start;
            }
            if (anchorSide == 3 || anchorSide == 4) {
                return targetRun.end;
            }
        }
        return null;
    }

    /**
     * from waits on two nodes, to and this run's own dimension. The margin goes into marginFactor
     * rather than margin.
     */
    public final void addDependency(DependencyNode from, DependencyNode to, int margin, DimensionDependency dependency) {
        from.targets.add(to);
        from.targets.add(this.dimension);
        from.marginFactor = margin;
        from.dependency = dependency;
        to.dependents.add(from);
        dependency.dependents.add(from);
    }

    public abstract void computeDimension();

    public abstract void reset();

    /**
     * A max of 0 or less means no upper limit. Because min is applied first, max wins when they
     * conflict. Example: min 50, max 30 and value 10 give 30.
     */
    public final int clampDimension(int value, int orientation) {
        ConstraintWidget widget = this.widget;
        // Example with min 10 and no max: value 5 gives 10. With max 100, value 5 gives 10 and
        // value 150 gives 100.
        if (orientation == 0) {
            int maxWidth = widget.maxWidth;
            int clamped = Math.max(widget.minWidth, value);
            if (maxWidth > 0) {
                clamped = Math.min(maxWidth, clamped);
            }
            if (clamped != value) {
                return clamped;
            }
        } else {
            int maxHeight = widget.maxHeight;
            int clamped = Math.max(widget.minHeight, value);
            if (maxHeight > 0) {
                clamped = Math.min(maxHeight, clamped);
            }
            if (clamped != value) {
                return clamped;
            }
        }
        return value;
    }

    public long getResolvedDimension() {
        // Returns 0 until the dimension node is resolved.
        return this.dimension.resolved ? this.dimension.value : 0;
    }

    public abstract boolean supportsWrap();

    public final void applyAnchorConstraints(ConstraintAnchor start, ConstraintAnchor end, int orientation) {
        DependencyNode startTarget = getTargetAnchor(start);
        DependencyNode endTarget = getTargetAnchor(end);

        // Both anchors need targets, since a null from getTargetAnchor would throw here. Nothing
        // is resolved until both target nodes are.
        if (startTarget.resolved && endTarget.resolved) {
            int pos1 = startTarget.value + start.getMargin();
            int pos2 = endTarget.value - end.getMargin();
            // Example: targets at 0 and 200 with margins 8 and 8 give pos1 8, pos2 192 and a space
            // of 184.
            int targetDimension = pos2 - pos1;
            // Only an unresolved dimension with behaviour 3 is computed here, and matchMode picks
            // the rule.
            if (!this.dimension.resolved && this.dimensionBehaviour == 3) {
                switch (this.matchMode) {
                    case 0:
                        this.dimension.resolve(this.clampDimension(targetDimension, orientation));
                        break;
                    case 1:
                        // The wrap size is clamped and then capped by the space. Example: wrap 300
                        // and space 184 resolve to 184.
                        this.dimension.resolve(Math.min(this.clampDimension(this.dimension.wrapValue, orientation), targetDimension));
                        break;
                    case 2:
                        // Scales the match target's resolved size by the ratio and rounds it.
                        // Example: 200 times 0.5 gives 100. With no match target, or an unresolved
                        // one, the dimension stays unresolved.
                        ConstraintWidget parent = this.widget;
                        ConstraintWidget matchTarget = parent.matchTarget;
                        if (matchTarget != null) {
                            WidgetRun MeSolver = orientation == 0 ? matchTarget.horizontalRun : matchTarget.verticalRun;
                            if (MeSolver.dimension.resolved) {
                                float ratio = orientation == 0 ? parent.horizontalMatchRatio : parent.verticalMatchRatio;
                                this.dimension.resolve(this.clampDimension((int) (0.5f + MeSolver.dimension.value * ratio), orientation));
                            }
                        }
                        break;
                    case 3:
                        // Size follows the other orientation through the dimension ratio
                        ConstraintWidget constraintWidget = this.widget;
                        WidgetRun MeSolver = constraintWidget.horizontalRun;
                        // When both runs are ratio-driven, neither can lead, so the break leaves
                        // the dimension unresolved.
                        if (MeSolver.dimensionBehaviour == 3 && MeSolver.matchMode == 3) {
                            MeSolver = constraintWidget.verticalRun;
                            if (MeSolver.dimensionBehaviour == 3 && MeSolver.matchMode == 3) {
                                break;
                            }
                        }
                        MeSolver = orientation == 0 ? constraintWidget.verticalRun : constraintWidget.horizontalRun;
                        if (MeSolver.dimension.resolved) {
                            float ratio = constraintWidget.dimensionRatio;
                            // Vertical divides the other size by the ratio and horizontal
                            // multiplies by it, with no clamping. Example: ratio 2 with width 200
                            // gives height 100.
                            if (orientation == 1) {
                                this.dimension.resolve((int) (MeSolver.dimension.value / ratio + 0.5f));
                            } else {
                                this.dimension.resolve((int) (MeSolver.dimension.value * ratio + 0.5f));
                            }
                        }
                }
            }

            if (this.dimension.resolved) {
                if (this.dimension.value == targetDimension) {
                    this.start.resolve(pos1);
                    this.end.resolve(pos2);
                } else {
                    float bias = orientation == 0 ? this.widget.horizontalBias : this.widget.verticalBias;
                    int available;

                    // When both anchors share one node, margins are dropped and the widget centers
                    // on it. Example: node at 100 with size 40 gives start 80 and end 120.
                    if (startTarget == endTarget) {
                        pos1 = startTarget.value;
                        pos2 = endTarget.value;
                        bias = 0.5f;
                    }
                    available = pos2 - pos1 - this.dimension.value;
                    this.start.resolve((int) (pos1 + 0.5f + available * bias));
                    this.end.resolve(this.start.value + this.dimension.value);
                }
            }
        }
    }
}
