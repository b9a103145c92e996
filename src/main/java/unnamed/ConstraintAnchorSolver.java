/*
 * Holds one widget's resolution state for a single direction: a start anchor, an end anchor, a
 * dimension, and the mode fields that decide how the size is found. Static helpers map a
 * constraint reference to the matching anchor on the target widget's solver. connect records a
 * target on the source anchor and the reverse dependent on the target. resolveAlignment resolves
 * the size once both opposite target anchors carry values, and then places the start and end
 * anchors.
 */
package unnamed;

public abstract class ConstraintAnchorSolver implements LayoutSolver {
	public ConstraintWidget widget;
	public SolverGroup dimensionOwner;
	public int dimensionBehavior;
	public boolean resolvedPosition;
	public final SolverAnchor startAnchor;
	public final SolverAnchor endAnchor;
	public int resolvedSize;
	public final SolverDimension dimension;
	public int dimensionType;
	public int matchConstraintMode;

	public ConstraintAnchorSolver(ConstraintWidget widgetInfo) {
		this.dimension = new SolverDimension(this);
		this.dimensionBehavior = 0;
		this.resolvedPosition = false;
		this.startAnchor = new SolverAnchor(this);
		this.endAnchor = new SolverAnchor(this);
		this.resolvedSize = 1;
		this.widget = widgetInfo;
	}

	public static void connect(SolverAnchor from, SolverAnchor to, int margin) {
		from.targets.add(to);
		from.margin = margin;
		to.dependents.add(from);
	}

	public static SolverAnchor findTargetAnchor(ConstraintAnchorRef anchor) {
		ConstraintAnchorRef target = anchor.target;
		if (target == null) {
			return null;
		}
		ConstraintWidget widget = target.owner;
		// Ordinals 1 to 4 pick the start or end anchor of widget.d or widget.e, and 5 picks
		// widget.e's baseline anchor. Any other ordinal, like a missing target, yields null.
		int type = ChartListUtil.ordinalOf(target.type);
		if (type == 1) {
			return widget.d.startAnchor;
		}
		if (type == 2) {
			return widget.e.startAnchor;
		}
		if (type == 3) {
			return widget.d.endAnchor;
		}
		if (type == 4) {
			return widget.e.endAnchor;
		}
		if (type != 5) {
			return null;
		}
		return widget.e.baselineAnchor;
	}

	public static SolverAnchor findPositionAnchor(ConstraintAnchorRef anchor, int orientation) {
		ConstraintAnchorRef target = anchor.target;
		if (target == null) {
			return null;
		}
		ConstraintWidget widget = target.owner;
		ConstraintAnchorSolver widgetSolver;
		// Unlike findTargetAnchor, the solver here comes from the caller's orientation, and only
		// ordinals 1 to 4 give an anchor.
		if (orientation == 0) {
			widgetSolver = widget.d;
		} else {
			widgetSolver = widget.e;
		}
		int type = ChartListUtil.ordinalOf(target.type);
		if (type == 1 || type == 2) {
			return widgetSolver.startAnchor;
		}
		if (type == 3 || type == 4) {
			return widgetSolver.endAnchor;
		}
		return null;
	}

	public final void connectDependency(SolverAnchor from, SolverAnchor to, int margin, SolverDimension dependency) {
		from.targets.add(to);
		from.targets.add(this.dimension);
		// The margin goes to marginFactor rather than margin, and the source becomes a dependent
		// of both the target anchor and the dependency dimension.
		from.marginFactor = margin;
		from.marginDimension = dependency;
		to.dependents.add(from);
		dependency.dependents.add(from);
	}

	public final int clampDimension(int value, int orientation) {
		ConstraintWidget widget = this.widget;
		int i;
		int min;
		if (orientation == 0) {
			i = widget.v;
			// Raises value to at least widget.u, then caps it at widget.v only when v is positive.
			// For example, with u=10 and v=50, 80 becomes 50 and 5 becomes 10, while v=0 leaves 80
			// as 80. Orientation 1 uses widget.x and widget.y the same way.
			min = Math.max(widget.u, value);
			if (i > 0) {
				min = Math.min(i, min);
			}
			if (min != value) {
				return min;
			}
		} else {
			i = widget.y;
			min = Math.max(widget.x, value);
			if (i > 0) {
				min = Math.min(i, min);
			}
			if (min != value) {
				return min;
			}
		}
		return value;
	}

	public long getResolvedSize() {
		if (this.dimension.resolved) {
			return this.dimension.value;
		}
		return 0;
	}

