/*
 * Works as a horizontal slider. A pan maps the touch's x position linearly onto minValue to
 * maxValue, stores the result in value, reports it through widthChangedBlock and moves a 6 by 22
 * knob over a TriangleView that fills the width. updateSelectors does the inverse mapping, so
 * setting value and then calling it places the knob.
 */
package com.alvelia.stock

import it.sephiroth.android.library.uigestures.UIGestureRecognizer
import it.sephiroth.android.library.uigestures.UIGestureRecognizerDelegate
import it.sephiroth.android.library.uigestures.UIPanGestureRecognizer
import it.sephiroth.android.library.uigestures.setGestureDelegate
import unnamed.addSubviews
import unnamed.applyLayout
import unnamed.pinEdge

class WidthSelectView: LayoutView() {
    var maxValue = 20.0
    var minValue = 0.5
    var value = 0.0
    
    var widthChangedBlock: ((newWidth: Double) -> Unit)? = null
    
    val triangleView: TriangleView = TriangleView()
    val selectorView = UiUtil.view
    
    init {
        addSubviews(triangleView, selectorView)
        
        triangleView.pinEdge(1, 0)
        triangleView.pinEdge(2, 0)
        applyLayout(0, triangleView, 0)
        
        selectorView.frame = CGRectMake(0.0, 0.0, 6.0, 22.0)
        selectorView.background = DrawableUtil.roundBackground()
        
        addGestureRecognizer()
    }
    
    fun addGestureRecognizer()
    {
        val gestureDelegate = UIGestureRecognizerDelegate()
        val recognizer = UIPanGestureRecognizer(UiUtil.ctx)
        
        recognizer.actionListener = ::panDetected
        recognizer.minimumNumberOfTouches = 1
        gestureDelegate.addGestureRecognizer(recognizer)
        setGestureDelegate(gestureDelegate)
    }
    
    fun panDetected(gestureRecognizer: UIGestureRecognizer)
    {
        val panRecognizer = gestureRecognizer as? UIPanGestureRecognizer ?: return
        
        val pt = with(UiUtil) { panRecognizer.location.x.toPointDouble() }
        // Touches at or beyond either edge leave value unchanged and fire no callback, but the
        // knob is still repositioned.
        if (pt > 0.0 && pt < frame.size.width) {
            val pct = pt / frame.size.width
            // The result runs from minValue to maxValue. Example:
            // width 200, x 50 gives 0.25, and with the defaults 0.5 + 19.5 * 0.25 = 5.375.
            val newValue = minValue + (maxValue - minValue) * pct
            value = newValue
            
            widthChangedBlock?.invoke(newValue)
        }
        
        updateSelectors()
    }
    
    fun updateSelectors()
    {
        val selectorRect = selectorView.frame
        // This is the inverse of the pan mapping: value 5.375 with the defaults gives 0.25, so in
        // a 200-wide view the knob centers at x 50. Its y stays at its own current center.
        val selectedPct = (value - minValue) / (maxValue - minValue)
        val pt = CGPointMake(frame.size.width * selectedPct,
                             selectorRect.size.height / 2.0 + selectorRect.origin.y)
        
        selectorView.center = pt
    }
    
    override fun viewDidLoad() {
        super.viewDidLoad()
        updateSelectors()
    }
}
