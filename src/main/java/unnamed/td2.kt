package unnamed

import androidx.recyclerview.widget.LinearSmoothScroller

typealias td2 = LinearSmoothScroller
