package com.alvelia.stock

import android.graphics.Typeface

/**
 * Has no instance state. All lookups are companion functions, so callers reach them through the
 * class name without creating an instance.
 */
class AppIcon {
    companion object {
        fun iconTextByImageId(imageId: Int): String {
            // The Int subject is compared by equality against each resource constant, from top to
            // bottom. Distinct drawables in one R class have distinct IDs, so at most one branch
            // can match.
            return when (imageId) {
                R.drawable.icon_gray_add -> "\uED5B"
                R.drawable.icon_gray_address_book -> "\uEA2C"
                R.drawable.icon_gray_alarm -> "\uEA53"
                R.drawable.icon_gray_alert -> "\uEA57"
                R.drawable.icon_gray_arrow_bottom_left -> "\uEDCF"
                R.drawable.icon_gray_arrow_bottom_right -> "\uEDD1"
                R.drawable.icon_gray_arrow_down -> "\uEDD0"
                R.drawable.icon_gray_arrow_left -> "\uEDD2"
                R.drawable.icon_gray_arrow_right -> "\uEDCE"
                R.drawable.icon_gray_arrow_top_left -> "\uEDCD"
                R.drawable.icon_gray_arrow_top_right -> "\uEDCB"
                R.drawable.icon_gray_arrow_up -> "\uEDCC"
                R.drawable.icon_gray_audio -> "\uED90"
                R.drawable.icon_gray_bar_chart -> "\uEB8A"
                R.drawable.icon_gray_barcode -> "\uE9F7"
                R.drawable.icon_gray_barrel -> "\uEA94"
                R.drawable.icon_gray_barrel1 -> "\uEAA4"
                R.drawable.icon_gray_bookmark -> "\uECB7"
                R.drawable.icon_gray_briefcase -> "\uEC04"
                R.drawable.icon_gray_broadcast -> "\uE986"
                R.drawable.icon_gray_calculator -> "\uEA19"
                R.drawable.icon_gray_calendar -> "\uEA60"
                R.drawable.icon_gray_camera -> "\uE944"
                R.drawable.icon_gray_chart -> "\uEB8F"
                R.drawable.icon_gray_checklist -> "\uEC51"
                R.drawable.icon_gray_clock -> "\uEA4F"
                R.drawable.icon_gray_comparison -> "\uE9CE"
                R.drawable.icon_gray_config -> "\uEB60"
                R.drawable.icon_gray_confirm -> "\uED6F"
                R.drawable.icon_gray_copy -> "\uE9C8"
                R.drawable.icon_gray_credit_card -> "\uEA15"
                R.drawable.icon_gray_currency -> "\uEA0B"
                R.drawable.icon_gray_customize -> "\uE913"
                R.drawable.icon_gray_dashboard -> "\uEBDE"
                R.drawable.icon_gray_delete -> "\uED6C"
                R.drawable.icon_gray_design -> "\uE90D"
                R.drawable.icon_gray_discussion -> "\uEAC9"
                R.drawable.icon_gray_disliked -> "\uECF7"
                R.drawable.icon_gray_donut -> "\uEE73"
                R.drawable.icon_gray_dot -> "\uEC6B"
                R.drawable.icon_gray_edit -> "\uE99B"
                R.drawable.icon_gray_education -> "\uE99A"
                R.drawable.icon_gray_expand -> "\uEEBB"
                R.drawable.icon_gray_export -> "\uEDAF"
                R.drawable.icon_gray_extend -> "\uEB3E"
                R.drawable.icon_gray_eye -> "\uECAE"
                R.drawable.icon_gray_favorite -> "\uECEA"
                R.drawable.icon_gray_filter -> "\uEE89"
                R.drawable.icon_gray_friends -> "\uEB0C"
                R.drawable.icon_gray_gift -> "\uEBAC"
                R.drawable.icon_gray_global1 -> "\uEC92"
                R.drawable.icon_gray_government -> "\uE998"
                R.drawable.icon_gray_help -> "\uED55"
                R.drawable.icon_gray_hide -> "\uED65"
                R.drawable.icon_gray_history -> "\uEA4D"
                R.drawable.icon_gray_home -> "\uE904"
                R.drawable.icon_gray_hot -> "\uEBE8"
                R.drawable.icon_gray_import -> "\uEDAF"
                R.drawable.icon_gray_inbox -> "\uEA87"
                R.drawable.icon_gray_info -> "\uED63"
                R.drawable.icon_gray_invoice -> "\uE9EB"
                R.drawable.icon_gray_leaderboard -> "\uEBA2"
                R.drawable.icon_gray_liked -> "\uECF5"
                R.drawable.icon_gray_link -> "\uEC99"
                R.drawable.icon_gray_line_chart -> "\uEB87"
                R.drawable.icon_gray_loading -> "\uEB22"
                R.drawable.icon_gray_locate -> "\uEC8D"
                R.drawable.icon_gray_location -> "\uEA38"
                R.drawable.icon_gray_lock -> "\uEB51"
                R.drawable.icon_gray_login -> "\uEB4B"
                R.drawable.icon_gray_logout -> "\uEAFC"
                R.drawable.icon_gray_menu_left -> "\uEC5A"
                R.drawable.icon_gray_message -> "\uEAC7"
                R.drawable.icon_gray_money -> "\uEA0A"
                R.drawable.icon_gray_more -> "\uEC6A"
                R.drawable.icon_gray_new -> "\uE9A1"
                // icon_gray_news and icon_gray_reading repeat the literal used by icon_gray_edit.
                // Each branch holds its own copy, so changing one value here leaves the others as
                // they are.
                R.drawable.icon_gray_news -> "\uE99B"
                R.drawable.icon_gray_news1 -> "\uE90C"
                R.drawable.icon_gray_news_paper -> "\uE90B"
                R.drawable.icon_gray_reading -> "\uE99B"
                R.drawable.icon_gray_notes -> "\uEC51"
                R.drawable.icon_gray_outbox -> "\uEA88"
                R.drawable.icon_gray_pause -> "\uED86"
                R.drawable.icon_gray_photo -> "\uE9AF"
                R.drawable.icon_gray_pie_chart -> "\uEB80"
                R.drawable.icon_gray_plane -> "\uEC09"
                R.drawable.icon_gray_play -> "\uED85"
                R.drawable.icon_gray_portfolios -> "\uEC52"
                R.drawable.icon_gray_premium -> "\uEBA7"
                R.drawable.icon_gray_print -> "\uEA69"
                R.drawable.icon_gray_purchase_order -> "\uE9FF"
                R.drawable.icon_gray_q_r_code -> "\uE9F8"
                R.drawable.icon_gray_radiation -> "\uE97C"
                R.drawable.icon_gray_range -> "\uEE45"
                R.drawable.icon_gray_recycle_bin -> "\uEBFD"
                R.drawable.icon_gray_redo -> "\uEAC0"
                R.drawable.icon_gray_refresh -> "\uEDAA"
                R.drawable.icon_gray_remove -> "\uED5C"
                R.drawable.icon_gray_report -> "\uED50"
                R.drawable.icon_gray_reports -> "\uEB82"
                R.drawable.icon_gray_reset -> "\uEB2C"
                R.drawable.icon_gray_rotate -> "\uEB2A"
                R.drawable.icon_gray_rotation -> "\uEB23"
                R.drawable.icon_gray_sandglass -> "\uEB1F"
                R.drawable.icon_gray_save -> "\uEA8C"
                R.drawable.icon_gray_scan -> "\uE980"
                R.drawable.icon_gray_setting -> "\uEB61"
                R.drawable.icon_gray_shopping -> "\uE9FE"
                R.drawable.icon_gray_shrink -> "\uEB3F"
                R.drawable.icon_gray_signal -> "\uEB8C"
                R.drawable.icon_gray_spreadsheet -> "\uEEAF"
                R.drawable.icon_gray_sorting -> "\uEB5C"
                R.drawable.icon_gray_star -> "\uECE3"
                R.drawable.icon_gray_stop -> "\uEE69"
                R.drawable.icon_gray_stopwatch -> "\uEA5E"
                R.drawable.icon_gray_tag -> "\uE9EE"
                R.drawable.icon_gray_tags -> "\uE9EF"
                R.drawable.icon_gray_template -> "\uEC61"
                R.drawable.icon_gray_test -> "\uEBEA"
                R.drawable.icon_gray_tool -> "\uEB58"
                R.drawable.icon_gray_tube -> "\uEA7C"
                R.drawable.icon_gray_tune -> "\uEB5B"
                R.drawable.icon_gray_undo -> "\uEABF"
                R.drawable.icon_gray_user -> "\uEAF7"
                R.drawable.icon_gray_user_group -> "\uEB0C"
                R.drawable.icon_gray_user_two -> "\uEAF8"
                R.drawable.icon_gray_world -> "\uEC91"
                R.drawable.icon_gray_zoom_in -> "\uEB38"
                R.drawable.icon_gray_zoom_out -> "\uEB39"
                R.drawable.icon_gray_menu_right -> "\uE800"
                R.drawable.icon_gray_actions -> "\uE801"
                R.drawable.icon_gray_r_s_s -> "\uE802"
                R.drawable.icon_gray_photos -> "\uE803"
                R.drawable.icon_gray_crypto -> "\uE804"
                R.drawable.icon_gray_email -> "\uE805"
                R.drawable.icon_gray_sequence -> "\uE806"
                R.drawable.icon_gray_text -> "\uE811"
                R.drawable.icon_gray_textfield -> "\uE812"
                R.drawable.icon_gray_settings -> "\uE80B"
                R.drawable.icon_gray_share -> "\uE80C"
                R.drawable.icon_gray_signature -> "\uE80D"
                R.drawable.icon_gray_test_filter -> "\uE80F"
                R.drawable.icon_gray_test_list -> "\uE810"
                R.drawable.icon_gray_column -> "\uE813"
                R.drawable.icon_gray_back -> "\uE814"
                R.drawable.icon_gray_forward -> "\uE815"
                R.drawable.icon_gray_dropdown -> "\uE816"
                R.drawable.icon_gray_loop -> "\uE817"
                R.drawable.icon_gray_global -> "\uE818"
                R.drawable.icon_gray_search -> "\uE819"
                R.drawable.icon_gray_trading -> "\uE81A"
                R.drawable.icon_gray_virtual_trading -> "\uE81B"
                R.drawable.icon_gray_blind -> "\uE81C"
                R.drawable.icon_gray_edit_pencil -> "\uE81D"
                R.drawable.icon_gray_expense -> "\uE81E"
                R.drawable.icon_gray_sort -> "\uE81F"
                R.drawable.icon_gray_update -> "\uE820"
                R.drawable.icon_gray_plus -> "\uE821"
                R.drawable.icon_gray_plus_thin -> "\uE822"
                R.drawable.icon_gray_advanced_search -> "\uE823"
                R.drawable.icon_gray_credit_memo -> "\uE824"
                R.drawable.icon_gray_character_d -> "\uE825"
                R.drawable.icon_gray_character_s -> "\uE826"
                R.drawable.icon_gray_section -> "\uE827"
                R.drawable.icon_gray_scroll -> "\uE828"
                R.drawable.icon_gray_collapse -> "\uE829"
                else -> {
                    // No branch throws. An unlisted ID, such as 0 or the ID of some other
                    // drawable, simply yields stringEmpty, and iconTypefaceByImageId still returns
                    // typefaceIcoMoon for it.
                    stringEmpty
                }
            }
        }

        fun iconTypefaceByImageId(imageId: Int): Typeface? {
            // Every listed branch returns the same value, so the order among them does not change
            // the result.
            return when (imageId) {
                R.drawable.icon_gray_menu_right -> UiUtil.Companion.typefaceIconApp
                R.drawable.icon_gray_actions -> UiUtil.Companion.typefaceIconApp
                R.drawable.icon_gray_r_s_s -> UiUtil.Companion.typefaceIconApp
                R.drawable.icon_gray_photos -> UiUtil.Companion.typefaceIconApp
                R.drawable.icon_gray_crypto -> UiUtil.Companion.typefaceIconApp
                R.drawable.icon_gray_email -> UiUtil.Companion.typefaceIconApp
                R.drawable.icon_gray_sequence -> UiUtil.Companion.typefaceIconApp
                R.drawable.icon_gray_text -> UiUtil.Companion.typefaceIconApp
                R.drawable.icon_gray_textfield -> UiUtil.Companion.typefaceIconApp
                R.drawable.icon_gray_settings -> UiUtil.Companion.typefaceIconApp
                R.drawable.icon_gray_share -> UiUtil.Companion.typefaceIconApp
                R.drawable.icon_gray_signature -> UiUtil.Companion.typefaceIconApp
                R.drawable.icon_gray_test_filter -> UiUtil.Companion.typefaceIconApp
                R.drawable.icon_gray_test_list -> UiUtil.Companion.typefaceIconApp
                R.drawable.icon_gray_column -> UiUtil.Companion.typefaceIconApp
                R.drawable.icon_gray_back -> UiUtil.Companion.typefaceIconApp
                R.drawable.icon_gray_forward -> UiUtil.Companion.typefaceIconApp
                R.drawable.icon_gray_dropdown -> UiUtil.Companion.typefaceIconApp
                R.drawable.icon_gray_loop -> UiUtil.Companion.typefaceIconApp
                R.drawable.icon_gray_global -> UiUtil.Companion.typefaceIconApp
                R.drawable.icon_gray_search -> UiUtil.Companion.typefaceIconApp
                R.drawable.icon_gray_trading -> UiUtil.Companion.typefaceIconApp
                R.drawable.icon_gray_virtual_trading -> UiUtil.Companion.typefaceIconApp
                R.drawable.icon_gray_blind -> UiUtil.Companion.typefaceIconApp
                R.drawable.icon_gray_edit_pencil -> UiUtil.Companion.typefaceIconApp
                R.drawable.icon_gray_expense -> UiUtil.Companion.typefaceIconApp
                R.drawable.icon_gray_sort -> UiUtil.Companion.typefaceIconApp
                R.drawable.icon_gray_update -> UiUtil.Companion.typefaceIconApp
                R.drawable.icon_gray_plus -> UiUtil.Companion.typefaceIconApp
                R.drawable.icon_gray_plus_thin -> UiUtil.Companion.typefaceIconApp
                R.drawable.icon_gray_advanced_search -> UiUtil.Companion.typefaceIconApp
                R.drawable.icon_gray_credit_memo -> UiUtil.Companion.typefaceIconApp
                R.drawable.icon_gray_character_d -> UiUtil.Companion.typefaceIconApp
                R.drawable.icon_gray_character_s -> UiUtil.Companion.typefaceIconApp
                R.drawable.icon_gray_section -> UiUtil.Companion.typefaceIconApp
                R.drawable.icon_gray_scroll -> UiUtil.Companion.typefaceIconApp
                R.drawable.icon_gray_collapse -> UiUtil.Companion.typefaceIconApp
                else -> {
                    // The default covers the larger first block of iconTextByImageId, so those IDs
                    // need no branch here. The value is read from UiUtil on each call rather than
                    // stored in this class.
                    UiUtil.Companion.typefaceIcoMoon
                }
            }
        }

        fun updateByImageId(iconLabel: IconLabelView, imageId: Int) {
            // Both lookups take the same imageId. Passing different IDs would pair a character
            // with a typeface chosen for another icon.
            iconLabel.setText(AppIcon.iconTextByImageId(imageId))
            iconLabel.setTypeface(AppIcon.iconTypefaceByImageId(imageId))
        }
    }

}
