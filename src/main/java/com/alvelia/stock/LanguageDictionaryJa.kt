/*
 * Builds one flat table of Japanese display text, keyed by string identifiers, inside an object
 * that keeps no fields of its own. The only public entry is build, which creates one
 * insertion-ordered map and passes it to nine private fill methods in a fixed order. Each fill
 * only writes entries into that shared map and returns nothing, so if a later fill writes a key
 * again, its value replaces the earlier one. Values are either plain labels and sentences or
 * java.util.Formatter patterns using %s, %d, %.2f or numbered %1$s-style placeholders, which
 * callers fill with arguments.
 */
package com.alvelia.stock

/**
 * As an object this is a single shared instance, but it holds no state: nothing is cached between
 * calls. Each build call starts from an empty map and runs every fill again, so two calls return
 * two separate maps with equal contents.
 */
object LanguageDictionaryJa {
    /**
     * Writes the first block of entries: time units, colors, general nouns, verbs and short UI
     * labels, then the first chart labels. It does not read or clear the map it receives. Any key
     * already present is overwritten, but it keeps its original position in iteration order.
     */
    private fun fill1(result: MutableMap<String, String>) {
        // This is the first key written by the first fill that build calls, so it is the first
        // entry when the finished map is iterated.
        result["removeAd"] = "広告を削除"
        // time units
        result["year"] = "年"
        result["years"] = "年"
        result["quarter"] = "四半期"
        result["quarters"] = "四半期"
        result["month"] = "月"
        result["months"] = "月"
        result["day"] = "日"
        result["days"] = "日"
        result["hour"] = "時間"
        result["hours"] = "時間"
        result["minute"] = "分"
        result["minutes"] = "分"
        result["second"] = "秒"
        result["seconds"] = "秒"
        // The age and duration variants repeat the bare unit words under their own keys. Editing
        // "year" does not change "ageYear" or "ageYears", so a wording change for a unit has to be
        // made separately under every key that carries it.
        result["ageYear"] = "年"
        result["durationMinute"] = "分"
        result["durationMinutes"] = "分"
        result["ageYears"] = "年"
        result["ageMonth"] = "月"
        result["ageMonths"] = "月"
        result["ageDay"] = "日"
        result["ageDays"] = "日"
        // "color" is the generic label. The named colors below each sit under their own colorX
        // key, so adding a color choice means adding a new key rather than deriving the name from
        // a shared entry.
        result["color"] = "色"
        result["info"] = "情報"
        result["week"] = "週"
        result["weeks"] = "週"
        result["today"] = "今日"
        result["tomorrow"] = "明日"
        result["yesterday"] = "昨日"
        result["now"] = "今"
        result["ago"] = "前"
        // Color names mix single-kanji words (白, 黒, 赤) with katakana loanwords (オレンジ, ティール). Each
        // is a complete display word with no prefix or suffix, so it can be shown as-is next to a
        // color swatch.
        result["colorWhite"] = "白"
        result["colorBlack"] = "黒"
        result["colorRed"] = "赤"
        result["colorOrange"] = "オレンジ"
        result["colorYellow"] = "黄"
        result["colorGreen"] = "緑"
        result["colorBlue"] = "青"
        result["colorPurple"] = "紫"
        // Vermilion, amber, chartreuse, teal, violet, magenta and indigo each have their own
        // entry, so none of them falls back to a nearby basic color. Removing one of these keys
        // would leave lookups for that name with nothing to find.
        result["colorVermilion"] = "朱色"
        result["colorAmber"] = "アンバー"
        result["colorChartreuse"] = "黄緑"
        result["colorTeal"] = "ティール"
        result["colorViolet"] = "バイオレット"
        result["colorMagenta"] = "マゼンタ"
        result["colorIndigo"] = "藍色"
        result["colorPink"] = "ピンク"
        // Short navigation labels. The verb phrase 移動 (move) follows a location noun, so these
        // read as complete button captions.
        result["scrollToTop"] = "先頭へ移動"
        result["scrollToBottom"] = "末尾へ移動"
        // Customer-service strings end in full-width question marks (？), which is the normal
        // Japanese punctuation. Where two values are questions, they are complete sentences and
        // need no added punctuation.
        result["customerService"] = "カスタマーサービス"
        result["customerContactUs"] = "お問い合わせ"
        result["customerServiceStillHaveQuestion"] = "ご不明な点がありますか？"
        result["customerServiceHaveQuestion"] = "ご質問は？"
        result["customerServiceSupport"] = "サポート"
        // The in-progress value ends in a single ellipsis character (…), not three periods, and
        // the completion value ends in a full-width exclamation mark. Both are ready to show
        // without changes.
        result["dataSyncSyncingData"] = "データを同期中…"
        result["dataSyncSyncingDone"] = "同期が完了しました！"
        result["dataSyncSynced"] = "データを同期しました"
        // "homePage" and "homeWidgets" are separate keys. Home-widget settings strings appear a
        // few lines further down under their own keys.
        result["homePage"] = "ホーム"
        result["homeWidgets"] = "ホームウィジェット"
        // "titleName" and "name" hold the same word 名前. Values in this map are not unique, so the
        // map cannot be inverted to find which key produced a given text.
        result["titleName"] = "名前"
        result["name"] = "名前"
        result["avatar"] = "アバター"
        result["text"] = "テキスト"
        result["sex"] = "性別"
        result["recent"] = "最近"
        // "previous" maps to 前へ, a navigation direction ("go back one"). It is not the same word
        // as "ago" (前) above or the time-range keys added by later fills.
        result["previous"] = "前へ"
        result["newCreated"] = "新規"
        result["birthday"] = "誕生日"
        result["history"] = "履歴"
        result["calendar"] = "カレンダー"
        result["tools"] = "ツール"
        result["calculator"] = "電卓"
        result["discussion"] = "ディスカッション"
        // "dateRange" uses 期間, the same word as "duration" and "chartDateRange", so several keys
        // share one value.
        result["dateRange"] = "期間"
        // "from" and "to" map to 開始 and 終了 (start and end). They are nouns suited to field labels,
        // not particles for building a sentence.
        result["from"] = "開始"
        result["to"] = "終了"
        // "by" maps to 作成者, which means "creator", so it reads as a field label rather than a
        // connecting word placed between other words.
        result["by"] = "作成者"
        result["left"] = "左"
        result["right"] = "右"
        result["paused"] = "一時停止"
        result["preview"] = "プレビュー"
        result["back"] = "戻る"
        result["background"] = "背景"
        result["alert"] = "アラート"
        result["alerts"] = "アラート"
        result["setting"] = "設定"
        result["settings"] = "設定"
        result["knowledgeCenter"] = "ナレッジセンター"
        // The value equals the key in Latin letters. A lookup still returns this entry like any
        // other and does not need a fallback to the key.
        result["pdf"] = "PDF"
        result["report"] = "レポート"
        result["reports"] = "レポート"
        // Keys ending in WithEllipse already carry the ellipsis character (…) in the value. A
        // caller that adds its own ellipsis would show it twice.
        result["viewAllWithEllipse"] = "すべて表示…"
        result["viewDetailWithEllipse"] = "詳細を表示…"
        result["viewReport"] = "レポートを表示"
        result["exportData"] = "データをエクスポート"
        result["exportCSV"] = "CSVをエクスポート"
        result["favoriteActions"] = "お気に入りのアクション"
        // "favoriteWidgets" maps only to ウィジェット, without the word for favorite, so it reads the
        // same as a plain widgets label.
        result["favoriteWidgets"] = "ウィジェット"
        result["homeWidgetArrange"] = "ホームの並べ替え"
        result["homeWidgetCustomize"] = "ホームをカスタマイズ"
        result["homeWidgetsSettings"] = "ホームウィジェット設定"
        result["quickActions"] = "クイックアクション"
        result["customize"] = "カスタマイズ"
        result["customizeActions"] = "アクションをカスタマイズ"
        result["textEditor"] = "テキストエディタ"
        // "miscellaneous" and "misc" share その他, the same value later stored under "others" and
        // "other". Any of these keys gives the same text.
        result["miscellaneous"] = "その他"
        result["misc"] = "その他"
        result["language"] = "言語"
        result["country"] = "国"
        result["feedback"] = "フィードバック"
        result["news"] = "ニュース"
        result["description"] = "説明"
        result["cash"] = "現金"
        result["note"] = "メモ"
        result["notes"] = "メモ"
        result["comment"] = "コメント"
        result["comments"] = "コメント"
        result["actions"] = "アクション"
        result["action"] = "アクション"
        result["quantity"] = "数量"
        result["price"] = "価格"
        // This key starts with a capital letter. Map lookups are exact and case-sensitive, so a
        // request for "import" in lower case finds nothing; the key must be used exactly as
        // written here.
        result["Import"] = "インポート"
        result["upgrade"] = "アップグレード"
        result["languages"] = "言語"
        result["category"] = "カテゴリ"
        result["categories"] = "カテゴリ"
        result["subCategory"] = "サブカテゴリ"
        result["subCategories"] = "サブカテゴリ"
        result["necessity"] = "必要度"
        result["section"] = "セクション"
        result["sections"] = "セクション"
        result["group"] = "グループ"
        result["groups"] = "グループ"
        result["tag"] = "タグ"
        result["tags"] = "タグ"
        // "tagged" gives the adjective form (タグ付き), while "tag" and "tags" give the noun, so the
        // key has to match the grammatical role in the UI.
        result["tagged"] = "タグ付き"
        result["filter"] = "フィルター"
        result["filters"] = "フィルター"
        result["record"] = "記録"
        result["records"] = "記録"
        result["recordType"] = "記録の種類"
        result["type"] = "タイプ"
        result["types"] = "タイプ"
        result["valueRange"] = "値の範囲"
        result["clear"] = "クリア"
        // "offset" is stored as the katakana loanword オフセット rather than a native word, like
        // several other technical terms in this block.
        result["offset"] = "オフセット"
        result["word"] = "単語"
        result["words"] = "単語"
        result["article"] = "記事"
        result["articles"] = "記事"
        result["tip"] = "ヒント"
        result["tips"] = "ヒント"
        result["title"] = "タイトル"
        result["notification"] = "通知"
        result["detail"] = "詳細"
        result["details"] = "詳細"
        result["location"] = "場所"
        result["favorite"] = "お気に入り"
        result["favorites"] = "お気に入り"
        result["page"] = "ページ"
        result["pages"] = "ページ"
        // Margin sides are single characters (上, 下, 左, 右). "marginLeft" and "marginRight" repeat
        // the values of "left" and "right" but are separate keys that can be changed on their own.
        result["marginTop"] = "上"
        result["marginBottom"] = "下"
        result["marginLeft"] = "左"
        result["marginRight"] = "右"
        result["marginHeader"] = "ヘッダー"
        result["marginFooter"] = "フッター"
        result["friend"] = "友達"
        result["friends"] = "友達"
        // The follow strings differ by state: "follow" is the action (フォローする), "following" and
        // "followings" both give the ongoing state (フォロー中), "followed" gives the completed state,
        // and "followers" names the people.
        result["follow"] = "フォローする"
        result["following"] = "フォロー中"
        result["followed"] = "フォロー済み"
        result["followers"] = "フォロワー"
        result["followings"] = "フォロー中"
        // "email" is メール and "sms" stays in Latin letters as SMS. Both are short labels for a
        // contact channel.
        result["email"] = "メール"
        result["sms"] = "SMS"
        // "actionCopy" is the last entry of the unlabeled group. The "common" group written next
        // continues in the same map with no separation.
        result["actionCopy"] = "コピー"
        // common
        result["message"] = "メッセージ"
        // Singular and plural keys in this group (message/messages, account/accounts,
        // currency/currencies) share one value, for the same reason as the time units.
        result["messages"] = "メッセージ"
        result["account"] = "アカウント"
        result["accounts"] = "アカウント"
        result["currency"] = "通貨"
        result["currencies"] = "通貨"
        // "currencySymbol" names the symbol as a label; it does not hold an actual currency symbol
        // character.
        result["currencySymbol"] = "通貨記号"
        result["customization"] = "カスタマイズ"
        result["customizations"] = "カスタマイズ"
        result["sound"] = "音"
        result["manage"] = "管理"
        result["status"] = "ステータス"
        result["chart"] = "チャート"
        result["music"] = "音楽"
        result["username"] = "ユーザー名"
        result["user"] = "ユーザー"
        result["profile"] = "プロフィール"
        result["userProfile"] = "ユーザープロフィール"
        result["currentAccount"] = "現在のアカウント"
        result["myProfile"] = "マイプロフィール"
        // "password" is the field label. Mismatch and reset messages for passwords are written by
        // the next fill under auth-prefixed keys.
        result["password"] = "パスワード"
        result["map"] = "地図"
        result["template"] = "テンプレート"
        result["place"] = "場所"
        result["places"] = "場所"
        result["ratio"] = "比率"
        result["reference"] = "参照"
        result["photo"] = "写真"
        result["icon"] = "アイコン"
        result["photos"] = "写真"
        result["takePhoto"] = "写真を撮る"
        result["choosePhoto"] = "写真を選択"
        // Lookups must use this key exactly as spelled here. No entry is written under
        // "removePhoto", although "confirmRemovePhoto" exists in the next fill.
        result["remvoePhoto"] = "写真を削除"
        result["photoLibrary"] = "ライブラリ"
        // "alpha" and "photoAlpha" share アルファ, and "transparency" just below uses a different word
        // (透明度). The value depends on which key the caller uses, not on the concept.
        result["alpha"] = "アルファ"
        result["photoAlpha"] = "アルファ"
        result["shadow"] = "影"
        result["transparency"] = "透明度"
        result["list"] = "リスト"
        result["lists"] = "リスト"
        result["relevance"] = "関連性"
        result["result"] = "結果"
        result["results"] = "結果"
        result["error"] = "エラー"
        result["mask"] = "マスク"
        // "all" and "none" are short standalone words, suited to options in a filter or picker.
        result["all"] = "すべて"
        result["none"] = "なし"
        result["simple"] = "シンプル"
        result["date"] = "日付"
        result["time"] = "時間"
        result["timer"] = "タイマー"
        result["running"] = "実行中"
        result["size"] = "サイズ"
        // "countTime" and "countTimes" both give the counter 回, which has to follow a number. On
        // its own it does not read as a complete label.
        result["countTime"] = "回"
        result["countTimes"] = "回"
        // "count" (件数) counts items, while "countTime" counts occurrences. The two keys are not
        // interchangeable in Japanese.
        result["count"] = "件数"
        result["duration"] = "期間"
        // "amount" is 金額 (a sum of money), not a generic quantity; "quantity" above uses 数量.
        result["amount"] = "金額"
        result["summary"] = "概要"
        result["tax"] = "税金"
        result["paid"] = "支払済み"
        result["unpaid"] = "未払い"
        result["general"] = "一般"
        result["timeline"] = "タイムライン"
        result["references"] = "参考資料"
        result["total"] = "合計"
        result["average"] = "平均"
        result["min"] = "最小"
        result["max"] = "最大"
        // "sum" and "total" both map to 合計, so a sum column and a total row show the same heading.
        result["sum"] = "合計"
        result["aggregateBy"] = "集計方法"
        result["top"] = "上位"
        result["popular"] = "人気"
        result["key"] = "キー"
        result["value"] = "値"
        result["others"] = "その他"
        // Uses the full-width slash (／) between the two verbs, like other paired labels in this
        // map. It is a single value, not two entries joined at runtime.
        result["showHide"] = "表示／非表示"
        result["jumpToDate"] = "日付へ移動"
        result["length"] = "長さ"
        // "volume" holds 出来高, the trading-volume term. The liquid-volume unit names come later
        // under volumeUnitName keys, so this key should not be used for measurement units.
        result["volume"] = "出来高"
        result["temperature"] = "温度"
        result["weight"] = "重量"
        // The qualifier is inside full-width parentheses（）, the form used for qualifiers
        // throughout this map.
        result["weightFood"] = "重量（食品）"
        result["measureUnit"] = "単位"
        result["pattern"] = "パターン"
        result["charts"] = "チャート"
        result["large"] = "大"
        result["small"] = "小"
        result["medium"] = "中"
        result["brightness"] = "明るさ"
        // "colorLight" and "colorDark" use the same katakana as the dark-mode options added later
        // under darkModeLight and darkModeDark, but they are independent keys.
        result["colorLight"] = "ライト"
        result["colorBright"] = "明るい"
        result["colorDark"] = "ダーク"
        result["colorGray"] = "グレー"
        result["landscape"] = "横向き"
        result["portrait"] = "縦向き"
        result["selected"] = "選択済み"
        result["featured"] = "おすすめ"
        // "deposit" and "withdraw" are 入金 and 出金, cash in and out of an account; later
        // cash-transaction keys reuse the combined word 入出金.
        result["deposit"] = "入金"
        result["withdraw"] = "出金"
        result["shopping"] = "ショッピング"
        result["help"] = "ヘルプ"
        result["tutorials"] = "チュートリアル"
        // "wordCount" maps to 文字数, a character count, since Japanese text is not split into words
        // by spaces.
        result["wordCount"] = "文字数"
        result["photoFrame"] = "フレーム"
        result["current"] = "現在"
        result["comparison"] = "比較"
        result["noteworthy"] = "注目"
        result["later"] = "後で"
        result["rate"] = "レート"
        result["passcode"] = "パスコード"
        // yes/no use はい and いいえ. "ok" on the next lines is kept in Latin letters as OK.
        result["yes"] = "はい"
        result["no"] = "いいえ"
        result["ok"] = "OK"
        result["confirm"] = "確認"
        // The value 本当に is an adverb ("really"), not a full sentence, so it only reads correctly
        // when another phrase follows it.
        result["confirmationPrefix"] = "本当に"
        result["cancel"] = "キャンセル"
        // "close" and "dismiss" both give 閉じる, so either key produces the same button text.
        result["close"] = "閉じる"
        result["dismiss"] = "閉じる"
        result["frequentlyUsed"] = "よく使う項目"
        result["featureRequest"] = "機能リクエスト"
        result["actionAlert"] = "アクションアラート"
        result["save"] = "保存"
        // Past-tense keys such as "saved" and "updated" use the polite completed form (しました),
        // while "changed" and "modified" use 変更済み; the style differs from key to key.
        result["saved"] = "保存しました"
        result["saving"] = "保存中"
        result["change"] = "変更"
        result["changed"] = "変更済み"
        // "modify" and "change" share 変更, and "modified" and "changed" share 変更済み.
        result["modify"] = "変更"
        result["modified"] = "変更済み"
        // "update" and "refresh" (written a little further down) both map to 更新. A screen that
        // shows both would show the same word twice.
        result["update"] = "更新"
        result["updated"] = "更新しました"
        result["submit"] = "送信"
        result["menu"] = "メニュー"
        result["edit"] = "編集"
        result["select"] = "選択"
        result["delete"] = "削除"
        result["duplicate"] = "複製"
        result["custom"] = "カスタム"
        result["assign"] = "割り当て"
        result["removeAll"] = "すべて削除"
        result["search"] = "検索"
        result["searches"] = "検索"
        result["refresh"] = "更新"
        result["remove"] = "削除"
        result["replace"] = "置換"
        // "has" and "have" both give あり, the "present / yes" marker used in yes-or-no columns.
        result["has"] = "あり"
        result["have"] = "あり"
        result["frequency"] = "頻度"
        result["address"] = "住所"
        // The numbered address lines append a half-width digit to 住所. Adding a fourth line would
        // need its own key, because nothing here builds these values from a pattern.
        result["address1"] = "住所1"
        result["address2"] = "住所2"
        result["address3"] = "住所3"
        result["geo"] = "地域"
        result["other"] = "その他"
        result["empty"] = "空"
        result["done"] = "完了"
        result["reset"] = "リセット"
        result["repeat"] = "繰り返し"
        result["print"] = "印刷"
        result["share"] = "共有"
        // signIn, signOut and signUp give the same text as the auth-prefixed keys in the next
        // fill, e.g. signUp and authSignUp are both 新規登録, but they are stored separately.
        result["signIn"] = "サインイン"
        result["signOut"] = "サインアウト"
        result["signUp"] = "新規登録"
        result["reply"] = "返信"
        result["add"] = "追加"
        result["create"] = "作成"
        result["increase"] = "増加"
        result["decrease"] = "減少"
        // "table", "row" and "column" are single-kanji words, suited to compact headers.
        result["table"] = "表"
        result["row"] = "行"
        result["column"] = "列"
        result["tap"] = "タップ"
        // The parenthesized 移動 ("move") explains the loanword パン; the whole string is one value.
        result["pan"] = "パン（移動）"
        result["pinch"] = "ピンチ"
        result["rotate"] = "回転"
        result["rotation"] = "回転"
        // The click-named keys give tap wording (タップ), so the shown text fits touch screens even
        // though the keys say click.
        result["doubleClick"] = "ダブルタップ"
        result["singleClick"] = "シングルタップ"
        result["publish"] = "公開"
        result["upload"] = "アップロード"
        result["processing"] = "処理中"
        result["preparing"] = "準備中"
        // "extraLarge" completes the size set with "small", "medium" and "large" above: 小, 中, 大,
        // 特大.
        result["extraLarge"] = "特大"
        result["lastUpdated"] = "最終更新"
        // The two refresh prompts are complete instructions, one for releasing and one for pulling
        // down, so the caller chooses by gesture state and adds nothing.
        result["releaseToRefresh"] = "指を離して更新"
        result["pullDownToRefresh"] = "下にスワイプして更新"
        result["displayName"] = "表示名"
        result["myStuff"] = "マイアイテム"
        result["actionRefreshData"] = "データを更新"
        result["percentage"] = "パーセンテージ"
        // The clickTo keys also use タップ and end with the action verb, e.g. タップして追加 ("tap to add").
        result["clickToAdd"] = "タップして追加"
        result["clickToLogin"] = "タップしてサインイン"
        result["leader"] = "リーダー"
        result["leaders"] = "リーダー"
        result["leaderboard"] = "リーダーボード"
        result["navigation"] = "ナビゲーション"
        // Contains a half-width space between PDF and レポート, unlike "viewReport" above, which has
        // no Latin word.
        result["viewPdfReport"] = "PDF レポートを表示"
        // The last entry of the common group. The chart group after it continues in the same map
        // with no separation.
        result["textListSelectEmptyText"] = "空のテキストを使用"
        // chart
        result["chartOverview"] = "概要"
        // Chart replay labels: "chartReplay", "chartReplaySpeed" and "chartReplayProgress" share
        // the prefix but each holds a complete label.
        result["chartReplay"] = "リプレイ"
        // The axis-type values match the general "price" and "percentage" entries in text but are
        // separate keys, so chart axis options can be reworded without touching other screens.
        result["chartAxisTypePrice"] = "価格"
        result["chartAxisTypePercentage"] = "パーセンテージ"
        result["chartReplaySpeed"] = "リプレイ速度"
        result["chartReplayProgress"] = "リプレイの進捗"
        result["chartDateRange"] = "期間"
        // Chart configuration labels follow the chartConfig prefix. More chartConfig keys are
        // written by the next fill, so this group is split across two methods.
        result["chartConfigLineWidth"] = "線の太さ"
        result["chartConfigLineType"] = "線の種類"
        result["chartConfigChartScale"] = "チャートのスケール"
        result["chartConfigChartScaleType"] = "スケールの種類"
        // The linear and logarithmic scale names are the option values shown under
        // "chartConfigChartScaleType".
        result["chartConfigChartScaleLinear"] = "リニア"
        result["chartConfigChartScaleLog"] = "対数"
        // 縦軸 is the vertical axis, matching the Ordinate in the key name.
        result["chartConfigOrdinateAxis"] = "縦軸"
        result["chartConfigComparison"] = "比較"
        result["chartConfigTimeFrame"] = "時間軸"
        result["chartConfigBackgroundColor"] = "背景色"
        // "Fullscreen" appears as 全画面, the same word later used in several stockSetting labels
        // about the large chart.
        result["chartConfigFullscreenChart"] = "全画面チャート"
        result["chartConfigArea"] = "チャート領域"
        result["chartConfigAreaColor"] = "チャート領域の色"
        result["chartConfigAreaGradient"] = "チャート領域のグラデーション"
        // Uses the full-width slash between rise and fall, like the stockSectorUpDown label
        // written by a later fill.
        result["chartConfigColorUpDownArea"] = "上昇／下落領域の色分け"
        result["chartConfigShowVolume"] = "出来高を表示"
        // SMA stays in Latin letters after 出来高. This is the last entry written by fill1.
        result["chartConfigVolumeSMA"] = "出来高SMA"
    }

// Japanese UI strings, keyed by the app's string identifiers.
    // =========================================================
    // List : (String: String)
    // =========================================================

