/*
 * Builds a fixed-height table cell that shows the signed-in account and its sync status. The init
 * block lays out an avatar, four text rows and a container using the Stevia layout DSL. The
 * container holds three left/right rows and a status dot. The cell only shows real data after
 * updateView is called, which reads User.currentUser, DatabaseUtil's latest sync dates and
 * MqttUtil's subscribed topics. When no user is logged in, updateView shows a placeholder icon,
 * sign-in prompts and a grey dot instead.
 */
package com.alvelia.stock

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View

import yummypets.com.stevia.I
import yummypets.com.stevia.layout
import yummypets.com.stevia.minus
import yummypets.com.stevia.subviews
import yummypets.com.stevia.width
import yummypets.com.stevia.height
import yummypets.com.stevia.percentWidth
import yummypets.com.stevia.setTextColor

class CellUserSync : BaseTableViewCell() {
    var ensureUserLoggedInBlock: Function0<Unit>? = null
    lateinit var user: User

    val labelName = UiUtil.labelView
    val labelEmail = UiUtil.labelView
    val labelProvider = UiUtil.labelView
    val labelUserId = UiUtil.labelView
    val imageViewAvatar = UiUtil.imageView
    val labelIconAvatar = UiUtil.iconLabelView
    val syncViewContainer = UiUtil.view
    val leftRightLabelRealtime = createLeftRightLabel()
    val leftRightLabelLastSyncDate = createLeftRightLabel()
    val leftRightLabelLastLocalUpdateDate = createLeftRightLabel()
    val labelRealtimeGreenDot = UiUtil.view

    init {

        // The text rows start 18 from the top, and four 20-high labels with 2-unit gaps end at
        // 106. That leaves the rest of the 200 for the sync container, which is pinned to the cell
        // bottom.
        cellHeight = 200
        accessoryViewType = AccessoryViewType.None

        contentView.subviews(
                labelName, labelEmail,
                labelProvider, labelUserId,
                imageViewAvatar, labelIconAvatar,
                syncViewContainer.subviews(
                        leftRightLabelRealtime,
                        leftRightLabelLastSyncDate, leftRightLabelLastLocalUpdateDate,
                        labelRealtimeGreenDot
                )
        )

        // The image and the icon label share one 50x50 frame at the same spot. updateView shows
        // the icon on top only when signed out.
        layout(12, I - 28 - imageViewAvatar)
        layout(12, I - 28 - labelIconAvatar)

        // Labels start 100 from the left, clearing the 50-wide avatar that ends at 28 + 50 = 78.
        layout(18,
                I - 100 - labelName - 8 - I, 2,
                I - 100 - labelEmail - 8 - I, 2,
                I - 100 - labelProvider - 8 - I, 2,
                I - 100 - labelUserId - 8 - I, 2,
                I - 2 - syncViewContainer - 2 - I, 0)

        // The three rows stack edge to edge across the container width, and the trailing 0 pins
        // the last row to its bottom.
        layout(0,
                I - leftRightLabelRealtime - I,
                I - leftRightLabelLastSyncDate - I,
                I - leftRightLabelLastLocalUpdateDate - I,
                0)


        layout(3, labelRealtimeGreenDot - I)

        imageViewAvatar.width(50)
        imageViewAvatar.height(50)

        labelIconAvatar.width(50)
        labelIconAvatar.height(50)


        labelName.height(20)
        labelEmail.height(20)
        labelProvider.height(20)
        labelUserId.height(20)

        // The other two rows copy this row's layout height, so all three stay the same height.
        leftRightLabelRealtime.layoutParams.height = leftRightLabelLastSyncDate.layoutParams.height
        leftRightLabelLastLocalUpdateDate.layoutParams.height = leftRightLabelLastSyncDate.layoutParams.height

        labelRealtimeGreenDot.width(12)
        labelRealtimeGreenDot.height(12)

        // A corner radius of 25 is half the 50-unit side, so the background becomes a circle.
        imageViewAvatar.background = GradientDrawable().apply {
            this.cornerRadius = with(UiUtil) { 25.toPixelFloat() }
            this.setColor(Color.cellHeader)
            this.setStroke(1, Color.lightGray)
        }

        // Reusing the same drawable gives the placeholder icon the same circular backdrop as the
        // photo.
        labelIconAvatar.background = imageViewAvatar.background
        labelIconAvatar.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelIconAvatar.gravity = Gravity.CENTER_VERTICAL
        labelIconAvatar.iconSizeFactor = 0.70

        labelName.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelName.fontSize = 15.0
        labelName.textBold = true

        labelEmail.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelEmail.fontSize = 14.0
        labelEmail.setTextColor(Color.gray)

        labelProvider.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelProvider.fontSize = 14.0
        labelProvider.setTextColor(Color.gray)

        labelUserId.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelUserId.fontSize = 14.0
        labelUserId.setTextColor(Color.gray)

        leftRightLabelRealtime.labelLeft.text = Language.syncStatLastDownSyncDate
        leftRightLabelLastSyncDate.labelLeft.text = Language.syncStatLastSyncDate
        leftRightLabelLastLocalUpdateDate.labelLeft.text = Language.syncStatLastLocalUpdateDate

        // A radius of 6 is half the 12-unit dot, so the dot is round. updateView swaps between
        // this colour and a second one to mark connected and disconnected.
        labelRealtimeGreenDot.background = DrawableUtil.roundBackground(-14388204, 6)

    }

