/*
 * Shows one tappable label per string in textList, chained side by side inside this layout.
 * layoutSubviews builds and attaches the labels, links each one to its neighbours, and sets chain
 * styles on the first and last labels. The tag on each label is its index, which labelViewClicked
 * uses to report the index and matching text through textClicked.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.attachChildren
import unnamed.connectEndToStartOf
import unnamed.connectStartToEndOf
import unnamed.prepareLayout
import unnamed.setChainStyle

class HorizontalLabelView: LayoutView() {
  var textList: List<String> = mutableListOf()
  val labelViews = mutableListOf<LabelView>()
  var fontSize = 16.0 * 0.8
  var textColor: Int = -11627312
  var textClicked: ((Int, String) -> Unit)? = null

  /**
   * The view's tag holds the index set in layoutSubviews, so the index and textList[index] are
   * passed to the callback as a pair.
   */
  fun labelViewClicked(labelView: View) {
    textClicked?.invoke(labelView.tag as Int, textList[labelView.tag as Int])
  }

  override fun layoutSubviews() {
    for (index in textList.indices) {
      val labelView = UiUtil.labelView
      labelView.tag = index
      labelView.text = textList[index]
      labelView.fontSize = fontSize
      labelView.setTextColor(textColor)
      labelView.textAlignment = textAlignment
      labelView.gravity = Gravity.CENTER_VERTICAL
      labelView.setOnClickListener { labelViewClicked(labelView) }
      labelViews.add(labelView)
    }
    attachChildren(*labelViews.toTypedArray())
    // When textList is empty there is nothing to chain, so layout stops after attaching nothing.
    val edge = labelViews.firstOrNull() ?: return
    val endEdge = labelViews.lastOrNull() ?: return
    edge.setChainStyle(1, 0)
    if (labelViews.size > 1) {
      var prevEdge: View = edge
      // Each label after the first is linked both ways to the one before it; for three labels that
      // links 1 to 0, then 2 to 1.
      for (childView in labelViews.subList(1, labelViews.size)) {
        connectStartToEndOf(childView, prevEdge)
        connectEndToStartOf(prevEdge, childView)
        prevEdge = childView
      }
    }
    endEdge.setChainStyle(2, 0)
    labelViews.forEach { labelView ->
      labelView.prepareLayout()
      // Every label takes the first label's width after prepareLayout.
      labelView.layoutParams.width = edge.layoutParams.width
    }
  }
}
