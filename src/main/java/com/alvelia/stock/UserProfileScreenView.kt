/*
 * Builds a signed-in user's profile screen entirely in code: a header card with avatar and
 * identity labels, then optional edit, plan and utility sections, then either a demo sign-in
 * button or sign-out and delete-account buttons, all stacked in one scrolling column. Callers
 * assign the CompletionBlock properties, and each tap forwards to the matching block through a
 * private click handler. build must run before update, because update and updatePlan write into
 * views that build creates or reuses. build is meant to run once: the header re-adds the shared
 * label fields, and adding a view that already has a parent throws. onMeasure recomputes the
 * column's side padding on every measure pass.
 */
package com.alvelia.stock

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import java.util.Locale
import unnamed.ImageCallback
import unnamed.ImageLoader
import unnamed.CompletionBlock

/**
 * The view has only a Context constructor, so it is created from code rather than inflated from
 * XML.
 */
@SuppressLint("ViewConstructor")
class UserProfileScreenView(context: Context) : FrameLayout(context) {
    /**
     * Hosts stack, the single vertical column that every section built by build is appended to.
     */
    val scrollView = ScrollView(context)

    /**
     * Every action block starts null, and a tap with no block set does nothing.
     */
    var editBlock: CompletionBlock? = null
    var syncBlock: CompletionBlock? = null
    var recoveryBlock: CompletionBlock? = null
    var webAppBlock: CompletionBlock? = null
    var demoSignInBlock: CompletionBlock? = null
    var signOutBlock: CompletionBlock? = null
    var deleteAccountBlock: CompletionBlock? = null
    var planBlock: CompletionBlock? = null
    val stack = LinearLayout(context)

    /**
     * Stays empty unless build ran with showsRecovery true. In that case it holds the recovery row
     * and then its divider, in that order.
     */
    var recoveryViews: List<View> = emptyList()
    val imageViewAvatar = ImageView(context)
    /**
     * Sits underneath imageViewAvatar in the header, so it shows through whenever the avatar has
     * no drawable.
     */
    val labelInitial = UserSigninStyle.label(34f, bold = true, color = StockModernControls.accentColor)
    val labelName = UserSigninStyle.label(24f, bold = true, color = Color.black)
    val labelEmail = UserSigninStyle.label(16f, bold = false, color = UserSigninStyle.mutedColor)
    val labelRelayNote = UserSigninStyle.label(12f, bold = false, color = Color.gray)
    val labelProvider = UserSigninStyle.label(15f, bold = false, color = Color.gray)
    val labelUserId = UserSigninStyle.label(13f, bold = false, color = Color.gray)
    /**
     * These four stay null unless buildPlanCard has run. build calls it only for a non-demo user
     * with showsPlan true.
     */
    var labelPlan: TextView? = null
    var planTile: FrameLayout? = null
    var planIcon: TextView? = null
    var planBadge: TextView? = null