    private fun fill2(result: MutableMap<String, String>) {
        // key and value are scratch holders reused for every entry in this method. Each block
        // assigns both and then stores, so each store pairs the key and value set just above it.
        var key = ""
        var value = ""

        // Each entry from here on follows the same three steps: set key, set value, store. Because
        // the store reads both variables at the moment it runs, leaving out one assignment in a
        // block would store the previous key or value.
        key = "chartConfigSystemRange"
        value = "システム期間"
        result[key] = value

        key = "chartConfigUnitPeriod"
        value = "単位期間"
        result[key] = value

        key = "chartIndicator"
        value = "インジケーター"
        result[key] = value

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
        // A full confirmation question ending in the full-width ？; the caller shows it as-is, with
        // no placeholder to fill.
        value = "選択したチャート設定をシステムチャート設定に適用してもよろしいですか？"
        result[key] = value

        key = "chartConfigAppliedToSystemChart"
        value = "システムチャート設定に適用しました。"
        result[key] = value

        key = "chartConfigChartSettingName"
        value = "チャート設定名"
        result[key] = value

        key = "chartConfigCannotApplyToSystemChart"
        // The \n escape puts a line break inside the value, so where newlines are honored the
        // second sentence starts on its own line.
        value = "システムチャート設定の名前は変更できません。\nただし、ユーザーのチャート設定を変更してから、システムチャート設定に適用することはできます。"
        result[key] = value

        key = "chartConfigAdvancedChartNotavailable"
        // Ends with an ellipsis character after 切り替えます, so the message reads as an ongoing action.
        value = "高度なチャートは利用できません。通常のチャートに切り替えます…"
        result[key] = value

        key = "chartConfigAdvancedChartForPremiumUser"
        // The interval list in the parentheses is fixed text with spaced ASCII slashes, not
        // placeholders. Changing the intervals offered would need this sentence edited by hand.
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

        // The auth-prefixed sign-in and sign-up strings repeat the values of the general signIn
        // and signUp keys from fill1 but are stored separately.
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

        // "authGoogleSignIn" and "authLoginWithGoogle" further down hold the same text, so either
        // key gives the same button caption.
        key = "authGoogleSignIn"
        value = "Googleでサインイン"
        result[key] = value

        key = "authPasswordConfirm"
        value = "パスワード（確認）"
        result[key] = value

        // Differs from "authSigninToMyAccount" further down only by the letter case of "in".
        // Lookups are case-sensitive, so both are separate entries and each is found only by its
        // exact spelling.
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
        // Has one %s placeholder for the address. When filled with String.format, an argument X
        // gives パスワードリセット用のメールをXに送信しました, and a null argument prints as the text null.
        value = "パスワードリセット用のメールを%sに送信しました"
        result[key] = value

        key = "authLoginWithGoogle"
        value = "Googleでサインイン"
        result[key] = value

        key = "authSigninToMyAccount"
        value = "自分のアカウントにサインイン"
        result[key] = value

        key = "authHintSigninToMyAccount"
        value = "すでにアカウントをお持ちの場合は、サインインしてください。"
        result[key] = value

        key = "authReadyStartUsingApp"
        // Ends without a closing 。, unlike most full sentences here, so it appears without final
        // punctuation.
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

        // The mismatch message is a complete sentence with no placeholder; it names neither field.
        key = "authInvalidPasswordConfirm"
        value = "確認用パスワードがパスワードと一致しません"
        result[key] = value

        key = "syncing"
        value = "同期中"
        result[key] = value

        key = "forceSyncWithServer"
        value = "サーバーとデータを強制同期"
        result[key] = value

        // Demo-user restrictions are stated as full sentences, and
        // "featureNotAvailableForDemoUser" also asks the user to sign in.
        key = "syncNoDataSyncForDemoUser"
        value = "デモユーザーはクラウドにデータを同期できません"
        result[key] = value

        key = "featureNotAvailableForDemoUser"
        value = "この機能はデモユーザーには利用できません。ご自身のアカウントでサインインしてください"
        result[key] = value

        // Holds リアルタイム同期 under this key; the caller gets that exact text for this key.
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

        // The value describes simulating a sign-in as another user; the caller supplies nothing,
        // since there is no placeholder for a user name.
        key = "userSimulateLoginAs"
        value = "このユーザーとしてサインインをシミュレート"
        result[key] = value

        key = "userConfirmSignOut"
        value = "サインアウトしてもよろしいですか？"
        result[key] = value

        key = "userConfirmSignOutAndDelete"
        value = "サインアウトして、アカウントと関連するすべてのデータを削除してもよろしいですか？"
        result[key] = value

        // "sort" and "orderBy" share 並べ替え, while "noSort" adds なし for the off choice.
        key = "sort"
        value = "並べ替え"
        result[key] = value

        key = "noSort"
        value = "並べ替えなし"
        result[key] = value

        // "orderBy" and "groupBy" give 並べ替え and グループ化 with no particle, so they stand alone as
        // menu headings.
        key = "orderBy"
        value = "並べ替え"
        result[key] = value

        key = "groupBy"
        value = "グループ化"
        result[key] = value

        // The byX keys end with 順 ("order"), e.g. 名前順 for by name, giving complete sort-option
        // labels.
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

        // "confirmSaveChange" and "changeSaveMessage" below hold the same question.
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

        // "confirmDeleteRecord" and "confirmRemoveRecord" further down hold the identical
        // question, so a delete and a remove dialog read the same.
        key = "confirmDeleteRecord"
        value = "この記録を削除してもよろしいですか？"
        result[key] = value

        key = "confirmDeleteAllRecords"
        value = "すべての記録を削除してもよろしいですか？"
        result[key] = value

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

        // A question with no placeholder; it ends with 続けますか？ so it suits a yes/no dialog.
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
        // The five-minute period is fixed text inside the sentence, not a placeholder; a different
        // reward length would need this value edited.
        value = "この機能はすべての有料プランに含まれています。今すぐ購読するか、リワード広告を見て5分間有効にしますか？"
        result[key] = value

        // The license title is a noun phrase with no trailing punctuation, suited to a heading.
        key = "endUserLicenseAgreement"
        value = "エンドユーザー使用許諾契約"
        result[key] = value

        key = "connectionFailedTitle"
        value = "インターネットに接続できません"
        result[key] = value

        key = "messageCurrentlyBeingUsed"
        value = "この項目は現在使用中です。"
        result[key] = value

        // The empty-field messages pair a statement with a request to enter a value, separated by
        // 。.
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

        // Holds the same text as "confirmDeleteAllRecords" written earlier in this method.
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
        // The path uses 「」 quotes and → arrows as plain characters. Nothing here is filled in at
        // runtime; the app is referred to as 本アプリ rather than by name.
        value = "デバイスの「設定」→「通知」→本アプリ→「通知を許可」をオンにしてください"
        result[key] = value

        key = "messageRestartAppToReflectLanguageChanges"
        // A long notice with no placeholder that asks the user to restart the app for the language
        // change.
        value = "言語を変更しました！一部のテキストが変更されていない場合は、アプリを強制終了して再起動すると言語の変更が完全に反映されます"
        result[key] = value

        key = "messageLoginRequired"
        value = "サインインしていません。この操作を行うにはサインインしてください。"
        result[key] = value

        key = "messageContentRequired"
        // \n splits the message into two lines: the missing-content statement, then the request.
        value = "内容が入力されていません。\n内容を入力してください！"
        result[key] = value

        key = "messageInvalidUsernamePassword"
        value = "ユーザー名またはパスワードが正しくありません。\nもう一度お試しください！"
        result[key] = value

        key = "messageRateApp"
        // The rating request is one long sentence with no placeholder for the store or app name.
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

        // Zoom labels: the chartZoomLocation keys further down name the six corners and edges with
        // position words such as 左上 (top left).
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

        // Location names use 左 or 右 plus 上, 中央 or 下, for left/right and top/middle/bottom.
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
        // A generic fixed release note; there is no placeholder for a version number.
        value = "バグ修正とパフォーマンスの改善"
        result[key] = value

        // "emailSentFrom" and "sentVia" earlier hold the same word 送信元.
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

        // "clearArticleHistory" is only the verb クリア, while "clearArticleHistoryMessage" further
        // down holds the full confirmation question.
        key = "clearArticleHistory"
        value = "クリア"
        result[key] = value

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

        // "login" and "signout" repeat the sign-in and sign-out words; the lowercase "signout" key
        // is separate from "signOut" in fill1.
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

        key = "sell"
        value = "売却"
        result[key] = value

        key = "restore"
        value = "復元"
        result[key] = value

        key = "clearArticleHistoryMessage"
        value = "記事の履歴をクリアしてもよろしいですか？"
        result[key] = value

        // Unit names are spelled out in katakana (インチ, センチメートル) rather than abbreviated, so they
        // are full names, not symbols.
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

        // Lookups must use these keys exactly, including the lightWeighUnitName and weighUnitName
        // spellings.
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

        // Fahrenheit and Celsius use the kanji 華氏 and 摂氏.
        key = "temperatureUnitNameFahrenheit"
        value = "華氏"
        result[key] = value

        key = "temperatureUnitNameCelsius"
        value = "摂氏"
        result[key] = value

        key = "dailySummary"
        value = "日次サマリー"
        result[key] = value

        // dateRangeType values are the names of range choices. "dateRangeTypeAll" gives すべて, the
        // same as "all" in fill1.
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

        // 隔週 means every other week, for the Biweekly range.
        key = "dateRangeTypeBiweekly"
        value = "隔週"
        result[key] = value

        key = "dateRangeTypeDaily"
        value = "日次"
        result[key] = value

        key = "dateRangeTypeRange"
        value = "期間指定"
        result[key] = value

        // The day counts 90, 30 and 7 are fixed text in each label, not placeholders. A new range
        // length would need its own key.
        key = "dateRangeTypeLast90Days"
        value = "過去90日間"
        result[key] = value

        key = "dateRangeTypeLast30Days"
        value = "過去30日間"
        result[key] = value

        key = "dateRangeTypeLast7Days"
        value = "過去7日間"
        result[key] = value

        // This and last month, quarter and year each have their own key, using 今 or 前/先/昨 as the
        // prefix.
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

        // "dateRangeTypeCustom" repeats カスタム, the value of "custom" in fill1.
        key = "dateRangeTypeCustom"
        value = "カスタム"
        result[key] = value

        // The combined label uses the full-width slash between feature request and bug report.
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
        // Wrapped in full-width square brackets ［］, so the tag can be appended after a field name
        // as-is.
        value = "［任意］"
        result[key] = value

        key = "featureMessageTip"
        value = "機能リクエストまたは不具合の内容をこちらにご記入ください。"
        result[key] = value

        key = "feature"
        value = "機能"
        result[key] = value

        // "version" and "appVersion" differ only in the アプリ prefix.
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

        // The restore label is fixed text with no placeholder for which earlier version.
        key = "restoreDataFromPreviousVersion"
        value = "以前のバージョンからデータを復元"
        result[key] = value

        key = "appPasscode"
        value = "アプリのパスコード"
        result[key] = value

        // "languageDefaultSystem" and "darkModeSystem" both give システム, for "follow the system" in
        // two different pickers.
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

        // Under this key the value is ダークモードの種類 ("dark mode type"), a heading for the pure-dark
        // and gray-dark choices that follow.
        key = "darkModeBlack"
        value = "ダークモードの種類"
        result[key] = value

        key = "darkModeBlackPureDark"
        value = "ピュアダーク"
        result[key] = value

        key = "darkModeBlackGrayDark"
        value = "グレーダーク"
        result[key] = value

        // The backup strings run from the menu label to the email subject and body; none has a
        // placeholder.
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

        // The sync-conflict question asks whether to keep the user's own changes, so it suits a
        // two-choice dialog.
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

        // The menu-background choices follow as グレー (gray) and カラフル (colorful);
        // "menuBackgroundColor" holds カラフル, not a color name.
        key = "menuBackground"
        value = "メニューの背景"
        result[key] = value

        key = "menuBackgroundGray"
        value = "グレー"
        result[key] = value

        key = "menuBackgroundColor"
        value = "カラフル"
        result[key] = value

        // "settingOption" and "settingOptions" share オプション.
        key = "settingOption"
        value = "オプション"
        result[key] = value

        key = "settingOptions"
        value = "オプション"
        result[key] = value

        // Settings labels pair related items with the full-width slash or と, e.g. プライバシーと利用規約.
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

        // A raw string whose text lines start at column 0, so trimIndent finds a common indent of
        // zero and removes nothing from them. It only drops the blank first line after the opening
        // quotes and the blank last line before the closing quotes, while the blank line between
        // the greeting and the sentence stays as an empty line.
        val settingShareAppMessage =
            """
こんにちは。

とても便利な株式アプリを見つけたのでシェアします。
""".trimIndent()

        // Here value is set before key, the reverse of the other blocks. Both must come before the
        // store below; if the value assignment moved after it, the entry would get the previous
        // block's value, 友達と共有.
        value = settingShareAppMessage

        key = "settingShareAppMessage"
        // Stores the trimmed multi-line message built above under "settingShareAppMessage".
        result[key] = value

        key = "settingHapticsEnabled"
        value = "触覚フィードバック"
        result[key] = value

        key = "settingAppIsUpToDate"
        value = "アプリは最新です"
        result[key] = value

        key = "settingLatestVersionReadyToUpdate"
        // One %s for the new version text: an argument V gives 最新バージョンVにアップデートできます。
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

        // "upgradeToPremium" holds only アップグレード, the same word as "upgrade" in fill1.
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
        // Refers to Apple ID in the text, so the message is written for the App Store purchase
        // flow.
        value = "同じApple IDで購入済みの場合は復元してください"
        result[key] = value

        key = "inAppPurchaseSigninRequired"
        // Names the three platforms in the text, separated by the middle dot ・.
        value = "サブスクリプションに登録し、iOS・Android・Webでご利用いただくには、サインインするかアカウントを作成してください"
        result[key] = value

        // Left in Latin letters, the same as the value of "dataLockPlanEssentials" written by
        // fill8.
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

        // Consumable, non-consumable and subscription are the three purchase-type names, as 消耗型,
        // 非消耗型 and サブスクリプション.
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

        // Same trimIndent handling as the share message: the bullet lines start at column 0, so
        // they keep their • characters with no leading spaces, and only the blank first and last
        // lines are dropped.
        val inappAutoRenewableSubscription =
            """
自動更新サブスクリプション：
• お支払いは購入確定時にアカウントに請求されます
• 現在の期間が終了する24時間前までに自動更新をオフにしない限り、サブスクリプションは自動的に更新されます
• 現在の期間が終了する前の24時間以内に、更新料金がアカウントに請求されます。更新料金は明示されます
• サブスクリプションはユーザーが管理でき、購入後にアカウント設定から自動更新をオフにすることができます
""".trimIndent()

        // The value is assigned before the key in this block too; both must be set before the
        // store two lines below.
        value = inappAutoRenewableSubscription

        key = "inappAutoRenewableSubscription"
        result[key] = value

        // The two blank lines in a row before the bullet list are kept by trimIndent, because only
        // the outer blank lines are removed.
        val inappNonProfessional =
            """
リアルタイム取引所データのサブスクリプション要件：

以下の質問のいずれかに「はい」と答えた場合、リアルタイム取引所データのサブスクリプションの対象外となります！


• 下請業者または個人事業主ですか？
• 証券業務の専門家ですか？
• 個人利用以外の目的でデータを使用している、または使用する予定がありますか？
""".trimIndent()

        // The same value-then-key order as the other raw-string blocks; the store below writes the
        // trimmed text.
        value = inappNonProfessional

        key = "inappNonProfessional"
        result[key] = value

        // "budget" and "budgets" share 予算, like the other singular and plural pairs.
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

        // The budget state labels give a short verdict: 良好 for good and 予算超過 for over budget.
        key = "budgetStateGood"
        value = "良好"
        result[key] = value

        key = "budgetStateOverspent"
        value = "予算超過"
        result[key] = value

        key = "budgetSpent"
        value = "支出済み"
        result[key] = value

        // "budgetAvailable" gives 残り ("remaining"), the amount still left.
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

        key = "budgetAlert90"
        // The % here is a plain character, not a format specifier. If this value went through
        // String.format, "%到" would raise UnknownFormatConversionException, so it has to be shown
        // as-is.
        value = "90%到達時に通知"
        result[key] = value

        key = "budgetAlert75"
        value = "75%到達時に通知"
        result[key] = value

        key = "budgetAlertCustom"
        // Also contains a bare % followed by a kanji, so it cannot be passed to String.format
        // either. The custom percentage itself is not in the text.
        value = "指定%到達時に通知"
        result[key] = value

        key = "budgetAlert"
        value = "予算アラート"
        result[key] = value

        key = "budgetAlertMessage"
        value = "予算に達しました。予算を確認しますか？"
        result[key] = value

        // The categoryName_ keys use underscores after the prefix instead of camel case. Lookups
        // must match that form exactly, e.g. "categoryName_food_drinks".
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

        // "categoryName_missing" gives 不明 ("unknown").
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

        // "categoryName_others" gives その他 and "categoryName_misc" gives 雑費 (sundry expenses). The
        // two keys are distinct categories.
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

        // "categoryName_energy_services" holds only サービス, so shown alone it does not mention
        // energy.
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

        // "categoryName_property_insurance" and "categoryName_property_casualty_insurance" in
        // fill3 share 損害保険 under different keys.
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

        // "categoryName_aliments" gives 養育費.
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

        // The parenthesized 税金・購入 lists the two refund sources inside the one value.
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

        // "categoryName_transfer" gives 振替, the word for a transfer between accounts.
        key = "categoryName_transfer"
        value = "振替"
        result[key] = value

        key = "categoryName_reserves"
        value = "積立金"
        result[key] = value

        // "app_name" and "stock" both give 株式, so the app-name key yields the generic word for
        // stock.
        key = "app_name"
        value = "株式"
        result[key] = value

        // "crypto" gives 暗号資産, the term used for crypto across the later stock and crypto entries.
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

        // The visualItemGroup values name the map groupings: 時価総額 (market cap), 出来高 (volume), 騰落
        // (change) and 時間外 (extended hours).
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

        // The ampersand in S&P is a plain character; it needs no escaping in a Kotlin string.
        key = "visualItemToggleSystemWatchlist"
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
        // （%） contains a bare percent sign. Like the budget alerts, it must not be used as a
        // format pattern, or String.format would fail on "%）".
        value = "値動き率（%）"
        result[key] = value

        key = "stockAlertDailyVolume"
        value = "当日出来高"
        result[key] = value

        key = "stockAlertDailyPriceChange"
        value = "前日比"
        result[key] = value

        key = "stockAlertDailyPriceChangePercent"
        value = "前日比（%）"
        result[key] = value

        // The trailing-stop labels join the kind and the measure with " - ", e.g. トレーリングストップ - 価格.
        key = "stockAlertTrailingStopPrice"
        value = "トレーリングストップ - 価格"
        result[key] = value

        key = "stockAlertTrailingStopPriceChange"
        value = "トレーリングストップ - 値幅"
        result[key] = value

        key = "stockAlertTrailingStopPriceChangePercent"
        value = "トレーリングストップ - 変動率（%）"
        result[key] = value

        key = "stockAlertCommonFields"
        value = "一般的な項目"
        result[key] = value

        key = "stockAlertAdvanced"
        value = "詳細"
        result[key] = value

        // "stockAlertSmsAddress" gives SMS送信先, the field label for the SMS destination.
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

        // The scan types are 日中 (intraday) and 終値ベース (based on closing prices).
        key = "stockScanIntraday"
        value = "日中"
        result[key] = value

        key = "stockScanEndOfDay"
        value = "終値ベース"
        result[key] = value

        // Ends with 直近 after a full-width colon, so the period it refers to has to be shown after
        // this text.
        key = "stockScanOccurredInLast"
        value = "発生期間：直近"
        result[key] = value

        key = "stockScanNoteworthy"
        value = "注目"
        result[key] = value

        key = "stockScanGainersLosersPrice"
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

        // The last entry written by fill2; the matching 52-week-low entry is the first one written
        // by fill3.
        key = "stockScan52WeeksHigh"
        value = "52週高値"
        result[key] = value
    }

