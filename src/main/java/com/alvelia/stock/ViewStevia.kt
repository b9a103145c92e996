/*
 * Lays out four text views from UiUtil inside a ConstraintLayout. Password, forgot and login are
 * linked to each other pairwise in both directions and laid out as one row. Email is added and
 * labeled but is not put in that row.
 */
package com.alvelia.stock

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.addSubview
import unnamed.endToStartOf
import unnamed.hpos
import unnamed.layoutViews
import unnamed.pinLeading
import unnamed.pinTrailing
import unnamed.startToEndOf
import unnamed.vpos

// Stevia-style layout: password, forgot and login chained edge to edge.
class ViewStevia : ConstraintLayout(UiUtil.ctx) {
    val email: TextView = UiUtil.textView
    val password: TextView = UiUtil.textView
    val forgot: TextView = UiUtil.textView
    val login: TextView = UiUtil.textView

    init {
        addSubview(email, password, forgot, login)
        hpos(100, password)
        pinLeading(password, 1, 0)
        vpos(20, forgot)
        endToStartOf(password, forgot, 0)
        startToEndOf(forgot, password, 0)
        val views = arrayOf<View>(password, forgot)
        hpos(100, login)
        endToStartOf(views.last(), login, 0)
        startToEndOf(login, views.last(), 0)
        // The row ends with login, so the trailing pin applies to login.
        val row = views + login
        pinTrailing(0, row.last())
        layoutViews(row)
        email.text = "email"
        password.text = "password"
        forgot.text = "forgot"
        login.text = "login"
    }
}