    init {
        stack.orientation = LinearLayout.VERTICAL
        // Wrap-content height lets the column grow past the screen so the ScrollView can scroll
        // it.
        scrollView.addView(stack, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(scrollView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Each handler ignores the clicked view and just invokes its block if one is set. The handlers
     * are passed as function references to setOnClickListener.
     */
    private fun onEditClicked(view: View) { editBlock?.invoke() }
    private fun onSyncClicked(view: View) { syncBlock?.invoke() }
    private fun onRecoveryClicked(view: View) { recoveryBlock?.invoke() }
    private fun onWebAppClicked(view: View) { webAppBlock?.invoke() }
    private fun onDemoSignInClicked(view: View) { demoSignInBlock?.invoke() }
    private fun onSignOutClicked(view: View) { signOutBlock?.invoke() }
    private fun onDeleteAccountClicked(view: View) { deleteAccountBlock?.invoke() }
    private fun onPlanClicked(view: View) { planBlock?.invoke() }

    /**
     * Sections appear top to bottom in the order they are added here. isDemoUser controls the
     * edit, plan and utility sections, while showsDemoSignIn separately chooses which bottom
     * buttons are shown.
     */
    fun build(isDemoUser: Boolean, showsPlan: Boolean, showsDemoSignIn: Boolean, showsRecovery: Boolean = false) {
        // A demo user gets a 24 gap under the header because no edit button follows. Otherwise the
        // gap is 14, and the edit button below adds its own 24 bottom margin.
        stack.addView(buildHeaderCard(), UserSigninStyle.fill(bottom = if (isDemoUser) 24f else 14f))

        if (!isDemoUser) {
            // The tag lets other code find this button with findViewWithTag.
            outlineButton(Language.userEditProfile, "\uF303", Color.black, Color.gray.colorWithAlpha(0.42)).apply {
                tag = "profileEdit"
                setOnClickListener(::onEditClicked)
            }.also { editButton ->
                stack.addView(editButton, LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    UserSigninStyle.px(46f),
                ).apply {
                    // The button wraps its content width and is centred, with a fixed height of
                    // 46.
                    gravity = Gravity.CENTER_HORIZONTAL
                    bottomMargin = UserSigninStyle.px(24f)
                })
            }

            if (showsPlan) {
                stack.addView(buildPlanCard(), UserSigninStyle.fill(bottom = 16f))
            }

            val utilityCard = card().apply { orientation = LinearLayout.VERTICAL }
            row("\uF021", Language.userForceSyncData, null).apply {
                setOnClickListener(::onSyncClicked)
            }.also { utilityCard.addView(it, UserSigninStyle.fill()) }
            // A hairline divider that is at least 1 px tall, in case px(0.5f) comes out as 0.
            View(context).apply {
                setBackgroundColor(Color.gray.colorWithAlpha(0.25))
            }.also {
                utilityCard.addView(it, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, maxOf(1, UserSigninStyle.px(0.5f))).apply {
                    // Row padding 16 plus icon 34 plus title margin 16 gives 66, so the divider
                    // starts under the row titles rather than under the icons.
                    marginStart = UserSigninStyle.px(66f)
                })
            }
            if (showsRecovery) {
                // The recovery row and its divider are added only on request and recorded in
                // recoveryViews, so both can later be handled together.
                val recoveryRow = row("\uF1DA", Language.userDataRecoveryTitle, null).apply {
                    tag = "profileRecovery"
                    setOnClickListener(::onRecoveryClicked)
                }
                utilityCard.addView(recoveryRow, UserSigninStyle.fill())
                val recoveryDivider = View(context).apply {
                    setBackgroundColor(Color.gray.colorWithAlpha(0.25))
                }
                utilityCard.addView(recoveryDivider, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, maxOf(1, UserSigninStyle.px(0.5f))).apply {
                    marginStart = UserSigninStyle.px(66f)
                })
                recoveryViews = listOf(recoveryRow, recoveryDivider)
            }
            // This is the only utility row with detail text, which is shown muted before the
            // chevron and included in the row's content description.
            row("\uF0AC", Language.userWebApp, "webapp.example").apply {
                setOnClickListener(::onWebAppClicked)
            }.also { utilityCard.addView(it, UserSigninStyle.fill()) }
            stack.addView(utilityCard, UserSigninStyle.fill(bottom = 32f))
        }

        // The demo sign-in button spans the full column at height 52. A contentColor of -1 is the
        // ARGB int with all bits set, which is opaque white.
        if (showsDemoSignIn) {
            UserSigninStyle.providerButton(
                title = Language.authSignInToMyAccount,
                iconName = null,
                iconSize = 0f,
                backgroundColor = StockModernControls.accentColor,
                contentColor = -1,
            ).apply {
                setOnClickListener(::onDemoSignInClicked)
            }.also { stack.addView(it, UserSigninStyle.fill(height = 52f)) }
        } else {
            // Both buttons have zero width and weight 1, so they split the row equally. Their 6 +
            // 6 margins leave a 12 gap between them.
            LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                addView(outlineButton(Language.signOut, null, Color.black, Color.gray.colorWithAlpha(0.42)).apply {
                    tag = "profileSignOut"
                    setOnClickListener(::onSignOutClicked)
                }, LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f).apply {
                    marginEnd = UserSigninStyle.px(6f)
                })
                // The delete button uses a single colour for its text and, at 0.42 alpha, for its
                // border.
                addView(outlineButton(Language.userDeleteAccount, null, 0xFFDC2626.toInt(), (0xFFDC2626.toInt()).colorWithAlpha(0.42)).apply {
                    tag = "profileDeleteAccount"
                    setOnClickListener(::onDeleteAccountClicked)
                }, LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f).apply {
                    marginStart = UserSigninStyle.px(6f)
                })
            }.also { stack.addView(it, UserSigninStyle.fill(height = 46f)) }
        }
    }

    /**
     * Layers three children in a FrameLayout. A gradient band is 116 tall, the avatar circle is 96
     * tall with a top margin of 62 (ending at 158), so it straddles the band's lower edge. The
     * text column starts at 170, 12 below the avatar.
     */
    fun buildHeaderCard(): View = FrameLayout(context).apply {
        background = UserSigninStyle.rounded(SubscriptionStyle.cardColor, 16f, SubscriptionStyle.borderColor, maxOf(1, UserSigninStyle.px(0.5f)))
        // Clips the gradient band to the card's rounded corners.
        clipToOutline = true
        View(context).apply {
            background = GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(
                    StockModernControls.accentColor.colorWithAlpha(0.18),
                    StockModernControls.accentColor.colorWithAlpha(0.08),
                    Color.gray.colorWithAlpha(0.1),
                ),
            )
        }.also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, UserSigninStyle.px(116f))) }

        FrameLayout(context).apply {
            // A radius of 48 on a 96 box makes a white circle, and the elevation gives it a
            // shadow.
            background = UserSigninStyle.rounded(Color.white, 48f)
            elevation = UserSigninStyle.px(6f).toFloat()
            // The 88 inner circle is centred in the 96 frame, which leaves a white ring 4 wide.
            FrameLayout.LayoutParams(UserSigninStyle.px(88f), UserSigninStyle.px(88f), Gravity.CENTER).let { params ->
                labelInitial.apply {
                    gravity = Gravity.CENTER
                    // A radius of 44 is half of 88, so the tinted backdrop behind the initial is a
                    // circle.
                    background = UserSigninStyle.rounded(StockModernControls.accentColor.colorWithAlpha(0.12), 44f)
                    importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                }.also { addView(it, params) }
            }
            // The image is added after the label, so it draws on top. Its background has colour 0
            // and only supplies the circular outline.
            FrameLayout.LayoutParams(UserSigninStyle.px(88f), UserSigninStyle.px(88f), Gravity.CENTER).let { params ->
                imageViewAvatar.apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    background = UserSigninStyle.rounded(0, 44f)
                    // Clips the photo to that circular outline.
                    clipToOutline = true
                    importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                }.also { addView(it, params) }
            }
        }.also { addView(it, LayoutParams(UserSigninStyle.px(96f), UserSigninStyle.px(96f), Gravity.CENTER_HORIZONTAL).apply {
            topMargin = UserSigninStyle.px(62f)
        }) }

        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // The relay note text is fixed here, and update only toggles its visibility.
            labelRelayNote.text = Language.userAppleRelayNote
            listOf(
                labelName to 6f,
                labelEmail to 4f,
                labelRelayNote to 4f,
                labelProvider to 8f,
                labelUserId to 0f,
            ).forEach { (view, bottom) ->
                view.gravity = Gravity.CENTER
                // Each label is centred, with the paired bottom gap, e.g. 6 under the name and 0
                // under the user id.
                addView(view, UserSigninStyle.fill(bottom = bottom))
            }
        }.also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = UserSigninStyle.px(170f)
            leftMargin = UserSigninStyle.px(20f)
            rightMargin = UserSigninStyle.px(20f)
            bottomMargin = UserSigninStyle.px(22f)
        }) }
    }

    /**
     * The whole card is one tap target. Its tile, icon, plan label and badge are stored in fields
     * so updatePlan can restyle them later. Until updatePlan runs, the plan label is empty and the
     * tile has no background.
     */
    fun buildPlanCard(): View = card().apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(UserSigninStyle.px(16f), UserSigninStyle.px(16f), UserSigninStyle.px(16f), UserSigninStyle.px(16f))
        isClickable = true
        isFocusable = true
        setOnClickListener(::onPlanClicked)
        val tile = FrameLayout(context).apply {
            iconLabel("\uF09D", 18f, StockModernControls.accentColor).also {
                addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                planIcon = it
            }
        }
        addView(tile, LinearLayout.LayoutParams(UserSigninStyle.px(40f), UserSigninStyle.px(40f)))
        planTile = tile
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            UserSigninStyle.label(13f, bold = false, color = UserSigninStyle.mutedColor).apply {
                text = Language.inappSubscription
            }.also { addView(it, UserSigninStyle.fill(bottom = 2f)) }
            LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                labelPlan = UserSigninStyle.label(17f, bold = true, color = Color.black).apply {
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                }.also {
                    // Weight 0 with wrap content keeps the badge directly after the plan name
                    // instead of pushed to the far end.
                    addView(it, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0f))
                }
                planBadge = iconLabel("\uF058", 14f, PREMIUM_COLOR).also {
                    addView(it, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                        marginStart = UserSigninStyle.px(6f)
                    })
                }
            }.also { addView(it, UserSigninStyle.fill()) }
        }.also {
            // Weight 1 takes the remaining width, which pushes the trailing chevron to the card's
            // end.
            addView(it, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply {
                marginStart = UserSigninStyle.px(14f)
            })
        }
        addView(iconLabel("\uF054", 12f, Color.gray), LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Clipping to the rounded outline keeps the pressed highlights of rows inside the card's
     * corners.
     */
    fun card(): LinearLayout = LinearLayout(context).apply {
        background = UserSigninStyle.pressable(
            color = SubscriptionStyle.cardColor,
            pressedColor = Color.gray.colorWithAlpha(0.16),
            radius = 16f,
            borderColor = SubscriptionStyle.borderColor,
            borderWidth = maxOf(1, UserSigninStyle.px(0.5f)),
        )
        clipToOutline = true
    }

    fun iconLabel(glyph: String, size: Float, color: Int): TextView = TextView(context).apply {
        typeface = UiUtil.typefaceIconFontAwesome
        // size is scaled by screen density into pixels, so it acts like dp. For example, 14 at
        // density 3 gives 42 px.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size * UiUtil.screenDensity)
        setTextColor(color)
        gravity = Gravity.CENTER
        // Turning off font padding keeps the glyph visually centred in square tiles.
        includeFontPadding = false
        text = glyph
        // The glyph is hidden from accessibility, and the enclosing row or button carries the
        // spoken description.
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /**
     * An outlined button with a transparent fill, an optional leading glyph and a one-line title.
     * With a null glyph, only the title is added.
     */
    fun outlineButton(title: String, glyph: String?, color: Int, borderColor: Int): View = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER
        setPadding(UserSigninStyle.px(20f), 0, UserSigninStyle.px(20f), 0)
        background = UserSigninStyle.pressable(
            color = 0,
            pressedColor = Color.gray.colorWithAlpha(0.14),
            radius = 12f,
            borderColor = borderColor,
            borderWidth = UserSigninStyle.px(1.1f),
        )
        isClickable = true
        isFocusable = true
        // The button speaks its title once, while its child label is hidden from accessibility.
        contentDescription = title
        glyph?.let {
            iconLabel(it, 14f, color).also {
                addView(it, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    marginEnd = UserSigninStyle.px(8f)
                })
            }
        }
        UserSigninStyle.label(15f, bold = true, color = color).apply {
            text = title
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }.also {
            addView(it, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
    }

    fun row(glyph: String, title: String, detail: String?, chevron: Boolean = true): View = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        minimumHeight = UserSigninStyle.px(56f)
        setPadding(UserSigninStyle.px(16f), UserSigninStyle.px(8f), UserSigninStyle.px(16f), UserSigninStyle.px(8f))
        // The fill is transparent with no corner radius, and only the pressed state is tinted.
        background = UserSigninStyle.pressable(0, Color.gray.colorWithAlpha(0.16), 0f)
        isClickable = true
        isFocusable = true
        // For example, title "A" with detail "b" reads "A, b". A null detail reads just the title.
        contentDescription = detail?.let { "$title, $it" } ?: title
        FrameLayout(context).apply {
            background = UserSigninStyle.rounded(StockModernControls.accentColor.colorWithAlpha(0.12), 9f)
            iconLabel(glyph, 15f, StockModernControls.accentColor).also {
                addView(it, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            }
        }.also { addView(it, LinearLayout.LayoutParams(UserSigninStyle.px(34f), UserSigninStyle.px(34f))) }
        UserSigninStyle.label(16f, bold = false, color = Color.black).apply {
            text = title
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }.also {
            // Weight 1 lets the title take the space left after the icon, the detail and the
            // chevron.
            addView(it, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply {
                marginStart = UserSigninStyle.px(16f)
            })
        }
        detail?.let { value ->
            UserSigninStyle.label(15f, bold = false, color = UserSigninStyle.mutedColor).apply {
                text = value
                maxLines = 1
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }.also {
                addView(it, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    marginStart = UserSigninStyle.px(8f)
                })
            }
        }
        if (chevron) {
            addView(iconLabel("\uF054", 12f, Color.gray), LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                marginStart = UserSigninStyle.px(8f)
            })
        } else {
            // Rows without a chevron are informational and not tappable
            isClickable = false
            isFocusable = false
            background = null
        }
    }

    /**
     * Reads the sign-in state from User.isLogedIn rather than from the argument. When signed out,
     * user is ignored, the identity labels are reset, and updatePlan is not called.
     */
    fun update(user: User) {
        if (!User.isLogedIn) {
            labelName.text = Language.notSignedIn
            labelInitial.text = "?"
            imageViewAvatar.setImageDrawable(null)
            labelEmail.text = Language.signinToSyncData
            labelEmail.visibility = View.VISIBLE
            // Hides provider, relay note and user id in the signed-out state.
            listOf(labelRelayNote, labelProvider, labelUserId).forEach { it.visibility = View.GONE }
            return
        }

        // Restores the provider label, which the signed-out branch may have hidden.
        labelProvider.visibility = View.VISIBLE
        labelName.text = user.name
        // Takes the first character, upper-cased with Locale.ROOT, so "ana" shows "A". An empty
        // name shows "?".
        labelInitial.text = user.name.takeIf { it.isNotEmpty() }?.take(1)?.uppercase(Locale.ROOT) ?: "?"
        if (user.avatarOptimized.isNotEmpty()) {
            // Loads asynchronously. On error the image is cleared so the initial shows through,
            // and on success the loader has already set the image.
            ImageLoader.get().load(user.avatarOptimized).into(imageViewAvatar, object : ImageCallback {
                override fun onSuccess() = Unit
                override fun onError(error: Exception) {
                    imageViewAvatar.setImageDrawable(null)
                }
            })
        } else {
            imageViewAvatar.setImageDrawable(null)
        }
        labelEmail.text = user.email
        labelEmail.visibility = if (user.email.isEmpty() || user.email == user.name) View.GONE else View.VISIBLE
        // The suffix is matched after lower-casing, so upper-case addresses in that domain still
        // show the relay note.
        labelRelayNote.visibility = if (user.email.lowercase(Locale.ROOT).endsWith("privaterelay.appleid.com")) View.VISIBLE else View.GONE
        labelProvider.text = Language.userSignedInWith.format(providerDisplayName(user))
        // The id label is filled even when the id is empty, but it is hidden in that case on the
        // next line.
        labelUserId.text = Language.userIdFormat.format(user.displayUserId)
        labelUserId.visibility = if (user.displayUserId.isEmpty()) View.GONE else View.VISIBLE
        updatePlan()
    }

    /**
     * Branches are checked in order. The email flag or provider "password" wins first. Substring
     * matches on provider come next, and anything else falls back to user.providerName.
     */
    fun providerDisplayName(user: User): String = when {
        User.isEmailLoginUser || user.provider == "password" -> Language.email
        user.provider.contains("google.com") -> "Google"
        user.provider.contains("apple.com") -> "Apple"
        else -> user.providerName
    }

    /**
     * Safe to call at any time after construction, but it returns early if the plan card was not
     * built. It also sets the card's content description, for example "<subscription>: <plan
     * text>", through the tile's parent.
     */
    fun updatePlan() {
        // Nothing to update until the plan card has been built
        val labelPlan = labelPlan ?: return
        val isPremium = InApp.isPremiumApp
        // Premium plans use PREMIUM_COLOR for the tile tint, icon and badge, and other plans use
        // the accent colour.
        val color = if (isPremium) PREMIUM_COLOR else StockModernControls.accentColor
        labelPlan.text = InApp.planDisplayText
        planTile?.background = UserSigninStyle.rounded(color.colorWithAlpha(0.14), 10f)
        planIcon?.text = if (isPremium) "\uF3A5" else "\uF09D"
        planIcon?.setTextColor(color)
        planBadge?.visibility = if (isPremium) View.VISIBLE else View.GONE
        (planTile?.parent as? View)?.contentDescription = "${Language.inappSubscription}: ${labelPlan.text}"
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Keeps the content column centered and at most 480dp wide
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // The padding is the larger of 20 dp and half the width beyond 480 dp. At density 1, a
        // width of 1000 gives (1000 - 480) / 2 = 260, leaving a 480 column. A width of 360 gives
        // 20.
        val horizontalPadding = maxOf(UserSigninStyle.px(20f), (width - UserSigninStyle.px(480f)) / 2)
        // The padding is set before super.onMeasure so the stack is measured with the new padding
        // in this same pass.
        stack.setPadding(horizontalPadding, UserSigninStyle.px(20f), horizontalPadding, UserSigninStyle.px(28f))
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    companion object {
        const val MAX_WIDTH = 480f
        const val CORNER_RADIUS = 16f
        const val SIDE_PADDING = 20f
        const val AVATAR_SIZE = 96f
        const val BAND_HEIGHT = 116f
        /**
         * Colours the premium badge, and the tile and icon while the plan is premium.
         */
        const val PREMIUM_COLOR = 0xFFF5A524.toInt()
    }
}
