/*
 * Hosts a full-screen fragment: on view creation it publishes the parent fragment manager in the
 * companion field, swaps in any fragment ScreenRestore hands over, and returns an empty
 * placeholder view.
 */
package com.alvelia.stock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit

class FullViewController: Fragment()  {
    companion object {
        var fragmentManager: FragmentManager? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        FullViewController.fragmentManager = parentFragmentManager
        fun replaceView(vc: Fragment) {
            // Allowing state loss keeps the commit from throwing after state is saved, and the
            // back stack entry lets Back undo the swap.
            parentFragmentManager.commit(allowStateLoss = true) {
                replace(R.id.full_nav_host_fragment, vc)
                addToBackStack(null)
            }
        }

        ScreenRestore.takeFullScreen()?.let { vc ->
            replaceView(vc)
        }

        return View(UiUtil.ctx)
    }
}
