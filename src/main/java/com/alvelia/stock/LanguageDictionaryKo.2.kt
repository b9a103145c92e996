package com.alvelia.stock

// Korean interface strings, filled into a map keyed by their string names.
class LanguageDictionaryKo {

    /**
     * Every entry is written with the indexing operator, so a key already in result is replaced
     * and keys not named here are left alone. The map is never read or cleared here. If a key were
     * listed twice, the later line would win.
     */
    private fun fill2(result: MutableMap<String, String>) {
        result["chartConfigSystemRange"] =
            "\uC2DC\uC2A4\uD15C \uAE30\uAC04"// ko
        result["chartConfigUnitPeriod"] =
            "\uB2E8\uC704 \uAE30\uAC04"// ko
        result["chartIndicator"] =
            "\uC9C0\uD45C"// ko
        result["chartIndicators"] =
            "\uC9C0\uD45C"// ko
        result["chartResetToDefault"] =
            "\uAE30\uBCF8\uAC12\uC73C\uB85C \uC7AC\uC124\uC815"// ko
        result["chartConfigViewWatchlist"] =
            "\uAD00\uC2EC\uC885\uBAA9 \uBCF4\uAE30"// ko
        result["chartConfigApplyToSystemChart"] =
            "\uC2DC\uC2A4\uD15C \uCC28\uD2B8\uC5D0 \uC801\uC6A9"// ko
        result["chartConfigConfirmApplyToSystemChart"] =
            "\uC120\uD0DD\uD55C \uCC28\uD2B8 \uC124\uC815\uC744 \uC2DC\uC2A4\uD15C \uCC28\uD2B8 \uC124\uC815\uC5D0 \uC801\uC6A9\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"// ko
        result["chartConfigAppliedToSystemChart"] =
            "\uC2DC\uC2A4\uD15C \uCC28\uD2B8 \uC124\uC815\uC5D0 \uC801\uC6A9\uB418\uC5C8\uC2B5\uB2C8\uB2E4."// ko
        result["chartConfigChartSettingName"] =
            "\uCC28\uD2B8 \uC124\uC815 \uC774\uB984"// ko
        result["chartConfigCannotApplyToSystemChart"] =
            "\uC2DC\uC2A4\uD15C \uCC28\uD2B8 \uC124\uC815\uC758 \uC774\uB984\uC740 \uBCC0\uACBD\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \n\uB300\uC2E0 \uC0AC\uC6A9\uC790 \uCC28\uD2B8 \uC124\uC815\uC744 \uC218\uC815\uD55C \uD6C4 \uC2DC\uC2A4\uD15C \uCC28\uD2B8 \uC124\uC815\uC5D0 \uC801\uC6A9\uD560 \uC218 \uC788\uC2B5\uB2C8\uB2E4."// ko
        result["chartConfigAdvancedChartNotavailable"] =
            "\uACE0\uAE09 \uCC28\uD2B8\uB97C \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC5B4 \uC77C\uBC18 \uCC28\uD2B8\uB85C \uC804\uD658\uD569\uB2C8\uB2E4.."// ko
        result["chartConfigAdvancedChartForPremiumUser"] =
            "\uACE0\uAE09 \uCC28\uD2B8(1\uBD84 / 5\uBD84 / 15\uBD84 / 30\uBD84 / 1\uC2DC\uAC04 / \uC77C\uBD09 / \uC8FC\uBD09)\uB294 \uBAA8\uB4E0 \uC720\uB8CC \uD50C\uB79C\uC5D0 \uD3EC\uD568\uB418\uC5B4 \uC788\uC2B5\uB2C8\uB2E4. \uC774 \uAE30\uB2A5\uC744 \uC0AC\uC6A9\uD558\uB824\uBA74 \uAD6C\uB3C5\uD558\uC138\uC694."// ko
        result["chartReplayChart"] =
            "\uCC28\uD2B8 \uB9AC\uD50C\uB808\uC774"// ko
        result["chartDrawShape"] =
            "\uB3C4\uD615 \uADF8\uB9AC\uAE30"// ko
        result["chartViewChartImage"] =
            "\uCC28\uD2B8 \uC774\uBBF8\uC9C0 \uBCF4\uAE30"// ko
        result["chartZoomChart"] =
            "\uCC28\uD2B8 \uD655\uB300"// ko
        result["chartApplyUserChart"] =
            "\uC0AC\uC6A9\uC790 \uCC28\uD2B8 \uC801\uC6A9"// ko
        result["chartAdvancedChart"] =
            "\uACE0\uAE09 \uCC28\uD2B8"// ko
        result["chartRotateChart"] =
            "\uCC28\uD2B8 \uD68C\uC804"// ko
        result["chartSettings"] =
            "\uCC28\uD2B8 \uC124\uC815"// ko
        result["authSignIn"] =
            "\uB85C\uADF8\uC778"// ko
        result["authSignUp"] =
            "\uAC00\uC785\uD558\uAE30"// ko
        result["authResetPassword"] =
            "\uBE44\uBC00\uBC88\uD638 \uC7AC\uC124\uC815"// ko
        result["authEmailSignIn"] =
            "\uC774\uBA54\uC77C \uB85C\uADF8\uC778"// ko
        result["authSignInWith"] =
            "\uB2E4\uC74C\uC73C\uB85C \uB85C\uADF8\uC778:"// ko
        result["authSocialSignIn"] =
            "\uC18C\uC15C \uB85C\uADF8\uC778"// ko
        result["authGoogleSignIn"] =
            "Google \uB85C\uADF8\uC778"// ko
        result["authPasswordConfirm"] =
            "\uBE44\uBC00\uBC88\uD638 \uD655\uC778"// ko
        result["authSignInToMyAccount"] =
            "\uB0B4 \uACC4\uC815\uC73C\uB85C \uB85C\uADF8\uC778"// ko
        result["authTryDemoAccount"] =
            "\uB370\uBAA8 \uACC4\uC815 \uCCB4\uD5D8"// ko
        result["authSignInError"] =
            "\uB85C\uADF8\uC778 \uC624\uB958"// ko
        result["authSignUpError"] =
            "\uAC00\uC785 \uC624\uB958"// ko
        result["authPasswordResetError"] =
            "\uBE44\uBC00\uBC88\uD638 \uC7AC\uC124\uC815 \uC624\uB958"// ko
        // The %s is the only format placeholder in this string and takes one argument. Keep
        // exactly one %s. With none, a format call silently drops the argument. With two, a single
        // argument leaves the second one unfilled and the call throws.
        result["authPasswordResetEmailSent"] =
            "\uBE44\uBC00\uBC88\uD638 \uC7AC\uC124\uC815 \uC774\uBA54\uC77C\uC744 %s(\uC73C)\uB85C \uBCF4\uB0C8\uC2B5\uB2C8\uB2E4"// ko
        result["authLoginWithGoogle"] =
            "Google\uB85C \uB85C\uADF8\uC778"// ko
        result["authSigninToMyAccount"] =
            "\uB0B4 \uACC4\uC815\uC73C\uB85C \uB85C\uADF8\uC778"// ko
        result["authHintSigninToMyAccount"] =
            "\uC774\uBBF8 \uACC4\uC815\uC774 \uC788\uB2E4\uBA74 \uB0B4 \uACC4\uC815\uC73C\uB85C \uB85C\uADF8\uC778\uD558\uC138\uC694."// ko
        result["authReadyStartUsingApp"] =
            "\uC900\uBE44 \uC644\uB8CC, \uC571 \uC0AC\uC6A9 \uC2DC\uC791"// ko
        result["authHintTryDemoAccount"] =
            "\uB370\uBAA8 \uB370\uC774\uD130\uB85C \uC571\uC758 \uAE30\uB2A5\uC744 \uC0B4\uD3B4\uBCF4\uACE0 \uC2F6\uC73C\uC2E0\uAC00\uC694? \uB370\uBAA8 \uACC4\uC815\uC744 \uC0AC\uC6A9\uD574 \uBCF4\uC138\uC694."// ko
        result["authHintSignIn"] =
            "\uACC4\uC815\uC774 \uC788\uC73C\uC2E0\uAC00\uC694? \uD0ED\uD558\uC5EC \uB85C\uADF8\uC778"// ko
        result["authHintSignUp"] =
            "\uACC4\uC815\uC774 \uC5C6\uC73C\uC2E0\uAC00\uC694? \uD0ED\uD558\uC5EC \uACC4\uC815 \uB9CC\uB4E4\uAE30"// ko
        result["authHintForgetPassword"] =
            "\uBE44\uBC00\uBC88\uD638\uB97C \uC78A\uC73C\uC168\uB098\uC694? \uD0ED\uD558\uC5EC \uBE44\uBC00\uBC88\uD638 \uC7AC\uC124\uC815"// ko
        result["authInvalidPasswordConfirm"] =
            "\uBE44\uBC00\uBC88\uD638 \uD655\uC778\uC774 \uBE44\uBC00\uBC88\uD638\uC640 \uC77C\uCE58\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4"// ko
        result["syncing"] =
            "\uB3D9\uAE30\uD654 \uC911"// ko
        result["forceSyncWithServer"] =
            "\uC11C\uBC84\uC640 \uB370\uC774\uD130 \uAC15\uC81C \uB3D9\uAE30\uD654"// ko
        result["syncNoDataSyncForDemoUser"] =
            "\uB370\uBAA8 \uC0AC\uC6A9\uC790\uB294 \uD074\uB77C\uC6B0\uB4DC \uB370\uC774\uD130 \uB3D9\uAE30\uD654\uB97C \uC9C0\uC6D0\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4"// ko
        result["featureNotAvailableForDemoUser"] =
            "\uB370\uBAA8 \uC0AC\uC6A9\uC790\uB294 \uC774 \uAE30\uB2A5\uC744 \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uBCF8\uC778 \uACC4\uC815\uC73C\uB85C \uB85C\uADF8\uC778\uD558\uC138\uC694"// ko
        result["syncStatLastDownSyncDate"] =
            "\uC2E4\uC2DC\uAC04 \uB3D9\uAE30\uD654"// ko
        result["syncStatLastSyncDate"] =
            "\uB9C8\uC9C0\uB9C9 \uB3D9\uAE30\uD654 \uB0A0\uC9DC"// ko
        result["syncStatLastLocalUpdateDate"] =
            "\uB9C8\uC9C0\uB9C9 \uC5C5\uB370\uC774\uD2B8 \uB0A0\uC9DC"// ko
        result["userEditProfile"] =
            "\uD504\uB85C\uD544 \uD3B8\uC9D1"// ko
        result["userSignoutAndDelete"] =
            "\uB85C\uADF8\uC544\uC6C3 \uBC0F \uACC4\uC815 \uC0AD\uC81C"// ko
        result["userForceSyncData"] =
            "\uC11C\uBC84\uC640 \uB370\uC774\uD130 \uAC15\uC81C \uB3D9\uAE30\uD654"// ko
        result["userForceSyncDataComplete"] =
            "\uB370\uC774\uD130 \uB3D9\uAE30\uD654\uAC00 \uC644\uB8CC\uB418\uC5C8\uC2B5\uB2C8\uB2E4!"// ko
        result["userConfirmForceSyncData"] =
            "\uC11C\uBC84\uC640 \uB370\uC774\uD130\uB97C \uAC15\uC81C\uB85C \uB3D9\uAE30\uD654\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"// ko
        result["userSimulateLoginAs"] =
            "\uC774 \uC0AC\uC6A9\uC790\uB85C \uB85C\uADF8\uC778 \uC2DC\uBBEC\uB808\uC774\uC158"// ko
        result["userConfirmSignOut"] =
            "\uB85C\uADF8\uC544\uC6C3\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"// ko
        result["userConfirmSignOutAndDelete"] =
            "\uB85C\uADF8\uC544\uC6C3\uD558\uACE0 \uACC4\uC815 \uBC0F \uAD00\uB828\uB41C \uBAA8\uB4E0 \uB370\uC774\uD130\uB97C \uC0AD\uC81C\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"// ko
        result["sort"] =
            "\uC815\uB82C"// ko
        result["noSort"] =
            "\uC815\uB82C \uC548 \uD568"// ko
        result["orderBy"] =
            "\uC815\uB82C \uAE30\uC900"// ko
        result["groupBy"] =
            "\uADF8\uB8F9 \uAE30\uC900"// ko
        result["byName"] =
            "\uC774\uB984\uC21C"// ko
        result["byCount"] =
            "\uAC1C\uC218\uC21C"// ko
        result["byDate"] =
            "\uB0A0\uC9DC\uC21C"// ko
        result["byAuthor"] =
            "\uC791\uC131\uC790\uC21C"// ko
        result["clearAll"] =
            "\uBAA8\uB450 \uC9C0\uC6B0\uAE30"// ko
        result["selectAll"] =
            "\uBAA8\uB450 \uC120\uD0DD"// ko
        result["sentVia"] =
            "\uC804\uC1A1 \uACBD\uB85C"// ko
        result["appIsUpToDate"] =
            "\uC571\uC774 \uCD5C\uC2E0 \uBC84\uC804\uC785\uB2C8\uB2E4."// ko
        result["confirmSaveChange"] =
            "\uBCC0\uACBD \uC0AC\uD56D\uC744 \uC800\uC7A5\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"// ko
        result["changeNotSaved"] =
            "\uBCC0\uACBD \uC0AC\uD56D\uC774 \uC800\uC7A5\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4"// ko
        result["chartDataNotAvailable"] =
            "\uCC28\uD2B8 \uB370\uC774\uD130\uB97C \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4"// ko
        result["changeSaveMessage"] =
            "\uBCC0\uACBD \uC0AC\uD56D\uC744 \uC800\uC7A5\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"// ko
        result["confirmDeleteRecord"] =
            "\uC774 \uAE30\uB85D\uC744 \uC0AD\uC81C\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"// ko
        result["confirmDeleteAllRecords"] =
            "\uBAA8\uB4E0 \uAE30\uB85D\uC744 \uC0AD\uC81C\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"// ko
        result["confirmRemoveRecord"] =
            "\uC774 \uAE30\uB85D\uC744 \uC81C\uAC70\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"// ko
        result["confirmResetToDefault"] =
            "\uC124\uC815\uC744 \uAE30\uBCF8\uAC12\uC73C\uB85C \uC7AC\uC124\uC815\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"// ko
        result["confirmRemovePhoto"] =
            "\uC0AC\uC9C4\uC744 \uC81C\uAC70\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"// ko
        result["confirmReplacePhoto"] =
            "\uC0AC\uC9C4\uC744 \uAD50\uCCB4\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"// ko
        result["confirmRemoveAllPhotos"] =
            "\uBAA8\uB4E0 \uC0AC\uC9C4\uC744 \uC81C\uAC70\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"// ko
        result["useStockAppForThisFeature"] =
            "\uC774 \uAE30\uB2A5\uC740 Stock Master \uC571\uC5D0\uC11C \uC0AC\uC6A9\uD560 \uC218 \uC788\uC2B5\uB2C8\uB2E4. \uACC4\uC18D\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"// ko
        result["errorCannotDeleteCurrentRecord"] =
            "\uD604\uC7AC \uAE30\uB85D\uC740 \uC0AD\uC81C\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uC774 \uAE30\uB85D\uC744 \uC0AD\uC81C\uD558\uB824\uBA74 \uD604\uC7AC \uAE30\uB85D\uC744 \uBCC0\uACBD\uD558\uC138\uC694."// ko
        result["upgradeToPremiumVersion"] =
            "\uC774 \uAE30\uB2A5\uC740 \uBAA8\uB4E0 \uC720\uB8CC \uD50C\uB79C\uC5D0 \uD3EC\uD568\uB418\uC5B4 \uC788\uC2B5\uB2C8\uB2E4. \uC9C0\uAE08 \uAD6C\uB3C5\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"// ko
        result["upgradeToPremiumRewarded"] =
            "\uC774 \uAE30\uB2A5\uC740 \uBAA8\uB4E0 \uC720\uB8CC \uD50C\uB79C\uC5D0 \uD3EC\uD568\uB418\uC5B4 \uC788\uC2B5\uB2C8\uB2E4. \uC9C0\uAE08 \uAD6C\uB3C5\uD558\uAC70\uB098 \uB9AC\uC6CC\uB4DC \uAD11\uACE0\uB97C \uC2DC\uCCAD\uD558\uC5EC 5\uBD84 \uB3D9\uC548 \uC0AC\uC6A9\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"// ko
        result["endUserLicenseAgreement"] =
            "\uCD5C\uC885 \uC0AC\uC6A9\uC790 \uB77C\uC774\uC120\uC2A4 \uACC4\uC57D"// ko
        result["connectionFailedTitle"] =
            "\uC778\uD130\uB137\uC5D0 \uC5F0\uACB0\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4"// ko
        result["messageCurrentlyBeingUsed"] =
            "\uC774 \uD56D\uBAA9\uC740 \uD604\uC7AC \uC0AC\uC6A9 \uC911\uC785\uB2C8\uB2E4."// ko
        result["messageEmailEmpty"] =
            "\uC774\uBA54\uC77C\uC774 \uBE44\uC5B4 \uC788\uC2B5\uB2C8\uB2E4. \uC62C\uBC14\uB978 \uC774\uBA54\uC77C\uC744 \uC785\uB825\uD558\uC138\uC694"// ko
        result["messageNameEmpty"] =
            "\uC774\uB984\uC774 \uBE44\uC5B4 \uC788\uC2B5\uB2C8\uB2E4. \uC62C\uBC14\uB978 \uC774\uB984\uC744 \uC785\uB825\uD558\uC138\uC694"// ko
        result["messageNameUsed"] =
            "\uC120\uD0DD\uD55C \uC774\uB984\uC740 \uC774\uBBF8 \uC0AC\uC6A9 \uC911\uC785\uB2C8\uB2E4. \uB2E4\uB978 \uC774\uB984\uC744 \uC120\uD0DD\uD558\uC138\uC694"// ko
        result["messageErrorOccurred"] =
            "\uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4!"// ko
        result["messageNetworkError"] =
            "\uB124\uD2B8\uC6CC\uD06C \uC624\uB958\uC785\uB2C8\uB2E4. \uC7A0\uC2DC \uD6C4 \uB2E4\uC2DC \uC2DC\uB3C4\uD558\uC138\uC694."// ko
        result["messageErrorTryLater"] =
            "\uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4. \uC7A0\uC2DC \uD6C4 \uB2E4\uC2DC \uC2DC\uB3C4\uD558\uC138\uC694."// ko
        result["messageInputTextTooShort"] =
            "\uB354 \uAE34 \uD14D\uC2A4\uD2B8\uB97C \uC785\uB825\uD558\uC138\uC694!"// ko
        result["messageInputValidData"] =
            "\uC62C\uBC14\uB978 \uB370\uC774\uD130\uB97C \uC785\uB825\uD558\uC138\uC694!"// ko
        result["messageRecordIdentifierNotUnique"] =
            "\uD56D\uBAA9\uC774 \uC774\uBBF8 \uC874\uC7AC\uD569\uB2C8\uB2E4. \uB2E4\uC2DC \uC2DC\uB3C4\uD558\uC138\uC694!"// ko
        result["messageRemoveAllRecords"] =
            "\uBAA8\uB4E0 \uAE30\uB85D\uC744 \uC81C\uAC70\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"// ko
        result["messageEmailNotSet"] =
            "\uC774\uBA54\uC77C \uACC4\uC815\uC774 \uC124\uC815\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4!"// ko
        result["messageSigninToAccount"] =
            "\uACC4\uC815\uC5D0 \uB85C\uADF8\uC778\uD574\uC57C \uD569\uB2C8\uB2E4. \uC9C0\uAE08 \uB85C\uADF8\uC778\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"// ko
        result["messageNotificationNotEnabled"] =
            "\uC54C\uB9BC\uC774 \uD65C\uC131\uD654\uB418\uC5B4 \uC788\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4"// ko
        result["messageNotificationEnabledInSetting"] =
            "\uAE30\uAE30\uC758 \uC124\uC815 -> \uC54C\uB9BC -> \uC571 -> \uC54C\uB9BC \uD5C8\uC6A9\uC5D0\uC11C \uC124\uC815\uD558\uC138\uC694"// ko
        result["messageRestartAppToReflectLanguageChanges"] =
            "\uC5B8\uC5B4\uAC00 \uBCC0\uACBD\uB418\uC5C8\uC2B5\uB2C8\uB2E4! \uC77C\uBD80 \uD14D\uC2A4\uD2B8\uAC00 \uBC14\uB00C\uC9C0 \uC54A\uC558\uB2E4\uBA74 \uC571\uC744 \uAC15\uC81C \uC885\uB8CC\uD55C \uD6C4 \uB2E4\uC2DC \uC2E4\uD589\uD558\uC5EC \uC5B8\uC5B4 \uBCC0\uACBD\uC744 \uC644\uC804\uD788 \uC801\uC6A9\uD558\uC138\uC694"// ko
        result["messageLoginRequired"] =
            "\uB85C\uADF8\uC778\uB418\uC5B4 \uC788\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4. \uC774 \uC791\uC5C5\uC744 \uD558\uB824\uBA74 \uB85C\uADF8\uC778\uD558\uC138\uC694."// ko
        result["messageContentRequired"] =
            "\uB0B4\uC6A9\uC774 \uD544\uC694\uD569\uB2C8\uB2E4. \n\uB0B4\uC6A9\uC744 \uC785\uB825\uD558\uC138\uC694!"// ko
        result["messageInvalidUsernamePassword"] =
            "\uC0AC\uC6A9\uC790 \uC774\uB984 \uB610\uB294 \uBE44\uBC00\uBC88\uD638\uAC00 \uC62C\uBC14\uB974\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4. \n\uB2E4\uC2DC \uC2DC\uB3C4\uD558\uC138\uC694!"// ko
        result["messageRateApp"] =
            "\uC571\uC774 \uB9C8\uC74C\uC5D0 \uB4DC\uC2E0\uB2E4\uBA74 \uC7A0\uC2DC \uC2DC\uAC04\uC744 \uB0B4\uC5B4 \uD3C9\uAC00\uD574 \uC8FC\uC2DC\uACA0\uC5B4\uC694? \uC5EC\uB7EC\uBD84\uC758 \uC751\uC6D0\uC774 \uD070 \uD798\uC774 \uB429\uB2C8\uB2E4!"// ko
        result["myFavorite"] =
            "\uB0B4 \uC990\uACA8\uCC3E\uAE30"// ko
        result["sendEmail"] =
            "\uC774\uBA54\uC77C \uBCF4\uB0B4\uAE30"// ko
        result["addToFavorites"] =
            "\uC990\uACA8\uCC3E\uAE30\uC5D0 \uCD94\uAC00"// ko
        result["rateThisApp"] =
            "\uC571 \uD3C9\uAC00\uD558\uAE30"// ko
        result["selectColor"] =
            "\uC0C9\uC0C1 \uC120\uD0DD"// ko
        result["editText"] =
            "\uD14D\uC2A4\uD2B8 \uD3B8\uC9D1"// ko
        result["chartNoZoom"] =
            "\uD655\uB300 \uC548 \uD568"// ko
        result["chartAutoZoom"] =
            "\uC790\uB3D9 \uD655\uB300"// ko
        result["chartDraw"] =
            "\uADF8\uB9AC\uAE30"// ko
        result["chartLayout"] =
            "\uB808\uC774\uC544\uC6C3"// ko
        result["chartZoomLocationTopLeft"] =
            "\uC67C\uCABD \uC704"// ko
        result["chartZoomLocationMiddleLeft"] =
            "\uC67C\uCABD \uAC00\uC6B4\uB370"// ko
        result["chartZoomLocationBottomLeft"] =
            "\uC67C\uCABD \uC544\uB798"// ko
        result["chartZoomLocationTopRight"] =
            "\uC624\uB978\uCABD \uC704"// ko
        result["chartZoomLocationMiddleRight"] =
            "\uC624\uB978\uCABD \uAC00\uC6B4\uB370"// ko
        result["chartZoomLocationBottomRight"] =
            "\uC624\uB978\uCABD \uC544\uB798"// ko
        result["releaseNoteWhatIsNew"] =
            "\uBC84\uADF8 \uC218\uC815 \uBC0F \uC131\uB2A5 \uAC1C\uC120"// ko
        result["emailSentFrom"] =
            "\uBCF4\uB0B8 \uACF3"// ko
        result["keepTransparency"] =
            "\uD22C\uBA85\uB3C4 \uC720\uC9C0"// ko
        result["displayOption"] =
            "\uB514\uC2A4\uD50C\uB808\uC774 \uC635\uC158"// ko
        result["miscOption"] =
            "\uAE30\uD0C0 \uC635\uC158"// ko
        result["languageOption"] =
            "\uC5B8\uC5B4 \uC635\uC158"// ko
        result["articleHistory"] =
            "\uAE30\uC0AC \uAE30\uB85D"// ko
        result["clearArticleHistory"] =
            "\uC9C0\uC6B0\uAE30"// ko
        result["purchase"] =
            "\uAD6C\uB9E4"// ko
        result["inAppPurchase"] =
            "\uC778\uC571 \uAD6C\uB9E4"// ko
        result["timeout"] =
            "\uC2DC\uAC04 \uCD08\uACFC"// ko
        result["loading"] =
            "\uB85C\uB529 \uC911"// ko
        result["login"] =
            "\uB85C\uADF8\uC778"// ko
        result["signout"] =
            "\uB85C\uADF8\uC544\uC6C3"// ko
        result["loadingData"] =
            "\uB370\uC774\uD130 \uB85C\uB4DC \uC911.."// ko
        result["loadingEllipsis"] =
            "\uB85C\uB4DC \uC911..."// ko
        result["buy"] =
            "\uB9E4\uC218"// ko
        result["sell"] =
            "\uB9E4\uB3C4"// ko
        result["restore"] =
            "\uBCF5\uC6D0"// ko
        result["clearArticleHistoryMessage"] =
            "\uAE30\uC0AC \uAE30\uB85D\uC744 \uC9C0\uC6B0\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"// ko
        result["lengthUnitNameInch"] =
            "\uC778\uCE58"// ko
        result["lengthUnitNameCentimeter"] =
            "\uC13C\uD2F0\uBBF8\uD130"// ko
        result["volumeUnitNameFluidOunce"] =
            "\uC561\uB7C9 \uC628\uC2A4"// ko
        result["volumeUnitNameMilliliter"] =
            "\uBC00\uB9AC\uB9AC\uD130"// ko
        result["lightWeighUnitNameOunce"] =
            "\uC628\uC2A4"// ko
        result["lightWeighUnitNameGram"] =
            "\uADF8\uB7A8"// ko
        result["weighUnitNamePound"] =
            "\uD30C\uC6B4\uB4DC"// ko
        result["weighUnitNameKilogram"] =
            "\uD0AC\uB85C\uADF8\uB7A8"// ko
        result["temperatureUnitNameFahrenheit"] =
            "\uD654\uC528"// ko
        result["temperatureUnitNameCelsius"] =
            "\uC12D\uC528"// ko
        result["dailySummary"] =
            "\uC77C\uC77C \uC694\uC57D"// ko
        result["dateRangeTypeAll"] =
            "\uBAA8\uB450"// ko
        result["dateRangeTypeYearly"] =
            "\uC5F0\uAC04"// ko
        result["dateRangeTypeQuarterly"] =
            "\uBD84\uAE30\uBCC4"// ko
        result["dateRangeTypeMonthly"] =
            "\uC6D4\uAC04"// ko
        result["dateRangeTypeWeekly"] =
            "\uC8FC\uAC04"// ko
        result["dateRangeTypeBiweekly"] =
            "\uACA9\uC8FC"// ko
        result["dateRangeTypeDaily"] =
            "\uC77C\uAC04"// ko
        result["dateRangeTypeRange"] =
            "\uAE30\uAC04"// ko
        result["dateRangeTypeLast90Days"] =
            "\uCD5C\uADFC 90\uC77C"// ko
        result["dateRangeTypeLast30Days"] =
            "\uCD5C\uADFC 30\uC77C"// ko
        result["dateRangeTypeLast7Days"] =
            "\uCD5C\uADFC 7\uC77C"// ko
        result["dateRangeTypeThisMonth"] =
            "\uC774\uBC88 \uB2EC"// ko
        result["dateRangeTypeLastMonth"] =
            "\uC9C0\uB09C\uB2EC"// ko
        result["dateRangeTypeThisQuarter"] =
            "\uC774\uBC88 \uBD84\uAE30"// ko
        result["dateRangeTypeLastQuarter"] =
            "\uC9C0\uB09C \uBD84\uAE30"// ko
        result["dateRangeTypeThisYear"] =
            "\uC62C\uD574"// ko
        result["dateRangeTypeLastYear"] =
            "\uC791\uB144"// ko
        result["dateRangeTypeCustom"] =
            "\uC0AC\uC6A9\uC790 \uC9C0\uC815"// ko
        result["featureRequestBugReport"] =
            "\uAE30\uB2A5 \uC694\uCCAD / \uBC84\uADF8 \uC2E0\uACE0"// ko
        result["featureFeatureRequestEmpty"] =
            "\uAE30\uB2A5 \uC694\uCCAD\uC774 \uBE44\uC5B4 \uC788\uC2B5\uB2C8\uB2E4."// ko
        result["featureEnterValidEmailAddress"] =
            "\uC774\uBA54\uC77C \uC8FC\uC18C\uB97C \uC785\uB825\uD558\uC138\uC694"// ko
        result["featureEnterValidSmsAddress"] =
            "SMS \uC8FC\uC18C\uB97C \uC785\uB825\uD558\uC138\uC694"// ko
        result["featureSendingFeatureRequest"] =
            "\uAE30\uB2A5 \uC694\uCCAD\uC744 \uBCF4\uB0B4\uB294 \uC911..."// ko
        result["featureFeatureRequestSent"] =
            "\uAE30\uB2A5 \uC694\uCCAD\uC774 \uC804\uC1A1\uB418\uC5C8\uC2B5\uB2C8\uB2E4. \uAC10\uC0AC\uD569\uB2C8\uB2E4!"// ko
        result["featureYourName"] =
            "\uC774\uB984"// ko
        result["featureOptional"] =
            "[ \uC120\uD0DD \uC0AC\uD56D ]"// ko
        result["featureMessageTip"] =
            "\uAE30\uB2A5 \uC694\uCCAD\uC774\uB098 \uBC84\uADF8 \uC2E0\uACE0 \uB0B4\uC6A9\uC744 \uC5EC\uAE30\uC5D0 \uC694\uC57D\uD574 \uC8FC\uC138\uC694."// ko
        result["feature"] =
            "\uAE30\uB2A5"// ko
        result["version"] =
            "\uBC84\uC804"// ko
        result["appVersion"] =
            "\uC571 \uBC84\uC804"// ko
        result["notSignedIn"] =
            "\uB85C\uADF8\uC778 \uC548 \uB428"// ko
        result["signinToSyncData"] =
            "\uB85C\uADF8\uC778\uD558\uC5EC \uC5EC\uB7EC \uAE30\uAE30 \uAC04\uC5D0 \uB370\uC774\uD130\uB97C \uB3D9\uAE30\uD654\uD558\uC138\uC694"// ko
        result["dataSyncUsingAccount"] =
            "\uB2E4\uC74C \uACC4\uC815\uC73C\uB85C \uB370\uC774\uD130 \uB3D9\uAE30\uD654"// ko
        result["restoreDataFromPreviousVersion"] =
            "\uC774\uC804 \uBC84\uC804\uC5D0\uC11C \uB370\uC774\uD130 \uBCF5\uC6D0"// ko
        result["appPasscode"] =
            "\uC571 \uC554\uD638"// ko
        result["languageDefaultSystem"] =
            "\uC2DC\uC2A4\uD15C"// ko
        result["darkMode"] =
            "\uB2E4\uD06C \uBAA8\uB4DC"// ko
        result["darkModeSystem"] =
            "\uC2DC\uC2A4\uD15C"// ko
        result["darkModeLight"] =
            "\uB77C\uC774\uD2B8"// ko
        result["darkModeDark"] =
            "\uB2E4\uD06C"// ko
        result["darkModeDarkness"] =
            "\uC5B4\uB461\uAE30"// ko
        result["darkModeBlack"] =
            "\uB2E4\uD06C \uBAA8\uB4DC \uB2E4\uD06C"// ko
        result["darkModeBlackPureDark"] =
            "\uD4E8\uC5B4 \uB2E4\uD06C"// ko
        result["darkModeBlackGrayDark"] =
            "\uADF8\uB808\uC774 \uB2E4\uD06C"// ko
        result["backupRestore"] =
            "\uBC31\uC5C5 / \uBCF5\uC6D0"// ko
        result["backupRestoringDataFromBackup"] =
            "\uBC31\uC5C5\uC5D0\uC11C \uB370\uC774\uD130 \uBCF5\uC6D0 \uC911"// ko
        result["backupRestoreSuccessful"] =
            "\uBC31\uC5C5\uC5D0\uC11C \uB370\uC774\uD130\uB97C \uBCF5\uC6D0\uD588\uC2B5\uB2C8\uB2E4!"// ko
        result["backupRestoreEmail"] =
            "\uC774\uBA54\uC77C \uBC31\uC5C5 / \uBCF5\uC6D0"// ko
        result["backupMessageRestoreBackup"] =
            "\uBC31\uC5C5 \uD30C\uC77C\uC5D0\uC11C \uB370\uC774\uD130\uB97C \uBCF5\uC6D0\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"// ko
        result["backupEmailSubject"] =
            "\uB370\uC774\uD130 \uBC31\uC5C5 \uD30C\uC77C"// ko
        result["backupEmailBody"] =
            "\uB370\uC774\uD130 \uBC31\uC5C5 \uD30C\uC77C\uC774 \uCCA8\uBD80\uB418\uC5C8\uC2B5\uB2C8\uB2E4."// ko
        result["feedbackAlertTitle"] =
            "\uAC10\uC0AC\uD569\uB2C8\uB2E4"// ko
        result["dataSync"] =
            "\uB370\uC774\uD130 \uB3D9\uAE30\uD654"// ko
        result["dataSyncMessage"] =
            "\uB2E4\uB978 \uC0AC\uC6A9\uC790\uAC00 \uB370\uC774\uD130\uB97C \uC5C5\uB370\uC774\uD2B8\uD588\uC2B5\uB2C8\uB2E4. \uB0B4 \uBCC0\uACBD \uC0AC\uD56D\uC744 \uC720\uC9C0\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"// ko
        result["addFavoriteAction"] =
            "\uC990\uACA8 \uC4F0\uB294 \uC791\uC5C5 \uCD94\uAC00"// ko
        result["editFavoriteActions"] =
            "\uC990\uACA8 \uC4F0\uB294 \uC791\uC5C5 \uD3B8\uC9D1"// ko
        result["resetToDefault"] =
            "\uAE30\uBCF8\uAC12\uC73C\uB85C \uC7AC\uC124\uC815"// ko
        result["showMore"] =
            "\uB354 \uBCF4\uAE30..."// ko
        result["showTags"] =
            "\uD0DC\uADF8 \uD45C\uC2DC"// ko
        result["addPhoto"] =
            "\uC0AC\uC9C4 \uCD94\uAC00"// ko
        result["newsStream"] =
            "\uB274\uC2A4 \uC2A4\uD2B8\uB9BC"// ko
        result["menuBackground"] =
            "\uBA54\uB274 \uBC30\uACBD"// ko
        result["menuBackgroundGray"] =
            "\uD68C\uC0C9"// ko
        result["menuBackgroundColor"] =
            "\uCEEC\uB7EC\uD480"// ko
        result["settingOption"] =
            "\uC635\uC158"// ko
        result["settingOptions"] =
            "\uC635\uC158"// ko
        result["settingFAQsDisclaimer"] =
            "FAQ / \uBA74\uCC45 \uC870\uD56D"// ko
        result["settingPrivacyTerms"] =
            "\uAC1C\uC778\uC815\uBCF4 \uBC0F \uC57D\uAD00"// ko
        result["settingPrivacyOptions"] =
            "\uAC1C\uC778\uC815\uBCF4 \uBCF4\uD638 \uC635\uC158"// ko
        result["settingAccessibility"] =
            "\uC811\uADFC\uC131"// ko
        result["settingAppStartupView"] =
            "\uC571 \uC2DC\uC791 \uD654\uBA74"// ko
        result["settingShareWithFriends"] =
            "\uCE5C\uAD6C\uC640 \uACF5\uC720"// ko
        result["settingShareAppMessage"] =
            "\uC548\uB155\uD558\uC138\uC694, \n\n\uBA4B\uC9C4 \uC8FC\uC2DD \uC571\uC744 \uC18C\uAC1C\uD574 \uB4DC\uB9AC\uACE0 \uC2F6\uC5B4\uC694."// ko
        result["settingHapticsEnabled"] =
            "\uD585\uD2F1 \uC0AC\uC6A9"// ko
        result["settingAppIsUpToDate"] =
            "\uC571\uC774 \uCD5C\uC2E0 \uC0C1\uD0DC\uC785\uB2C8\uB2E4"// ko
        // The %s takes the single argument passed by a format call. The one-placeholder rule for
        // authPasswordResetEmailSent applies here too.
        result["settingLatestVersionReadyToUpdate"] =
            "\uCD5C\uC2E0 \uBC84\uC804 %s\uC744(\uB97C) \uC5C5\uB370\uC774\uD2B8\uD560 \uC900\uBE44\uAC00 \uB418\uC5C8\uC2B5\uB2C8\uB2E4."// ko
        result["settingRateTheApp"] =
            "\uC571 \uD3C9\uAC00\uD558\uAE30"// ko
        result["settingAppSection"] =
            "\uC571"// ko
        result["settingDefaultCurrency"] =
            "\uAE30\uBCF8 \uD1B5\uD654"// ko
        result["settingReportCurrency"] =
            "\uBCF4\uACE0\uC11C \uD1B5\uD654"// ko
        result["upgradeToPremium"] =
            "\uC5C5\uADF8\uB808\uC774\uB4DC"// ko
        result["stockGoPro"] =
            "\uD504\uB85C\uB85C \uC5C5\uADF8\uB808\uC774\uB4DC"// ko
        result["stockInAppPurchase"] =
            "\uC778\uC571 \uAD6C\uB9E4"// ko
        result["stockInAppPurchases"] =
            "\uC778\uC571 \uAD6C\uB9E4"// ko
        result["inAppPurchaseRestoreIfPurchased"] =
            "\uB3D9\uC77C\uD55C Apple ID\uB85C \uAD6C\uB9E4\uD55C \uC0C1\uD488\uC774 \uC788\uB2E4\uBA74 \uBCF5\uC6D0\uD558\uC138\uC694"// ko
        result["inAppPurchaseSigninRequired"] =
            "\uAD6C\uB3C5\uD558\uACE0 iOS, Android, \uC6F9 \uD50C\uB7AB\uD3FC\uC5D0\uC11C \uAD6C\uB3C5\uC744 \uC774\uC6A9\uD558\uB824\uBA74 \uB85C\uADF8\uC778\uD558\uAC70\uB098 \uACC4\uC815\uC744 \uB9CC\uB4DC\uC138\uC694"// ko
        result["inappPremiumApp"] =
            "Essentials"// ko
        result["inappPremiumData"] =
            "\uD504\uB9AC\uBBF8\uC5C4 \uB370\uC774\uD130"// ko
        result["inappPaymentOptions"] =
            "\uACB0\uC81C \uC635\uC158"// ko
        result["inappGoUnlimited"] =
            "\uBB34\uC81C\uD55C \uC774\uC6A9"// ko
        result["inappConsumable"] =
            "\uC18C\uBAA8\uC131 \uC0C1\uD488"// ko
        result["inappNonconsumable"] =
            "\uBE44\uC18C\uBAA8\uC131 \uC0C1\uD488"// ko
        result["inappSubscription"] =
            "\uAD6C\uB3C5"// ko
        result["inappTermsOfUse"] =
            "\uC774\uC6A9 \uC57D\uAD00"// ko
        result["inappPrivacyPolicy"] =
            "\uAC1C\uC778\uC815\uBCF4 \uCC98\uB9AC\uBC29\uCE68"// ko
        result["watchRewardedVideo"] =
            "\uBCF4\uC0C1\uD615 \uB3D9\uC601\uC0C1 \uC2DC\uCCAD"// ko
        result["inappAutoRenewableSubscription"] =
            "\uC790\uB3D9 \uAC31\uC2E0 \uAD6C\uB3C5:\n\u2022 \uAD6C\uB9E4 \uD655\uC778 \uC2DC \uACC4\uC815\uC73C\uB85C \uACB0\uC81C \uAE08\uC561\uC774 \uCCAD\uAD6C\uB429\uB2C8\uB2E4\n\u2022 \uD604\uC7AC \uAE30\uAC04\uC774 \uB05D\uB098\uAE30 \uCD5C\uC18C 24\uC2DC\uAC04 \uC804\uC5D0 \uC790\uB3D9 \uAC31\uC2E0\uC744 \uB044\uC9C0 \uC54A\uC73C\uBA74 \uAD6C\uB3C5\uC774 \uC790\uB3D9\uC73C\uB85C \uAC31\uC2E0\uB429\uB2C8\uB2E4\n\u2022 \uD604\uC7AC \uAE30\uAC04\uC774 \uB05D\uB098\uAE30 \uC804 24\uC2DC\uAC04 \uC774\uB0B4\uC5D0 \uAC31\uC2E0 \uC694\uAE08\uC774 \uACC4\uC815\uC73C\uB85C \uCCAD\uAD6C\uB418\uBA70, \uAC31\uC2E0 \uBE44\uC6A9\uC774 \uC548\uB0B4\uB429\uB2C8\uB2E4\n\u2022 \uAD6C\uB3C5\uC740 \uC0AC\uC6A9\uC790\uAC00 \uAD00\uB9AC\uD560 \uC218 \uC788\uC73C\uBA70, \uAD6C\uB9E4 \uD6C4 \uC0AC\uC6A9\uC790\uC758 \uACC4\uC815 \uC124\uC815\uC5D0\uC11C \uC790\uB3D9 \uAC31\uC2E0\uC744 \uB04C \uC218 \uC788\uC2B5\uB2C8\uB2E4"// ko
        result["inappNonProfessional"] =
            "\uC2E4\uC2DC\uAC04 \uAC70\uB798\uC18C \uB370\uC774\uD130 \uAD6C\uB3C5 \uC694\uAC74:\n\n\uC544\uB798 \uC9C8\uBB38 \uC911 \uD558\uB098\uB77C\uB3C4 '\uC608'\uC5D0 \uD574\uB2F9\uD558\uBA74 \uC2E4\uC2DC\uAC04 \uAC70\uB798\uC18C \uB370\uC774\uD130 \uAD6C\uB3C5 \uC790\uACA9\uC774 \uC5C6\uC2B5\uB2C8\uB2E4!\n\n\n\u2022 \uD558\uB3C4\uAE09\uC5C5\uC790 \uB610\uB294 \uB3C5\uB9BD \uACC4\uC57D\uC790\uC785\uB2C8\uAE4C? \n\u2022 \uC99D\uAD8C\uC5C5 \uC804\uBB38\uAC00\uC785\uB2C8\uAE4C? \n\u2022 \uAC1C\uC778\uC801\uC778 \uC6A9\uB3C4 \uC774\uC678\uC758 \uBAA9\uC801\uC73C\uB85C \uB370\uC774\uD130\uB97C \uC0AC\uC6A9\uD558\uAC70\uB098 \uC0AC\uC6A9\uD560 \uACC4\uD68D\uC785\uB2C8\uAE4C?"// ko
        result["budget"] =
            "\uC608\uC0B0"// ko
        result["budgets"] =
            "\uC608\uC0B0"// ko
        result["budgetTarget"] =
            "\uBAA9\uD45C"// ko
        result["budgetReach"] =
            "\uB3C4\uB2EC"// ko
        result["budgetOverspent"] =
            "\uCD08\uACFC \uC9C0\uCD9C"// ko
        result["budgetStateGood"] =
            "\uC591\uD638"// ko
        result["budgetStateOverspent"] =
            "\uCD08\uACFC \uC9C0\uCD9C"// ko
        result["budgetSpent"] =
            "\uC9C0\uCD9C"// ko
        result["budgetAvailable"] =
            "\uC794\uC5EC"// ko
        result["budgetPeriod"] =
            "\uAE30\uAC04"// ko
        result["budgetDateStart"] =
            "\uC2DC\uC791"// ko
        result["budgetDateEnd"] =
            "\uC885\uB8CC"// ko
        result["budgetAlertOverspent"] =
            "\uCD08\uACFC \uC9C0\uCD9C \uC2DC \uC54C\uB9BC"// ko
        // The percent sign is literal text with no conversion letter after it. A format call would
        // read a lone % as the start of a specifier and fail. So this text has to be shown without
        // formatting, or the sign written as %% if it is ever formatted.
        result["budgetAlert90"] =
            "90% \uB3C4\uB2EC \uC2DC \uC54C\uB9BC"// ko
        // Same literal percent sign as budgetAlert90, under the same rule about format calls.
        result["budgetAlert75"] =
            "75% \uB3C4\uB2EC \uC2DC \uC54C\uB9BC"// ko
        // The percent sign sits between spaces with no conversion letter. It is only safe as plain
        // text, not as a format string.
        result["budgetAlertCustom"] =
            "\uC0AC\uC6A9\uC790 \uC9C0\uC815 % \uB3C4\uB2EC \uC2DC \uC54C\uB9BC"// ko
        result["budgetAlert"] =
            "\uC608\uC0B0 \uC54C\uB9BC"// ko
        result["budgetAlertMessage"] =
            "\uC608\uC0B0\uC5D0 \uB3C4\uB2EC\uD588\uC2B5\uB2C8\uB2E4. \uC608\uC0B0\uC744 \uD655\uC778\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"// ko
        result["categoryName_general"] =
            "\uC77C\uBC18"// ko
        result["categoryName_income"] =
            "\uC218\uC785"// ko
        result["categoryName_housing"] =
            "\uC8FC\uAC70"// ko
        result["categoryName_corrections"] =
            "\uBCF4\uC815"// ko
        result["categoryName_missing"] =
            "\uB204\uB77D"// ko
        result["categoryName_food_drinks"] =
            "\uC2DD\uC74C\uB8CC"// ko
        result["categoryName_shopping"] =
            "\uC1FC\uD551"// ko
        result["categoryName_transportation"] =
            "\uAD50\uD1B5"// ko
        result["categoryName_vehicle"] =
            "\uCC28\uB7C9"// ko
        result["categoryName_life_entertainment"] =
            "\uC0DD\uD65C \uBC0F \uC5EC\uAC00"// ko
        result["categoryName_communication_pc"] =
            "\uD1B5\uC2E0, PC"// ko
        result["categoryName_financial_expenses"] =
            "\uAE08\uC735 \uBE44\uC6A9"// ko
        result["categoryName_investments"] =
            "\uD22C\uC790"// ko
        result["categoryName_others"] =
            "\uAE30\uD0C0"// ko
        result["categoryName_misc"] =
            "\uAE30\uD0C0"// ko
        result["categoryName_groceries"] =
            "\uC2DD\uB8CC\uD488"// ko
        result["categoryName_restaurant_fast_food"] =
            "\uC74C\uC2DD\uC810, \uD328\uC2A4\uD2B8\uD478\uB4DC"// ko
        result["categoryName_bar_cafe"] =
            "\uBC14, \uCE74\uD398"// ko
        result["categoryName_drugstore"] =
            "\uC57D\uAD6D"// ko
        result["categoryName_clothes_shoes"] =
            "\uC758\uB958 \uBC0F \uC2E0\uBC1C"// ko
        result["categoryName_jewels_accessories"] =
            "\uBCF4\uC11D, \uC561\uC138\uC11C\uB9AC"// ko
        result["categoryName_health_beauty"] =
            "\uAC74\uAC15 \uBC0F \uBBF8\uC6A9"// ko
        result["categoryName_kids"] =
            "\uC790\uB140"// ko
        result["categoryName_home_garden"] =
            "\uAC00\uC815, \uC815\uC6D0"// ko
        result["categoryName_pets_animals"] =
            "\uBC18\uB824\uB3D9\uBB3C"// ko
        result["categoryName_electronics_accessories"] =
            "\uC804\uC790\uC81C\uD488, \uC561\uC138\uC11C\uB9AC"// ko
        result["categoryName_gifts_joy"] =
            "\uC120\uBB3C, \uC990\uAC70\uC6C0"// ko
        result["categoryName_stationery_tools"] =
            "\uBB38\uAD6C, \uACF5\uAD6C"// ko
        result["categoryName_free_time"] =
            "\uC5EC\uAC00 \uC2DC\uAC04"// ko
        result["categoryName_rent"] =
            "\uC6D4\uC138"// ko
        result["categoryName_mortgage"] =
            "\uC8FC\uD0DD\uB2F4\uBCF4\uB300\uCD9C"// ko
        result["categoryName_energy_utilities"] =
            "\uC5D0\uB108\uC9C0, \uACF5\uACFC\uAE08"// ko
        result["categoryName_energy_services"] =
            "\uC11C\uBE44\uC2A4"// ko
        result["categoryName_maintenance_repairs"] =
            "\uC720\uC9C0\uBCF4\uC218, \uC218\uB9AC"// ko
        result["categoryName_phone_cell_phone"] =
            "\uC804\uD654, \uD734\uB300\uD3F0"// ko
        result["categoryName_internet"] =
            "\uC778\uD130\uB137"// ko
        result["categoryName_property_insurance"] =
            "\uC7AC\uC0B0 \uBCF4\uD5D8"// ko
        result["categoryName_public_transport"] =
            "\uB300\uC911\uAD50\uD1B5"// ko
        result["categoryName_fuel"] =
            "\uC5F0\uB8CC"// ko
        result["categoryName_vehicle_insurance"] =
            "\uC790\uB3D9\uCC28 \uBCF4\uD5D8"// ko
        result["categoryName_taxi"] =
            "\uD0DD\uC2DC"// ko
        result["categoryName_long_distance"] =
            "\uC7A5\uAC70\uB9AC"// ko
        result["categoryName_parking"] =
            "\uC8FC\uCC28"// ko
        result["categoryName_fines"] =
            "\uBC8C\uAE08"// ko
        result["categoryName_vehicle_maintenance"] =
            "\uCC28\uB7C9 \uC815\uBE44"// ko
        result["categoryName_rentals"] =
            "\uB80C\uD0C8"// ko
        result["categoryName_business_trips"] =
            "\uCD9C\uC7A5"// ko
        result["categoryName_health_care_doctor"] =
            "\uC758\uB8CC, \uBCD1\uC6D0"// ko
        result["categoryName_wellness_beauty"] =
            "\uC6F0\uB2C8\uC2A4, \uBBF8\uC6A9"// ko
        result["categoryName_active_sport_fitness"] =
            "\uC6B4\uB3D9, \uD53C\uD2B8\uB2C8\uC2A4"// ko
        result["categoryName_culture_sport_events"] =
            "\uBB38\uD654, \uC2A4\uD3EC\uCE20 \uD589\uC0AC"// ko
        result["categoryName_life_events"] =
            "\uACBD\uC870\uC0AC"// ko
        result["categoryName_hobbies"] =
            "\uCDE8\uBBF8"// ko
        result["categoryName_education_development"] =
            "\uAD50\uC721, \uC790\uAE30\uACC4\uBC1C"// ko
        result["categoryName_books_audio_subscription"] =
            "\uB3C4\uC11C, \uC624\uB514\uC624, \uAD6C\uB3C5"// ko
        result["categoryName_tv_streaming"] =
            "TV, \uC2A4\uD2B8\uB9AC\uBC0D"// ko
        result["categoryName_software_apps_games"] =
            "\uC18C\uD504\uD2B8\uC6E8\uC5B4, \uC571, \uAC8C\uC784"// ko
        result["categoryName_holiday_trips_hotels"] =
            "\uD734\uAC00, \uC5EC\uD589, \uD638\uD154"// ko
        result["categoryName_charity_gifts"] =
            "\uAE30\uBD80, \uC120\uBB3C"// ko
        result["categoryName_alcohol_tobacco"] =
            "\uC8FC\uB958, \uB2F4\uBC30"// ko
        result["categoryName_lottery_gambling"] =
            "\uBCF5\uAD8C, \uB3C4\uBC15"// ko
        result["categoryName_postal_services"] =
            "\uC6B0\uD3B8 \uC11C\uBE44\uC2A4"// ko
        result["categoryName_taxes"] =
            "\uC138\uAE08"// ko
        result["categoryName_insurances"] =
            "\uBCF4\uD5D8"// ko
        result["categoryName_loan_interests"] =
            "\uB300\uCD9C, \uC774\uC790"// ko
        result["categoryName_savings"] =
            "\uC800\uCD95"// ko
        result["categoryName_advisory"] =
            "\uC790\uBB38"// ko
        result["categoryName_charges_fees"] =
            "\uC694\uAE08, \uC218\uC218\uB8CC"// ko
        result["categoryName_leasing"] =
            "\uB9AC\uC2A4"// ko
        result["categoryName_aliments"] =
            "\uC591\uC721\uBE44"// ko
        result["categoryName_realty"] =
            "\uBD80\uB3D9\uC0B0"// ko
        result["categoryName_vehicles_chattels"] =
            "\uCC28\uB7C9, \uB3D9\uC0B0"// ko
        result["categoryName_financial_investments"] =
            "\uAE08\uC735 \uD22C\uC790"// ko
        result["categoryName_collections"] =
            "\uC218\uC9D1\uD488"// ko
        result["categoryName_wage_invoices"] =
            "\uAE09\uC5EC, \uCCAD\uAD6C\uC11C"// ko
        result["categoryName_rental_income"] =
            "\uC784\uB300 \uC218\uC785"// ko
        result["categoryName_dues_grants"] =
            "\uD68C\uBE44 \uBC0F \uBCF4\uC870\uAE08"// ko
        result["categoryName_lending_renting"] =
            "\uB300\uC5EC, \uC784\uB300"// ko
        result["categoryName_checks_coupons"] =
            "\uC218\uD45C, \uCFE0\uD3F0"// ko
        result["categoryName_refunds"] =
            "\uD658\uAE09(\uC138\uAE08, \uAD6C\uB9E4)"// ko
        result["categoryName_interests_dividends"] =
            "\uC774\uC790, \uBC30\uB2F9\uAE08"// ko
        result["categoryName_sale"] =
            "\uD310\uB9E4"// ko
        result["categoryName_gifts"] =
            "\uC120\uBB3C"// ko
        result["categoryName_transfer"] =
            "\uC774\uCCB4"// ko
        result["categoryName_reserves"] =
            "\uC801\uB9BD\uAE08"// ko
        result["app_name"] =
            "\uC8FC\uC2DD"// ko
        result["stock"] =
            "\uC8FC\uC2DD"// ko
        result["bitcoin"] =
            "\uBE44\uD2B8\uCF54\uC778"// ko
        result["crypto"] =
            "\uC554\uD638\uD654\uD3D0"// ko
        result["watchlist"] =
            "\uAD00\uC2EC\uC885\uBAA9"// ko
        result["watchlists"] =
            "\uAD00\uC2EC\uC885\uBAA9"// ko
        result["visualItemGroupMarketCap"] =
            "\uC2DC\uAC00\uCD1D\uC561"// ko
        result["visualItemGroupVolume"] =
            "\uAC70\uB798\uB7C9"// ko
        result["visualItemGroupChange"] =
            "\uB4F1\uB77D"// ko
        result["visualItemGroupExtended"] =
            "\uC2DC\uAC04\uC678"// ko
        result["visualItemIncreaseMapSize"] =
            "\uB9F5 \uD06C\uAE30 \uD0A4\uC6B0\uAE30"// ko
        result["visualItemDecreaseMapSize"] =
            "\uB9F5 \uD06C\uAE30 \uC904\uC774\uAE30"// ko
        result["visualItemChangeMapType"] =
            "\uB9F5 \uC720\uD615 \uBCC0\uACBD"// ko
        result["visualItemToggleSystemWatchlist"] =
            "S&P\u00B7\uB2E4\uC6B0 / \uAD00\uC2EC\uC885\uBAA9 \uC804\uD658"// ko
        result["marketOverviewSections"] =
            "\uC2DC\uC7A5 \uAC1C\uC694 \uC139\uC158"// ko
        result["marketOverviewCustomizeSections"] =
            "\uC139\uC158 \uC0AC\uC6A9\uC790\uD654"// ko
        result["stockListChangedListMode"] =
            "\uBAA8\uB4DC \uBCC0\uACBD\uB428"// ko
        result["stockAlertPriceChange"] =
            "\uAC00\uACA9 \uBCC0\uB3D9"// ko
        // The string ends in a bare percent sign. A trailing % with nothing after it cannot be
        // passed through a format call unless it is doubled.
        result["stockAlertPriceChangePercent"] =
            "\uAC00\uACA9 \uBCC0\uB3D9\uB960 %"// ko
        result["stockAlertDailyVolume"] =
            "\uC77C \uAC70\uB798\uB7C9"// ko
        result["stockAlertDailyPriceChange"] =
            "\uC77C\uC77C \uAC00\uACA9 \uBCC0\uB3D9"// ko
        // Ends in a bare percent sign, under the same rule as stockAlertPriceChangePercent.
        result["stockAlertDailyPriceChangePercent"] =
            "\uC77C\uC77C \uAC00\uACA9 \uBCC0\uB3D9\uB960 %"// ko
        result["stockAlertTrailingStopPrice"] =
            "\uD2B8\uB808\uC77C\uB9C1 \uC2A4\uD0D1 - \uAC00\uACA9"// ko
        result["stockAlertTrailingStopPriceChange"] =
            "\uD2B8\uB808\uC77C\uB9C1 \uC2A4\uD0D1 - \uAC00\uACA9 \uBCC0\uB3D9"// ko
        // Ends in a bare percent sign, under the same rule as stockAlertPriceChangePercent.
        result["stockAlertTrailingStopPriceChangePercent"] =
            "\uD2B8\uB808\uC77C\uB9C1 \uC2A4\uD0D1 - \uAC00\uACA9 \uBCC0\uB3D9\uB960 %"// ko
        result["stockAlertCommonFields"] =
            "\uC77C\uBC18 \uD56D\uBAA9"// ko
        result["stockAlertAdvanced"] =
            "\uACE0\uAE09"// ko
        result["stockAlertSmsAddress"] =
            "SMS \uC8FC\uC18C"// ko
        result["stockExchange"] =
            "\uAC70\uB798\uC18C"// ko
        result["stockExchanges"] =
            "\uAC70\uB798\uC18C"// ko
        result["stockIndustry"] =
            "\uC5C5\uC885"// ko
        result["stockScanSource"] =
            "\uC18C\uC2A4"// ko
        result["stockScanOptions"] =
            "\uC635\uC158"// ko
        result["stockScanType"] =
            "\uC2A4\uCE94 \uC720\uD615"// ko
        result["stockScanPeriodLimit"] =
            "\uC2A4\uCE94 \uAE30\uAC04 \uC81C\uD55C"// ko
        result["stockScanIntraday"] =
            "\uC7A5\uC911"// ko
        result["stockScanEndOfDay"] =
            "\uC7A5 \uB9C8\uAC10"// ko
        result["stockScanOccurredInLast"] =
            "\uCD5C\uADFC \uBC1C\uC0DD \uAE30\uAC04"// ko
        result["stockScanNoteworthy"] =
            "\uC8FC\uBAA9\uD560 \uB9CC\uD55C"// ko
        result["stockScanGainersLosersPrice"] =
            "\uC0C1\uC2B9 / \uD558\uB77D \uC885\uBAA9 - \uAC00\uACA9"// ko
        result["stockScanGainersLosersMarketCap"] =
            "\uC0C1\uC2B9 / \uD558\uB77D \uC885\uBAA9 - \uC2DC\uAC00\uCD1D\uC561"// ko
        result["stockScanGroupByIndicator"] =
            "\uC9C0\uD45C\uBCC4"// ko
        result["stockScanGroupByCandlestickPattern"] =
            "\uCE94\uB4E4 \uD328\uD134\uBCC4"// ko
        result["stockScan52WeeksHigh"] =
            "52\uC8FC \uC2E0\uACE0\uAC00"// ko
    }
}