	public final void resolveAlignment(ConstraintAnchorRef anchor, ConstraintAnchorRef anchor2, int orientation) {
		SolverAnchor targetVertical;
		SolverAnchor targetAnchor = findTargetAnchor(anchor);
		SolverAnchor targetAnchor2 = findTargetAnchor(anchor2);
		// Both references need a target, because a null from findTargetAnchor fails here, and
		// nothing happens until both target anchors are resolved.
		if (targetAnchor.resolved && targetAnchor2.resolved) {
			int resolvedAnchor1 = targetAnchor.value + anchor.getMargin();
			int resolvedAnchor2 = targetAnchor2.value - anchor2.getMargin();
			int targetDimensionFixedDistance = resolvedAnchor2 - resolvedAnchor1;
			// Size is derived only while the dimension is unresolved and dimensionType is 3. Mode
			// 0 clamps the gap, mode 1 takes the smaller of the clamped wrap size and the gap,
			// mode 2 scales widget.T's dimension by widget.w or widget.z, and mode 3 applies
			// widget.W to the other direction's size.
			if (!this.dimension.resolved && this.dimensionType == 3) {
				int matchConstraintDefaultType = this.matchConstraintMode;
				if (matchConstraintDefaultType != 0) {
					if(matchConstraintDefaultType == 1) {
						int value = Math.min(this.clampDimension(this.dimension.wrapValue, orientation), targetDimensionFixedDistance);
						this.dimension.resolve(value);
					} else if (matchConstraintDefaultType == 2) {
						// Size as a percentage of the parent's resolved dimension
						ConstraintWidget parent = this.widget.T;
						if (parent != null) {
							SolverAnchor parentDimension = (orientation == 0 ? parent.d : parent.e).dimension;
							if (parentDimension.resolved) {
								ConstraintWidget widget = this.widget;
								float ratio = orientation == 0 ? widget.w : widget.z;
								this.dimension.resolve(this.clampDimension((int) (parentDimension.value * ratio + 0.5f), orientation));
							}
						}
					} else if (matchConstraintDefaultType == 3) {
						ConstraintWidget widget = this.widget;
						ConstraintAnchorSolver horizontal = widget.d;
						ConstraintAnchorSolver vertical = widget.e;
						// Skipped when both directions use this ratio mode, since then neither
						// size could come from the other.
						if (horizontal.dimensionType != 3 || horizontal.matchConstraintMode != 3 || vertical.dimensionType != 3 || vertical.matchConstraintMode != 3) {
							if (orientation == 0) {
								targetVertical = widget.e.dimension;
							} else {
								targetVertical = targetVertical = widget.d.dimension;
							}
							if (targetVertical.resolved) {
								float aspectRatio = widget.W;
								int targetSize = targetVertical.value;
								// With W=2.0 and the other size 100, orientation 0 gives 200 and
								// orientation 1 gives 50, rounded by adding 0.5 before truncation.
								int dimensionValue = orientation == 1 ? (int) (0.5f + (targetSize / aspectRatio)) : (int) (0.5f + (aspectRatio * targetSize));
								this.dimension.resolve(dimensionValue);
							}
						}
					}
				} else {
					this.dimension.resolve(this.clampDimension(targetDimensionFixedDistance, orientation));
				}
			}
			if (this.dimension.resolved) {
				if (this.dimension.value == targetDimensionFixedDistance) {
					this.startAnchor.resolve(resolvedAnchor1);
					this.endAnchor.resolve(resolvedAnchor2);
					return;
				} else {
					float bias = orientation == 0 ? this.widget.d0 : this.widget.e0;
					// When both sides are tied to the same anchor, the margins are ignored and the
					// widget is centred with bias 0.5.
					if (targetAnchor == targetAnchor2) {
						resolvedAnchor1 = targetAnchor.value;
						resolvedAnchor2 = targetAnchor2.value;
						bias = 0.5f;
					}
					// Example: a gap from 0 to 100, size 40 and bias 0.5 give start (int)(0.5 +
					// 30) = 30 and end 70. If the dimension is still unresolved, both anchors stay
					// untouched.
					this.startAnchor.resolve((int) (resolvedAnchor1 + 0.5f + (((resolvedAnchor2 - resolvedAnchor1) - this.dimension.value) * bias)));
					this.endAnchor.resolve(this.startAnchor.value + this.dimension.value);
				}
			}
		}
	}

	public abstract void apply();

	public abstract void commit();

	public abstract void reset();

	public abstract boolean canWrap();

}