    /**
     * The property initialisers call this before init runs. Each row gets a left label fixed at
     * 38% of the width and an end-aligned right label.
     */
    fun createLeftRightLabel(): LeftRightLabel {
        val leftRightLabel = LeftRightLabel()
        leftRightLabel.labelLeft.fontSize = 15.0
        leftRightLabel.labelRight.fontSize = 15.0
        leftRightLabel.labelRight.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        leftRightLabel.labelLeft.percentWidth(.38f)
        return leftRightLabel
    }

    /**
     * Both date values are reset to N/A before anything else. A value left over from an earlier
     * call then never survives when the date is empty or the user has signed out.
     */
    fun updateView() {

        val instance = User.currentUser

        leftRightLabelLastSyncDate.labelRight.text = "N/A"

        leftRightLabelLastLocalUpdateDate.labelRight.text = "N/A"

        if (User.isLogedIn) {
            labelIconAvatar.hidden = true
            User.updateAvatarImageView(imageViewAvatar, instance.avatarOptimized)

            labelName.text = instance.name
            labelEmail.text = instance.email

            // Demo users get an explanatory notice instead of a provider, and the ID line is left
            // blank.
            if (User.isDemoUser) {
                labelProvider.text = Language.syncNoDataSyncForDemoUser
                labelUserId.text = stringEmpty
            } else {
                labelProvider.text = instance.providerName
                labelUserId.text = TextUtil.textConcatColonSpace("ID", instance.displayUserId)
            }

            // A date replaces N/A only when it is non-empty. Each getter is called twice, once for
            // the check and once for the text.
            if (!Util.isDateEmpty(DatabaseUtil.getLatestDownSyncDate())) {
                leftRightLabelLastSyncDate.labelRight.text = Util.isoDateText(DatabaseUtil.getLatestDownSyncDate())
            }
            if (!Util.isDateEmpty(DatabaseUtil.getLatestLocalUpdateDate())) {
                leftRightLabelLastLocalUpdateDate.labelRight.text = Util.isoDateText(DatabaseUtil.getLatestLocalUpdateDate())
            }

            // The realtime link counts as connected when any subscribed topic ends with the
            // current userId. The loop stops at the first match, and an empty topic list leaves it
            // false.
            var isRealTimeServerConnected = false

            for (topic in MqttUtil.subscribedTopicList) {
                if (topic.endsWith(User.currentUser.userId)) {
                    isRealTimeServerConnected = true
                    break
                }
            }

            if (isRealTimeServerConnected) {
                labelRealtimeGreenDot.background = DrawableUtil.roundBackground(-14388204, 6)
            } else {
                labelRealtimeGreenDot.background = DrawableUtil.roundBackground(-7829368, 6)
            }

            // Returning here skips the signed-out reset below.
            return
        }



        // Signed out, the grey user icon covers the avatar frame, and the provider and ID lines
        // are blanked.
        labelIconAvatar.hidden = false
        labelIconAvatar.updateByImageId(R.drawable.icon_gray_user)
        labelName.text = Language.notSignedIn
        labelEmail.text = Language.signinToSyncData
        labelProvider.text = stringEmpty
        labelUserId.text = stringEmpty
        labelRealtimeGreenDot.background = DrawableUtil.roundBackground(-7829368, 6)
    }
}