    /**
     * Writes the third block: stock scan, strategy, IPO, trading, sector, crypto, menu labels,
     * then industry categories and financial metrics. It writes directly with index assignment and
     * no scratch variables, and any key that is already present takes the value written here.
     */
    private fun fill3(result: MutableMap<String, String>) {
        // Continues the scan labels from the end of fill2, pairing with "stockScan52WeeksHigh".
        result["stockScan52WeeksLow"] = "52週安値"
        result["stockScanGapUp"] = "ギャップアップ"
        result["stockScanGapDown"] = "ギャップダウン"
        // \n puts the retry request on its own line after the no-result statement.
        result["stockScanNoResult"] = "スキャン結果がありません。\nスキャン条件を変更して再度お試しください。"
        result["stockScanLastTradePeriod"] = "直近の取引期間"
        // Ends with a full-width colon, so the range that scans are limited to has to follow the
        // text.
        result["stockScanLimitTo"] = "スキャン処理に時間がかかるため、スキャン対象は次の範囲に制限されます："
        result["stockTradingStrategy"] = "売買戦略"
        result["stockTradingStrategies"] = "売買戦略"
        // Stored unchanged in Latin letters.
        result["stockFinabaseAI"] = "Finabase AI"
        result["stockStrategy"] = "戦略"
        result["stockStrategies"] = "戦略"
        result["stockTradingStrategyCondition"] = "戦略の条件"
        result["stockTradingStrategyAction"] = "戦略のアクション"
        result["stockCandlestickPatternOccurred"] = "パターン発生"
        result["stockCandlestickPatterns"] = "パターン"
        // The strategy result labels are リターン (return), 現在 (current) and 初期 (initial).
        result["stockStrategyResultReturn"] = "リターン"
        result["stockStrategyResultCurrent"] = "現在"
        result["stockStrategyResultInitial"] = "初期"
        result["stockStrategyBlock"] = "戦略ブロック"
        result["stockStrategySetBlock"] = "ブロックの割合を設定"
        result["stockStrategyActionType"] = "タイプ"
        result["stockStrategyActionBuy"] = "買い"
        result["stockStrategyActionBlock"] = "ブロック"
        result["stockStrategyActionBlockList"] = "ブロック一覧"
        result["stockStrategyActionSymbol"] = "銘柄"
        result["stockStrategyBlockAllocation"] = "配分"
        result["stockStrategyBlockAllocations"] = "配分"
        // The value continues on the next source line, but it is still a single string literal;
        // the line break is only in the source, not in the text.
        result["stockStrategyBlockAllocationMessage"] =
            "配分の合計は100%にする必要があります。配分を編集しますか？編集しない場合、アプリが均等に配分します。"
        // "stockIpos" keeps the abbreviation IPO, and the following IPO keys build on it.
        result["stockIpos"] = "IPO"
        result["stockIpoUpcomingIPOs"] = "今後のIPO"
        result["stockIpoPerformers"] = "IPO銘柄の騰落"
        result["stockIpoOfferPrice"] = "公開価格"
        result["stockIpoRecentClose"] = "直近終値"
        result["stockIpoOfferDate"] = "上場日"
        result["stockIpoGainPercent"] = "騰落率（%）"
        // 仮条件 is the indicated price range before the offer price is set; "ipoCalendarPriceRange"
        // in fill8 repeats it.
        result["stockIpoPriceRange"] = "仮条件"
        result["stockIpoBookRunners"] = "主幹事"
        result["stockMarketCap"] = "時価総額"
        result["stockAverageDailyVolume"] = "平均出来高"
        result["stock52WeekLow"] = "52週安値"
        result["stock52WeekHigh"] = "52週高値"
        result["stockDividendPerShare"] = "1株当たり配当"
        result["stockDividendYield"] = "配当利回り"
        result["stockYearToDateReturn"] = "年初来リターン"
        // Looked up only by this exact key, with the doubled n at the end.
        result["stockOneYearReturnn"] = "1年リターン"
        // The parenthesized （%） is a literal percent sign, so this value must not go through
        // String.format.
        result["stockLastTradeTargetPercent"] = "現在値／アナリスト1年目標株価（%）"
        result["stockSymbolNameMapping"] = "銘柄名の対応付け"
        result["stockWatchlistAndPortfolio"] = "ウォッチリスト＆ポートフォリオ"
        result["stockTwitTrending"] = "トレンド"
        result["stockTwitSuggested"] = "おすすめ"
        result["stockTwitCharts"] = "チャート"
        result["stockArticleHistory"] = "記事の履歴"
        result["stockClearArticleHistory"] = "記事の履歴をクリア"
        result["stockResetVirtualTrading"] = "仮想取引をリセット"
        result["stockConfirmResetVirtualTrading"] = "仮想取引をリセットしてもよろしいですか？"
        result["stockOptionBidAsk"] = "買気配／売気配"
        // Uses a pipe character between the open-interest/volume pair and implied volatility. It
        // is plain text.
        result["stockOptionOpenInterestVolatility"] = "建玉／出来高 | インプライド・ボラティリティ"
        result["stockScreenGeneral"] = "一般"
        result["stockScreenCriteria"] = "スクリーニング条件"
        result["stockScreenRun"] = "スクリーニングを開始"
        result["stockScreenSortBy"] = "結果の並べ替え"
        result["stockScreenResultLimit"] = "結果の上限件数"
        result["stockScreenLimit"] = "上限"
        // Order labels: 指値 (limit), 逆指値 (stop) and the trailing-stop names. The submitting,
        // updating and deleting messages end with an ellipsis, and their finished forms end with
        // ！.
        result["stockTradeOrder"] = "注文"
        result["stockTradeOrderType"] = "注文の種類"
        result["stockTradeOrderFillType"] = "執行条件"
        result["stockTradeOrderLimit"] = "指値"
        result["stockTradeOrderStop"] = "逆指値"
        result["stockTradeOrderTrailingStop"] = "トレーリングストップ"
        result["stockTradeOrderTrailingStopPercent"] = "トレーリングストップ（%）"
        result["stockTradeOrderSubmittingOrder"] = "注文を送信中…"
        result["stockTradeOrderOrderSubmitted"] = "注文を送信しました！"
        result["stockTradeOrderUpdatingOrder"] = "注文を訂正中…"
        result["stockTradeOrderOrderUpdated"] = "注文を訂正しました！"
        result["stockTradeOrderDeletingOrder"] = "注文を取消中…"
        result["stockTradeOrderOrderDeleted"] = "注文を取り消しました！"
        result["stockTradeOrderNotEnoughBuyingPower"] = "この操作を行うための買付余力が不足しています。"
        result["stockTradeOrderNotEnoughSharesToSell"] = "売却できる株数が不足しています。"
        // "stockTradeOrderClosePosition" gives 決済, a single word for closing a position.
        result["stockTradeOrderClosePosition"] = "決済"
        result["stockTradeBuyingPower"] = "買付余力"
        result["stockTradeCurrentPosition"] = "現在のポジション"
        result["stockSectorSummary"] = "セクター概況"
        result["stockSectorPerformance"] = "パフォーマンス"
        result["stockSectorUpDown"] = "上昇／下落"
        // The sector periods use fixed numbers in the text, e.g. 3か月; none is a placeholder.
        result["stockSectorOneDay"] = "1日"
        result["stockSectorOneWeek"] = "1週間"
        result["stockSectorOneMonth"] = "1か月"
        result["stockSectorThreeMonth"] = "3か月"
        result["stockSectorSixMonth"] = "6か月"
        result["stockSectorOneYear"] = "1年"
        result["stockSectorYearToDate"] = "年初来"
        result["stockAnalystEstimatedOneYearTarget"] = "アナリスト1年目標株価"
        result["stockAlertEmailAddress"] = "メールアドレス"
        result["stockAlertTriggered"] = "アラートが発動しました。詳細を表示しますか？"
        result["stockVirtualTradingTriggered"] = "仮想取引を表示しますか？"
        result["stockAlertNews"] = "ニュース更新"
        result["stockAlertViewDetails"] = "詳細を表示しますか？"
        result["stockQuickComparison"] = "クイック比較"
        // Crypto statistics labels. Several say コイン (coin) and others 暗号資産 (crypto asset),
        // depending on the key.
        result["cryptoExchange"] = "暗号資産取引所"
        result["cryptoStats"] = "暗号資産の統計"
        result["cryptoMarketCapStats"] = "コイン時価総額の統計"
        result["cryptoTotalMarketCap"] = "総時価総額"
        result["cryptoTopCoinMarketCap"] = "上位コインの時価総額"
        result["cryptoExchangeVolumeStats"] = "取引所出来高の統計"
        // The $ before the closing parenthesis is literal. In a Kotlin string, $ starts a template
        // only when an identifier or { follows it, so no escape is needed here.
        result["cryptoStats24Hours"] = "暗号資産の統計（24時間・$）"
        result["cryptoTopExchangeVolumeDistribution"] = "上位取引所の出来高分布"
        result["cryptoTopCryptoVolumeDistribution"] = "上位暗号資産の出来高分布"
        result["cryptoVolumeStats"] = "コイン出来高の統計"
        result["cryptoTopExchanges"] = "上位取引所"
        result["stockTrendGainers"] = "値上がり"
        result["stockTrendLosers"] = "値下がり"
        result["stockPostReplyingTo"] = "返信先"
        result["stockPost"] = "投稿"
        result["stockPosting"] = "投稿中…"
        result["stockPostSuccess"] = "投稿しました！"
        // A question with no placeholder, about using data saved as a draft.
        result["stockPostSaveToDraft"] = "下書きに保存したデータを使用しますか？"
        result["stockTags"] = "タグ"
        result["stockPrediction"] = "予想"
        result["stockTagged"] = "タグ付き"
        result["stockSentiment"] = "銘柄センチメント"
        result["stockUserNotSharingVirtualTradings"] = "このユーザーは仮想取引を公開していません"
        result["stockUserAllowViewVirtualTradings"] = "他のユーザーに自分の仮想取引の閲覧を許可"
        // Describes a fixed switch of the vertical axis to percentage, quoting the option names in
        // 「」.
        result["stockComparisonConflict"] = "比較銘柄は縦軸の「価格」オプションと両立しないため、縦軸を「パーセンテージ」に変更しました！"
        result["currencyConversion"] = "換算"
        result["stockMarketData"] = "マーケットデータ"
        result["stockExchangeCommissionRate"] = "取引所手数料率"
        result["stockExchangeCommissionRates"] = "取引所手数料率"
        result["stockSp500"] = "S&P 500"
        result["stockComponents"] = "構成銘柄"
        // List view mode names; the large and compact chart and card modes each have their own
        // key.
        result["stockListViewModeSummaryChart"] = "サマリーチャート"
        result["stockListViewModeLargeChart"] = "大きいチャート"
        result["stockListViewModeCompactChart"] = "コンパクトチャート"
        result["stockListViewModeLargeCard"] = "大きいカード"
        result["stockListViewModeCompactCard"] = "コンパクトカード"
        result["stockListViewModeHeatMap"] = "ヒートマップ"
        result["stockListViewModeVisualMap"] = "ビジュアルマップ"
        result["stockListViewModeQuoteLine"] = "クォートライン"
        result["stockListViewSp500"] = "S&P 500構成銘柄"
        result["stockEarningReport"] = "決算発表"
        // Ends with あと ("in …"), so the day count must follow. The count-carrying form is
        // "stockMessageAddEarningReportToCalendar" in fill4, which includes %2$d.
        result["stockEarningInDays"] = "次回決算発表：あと"
        result["stockMenuChangeWatchlistName"] = "ウォッチリスト名を変更"
        result["stockMenuCopyToClipboard"] = "クリップボードにコピー"
        result["stockMenuChangeChartRange"] = "チャート期間を変更"
        result["stockMenuMarketNews"] = "マーケットニュース"
        result["stockMenuNewsHeadline"] = "ニュースの見出し"
        result["stockMenuMarketMovers"] = "値動き上位"
        // "stockMenuRSSFeed" holds マーケットニュースグループ ("market news group") rather than mentioning RSS.
        result["stockMenuRSSFeed"] = "マーケットニュースグループ"
        // The stock and market overview menu keys both give 概要.
        result["stockMenuStockOverview"] = "概要"
        result["stockMenuMarketOverview"] = "概要"
        result["stockMenuStockWatchlists"] = "ウォッチリスト"
        result["stockMenuStockOptions"] = "オプション"
        result["stockMenuForex"] = "外国為替"
        result["stockMenuStockFutures"] = "株価指数先物"
        result["stockMenuCommodity"] = "商品"
        result["stockMenuCommodities"] = "商品"
        result["stockMenuBitcoin"] = "暗号資産"
        result["stockMenuTopCryptos"] = "主要暗号資産"
        result["stockMenuETFs"] = "ETF"
        result["stockMenuNotificationHistory"] = "通知履歴"
        result["stockMenuNotifications"] = "通知"
        result["stockMenuAlerts"] = "株価アラート"
        result["stockMenuNotes"] = "銘柄メモ"
        result["stockMenuCryptoAlerts"] = "暗号資産アラート"
        result["stockMenuCryptoNotes"] = "暗号資産メモ"
        result["stockMenuPortfolios"] = "ポートフォリオ"
        result["stockMenuNoteworthyStocks"] = "注目"
        result["stockMenuGainersLosers"] = "値上がり／値下がり"
        result["stockMenuCryptoGainersLosers"] = "暗号資産 値上がり／値下がり"
        result["stockMenuUpcomingEarningReports"] = "今後の決算発表"
        result["stockMenuScanByIndicators"] = "インジケーターでスキャン"
        result["stockMenuScanByCandlestickPatterns"] = "ローソク足パターンでスキャン"
        result["stockMenuDowJonesComponents"] = "ダウ平均構成銘柄"
        result["stockMenuCurrencyConverter"] = "通貨換算"
        result["stockMenuCryptoConversion"] = "暗号資産換算"
        result["stockMenuMortgageCalculator"] = "住宅ローン計算"
        result["stockMenuStockHistory"] = "株価履歴"
        result["stockMenuTradingHoursHolidays"] = "取引時間／休場日"
        // "stockMenuKnowledgeCenter" gives 学習ライブラリ, while "knowledgeCenter" in fill1 gives
        // ナレッジセンター; the two keys show different text.
        result["stockMenuKnowledgeCenter"] = "学習ライブラリ"
        result["stockMenuVirtualTrading"] = "仮想取引"
        result["stockMenuVirtualTradingLeaderboard"] = "仮想取引ランキング"
        result["stockMenuVirtualTradingInitialFund"] = "初期資金"
        result["stockMenuVirtualTradingRewardedFund"] = "報酬資金"
        result["stockMenuPortfoliosOnDevice"] = "メインポートフォリオグループ"
        result["stockMenuManageAccounts"] = "アカウント管理"
        result["stockMenuTools"] = "ツール"
        result["stockConsumerPriceIndex"] = "消費者物価指数"
        result["stockMortgageRates"] = "住宅ローン金利"
        // The numbered default portfolio names put a half-width digit after ポートフォリオ.
        result["stockPortfolioFirst"] = "ポートフォリオ1"
        result["stockPortfolioSecond"] = "ポートフォリオ2"
        result["stockPortfolioThird"] = "ポートフォリオ3"

        // MARK: Category Names

        result["categoryName_industrials"] = "資本財"
        // Industry classification names share the categoryName_ prefix with the spending
        // categories from fill2. Since all of them are written into one map, adding an industry
        // whose key matches a spending category would replace that category's text.
        result["categoryName_industrial_conglomerates"] = "コングロマリット"
        result["categoryName_building_products"] = "建設関連製品"
        result["categoryName_airlines"] = "航空会社"
        result["categoryName_electrical_components_equipment"] = "電気部品・設備"
        result["categoryName_aerospace_defense"] = "航空宇宙・防衛"
        result["categoryName_air_freight_logistics"] = "航空貨物・物流"
        result["categoryName_construction_machinery_heavy_trucks"] = "建設機械・大型トラック"
        result["categoryName_diversified_support_services"] = "各種支援サービス"
        result["categoryName_research_consulting_services"] = "調査・コンサルティング"
        result["categoryName_railroads"] = "鉄道"
        result["categoryName_industrial_machinery"] = "産業機械"
        result["categoryName_agricultural_farm_machinery"] = "農業機械"
        result["categoryName_trucking"] = "陸運"
        result["categoryName_construction_engineering"] = "建設・エンジニアリング"
        result["categoryName_environmental_facilities_services"] = "環境・ファシリティサービス"
        result["categoryName_human_resource_employment_services"] = "人材サービス"
        result["categoryName_trading_companies_distributors"] = "商社・流通"
        result["categoryName_health_care"] = "ヘルスケア"
        result["categoryName_health_care_equipment"] = "医療機器"
        result["categoryName_pharmaceuticals"] = "医薬品"
        result["categoryName_health_care_supplies"] = "医療用品"
        result["categoryName_health_care_distributors"] = "医療品流通"
        result["categoryName_biotechnology"] = "バイオテクノロジー"
        result["categoryName_life_sciences_tools_services"] = "ライフサイエンス・ツール／サービス"
        result["categoryName_managed_health_care"] = "マネージドヘルスケア"
        result["categoryName_health_care_services"] = "ヘルスケアサービス"
        result["categoryName_health_care_facilities"] = "医療施設"
        result["categoryName_information_technology"] = "情報技術"
        result["categoryName_it_consulting_other_services"] = "ITコンサルティング・その他サービス"
        result["categoryName_application_software"] = "アプリケーションソフトウェア"
        result["categoryName_data_processing_outsourced_services"] = "データ処理・アウトソーシング"
        result["categoryName_internet_services_infrastructure"] = "インターネットサービス・インフラ"
        result["categoryName_semiconductors"] = "半導体"
        result["categoryName_electronic_components"] = "電子部品"
        result["categoryName_technology_hardware_storage_peripherals"] = "コンピューター・ストレージ・周辺機器"
        result["categoryName_semiconductor_equipment"] = "半導体製造装置"
        result["categoryName_communications_equipment"] = "通信機器"
        result["categoryName_technology_distributors"] = "テクノロジー製品流通"
        result["categoryName_systems_software"] = "システムソフトウェア"
        result["categoryName_electronic_equipment_instruments"] = "電子機器・計測器"
        result["categoryName_electronic_manufacturing_services"] = "電子機器受託製造"
        result["categoryName_communication_services"] = "コミュニケーション・サービス"
        result["categoryName_interactive_home_entertainment"] = "家庭用ゲーム・エンターテインメント"
        result["categoryName_interactive_media_services"] = "インタラクティブ・メディア"
        result["categoryName_integrated_telecommunication_services"] = "総合通信サービス"
        result["categoryName_cable_satellite"] = "ケーブル・衛星放送"
        result["categoryName_movies_entertainment"] = "映画・エンターテインメント"
        result["categoryName_advertising"] = "広告"
        result["categoryName_alternative_carriers"] = "代替通信事業者"
        result["categoryName_publishing"] = "出版"
        result["categoryName_wireless_telecommunication_services"] = "無線通信サービス"
        result["categoryName_broadcasting"] = "放送"
        result["categoryName_consumer_staples"] = "生活必需品"
        result["categoryName_agricultural_products"] = "農産物"
        result["categoryName_tobacco"] = "たばこ"
        result["categoryName_distillers_vintners"] = "酒造・ワイン"
        result["categoryName_packaged_foods_meats"] = "加工食品・食肉"
        result["categoryName_household_products"] = "家庭用品"
        result["categoryName_soft_drinks"] = "清涼飲料"
        result["categoryName_hypermarkets_super_centers"] = "大型スーパー"
        result["categoryName_personal_products"] = "パーソナル用品"
        result["categoryName_food_retail"] = "食品小売"
        result["categoryName_brewers"] = "ビール"
        result["categoryName_food_distributors"] = "食品流通"
        result["categoryName_drug_retail"] = "ドラッグストア"
        result["categoryName_consumer_discretionary"] = "一般消費財"
        result["categoryName_automotive_retail"] = "自動車小売"
        result["categoryName_internet_direct_marketing_retail"] = "インターネット・通信販売"
        result["categoryName_auto_parts_equipment"] = "自動車部品"
        result["categoryName_specialty_stores"] = "専門店"
        result["categoryName_computer_electronics_retail"] = "コンピューター・家電小売"
        result["categoryName_casinos_gaming"] = "カジノ・ゲーミング"
        result["categoryName_hotels_resorts_cruise_lines"] = "ホテル・リゾート・クルーズ"
        result["categoryName_restaurants"] = "レストラン"
        result["categoryName_homebuilding"] = "住宅建設"
        result["categoryName_general_merchandise_stores"] = "総合小売"
        result["categoryName_automobile_manufacturers"] = "自動車メーカー"
        result["categoryName_consumer_electronics"] = "家電"
        result["categoryName_leisure_products"] = "レジャー用品"
        result["categoryName_home_improvement_retail"] = "ホームセンター"
        result["categoryName_distributors"] = "卸売"
        result["categoryName_home_furnishings"] = "家具・インテリア"
        result["categoryName_housewares_specialties"] = "家庭用品・専門品"
        result["categoryName_apparel_accessories_luxury_goods"] = "アパレル・アクセサリー・高級品"
        result["categoryName_apparel_retail"] = "アパレル小売"
        result["categoryName_household_appliances"] = "家庭用電気機器"
        result["categoryName_utilities"] = "公益事業"
        result["categoryName_independent_power_producers_energy_traders"] = "独立系発電・エネルギー取引"
        result["categoryName_electric_utilities"] = "電力"
        result["categoryName_multi_utilities"] = "総合公益事業"
        result["categoryName_water_utilities"] = "水道"
        result["categoryName_gas_utilities"] = "ガス"
        result["categoryName_financials"] = "金融"
        result["categoryName_life_health_insurance"] = "生命保険・医療保険"
        // Shares 損害保険 with "categoryName_property_insurance" from fill2 under a different key.
        result["categoryName_property_casualty_insurance"] = "損害保険"
        result["categoryName_consumer_finance"] = "消費者金融"
        result["categoryName_asset_management_custody_banks"] = "資産運用・カストディ銀行"
        result["categoryName_insurance_brokers"] = "保険仲介"
        result["categoryName_multi_line_insurance"] = "総合保険"
        result["categoryName_diversified_banks"] = "総合銀行"
        result["categoryName_multi_sector_holdings"] = "複合持株会社"
        result["categoryName_financial_exchanges_data"] = "金融取引所・データ"
        result["categoryName_investment_banking_brokerage"] = "投資銀行・証券"
        result["categoryName_regional_banks"] = "地方銀行"
        result["categoryName_reinsurance"] = "再保険"
        result["categoryName_materials"] = "素材"
        result["categoryName_industrial_gases"] = "産業用ガス"
        result["categoryName_specialty_chemicals"] = "特殊化学"
        result["categoryName_paper_packaging"] = "紙製包装"
        result["categoryName_metal_glass_containers"] = "金属・ガラス容器"
        result["categoryName_fertilizers_agricultural_chemicals"] = "肥料・農薬"
        result["categoryName_commodity_chemicals"] = "汎用化学"
        result["categoryName_diversified_chemicals"] = "総合化学"
        result["categoryName_copper"] = "銅"
        result["categoryName_construction_materials"] = "建設資材"
        // "categoryName_gold" is the single kanji 金.
        result["categoryName_gold"] = "金"
        result["categoryName_steel"] = "鉄鋼"
        // "categoryName_real_estate" and the earlier "categoryName_realty" both give 不動産.
        result["categoryName_real_estate"] = "不動産"
        // The REIT names keep REIT in Latin letters after a Japanese qualifier.
        result["categoryName_office_reits"] = "オフィスREIT"
        result["categoryName_specialized_reits"] = "特化型REIT"
        result["categoryName_residential_reits"] = "住宅REIT"
        result["categoryName_real_estate_services"] = "不動産サービス"
        result["categoryName_retail_reits"] = "商業施設REIT"
        result["categoryName_health_care_reits"] = "ヘルスケアREIT"
        result["categoryName_hotel_resort_reits"] = "ホテル・リゾートREIT"
        result["categoryName_industrial_reits"] = "物流・工業REIT"
        result["categoryName_energy"] = "エネルギー"
        result["categoryName_oil_gas_exploration_production"] = "石油・ガス探査・生産"
        result["categoryName_oil_gas_equipment_services"] = "石油・ガス設備・サービス"
        result["categoryName_integrated_oil_gas"] = "総合石油・ガス"
        result["categoryName_oil_gas_storage_transportation"] = "石油・ガス貯蔵・輸送"
        result["categoryName_oil_gas_refining_marketing"] = "石油・ガス精製・販売"

        // MARK: Financial Essentials
        result["stockFinancialQuarterly"] = "四半期"
        // The annual period label is 通期 (full fiscal year), the counterpart of 四半期 for quarterly.
        result["stockFinancialAnnual"] = "通期"
        result["stockFinancialGroupValuationMeasures"] = "バリュエーション指標"
        result["stockFinancialGroupFiscalYear"] = "会計年度"
        result["stockFinancialGroupProfitability"] = "収益性"
        result["stockFinancialGroupManagementEffectiveness"] = "経営効率"
        result["stockFinancialGroupIncomeStatement"] = "損益計算書"
        result["stockFinancialGroupBalanceSheet"] = "貸借対照表"
        result["stockFinancialGroupCashFlow"] = "キャッシュフロー"
        result["stockFinancialGroupPriceHistory"] = "株価推移"
        result["stockFinancialGroupShareStatistics"] = "株式統計"
        result["stockFinancialGroupDividendsSplits"] = "配当・株式分割"
        result["stockFinancialTrailingPE"] = "PER（実績）"
        // "stockFinancialPricePerSale" and "stockFinancialPriceToSalesTrailing12Months" both give
        // PSR.
        result["stockFinancialPricePerSale"] = "PSR"
        result["stockFinancialMarketCapitalization"] = "時価総額"
        result["stockFinancialFiftyTwoWeekLow"] = "52週安値"
        result["stockFinancialFiftyTwoWeekHigh"] = "52週高値"
        result["stockFinancialFiftyDayMovingAverage"] = "50日移動平均"
        // These keys must be requested with "Tow" as written; the same form appears in the
        // stockLabel keys in fill5.
        result["stockFinancialTowHundredDayMovingAverage"] = "200日移動平均"
        result["stockFinancialAverageVolume"] = "平均出来高"
        result["stockFinancialAverageVolume10days"] = "平均出来高（10日）"
        result["stockFinancialDividendRate"] = "年間配当（予想）"
        result["stockFinancialDividendYield"] = "配当利回り（予想）"
        result["stockFinancialTrailingAnnualDividendRate"] = "年間配当（実績）"
        result["stockFinancialTrailingAnnualDividendYield"] = "配当利回り（実績）"
        result["stockFinancialFiveYearAvgDividendYield"] = "5年平均配当利回り"
        result["stockFinancialPayoutRatio"] = "配当性向"
        result["stockFinancialLastCapGain"] = "直近キャピタルゲイン"
        result["stockFinancialProfitMargins"] = "純利益率"
        result["stockFinancialForwardEps"] = "EPS（予想）"
        result["stockFinancialBeta3Year"] = "ベータ（3年）"
        result["stockFinancialPegRatio"] = "PEGレシオ"
        result["stockFinancialFloatShares"] = "浮動株数"
        result["stockFinancialCategory"] = "カテゴリ"
        result["stockFinancialLastFiscalYearEnd"] = "決算期末"
        result["stockFinancialSharesOutstanding"] = "発行済株式数"
        // The parenthesized （%） is a literal character. Keys that end in Percent here are labels,
        // not format patterns.
        result["stockFinancialHeldPercentInstitutions"] = "機関投資家保有比率（%）"
        result["stockFinancialPriceToBook"] = "PBR"
        result["stockFinancialPriceToSalesTrailing12Months"] = "PSR"
        result["stockFinancialThreeYearAverageReturn"] = "3年平均リターン"
        result["stockFinancialTotalAssets"] = "総資産"
        // "S&P 500" appears inside a label; the 52-week change wording matches
        // "stockFinancial52WeekChange".
        result["stockFinancialsandP52WeekChange"] = "S&P 500 52週騰落率"
        result["stockFinancialLegalType"] = "法的形態"
        result["stockFinancialBeta"] = "ベータ"
        result["stockFinancialNextFiscalYearEnd"] = "次の決算期末"
        // The parenthesized 日数 says the short ratio is measured in days.
        result["stockFinancialShortRatio"] = "空売り比率（日数）"
        result["stockFinancialYtdReturn"] = "年初来リターン"
        result["stockFinancialSharesShortPriorMonth"] = "空売り残高（前月）"
        result["stockFinancialFiveYearAverageReturn"] = "5年平均リターン"
        result["stockFinancialNetIncomeToCommon"] = "普通株主に帰属する純利益"
        result["stockFinancialDilutedEps"] = "希薄化後EPS"
        result["stockFinancialTrailingEps"] = "EPS（実績）"
        result["stockFinancialSharesShort"] = "空売り残高"
        result["stockFinancialLastSplitDate"] = "直近の分割日"
        result["stockFinancialAnnualHoldingsTurnover"] = "年間売買回転率"
        result["stockFinancialBookValue"] = "1株当たり純資産（BPS）"
        result["stockFinancialForwardPE"] = "PER（予想）"
        result["stockFinancialFundInceptionDate"] = "ファンド設定日"
        result["stockFinancial52WeekChange"] = "52週騰落率"
        result["stockFinancialHeldPercentInsiders"] = "インサイダー保有比率（%）"
        result["stockFinancialRevenueQuarterlyGrowth"] = "四半期売上高成長率"
        result["stockFinancialEarningsQuarterlyGrowth"] = "四半期利益成長率"
        // Rating labels use the katakana name of the rating provider, followed by リスク格付け or 総合格付け.
        result["stockFinancialMorningStarRiskRating"] = "モーニングスター・リスク格付け"
        result["stockFinancialEnterpriseToRevenue"] = "EV／売上高"
        result["stockFinancialEnterpriseToEbitda"] = "EV／EBITDA"
        result["stockFinancialMostRecentQuarter"] = "直近四半期"
        result["stockFinancialFundFamily"] = "ファンドファミリー"
        result["stockFinancialShortPercentOfFloat"] = "浮動株に対する空売り比率（%）"
        result["stockFinancialMorningStarOverallRating"] = "モーニングスター総合格付け"
        result["stockFinancialEnterpriseValue"] = "企業価値"
        result["stockFinancialYield"] = "利回り"
        result["stockFinancialLastSplitFactor"] = "直近の分割比率"
        result["stockFinancialLastDividendValue"] = "直近の配当額"
        result["stockFinancialAnnualReportExpenseRatio"] = "経費率（年次報告書）"
        result["stockFinancialEarnings"] = "利益"
        result["stockFinancialExDividendDate"] = "権利落ち日"
        // The last entry written by fill3; fill4 continues the stockFinancial keys.
        result["stockFinancialDividendDate"] = "配当支払日"
    }

// Builds the Japanese language dictionary.
// fill4 adds the stock, financial, AI, portfolio and alert string entries to the result map.
    private fun fill4(result: MutableMap<String, String>) {
		// Continues the stockFinancial metrics from fill3. These entries are indented with tabs
		// rather than spaces, which makes no difference to the keys or the values.
		result["stockFinancialTotalRevenue"] = "売上高"
		result["stockFinancialNumberOfAnalystOpinions"] = "アナリスト数"
		result["stockFinancialTargetMedianPrice"] = "目標株価（中央値）"
		result["stockFinancialReturnOnAssets"] = "ROA（総資産利益率）"
		result["stockFinancialGrossMargins"] = "売上総利益率"
		result["stockFinancialTargetLowPrice"] = "目標株価（最低）"
		result["stockFinancialCurrentRatio"] = "流動比率"
		result["stockFinancialOperatingCashflow"] = "営業キャッシュフロー"
		result["stockFinancialEbitda"] = "EBITDA"
		result["stockFinancialReturnOnEquity"] = "ROE（自己資本利益率）"
		result["stockFinancialTargetMeanPrice"] = "目標株価（平均）"
		result["stockFinancialQuickRatio"] = "当座比率"
		result["stockFinancialRevenuePerShare"] = "1株当たり売上高"
		result["stockFinancialGrossProfits"] = "売上総利益"
		// Under the FreeCashflow key the value reads as levered free cash flow (レバード…).
		result["stockFinancialFreeCashflow"] = "レバードフリーキャッシュフロー"
		// "stockFinancialRevenueGrowth" repeats the value of
		// "stockFinancialRevenueQuarterlyGrowth" from fill3.
		result["stockFinancialRevenueGrowth"] = "四半期売上高成長率"
		result["stockFinancialTotalCash"] = "現金総額"
		result["stockFinancialTotalDebt"] = "有利子負債総額"
		result["stockFinancialCurrentPrice"] = "現在値"
		result["stockFinancialRecommendationKey"] = "推奨レーティング"
		result["stockFinancialTotalCashPerShare"] = "1株当たり現金"
		result["stockFinancialTargetHighPrice"] = "目標株価（最高）"
		// Uses an ASCII slash in D/E, while most paired labels here use the full-width ／.
		result["stockFinancialDebtToEquity"] = "D/Eレシオ"
		result["stockFinancialOperatingMargins"] = "営業利益率"
		result["stockFinancialEbitdaMargins"] = "EBITDAマージン"
		result["stockFinancialRecommendationMean"] = "推奨レーティング（平均）"
		result["stockFinancialEarningsGrowth"] = "利益成長率"
		result["stockFinancialEarningsAverage"] = "予想EPS（平均）"
		result["stockFinancialEarningsLow"] = "予想EPS（最低）"
		result["stockFinancialEarningsHigh"] = "予想EPS（最高）"
		result["stockFinancialRevenueAverage"] = "予想売上高（平均）"
		result["stockFinancialRevenueLow"] = "予想売上高（最低）"
		result["stockFinancialRevenueHigh"] = "予想売上高（最高）"
		// Market and portfolio value labels: 評価額 is the valuation of a holding and 時価 is the
		// market price.
		result["stockWorldMarket"] = "世界市場"
		result["stockMarketMap"] = "マーケットマップ"
		result["stockMarketValue"] = "評価額"
		result["stockMarketPrice"] = "時価"
		result["stockAveragePrice"] = "平均取得単価"
        result["stockAccountValue"] = "口座評価額"
        result["stockPortfolioValue"] = "ポートフォリオ評価額"
        result["stockPortfolioName"] = "ポートフォリオ名"
        result["stockPortfolioProfit"] = "ポートフォリオ損益"
        result["stockPortfolioPositions"] = "ポートフォリオの保有銘柄"
        result["stockPortfolioDefaultCommission"] = "デフォルト手数料"
        result["stockPortfolioIncludeInSummary"] = "サマリーに含める"
        result["stockPortfolioAnalysis"] = "ポートフォリオ分析"
		// The AI labels start here. Several of them take arguments that are numbered so they can
		// appear in Japanese word order.
		result["aiAnalysis"] = "AI分析"
		result["aiPortfolioAnalysis"] = "AIポートフォリオ分析"
		result["aiGenerateAnalysis"] = "分析を生成"
		result["aiMarketSummaryTitle"] = "マーケットブリーフィング"
		// The intro strings describe what the AI briefing covers and have no placeholder.
		result["aiMarketSummaryIntro"] = "市場の現状、値動き、次に注目すべき点についてAIが生成したブリーフィングを取得します。"
		result["aiWatchlistAnalysisIntro"] = "このウォッチリストの銘柄についてAIが生成した分析を取得します。注目銘柄、共通点、今後の注目ポイントがわかります。"
		result["aiWatchlistEmpty"] = "まずこのウォッチリストに銘柄を追加してください。"
		result["aiAskAi"] = "AIに質問"
		// Numbered placeholders put the third argument first. With arguments (A, B, C),
		// String.format gives C にとって A = B は何を意味しますか？. The backslash before each $ stops Kotlin
		// from reading "$s" as a template.
		result["aiExplainStatisticQuestion"] = "%3\$s にとって %1\$s = %2\$s は何を意味しますか？"
		// Two arguments in order: the first goes before にとって and the second after the full-width
		// colon. (X, Y) gives このニュース見出しは X にとって何を意味しますか：Y.
		result["aiExplainHeadlineQuestion"] = "このニュース見出しは %1\$s にとって何を意味しますか：%2\$s"
		// Three arguments in order, with the third inside the parentheses after 出来高. (S, +3%, 1M)
		// gives S が今日 +3% 動いているのはなぜですか（出来高 1M）？
		result["aiWhyMovingQuestion"] = "%1\$s が今日 %2\$s 動いているのはなぜですか（出来高 %3\$s）？"
		result["aiEarningsPreview"] = "決算プレビュー"
		// Four arguments with the second shown first: (A, B, C, D) gives B の A の決算プレビュー：予想EPS
		// C、売上高 D。何に注目すべきですか？
		result["aiEarningsPreviewQuestion"] = "%2\$s の %1\$s の決算プレビュー：予想EPS %3\$s、売上高 %4\$s。何に注目すべきですか？"
		// Two arguments, again with %2$s first, so (A, B) gives B の A の決算プレビュー。何に注目すべきですか？
		result["aiEarningsPreviewDateQuestion"] = "%2\$s の %1\$s の決算プレビュー。何に注目すべきですか？"
		result["aiScreenerHint"] = "探している銘柄を説明してください…"
		result["aiScreenerGo"] = "実行"
		// One %s for the terms that were not understood, after a full-width colon.
		result["aiScreenerUnmatched"] = "解釈できなかった条件：%s"
		result["aiScreenerNoCriteria"] = "その説明に一致するスクリーナー条件がありません。言い換えてみてください。"
		result["aiAskFollowUp"] = "追加で質問する"
		result["aiFollowUpHint"] = "この銘柄について質問…"
		result["aiStockAnalysisIntro"] = "この銘柄についてAIが生成した分析を取得します。"
		result["aiPortfolioAnalysisIntro"] = "このポートフォリオについてAIが生成した分析を取得します。"
		// An ellipsis and a space separate the status word from the note about waiting up to a
		// minute; the minute is fixed text.
		result["aiAnalyzing"] = "分析中… 最大1分ほどかかる場合があります"
		result["aiAnalysisFailed"] = "分析を生成できませんでした。"
		result["aiSignInRequired"] = "AI機能を使うにはサインインしてください。"
		// The daily-limit message does not include the number of requests; the limit is not in
		// this text.
		result["aiDailyLimitReached"] = "本日の無料AIリクエストを使い切りました。アップグレードすると続けて利用できます。"
		// Has the same wording as "aiAnalysisDisclaimer" in fill8, stored under a different key.
		result["aiDisclaimer"] = "AIが情報提供のみを目的として生成したものです。投資助言ではありません。不正確な内容が含まれる可能性があるため、重要な情報はご自身で確認のうえご判断ください。"
		result["aiNoPricedPositions"] = "このポートフォリオには価格が取得できた保有銘柄がまだないため、分析する対象がありません。"
		result["portfolioStatisticsTab"] = "統計"
		result["portfolioStatisticsTitle"] = "ポートフォリオ統計"
		result["stockDividendYtd"] = "年初来配当"
		// "tryAgain" gives 再試行, the same as "aiTryAgain" in fill8.
		result["tryAgain"] = "再試行"
		result["stockPortfolioKeyField"] = "主要項目"
		result["stockAllPortfolios"] = "すべてのポートフォリオ"
		result["stockMarketIndices"] = "指数"
		result["stockTradingHours"] = "取引時間"
		result["stockHolidays"] = "休場日"
		result["stockFinancials"] = "財務"
		result["stockDowJones"] = "ダウ平均"
		result["stockStock"] = "株式"
		result["stockStocks"] = "株式"
		result["stockIndex"] = "指数"
		result["stockIndices"] = "指数"
		result["stockFuture"] = "先物"
		result["stockFutures"] = "先物"
		result["stockCurrency"] = "通貨"
		result["stockSector"] = "セクター"
		result["stockSectors"] = "セクター"
		result["stockIndexGroup"] = "指数グループ"
		// Looked up by this exact key, spelled "Marjor".
		result["stockMarjorCurrency"] = "主要通貨"
		result["stockOptions"] = "オプション"
		result["stockExtendedTrading"] = "時間外"
		result["stockRSSName"] = "名前"
		result["stockEventFor"] = "対象期間"
		result["stockEventForecast"] = "予想"
		result["stockEventActual"] = "結果"
		result["stockEventPrevious"] = "前回"
		result["stockRSSUrl"] = "RSSのURL"
		result["stockRSSNews"] = "RSSニュース"
		result["stockExpireDate"] = "満期日"
		result["stockChartSettings"] = "チャート設定"
		result["stockChartIndicator"] = "インジケーター"
		result["stockChartIndicators"] = "インジケーター"
		result["stockChartOverlay"] = "オーバーレイ"
		result["stockChartOverlays"] = "オーバーレイ"
		result["stockChartCrossover"] = "クロスオーバー"
		result["stockChartCrossovers"] = "クロスオーバー"
		result["stockChartCandlestickPattern"] = "ローソク足パターン"
		result["stockChartCandlestickPatterns"] = "ローソク足パターン"
		result["stockChartCandlestick"] = "ローソク足"
		result["stockChartCandlesticks"] = "ローソク足"
		result["stockChartPatterns"] = "パターン"
		result["stockChartPattern"] = "パターン"
		// Needs an integer argument for %d. (3) gives 3ドット, and a floating-point argument would
		// raise IllegalFormatConversionException. "stockFormatDots" on the next line is identical.
		result["stockFormatDot"] = "%dドット"
		result["stockFormatDots"] = "%dドット"
		result["stockFormatEarngingReportEvent"] = "予想：%1\$s　実績：%2\$s"
		// The first argument is the symbol and the second the app or source name, in that order:
		// (A, B) gives Aの株価チャート（Bで作成）.
		result["stockFormatChartShareMessage"] = "%1\$sの株価チャート（%2\$sで作成）"
		// Single %s after " - ". For the range-specific form, "stockFormatChartConfigRangeTitle"
		// takes two numbered arguments.
		result["stockFormatChartSettings"] = "チャート設定 - %s"
		// (A, B) gives Aの設定 - B, with the first argument before の.
		result["stockFormatChartConfigRangeTitle"] = "%1\$sの設定 - %2\$s"
		result["stockFormatChartConfigTitle"] = "%sの設定"
		result["stockFormatVolumeValue"] = "出来高：%s"
		// %.2f needs a floating-point argument and always prints two decimals, e.g. 12.5 →
		// 始値：12.50. An Int argument raises IllegalFormatConversionException, and the decimal mark
		// follows the locale the formatter uses.
		result["stockFormatOpenValue"] = "始値：%.2f"
		result["stockFormatCloseValue"] = "終値：%.2f"
		result["stockFormatHighValue"] = "高値：%.2f"
		result["stockFormatLowValue"] = "安値：%.2f"
		// Two numbered floating arguments: (10.5, 20.0) gives 52週レンジ：10.50 - 20.00.
		result["stockFormat52wRangeValue"] = "52週レンジ：%1\$.2f - %2\$.2f"
		result["stockFormatMktCapValue"] = "時価総額：%s"
		result["stockFormatPEValue"] = "PER：%.2f"
		result["stockFormat1yTargetValue"] = "1年目標株価：%.2f"
		result["stockFormatEPSValue"] = "EPS：%.2f"
		result["stockFormatLastupdate"] = "最終更新：%s"
		// %d followed by 銘柄: (12) gives 12銘柄.
		result["stockFormatNumberOfStocks"] = "%d銘柄"
		// The @ and the period after it are literal text. Only the leading %d is filled, e.g. (4)
		// gives 4 @ 1か月.
		result["stockFormatNumberOfMonth"] = "%d @ 1か月"
		result["stockFormatNumberOfYear"] = "%d @ 1年"
		result["stockFormatNumberOfFiveYear"] = "%d @ 5年"
		result["stockFormatNumberOfTenYear"] = "%d @ 10年"
		result["stockColorSettings"] = "色の設定"
		result["stockOptionOpenIntVolume"] = "建玉／出来高"
		result["stockOptionStrikePrice"] = "行使価格"
		result["stockOptionPut"] = "プット"
		result["stockOptionCall"] = "コール"
		result["stockManageAccounts"] = "アカウントの管理"
		result["stockSymbol"] = "銘柄コード"
		result["stockQuantity"] = "数量"
		result["stockShares"] = "株数"
		result["stockPrice"] = "価格"
		result["stockTrade"] = "取引"
		result["stockTrades"] = "取引"
		result["stockBuy"] = "買い"
		result["stockSell"] = "売り"
		// Trading direction labels: 買いのみ (long only), 売りのみ (short only) and 買い＆売り (both), with a
		// full-width ampersand.
		result["stockTradingLongOnly"] = "買いのみ"
		result["stockTradingShortOnly"] = "売りのみ"
		result["stockTradingLongShort"] = "買い＆売り"
		result["stockTradePrice"] = "約定価格"
		result["stockTransactionBought"] = "買付"
		result["stockTransactionSold"] = "売却"
		// Looked up by this exact key, spelled "Commision".
		result["stockTransactionCommision"] = "手数料"
		result["stockRealizedPositions"] = "決済済みポジション"
		result["stockSortRealizedPositions"] = "決済済みポジションの並べ替え"
		result["stockTransactionType"] = "タイプ"
		result["stockRealizedCost"] = "決済済み取得額"
		result["stockRealizedAverageCost"] = "平均取得単価"
		result["stockGain"] = "損益"
		result["stockRealizedGain"] = "実現損益"
		result["stockRealizedReturnRate"] = "リターン率"
		result["stockReturnRate"] = "リターン率"
		result["stockTransaction"] = "取引"
		result["stockTransactionClosePosition"] = "ポジションを決済"
		result["stockTransactionCount"] = "取引回数"
		result["stockUnrealizedGain"] = "評価損益"
		result["stockDayUnrealizedGain"] = "当日評価損益"
		// "stockCosts" and "stockCost" share 取得額.
		result["stockCosts"] = "取得額"
		result["stockCost"] = "取得額"
		result["stockProfitLoss"] = "損益"
		result["stockProfits"] = "利益"
		result["stockManageWatchlists"] = "ウォッチリストの管理"
		result["selectStockWatchlist"] = "ウォッチリストを選択"
		result["stockNewWatchlistName"] = "新しいウォッチリスト名"
		result["stockMortgageAmortizationSchedule"] = "返済予定表"
		result["stockMortgageLoanAmount"] = "借入金額"
		result["stockMortgageDownPaymentPercentage"] = "頭金（%）"
		result["stockMortgageInterestRate"] = "金利"
		result["stockMortgageMortgageTermMonth"] = "返済期間（月）"
		result["stockMortgageMortgageTerm"] = "返済期間"
		result["stockMortgageOneMonth"] = "1か月"
		result["stockMortgageOneYear"] = "1年"
		result["stockMortgageFiveYear"] = "5年"
		result["stockMortgageTenYear"] = "10年"
		result["stockStockNotes"] = "銘柄メモ"
		result["stockNotes"] = "メモ"
		result["stockMarket"] = "株式市場"
		result["stockEarningsCalendarMarket"] = "決算カレンダー"
		result["stockEarningsCalendarUser"] = "保有・注目銘柄の決算カレンダー"
		result["stockPerformers"] = "騰落ランキング"
		result["stockPerformerGainerLoser"] = "値上がり＆値下がり"
		result["stockStockEarnings"] = "決算"
		result["stockRecentStockEarnings"] = "最近の決算"
		result["stockStockScanMarket"] = "市場全体のスキャン"
		result["stockStockScanUser"] = "ユーザーの銘柄スキャン"
		result["stockStockOptions"] = "株式オプション"
		result["stockManageChartSettings"] = "チャート設定の管理"
		result["stockWatchlist"] = "ウォッチリスト"
		result["stockAllWatchlist"] = "すべてのウォッチリスト"
		result["stockPortfolio"] = "ポートフォリオ"
		result["stockSymbolMappings"] = "銘柄名の対応付け"
		result["stockScreen"] = "スクリーニング"
		result["stockScreener"] = "スクリーナー"
		result["stockAddStockScreen"] = "スクリーニングを追加"
		result["stockEditStockScreen"] = "スクリーニングを編集"
		result["stockNewStockScreen"] = "新規スクリーニング"
		result["stockAddComparisonGroup"] = "比較グループを追加"
		result["stockEditComparisonGroup"] = "比較グループを編集"
		result["stockNewComparisonGroup"] = "新規比較グループ"
		result["stockScan"] = "銘柄スキャン"
		result["stockMarketStockScan"] = "市場全体の銘柄スキャン"
		result["stockWatchlistStocksScan"] = "ウォッチリストの銘柄スキャン"
		result["stockEditNotes"] = "メモを編集"
		result["stockStockMarketNews"] = "株式市場ニュース"
		result["stockUserBacktestings"] = "ユーザーのバックテスト"
		result["stockIndividualStrategy"] = "個別戦略"
		result["stockNewBacktestingName"] = "新規バックテスト名"
		result["stockBacktestingName"] = "バックテスト名"
		result["stockBacktesting"] = "バックテスト"
		result["stockBacktestings"] = "バックテスト"
		result["stockBacktestingAction"] = "アクション"
		result["stockBacktestingStrategy"] = "戦略"
		result["stockBacktestingStrategies"] = "戦略"
		result["stockBacktestingInstrument"] = "銘柄"
		result["stockBacktestingInstruments"] = "銘柄"
		result["stockBacktestingStocks"] = "バックテスト対象銘柄"
		result["stockBacktestingOfStrategies"] = "戦略のバックテスト"
		result["stockBacktestingSaveAsPortfolio"] = "ポートフォリオとして保存"
		result["stockBacktestingGainMaxCost"] = "損益／最大投下資金"
		result["stockBacktestingClosePosition"] = "ポジションを決済"
		result["stockBacktestingShowTransactionsOnChart"] = "チャート上に取引を表示"
		result["stockBacktestingTradeTransactions"] = "売買履歴"
		result["stockBacktestingResultLong"] = "買い"
		result["stockBacktestingResultShort"] = "売り"
		result["stockBacktestingResultTotal"] = "合計"
		result["stockBacktestingResultTrades"] = "取引回数"
		result["stockBacktestingResultWins"] = "勝ち"
		result["stockBacktestingResultLosses"] = "負け"
		result["stockBacktestingResultPl"] = "損益"
		result["stockBacktestingResultPlAvg"] = "平均損益"
		result["stockBacktestingResultTotalWins"] = "勝ち合計"
		result["stockBacktestingResultTotalLosses"] = "負け合計"
		result["stockBacktestingResultAvgWins"] = "平均勝ち額"
		result["stockBacktestingResultAvgLoss"] = "平均負け額"
		result["stockBacktestingResultMaxWin"] = "最大勝ち額"
		result["stockBacktestingResultMaxLoss"] = "最大負け額"
		// "compare" and "comparisons" share 比較, matching "comparison" in fill1.
		result["compare"] = "比較"
		result["comparisons"] = "比較"
		result["stockComparison"] = "銘柄比較"
		result["stockPeer"] = "同業他社"
		result["cryptoComparison"] = "暗号資産比較"
		result["stockResearch"] = "銘柄リサーチ"
		result["stockEditStockComparison"] = "銘柄比較を編集"
		result["stockEconomicCalendar"] = "経済カレンダー"
		result["stockEconomicEvents"] = "経済イベント"
		result["stockStockIPOs"] = "株式IPO"
		result["stockUsTreasury"] = "米国債"
		result["stockUpcomingIPOs"] = "今後のIPO"
		// Looked up by this exact key, with the "Char" prefix.
		result["stockCharQuickApplyChartSetting"] = "定義済みのチャート設定をすばやく適用"
		result["stockStockList"] = "銘柄一覧"
		result["stockSwitchToStock"] = "銘柄に切り替え"
		result["stockAlert"] = "アラート"
		result["stockAlerts"] = "アラート"
		result["stockAlertType"] = "アラートの種類"
		result["stockAlertNotTriggered"] = "未発動"
		result["stockAlertCreatedAt"] = "作成日時"
		result["stockAlertNotifyMeWhenStock"] = "通知条件：銘柄"
		result["stockAlertRepeatable"] = "繰り返し"
		result["stockAlertExtendedTrading"] = "時間外取引"
		result["stockAddAlerts"] = "アラートを追加"
		result["stockQuickSearch"] = "クイック検索"
		result["stockStockLookup"] = "銘柄検索"
		result["stockMarketTrendingNews"] = "話題のマーケットニュース"
		result["stockTrendingDiscussion"] = "話題のディスカッション"
		result["stockSocialDiscussion"] = "ソーシャルディスカッション"
		result["stockTrend"] = "トレンド"
		result["stockTrendBullish"] = "強気"
		result["stockTrendBearish"] = "弱気"
		result["stockTransactionPositionAll"] = "すべて"
		result["stockTransactionPositionClosed"] = "決済済み"
		result["stockTransactionPositionOpen"] = "保有中"
		// The toggle labels end with 表示切替 ("switch display") or 表示／非表示 ("show/hide").
		result["stockActionToggleGainDayGain"] = "損益／当日損益の表示切替"
		result["stockActionToggleCalculatedDividend"] = "計算済み配当の表示切替"
		result["stockActionTogglePortfolioSoldStock"] = "決済済みポジションの表示切替"
		result["stockActionShowHideCharts"] = "チャートの表示／非表示"
		result["stockActionSortPortfolios"] = "ポートフォリオを並べ替え"
		result["stockActionSortStocks"] = "並べ替え"
		result["stockActionStockChartTimeFrame"] = "時間軸"
		result["stockActionStockChartRange"] = "銘柄チャートの期間"
		result["stockActionPortfolioChartRange"] = "ポートフォリオチャートの期間"
		result["stockActionSelectChartRange"] = "チャート期間を選択"
		result["stockActionSelectCurrency"] = "通貨を選択"
		result["stockActionAddNewGroup"] = "ニュースグループを追加"
		result["stockActionEditRSSList"] = "ニュースグループを編集"
		result["stockActionEditPortfolios"] = "ポートフォリオを編集"
		result["stockActionEditPortfolio"] = "ポートフォリオを編集"
		result["stockActionAddPortfolio"] = "ポートフォリオを追加"
		result["stockActionMoveToPortfolio"] = "ポートフォリオに移動"
		result["stockActionCopyToPortfolio"] = "ポートフォリオにコピー"
		result["stockActionDuplicatePortfolio"] = "ポートフォリオを複製"
		result["stockActionEditStocks"] = "銘柄を編集"
		result["stockActionRemoveAllStocks"] = "すべて削除"
		result["stockActionCollapseAllSymbols"] = "すべての銘柄を折りたたむ"
		result["stockActionToggleSectionNavBar"] = "セクションナビバーの表示／非表示"
		result["stockActionExpandAllSymbols"] = "すべて展開"
		result["stockActionChangeListMode"] = "表示モードを変更"
		result["stockActionCustomizeStockListMode"] = "表示モードをカスタマイズ"
		result["stockActionRelatedNews"] = "関連ニュース"
		result["stockActionSaveAsNewWatchlist"] = "新しいウォッチリストとして保存"
		result["stockActionFloatingView"] = "フローティング表示"
		result["stockActionEditOptions"] = "オプションを編集"
		result["stockActionRemoveAllOptions"] = "すべてのオプションを削除"
		result["stockActionSortSymbols"] = "銘柄を並べ替え"
		result["stockActionAddAlert"] = "アラートを追加"
		result["stockActionOptionChains"] = "オプションチェーン"
		result["stockActionTechnicalCharts"] = "テクニカルチャート"
		result["stockActionAddToWatchlist"] = "ウォッチリストに追加"
		result["stockActionStockNews"] = "銘柄ニュース"
		result["stockActionKeyStatistics"] = "主要指標"
		result["stockActionCustomizeSections"] = "セクションをカスタマイズ"
		result["stockActionAddRSSFeed"] = "RSSフィードを追加"
		result["stockActionImportToLocalDevice"] = "ローカルデバイスにインポート"
		result["stockActionCollapseAllPortfolios"] = "すべてのポートフォリオを折りたたむ"
		result["stockActionExpandAllPortfolios"] = "すべてのポートフォリオを展開"
		// "stockActionCashTransaction" and "stockActionCashTransactions" both give 入出金, the
		// combined word for deposits and withdrawals.
		result["stockActionCashTransaction"] = "入出金"
		result["stockActionAddCashTransaction"] = "入出金を追加"
		result["stockActionEditCashTransaction"] = "入出金を編集"
		result["stockActionAddTransaction"] = "取引を追加"
		result["stockActionEditTransaction"] = "取引を編集"
		result["stockActionAllTransaction"] = "すべての取引"
		result["stockActionCashTransactions"] = "入出金"
		result["stockActionAutoAddCashTransaction"] = "入出金を自動追加"
		result["stockActionCashTransactionMissed"] = "入出金の記録漏れ"
		result["stockActionAddWatchlist"] = "ウォッチリストを追加"
		result["stockActionEditWatchlists"] = "ウォッチリストを編集"
		result["stockActionAddBacktesting"] = "バックテストを追加"
		result["stockActionEditBacktestings"] = "バックテストを編集"
		result["stockActionAddStock"] = "銘柄を追加"
		result["stockActionQuickSearch"] = "クイック検索"
		result["stockActionAddCurrencyConversion"] = "通貨換算を追加"
		result["stockActionEditCurrencyConversion"] = "通貨換算を編集"
		result["stockActionAddMortgageCalculation"] = "住宅ローン計算を追加"
		result["stockActionEditMortgageCalculations"] = "住宅ローン計算を編集"
		result["stockWatchlistName"] = "ウォッチリスト名"
		// The stockSortBy values end with 順, like the byX keys in fill2.
		result["stockSortBySymbol"] = "銘柄コード順"
		result["stockSortByName"] = "名前順"
		result["stockSortByPrice"] = "株価順"
		result["stockSortByChange"] = "前日比順"
		result["stockSortByRealizedGain"] = "実現損益順"
		result["stockSortByRealizedGainPercentage"] = "実現損益率順"
		result["stockSortByGain"] = "損益順"
		result["stockSortByGainPercentage"] = "損益率順"
		result["stockSortByDayGain"] = "当日損益順"
		result["stockSortByDayGainPercentage"] = "当日損益率順"
		result["stockSortByAccountValue"] = "評価額順"
		result["stockSortByChangePercentage"] = "騰落率順"
		result["stockSortByVolume"] = "出来高順"
		result["stockSortByMarketCap"] = "時価総額順"
		result["stockSortByTargetPercentage"] = "目標株価乖離率順"
		result["stockSortByAfterHourChange"] = "時間外前日比順"
		result["stockSortByAfterHourChangeInPercent"] = "時間外騰落率順"
		result["stockSortNoSort"] = "並べ替えなし"
		result["stockWrongPassword"] = "パスワードが正しくありません"
		result["stockMessageRemoveAllSymbols"] = "すべての銘柄を削除してもよろしいですか？"
		// Holds the same question as "stockMessageRemoveAllSymbols" on the line above.
		result["stockMessageDeletePortfolioGroup"] = "すべての銘柄を削除してもよろしいですか？"
		result["stockMessageDeleteAllAlerts"] = "すべてのアラートを削除してもよろしいですか？"
		result["stockMessageDeleteAllTriggeredAlerts"] = "発動済みのアラートをすべて削除してもよろしいですか？"
		result["stockMessageResetAllTriggeredAlerts"] = "発動済みのアラートをすべてリセットしてもよろしいですか？再度有効になり、条件を満たすと再び通知されます。"
		// %d count: (3) gives 3件のアラートをリセットしました.
		result["stockMessageTriggeredAlertsReset"] = "%d件のアラートをリセットしました"
		// The skipped-count message takes a %d and then asks the user to wait for prices to load.
		result["stockMessageTriggeredAlertsResetSkipped"] = "%d件のアラートをリセットできませんでした。株価の読み込みを待ってから、もう一度お試しください。"
		// %d is the limit, placed after 上限は: (20) gives ホームに表示できる銘柄数の上限は20です.
		result["stockMessageHomeStockCountLimit"] = "ホームに表示できる銘柄数の上限は%dです"
		result["stockImportStocksFrom"] = "銘柄のインポート元"
		result["stockNavTitleAlerts"] = "アラート"
		result["stockNavTitleTransaction"] = "取引"
		result["stockNavTitleTransactions"] = "取引"
		result["stockNavTitleCash"] = "現金"
		result["stockNavTitleSelectPortfolio"] = "ポートフォリオを選択"
		result["stockMessageInputEmpty"] = "テキストが入力されていません。有効なテキストを入力してください"
		result["stockMessageNameEmpty"] = "名前が入力されていません。有効な名前を入力してください"
		result["stockMessageNameUsed"] = "その名前はすでに使用されています。別の名前を選択してください"
		// The first argument is the symbol and the second the watchlist name: (A, W) gives
		// Aをウォッチリストに追加しました：W.
		result["stockMessageWatchlistAdd"] = "%1\$sをウォッチリストに追加しました：%2\$s"
		// %1$s is the symbol and %2$d an integer day count: (A, 5) gives
		// Aの次回決算発表：あと5日です。カレンダーに追加しますか？ A non-integer second argument raises
		// IllegalFormatConversionException.
		result["stockMessageAddEarningReportToCalendar"] = "%1\$sの次回決算発表：あと%2\$d日です。カレンダーに追加しますか？"
		result["stockMessageEarningAnnouncement"] = "%s 決算発表"
		result["stockMessageEarningAnnouncementAddedToCalendar"] = "%sの決算発表イベントをカレンダーに追加しました。"
		// Holds the same text as "stockMessageNeedCalendarAuthorization" on the next line, each
		// with one %s for the symbol.
		result["stockMessageEarningAnnouncementAddFailed"] = "許可がないため、%sの決算発表イベントをカレンダーに追加できませんでした。"
		result["stockMessageNeedCalendarAuthorization"] = "許可がないため、%sの決算発表イベントをカレンダーに追加できませんでした。"
		result["stockMessageShowMoreNews"] = "関連ニュースをもっと見る"
		// The bracketed tokens such as [Symbol] and [Target Value] are literal text, not Formatter
		// specifiers. String.format leaves them unchanged, so filling them needs text replacement
		// of each bracketed token.
		result["stockMessageAlertTextStock"] = "銘柄 [Symbol]（[Company Name]）の価格が [Compare] [Target Value] になったら通知"
		// Uses the same bracket tokens as the stock alert text, with [Option Summary] in place of
		// [Company Name].
		result["stockMessageAlertTextStockOption"] = "オプション [Symbol]（[Option Summary]）の価格が [Compare] [Target Value] になったら通知"
		// A question with no placeholder; the limit number is not part of the text.
		result["stockMessageAlertLimitation"] = "アラートの上限に達しました。アラートの上限を解除しますか？"
	}

// Fills the given map with Japanese UI strings.
  private fun fill5(result: MutableMap<String, String>) {
    // Writes the fifth block: stock messages, settings, labels, portfolio, dividend, analysis and
    // section names. It is indented with two spaces, which has no effect on the entries.
    result["stockMessageResetSectionSettings"] = "セクション設定をデフォルトに戻しますか？"
    result["stockMessageSavedStockNotes"] = "銘柄メモに保存しました"
    result["stockMessageAddedToOptionWatchlist"] = "オプションのウォッチリストに追加しました"
    result["stockMessageRemovedFromOptionWatchlist"] = "ウォッチリストからオプションを削除しました"
    result["stockMessageRemoveSelectedPortfolio"] = "選択したポートフォリオとその銘柄を削除してもよろしいですか？"
    result["stockMessageRemoveSelectedPortfolioStock"] = "選択した保有銘柄とその取引を削除してもよろしいですか？"
    result["stockSettingAutoSyncOnAppStart"] = "アプリ起動時に自動同期"
    result["stockSettingNotificationRequired"] = "通知サービスが必要です"
    result["stockSettingResetData"] = "すべてのデータをリセット"
    result["stockSettingResetCache"] = "キャッシュをリセット"
    result["stockSettingKeepScreenOn"] = "画面を常にオン"
    result["stockSettingIdleTimerDisabled"] = "スリープを無効化"
    result["stockSettingAutoLockScreen"] = "自動ロック"
    result["stockSettingRealtimeChartUpdate"] = "リアルタイムチャートの更新"
    result["stockSettingClickToShowLargeChart"] = "タップして全画面チャートを表示"
    result["stockSettingPortraitFullscreenChart"] = "縦向きの全画面チャート"
    result["stockSettingRotateToShowLargeChart"] = "回転して全画面チャートを表示"
    result["stockSettingShowEventsOnLargeChart"] = "全画面チャートにイベントを表示"
    result["stockSettingAutoZoomChartOnLargeChart"] = "全画面チャートで自動ズーム"
    result["stockSettingChartOverviewLocation"] = "チャート概要の表示位置"
    result["stockSettingAutoScaleChartInDetailView"] = "詳細画面でチャートを自動スケール"
    result["stockSettingSimplifiedChartInDetailView"] = "詳細画面で簡易チャートを表示"
    result["stockSettingShowAlertsOnLargeChart"] = "全画面チャートにアラートを表示"
    result["stockSettingBottomToolbarSize"] = "下部ツールバーのサイズ"
    result["stockSettingDecimalPreference"] = "小数点の設定"
    result["stockSettingHighContrastUpDownColor"] = "高コントラストの上昇／下落色"
    result["stockSettingStockScreenResult"] = "スクリーニング結果"
    result["stockSettingStockScanResult"] = "銘柄スキャン結果"
    result["stockSettingCommodityListChart"] = "商品一覧のチャート"
    result["stockSettingCurrencyListChart"] = "通貨一覧のチャート"
    result["stockSettingMessageResetToDefault"] = "デフォルトにリセットしてもよろしいですか？"
    result["stockSettingMessageResetCloudAndDeviceData"] = "アプリのデータをデフォルトに戻してもよろしいですか？"
    // The stock and crypto settings headings use 株式の設定 and 暗号資産の設定.
    result["stockSettingStockSettings"] = "株式の設定"
    result["stockSettingCryptoSettings"] = "暗号資産の設定"
    result["stockSettingWatchlistListChartRange"] = "ウォッチリスト一覧のチャート期間"
    result["stockSettingWatchlistDetailChartRange"] = "ウォッチリスト詳細のチャート期間"
    result["stockSettingWatchlistChartRangePersistent"] = "ウォッチリストのチャート期間を保持"
    result["stockSettingWatchlistMaxCountInMenu"] = "メニューに表示するウォッチリストの最大数"
    result["stockSettingPortfolioMaxCountInMenu"] = "メニューに表示するポートフォリオグループの最大数"
    result["stockSettingStockChartExtraElement"] = "チャートの追加要素"
    result["stockSettingStockQuoteDecimals"] = "株価の小数点以下桁数"
    result["stockSettingCurrencyDecimals"] = "通貨の小数点以下桁数"
    result["stockSettingTransactionPriceDecimal"] = "ポートフォリオの小数点以下桁数"
    result["stockSettingStockExtendedHourChanges"] = "時間外取引の値動き"
    result["stockSettingStockViewSwipeToSwitch"] = "銘柄画面でスワイプして切替"
    result["stockSettingFloatingViewScroll"] = "フローティング表示のスクロール"
    result["stockSettingRangeSpecificChartSettings"] = "期間別のチャート設定"
    result["stockSettingHidePortfolioCharts"] = "ポートフォリオのチャートを非表示"
    result["stockSettingChartOutputImageFixedRatio"] = "チャート画像出力の固定比率"
    result["stockSettingShowBottomToolbar"] = "下部のツールバーを表示"
    result["stockSettingWatchlistIndexAlwaysOnTop"] = "ウォッチリストの指数を常に上部に表示"
    result["stockSettingWatchlistSortingPersistent"] = "ウォッチリストの並べ替えを保持"
    result["stockSettingRevertLandscapeOrientation"] = "横向きの向きを反転"
    result["stockSettingRevertStockUpDownColor"] = "上昇／下落の色を反転"
    result["stockSettingDarkModeLightUpDownColor"] = "ダークモードで明るい上昇／下落色"
    result["stockSettingColorizedPriceChange"] = "値動きを色分け表示"
    result["stockSettingChartOutputImage"] = "チャート画像出力"
    result["stockSettingWhatIsNew"] = "このバージョンの新機能"
    result["stockSettingChartRangePreference"] = "チャート範囲の設定"
    result["stockSettingShowPriceChangePercentageTop"] = "騰落率を上段に表示"
    result["stockSettingPortfolioShowPerformace"] = "ポートフォリオのパフォーマンスを表示"
    result["stockSettingPortfolioUpdateWithExtendedTrading"] = "時間外取引でポートフォリオを更新"
    result["stockSettingPortfolioHideCommissionField"] = "ポートフォリオの手数料欄を非表示"
    result["stockSettingEnableMarketNewsNotification"] = "マーケットニュースの通知を有効にする"
    result["stockSettingEnableSponsorNotification"] = "スポンサーからの通知を有効にする"
    result["stockSettingShowCrossoversOnPriceChart"] = "株価チャートにクロスオーバーを表示"
    result["stockSettingShowTargetLinesOnPriceChart"] = "株価チャートにアナリスト目標株価を表示"
    result["stockSettingShowCostLineOnPriceChart"] = "株価チャートに取得単価を表示"
    result["stockSettingShowEarningsBadgeOnStockList"] = "銘柄リストに決算・権利落ち日を表示"
    result["stockSettingShowBidAskOnPriceChart"] = "株価チャートに気配値を表示"
    result["stockSettingRealtimeBidAskOnLargeChart"] = "全画面チャートにリアルタイム気配値を表示"
    result["stockSettingTransactionAlertPercentage"] = "取引アラートの割合"
    result["stockSettingPortfolioChart"] = "ポートフォリオチャート"
    result["stockSettingShowPortfolioValue"] = "ポートフォリオ評価額を表示"
    result["stockSettingWatchedPortfolio"] = "注目ポートフォリオ"
    result["stockSettingShowMarketValue"] = "評価額を表示"
    result["stockSettingShowCosts"] = "取得額を表示"
    result["stockSettingShowCash"] = "現金を表示"
    // Names the Chinese symbol-name option in Japanese (中国語の銘柄名).
    result["stockSettingChineseSymbolName"] = "中国語の銘柄名"
    result["stockSettingEditTransactionAlertPercentage"] = "取引アラートの割合を編集"
    result["stockSettingResetCacheCompleted"] = "キャッシュのリセットが完了しました！"
    result["stockLabelSymbol"] = "銘柄コード"
    // 以下 and 以上 mean "at or below" and "at or above", so these labels include the boundary value
    // in their wording.
    result["stockLabelBelow"] = "以下"
    result["stockLabelAbove"] = "以上"
    result["stockLabelValue"] = "値"
    result["stockLabelPrice"] = "価格"
    result["stockLabelChange"] = "前日比"
    result["stockLabelPercentage"] = "パーセンテージ"
    result["stockLabelSummary"] = "概要"
    result["stockLabelDrop"] = "下落"
    result["stockLabelRaise"] = "上昇"
    // The IsBelow and IsAbove values start with the particle を, so they only read correctly after
    // a noun placed before them.
    result["stockLabelIsBelow"] = "を下回る"
    result["stockLabelIsAbove"] = "を上回る"
    result["stockLabelDrops"] = "下落"
    result["stockLabelRaises"] = "上昇"
    result["stockLabelAmount"] = "金額"
    result["stockLabelType"] = "タイプ"
    result["stockLabelName"] = "名前"
    result["stockLabelGain"] = "損益"
    result["stockLabelDayGain"] = "当日損益"
    result["stockLabelTotalGain"] = "合計損益"
    result["stockLabelMktVal"] = "評価額"
    result["stockLabelPortfolio"] = "ポートフォリオ"
    result["stockLabelRealized"] = "実現"
    result["stockPortfolioAllPosition"] = "すべてのポジション"
    result["stockPortfolioOpenPosition"] = "保有中のポジションのみ"
    result["stockPortfolioUpdateAllSymbols"] = "すべての銘柄コードを更新"
    result["stockPortfolioOldSymbol"] = "旧銘柄コード"
    result["stockPortfolioNewSymbol"] = "新銘柄コード"
    // (OLD, NEW) gives すべてのポートフォリオの銘柄コード（OLD -> NEW）を更新してもよろしいですか？ The arrow is ASCII text.
    result["stockPortfolioConfirmUpdateAllSymbols"] = "すべてのポートフォリオの銘柄コード（%1\$s -> %2\$s）を更新してもよろしいですか？"
    result["stockDividend"] = "配当"
    result["stockDividends"] = "配当"
    result["stockCalculationAuto"] = "自動"
    result["stockCalculationManual"] = "手動"
    result["stockManualDividend"] = "手動配当"
    result["stockManualDividends"] = "手動配当"
    result["stockDividendEditManualOnly"] = "編集できるのは手動配当のみです！"
    result["stockSplit"] = "株式分割"
    result["stockSplits"] = "株式分割"
    result["stockStockDetails"] = "銘柄の詳細"
    result["stockTrendscore"] = "トレンドスコア"
    result["stockTrendDiscover"] = "トレンド発見／分析"
    result["stockTrending"] = "トレンド"
    result["stockTrendingStocks"] = "話題の銘柄"
    result["stockEarningsStocks"] = "決算発表銘柄"
    result["stockHomeStocks"] = "ホームの銘柄"
    result["stockHomeCryptos"] = "ホームの暗号資産"
    result["stockSectorOverview"] = "セクター概要"
    result["stockSectorMap"] = "セクター"
    result["stockSymbolCategory"] = "銘柄カテゴリ"
    result["stockSymbolCategories"] = "銘柄カテゴリ"
    result["stockStockCategory"] = "銘柄カテゴリ"
    result["stockStockCategories"] = "銘柄カテゴリ"
    result["stockStockUnCategorized"] = "未分類"
    result["stockCategoryStocks"] = "カテゴリ別の銘柄"
    result["stockCategoryCryptos"] = "カテゴリ別の暗号資産"
    result["stockStockTags"] = "銘柄タグ"
    result["stockCryptoTags"] = "暗号資産タグ"
    result["stockUnlistedStocks"] = "非上場銘柄"
    result["stockUnlistedCryptos"] = "未掲載の暗号資産"
    // Single-kanji levels: 低 (low), 中 (medium) and 高 (high).
    result["stockLow"] = "低"
    result["stockMedium"] = "中"
    result["stockHigh"] = "高"
    result["stock52WeekRange"] = "52週レンジ"
    // The rating-change labels are 格上げ (upgrade), 格下げ (downgrade) and 新規カバレッジ (initiated
    // coverage).
    result["stockUpgrade"] = "格上げ"
    result["stockDowngrade"] = "格下げ"
    result["stockInitiated"] = "新規カバレッジ"
    result["stockLabelTransactionType"] = "取引の種類"
    result["stockLabelSellShort"] = "空売り"
    result["stockLabelBuyToCover"] = "買い戻し"
    result["stockLabelLoanAmount"] = "ローン金額"
    result["stockLabelDownPayment"] = "頭金"
    result["stockLabelInterestRate"] = "金利"
    result["stockLabelNumberOfPayment"] = "支払い回数"
    result["stockLabelAmortizedPayment"] = "毎回の返済額"
    result["stockLabelInterestAmount"] = "利息額"
    result["stockLabelTotalPayment"] = "支払い合計額"
    result["stockLabelPrincipalBalance"] = "元本残高"
    result["stockLabelDividend"] = "配当"
    result["stockLabelInterest"] = "利息"
    result["stockLabelPrincipal"] = "元金"
    result["stockLabelInterestPaid"] = "支払利息"
    result["stockLabelPrincipalPaid"] = "返済元金"
    result["stockLabelSplit"] = "株式分割"
    result["stockLabelDate"] = "日付"
    result["stockLabelPeriod"] = "期間"
    result["stockLabelEstimate"] = "予想"
    result["stockLabelReported"] = "実績"
    result["stockLabelSurprise"] = "サプライズ"
    result["stockLabelSurprisePercentage"] = "サプライズ（%）"
    result["stockLabelOpen"] = "始値"
    result["stockLabelClose"] = "終値"
    result["stockLabelPrevClose"] = "前日終値"
    result["stockLabelLastTrade"] = "現在値"
    result["stockLabelHigh"] = "高値"
    result["stockLabelLow"] = "安値"
    result["stockLabelVolume"] = "出来高"
    result["stockLabelVol"] = "出来高"
    result["stockLabelAvgVol"] = "平均出来高"
    result["stockLabelExtendedHours"] = "時間外取引"
    result["stockLabelExtendedHoursAbbr"] = "時間外"
    result["stockLabelEPS"] = "EPS"
    result["stockLabelMktCap"] = "時価総額"
    result["stockLabelCap"] = "時価総額"
    result["stockLabelBeta"] = "ベータ"
    result["stockLabelShortRate"] = "空売り率"
    result["stockLabelShortRatio"] = "空売り比率"
    result["stockLabelInstOwn"] = "機関保有"
    // Joins dividend and yield with ・ in one label.
    result["stockLabelDivYield"] = "配当・利回り"
    result["stockLabelPE"] = "PER"
    result["stockLabelPeForward"] = "予想PER"
    result["stockLabelExDividendDate"] = "権利落ち日"
    result["stockLabelEarningDate"] = "決算発表日"
    result["stockLabel1yrTarget"] = "1年目標株価"
    result["stockLabelYtdReturn"] = "年初来リターン"
    result["stockLabel1yrReturn"] = "1年リターン"
    result["stockLabel6MonthReturn"] = "6か月リターン"
    result["stockLabel3MonthReturn"] = "3か月リターン"
    result["stockLabelFiftyDayMovingAverage"] = "50日移動平均"
    result["stockLabelTowHundredDayMovingAverage"] = "200日移動平均"
    result["stockLabelFiftyDayAverage"] = "50日平均"
    result["stockLabelTowHundredDayAverage"] = "200日平均"
    result["stockLabelOpenInt"] = "建玉"
    result["stockLabelExpire"] = "満期"
    result["stockLabelStrike"] = "行使価格"
    result["stockLabelLoadingCharts"] = "チャートを読み込み中…"
    result["stockLabelSourceCurrency"] = "換算元通貨"
    result["stockLabelTargetCurrency"] = "換算先通貨"
    result["stockPriceDayRange"] = "当日レンジ"
    result["stockPrice52WeekRange"] = "52週レンジ"
    result["chartTechnicalAnalysis"] = "テクニカル分析"
    result["chartSystemChartSettings"] = "システムチャート設定"
    result["chartUserChartSettings"] = "ユーザーチャート設定"
    result["stockAnalysis"] = "分析"
    result["stockAnalysisStrongSell"] = "強い売り"
    result["stockAnalysisSell"] = "売り"
    result["stockAnalysisNeutral"] = "中立"
    result["stockAnalysisHold"] = "ホールド"
    result["stockAnalysisBuy"] = "買い"
    result["stockAnalysisStrongBuy"] = "強い買い"
    result["stockAnalysisMeanRecommendation"] = "平均推奨レーティング"
    result["stockAnalysisShowHideNeutral"] = "中立の表示／非表示"
    // Starts with か月前, so a number must go before it, e.g. 3 plus this value reads 3か月前.
    result["stockRecommendationMonthAgo"] = "か月前"
    result["stockRecommendationThisMonth"] = "今月"
    result["stockVirtualTradingFund"] = "仮想取引資金"
    result["stockAddPortfolioPosition"] = "ポートフォリオにポジションを追加"
    result["stockAddVirtualTradingPosition"] = "仮想取引ポジションを追加"
    result["stockVirtualTradingPosition"] = "仮想取引ポジション"
    result["stockVirtualTradingUnfilledOrders"] = "未約定の注文"
    result["stockEditExchangeCommissionRates"] = "取引所手数料率を編集"
    result["stockAddToVirtualTradingPosition"] = "仮想取引にポジションを追加"
    result["stockAddToCalendar"] = "カレンダーに追加"
    result["stockShowAllCrossoversCandlestick"] = "すべてのクロスオーバー／ローソク足パターンを表示"
    result["stockShowLessCrossoversCandlestick"] = "クロスオーバー／ローソク足パターンの表示を減らす"
    result["stockNoAlerts"] = "アラートはありません。タップして追加してください。"
    result["stockEditAlerts"] = "アラートを編集"
    result["stockEditAlert"] = "アラートを編集"
    result["stockAddAlert"] = "アラートを追加"
    result["stockRemoveAllAlerts"] = "すべてのアラートを削除"
    result["stockRemoveTriggeredAlerts"] = "発動済みのアラートを削除"
    result["stockResetTriggeredAlerts"] = "発動済みのアラートをリセット"
    result["stockNoStockOptions"] = "ウォッチ中のオプションはありません。タップして追加してください。"
    result["stockEditStockOptions"] = "オプションを編集"
    result["stockAddStockOption"] = "オプションを追加"
    result["stockClickToEdit"] = "タップして編集"
    result["stockClickToAssign"] = "タップして割り当て"
    result["stockNoNotes"] = "メモはありません。タップして追加してください。"
    result["stockDataNotAvailable"] = "データがありません"
    result["stockChartDataNotAvailable"] = "チャートデータがありません"
    result["stockSectionCategoryOverview"] = "概要"
    result["stockSectionCategoryMain"] = "メイン"
    result["stockSectionCategorySummary"] = "概要"
    result["stockSectionCategoryNews"] = "ニュース"
    result["stockSectionCategoryDiscussion"] = "ディスカッション"
    result["stockSectionCategoryAlert"] = "アラート"
    result["stockSectionCategoryFinancials"] = "財務"
    result["stockSectionCategoryInsider"] = "インサイダー"
    result["stockSectionCategoryOption"] = "オプション"
    result["stockSectionCategoryNote"] = "メモ"
    result["stockSectionCategoryAnalysts"] = "アナリスト"
    result["stockSectionCategoryEarnings"] = "決算"
    result["stockSectionCategoryOwnership"] = "保有者"
    result["stockSectionConfig"] = "セクション設定"
    result["stockSectionStockSummary"] = "サマリー"
    result["stockSectionStockStatistics"] = "統計"
    result["stockSectionStockSentiment"] = "センチメント"
    result["stockSectionStockTrade"] = "取引"
    result["stockSectionStockVirtualTrade"] = "仮想取引"
    result["stockSectionStockBrokerTrade"] = "証券会社で取引"
    result["stockSectionStockCharts"] = "チャート"
    result["stockSectionStockChartPatternsTitle"] = "クロスオーバー／ローソク足パターン"
    result["stockSectionStockChartPatterns"] = "チャートパターン"
    result["stockSectionTechnicalAnalysisTitle"] = "テクニカル分析"
    result["stockSectionTechnicalAnalysis"] = "テクニカル分析"
    result["stockSectionRelatedNews"] = "関連ニュース"
    result["stockSectionDiscussion"] = "ディスカッション"
    result["stockSectionEarningsAnnouncements"] = "決算発表"
    result["stockSectionCompanyProfile"] = "会社概要"
    result["stockSectionStockDividend"] = "配当"
    result["stockSectionStockSplit"] = "株式分割"
    result["stockSectionLinks"] = "リンク"
    result["stockSectionBusinessSummary"] = "事業概要"
    result["stockSectionAnalystRecommendation"] = "アナリスト推奨"
    result["stockSectionUpgradeDowngradeHistory"] = "格上げ・格下げ"
    result["stockForecastTitle"] = "アナリスト予想"
    result["stockForecastPriceTarget"] = "目標株価"
    result["stockForecastMedian"] = "中央値"
    // One %s after a space: (12%) gives 上昇余地 12%.
    result["stockForecastFormatUpside"] = "上昇余地 %s"
    result["stockForecastFormatDownside"] = "下落余地 %s"
    result["stockForecastConsensus"] = "アナリストコンセンサス"
    // (7) as a string gives アナリスト 7 人.
    result["stockForecastFormatAnalysts"] = "アナリスト %s 人"
    result["stockForecastRecommendationTrend"] = "推奨レーティングの推移"
    result["stockForecastLatestActions"] = "最新のアナリスト動向"
    result["stockForecastEstimates"] = "売上高・EPS予想"
    result["stockForecastRevenue"] = "売上高"
    result["stockForecastEps"] = "EPS"
    result["stockForecastGrowth"] = "成長率"
    result["stockForecastNextEarnings"] = "次回決算"
    result["stockForecastMaintains"] = "据え置き"
    result["stockForecastReiterates"] = "再表明"
    result["stockForecastNoCoverage"] = "この銘柄にはアナリストのカバレッジがありません。"
    // Has the same wording as "stockDataProvenance" in fill6; both take the source as %1$s and the
    // update time as %2$s.
    result["stockForecastFormatSource"] = "出典：%1\$s · 更新：%2\$s"
    result["stockSectionSecFilings"] = "SEC提出書類"
    result["stockSectionFundOwnership"] = "ファンド保有状況"
    result["stockSectionInstitutionOwnership"] = "機関投資家保有状況"
    result["stockSectionInsiderHolders"] = "インサイダー保有者"
    result["stockSectionInsiderTransactions"] = "インサイダー取引"
    result["stockSectionInsiderTradings"] = "インサイダー取引"
    result["stockSectionStockAlerts"] = "アラート"
    result["stockSectionWatchedStockOptions"] = "ウォッチ中のオプション"
    result["stockSectionMyNotes"] = "メモ"
    result["stockPortfolioPassword"] = "ポートフォリオのパスワード"
    result["stockPortfolioPasswordConfirm"] = "パスワード（確認）"
    // The import-overwrite label describes the option and does not say which data is overwritten
    // beyond the portfolio.
    result["stockPortfolioOverwriteImport"] = "インポート時にポートフォリオを上書き"
    result["portfolioReports"] = "ポートフォリオレポート"
    result["portfolioComparison"] = "ポートフォリオ比較"
    result["portfolioComparisonIncludeCash"] = "ポートフォリオ比較に現金を含める"
    result["portfolioStocks"] = "ポートフォリオの銘柄"
    result["portfolioMap"] = "ポートフォリオマップ"
    result["portfolioPerformance"] = "ポートフォリオのパフォーマンス"
    result["portfolioUpdateAllSymbols"] = "すべての銘柄コードを更新"
    result["portfolioExport"] = "ポートフォリオをエクスポート"
    result["portfolioExportTo"] = "エクスポート先"
    result["portfolioExportCSVFile"] = "CSVファイル"
    result["portfolioExportPDFFile"] = "PDFファイル"
    result["portfolioExportExcelFile"] = "Excelファイル"
    result["portfolioExportPositionsTransactions"] = "ポートフォリオのチャート、ポジション、取引"
    result["portfolioExportPositionsDividendTransactions"] = "ポートフォリオのポジション、現金、配当、取引"
    result["portfolioSaveToMainWatchlist"] = "メインウォッチリストに保存"
    result["portfolioStocksOverwriteMainWatchlist"] = "ポートフォリオの銘柄でメインウォッチリストを上書き"
    result["portfolioStocksAppendMainWatchlist"] = "メインウォッチリストに追加"
    result["portfolioStocksCopiedToClipboard"] = "データをクリップボードにコピーしました。"
    result["portfolioStocksUpdatedMainWatchlist"] = "メインウォッチリストを更新しました。"
    result["portfolioInputCurrentPortfolioValue"] = "現在のポートフォリオ評価額を入力してください"
    result["portfolioAutoCalculatedCash"] = "自動計算された現金"
    result["stockTradingNewVirtualTrade"] = "新規仮想取引"
    result["stockTradingVirtualFunds"] = "仮想資金"
    result["stockTradingMoreVirtualFunds"] = "仮想資金を追加購入"
    result["stockTradingLeaderboard"] = "ランキング"
    result["stockPosition"] = "ポジション"
    result["stockPositions"] = "ポジション"
    result["stockSentimentTrendingStocks"] = "話題の銘柄"
    result["stockSentimentTrendingCryptos"] = "話題の暗号資産"
    result["stockStockDetail"] = "銘柄の詳細"
    result["stockInputSymbol"] = "銘柄コードを入力してください"
    result["cryptoCap"] = "暗号資産の時価総額"
    result["cryptoCapTotal"] = "暗号資産の総時価総額"
    result["cryptocurrency"] = "暗号資産"
    result["cryptocurrencies"] = "暗号資産"
    result["cryptoCryptos"] = "暗号資産"
    result["cryptoStatsCap"] = "暗号資産の時価総額統計"
    result["cryptoStatsVolume"] = "暗号資産の出来高統計"
    result["cryptoStatsExchange"] = "暗号資産取引所の統計"
    result["coinStatsCap"] = "コイン時価総額の統計"
    result["addPositionToPortfolio"] = "ポートフォリオにポジションを追加"
    result["stockAsk"] = "売気配"
    result["stockBid"] = "買気配"
    // Under the ViewPdfReport key the value says PDFチャート ("PDF chart").
    result["stockViewPdfReport"] = "PDFチャートを表示"
    result["stockPdfReport"] = "PDFレポート"
    result["stockCustomizeChart"] = "チャートをカスタマイズ"
    result["optionSymbolCopy"] = "オプションコードをコピー"
    result["portfolioReport"] = "ポートフォリオレポート"
    // Keeps the currency codes GBX and GBP in Latin letters.
    result["autoGBXtoGBP"] = "GBXからGBPへ自動換算"
    result["createdBy"] = "作成者"
    result["createOfStocks"] = "銘柄数"
    result["createOfCashTransactions"] = "入出金数"
    result["createOfTransactions"] = "取引数"
    result["stockCharts"] = "株価チャート"
    result["stockPerformance"] = "銘柄のパフォーマンス"
    result["portfolioPositions"] = "ポジション"
    result["portfolioPosition"] = "ポートフォリオのポジション"
    result["portfolioStockTransactions"] = "株式取引"
    result["portfolioCashTransactions"] = "入出金"
    result["portfolioAssetAllocation"] = "資産配分"
    result["stockMainWatchlist"] = "メインウォッチリスト"
    result["stockDiscussion"] = "ディスカッション"
    result["stockFinancialIncomeStatement"] = "損益計算書"
    result["stockFinancialBalanceSheet"] = "貸借対照表"
    result["stockFinancialCashFlow"] = "キャッシュフロー"
    result["stockFinancialMetrics"] = "指標"
    result["viewStockNote"] = "銘柄メモ"
    result["portfolioSummaryEnabled"] = "サマリーポートフォリオを表示"
    result["portfolioPieChartShowCash"] = "ポートフォリオ円グラフに現金を表示"
    result["portfolioShowCashMissing"] = "ポートフォリオの不足現金を表示"
    result["portfolioDividendEnabled"] = "ポートフォリオの計算済み配当を表示"
    result["portfolioCalculateProfit"] = "ポートフォリオの損益を計算"
    result["portfolioCalculateSplit"] = "ポートフォリオで株式分割を計算"
    result["portfolioStockTransactionAscending"] = "ポートフォリオの取引を昇順で表示"
    result["symbolLookup"] = "銘柄検索"
    result["sentiment"] = "センチメント"
    result["stockWatched"] = "ウォッチ中の銘柄"
    result["stockImportFrom"] = "インポート元"
    result["stockMenuImportFrom"] = "インポート元"
    result["homeWidgetIndexFuture"] = "株価指数／先物"
    result["homeWidgetMajorCryptos"] = "主要暗号資産"
    result["interestEarned"] = "受取利息"
    result["interestPaid"] = "支払利息"
    result["otherEarned"] = "その他の収入"
    result["otherPaid"] = "その他の支出"
    // "profit" is the last entry written by fill5; fill6 continues with the other profit keys.
    result["profit"] = "損益"
  }

// Japanese UI string entries covering profit, dividends, calculators, alerts,
// charts, trading, funds and more.
    private fun fill6(result: MutableMap<String, String>) {
        // Writes the sixth block: profit, dividend, statistics, calculator, alert, chart, in-app
        // and upcoming-event strings. Index assignment replaces any earlier value for the same
        // key.
        result["profitCost"] = "損益（取得額）"
        result["profitPercent"] = "損益率（%）"
        result["profitYtd"] = "年初来損益"
        // This key starts with a capital P, unlike the profit keys around it; it is found only by
        // this exact case.
        result["ProfitCostYearToDate"] = "年初来損益（取得額）"
        result["profitPercentYearToDate"] = "年初来損益率（%）"
        result["profit1yr"] = "1年損益"
        result["profitCostYearOne"] = "1年損益（取得額）"
        result["profitPercentYearOne"] = "1年損益率（%）"
        // The store description keys are numbered 1 to 4, alternating a short heading and its
        // descriptive line.
        result["storeStockAppDescription1"] = "市場概況"
        result["storeStockAppDescription2"] = "株式市場、ウォッチリスト、ポートフォリオをすばやく確認"
        result["storeStockAppDescription3"] = "銘柄の詳細"
        result["storeStockAppDescription4"] = "リアルタイム株価、主要指標、株価変動の通知"
        result["stockDividendOverview"] = "配当の概要"
        result["stockDividendAnnual"] = "年間配当"
        result["stockDividendPayDate"] = "支払日"
        result["stockDividendExDate"] = "権利落ち日"
        result["stockDividendFrequency"] = "配当頻度"
        result["stockDividendFrequencyMonthly"] = "毎月"
        result["stockDividendFrequencyQuarterly"] = "四半期ごと"
        result["stockDividendFrequencySemiAnnual"] = "半年ごと"
        result["stockDividendFrequencyAnnual"] = "年1回"
        result["stockDividendFrequencyIrregular"] = "不定期"
        result["stockDividendGrowthOneYear"] = "増配率（1年）"
        result["stockDividendGrowthYears"] = "連続増配年数"
        // %d with 年: (5) gives 5年.
        result["stockDividendGrowthYearsValue"] = "%d年"
        result["stockDividendHistory"] = "配当履歴"
        // One %s for the symbol: (A) gives Aは無配です。
        result["stockDividendNotPaying"] = "%sは無配です。"
        // The source is %1$s and the update time %2$s, separated by a middle dot.
        result["stockDataProvenance"] = "出典：%1\$s · 更新：%2\$s"
        result["stockStatisticsGroupTotalValuation"] = "総評価"
        result["stockStatisticsGroupValuationRatios"] = "バリュエーション指標"
        result["stockStatisticsGroupEnterpriseValuation"] = "企業価値"
        result["stockStatisticsGroupFinancialPosition"] = "財務状況"
        result["stockStatisticsGroupFinancialEfficiency"] = "財務効率"
        result["stockStatisticsGroupStockPriceStatistics"] = "株価統計"
        result["stockStatisticsGroupShortSelling"] = "空売り"
        result["stockStatisticsGroupMargins"] = "利益率"
        result["stockStatisticsGroupDividendsYields"] = "配当・利回り"
        result["stockStatisticsGroupAnalystForecast"] = "アナリスト予想"
        result["stockStatisticsEarningsYield"] = "益回り"
        result["stockStatisticsFcfYield"] = "FCF利回り"
        result["stockStatisticsNetCash"] = "ネットキャッシュ"
        result["stockStatisticsNetCashPerShare"] = "1株当たりネットキャッシュ"
        result["stockStatisticsEvToFcf"] = "EV / FCF"
        result["stockStatisticsPriceToFcf"] = "P / FCF"
        result["stockStatisticsBuybackYield"] = "自社株買い利回り"
        result["stockStatisticsShareholderYield"] = "株主利回り"
        // Calculator titles end with 計算機 ("calculator"), one key for each calculator.
        result["calculatorCagrTitle"] = "CAGR計算機"
        result["calculatorDividendTitle"] = "配当計算機"
        result["calculatorFairValueTitle"] = "適正価格計算機"
        result["calculatorDcfTitle"] = "DCF計算機"
        result["calculatorCalculate"] = "計算"
        result["calculatorInputs"] = "入力"
        result["calculatorResults"] = "結果"
        // The disclaimer is a single fixed sentence with no placeholder.
        result["calculatorDisclaimer"] = "学習目的の推定値であり、投資助言ではありません。"
        result["calculatorNotApplicable"] = "該当なし"
        result["calculatorStartValue"] = "開始値"
        result["calculatorEndValue"] = "終了値"
        result["calculatorYears"] = "年数"
        result["calculatorExpectedCagr"] = "予想CAGR（%）"
        result["calculatorCagr"] = "CAGR"
        result["calculatorTotalReturn"] = "トータルリターン"
        result["calculatorTotalGain"] = "合計損益"
        result["calculatorProjectedValue"] = "予想CAGRでの評価額"
        result["calculatorInitialInvestment"] = "初期投資額"
        result["calculatorSharePrice"] = "株価"
        result["calculatorDividendPerShare"] = "1株当たり年間配当"
        result["calculatorDividendGrowth"] = "増配率（%/年）"
        result["calculatorSharePriceGrowth"] = "株価上昇率（%/年）"
        result["calculatorAnnualContribution"] = "年間追加投資額"
        result["calculatorReinvestDividend"] = "配当を再投資（DRIP）"
        result["calculatorFinalValue"] = "最終ポートフォリオ評価額"
        result["calculatorTotalInvested"] = "投資総額"
        result["calculatorTotalDividend"] = "配当総額"
        result["calculatorFinalAnnualIncome"] = "最終年の配当収入"
        result["calculatorYieldOnCost"] = "取得単価利回り"
        result["calculatorShares"] = "株数"
        result["calculatorYearByYear"] = "年次推移"
        // %d年目 ("year N"): (3) gives 3年目.
        result["calculatorFormatYear"] = "%d年目"
        result["calculatorDividend"] = "配当"
        result["calculatorPrice"] = "株価"
        result["calculatorEps"] = "EPS（TTM）"
        result["calculatorExpectedGrowth"] = "予想成長率（%）"
        result["calculatorTargetPe"] = "目標PER"
        // Starts with "=", so it is a hint fragment shown next to the target PE field rather than
        // a label on its own.
        result["calculatorTargetPeHint"] = "= 成長率"
        result["calculatorBookValuePerShare"] = "1株当たり純資産"
        result["calculatorLynchFairValue"] = "ピーター・リンチの適正価格"
        result["calculatorGrahamNumber"] = "グレアム数"
        result["calculatorFairValue"] = "適正価格"
        result["calculatorUpside"] = "上昇余地"
        // The （百万） suffix marks the amounts as millions in the label text. The number shown beside
        // it is not scaled by this string.
        result["calculatorFreeCashFlow"] = "フリーキャッシュフロー（百万）"
        result["calculatorGrowthYears1To5"] = "成長率 1～5年目（%）"
        result["calculatorGrowthYears6To10"] = "成長率 6～10年目（%）"
        result["calculatorTerminalGrowth"] = "永久成長率（%）"
        result["calculatorDiscountRate"] = "割引率（%）"
        result["calculatorNetCash"] = "ネットキャッシュ（百万）"
        result["calculatorSharesOutstanding"] = "発行済株式数（百万）"
        // States a rule as text: the discount rate has to be above the terminal growth rate. The
        // check itself is not done here.
        result["calculatorDiscountRateTooLow"] = "割引率は永久成長率より高くする必要があります。"
        result["calculatorIntrinsicValue"] = "1株当たり本源的価値"
        result["calculatorMarginOfSafety"] = "安全域"
        result["calculatorPresentValueOfCashFlow"] = "10年間キャッシュフローの現在価値（百万）"
        result["calculatorPresentTerminalValue"] = "ターミナルバリューの現在価値（百万）"
        result["calculatorEnterpriseValue"] = "企業価値（百万）"
        result["calculatorEquityValue"] = "株主価値（百万）"
        result["calculatorProjectedCashFlow"] = "予測フリーキャッシュフロー（百万）"
        result["calculatorGrowth"] = "成長率"
        result["calculatorPresentValue"] = "現在価値"
        result["alertCommonConditions"] = "よく使うアラート"
        result["alertEnableNotifications"] = "通知をオンにする"
        result["alertOpenSettings"] = "設定を開く"
        result["alertPermissionNotRequested"] = "通知をオンにすると、アラートが発動したときにお知らせします。"
        result["alertPermissionDenied"] = "通知がオフのため、発動したアラートはこのデバイスに届きません。"
        result["alertPermissionQuiet"] = "通知はバナーやサウンドなしで届きます。"
        // One %s: (5%) gives 目標まで 5%.
        result["alertDistanceToTarget"] = "目標まで %s"
        // A string and then two integers: (Report, 2, 5) gives Report 2 / 5. Non-integer page
        // numbers would raise IllegalFormatConversionException.
        result["pdfPageOfTotal"] = "%1\$s %2\$d / %3\$d"
        result["stockTradeOrderMarket"] = "成行"
        result["stockTradeOrderStopLimit"] = "逆指値（指値）"
        result["stockTradeOrderStopMarket"] = "逆指値（成行）"
        result["stockTradeOrderGoodForTheDay"] = "当日限り"
        result["stockTradeOrderGoodTillCanceled"] = "キャンセルまで有効"
        result["stockTradeOrderStatusCancelled"] = "取消済み"
        result["stockTradeOrderStatusSubmitted"] = "発注済み"
        result["stockTradeOrderStatusTriggered"] = "発動済み"
        result["stockTradeOrderStatusFilled"] = "約定済み"
        result["stockTradeOrderStatusExpired"] = "期限切れ"
        // (100) gives 100 @ 成行; the @ is literal text.
        result["stockTradeOrderAtMarketFormat"] = "%s @ 成行"
        // "vs" stays in Latin letters as the comparison separator.
        result["chartComparisonVs"] = "vs"
        result["chartLineTypeLine"] = "ライン"
        result["chartLineTypeCandles"] = "ローソク足"
        // 平均足 is the Japanese term for Heikin-Ashi candles.
        result["chartLineTypeHeikinAshi"] = "平均足"
        // "chartFormatPeriod" and "chartFormatPeriods" are identical: (14) gives 14 期間.
        result["chartFormatPeriod"] = "%d 期間"
        result["chartFormatPeriods"] = "%d 期間"
        // Here %K and %D are indicator names, not format specifiers. Passed through String.format,
        // "%K" would raise UnknownFormatConversionException, so these values must be shown as-is.
        result["chartParamKPeriod"] = "%K 期間"
        result["chartParamDPeriod"] = "%D 期間"
        result["chartParamAcceleration"] = "加速因子"
        result["chartParamMaxAcceleration"] = "最大加速因子"
        result["chartParamDeviation"] = "偏差"
        result["chartParamFastPeriod"] = "短期期間"
        result["chartParamSlowPeriod"] = "長期期間"
        result["chartParamSignalPeriod"] = "シグナル期間"
        result["chartParamFastLimit"] = "高速リミット"
        result["chartParamSlowLimit"] = "低速リミット"
        result["chartParamVolumeFactor"] = "出来高係数"
        // The number comes after the word: (20) gives 期間 20.
        result["chartParamLengthFormat"] = "期間 %d"
        result["chartSignalBuy"] = "買いシグナル"
        result["chartSignalSell"] = "売りシグナル"
        result["chartSignalOverbought"] = "買われ過ぎ"
        result["chartSignalOversold"] = "売られ過ぎ"
        result["chartCrossUp"] = "上抜け"
        result["chartCrossDown"] = "下抜け"
        result["dateTypeTwoHour"] = "2時間"
        result["dateTypeFourHour"] = "4時間"
        result["dateTypeFiveYear"] = "5年"
        result["dateTypeTenYear"] = "10年"
        result["exchangeShanghai"] = "上海"
        result["exchangeShenzhen"] = "深セン"
        result["exchangeShanghaiShenzhen"] = "上海、深セン"
        result["exchangeHongKong"] = "香港"
        result["portfolioDurationOneDay"] = "1日"
        result["portfolioDurationOneMonth"] = "1か月"
        result["portfolioDurationThreeMonths"] = "3か月"
        result["portfolioDurationSixMonths"] = "6か月"
        result["portfolioDurationOneYear"] = "1年"
        result["portfolioDurationTwoYears"] = "2年"
        result["portfolioDurationAllTime"] = "全期間"
        result["stockMortgageFixed30"] = "30年固定"
        result["stockMortgageFixed15"] = "15年固定"
        // "5/1年変動" keeps the numbers in the text; nothing in it is filled at runtime.
        result["stockMortgageArm5"] = "5/1年変動"
        result["stockPeRatio"] = "株価収益率"
        result["stockEarningsPerShare"] = "1株当たり利益"
        // (Price) gives Price - 昇順; the descending form on the next line uses 降順.
        result["stockScreenSortAscendingFormat"] = "%s - 昇順"
        result["stockScreenSortDescendingFormat"] = "%s - 降順"
        result["stockPortfolioNoOpenPositions"] = "保有ポジションなし"
        result["stockWinningTrade"] = "勝ちトレード"
        // Starts with the %s value after 変更後：, then two \n breaks and a note line that begins with
        // a space.
        result["portfolioDisplayFieldChangedMessage"] = "変更後：%s\n\n 注：損益 = 実現損益 + 評価損益"
        result["stockInsiderDisposition"] = "処分"
        result["stockInsiderAcquisition"] = "取得"
        result["chartChangedToPortraitMessage"] = "チャートを縦向きモードに変更しました。戻ってチャートを開き直すと変更が反映されます。"
        result["chartChangedToLandscapeMessage"] = "チャートを横向きモードに変更しました。戻ってチャートを開き直すと変更が反映されます。"
        result["chartAdvancedShort"] = "高度"
        result["chartStandardShort"] = "標準"
        // The first argument is the portfolio name and the second the source, with spaces around
        // each placeholder.
        result["stockFormatPortfolioChartShareMessage"] = "%1\$s ポートフォリオチャート（%2\$s で作成）"
        result["inappPurchaseNotVerified"] = "購入を確認できませんでした。接続を確認して購入を復元してください。再度請求されることはありません。"
        result["inappSignInForVirtualFunds"] = "仮想取引資金を受け取るにはサインインしてください。"
        result["inappPurchaseNotRecognized"] = "この購入は認識されませんでした。サポートにお問い合わせください。"
        result["inappLifetimePayment"] = "買い切り"
        result["inappMonthlyPayment"] = "月額払い"
        result["inappAnnualPayment"] = "年額払い"
        result["inappAllFeaturesSubtitle"] = "広告なし・制限なし・高度なチャート／インジケーター／アラート"
        // The 16% is fixed text with a bare percent sign, so it is not computed here, and the
        // value must not go through String.format.
        result["inappAnnualSavingSubtitle"] = "月額払いより16%お得"
        result["inappExchangeRealtimeData"] = "取引所リアルタイムデータ"
        result["inappLoginRequired"] = "サインインが必要です"
        result["inappVirtualFundLoginMessage"] = "購入した仮想資金をアカウントに関連付けるため、サインインしてください。\n今すぐサインインしますか？"
        result["inappSubscriptionOtherAccountTitle"] = "サブスクリプションは別のアカウントに属しています"
        // One %s for where billing happens.
        result["inappSubscriptionBilledElsewhere"] = "現在のサブスクリプションは%sで請求されています。App Storeのサブスクリプションを開始する前に、そちらで管理または解約してください。"
        result["inappSubscriptionChangeUnavailable"] = "サブスクリプションを変更できません"
        result["inappSubscriptionAlreadyActive"] = "このApp Storeサブスクリプションはすでに有効です。"
        result["inappSubscriptionPurchaseInProgress"] = "サブスクリプションの購入処理中です。完了するまでお待ちください。"
        result["inappAppComparison"] = "プラン比較"
        result["inappFree"] = "無料"
        result["inappPremium"] = "有料プラン"
        result["inappAds"] = "広告"
        result["inappMaxWatchlists"] = "ウォッチリストの最大数"
        result["inappMaxPortfolios"] = "ポートフォリオの最大数"
        result["inappMaxSymbolsPerWatchlist"] = "ウォッチリストごとの最大銘柄数"
        result["inappMaxSymbolsPerPortfolio"] = "ポートフォリオごとの最大銘柄数"
        result["inappMaxPdfReports"] = "PDFレポートの最大数"
        result["inappMaxSymbolTags"] = "銘柄タグの最大数"
        result["inappMaxEmailAlerts"] = "メールアラートの最大数"
        result["inappMaxChartSettings"] = "チャート設定の最大数"
        result["inappMaxBacktestings"] = "バックテストの最大数"
        result["inappMaxBacktestingStrategies"] = "バックテスト戦略の最大数"
        result["inappAdvancedAlerts"] = "高度なアラート"
        result["inappExpandAllCharts"] = "すべてのチャートを展開"
        result["inappAlertSmsDelay"] = "SMSアラートの遅延"
        result["inappUnlimited"] = "無制限"
        result["portfolioAllTime"] = "全期間"
        result["portfolioDisplayYtdGain"] = "年初来損益"
        result["portfolioDisplayY1Gain"] = "1年損益"
        result["portfolioDisplayYtdRealizedGain"] = "年初来実現損益"
        result["portfolioDisplayY1RealizedGain"] = "1年実現損益"
        result["portfolioDisplayTotalProfit"] = "総利益"
        result["portfolioDisplayYtdProfit"] = "年初来利益"
        result["portfolioDisplayY1Profit"] = "1年利益"
        // Wraps the argument in full-width parentheses: (X) gives （X）.
        result["stockTransactionAtDate"] = "（%s）"
        result["stockUnlistedSymbolSampleName"] = "非上場銘柄もポートフォリオで管理できます"
        result["stockTradingStrategyExampleIndicator"] = "サンプル：インジケーター"
        result["stockTradingStrategyExampleCandlestick"] = "サンプル：ローソク足"
        result["menuWeb"] = "Web"
        result["menuWebsite"] = "ウェブサイト"
        result["widgetStockMap"] = "株式マップ"
        result["widgetStockMapDescription"] = "株式マップ - DOW、SP500、SP100 など"
        result["widgetComparisonDescription"] = "比較 - 指数、先物、カスタム銘柄比較"
        result["widgetPortfolioSummary"] = "ポートフォリオ概要"
        result["widgetPortfolioList"] = "ポートフォリオ一覧"
        result["widgetStockSummary"] = "単一銘柄のサマリー"
        result["widgetViewAll"] = "すべて表示"
        // The session hours are fixed text in Eastern Time; no part is filled at runtime.
        result["stockTradingHoursRegularSession"] = "月曜日〜金曜日 午前9:30〜午後4:00（米国東部時間）"
        result["stockTradingHoursExtendedTrading"] = "時間外取引"
        result["stockTradingHoursPreMarket"] = "プレマーケット：午前4:00〜午前9:30（米国東部時間）"
        result["stockTradingHoursAfterHours"] = "アフターマーケット：午後4:00〜午後8:00（米国東部時間）"
        result["stockRSSSite"] = "サイト"
        result["stockRSSSitePlaceholder"] = "例：bloomberg.com"
        result["stockRSSKeyword"] = "キーワード"
        result["stockRSSKeywordPlaceholder"] = "例：aapl（空欄ですべてのキーワード）"
        result["stockEtfsByCategory"] = "カテゴリー別ETF"
        result["stockEtfsByFundFamily"] = "運用会社別ETF"
        result["stockEtfsByLeverage"] = "レバレッジ別ETF"
        result["stockTopRatedEtfs"] = "高評価ETF"
        result["stockActionAddCryptoConversion"] = "暗号資産換算を追加"
        result["stockActionEditCryptoConversion"] = "暗号資産換算を編集"
        result["homeIndexFutureThreeColumns"] = "指数／先物を3列表示"
        result["homeQuoteHeatmap"] = "相場ヒートマップ"
        result["homeTodayWidgetSymbol"] = "今日ウィジェットの銘柄"
        result["stockSelectStock"] = "銘柄を選択"
        result["userInviteYourFriend"] = "友達を招待"
        result["alertSortByAlertType"] = "アラートの種類順"
        result["alertSortByStatus"] = "ステータス順"
        result["alertSortByCreatedDate"] = "作成日順"
        result["alertSortByTriggeredDate"] = "発動日順"
        result["alertNotificationClearHistoryConfirm"] = "通知履歴をすべて消去してもよろしいですか？"
        result["alertTypeCommon"] = "よく使う"
        result["selectIcon"] = "アイコンを選択"
        result["stockComparisonChangeOrder"] = "%s の並び順を変更"
        result["stockSectionManageGroups"] = "セクショングループを管理"
        // Three numbered arguments: (A, B, C) gives A: B - C.
        result["stockUpgradeDowngradeChartItemFormat"] = "%1\$s: %2\$s - %3\$s"
        result["stockEtfByCategory"] = "カテゴリー別"
        result["stockEtfByFundFamily"] = "運用会社別"
        result["stockEtfByLeverage"] = "レバレッジ別"
        result["stockEtfNoLeverage"] = "レバレッジなし"
        // After the full-width colon: (2x) gives レバレッジ：2x.
        result["stockEtfLeverageFormat"] = "レバレッジ：%s"
        result["stockEtfTopRated"] = "高評価ETF"
        result["stockOptionDeltaCount"] = "表示権利行使価格数"
        // %d after 行使価格数：.
        result["stockOptionDeltaCountFormat"] = "行使価格数：%d"
        result["stockFinancialToggleExpandCollapse"] = "展開／折りたたみ"
        result["stockFinancialViewPdf"] = "PDFを表示"
        result["stockTrendingPremarket"] = "プレマーケット"
        result["stockTrendingRegular"] = "通常取引"
        result["stockTrendingAfterHour"] = "時間外"
        result["stockCurrencyRates"] = "為替レート"
        result["stockScanBeforeLastTrade"] = "前（最終取引から）"
        // \n and a leading space put the upgrade prompt on its own line.
        result["stockStrategyPremiumTransactionsBlurred"] = "すべての有料プランに含まれています。すべての取引を表示するには購読してください。\n 今すぐアップグレード"
        result["stockOpenDividendCalculator"] = "配当計算機で開く"
        result["stockOpenDcfCalculator"] = "DCF計算機で開く"
        result["stockOpenFairValueCalculator"] = "適正価格計算機で開く"
        result["calculatorSensitivity"] = "感応度：1株当たり本源的価値"
        // Explains the sensitivity table layout in fixed text: rows are discount rates and columns
        // terminal growth rates.
        result["calculatorSensitivityNote"] = "行：割引率。列：永久成長率。強調表示されたセルは入力値を使用しています。"
        result["aiScreenerUndo"] = "元に戻す"
        result["aiScreenerUndone"] = "AIによる変更前の条件に戻しました。"
        result["stockForecastFormatToLow"] = "最低目標株価まで %s"
        result["stockForecastFormatToHigh"] = "最高目標株価まで %s"
        result["stockForecastImpliedForwardPe"] = "PER（予想・推計）"
        result["upcomingEventsTitle"] = "今後のイベント"
        result["upcomingEventsScopeAll"] = "ウォッチリストとポートフォリオ"
        result["upcomingEventsExDividend"] = "権利落ち"
        result["upcomingEventsEarningsBeforeOpen"] = "決算予定・寄り付き前"
        result["upcomingEventsEarningsAfterClose"] = "決算予定・引け後"
        // Two arguments joined by an en dash: (A, B) gives 決算予定・A – B.
        result["upcomingEventsEarningsEstimated"] = "決算予定・%1\$s – %2\$s"
        result["upcomingEventsExDividendYield"] = "権利落ち・利回り %s"
        result["upcomingEventsHeld"] = "保有中"
        result["upcomingEventsEmptyNoSymbols"] = "ウォッチリストやポートフォリオに銘柄を追加すると、今後の決算日と権利落ち日がここに表示されます。"
        // %1$d is the number of days and %2$d the number of symbols: (30, 12) gives
        // 今後30日間、12銘柄に決算日や権利落ち日はありません。
        result["upcomingEventsEmptyNoEvents"] = "今後%1\$d日間、%2\$d銘柄に決算日や権利落ち日はありません。"
        // A long fixed footnote about Eastern Time and estimated dates, with no placeholder.
        result["upcomingEventsFootnote"] = "日付は米国東部時間です。決算日は予定日で、企業が確定するまで変更される場合があります。権利落ち予定日は過去の支払い履歴から推定しています。"
        result["upcomingEventsCalendarEarningTitle"] = "%s 決算"
        result["upcomingEventsCalendarExDividendTitle"] = "%s 権利落ち日"
        result["dividendIncomeTitle"] = "配当収入"
        result["dividendIncomeAnnual"] = "推定年間収入"
        result["dividendIncomeMonthly"] = "月平均"
        result["dividendIncomePortfolioYield"] = "ポートフォリオ利回り"
        result["dividendIncomeYieldOnCost"] = "取得単価利回り"
        result["dividendIncomeByHolding"] = "銘柄別の収入"
        // (10, 2%) gives 10株・利回り 2%.
        result["dividendIncomeHoldingDetail"] = "%1\$s株・利回り %2\$s"
        result["dividendIncomeNextExDate"] = "権利落ち %s"
        result["dividendIncomeNonPayers"] = "無配の銘柄：%s"
        result["dividendIncomeEmpty"] = "このポートフォリオに配当のある保有銘柄はありません。"
        // The single %s sits inside the long footnote, inside the parentheses after 推定.
        result["dividendIncomeFootnote"] = "各銘柄の予想年間配当（または過去12か月の支払い）と本日の時価から推定（%s）。配当を記録した銘柄は過去12か月の入力値を使用します。実際の支払額、税金、為替レートは異なる場合があります。"
        result["alertListEmptyMessage"] = "アラートはまだありません。\n銘柄が目標に達したときに通知を受け取るには作成してください。"
        result["stockPrice52WeekBelowHigh"] = "高値から%s下"
        result["stockPrice52WeekAtHigh"] = "高値"
        result["stockSortByFromFiftyTwoWeekHigh"] = "52週高値からの乖離率順"
        result["upcomingEventsEarningsExpected"] = "決算予定"
        result["upcomingEventsExDividendExpected"] = "権利落ち予定"
        result["upcomingEventsExDividendExpectedYield"] = "権利落ち予定・利回り %s"
        result["upcomingEventsNotAnnounced"] = "次回決算日は未発表：%s"
        // The tilde before %s marks the date as approximate: (D) gives 権利落ち ~D（予想）.
        result["dividendIncomeNextExDateExpected"] = "権利落ち ~%s（予想）"
        // (10, X) gives 10株・記録した配当から X.
        result["dividendIncomeHoldingRecordedDetail"] = "%1\$s株・記録した配当から %2\$s"
        result["noteCalculatorInsert"] = "挿入"
        result["noteKeyboard"] = "キーボード"
        result["noteAiImprove"] = "AIで改善"
        result["noteAiShorten"] = "短くする"
        result["noteAiProfessional"] = "よりプロフェッショナルに"
        result["noteAiGrammar"] = "文法を修正"
        result["noteAiSummarize"] = "要約"
        result["noteAiInsertBelow"] = "下に挿入"
        result["noteAiContinue"] = "続ける"
        // Describes, in fixed text, what the AI note feature sends and when the note changes.
        result["noteAiDisclosure"] = "メモを改善するため、メモの本文がAIプロバイダに送信され、提案が作成されます。「置換」または「下に挿入」を選ぶまで何も変更されません。1回の利用ごとに1日のAIリクエスト数にカウントされます。"
        // The 2,000-character figure is fixed text. The limit itself is not enforced by this
        // entry.
        result["noteAiTooLong"] = "2,000文字を超えるメモはAIで改善できません。"
        result["aiWatchAdGenerate"] = "広告を見て分析を生成"
        // The once-a-day free allowance is stated in fixed text, with no count placeholder.
        result["aiDailyFreeAnalysis"] = "全銘柄を通じて1日1回無料で株式を分析できます。追加の分析ごとに広告をご覧ください。"
        result["aiRewardUnavailable"] = "現在、リワード広告を利用できません。後でもう一度お試しください。"
        result["fundValuationTitle"] = "バリュエーションと健全性"
        result["fundFinancialHealth"] = "財務健全性"
        result["fundAltmanZ"] = "アルトマンZスコア"
        result["fundZoneSafe"] = "安全圏"
        result["fundZoneGrey"] = "グレーゾーン"
        result["fundZoneDistress"] = "危険圏"
        // The first argument is the lower threshold and the second the upper: (A, B) gives
        // 倒産リスクモデル：A未満は危険、B超は安全。
        result["fundAltmanNote"] = "倒産リスクモデル：%1\$s未満は危険、%2\$s超は安全。"
        result["fundPiotroski"] = "ピオトロスキーFスコア"
        result["fundScoreStrong"] = "強い"
        result["fundScoreAverage"] = "普通"
        result["fundScoreWeak"] = "弱い"
        result["fundPiotroskiNote"] = "収益性・レバレッジ・効率性に関する9項目の合否テスト。"
        result["fundRating"] = "レーティング"
        // One %s before " / 5": (4) gives 総合 4 / 5.
        result["fundRatingOverall"] = "総合 %s / 5"
        result["fundDebtToEquity"] = "負債資本倍率"
        result["fundGroupValuation"] = "バリュエーション"
        result["fundGrowthYoY"] = "成長率（前年比）"
        result["fundFcfYield"] = "FCF利回り"
        result["fundGrossMargin"] = "売上総利益率"
        result["fundNetMargin"] = "純利益率"
        result["fundOperatingIncome"] = "営業利益"
        result["fundEpsDiluted"] = "EPS（希薄化後）"
        result["fundFreeCashFlow"] = "フリーキャッシュフロー"
        result["fundNetDebtEbitda"] = "純有利子負債/EBITDA"
        result["fundInterestCoverage"] = "インタレスト・カバレッジ"
        result["fund5yMedian"] = "5年中央値 %s"
        result["fundNoValuation"] = "この銘柄のバリュエーション履歴と健全性スコアはありません。"
        result["fundHoldingsTitle"] = "ファンド保有銘柄"
        result["fundHeldByFunds"] = "保有ファンド"
        result["fundIssuer"] = "発行体"
        result["fundAssetClass"] = "資産クラス"
        result["fundExpenseRatio"] = "経費率"
        result["fundAum"] = "運用資産"
        result["fundNav"] = "基準価額"
        result["fundHoldingsCount"] = "保有銘柄数"
        result["fundInception"] = "設定日"
        result["fundTop10Weight"] = "上位10銘柄比率"
        result["fundTopHoldings"] = "主要保有銘柄"
        result["fundSectorWeights"] = "セクター比率"
        result["fundCountryWeights"] = "国別比率"
        // The fund count comes first and the symbol second: (N, S) gives 米国のETF・投資信託 N 本が S を保有.
        result["fundHeldByCount"] = "米国のETF・投資信託 %1\$s 本が %2\$s を保有"
        result["fundValueHeld"] = "保有額"
        result["fundWeightInFund"] = "ファンド内比率"
        result["fundNoHoldings"] = "この銘柄のファンド保有データはありません。"
        result["flowTitle"] = "売上と費用"
        result["flowRevenueBy"] = "売上の内訳"
        result["flowSegment"] = "セグメント"
        result["flowRegions"] = "地域"
        // (5%) gives 前年比 5%.
        result["flowYoY"] = "前年比 %s"
        result["flowOfRevenue"] = "売上比"
        // (P) gives P比.
        result["flowVsPeriod"] = "%s比"
        result["flowTapHint"] = "フローをタップして詳細を表示"
        result["flowCostOfRevenue"] = "売上原価"
        result["flowGrossLoss"] = "売上総損失"
        result["flowOtherIncome"] = "その他収益"
        result["flowOtherOperatingIncome"] = "その他営業収益"
        result["flowTaxBenefit"] = "税金還付益"
        result["flowNetIncome"] = "純利益"
        result["flowNetLoss"] = "純損失"
        result["flowSgna"] = "販売費及び一般管理費"
        result["flowRnd"] = "研究開発費"
        result["flowOtherOpex"] = "その他営業費用"
        // The last entry written by fill6; the flow labels continue at the start of fill7.
        result["flowInterestExpense"] = "支払利息"
    }

// Japanese UI string entries for stock statements, market sessions, screens, metrics,
// ETFs, options, crypto, research, insider and congress data, economy, institutional
// holdings, estimates, analyst trends and IPOs, added to the map it is given.
    private fun fill7(result: MutableMap<String, String>) {
        // Continues the income-flow labels from fill6 and then writes statement, session, screen,
        // metric, ETF, option, crypto, research and disclosure strings. Several values sit on the
        // line after their assignment only to keep source lines short.
        result["flowOtherExpenses"] = "その他費用"
        result["flowIncomeTax"] = "法人税等"
        result["flowExpenses"] = "費用"
        result["flowGrossProfitAndOther"] = "売上総利益とその他収益"
        result["stockStatementTitle"] = "財務諸表と指標"
        result["stockStatementRatios"] = "指標"
        result["stockStatementTtm"] = "TTM"
        // The value on the next line belongs to this same assignment; splitting the source line
        // does not add a line break to the text.
        result["stockStatementNoData"] =
            "この銘柄の財務諸表データはありません。"
        result["stockStatementFormatUpdated"] =
            "更新 %s"
        result["stockStatementFormatYoy"] =
            "前年比 %s"
        result["stockStatementOpen"] = "財務諸表・指標・TTM"
        result["marketSessionPreMarket"] = "プレマーケット"
        result["marketSessionOpen"] = "取引中"
        result["marketSessionAfterHours"] = "時間外"
        result["marketSessionClosed"] = "取引終了"
        result["marketSessionFormatOpensIn"] = "開始まで %s"
        result["marketSessionFormatClosesIn"] = "終了まで %s"
        // "marketSessionFormatClosesIn" and "marketSessionFormatEndsIn" give the same text.
        result["marketSessionFormatEndsIn"] = "終了まで %s"
        result["marketSessionPreShort"] = "前"
        result["marketSessionAfterShort"] = "後"
        result["chartReferenceFormatTargetHigh"] = "目標株価（高） %s"
        result["chartReferenceFormatTargetAverage"] = "平均目標株価 %s"
        result["chartReferenceFormatTargetLow"] = "目標株価（低） %s"
        result["chartReferenceFormatYourCost"] = "取得単価 %s"
        // Single-kanji badges: 決 for earnings, 権 for ex-dividend.
        result["stockEventBadgeEarning"] = "決"
        result["stockEventBadgeExDividend"] = "権"
        result["stockEventBadgeToday"] = "今日"
        result["stockScreenStartersTitle"] = "例から始める"
        result["stockScreenStarterHint"] =
            "タップで実行。結果は条件に一致した銘柄で、推奨ではありません。"
        result["stockScreenStarterSave"] = "マイスクリーニングに保存"
        // %s = the name the screen was saved as.
        result["stockScreenStarterFormatSaved"] =
            "「%s」として保存しました"
        result["stockScreenStarterExchange"] = "取引所"
        result["stockScreenStarterExplainSma50"] =
            "株価が50日移動平均線を上抜けた銘柄。短期的な上昇トレンドの始まりを示すことが多いシグナルです。小型・中型株のみ。"
        result["stockScreenStarterExplainVolume"] =
            "本日の出来高が50万〜1,000万株の銘柄。売買しやすい流動性の高い銘柄です。"
        result["stockScreenStarterExplainReturn"] =
            "過去1年で少なくとも2倍になった銘柄。勢いは強いものの、値動きが荒いことが多いです。"
        result["stockScreenStarterExplainYearHigh"] =
            "52週高値を更新した銘柄。"
        result["stockScreenStarterExplainGapUp"] =
            "前日終値より10%以上高く寄り付いた銘柄。多くはニュースが要因です。"
        result["stockScreenStarterExplainSignals"] =
            "10日EMA上抜け、MACD買いシグナル、十字線の3つの強気シグナルが同時に出ている銘柄。"
        result["privacyModeHideAmounts"] = "金額を隠す"
        result["privacyModeShowAmounts"] = "金額を表示"
        // The full-width ％ is not read by Formatter as a specifier, unlike the half-width %.
        result["privacyModeHiddenMessage"] =
            "この端末で金額を非表示にしました。％は表示されます。"
        result["privacyModeShownMessage"] = "金額を表示しました"
        // %d = number of chart bars spanned by the measured range.
        result["chartMeasureFormatBars"] = "%d 本"
        result["marketMoverPeriodTitle"] =
            "期間別 値上がり・値下がり"
        result["marketMoverPeriodOneYear"] = "1年"
        result["marketMoverPeriodTwoYears"] = "2年"
        // The market-cap threshold is fixed text inside the note.
        result["marketMoverPeriodNote"] =
            "時価総額20億ドル超の米国株"
        result["stockStatementSegments"] = "セグメント"
        result["stockStatementBySegment"] = "セグメント別売上高"
        result["stockStatementByRegion"] = "地域別売上高"
        result["databaseUnreadableMessage"] =
            "Stock Masterはこのデバイスのデータファイルを読み込めません。アプリのデータをリセットしてやり直しますか？破損したファイルはアプリの書類フォルダに保存されます。"
        result["stockScreenDiscoveryGroupToday"] =
            "今日"
        result["stockScreenDiscoveryGroupValueIncome"] =
            "割安・インカム"
        result["stockScreenDiscoveryGroupTechnical"] =
            "テクニカルシグナル"
        result["stockScreenDiscoveryLargeCapGainers"] =
            "本日の大型上昇株"
        result["stockScreenDiscoveryLargeCapLosers"] =
            "本日の大型下落株"
        result["stockScreenDiscoveryMostActive"] =
            "出来高上位銘柄"
        result["stockScreenDiscoveryLowPe"] =
            "低PER大型株"
        result["stockScreenDiscoveryDividendPayers"] =
            "配当銘柄"
        result["stockScreenDiscoverySma50"] =
            "50日移動平均線を上抜け"
        result["stockScreenDiscoveryExplainGainers"] =
            "本日の取引で1%以上上昇した、実績のある米国企業です。"
        result["stockScreenDiscoveryExplainLosers"] =
            "本日の取引で1%以上下落した、実績のある米国企業です。"
        // Explains the ranking in fixed text; it names no count and takes no argument.
        result["stockScreenDiscoveryExplainActive"] =
            "条件に合う企業を実際の出来高（株数）順に並べます。出来高は順位付けにのみ使用され、追加の抽出条件や同時点の相対出来高ではありません。"
        result["stockScreenDiscoveryExplainLowPe"] =
            "公表PERが1～15の黒字圏にある米国大型企業を、PERの低い順に並べます。"
        result["stockScreenDiscoveryExplainDividend"] =
            "公表配当利回りが3%以上の実績ある米国企業です。高利回りでも配当の安全性が保証されるわけではありません。"
        result["stockScreenDiscoveryExplainSma50"] =
            "保存済みの日次SMA-50上抜けシグナルを表示します。スキャン完了日は取得できないため、直近の完了セッションで発生したことや、現在も平均線を上回っていることを示すものではありません。"
        result["stockScreenDiscoveryScope"] = "対象範囲"
        result["stockScreenDiscoveryRanking"] = "順位"
        result["stockScreenDiscoveryQuoteObservations"] = "株価観測"
        result["stockScreenDiscoveryQuoteDateUnavailable"] =
            "株価スナップショットの日付を取得できません"
        // %s = ET trading date.
        result["stockScreenDiscoveryQuoteDateFormat"] =
            "株価スナップショット日：%s ET"
        // %s = joined distinct trading dates in ET.
        result["stockScreenDiscoveryQuoteDatesMixedFormat"] =
            "株価スナップショットの日付が混在：%s ET"
        // %1$d = shown count, %2$d = total.
        result["stockScreenDiscoveryDisplayedTotalFormat"] =
            "%1\$d件を表示（全%2\$d件）"
        // %d = shown count.
        result["stockScreenDiscoveryDisplayedTotalUnavailableFormat"] =
            "%d件を表示・総数は取得不可"
        result["stockScreenDiscoveryShareCriteria"] =
            "条件を共有"
        result["stockMetricHistoryTitle"] = "指標履歴"
        result["stockMetricRevenueHistory"] = "売上高履歴"
        result["stockMetricFcfHistory"] =
            "フリーキャッシュフロー履歴"
        result["stockMetricRevenueDefinition"] =
            "売上高は、企業の通常の事業活動から得られる収益です。"
        result["stockMetricFcfDefinition"] =
            "フリーキャッシュフローは、営業キャッシュフローから資本支出を差し引いたものです。負になる場合があり、利益とは異なります。"
        result["stockMetricNoData"] =
            "履歴を利用できません。後でもう一度お試しください。"
        result["stockMetricDisabled"] =
            "指標履歴はまだ利用できません。"
        result["stockMetricNotMeaningful"] =
            "意味のある値ではありません"
        result["stockMetricNotAvailable"] = "利用不可"
        // %s = period end date.
        result["stockMetricFormatEnd"] = "期間終了日：%s"
        // %1$s = YoY value, %2$s = period end date.
        result["stockMetricFormatYoy"] =
            "前年同期比：%1\$s · %2\$s"
        // %s = retrieval date-time.
        result["stockMetricFormatRetrieved"] =
            "%s に取得。取得時刻は報告日ではありません。"
        result["stockMetricCoverageComplete"] =
            "履歴は十分にカバーされています。"
        result["stockMetricCoverageIncomplete"] =
            "履歴は不完全です。欠損値は推定していません。"
        result["stockMetricCoverageStale"] =
            "履歴が最新でない可能性があります。"
        result["stockMetricGrowthNote"] =
            "増減率は、前年の同じ会計期間の値が正の場合にのみ表示されます。"
        result["stockMetricOpenStatements"] =
            "財務諸表をすべて表示"
        result["stockMetricViewChart"] =
            "履歴チャートを表示"
        result["etfComparisonTitle"] = "ETF比較"
        result["etfComparisonOpen"] =
            "ETFのファンダメンタルズを比較"
        result["etfComparisonLoading"] =
            "ETFプロフィールを読み込み中…"
        result["etfComparisonExpenseRatio"] = "年間経費率"
        result["etfComparisonAum"] = "運用資産残高"
        result["etfComparisonCurrencyUnavailable"] =
            "報告通貨は不明です。通貨は推定していません。"
        result["etfComparisonHoldingsCount"] = "報告された構成銘柄数"
        result["etfComparisonLargestDisclosed"] =
            "開示比率上位10銘柄"
        result["etfComparisonPartialBasket"] =
            "返された一部の構成銘柄のうち、開示比率上位の合計です。ファンド全体の集中度を示すものではありません。"
        result["etfComparisonDisclosedHoldings"] =
            "開示された主要構成銘柄"
        result["etfComparisonPartialHoldings"] =
            "返された構成銘柄リストは一部のみの場合があります。"
        result["etfComparisonSectors"] = "開示された主要セクター"
        result["etfComparisonCountries"] = "開示された主要国・地域"
        result["etfComparisonProfileDate"] = "プロフィール基準日"
        result["etfComparisonNotHoldingsDate"] =
            "プロフィールの日付のみで、構成銘柄固有の基準日は不明です。"
        result["stockOptionTabChains"] = "チェーン"
        result["stockOptionTabWatched"] = "ウォッチ中"
        result["stockOptionSeeFullChain"] = "チェーン全体を表示"
        result["stockOptionChainEmpty"] =
            "オプションチェーンはありません。"
        result["userDataBulkDeleteTitle"] =
            "アカウントから削除しますか？"
        // The total is %2$s and the deleted count %1$s, in Japanese order: (3, 10) gives このデバイスで
        // 10 件中 3 件が削除されました…
        result["userDataBulkDeleteMessage"] =
            "このデバイスで %2\$s 件中 %1\$s 件が削除されました。すべてのデバイスのアカウントからも削除しますか？"
        result["userDataBulkDeleteRestoreMessage"] =
            "アカウントからは何も削除されていません。削除した項目をこのデバイスに戻しますか？"
        result["userDataSignOutUnsyncedMessage"] =
            "このデバイスの一部の変更はまだアカウントに保存されていません。サインアウトして破棄しますか？"
        result["cryptoResearch"] = "暗号資産リサーチ"
        result["cryptosResearchHistory"] = "履歴"
        result["cryptoPegWatch"] = "米ドルペッグ乖離"
        result["cryptoCirculatingSupply"] = "流通供給量"
        result["cryptoTotalSupply"] = "総供給量"
        result["cryptoMaxSupply"] = "最大供給量"
        result["cryptoDilutedValue"] =
            "完全希薄化評価額"
        // （%） here is a literal percent sign inside the label; like other percent labels, it is
        // not a format pattern.
        result["cryptoCirculatingPercent"] = "流通供給量（%）"
        // Both parenthesized % signs in this label and the one above are literal characters, so
        // the value must be shown as-is.
        result["cryptoTurnover"] = "出来高／時価総額（%）"
        result["cryptoCoverageNote"] =
            "対象の現物市場のみ。出来高は流動性や取引の推奨ではありません。市場価値はUSD、供給量はトークン単位です。"
        result["cryptoResearchChange"] = "取得できた観測期間の変化"
        result["cryptoResearchFresh"] =
            "最新の銘柄 · 更新日時"
        result["cryptoResearchUnavailable"] =
            "最新データを取得できません。タップして再試行。"
        result["cryptoBreadth"] =
            "上位100銘柄の騰落（24時間）"
        result["cryptoDailyReturns"] =
            "日次終値の価格リターン"
        result["cryptoDailyReturnsNote"] =
            "同一資産の確定した日次終値を使用します。欠損期間は表示しません。旧トークンの接続、ステーキング報酬、手数料は含みません。"
        result["cryptoNetworks"] =
            "ネットワークとトークンアドレス"
        result["cryptoNetworkNote"] =
            "CMC掲載のトークンにはブリッジ資産が含まれる場合があります。ネットワークとアドレスの両方を確認してください。これは個人のウォレットアドレスや入金対応の確認ではありません。"
        result["cryptoResources"] =
            "プロジェクトとブロックチェーンの情報"
        result["cryptoHolders"] =
            "保有アドレスと集中度"
        result["cryptoHolderNote"] =
            "アドレスは個々の所有者ではありません。取引所、ブリッジ、コントラクト、バーン用アドレスを含む場合があります。比率はこのコントラクトのオンチェーン総供給量に基づき、ネットワークは合算しません。インデックスに遅延があり、収集時刻はブロック時刻ではありません。"
        result["cryptoHolderUnavailable"] =
            "このトークンコントラクトの最新保有データはありません。ネイティブコインとその他のネットワークは対象外です。"
        result["cryptoHolderCount"] = "保有アドレス数"
        result["cryptoHolderTop1"] = "最大アドレスの比率"
        result["cryptoHolderTop10"] = "上位10アドレスの比率"
        result["cryptoHolderTop50"] = "上位50アドレスの比率"
        result["cryptoHolderDataUnavailable"] =
            "この資産の最新の保有データはありません。"
        result["cryptoBitcoinFunded"] =
            "残高のあるビットコインアドレス"
        result["cryptoBitcoinConcentration"] =
            "100 BTC以上のアドレスが保有する供給量"
        result["cryptoBitcoinHolderNote"] =
            "未使用出力（UTXO）を持つアドレスの週次スナップショットです。比率はUTXOセット内の供給量に基づきます。"
        result["cryptoWrappedSol"] =
            "Solana上のラップドSOL"
        result["cryptoWrappedSolHolderNote"] =
            "ラップドSOLのミントの保有者のみを集計しています。ネットワーク全体のSOL保有者データはありません。"
        result["cryptoSolanaHolderCount"] =
            "トークン保有者数"
        result["cryptoJupiterHolderShare"] =
            "上位保有者の比率（Jupiter監査）"
        result["cryptoJupiterHolderNote"] =
            "この指標はJupiterが特定のミントについて報告しているものです。監査上の比率は、プロバイダーが定義した保有者グループに基づきます。"
        result["cryptoSolanaTokenNote"] =
            "このSolanaミントの保有者のみです。ブリッジまたはラップされた表現の場合があり、他のネットワーク上の資産保有者ではありません。"
        result["cryptoHolderDayInProgress"] =
            "当日集計中"
        result["cryptoHolderPeriodNote"] =
            "変化は、ちょうど7日または30日離れた確定済みのUTC日同士を比較します。当日の値は日が終わるまで更新されるため、比較の終点には使いません。"
        // (D1, D2) gives D1 の値が必要です。保存済み履歴は D2 から始まります。
        result["cryptoHolderHistoryTooShort"] =
            "%1\$s の値が必要です。保存済み履歴は %2\$s から始まります。"
        result["cryptoHolderMissingBaseline"] =
            "%s の値はありません。近い日の値で代用しません。"
        result["cryptoHolderNoCompletedDay"] =
            "保存済み履歴には、まだ確定したUTC日がありません。"
        result["cryptoHolderNetworkPeriodNote"] =
            "変化は、ちょうど7日または30日離れた確定済みUTC日の最後の6時間ごとの観測値を比較します。そのため2つの値の間隔は数時間前後することがあります。"
        result["userDataRecoveryTitle"] =
            "未同期の変更を復元"
        result["userDataRecoveryMessage"] =
            "ローカルの編集を保持して後で再試行するか、復元用コピーをエクスポートするか、アカウントのコピーを使用できます。アカウントのコピーを使用しても、復元用コピーはサインアウトまでこの端末に残ります。元のバージョンがない古い編集は自動統合できません。"
        result["userDataRecoveryAccount"] =
            "アカウントのコピーを使用"
        result["userDataRecoveryFailed"] =
            "復元を完了できませんでした。未同期の編集はこの端末に残っています。"
        result["userDataSaveFailed"] =
            "この変更を端末に保存できませんでした。空き容量を増やしてから再試行してください。"
        result["marketSessionOvernight"] = "夜間取引"
        result["marketSessionOvernightShort"] = "夜間"
        result["stockTradingHoursOvernight"] =
            "夜間取引：午後9:00〜午前4:00（米国東部時間）、日曜夜から金曜朝まで"
        result["researchUnavailable"] =
            "このデータは現在利用できません。しばらくしてから再度ご確認ください。"
        result["researchCheckBackLater"] =
            "しばらくしてから再度ご確認ください。"
        result["researchShowAll"] = "すべて表示"
        result["researchOpenFiling"] = "届出書を開く"
        result["researchSignIn"] = "サインイン"
        result["researchAll"] = "すべて"
        result["researchDate"] = "日付"
        result["researchType"] = "種類"
        result["researchShares"] = "株数"
        result["researchPrice"] = "価格"
        result["researchValue"] = "金額"
        result["researchAmount"] = "金額"
        result["researchSymbol"] = "銘柄"
        result["researchCompany"] = "企業"
        result["researchMonth"] = "月"
        result["researchBuy"] = "買い"
        result["researchSale"] = "売り"
        result["researchExercise"] = "権利行使"
        result["researchPartial"] = "一部"
        result["researchTradesOne"] = "1件の取引"
        // "researchTradesOne" already contains 1; this Many form takes %s: (5) gives 5件の取引.
        result["researchTradesMany"] = "%s件の取引"
        result["researchToday"] = "今日"
        result["researchPriceValue"] = "株価 %s"
        result["researchAsOf"] = "%s 時点"
        result["researchUpdated"] = "更新：%s"
        result["researchUpdatedEt"] = "更新：%s ET"
        result["researchGapAtPrice"] = "株価と同水準"
        result["researchGapJustAbove"] = "株価をわずかに上回る"
        result["researchGapJustBelow"] = "株価をわずかに下回る"
        // %% turns into one literal percent sign: (2.5) gives 株価を2.5%上回る. "researchGapBelow" on
        // the next line works the same way.
        result["researchGapAbove"] = "株価を%s%%上回る"
        result["researchGapBelow"] = "株価を%s%%下回る"
        result["insiderActivityTitle"] =
            "インサイダー取引"
        // Unlike the gap strings above, the 10% here is a single bare percent sign, so this
        // subtitle must not be used as a format pattern.
        result["insiderActivitySubtitle"] =
            "役員、取締役、10%以上の株主による市場での売買（SEC Form 4）、過去24か月。"
        result["insiderActivityEmpty"] =
            "過去24か月に報告されたインサイダー取引はありません。"
        result["insiderActivityBought"] = "買い"
        result["insiderActivitySold"] = "売り"
        result["insiderActivityNet"] = "差し引き"
        result["insiderActivityLast12Months"] =
            "過去12か月"
        result["insiderActivityBuyersSellers"] =
            "買い手／売り手"
        result["insiderActivityDistinctInsiders"] =
            "人数（重複なし）"
        result["insiderActivityNoPrice"] =
            "%s の株価履歴はまだ保存されていません。月次合計のみを表示します。"
        result["insiderActivityLegendNote"] =
            "マーカーの大きさ：その日の金額 · 棒：月ごとの金額"
        result["insiderActivityRecentTrades"] =
            "最近の取引"
        result["insiderActivityInsider"] =
            "インサイダー"
        result["fairValueTitle"] = "適正価値"
        result["fairValueEmpty"] =
            "%s の適正価値の推定はありません。"
        result["fairValueDcfHeading"] =
            "DCF推定値と株価"
        // e.g. "DCF value $24.06, share price $21.22".
        result["fairValueHeadline"] =
            "%1\$s 価値 %2\$s、株価 %3\$s"
        result["fairValueDcf"] = "DCF"
        result["fairValueLeveredDcf"] = "レバードDCF"
        result["fairValueDcfNote"] =
            "DCF（割引キャッシュフロー）価値は、予測キャッシュフローに基づくモデル推定値です。目標株価や投資助言ではありません。"
        result["fairValuePeHeading"] =
            "PERの同業比較"
        // e.g. "The PE ratio for AAPL stock is 37.9."
        result["fairValuePeSentence"] =
            "%1\$s のPERは %2\$s です。"
        // e.g. "The PE ratio for AAPL stock is 37.9, above the sector average (30.1).".
        result["fairValuePeSentenceCompared"] =
            "%1\$s のPERは %2\$s で、%3\$s。"
        // Joins two phrases with the Japanese comma: (業種平均（30）を上回る, 5年中央値（25）を下回る) gives both
        // phrases separated by 、.
        result["fairValuePeJoin"] = "%1\$s、%2\$s"
        // The industry, sector and median comparison fragments each take one %s for the average
        // inside full-width parentheses.
        result["fairValuePeBelowIndustry"] =
            "業種平均（%s）を下回る"
        result["fairValuePeAboveIndustry"] =
            "業種平均（%s）を上回る"
        result["fairValuePeInLineIndustry"] =
            "業種平均（%s）と同水準"
        result["fairValuePeBelowSector"] =
            "セクター平均（%s）を下回る"
        result["fairValuePeAboveSector"] =
            "セクター平均（%s）を上回る"
        result["fairValuePeInLineSector"] =
            "セクター平均（%s）と同水準"
        result["fairValuePeBelowMedian"] =
            "5年中央値（%s）を下回る"
        result["fairValuePeAboveMedian"] =
            "5年中央値（%s）を上回る"
        result["fairValuePeInLineMedian"] =
            "5年中央値（%s）と同水準"
        // (P) gives P 5年中央値.
        result["fairValuePeMedianRow"] = "%s 5年中央値"
        result["fairValuePeIndustryRow"] =
            "業種：%s"
        result["fairValuePeItsIndustry"] =
            "業種"
        result["fairValuePeSectorRow"] =
            "セクター：%s"
        result["fairValuePeItsSector"] =
            "セクター"
        // The first argument is the exchange and the second the date: (E, D) gives
        // 業種とセクターのPERは、E上場企業のD時点の平均です。
        result["fairValuePeNote"] =
            "業種とセクターのPERは、%1\$s上場企業の%2\$s時点の平均です。"
        result["fairValuePeNoteNoExchange"] =
            "業種とセクターのPERは、NASDAQとNYSE上場企業の%s時点の平均です。"
        result["congressTradesTitle"] =
            "米議会議員の取引"
        // %s = the displayed covered ticker, e.g. "AAPL".
        result["congressTradesSubtitle"] =
            "米議会議員が開示した %s の取引。金額は範囲で報告されます。"
        result["congressTradesEmpty"] =
            "米議会議員による %s の取引の開示はありません。"
        result["congressTradesAll"] = "すべての取引"
        // The One keys carry the count 1 as text and have no placeholder, while the Many keys take
        // %s. If an argument is passed to a One value, Formatter ignores the extra argument.
        result["congressBuysOne"] = "買い1件"
        result["congressBuysMany"] = "買い%s件"
        result["congressSalesOne"] = "売り1件"
        result["congressSalesMany"] = "売り%s件"
        result["congressMembersOne"] = "議員1人"
        // (4) gives 議員4人; like the other Many forms, the count placeholder is %s.
        result["congressMembersMany"] = "議員%s人"
        result["congressLastTrade"] = "最終取引 %s"
        result["congressTradesChartNote"] =
            "取引日ベースの月別取引件数：線より上が買い、下が売り。"
        result["congressTraded"] = "取引日"
        result["congressDisclosed"] = "開示日"
        result["congressMember"] = "議員"
        result["congressOwner"] = "名義"
        result["congressFiling"] = "届出書"
        result["congressSenate"] = "上院"
        result["congressHouse"] = "下院"
        result["congressExchange"] = "交換"
        result["congressTitle"] =
            "米議会議員の取引"
        result["congressDescription"] =
            "米上院・下院の議員が開示した株式取引。金額は範囲で報告され、議員には最長45日の報告期限があります。"
        result["congressUnavailable"] =
            "米議会議員の取引は現在利用できません。"
        result["congressMostActiveMembers"] =
            "取引の多い議員"
        result["congressMostActiveMembersSubtitle"] =
            "現在のデータに含まれる議員ごとの開示取引数"
        result["congressMostTradedStocks"] =
            "取引の多い銘柄"
        result["congressMostTradedStocksSubtitle"] =
            "現在のデータに含まれる銘柄ごとの開示取引数"
        result["congressRankEmpty"] =
            "現在のデータに取引はありません。"
        result["congressRankLegendNote"] =
            "棒の長さ：現在のデータの取引件数"
        result["congressFiltered"] = "絞り込み中"
        result["congressChamber"] = "議院"
        result["congressFilterBuys"] = "買い"
        result["congressFilterSales"] = "売り"
        // %s = the ticker in the filter.
        result["congressFilterSymbol"] =
            "銘柄：%s"
        result["congressFilterMember"] =
            "議員：%s"
        result["congressNoMatchTitle"] =
            "該当する議員の取引はありません"
        result["congressNoMatchBody"] =
            "現在のデータに、この条件に一致する開示取引はありません。"
        result["congressFooter"] =
            "金額は開示された範囲であり正確な数値ではなく、取引は数週間後に報告されることがよくあります。各行は元の届出書にリンクしています。投資助言ではありません。"
        result["economyTitle"] = "経済"
        result["economyDescription"] =
            "米国の経済指標カレンダー、米国債利回り曲線、インフレ・雇用・金利。"
        result["economyCalendarTitle"] =
            "経済指標カレンダー"
        result["economyCalendarUnavailable"] =
            "経済指標カレンダーは現在利用できません。"
        result["economyCalendarImpact"] = "重要度"
        // Contains a spaced ASCII plus sign between the two levels.
        result["economyCalendarMediumHigh"] = "中 + 高"
        result["economyCalendarHigh"] = "高"
        result["economyCalendarMedium"] = "中"
        result["economyCalendarLow"] = "低"
        result["economyCalendarJumpToToday"] =
            "今日へ移動"
        result["economyCalendarNoEventsTitle"] =
            "この重要度の指標はありません"
        result["economyCalendarNoEventsBody"] =
            "「すべて」を選ぶと、予定されているすべての発表を表示します。"
        result["economyCalendarTime"] = "時刻"
        result["economyCalendarEvent"] = "指標"
        result["economyCalendarActual"] = "結果"
        result["economyCalendarForecast"] = "予想"
        result["economyCalendarPrevious"] = "前回"
        result["economyCalendarAboveForecast"] =
            "予想を上回る"
        result["economyCalendarBelowForecast"] =
            "予想を下回る"
        result["economyCalendarInLine"] = "予想どおり"
        result["economyCalendarFooter"] =
            "時刻は米国東部時間です。予想は入手できる場合、市場予想のコンセンサスです。"
        result["economyYieldCurveTitle"] =
            "米国債利回り曲線"
        result["economyYieldCurveUnavailable"] =
            "利回り曲線は現在利用できません。"
        result["economyYieldCurve10Year"] = "10年"
        result["economyYieldCurve2Year"] = "2年"
        result["economyYieldCurve3Month"] = "3か月"
        // The spread labels use the minus sign character (−), not an ASCII hyphen.
        result["economyYieldCurveSpread10y2y"] =
            "10年 − 2年"
        result["economyYieldCurveSpread10y3m"] =
            "10年 − 3か月"
        // (25) gives 25 bp.
        result["economyYieldCurveBp"] = "%s bp"
        result["economyYieldCurveInverted"] = "逆イールド"
        result["economyYieldCurveNormal"] = "順イールド"
        // %s = the observation date of that reference column.
        result["economyYieldCurveTodayDate"] =
            "今日（%s）"
        result["economyYieldCurveMonthAgoDate"] =
            "1か月前（%s）"
        result["economyYieldCurveYearAgoDate"] =
            "1年前（%s）"
        result["economyYieldCurveCaption"] =
            "満期別のパー利回り（％）。目盛りはゼロではなく最低利回り付近から始まります。"
        result["economyYieldCurveSpreadTrend"] =
            "10年 − 2年スプレッド（過去90日）"
        result["economyYieldCurveTenor"] = "期間"
        result["economyYieldCurveToday"] = "今日"
        result["economyYieldCurveMonthAgo"] = "1か月前"
        result["economyYieldCurveYearAgo"] = "1年前"
        result["economyYieldCurveChangeVsMonth"] = "1か月前比"
        result["economyMacroTitle"] =
            "インフレ・雇用・金利"
        result["economyMacroCpiTitle"] =
            "インフレ率（CPI、前年比）"
        result["economyMacroUnemploymentTitle"] =
            "失業率"
        result["economyMacroFedFundsTitle"] =
            "FF金利"
        // %1$s = signed change in points, %2$s = the earlier date.
        result["economyMacroChangeFrom"] =
            "%2\$sから%1\$s pt"
        // %s = the earlier date.
        result["economyMacroUnchangedFrom"] =
            "%sから変わらず"
        result["economyMacroCpiNote"] =
            "消費者物価の前年同月比。"
        result["economyMacroUnemploymentNote"] =
            "労働力人口のうち職を探している人の割合。"
        result["economyMacroFedFundsNote"] =
            "銀行同士が翌日物で貸し借りする金利。FRBが誘導目標を定めます。"
        result["economyMacroSourceCpi"] =
            "月次。CPIは消費者物価指数の前年比変化率です。各目盛りはゼロではなく最低値付近から始まります。"
        result["economyMacroSource"] =
            "月次。各目盛りはゼロではなく最低値付近から始まります。"
        result["institutionalTitle"] =
            "機関投資家の保有（13F）"
        result["institutionalSubtitle"] =
            "Form 13Fを提出する運用会社の四半期報告に基づきます。"
        result["institutionalEmpty"] =
            "%s の13F保有データはありません。"
        result["institutionalFilersOne"] =
            "13F提出者1社"
        result["institutionalFilersMany"] =
            "13F提出者%s社"
        result["institutionalFilersUnknown"] =
            "13F提出者"
        // Four arguments, with the second shown first: (A, B, C, D) gives B の A をCが保有しています（D）。
        result["institutionalHeadline"] =
            "%2\$s の %1\$s を%3\$sが保有しています（%4\$s）。"
        // Adds %5$s and %6$s after the base headline: the sentence ends with %6$sから%5$s, so (…, X,
        // Y) gives YからX.
        result["institutionalHeadlineChange"] =
            "%2\$s の %1\$s を%3\$sが保有しています（%4\$s）。%6\$sから%5\$s。"
        result["institutionalPointsUp"] =
            "%sポイント上昇"
        result["institutionalPointsDown"] =
            "%sポイント低下"
        result["institutionalUnchanged"] =
            "変わらず"
        result["institutionalShareHeld"] =
            "%s の保有比率"
        result["institutionalHoldersOne"] =
            "1社"
        result["institutionalHoldersMany"] =
            "%s社"
        result["institutionalPositionsIn"] =
            "%s のポジション"
        // The second argument goes first: (A, B, C, D) gives B はA。Cが新規取得または買い増し、Dが売り減らしまたは全売却。
        result["institutionalPositionsSentence"] =
            "%2\$s は%1\$s。%3\$s社が新規取得または買い増し、%4\$s社が売り減らしまたは全売却。"
        result["institutionalLeadBought"] =
            "買い手が売り手を上回りました"
        result["institutionalLeadSold"] =
            "売り手が買い手を上回りました"
        result["institutionalLeadEven"] =
            "買い手と売り手が同数でした"
        result["institutionalNewPositions"] =
            "新規取得"
        result["institutionalAddedTo"] =
            "買い増し"
        result["institutionalReduced"] =
            "売り減らし"
        result["institutionalSoldOut"] =
            "全売却"
        result["institutionalLargestHolders"] =
            "大株主（%s）：売買の内容"
        result["institutionalLargestHoldersNoDate"] =
            "大株主：売買の内容"
        result["institutionalHolder"] =
            "保有者"
        result["institutionalChangeInShares"] =
            "株数の増減"
        result["institutionalPercentOfCompany"] =
            "発行済株式比"
        result["institutionalNewPosition"] =
            "新規取得"
        result["institutionalNoChange"] =
            "変化なし"
        result["institutionalSince"] =
            "%s から保有"
        result["institutionalFooter"] =
            "13F報告書は各四半期末から45日以内に提出されるため、これらの数値には遅れがあります。対象は米国上場証券を1億ドル以上保有する運用会社の保有分で、空売りポジションは報告されません。"
        result["quarterlyEstimatesTitle"] =
            "四半期ごとの予想と実績"
        result["quarterlyEstimatesEmpty"] =
            "%s の四半期予想はありません。"
        result["quarterlyEstimatesEps"] = "EPS"
        result["quarterlyEstimatesRevenue"] =
            "売上高"
        // The singular form still contains 1 as text and takes only the beat count as %s.
        result["quarterlyEstimatesSummaryEpsOne"] =
            "直近1四半期のうち%s回、EPS予想を上回りました。"
        // The quarter count is %2$s and the beat count %1$s: (5, 8) gives
        // 直近8四半期のうち5回、EPS予想を上回りました。
        result["quarterlyEstimatesSummaryEpsMany"] =
            "直近%2\$s四半期のうち%1\$s回、EPS予想を上回りました。"
        result["quarterlyEstimatesSummaryRevenueOne"] =
            "直近1四半期のうち%s回、売上高予想を上回りました。"
        result["quarterlyEstimatesSummaryRevenueMany"] =
            "直近%2\$s四半期のうち%1\$s回、売上高予想を上回りました。"
        result["quarterlyEstimatesAnalystRange"] =
            "アナリスト予想レンジ"
        result["quarterlyEstimatesConsensus"] =
            "コンセンサス"
        result["quarterlyEstimatesBeat"] = "予想超え"
        result["quarterlyEstimatesMissed"] = "予想割れ"
        result["quarterlyEstimatesMet"] = "予想どおり"
        result["quarterlyEstimatesUpcoming"] =
            "今後"
        result["quarterlyEstimatesCaptionEps"] =
            "会計四半期ごとのEPS（四半期末の月で表示）。予想はアナリストのコンセンサス、実績EPSは会社発表の値です。目盛りはゼロから始まりません。"
        result["quarterlyEstimatesCaptionRevenue"] =
            "会計四半期ごとの売上高（四半期末の月で表示）。予想はアナリストのコンセンサス、実績売上高は会社の提出書類によります（米ドル建て報告企業のみ）。目盛りはゼロから始まりません。"
        result["analystTrendTitle"] =
            "アナリスト評価の推移"
        // %s = stock symbol
        result["analystTrendSubtitle"] =
            "%s のアナリスト評価と目標株価の推移"
        // %s = stock symbol
        result["analystTrendEmpty"] =
            "%s のアナリスト評価の推移はありません。"
        result["analystTrendRatingsByMonth"] =
            "月別の評価"
        result["analystTrendStrongBuy"] = "強い買い"
        result["analystTrendBuy"] = "買い"
        result["analystTrendHold"] = "中立"
        result["analystTrendSell"] = "売り"
        result["analystTrendStrongSell"] = "強い売り"
        result["analystTrendTotal"] = "合計"
        // %s: YYYY-MM
        result["analystTrendInMonth"] = "%s 時点"
        result["analystTrendAverageTarget"] =
            "平均目標株価"
        // "analystTrendHeadline" and "analystTrendHeadlineNoPrice" hold identical patterns, each
        // with three numbered arguments.
        result["analystTrendHeadline"] =
            "%1\$s：平均目標株価 %2\$s（%3\$s）"
        result["analystTrendHeadlineNoPrice"] =
            "%1\$s：平均目標株価 %2\$s（%3\$s）"
        result["analystTrendLastMonth"] =
            "過去1か月"
        result["analystTrendLast3Months"] =
            "過去3か月"
        result["analystTrendLast12Months"] =
            "過去12か月"
        result["analystTrendTargetsOne"] =
            "目標株価1件"
        // %s: count
        result["analystTrendTargetsMany"] =
            "目標株価%s件"
        result["analystTrendNote"] =
            "各期間にアナリストが公表した目標株価の平均です。目標株価は意見であり、投資助言ではありません。"
        result["analystTrendFooter"] =
            "出典：Financial Modeling Prep。このタブの他のカードは別のデータ提供元を使用しているため、件数が異なる場合があります。"
        // %s: consensus
        result["analystTrendConsensusOne"] =
            "アナリスト評価1件に基づくコンセンサス：%s。"
        // %1$s: count, %2$s: consensus
        result["analystTrendConsensusMany"] =
            "アナリスト評価%1\$s件に基づくコンセンサス：%2\$s。"
        // The IPO calendar title and description are the last entries written by fill7; the rest
        // of the ipoCalendar keys are written by fill8.
        result["ipoCalendarTitle"] =
            "IPOカレンダー"
        result["ipoCalendarDescription"] =
            "米国の今後および最近の新規株式公開（IPO）と、予定されている株式分割。"
    }

