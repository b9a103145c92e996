package com.alvelia.stock

// Japanese UI strings, keyed by the app's string identifiers.
class LanguageDictionaryJa {
    // =========================================================
    // List : (String: String)
    // =========================================================

    private fun fill2(result: MutableMap<String, String>) {
        // Writes every Japanese entry into the caller's map and returns nothing. Each put replaces
        // any entry already stored under the same key. An entry the caller added earlier for one
        // of these keys ends up with the text given here, and a key repeated inside this method
        // keeps only its later text. Lookups match keys exactly, so case and underscores are part
        // of the key.
        var key = ""
        // These two variables are reused for every entry, and each entry is stored by the third
        // line of its group. A new entry must set both key and value before its put. If either is
        // left out, the previous entry's key or text carries over, and the new text lands under
        // the old key or the old text under the new key, with no error.
        var value = ""

        key = "chartConfigSystemRange"
        value = "システム期間"
        result[key] = value

        key = "chartConfigUnitPeriod"
        value = "単位期間"
        result[key] = value

        key = "chartIndicator"
        value = "インジケーター"
        result[key] = value

        // Japanese has no grammatical plural, so singular and plural keys share one text. The same
        // goes for watchlist/watchlists, budget/budgets, stockExchange/stockExchanges,
        // settingOption/settingOptions and stockInAppPurchase/stockInAppPurchases. Both keys of
        // each pair must stay because callers may look up either form.
        key = "chartIndicators"
        value = "インジケーター"
        result[key] = value

        key = "chartResetToDefault"
        value = "デフォルトに戻す"
        result[key] = value

        key = "chartConfigViewWatchlist"
        value = "ウォッチリストを表示"
        result[key] = value

        key = "chartConfigApplyToSystemChart"
        value = "システムチャートに適用"
        result[key] = value

        key = "chartConfigConfirmApplyToSystemChart"
        value = "選択したチャート設定をシステムチャート設定に適用してもよろしいですか？"
        result[key] = value

        key = "chartConfigAppliedToSystemChart"
        value = "システムチャート設定に適用しました。"
        result[key] = value

        key = "chartConfigChartSettingName"
        value = "チャート設定名"
        result[key] = value

        key = "chartConfigCannotApplyToSystemChart"
        // The embedded "\n" is a real newline, so this message has two lines: the restriction,
        // then what the user can still do.
        value = "システムチャート設定の名前は変更できません。\nただし、ユーザーのチャート設定を変更してから、システムチャート設定に適用することはできます。"
        result[key] = value

        key = "chartConfigAdvancedChartNotavailable"
        value = "高度なチャートは利用できません。通常のチャートに切り替えます…"
        result[key] = value

        key = "chartConfigAdvancedChartForPremiumUser"
        // The list of chart intervals is literal text. Nothing in this method ties it to the
        // intervals actually offered.
        value = "高度なチャート（1分 / 5分 / 15分 / 30分 / 1時間 / 日足 / 週足）はすべての有料プランに含まれています。この機能を使うには購読してください。"
        result[key] = value

        key = "chartReplayChart"
        value = "チャートをリプレイ"
        result[key] = value

        key = "chartDrawShape"
        value = "図形を描画"
        result[key] = value

        key = "chartViewChartImage"
        value = "チャート画像を表示"
        result[key] = value

        key = "chartZoomChart"
        value = "チャートを拡大"
        result[key] = value

        key = "chartApplyUserChart"
        value = "ユーザーチャートを適用"
        result[key] = value

        key = "chartAdvancedChart"
        value = "高度なチャート"
        result[key] = value

        key = "chartRotateChart"
        value = "チャートを回転"
        result[key] = value

        key = "chartSettings"
        value = "チャート設定"
        result[key] = value

        key = "authSignIn"
        value = "サインイン"
        result[key] = value

        key = "authSignUp"
        value = "新規登録"
        result[key] = value

        key = "authResetPassword"
        value = "パスワードをリセット"
        result[key] = value

        key = "authEmailSignIn"
        value = "メールでサインイン"
        result[key] = value

        key = "authSignInWith"
        value = "サインイン方法"
        result[key] = value

        key = "authSocialSignIn"
        value = "SNSアカウントでサインイン"
        result[key] = value

        key = "authGoogleSignIn"
        value = "Googleでサインイン"
        result[key] = value

        key = "authPasswordConfirm"
        value = "パスワード（確認）"
        result[key] = value

        key = "authSignInToMyAccount"
        value = "自分のアカウントにサインイン"
        result[key] = value

        key = "authTryDemoAccount"
        value = "デモアカウントを試す"
        result[key] = value

        key = "authSignInError"
        value = "サインインエラー"
        result[key] = value

        key = "authSignUpError"
        value = "新規登録エラー"
        result[key] = value

        key = "authPasswordResetError"
        value = "パスワードリセットエラー"
        result[key] = value

        key = "authPasswordResetEmailSent"
        // "%s" is a java.util.Formatter placeholder. Formatting this text with one argument puts
        // that argument where "%s" stands and leaves the rest unchanged. A translation of this
        // entry must keep exactly one "%s", or formatting with a single argument throws or leaves
        // the value out.
        value = "パスワードリセット用のメールを%sに送信しました"
        result[key] = value

        // authGoogleSignIn and this key store the same text under different keys. Lookups by
        // either name keep working only while both entries stay.
        key = "authLoginWithGoogle"
        value = "Googleでサインイン"
        result[key] = value

        // This key differs from authSignInToMyAccount only in the case of one letter. Both entries
        // exist side by side with the same text. Changing the case of either key would merge them
        // into one entry or break the lookups that use that spelling.
        key = "authSigninToMyAccount"
        value = "自分のアカウントにサインイン"
        result[key] = value

        key = "authHintSigninToMyAccount"
        value = "すでにアカウントをお持ちの場合は、サインインしてください。"
        result[key] = value

        key = "authReadyStartUsingApp"
        value = "準備完了です。アプリを使い始めましょう"
        result[key] = value

        key = "authHintTryDemoAccount"
        value = "デモデータでアプリの機能を試してみませんか？デモアカウントをお試しください。"
        result[key] = value

        key = "authHintSignIn"
        value = "アカウントをお持ちですか？タップしてサインイン"
        result[key] = value

        key = "authHintSignUp"
        value = "アカウントをお持ちでないですか？タップして新規登録"
        result[key] = value

        key = "authHintForgetPassword"
        value = "パスワードをお忘れですか？タップしてリセット"
        result[key] = value

        key = "authInvalidPasswordConfirm"
        value = "確認用パスワードがパスワードと一致しません"
        result[key] = value

        key = "syncing"
        value = "同期中"
        result[key] = value

        key = "forceSyncWithServer"
        value = "サーバーとデータを強制同期"
        result[key] = value

        key = "syncNoDataSyncForDemoUser"
        value = "デモユーザーはクラウドにデータを同期できません"
        result[key] = value

        key = "featureNotAvailableForDemoUser"
        value = "この機能はデモユーザーには利用できません。ご自身のアカウントでサインインしてください"
        result[key] = value

        key = "syncStatLastDownSyncDate"
        value = "リアルタイム同期"
        result[key] = value

        key = "syncStatLastSyncDate"
        value = "最終同期日時"
        result[key] = value

        key = "syncStatLastLocalUpdateDate"
        value = "最終更新日時"
        result[key] = value

        key = "userEditProfile"
        value = "プロフィールを編集"
        result[key] = value

        key = "userSignoutAndDelete"
        value = "サインアウトしてアカウントを削除"
        result[key] = value

        key = "userForceSyncData"
        value = "サーバーとデータを強制同期"
        result[key] = value

        key = "userForceSyncDataComplete"
        value = "データの同期が完了しました！"
        result[key] = value

        key = "userConfirmForceSyncData"
        value = "サーバーとデータを強制同期してもよろしいですか？"
        result[key] = value

        key = "userSimulateLoginAs"
        value = "このユーザーとしてサインインをシミュレート"
        result[key] = value

        key = "userConfirmSignOut"
        value = "サインアウトしてもよろしいですか？"
        result[key] = value

        key = "userConfirmSignOutAndDelete"
        value = "サインアウトして、アカウントと関連するすべてのデータを削除してもよろしいですか？"
        result[key] = value

        key = "sort"
        value = "並べ替え"
        result[key] = value

        key = "noSort"
        value = "並べ替えなし"
        result[key] = value

        // orderBy stores the same text as sort. The two keys are kept separate so each can be
        // retranslated on its own.
        key = "orderBy"
        value = "並べ替え"
        result[key] = value

        key = "groupBy"
        value = "グループ化"
        result[key] = value

        key = "byName"
        value = "名前順"
        result[key] = value

        key = "byCount"
        value = "件数順"
        result[key] = value

        key = "byDate"
        value = "日付順"
        result[key] = value

        key = "byAuthor"
        value = "作成者順"
        result[key] = value

        key = "clearAll"
        value = "すべてクリア"
        result[key] = value

        key = "selectAll"
        value = "すべて選択"
        result[key] = value

        key = "sentVia"
        value = "送信元"
        result[key] = value

        key = "appIsUpToDate"
        value = "アプリは最新です。"
        result[key] = value

        key = "confirmSaveChange"
        value = "変更を保存しますか？"
        result[key] = value

        key = "changeNotSaved"
        value = "変更は保存されていません"
        result[key] = value

        key = "chartDataNotAvailable"
        value = "チャートデータがありません"
        result[key] = value

        key = "changeSaveMessage"
        value = "変更を保存しますか？"
        result[key] = value

        key = "confirmDeleteRecord"
        value = "この記録を削除してもよろしいですか？"
        result[key] = value

        key = "confirmDeleteAllRecords"
        value = "すべての記録を削除してもよろしいですか？"
        result[key] = value

        // Same text as confirmDeleteRecord; removing and deleting read the same in this
        // translation.
        key = "confirmRemoveRecord"
        value = "この記録を削除してもよろしいですか？"
        result[key] = value

        key = "confirmResetToDefault"
        value = "設定をデフォルトに戻してもよろしいですか？"
        result[key] = value

        key = "confirmRemovePhoto"
        value = "写真を削除してもよろしいですか？"
        result[key] = value

        key = "confirmReplacePhoto"
        value = "写真を置き換えてもよろしいですか？"
        result[key] = value

        key = "confirmRemoveAllPhotos"
        value = "すべての写真を削除してもよろしいですか？"
        result[key] = value

        key = "useStockAppForThisFeature"
        value = "この機能を使用するにはStock Masterアプリをご利用ください。続けますか？"
        result[key] = value

        key = "errorCannotDeleteCurrentRecord"
        value = "現在の記録は削除できません。削除するには、現在の記録を別のものに変更してください。"
        result[key] = value

        key = "upgradeToPremiumVersion"
        value = "この機能はすべての有料プランに含まれています。今すぐ購読しますか？"
        result[key] = value

        key = "upgradeToPremiumRewarded"
        // The five-minute period is literal text. Nothing in this method links it to a duration
        // value.
        value = "この機能はすべての有料プランに含まれています。今すぐ購読するか、リワード広告を見て5分間有効にしますか？"
        result[key] = value

        key = "endUserLicenseAgreement"
        value = "エンドユーザー使用許諾契約"
        result[key] = value

        key = "connectionFailedTitle"
        value = "インターネットに接続できません"
        result[key] = value

        key = "messageCurrentlyBeingUsed"
        value = "この項目は現在使用中です。"
        result[key] = value

        key = "messageEmailEmpty"
        value = "メールアドレスが入力されていません。有効なメールアドレスを入力してください"
        result[key] = value

        key = "messageNameEmpty"
        value = "名前が入力されていません。有効な名前を入力してください"
        result[key] = value

        key = "messageNameUsed"
        value = "その名前はすでに使用されています。別の名前を選択してください"
        result[key] = value

        key = "messageErrorOccurred"
        value = "エラーが発生しました！"
        result[key] = value

        key = "messageNetworkError"
        value = "ネットワークエラーです。しばらくしてからもう一度お試しください。"
        result[key] = value

        key = "messageErrorTryLater"
        value = "エラーが発生しました。しばらくしてからもう一度お試しください。"
        result[key] = value

        key = "messageInputTextTooShort"
        value = "もっと長いテキストを入力してください！"
        result[key] = value

        key = "messageInputValidData"
        value = "有効なデータを入力してください！"
        result[key] = value

        key = "messageRecordIdentifierNotUnique"
        value = "項目はすでに存在します。もう一度お試しください！"
        result[key] = value

        // Same text as confirmDeleteAllRecords, under a different key.
        key = "messageRemoveAllRecords"
        value = "すべての記録を削除してもよろしいですか？"
        result[key] = value

        key = "messageEmailNotSet"
        value = "メールアカウントが設定されていません！"
        result[key] = value

        key = "messageSigninToAccount"
        value = "アカウントにサインインしてください。今すぐサインインしますか？"
        result[key] = value

        key = "messageNotificationNotEnabled"
        value = "通知が有効になっていません"
        result[key] = value

        key = "messageNotificationEnabledInSetting"
        value = "デバイスの「設定」→「通知」→本アプリ→「通知を許可」をオンにしてください"
        result[key] = value

        key = "messageRestartAppToReflectLanguageChanges"
        value = "言語を変更しました！一部のテキストが変更されていない場合は、アプリを強制終了して再起動すると言語の変更が完全に反映されます"
        result[key] = value

        key = "messageLoginRequired"
        value = "サインインしていません。この操作を行うにはサインインしてください。"
        result[key] = value

        key = "messageContentRequired"
        // Embedded "\n" splits the prompt from the request to enter content.
        value = "内容が入力されていません。\n内容を入力してください！"
        result[key] = value

        key = "messageInvalidUsernamePassword"
        // Embedded "\n" puts the retry request on its own line.
        value = "ユーザー名またはパスワードが正しくありません。\nもう一度お試しください！"
        result[key] = value

        key = "messageRateApp"
        value = "アプリを気に入っていただけましたら、少しお時間をいただいて評価していただけませんか？皆様の応援が励みになります！"
        result[key] = value

        key = "myFavorite"
        value = "お気に入り"
        result[key] = value

        key = "sendEmail"
        value = "メールを送信"
        result[key] = value

        key = "addToFavorites"
        value = "お気に入りに追加"
        result[key] = value

        key = "rateThisApp"
        value = "このアプリを評価する"
        result[key] = value

        key = "selectColor"
        value = "色を選択"
        result[key] = value

        key = "editText"
        value = "テキストを編集"
        result[key] = value

        key = "chartNoZoom"
        value = "ズームなし"
        result[key] = value

        key = "chartAutoZoom"
        value = "自動ズーム"
        result[key] = value

        key = "chartDraw"
        value = "描画"
        result[key] = value

        key = "chartLayout"
        value = "レイアウト"
        result[key] = value

        key = "chartZoomLocationTopLeft"
        value = "左上"
        result[key] = value

        key = "chartZoomLocationMiddleLeft"
        value = "左中央"
        result[key] = value

        key = "chartZoomLocationBottomLeft"
        value = "左下"
        result[key] = value

        key = "chartZoomLocationTopRight"
        value = "右上"
        result[key] = value

        key = "chartZoomLocationMiddleRight"
        value = "右中央"
        result[key] = value

        key = "chartZoomLocationBottomRight"
        value = "右下"
        result[key] = value

        key = "releaseNoteWhatIsNew"
        value = "バグ修正とパフォーマンスの改善"
        result[key] = value

        // Same text as sentVia.
        key = "emailSentFrom"
        value = "送信元"
        result[key] = value

        key = "keepTransparency"
        value = "透明度を維持"
        result[key] = value

        key = "displayOption"
        value = "表示オプション"
        result[key] = value

        key = "miscOption"
        value = "その他のオプション"
        result[key] = value

        key = "languageOption"
        value = "言語オプション"
        result[key] = value

        key = "articleHistory"
        value = "記事の履歴"
        result[key] = value

        key = "clearArticleHistory"
        value = "クリア"
        result[key] = value

        // purchase, buy and inAppPurchase share text with other keys (購入, アプリ内課金). Each key is
        // kept so callers can look it up independently.
        key = "purchase"
        value = "購入"
        result[key] = value

        key = "inAppPurchase"
        value = "アプリ内課金"
        result[key] = value

        key = "timeout"
        value = "タイムアウト"
        result[key] = value

        key = "loading"
        value = "読み込み中"
        result[key] = value

        key = "login"
        value = "サインイン"
        result[key] = value

        key = "signout"
        value = "サインアウト"
        result[key] = value

        key = "loadingData"
        value = "データを読み込み中…"
        result[key] = value

        key = "loadingEllipsis"
        value = "読み込み中…"
        result[key] = value

        key = "buy"
        value = "購入"
        result[key] = value

        // Same text as categoryName_sale. The two are separate keys and must stay separate.
        key = "sell"
        value = "売却"
        result[key] = value

        key = "restore"
        value = "復元"
        result[key] = value

        key = "clearArticleHistoryMessage"
        value = "記事の履歴をクリアしてもよろしいですか？"
        result[key] = value

        // Unit labels come in pairs of one imperial and one metric name per quantity. Each is
        // looked up by its own key.
        key = "lengthUnitNameInch"
        value = "インチ"
        result[key] = value

        key = "lengthUnitNameCentimeter"
        value = "センチメートル"
        result[key] = value

        key = "volumeUnitNameFluidOunce"
        value = "液量オンス"
        result[key] = value

        key = "volumeUnitNameMilliliter"
        value = "ミリリットル"
        result[key] = value

        key = "lightWeighUnitNameOunce"
        value = "オンス"
        result[key] = value

        key = "lightWeighUnitNameGram"
        value = "グラム"
        result[key] = value

        key = "weighUnitNamePound"
        value = "ポンド"
        result[key] = value

        key = "weighUnitNameKilogram"
        value = "キログラム"
        result[key] = value

        key = "temperatureUnitNameFahrenheit"
        value = "華氏"
        result[key] = value

        key = "temperatureUnitNameCelsius"
        value = "摂氏"
        result[key] = value

        key = "dailySummary"
        value = "日次サマリー"
        result[key] = value

        key = "dateRangeTypeAll"
        value = "すべて"
        result[key] = value

        key = "dateRangeTypeYearly"
        value = "年次"
        result[key] = value

        key = "dateRangeTypeQuarterly"
        value = "四半期"
        result[key] = value

        key = "dateRangeTypeMonthly"
        value = "月次"
        result[key] = value

        key = "dateRangeTypeWeekly"
        value = "週次"
        result[key] = value

        key = "dateRangeTypeBiweekly"
        value = "隔週"
        result[key] = value

        key = "dateRangeTypeDaily"
        value = "日次"
        result[key] = value

        key = "dateRangeTypeRange"
        value = "期間指定"
        result[key] = value

        // The 90, 30 and 7 day counts in these labels are literal text and are not computed here.
        key = "dateRangeTypeLast90Days"
        value = "過去90日間"
        result[key] = value

        key = "dateRangeTypeLast30Days"
        value = "過去30日間"
        result[key] = value

        key = "dateRangeTypeLast7Days"
        value = "過去7日間"
        result[key] = value

        key = "dateRangeTypeThisMonth"
        value = "今月"
        result[key] = value

        key = "dateRangeTypeLastMonth"
        value = "先月"
        result[key] = value

        key = "dateRangeTypeThisQuarter"
        value = "今四半期"
        result[key] = value

        key = "dateRangeTypeLastQuarter"
        value = "前四半期"
        result[key] = value

        key = "dateRangeTypeThisYear"
        value = "今年"
        result[key] = value

        key = "dateRangeTypeLastYear"
        value = "昨年"
        result[key] = value

        key = "dateRangeTypeCustom"
        value = "カスタム"
        result[key] = value

        key = "featureRequestBugReport"
        value = "機能リクエスト／不具合報告"
        result[key] = value

        key = "featureFeatureRequestEmpty"
        value = "機能リクエストが入力されていません"
        result[key] = value

        key = "featureEnterValidEmailAddress"
        value = "メールアドレスを入力してください"
        result[key] = value

        key = "featureEnterValidSmsAddress"
        value = "SMSの宛先を入力してください"
        result[key] = value

        key = "featureSendingFeatureRequest"
        value = "機能リクエストを送信中…"
        result[key] = value

        key = "featureFeatureRequestSent"
        value = "機能リクエストを送信しました。ありがとうございました！"
        result[key] = value

        key = "featureYourName"
        value = "お名前"
        result[key] = value

        key = "featureOptional"
        // The square brackets are full-width characters and are part of the stored text.
        value = "［任意］"
        result[key] = value

        key = "featureMessageTip"
        value = "機能リクエストまたは不具合の内容をこちらにご記入ください。"
        result[key] = value

        key = "feature"
        value = "機能"
        result[key] = value

        key = "version"
        value = "バージョン"
        result[key] = value

        key = "appVersion"
        value = "アプリバージョン"
        result[key] = value

        key = "notSignedIn"
        value = "サインインしていません"
        result[key] = value

        key = "signinToSyncData"
        value = "サインインしてデバイス間でデータを同期"
        result[key] = value

        key = "dataSyncUsingAccount"
        value = "アカウントでデータを同期"
        result[key] = value

        key = "restoreDataFromPreviousVersion"
        value = "以前のバージョンからデータを復元"
        result[key] = value

        key = "appPasscode"
        value = "アプリのパスコード"
        result[key] = value

        // languageDefaultSystem and darkModeSystem store the same word under different keys.
        key = "languageDefaultSystem"
        value = "システム"
        result[key] = value

        key = "darkMode"
        value = "ダークモード"
        result[key] = value

        key = "darkModeSystem"
        value = "システム"
        result[key] = value

        key = "darkModeLight"
        value = "ライト"
        result[key] = value

        key = "darkModeDark"
        value = "ダーク"
        result[key] = value

        key = "darkModeDarkness"
        value = "暗さ"
        result[key] = value

        key = "darkModeBlack"
        value = "ダークモードの種類"
        result[key] = value

        key = "darkModeBlackPureDark"
        value = "ピュアダーク"
        result[key] = value

        key = "darkModeBlackGrayDark"
        value = "グレーダーク"
        result[key] = value

        key = "backupRestore"
        value = "バックアップ／復元"
        result[key] = value

        key = "backupRestoringDataFromBackup"
        value = "バックアップからデータを復元中"
        result[key] = value

        key = "backupRestoreSuccessful"
        value = "バックアップからデータを復元しました！"
        result[key] = value

        key = "backupRestoreEmail"
        value = "メールでバックアップ／復元"
        result[key] = value

        key = "backupMessageRestoreBackup"
        value = "バックアップファイルからデータを復元してもよろしいですか？"
        result[key] = value

        key = "backupEmailSubject"
        value = "データのバックアップファイル"
        result[key] = value

        key = "backupEmailBody"
        value = "データのバックアップファイルを添付しています。"
        result[key] = value

        key = "feedbackAlertTitle"
        value = "ありがとうございました"
        result[key] = value

        key = "dataSync"
        value = "データ同期"
        result[key] = value

        key = "dataSyncMessage"
        value = "データが別のユーザーによって更新されました。ご自身の変更を保持しますか？"
        result[key] = value

        key = "addFavoriteAction"
        value = "お気に入りのアクションを追加"
        result[key] = value

        key = "editFavoriteActions"
        value = "お気に入りのアクションを編集"
        result[key] = value

        key = "resetToDefault"
        value = "デフォルトに戻す"
        result[key] = value

        // The ellipsis is the single character "…", not three dots. The same holds in the other
        // loading and progress texts.
        key = "showMore"
        value = "もっと見る…"
        result[key] = value

        key = "showTags"
        value = "タグを表示"
        result[key] = value

        key = "addPhoto"
        value = "写真を追加"
        result[key] = value

        key = "newsStream"
        value = "ニュースストリーム"
        result[key] = value

        key = "menuBackground"
        value = "メニューの背景"
        result[key] = value

        key = "menuBackgroundGray"
        value = "グレー"
        result[key] = value

        key = "menuBackgroundColor"
        value = "カラフル"
        result[key] = value

        key = "settingOption"
        value = "オプション"
        result[key] = value

        key = "settingOptions"
        value = "オプション"
        result[key] = value

        key = "settingFAQsDisclaimer"
        value = "よくある質問／免責事項"
        result[key] = value

        key = "settingPrivacyTerms"
        value = "プライバシーと利用規約"
        result[key] = value

        key = "settingPrivacyOptions"
        value = "プライバシー設定"
        result[key] = value

        key = "settingAccessibility"
        value = "アクセシビリティ"
        result[key] = value

        key = "settingAppStartupView"
        value = "起動時の画面"
        result[key] = value

        key = "settingShareWithFriends"
        value = "友達と共有"
        result[key] = value

        // trimIndent drops the blank first and last lines of the raw string. It then strips the
        // smallest indent of the non-blank lines, which is zero here. The stored text is
        // "こんにちは。\n\nとても便利な株式アプリを見つけたのでシェアします。": three lines, the middle one empty, with no
        // leading or trailing newline. Indenting all content lines by the same amount would give
        // the same result; indenting only some would keep the difference.
        val settingShareAppMessage =
            """
こんにちは。

とても便利な株式アプリを見つけたのでシェアします。
""".trimIndent()

        // Here value is set before key, unlike the other entries. Only both being set before the
        // put matters; the order between the two assignments does not.
        value = settingShareAppMessage

        key = "settingShareAppMessage"
        result[key] = value

        key = "settingHapticsEnabled"
        value = "触覚フィードバック"
        result[key] = value

        key = "settingAppIsUpToDate"
        value = "アプリは最新です"
        result[key] = value

        key = "settingLatestVersionReadyToUpdate"
        // Same single "%s" placeholder rule. The version text given as the argument is inserted
        // right after "最新バージョン" with no space, because Japanese does not separate words.
        value = "最新バージョン%sにアップデートできます。"
        result[key] = value

        key = "settingRateTheApp"
        value = "アプリを評価する"
        result[key] = value

        key = "settingAppSection"
        value = "アプリ"
        result[key] = value

        key = "settingDefaultCurrency"
        value = "デフォルト通貨"
        result[key] = value

        key = "settingReportCurrency"
        value = "レポート通貨"
        result[key] = value

        key = "upgradeToPremium"
        value = "アップグレード"
        result[key] = value

        key = "stockGoPro"
        value = "プロ版にする"
        result[key] = value

        key = "stockInAppPurchase"
        value = "アプリ内課金"
        result[key] = value

        key = "stockInAppPurchases"
        value = "アプリ内課金"
        result[key] = value

        key = "inAppPurchaseRestoreIfPurchased"
        // The Apple ID wording is fixed text, stored the same way whatever platform reads it.
        value = "同じApple IDで購入済みの場合は復元してください"
        result[key] = value

        key = "inAppPurchaseSigninRequired"
        // The platform names are literal text in this sentence.
        value = "サブスクリプションに登録し、iOS・Android・Webでご利用いただくには、サインインするかアカウントを作成してください"
        result[key] = value

        key = "inappPremiumApp"
        value = "Essentials"
        result[key] = value

        key = "inappPremiumData"
        value = "プレミアムデータ"
        result[key] = value

        key = "inappPaymentOptions"
        value = "お支払い方法"
        result[key] = value

        key = "inappGoUnlimited"
        value = "無制限プランにする"
        result[key] = value

        key = "inappConsumable"
        value = "消耗型"
        result[key] = value

        key = "inappNonconsumable"
        value = "非消耗型"
        result[key] = value

        key = "inappSubscription"
        value = "サブスクリプション"
        result[key] = value

        key = "inappTermsOfUse"
        value = "利用規約"
        result[key] = value

        key = "inappPrivacyPolicy"
        value = "プライバシーポリシー"
        result[key] = value

        key = "watchRewardedVideo"
        value = "リワード動画を視聴"
        result[key] = value

        // trimIndent handles this the same way. The surrounding blank lines are dropped and no
        // indent is stripped, so the text is one heading line and four bullet lines joined by
        // single "\n", with no trailing newline. The 24-hour periods are literal text and are not
        // computed from any value here.
        val inappAutoRenewableSubscription =
            """
自動更新サブスクリプション：
• お支払いは購入確定時にアカウントに請求されます
• 現在の期間が終了する24時間前までに自動更新をオフにしない限り、サブスクリプションは自動的に更新されます
• 現在の期間が終了する前の24時間以内に、更新料金がアカウントに請求されます。更新料金は明示されます
• サブスクリプションはユーザーが管理でき、購入後にアカウント設定から自動更新をオフにすることができます
""".trimIndent()

        value = inappAutoRenewableSubscription

        key = "inappAutoRenewableSubscription"
        result[key] = value

        // Blank lines inside the raw string are kept: one after the heading and two before the
        // first bullet. The stored text is therefore heading + "\n\n" + sentence + "\n\n\n" +
        // three bullet lines joined by "\n", with nothing after the last bullet. Adding or
        // removing a blank line here changes the spacing in the stored text.
        val inappNonProfessional =
            """
リアルタイム取引所データのサブスクリプション要件：

以下の質問のいずれかに「はい」と答えた場合、リアルタイム取引所データのサブスクリプションの対象外となります！


• 下請業者または個人事業主ですか？
• 証券業務の専門家ですか？
• 個人利用以外の目的でデータを使用している、または使用する予定がありますか？
""".trimIndent()

        value = inappNonProfessional

        key = "inappNonProfessional"
        result[key] = value

        key = "budget"
        value = "予算"
        result[key] = value

        key = "budgets"
        value = "予算"
        result[key] = value

        key = "budgetTarget"
        value = "目標"
        result[key] = value

        key = "budgetReach"
        value = "達成"
        result[key] = value

        key = "budgetOverspent"
        value = "超過"
        result[key] = value

        key = "budgetStateGood"
        value = "良好"
        result[key] = value

        key = "budgetStateOverspent"
        value = "予算超過"
        result[key] = value

        key = "budgetSpent"
        value = "支出済み"
        result[key] = value

        key = "budgetAvailable"
        value = "残り"
        result[key] = value

        key = "budgetPeriod"
        value = "期間"
        result[key] = value

        key = "budgetDateStart"
        value = "開始"
        result[key] = value

        key = "budgetDateEnd"
        value = "終了"
        result[key] = value

        key = "budgetAlertOverspent"
        value = "超過時に通知"
        result[key] = value

        // The "%" here is followed by "到", which is not a Formatter conversion. Passing this text
        // through String.format throws UnknownFormatConversionException, so it can be used only as
        // literal text. The same applies to the other labels below that contain a bare "%".
        key = "budgetAlert90"
        value = "90%到達時に通知"
        result[key] = value

        key = "budgetAlert75"
        value = "75%到達時に通知"
        result[key] = value

        key = "budgetAlertCustom"
        // Bare "%" followed by "到", so the literal-text-only rule above applies here too.
        value = "指定%到達時に通知"
        result[key] = value

        key = "budgetAlert"
        value = "予算アラート"
        result[key] = value

        key = "budgetAlertMessage"
        value = "予算に達しました。予算を確認しますか？"
        result[key] = value

        // Category keys use a "categoryName_" prefix followed by a lowercase suffix with
        // underscores. A lookup has to build the key with the same spelling, or it finds no entry.
        key = "categoryName_general"
        value = "一般"
        result[key] = value

        key = "categoryName_income"
        value = "収入"
        result[key] = value

        key = "categoryName_housing"
        value = "住居"
        result[key] = value

        key = "categoryName_corrections"
        value = "修正"
        result[key] = value

        key = "categoryName_missing"
        value = "不明"
        result[key] = value

        key = "categoryName_food_drinks"
        value = "飲食"
        result[key] = value

        key = "categoryName_shopping"
        value = "ショッピング"
        result[key] = value

        key = "categoryName_transportation"
        value = "交通"
        result[key] = value

        key = "categoryName_vehicle"
        value = "車両"
        result[key] = value

        key = "categoryName_life_entertainment"
        value = "生活・娯楽"
        result[key] = value

        key = "categoryName_communication_pc"
        value = "通信・PC"
        result[key] = value

        key = "categoryName_financial_expenses"
        value = "金融費用"
        result[key] = value

        key = "categoryName_investments"
        value = "投資"
        result[key] = value

        key = "categoryName_others"
        value = "その他"
        result[key] = value

        key = "categoryName_misc"
        value = "雑費"
        result[key] = value

        key = "categoryName_groceries"
        value = "食料品"
        result[key] = value

        key = "categoryName_restaurant_fast_food"
        value = "レストラン・ファストフード"
        result[key] = value

        key = "categoryName_bar_cafe"
        value = "バー・カフェ"
        result[key] = value

        key = "categoryName_drugstore"
        value = "ドラッグストア・薬局"
        result[key] = value

        key = "categoryName_clothes_shoes"
        value = "衣類・靴"
        result[key] = value

        key = "categoryName_jewels_accessories"
        value = "宝飾品・アクセサリー"
        result[key] = value

        key = "categoryName_health_beauty"
        value = "健康・美容"
        result[key] = value

        key = "categoryName_kids"
        value = "子ども"
        result[key] = value

        key = "categoryName_home_garden"
        value = "家庭・園芸"
        result[key] = value

        key = "categoryName_pets_animals"
        value = "ペット・動物"
        result[key] = value

        key = "categoryName_electronics_accessories"
        value = "電子機器・アクセサリー"
        result[key] = value

        key = "categoryName_gifts_joy"
        value = "ギフト・お楽しみ"
        result[key] = value

        key = "categoryName_stationery_tools"
        value = "文房具・工具"
        result[key] = value

        key = "categoryName_free_time"
        value = "余暇"
        result[key] = value

        key = "categoryName_rent"
        value = "家賃"
        result[key] = value

        key = "categoryName_mortgage"
        value = "住宅ローン"
        result[key] = value

        key = "categoryName_energy_utilities"
        value = "光熱費・公共料金"
        result[key] = value

        key = "categoryName_energy_services"
        value = "サービス"
        result[key] = value

        key = "categoryName_maintenance_repairs"
        value = "メンテナンス・修理"
        result[key] = value

        key = "categoryName_phone_cell_phone"
        value = "電話・携帯電話"
        result[key] = value

        key = "categoryName_internet"
        value = "インターネット"
        result[key] = value

        key = "categoryName_property_insurance"
        value = "損害保険"
        result[key] = value

        key = "categoryName_public_transport"
        value = "公共交通機関"
        result[key] = value

        key = "categoryName_fuel"
        value = "燃料"
        result[key] = value

        key = "categoryName_vehicle_insurance"
        value = "自動車保険"
        result[key] = value

        key = "categoryName_taxi"
        value = "タクシー"
        result[key] = value

        key = "categoryName_long_distance"
        value = "長距離移動"
        result[key] = value

        key = "categoryName_parking"
        value = "駐車場"
        result[key] = value

        key = "categoryName_fines"
        value = "罰金"
        result[key] = value

        key = "categoryName_vehicle_maintenance"
        value = "車両整備"
        result[key] = value

        key = "categoryName_rentals"
        value = "レンタル"
        result[key] = value

        key = "categoryName_business_trips"
        value = "出張"
        result[key] = value

        key = "categoryName_health_care_doctor"
        value = "医療・通院"
        result[key] = value

        key = "categoryName_wellness_beauty"
        value = "ウェルネス・美容"
        result[key] = value

        key = "categoryName_active_sport_fitness"
        value = "スポーツ・フィットネス"
        result[key] = value

        key = "categoryName_culture_sport_events"
        value = "文化・スポーツイベント"
        result[key] = value

        key = "categoryName_life_events"
        value = "ライフイベント"
        result[key] = value

        key = "categoryName_hobbies"
        value = "趣味"
        result[key] = value

        key = "categoryName_education_development"
        value = "教育・自己啓発"
        result[key] = value

        key = "categoryName_books_audio_subscription"
        value = "書籍・音楽・定期購読"
        result[key] = value

        key = "categoryName_tv_streaming"
        value = "テレビ・ストリーミング"
        result[key] = value

        key = "categoryName_software_apps_games"
        value = "ソフトウェア・アプリ・ゲーム"
        result[key] = value

        key = "categoryName_holiday_trips_hotels"
        value = "休暇・旅行・ホテル"
        result[key] = value

        key = "categoryName_charity_gifts"
        value = "寄付・贈り物"
        result[key] = value

        key = "categoryName_alcohol_tobacco"
        value = "酒・たばこ"
        result[key] = value

        key = "categoryName_lottery_gambling"
        value = "宝くじ・ギャンブル"
        result[key] = value

        key = "categoryName_postal_services"
        value = "郵便"
        result[key] = value

        key = "categoryName_taxes"
        value = "税金"
        result[key] = value

        key = "categoryName_insurances"
        value = "保険"
        result[key] = value

        key = "categoryName_loan_interests"
        value = "ローン・利息"
        result[key] = value

        key = "categoryName_savings"
        value = "貯蓄"
        result[key] = value

        key = "categoryName_advisory"
        value = "アドバイザリー"
        result[key] = value

        key = "categoryName_charges_fees"
        value = "手数料"
        result[key] = value

        key = "categoryName_leasing"
        value = "リース"
        result[key] = value

        key = "categoryName_aliments"
        value = "養育費"
        result[key] = value

        key = "categoryName_realty"
        value = "不動産"
        result[key] = value

        key = "categoryName_vehicles_chattels"
        value = "車両・動産"
        result[key] = value

        key = "categoryName_financial_investments"
        value = "金融投資"
        result[key] = value

        key = "categoryName_collections"
        value = "コレクション"
        result[key] = value

        key = "categoryName_wage_invoices"
        value = "給与・請求書"
        result[key] = value

        key = "categoryName_rental_income"
        value = "賃貸収入"
        result[key] = value

        key = "categoryName_dues_grants"
        value = "会費・助成金"
        result[key] = value

        key = "categoryName_lending_renting"
        value = "貸付・賃貸"
        result[key] = value

        key = "categoryName_checks_coupons"
        value = "小切手・クーポン"
        result[key] = value

        key = "categoryName_refunds"
        value = "払い戻し（税金・購入）"
        result[key] = value

        key = "categoryName_interests_dividends"
        value = "利息・配当"
        result[key] = value

        key = "categoryName_sale"
        value = "売却"
        result[key] = value

        key = "categoryName_gifts"
        value = "贈り物"
        result[key] = value

        key = "categoryName_transfer"
        value = "振替"
        result[key] = value

        key = "categoryName_reserves"
        value = "積立金"
        result[key] = value

        // This key uses snake_case, unlike most keys here. Lookups must use exactly this spelling.
        // It stores the same text as "stock".
        key = "app_name"
        value = "株式"
        result[key] = value

        key = "stock"
        value = "株式"
        result[key] = value

        key = "bitcoin"
        value = "ビットコイン"
        result[key] = value

        key = "crypto"
        value = "暗号資産"
        result[key] = value

        key = "watchlist"
        value = "ウォッチリスト"
        result[key] = value

        key = "watchlists"
        value = "ウォッチリスト"
        result[key] = value

        key = "visualItemGroupMarketCap"
        value = "時価総額"
        result[key] = value

        key = "visualItemGroupVolume"
        value = "出来高"
        result[key] = value

        key = "visualItemGroupChange"
        value = "騰落"
        result[key] = value

        key = "visualItemGroupExtended"
        value = "時間外"
        result[key] = value

        key = "visualItemIncreaseMapSize"
        value = "マップを拡大"
        result[key] = value

        key = "visualItemDecreaseMapSize"
        value = "マップを縮小"
        result[key] = value

        key = "visualItemChangeMapType"
        value = "マップの種類を変更"
        result[key] = value

        key = "visualItemToggleSystemWatchlist"
        // The slash is the full-width "／" used throughout these texts; "S&P" and "ダウ" are literal.
        value = "S&P・ダウ／ウォッチリストを切替"
        result[key] = value

        key = "marketOverviewSections"
        value = "マーケット概況のセクション"
        result[key] = value

        key = "marketOverviewCustomizeSections"
        value = "セクションをカスタマイズ"
        result[key] = value

        key = "stockListChangedListMode"
        value = "表示モードを変更"
        result[key] = value

        key = "stockAlertPriceChange"
        value = "値動き"
        result[key] = value

        key = "stockAlertPriceChangePercent"
        // The "%" is followed by a full-width closing parenthesis. Like the budget alert labels,
        // this text would throw if passed through String.format.
        value = "値動き率（%）"
        result[key] = value

        key = "stockAlertDailyVolume"
        value = "当日出来高"
        result[key] = value

        key = "stockAlertDailyPriceChange"
        value = "前日比"
        result[key] = value

        key = "stockAlertDailyPriceChangePercent"
        // Same bare "%" before "）"; literal use only.
        value = "前日比（%）"
        result[key] = value

        key = "stockAlertTrailingStopPrice"
        // The " - " separator uses ASCII spaces and a hyphen, matching the other "name - detail"
        // labels in this group.
        value = "トレーリングストップ - 価格"
        result[key] = value

        key = "stockAlertTrailingStopPriceChange"
        value = "トレーリングストップ - 値幅"
        result[key] = value

        key = "stockAlertTrailingStopPriceChangePercent"
        // Same bare "%" before "）"; literal use only.
        value = "トレーリングストップ - 変動率（%）"
        result[key] = value

        key = "stockAlertCommonFields"
        value = "一般的な項目"
        result[key] = value

        key = "stockAlertAdvanced"
        value = "詳細"
        result[key] = value

        key = "stockAlertSmsAddress"
        value = "SMS送信先"
        result[key] = value

        key = "stockExchange"
        value = "取引所"
        result[key] = value

        key = "stockExchanges"
        value = "取引所"
        result[key] = value

        key = "stockIndustry"
        value = "業種"
        result[key] = value

        key = "stockScanSource"
        value = "対象"
        result[key] = value

        key = "stockScanOptions"
        value = "オプション"
        result[key] = value

        key = "stockScanType"
        value = "スキャンの種類"
        result[key] = value

        key = "stockScanPeriodLimit"
        value = "スキャン期間の上限"
        result[key] = value

        key = "stockScanIntraday"
        value = "日中"
        result[key] = value

        key = "stockScanEndOfDay"
        value = "終値ベース"
        result[key] = value

        key = "stockScanOccurredInLast"
        value = "発生期間：直近"
        result[key] = value

        key = "stockScanNoteworthy"
        value = "注目"
        result[key] = value

        key = "stockScanGainersLosersPrice"
        // Same " - " separator as the trailing stop labels.
        value = "値上がり／値下がり - 株価"
        result[key] = value

        key = "stockScanGainersLosersMarketCap"
        value = "値上がり／値下がり - 時価総額"
        result[key] = value

        key = "stockScanGroupByIndicator"
        value = "インジケーター別"
        result[key] = value

        key = "stockScanGroupByCandlestickPattern"
        value = "ローソク足パターン別"
        result[key] = value

        key = "stockScan52WeeksHigh"
        value = "52週高値"
        result[key] = value
    }
}