    /**
     * Writes the eighth block: IPO calendar, company trends, earnings calls, data locks, plans,
     * scorecard, leadership, CEO pay, board, auth, purchase and Google Play messages. Like the
     * other fills it only assigns into the shared map, so a key written again here replaces the
     * earlier value.
     */
    private fun fill8(result: MutableMap<String, String>) {
        // Continues the ipoCalendar keys started at the end of fill7.
        result["ipoCalendarUnavailable"] = "IPOカレンダーは現在利用できません。"
        result["ipoCalendarUpcomingTitle"] = "今後のIPO"
        result["ipoCalendarUpcomingDescription"] = "今後30日間の上場予定日。価格が決定するまで、日程と仮条件は変わる可能性があります。"
        result["ipoCalendarListed"] = "上場済み"
        result["ipoCalendarExpected"] = "予定"
        result["ipoCalendarThisWeek"] = "今週"
        // Describes weekly counting in fixed text, including that units, warrants and rights of
        // one deal are counted once.
        result["ipoCalendarWeeksNote"] = "週（月曜〜日曜）ごとの株式上場件数。同じ案件のユニット、ワラント、権利は重複して数えません。"
        result["ipoCalendarNoneTitle"] = "今後30日間に予定されているIPOはありません。"
        result["ipoCalendarNoneBody"] = "新しい案件は通常、価格決定の1〜2週間前に掲載されます。"
        result["ipoCalendarRecentTitle"] = "最近のIPO"
        result["ipoCalendarRecentDescription"] = "過去30日間の上場（新しい順）。"
        result["ipoCalendarExchange"] = "取引所"
        result["ipoCalendarPriceRange"] = "仮条件"
        result["ipoCalendarDealSize"] = "調達額"
        result["ipoCalendarStatus"] = "ステータス"
        result["ipoCalendarPriced"] = "価格決定"
        result["ipoCalendarFiled"] = "申請済み"
        result["ipoCalendarAmended"] = "訂正済み"
        result["ipoCalendarWithdrawn"] = "取り下げ"
        result["ipoCalendarPostponed"] = "延期"
        result["ipoCalendarFooter"] = "企業のページは株式の取引開始後に開きます。調達額は報告された募集予定額で、引受会社の追加購入オプション（オーバーアロットメント）を含む場合があります。投資助言ではありません。"
        result["ipoCalendarSplitsTitle"] = "株式分割"
        result["ipoCalendarSplitsUpcomingTitle"] = "今後の株式分割"
        result["ipoCalendarSplitsDescription"] = "今後30日間に分割する米国株。1対8は保有1株につき8株になることを意味し、株式併合では株数が減ります。"
        // The arguments are shown in reverse order: (8, 1) gives 1対8, which the splits description
        // reads as 8 shares for each 1 held.
        result["ipoCalendarSplitRatio"] = "%2\$s対%1\$s"
        result["ipoCalendarSplitForward"] = "分割"
        result["ipoCalendarSplitReverse"] = "併合"
        // (3) gives 今後の株式分割 3件をすべて表示.
        result["ipoCalendarSplitsShowAll"] = "今後の株式分割 %s件をすべて表示"
        result["ipoCalendarSplitsNone"] = "今後30日間に予定されている米国株の株式分割はありません。"
        result["ipoCalendarSplitsLast7Days"] = "過去7日間"
        result["companyTrendsTitle"] = "従業員数とオーナー利益"
        result["companyTrendsSubtitle"] = "%s の従業員数と、事業が株主にもたらす利益"
        result["companyTrendsEmpty"] = "%s の従業員数とオーナー利益のデータはありません。"
        result["companyTrendsEmployees"] = "従業員数"
        // The third argument comes first: (A, B, C) gives CからA（B）.
        result["companyTrendsChangeFrom"] = "%3\$sから%1\$s（%2\$s）"
        result["companyTrendsUnchangedFrom"] = "%sから変わらず"
        result["companyTrendsEmployeesNote"] = "各年次報告書（10-K）に記載された会計年度末時点の数値。"
        result["companyTrendsOwnerEarnings"] = "オーナー利益"
        result["companyTrendsLast4Quarters"] = "直近4四半期"
        result["companyTrendsLatestQuarter"] = "直近四半期（%s）"
        result["companyTrendsPerShare"] = "1株当たり %s"
        // The price is %2$s and the yield %1$s: (Y, P) gives 株価 P で利回り Y.
        result["companyTrendsYieldAt"] = "株価 %2\$s で利回り %1\$s"
        result["companyTrendsOwnerEarningsNote"] = "オーナー利益は、純利益に減価償却費を加え、事業維持に必要な設備投資を差し引いたものです（ウォーレン・バフェットの指標）。"
        result["companyTrendsYieldNote"] = "利回りは直近4四半期の1株当たりの値を株価で割ったものです。"
        result["companyTrendsFooter"] = "出典：Financial Modeling Prep（企業のSEC提出書類に基づく）。"
        result["earningsCallsTitle"] = "決算説明会"
        result["earningsCallsEmpty"] = "%s の決算説明会はありません。"
        result["earningsCallsSubtitleOne"] = "前回の説明会で %s の経営陣とアナリストが語ったこと"
        // The call count is %2$s and the symbol %1$s: (S, 4) gives 直近4回の説明会で S の経営陣とアナリストが語ったこと.
        result["earningsCallsSubtitleMany"] = "直近%2\$s回の説明会で %1\$s の経営陣とアナリストが語ったこと"
        result["earningsCallsSignInLink"] = "サインインすると書き起こしを読めます"
        result["earningsCallsSignInPrompt"] = "サインインすると決算説明会の書き起こしを読めます。"
        result["earningsCallsTranscriptUnavailable"] = "この書き起こしは現在利用できません。"
        result["earningsCallsTranscriptTitle"] = "書き起こし"
        result["earningsCallsReaderHeading"] = "%s 決算説明会"
        result["earningsCallsHeld"] = "開催日：%s"
        result["earningsCallsJumpToQuestions"] = "質疑応答へ移動"
        result["earningsCallsFooter"] = "書き起こしは発言どおりの内容で、当社では確認していません。"
        result["quarterlyEstimatesQuarterEnded"] = "%s 期末の四半期"
        result["quarterlyEstimatesAnalystsOne"] = "アナリスト 1 名"
        result["quarterlyEstimatesAnalystsMany"] = "アナリスト %s 名"
        result["economyYieldCurveShowRates"] = "利回りを表示"
        result["economyYieldCurveHideRates"] = "利回りを非表示"
        // "ipoCalendarSplitWordsOne" and "ipoCalendarSplitWordsMany" are identical and reverse the
        // arguments: (8, 1) gives 保有 1 株につき 8 株.
        result["ipoCalendarSplitWordsOne"] = "保有 %2\$s 株につき %1\$s 株"
        result["ipoCalendarSplitWordsMany"] = "保有 %2\$s 株につき %1\$s 株"
        result["dataLockTitleUnlock"] = "%sのロックを解除"
        result["dataLockTitleSignIn"] = "サインインして%sを表示"
        result["dataLockTitleUnavailable"] = "現在プランを確認できませんでした"
        result["dataLockBodyUnavailable"] = "サブスクリプションは保持されています。現在接続できませんでした。もう一度お試しください。"
        result["dataLockIncludedIn"] = "%s以上のプランに含まれます"
        result["dataLockFreeWithAccount"] = "アカウントがあれば無料"
        result["dataLockSeePlan"] = "%sを見る"
        result["dataLockSeePlans"] = "プランを見る"
        // The plan names stay in Latin letters and match the plan wording used in other values
        // such as "plansDescriptionPlus".
        result["dataLockPlanEssentials"] = "Essentials"
        result["dataLockPlanPlus"] = "Plus"
        result["dataLockPlanPremium"] = "Premium"
        result["dataLockNameGeneric"] = "このデータ"
        result["dataLockNameTranscripts"] = "決算説明会の書き起こし"
        result["dataLockPitchGeneric"] = "アカウントまたはプランで、さらに多くのリサーチデータを利用できます。"
        result["dataLockPitchEconomy"] = "米国の経済指標カレンダー、米国債利回り曲線、インフレ・雇用・金利。"
        result["dataLockPitchIpoCalendar"] = "今後および最近のIPOと株式分割。"
        result["dataLockPitchInsiderActivity"] = "2年分のインサイダーの売買を月ごとに集計し、株価チャート上に表示。"
        result["dataLockPitchQuarterlyEstimates"] = "今後の四半期のアナリスト予想を、会社が発表した実績と並べて表示。"
        result["dataLockPitchFairValue"] = "DCF推定値と株価の比較、およびPERと業種・セクターとの比較。"
        result["dataLockPitchCompanyTrends"] = "年次報告書ごとの従業員数と、事業が株主にもたらす現金。"
        result["dataLockPitchAnalystTrend"] = "2年分のアナリスト評価の内訳と平均目標株価を株価と比較。"
        result["dataLockPitchInstitutionalOwnership"] = "13F報告書に基づくファンドの保有状況の四半期ごとの推移と、上位保有者。"
        result["dataLockPitchCongressTrading"] = "米上院・下院の議員が開示したすべての株式取引。"
        result["dataLockPitchEarningsTranscripts"] = "各決算説明会で経営陣とアナリストが語った内容を、発言者ごとに読めます。"
        result["plansSignInTitle"] = "サインインして登録"
        result["plansMoveTitle"] = "すでにサブスクリプションをお持ちです"
        result["plansMoveBody"] = "このサブスクリプションは、長い間使われていない別のアカウントに紐づいています。追加料金なしでこのアカウントに移せます。移行は1回のみ可能です。"
        result["plansMoveBodyWithEmail"] = "このサブスクリプションは、長い間使われていない別のアカウント（%s）に紐づいています。追加料金なしでこのアカウントに移せます。移行は1回のみ可能です。"
        result["plansMoveAction"] = "このアカウントに移す"
        result["plansCurrentPlan"] = "現在のプラン"
        result["plansBilledMonthly"] = "月払い"
        result["plansBilledYearly"] = "年払い"
        result["plansBilledThroughAppStore"] = "App Store 経由で請求"
        result["plansBilledThrough"] = "%s 経由で請求されています。管理や解約はそちらで行ってください。"
        result["plansManage"] = "サブスクリプションを管理"
        result["plansMonthly"] = "月額"
        result["plansYearly"] = "年額"
        result["plansPerMonth"] = "/月"
        result["plansPerYear"] = "/年"
        result["plansSave"] = "%sお得"
        // (P1, P2) gives 新規登録の方：初年度P1、以降P2/年.
        result["plansIntroFirstYear"] = "新規登録の方：初年度%1\$s、以降%2\$s/年"
        result["plansRecommended"] = "おすすめ"
        result["plansSubscribe"] = "登録する"
        result["plansChangePlan"] = "プランを変更"
        result["plansCurrentPlanButton"] = "現在のプラン"
        result["plansPriceUnavailable"] = "価格を取得できません"
        result["plansPricesNotLoaded"] = "App Store から価格を読み込めませんでした。接続を確認して、もう一度お試しください。"
        result["plansRefreshPrices"] = "価格を更新"
        result["plansIncludes"] = "含まれるもの"
        result["plansEverythingIn"] = "%s のすべてに加えて"
        result["plansDescriptionBasic"] = "基本機能をひととおり備え、初心者にも経験者にも最適です。"
        result["plansDescriptionPlus"] = "Plus プランにアップグレードして、高度なツールと機能を利用できます。"
        result["plansDescriptionPremium"] = "パワーユーザー向けの包括的な機能で、すべての力を引き出します。"
        result["plansCompare"] = "プランを比較"
        result["plansIncludedInEveryPlan"] = "すべてのプランに含まれるもの"
        result["plansFreeAccount"] = "無料アカウント"
        result["plansCellIncluded"] = "含まれる"
        result["plansCellNotIncluded"] = "含まれない"
        result["plansTierFree"] = "無料"
        result["plansRestore"] = "購入を復元"
        result["plansTermsMore"] = "• プロモーション価格でプランを購入した場合は、現在の価格ではなくプロモーション価格が適用されます\n• サブスクリプションは現在のアカウントにのみ紐づきます。ほかのアカウントでも登録する場合は https://app.example をご覧ください"
        result["plansAllInOneNote"] = "All In One のアプリ内課金は販売を終了しました。すでに購入済みの場合は「購入を復元」をタップして復元してください。All In One は別のアカウントでも使えますが、ほかのプラットフォームでは使えません。"
        result["plansNoAds"] = "広告なし"
        // The plan lines take the limit as %s. The Unlimited variants replace the number with text
        // and take no argument.
        result["plansLineWatchlistSymbols"] = "ウォッチリストごとに %s 銘柄"
        result["plansLineWatchlistSymbolsUnlimited"] = "ウォッチリストごとの銘柄数は無制限"
        result["plansLinePortfolioStocks"] = "ポートフォリオごとに %s 銘柄"
        result["plansLinePortfolioStocksUnlimited"] = "ポートフォリオごとの銘柄数は無制限"
        result["plansLineLists"] = "ウォッチリストとポートフォリオを最大 %s 件"
        result["plansLineListsUnlimited"] = "ウォッチリストとポートフォリオは無制限"
        result["plansLineAi"] = "AI リクエスト 1日 %s 回"
        result["plansMoreLines"] = "ほか %s 件"
        result["scorecardTitle"] = "スコアカード"
        // The total is %2$s and the passed count %1$s: (18, 25) gives 25項目中18項目をクリア.
        result["scorecardChecksPassed"] = "%2\$s項目中%1\$s項目をクリア"
        result["scorecardNotAvailable"] = "該当なし"
        result["scorecardStatementsTo"] = "%sまでの決算"
        result["scorecardFilingValue"] = "直近の提出時点の時価総額で評価。"
        result["scorecardDisclaimer"] = "公表された財務データを固定の基準値と照らし合わせた機械的なチェックです。数値を説明するもので、売買の推奨ではありません。"
        result["scorecardReportingCurrency"] = "金額は企業の報告通貨で表示しています。"
        result["scorecardEmpty"] = "%sのスコアカードはありません。"
        result["scorecardPassed"] = "クリア"
        result["scorecardFailed"] = "未達"
        result["scorecardNoData"] = "データなし"
        result["scorecardPositionTitle"] = "財務状況"
        result["scorecardShortTerm"] = "短期（1年以内に支払期限または利用可能）"
        result["scorecardLongTerm"] = "長期"
        result["scorecardAssets"] = "資産"
        result["scorecardLiabilities"] = "負債"
        // (2.5) gives 資産は負債の2.5倍.
        result["scorecardAssetsCover"] = "資産は負債の%s倍"
        result["scorecardNothingOwed"] = "負債なし"
        result["scorecardBalanceTitle"] = "貸借対照表 · 資産%s"
        result["scorecardOwns"] = "保有しているもの"
        result["scorecardPaidFor"] = "資金の調達方法"
        result["scorecardDeficit"] = "負債が資産を上回っているため、表示できる株主資本がありません。"
        result["scorecardCapitalTitle"] = "年別の負債・株主資本・現金"
        result["scorecardEquity"] = "株主資本"
        result["scorecardDebt"] = "負債"
        result["scorecardCash"] = "現金"
        result["scorecardMoreCashThanDebt"] = "現在：現金が負債を%s上回る"
        result["scorecardDebtAfterCash"] = "現在：現金控除後の負債は%s"
        result["scorecardCapitalNote"] = "会計年度ごと。より新しい場合は最新の四半期を最後に表示。現金には短期投資を含みます。"
        result["scorecardCashBridgeTitle"] = "利益からフリーキャッシュフローへ"
        result["scorecardCashConversion"] = "フリーキャッシュフローは純利益の%s"
        result["scorecardBridgeNetIncome"] = "純利益"
        result["scorecardBridgeDepreciation"] = "減価償却"
        result["scorecardBridgeStockPay"] = "株式報酬"
        result["scorecardBridgeOther"] = "その他"
        result["scorecardBridgeOperatingCash"] = "営業CF"
        result["scorecardBridgeCapex"] = "設備投資"
        result["scorecardBridgeFreeCash"] = "フリーCF"
        result["scorecardSource"] = "企業のSEC提出書類より。"
        result["scorecardPerformanceTitle"] = "利益・キャッシュフロー・資本利益率"
        result["scorecardYearsTitle"] = "年別の売上高・利益・フリーキャッシュフロー"
        result["scorecardRevenue"] = "売上高"
        result["scorecardFreeCashFlow"] = "フリーキャッシュフロー"
        result["scorecardYearsNote"] = "会計年度ごと。"
        result["scorecardReturnsTitle"] = "資本利益率"
        result["scorecardReturnOnEquity"] = "自己資本利益率"
        result["scorecardReturnOnAssets"] = "総資産利益率"
        result["scorecardReturnOnCapital"] = "使用資本利益率"
        result["scorecardReturnOnEquityNote"] = "株主資本1ドルあたりの利益"
        result["scorecardReturnOnAssetsNote"] = "保有資産1ドルあたりの利益"
        result["scorecardReturnOnCapitalNote"] = "長期資本1ドルあたりの営業利益"
        result["scorecardReturnAbove"] = "%sの目安を上回る"
        result["scorecardReturnBelow"] = "%sの目安を下回る"
        result["scorecardReturnsNote"] = "各メーターの目盛りは一般的な目安であり、目標ではありません。"
        result["scorecardDividendTitle"] = "配当"
        result["scorecardDividendPaid"] = "支払額"
        result["scorecardDividendYield"] = "利回り"
        result["scorecardDividendPayout"] = "利益に対する配当の割合"
        result["scorecardDividendCashPayout"] = "フリーキャッシュフローに対する配当の割合"
        result["scorecardForecastTitle"] = "売上高と利益：実績と予想"
        result["scorecardForecastReported"] = "実績"
        result["scorecardForecastEstimate"] = "アナリスト予想（平均）"
        result["scorecardForecastRange"] = "予想の最低値から最高値"
        result["scorecardForecastEst"] = "予想"
        result["scorecardForecastNote"] = "会計年度ごと。予想はアナリストのコンセンサスで、見直しに応じて変わります。パーセントは前年比です。1株利益はアナリストが予想する基準によるもので、公表値（GAAP）と異なる場合があります。"
        result["scorecardPeersTitle"] = "同業他社とのPER比較"
        result["scorecardPeersMedian"] = "同業他社の中央値 %s"
        result["scorecardPeersNote"] = "端に切れ込みのあるバーは目盛りの範囲を超えています。同業他社は類似の事業を行う企業です。PERだけでは株価が割安かどうかは分かりません。"
        result["scorecardPeersBeyondScale"] = "目盛りの範囲外"
        result["leadershipTitle"] = "経営陣"
        result["leadershipAge"] = "%s歳"
        result["leadershipAverageAge"] = "平均年齢 %s歳"
        result["leadershipSince"] = "%s年から"
        result["leadershipMore"] = "ほか%s名"
        result["leadershipNote"] = "報酬は登録されている直近の報酬総額で、最新の委任状説明書より遅れている場合があります。"
        result["leadershipEmpty"] = "%sの経営陣データはありません。"
        result["ceoPayTitle"] = "CEO報酬"
        result["ceoPayChief"] = "最高経営責任者"
        // Five arguments: name, amount, year, change and earlier year. (N, A, Y, C, E) gives
        // NのY年の報酬はAで、E年よりC増えました。
        result["ceoPayPaidMore"] = "%1\$sの%3\$s年の報酬は%2\$sで、%5\$s年より%4\$s増えました。"
        result["ceoPayPaidLess"] = "%1\$sの%3\$s年の報酬は%2\$sで、%5\$s年より%4\$s減りました。"
        // "ceoPayPaidSame" uses only four arguments, with the earlier year as %4$s.
        result["ceoPayPaidSame"] = "%1\$sの%3\$s年の報酬は%2\$sで、%4\$s年と同じでした。"
        // (N, A, Y, B, E) gives NのY年の報酬はAで、E年はBでした。
        result["ceoPayPaidAgainst"] = "%1\$sの%3\$s年の報酬は%2\$sで、%5\$s年は%4\$sでした。"
        result["ceoPayPaid"] = "%1\$sの%3\$s年の報酬は%2\$sでした。"
        result["ceoPayIncomeMore"] = "同社の純利益は%1\$sで、%3\$s年より%2\$s増えました。"
        result["ceoPayIncomeLess"] = "同社の純利益は%1\$sで、%3\$s年より%2\$s減りました。"
        result["ceoPayIncomeSame"] = "同社の純利益は%1\$sで、%2\$s年と同じでした。"
        result["ceoPayIncome"] = "同社の純利益は%sでした。"
        result["ceoPaySalary"] = "給与"
        result["ceoPayBonus"] = "賞与"
        result["ceoPayStockAwards"] = "株式報酬"
        result["ceoPayOptionAwards"] = "オプション報酬"
        result["ceoPayIncentive"] = "インセンティブ報酬"
        result["ceoPayOther"] = "その他"
        result["ceoPayNetIncome"] = "純利益（同じ年度）"
        result["ceoPayClipped"] = "上端に切れ込みのある棒は目盛りの範囲を超えています。合計額は棒の上に表示しています。"
        result["ceoPayNote"] = "報酬は各年の委任状説明書の報酬総括表の合計（米ドル）です。株式報酬とオプション報酬は付与した年に付与時の価値で計上されるため、1回の付与でその年が突出することがあります。"
        result["ceoPayEmpty"] = "%sのCEO報酬データはありません。"
        // Names, amount and year as %1$s, %2$s and %3$s. The NoName form on the next line drops
        // the names, so its year moves to %2$s and its amount to %1$s.
        result["ceoPayCoChiefsPaid"] = "共同最高経営責任者の%1\$sの%3\$s年の報酬は、それぞれ%2\$sでした。"
        result["ceoPayCoChiefsPaidNoName"] = "共同最高経営責任者の%2\$s年の報酬は、それぞれ%1\$sでした。"
        // Joins two items with と: (A, B) gives AとB.
        result["ceoPayListAnd"] = "%1\$sと%2\$s"
        result["boardTitle"] = "取締役会"
        result["boardName"] = "氏名"
        result["boardSince"] = "取締役就任"
        result["boardLatestFiling"] = "最新の届出"
        result["boardDirector"] = "取締役"
        result["boardExecutive"] = "執行役員"
        result["boardBefore"] = "%sより前"
        result["boardDirectorsOne"] = "取締役1名"
        result["boardDirectorsMany"] = "取締役%s名"
        result["boardExecutivesOne"] = "執行役員1名"
        result["boardExecutivesMany"] = "執行役員%s名"
        result["boardHeadlineNone"] = "%s。会社の執行役員はいません。"
        result["boardHeadlineAll"] = "%s。全員が会社の執行役員です。"
        // "boardHeadlineMixedOne" and "boardHeadlineMixedMany" are identical, each with three
        // numbered arguments.
        result["boardHeadlineMixedOne"] = "%1\$s：会社の%2\$sと、それ以外の%3\$s名。"
        result["boardHeadlineMixedMany"] = "%1\$s：会社の%2\$sと、それ以外の%3\$s名。"
        // The single %s is the starting year of the records. "boardNoteRecent" below says the same
        // without a year and takes no argument.
        result["boardNote"] = "過去15か月間に取締役として取引または付与を届け出た全員です（SECフォーム4）。その間に届出のない取締役は含まれず、最近退任した人が残っている場合があります。「取締役就任」は当社の記録にある最初の届出で、記録は%s年から始まります。届出からは、誰が独立取締役か、誰がどの委員会に所属するかはわかりません。"
        result["boardNoteRecent"] = "過去15か月間に取締役として取引または付与を届け出た全員です（SECフォーム4）。その間に届出のない取締役は含まれず、最近退任した人が残っている場合があります。「取締役就任」は当社の記録にある最初の届出で、記録は近年のものに限られます。届出からは、誰が独立取締役か、誰がどの委員会に所属するかはわかりません。"
        result["boardEmpty"] = "%sの取締役会データはありません。"
        result["dataLockNameEarningsForecast"] = "売上高と利益の予想"
        result["dataLockNameCashQuality"] = "キャッシュフローと利益率"
        result["dataLockPitchCompanyScorecard"] = "バリュー、成長性、収益性、健全性、配当に関する25項目のチェックと、ひと目でわかる貸借対照表。"
        result["dataLockPitchLeadershipTeam"] = "会社を率いる経営陣と、その役職および報酬。"
        result["dataLockPitchBoardOfDirectors"] = "取締役会のメンバー、議長、各取締役の在任期間。"
        result["dataLockPitchCeoCompensation"] = "最高経営責任者の毎年の報酬を、給与・賞与・株式に分けて、会社の利益と並べて表示します。"
        result["dataLockPitchEarningsForecast"] = "年ごとの売上高と1株当たり利益の実績と、アナリストの今後の予想。"
        result["dataLockPitchPeerValuation"] = "最も近い競合他社とその中央値に対する株価収益率。"
        result["dataLockPitchCashQuality"] = "利益がフリーキャッシュフローになるまでと、自己資本・資産・資本に対する利益率。"
        // The new auth strings name Apple and Google sign-in options in fixed text.
        result["authSignInWithApple"] = "Appleでサインイン"
        result["authSignInWithEmail"] = "メールでサインインする"
        result["authWelcomeHeadline"] = "ポートフォリオをどこでも同期"
        result["authWelcomeDescription"] = "安全なサインインひとつで、ウォッチリスト・ポートフォリオ・アラートをすべてのデバイスで使えます。"
        result["authBenefitDevicesTitle"] = "すべてのデバイスでひとつのアカウント"
        result["authBenefitDevicesBody"] = "スマートフォン、タブレット、Webをやり直しなしで行き来できます。"
        result["authBenefitSyncTitle"] = "自動バックアップと同期"
        result["authBenefitSyncBody"] = "ウォッチリスト、ポートフォリオ、設定がアカウントと一緒に移動します。"
        result["authBenefitRestoreTitle"] = "新しいデバイスで復元"
        result["authBenefitRestoreBody"] = "デバイスを買い替えてもデータを取り戻せます。"
        result["authBenefitPrivateTitle"] = "あなたのアカウントだけのもの"
        result["authBenefitPrivateBody"] = "同期したデータはサインインしたアカウントだけのものです。"
        result["authEmailRecommendSocial"] = "AppleまたはGoogleでのサインインはより速く、パスワードも不要です。"
        result["authLinkCreateAccount"] = "アカウントをお持ちでない方は新規登録"
        result["authLinkForgotPassword"] = "パスワードをお忘れですか？"
        result["authLinkHaveAccount"] = "アカウントをお持ちの方はサインイン"
        result["userSignedInWith"] = "%sでサインイン中"
        result["userDeleteAccount"] = "アカウントを削除"
        result["userAppleRelayNote"] = "Appleの「メールを非公開」アドレスです。ここに届いたメールはApple IDのメールボックスに転送されます。"
        result["userWebApp"] = "Webアプリ"
        result["updateNoticeTitle"] = "アップデートしてください"
        result["updateNoticeMessage"] = "最新バージョンにアップデートしてください。このバージョンのアプリはまもなく使用できなくなります。"
        result["updateNoticeMessageUntil"] = "最新バージョンにアップデートしてください。このバージョンのアプリは%s以降使用できなくなります。"
        result["inappMoveSubscriptionTitle"] = "サブスクリプションをこのアカウントに移す"
        result["inappMoveSubscriptionRestoreMessage"] = "サブスクリプションは、長い間使われていない別のアカウントに紐づいています。復元しても移行されませんが、ここに移すと追加料金なしで移行できます。移行は1回のみ可能です。"
        result["inappMoveSubscriptionOfferNote"] = "そのアカウントは長い間使われていないため、サブスクリプションをここに移せます。移行は1回のみ可能です。"
        result["inappSubscriptionUnavailable"] = "サブスクリプションを利用できません。価格を更新して、もう一度お試しください。"
        result["inappProcessingPurchases"] = "アプリ内課金を処理しています…"
        result["inappRestoringPurchases"] = "アプリ内課金を復元しています…"
        result["inappSubscriptionMovedTitle"] = "サブスクリプションを移行しました"
        result["inappSubscriptionMovedMessage"] = "サブスクリプションはこのアカウントに移行されました。"
        result["inappSubscriptionMoveFailedTitle"] = "サブスクリプションを移行できませんでした"
        result["inappSubscriptionMoveFailedMessage"] = "サポートにお問い合わせください。こちらで移行いたします。"
        result["inappPurchasesDisabledTitle"] = "アプリ内課金が有効になっていません"
        result["inappPurchasesDisabledMessage"] = "設定でアプリ内課金を有効にしてください。"
        result["inappPurchasesRestored"] = "アプリ内課金を復元しました。"
        result["inappNothingToRestore"] = "復元できるアプリ内課金が見つかりませんでした。"
        result["inappRestoreCompleted"] = "購入の復元が完了しました。"
        result["inappLegacyPurchases"] = "以前のアプリ内課金"
        // One %s for the owning account. The Plan variant on the next line adds the plan as %1$s
        // and moves the account to %2$s.
        result["inappSubscriptionOtherAccountMessage"] = "このデバイスの App Store サブスクリプションは %s に属しています。利用するにはそのアカウントにサインインするか、このアカウントへの移行をサポートにご依頼ください。Apple ID ではこのアプリのサブスクリプションを1つしか保有できないため、ここで新たに購入することはできません。"
        result["inappSubscriptionOtherAccountPlanMessage"] = "このデバイスの App Store サブスクリプション（%1\$s）は %2\$s に属しています。利用するにはそのアカウントにサインインするか、このアカウントへの移行をサポートにご依頼ください。Apple ID ではこのアプリのサブスクリプションを1つしか保有できないため、ここで新たに購入することはできません。"
        result["inappAnotherAccount"] = "別のアカウント"
        result["userProviderEmailSignin"] = "メールでサインイン"
        result["userProviderGoogleSignin"] = "Google でサインイン"
        result["userNoName"] = "名前なし"
        result["userAccountDataTitle"] = "アカウントのデータ"
        result["userMergeLocalDataMessage"] = "このデバイスには既存のデータがあります。アカウントに統合しますか？"
        result["popupResetActionsMessage"] = "アクションをデフォルトに戻してもよろしいですか？"
        result["addNote"] = "メモを追加"
        result["webGoBack"] = "戻る"
        result["webGoForward"] = "進む"
        result["webShareLink"] = "リンクを共有"
        result["webViewInBrowser"] = "ブラウザで表示"
        result["webReloadPage"] = "ページを再読み込み"
        result["textEditNotEnoughInput"] = "もう少し詳しく入力してください。"
        result["alertChartRangeFooter"] = "1日と5日は、S&P 500 の銘柄と話題の銘柄のみ対応しています。"
        result["strategyIf"] = "もし"
        result["strategyThen"] = "ならば："
        result["strategyElse"] = "それ以外："
        result["cryptoNativeSol"] = "ネイティブ SOL"
        result["categorySubcategoryCount"] = "サブカテゴリ %d 件"
        // Keeps the ASCII "ID: " prefix before %s.
        result["userIdFormat"] = "ID: %s"
        result["stockAlertTriggeredStatus"] = "発動済み"
        result["chartRangeOneDay"] = "1日"
        result["chartRangeFiveDays"] = "5日"
        result["chartRangeOneMonth"] = "1か月"
        result["chartRangeThreeMonths"] = "3か月"
        result["chartRangeSixMonths"] = "6か月"
        result["chartRangeFiveYears"] = "5年"
        result["chartRangeOneMinute"] = "1分"
        result["chartRangeFiveMinutes"] = "5分"
        result["chartRangeFifteenMinutes"] = "15分"
        result["chartRangeThirtyMinutes"] = "30分"
        result["chartRangeOneHour"] = "1時間"
        result["stockBacktestingOptionsTitle"] = "バックテストのオプション"
        result["stockBacktestingResultTitle"] = "バックテスト結果"
        result["stockBacktestingStrategyDetails"] = "戦略の詳細"
        result["stockBacktestingSections"] = "バックテストのセクション"
        result["stockComparisonGroupTechnology"] = "テクノロジー"
        result["cryptoComparisonGroupTopCoins"] = "主要コイン"
        result["cryptoComparisonGroupTopTokens"] = "主要トークン"
        result["portfolioChangedDuringEdit"] = "別の端末でポートフォリオまたは保有銘柄が変更されました。編集画面は開いたままです。保存する前に現在のポートフォリオを確認してください。"
        result["regionAiUnavailable"] = "AI機能はお住まいの地域ではご利用いただけません。"
        result["regionCommunityUnavailable"] = "コミュニティ機能はお住まいの地域ではご利用いただけません。"
        result["authSigninCodeTitle"] = "サインインコード"
        // The six-digit length is fixed text; %s is the address the code was sent to.
        result["authSigninCodeSent"] = "6桁のサインインコードを%sに送信しました。下に入力してください。"
        result["authSigninCodeWait"] = "少し前にコードを送信しました。受信トレイを確認して下に入力するか、1分後にもう一度お試しください。"
        result["authSigninCodePlaceholder"] = "6桁のコード"
        result["authSigninCodeInvalid"] = "コードが正しくありません。確認してもう一度お試しください。"
        result["authSigninCodeExpired"] = "コードの有効期限が切れました。「コードを再送信」をタップして新しいコードを受け取ってください。"
        result["authResendCode"] = "コードを再送信"
        result["authEmailResetLinkInstead"] = "リセット用リンクをメールで受け取る"
        result["authSetNewPasswordTitle"] = "新しいパスワードを設定"
        result["authSetNewPasswordMessage"] = "サインインしました。次回用のパスワードを設定するか、スキップしてください。メールで届くコードでいつでもサインインできます。"
        result["authNotNow"] = "後で"
        result["authConfirmEmailTitle"] = "メールアドレスの確認"
        result["authConfirmEmailMessage"] = "データの同期を続け、プランに含まれるすべての機能を使うには、メールでお送りする6桁のコードで%sを確認してください。パスワードは不要です。"
        result["authSendCode"] = "コードを送信"
        // The one-hour wait and ten-minute window are fixed text in the message.
        result["authSigninCodeTooMany"] = "このアドレスへのコードのリクエストが多すぎます。1時間後にもう一度お試しください。過去10分以内に受け取ったコードは引き続き使えます。"
        result["stockAiAnalysis"] = "AI分析"
        result["stockAiPortfolioAnalysis"] = "AIポートフォリオ分析"
        result["aiAnalysisIntro"] = "この銘柄の最近の値動き、ファンダメンタルズ、リスクについてAIが生成した分析を取得できます。"
        result["aiTryAgain"] = "再試行"
        result["aiAnalysisDisclaimer"] = "AIが情報提供のみを目的として生成したものです。投資助言ではありません。不正確な内容が含まれる可能性があるため、重要な情報はご自身で確認のうえご判断ください。"
        result["aiPortfolioNoPositions"] = "このポートフォリオには価格のあるポジションがまだないため、分析できる内容がありません。"
        result["plansBilledThroughGooglePlay"] = "Google Play 経由で請求"
        result["plansPricesNotLoadedGooglePlay"] = "Google Play から価格を読み込めませんでした。接続を確認して、もう一度お試しください。"
        result["notificationChannelStock"] = "株式の通知"
        result["notificationChannelStockDescription"] = "株価アラートと最新情報の通知"
        result["notificationChannelNewsDescription"] = "マーケットニュースと最新情報"
        result["selectNone"] = "すべて解除"
        result["googlePlayUnavailable"] = "Google Play を利用できません"
        result["purchaseRefreshFailed"] = "購入情報を更新できませんでした。もう一度お試しください。"
        result["googlePlaySubscriptionBilledElsewhere"] = "現在のサブスクリプションは%sで請求されています。Google Play のサブスクリプションを開始する前に、そちらで管理または解約してください。"
        result["purchaseThankYou"] = "ご購入ありがとうございます！"
        result["positionType"] = "ポジション種別"
        result["unableToLoadPurchases"] = "購入情報を読み込めません"
        result["purchaseUnavailable"] = "購入できません"
        result["googlePlaySubscriptionOtherAccountMessage"] = "このデバイスの Google Play サブスクリプションは %s に属しています。利用するにはそのアカウントにサインインするか、このアカウントへの移行をサポートにご依頼ください。Google アカウントではこのアプリのサブスクリプションを1つしか保有できないため、ここで新たに購入することはできません。"
        result["durationOneWeek"] = "1週間"
        result["sendMessage"] = "メッセージを送信"
        result["document"] = "ドキュメント"
        result["googlePlaySubscriptionOtherAccountPlanMessage"] = "このデバイスの Google Play サブスクリプション（%1\$s）は %2\$s に属しています。利用するにはそのアカウントにサインインするか、このアカウントへの移行をサポートにご依頼ください。Google アカウントではこのアプリのサブスクリプションを1つしか保有できないため、ここで新たに購入することはできません。"
        result["googlePlayConnectFailed"] = "Google Play に接続できません。もう一度お試しください。"
        result["googlePlayPricesFailed"] = "Google Play の価格を読み込めません。もう一度お試しください。"
        result["googlePlayNoProducts"] = "Google Play で利用できる商品がありません。しばらくしてからもう一度お試しください。"
        result["purchaseInProgress"] = "購入処理中です。完了するまでお待ちください。"
        result["virtualFundUnavailable"] = "仮想資金の購入は現在 Android ではご利用いただけません。"
        result["googlePlayBillingStartFailed"] = "Google Play 請求サービスを開始できません。価格を更新してもう一度お試しください。"
        result["purchaseStartFailed"] = "購入を開始できません。もう一度お試しください。"
        result["googlePlaySubscriptionCheckFailed"] = "現在の Google Play サブスクリプションを確認できません。もう一度お試しください。"
        result["googlePlaySubscriptionPending"] = "Google Play のサブスクリプション購入が保留中です。プランを変更する前に完了するまでお待ちください。"
        result["googlePlayMultipleSubscriptions"] = "有効な Google Play サブスクリプションが複数見つかりました。プランを変更する前にサポートにお問い合わせください。"
        result["googlePlaySubscriptionAlreadyActive"] = "この Google Play サブスクリプションはすでに有効です。購入を復元しました。"
        result["subscriptionCurrentlyUnavailable"] = "このサブスクリプションは現在ご利用いただけません。更新してもう一度お試しください。"
        result["googlePlaySubscriptionUnidentified"] = "現在の Google Play サブスクリプションを特定できません。サポートにお問い合わせください。"
        result["googlePlayBillingOpenFailed"] = "Google Play 請求サービスを開けません。もう一度お試しください。"
        // The last entry written by fill8.
        result["planChangeScheduled"] = "プランの変更は予約されました。現在の請求期間の終了時に適用されます。"
    }

    // Google Play purchase messages and the auto-renewable subscription terms.
    private fun fill9(result: MutableMap<String, String>) {
        // The Google Play messages here are complete sentences with no placeholder.
        result.put("googlePlayNoPurchase", "Google Play から購入情報が返されませんでした。購入情報を更新してもう一度お試しください。")
        result.put("purchaseAlreadyOwnedRefreshed", "この商品はすでに購入済みです。購入情報を更新しました。")
        result.put("purchaseAlreadyOwnedRestoreFailed", "この商品はすでに購入済みですが、Google Play で復元できませんでした。もう一度お試しください。")
        result.put("googlePlayPurchaseFailed", "Google Play で購入を完了できませんでした。もう一度お試しください。")
        result.put("purchaseNotDelivered", "この購入を反映できませんでした。サポートにお問い合わせください。")
        result.put("purchasePendingApproval", "購入はお支払いの承認待ちです。お支払いが完了すると Premium が有効になります。")
        // Written with \n escapes instead of a raw string. Compared with
        // "inappAutoRenewableSubscription" from fill2, it leaves out the renewal-charge bullet and
        // adds two bullets, about subscriptions being optional and about cancelling before a free
        // trial ends.
        result.put("inappAutoRenewableSubscriptionGooglePlay", "自動更新サブスクリプション：\n• お支払いは購入確定時にアカウントに請求されます\n• 現在の期間が終了する24時間前までに自動更新をオフにしない限り、サブスクリプションは自動的に更新されます\n• サブスクリプションはユーザーが管理でき、購入後にアカウント設定から自動更新をオフにすることができます\n• アプリのご利用にサブスクリプションは必須ではありません\n• 定期的なサブスクリプション料金の請求を避けるには、無料トライアル期間が終了する前に解約してください")
    }

    // Assembles the full dictionary, keeping insertion order.
    fun build(): Map<String, String> {
        // linkedMapOf creates a LinkedHashMap, so iteration follows the order in which keys were
        // first written. A key written again by a later fill takes the new value but keeps its
        // first position.
        val result = linkedMapOf<String, String>()
        // The fills run in this fixed order. If two fills wrote the same key, the later call here
        // would decide the value while the earlier call would decide its position.
        fill1(result)
        fill2(result)
        fill3(result)
        fill4(result)
        fill5(result)
        fill6(result)
        fill7(result)
        fill8(result)
        // fill9 runs last, so its put calls are the final writes to the map.
        fill9(result)
        // The map is returned after all nine fills have written into it; nothing in this object
        // keeps a reference to it.
        return result
    }
}
