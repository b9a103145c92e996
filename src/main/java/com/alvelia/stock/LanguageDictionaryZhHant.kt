/*
 * Builds one String-to-String map of Traditional Chinese UI text, keyed by identifiers that
 * callers must match exactly. The public build function creates a single LinkedHashMap and passes
 * it to nine private fill steps in a fixed order. Each step only writes entries into that map. The
 * steps share no state besides the map they are given, so iteration order follows the fill order.
 * A key written again by a later step keeps its first position but takes the later text. Many
 * values are java.util.Formatter patterns, so callers must pass arguments whose count, type and
 * index match each value's placeholders.
 */
package com.alvelia.stock

import java.util.LinkedHashMap

/**
 * Because this is a Kotlin object, there is exactly one instance, created on first access. It
 * declares no properties, so nothing is kept between calls. Every fill function is private and
 * build is the only public member, so outside code cannot get a partial dictionary, only the
 * result of all nine steps run together.
 */
object LanguageDictionaryZhHant {
// Traditional Chinese translations keyed by UI string identifiers.
    private fun fill1(result: MutableMap<String, String>) {
        // fill1 is the first step build calls, so the keys written here come first when the
        // returned map is iterated. Each line is a plain put through the index operator and
        // nothing reads the map beforehand. Writing into a map that already holds one of these
        // keys therefore replaces that key's text without error.
        result["removeAd"] = "移除廣告"
        // year and years hold the same text, as do many singular and plural pairs in this file. A
        // caller that picks a key by count, for example years for 3 and year for 1, shows
        // identical Chinese either way. The pair are still two entries, so an edit to one does not
        // reach the other.
        result["year"] = "年"
        result["years"] = "年"
        result["quarter"] = "季"
        result["quarters"] = "季"
        result["month"] = "月"
        result["months"] = "月"
        result["day"] = "日"
        result["days"] = "日"
        result["hour"] = "小時"
        result["hours"] = "小時"
        result["minute"] = "分"
        result["minutes"] = "分"
        result["second"] = "秒"
        result["seconds"] = "秒"
        // The age keys use different characters from the calendar-unit keys above. ageYear gives 歲
        // where year gives 年, and ageDay gives 天 where day gives 日. A caller formatting someone's
        // age must use the age family, because the two families are separate entries with separate
        // wording.
        result["ageYear"] = "歲"
        // durationMinute and durationMinutes give 分鐘, which is longer than the 分 stored under
        // minute. Changing the plain minute text does not affect the duration keys, and the
        // reverse also holds, because each key owns its own entry.
        result["durationMinute"] = "分鐘"
        result["durationMinutes"] = "分鐘"
        result["ageYears"] = "歲"
        result["ageMonth"] = "個月"
        result["ageMonths"] = "個月"
        result["ageDay"] = "天"
        result["ageDays"] = "天"
        result["color"] = "顏色"
        result["info"] = "資訊"
        result["week"] = "週"
        result["weeks"] = "週"
        result["today"] = "今日"
        result["tomorrow"] = "明日"
        result["yesterday"] = "昨日"
        result["now"] = "現在"
        result["ago"] = "前"
        // Each color key maps to its own word, and near neighbours are kept apart: colorPurple and
        // colorViolet hold different text, as do colorTeal and colorChartreuse. A lookup for a
        // color key that is not written here returns null from Map.get. It does not fall back to a
        // similar color.
        result["colorWhite"] = "白色"
        result["colorBlack"] = "黑色"
        result["colorRed"] = "紅色"
        result["colorOrange"] = "橘色"
        result["colorYellow"] = "黃色"
        result["colorGreen"] = "綠色"
        result["colorBlue"] = "藍色"
        result["colorPurple"] = "紫色"
        result["colorVermilion"] = "硃紅"
        result["colorAmber"] = "琥珀"
        result["colorChartreuse"] = "黃綠"
        result["colorTeal"] = "藍綠"
        result["colorViolet"] = "紫羅蘭色"
        result["colorMagenta"] = "洋紅"
        result["colorIndigo"] = "靛藍"
        result["colorPink"] = "粉紅色"
        // scrollToTop and scrollToBottom differ only in their last two characters. The map stores
        // them as unrelated strings, so a caller must not build one from the other by substring;
        // each is read by its own key.
        result["scrollToTop"] = "捲動至頂端"
        result["scrollToBottom"] = "捲動至底端"
        result["customerService"] = "客戶服務"
        result["customerContactUs"] = "聯絡我們"
        result["customerServiceStillHaveQuestion"] = "還有問題嗎？"
        result["customerServiceHaveQuestion"] = "有問題嗎？"
        result["customerServiceSupport"] = "客戶支援"
        // Values here use full-width Chinese punctuation such as ！？，：（）, not ASCII. The map stores
        // these characters unchanged, so code that compares, trims or splits these texts must use
        // the full-width forms; for example, searching for an ASCII "!" does not match this value.
        result["dataSyncSyncingData"] = "正在同步資料…"
        result["dataSyncSyncingDone"] = "同步完成！"
        result["dataSyncSynced"] = "資料已同步"
        result["homePage"] = "首頁"
        result["homeWidgets"] = "首頁小工具"
        // titleName and name are separate keys with different text: 名稱 is the word for an item's
        // name and 姓名 is the word for a person's name. The map never falls back from one key to
        // the other, so a caller gets whichever wording its key selects.
        result["titleName"] = "名稱"
        result["name"] = "姓名"
        result["avatar"] = "頭像"
        result["text"] = "文字"
        result["sex"] = "性別"
        result["recent"] = "最近"
        result["previous"] = "上一個"
        result["newCreated"] = "新增"
        result["birthday"] = "生日"
        result["history"] = "歷史記錄"
        result["calendar"] = "行事曆"
        result["tools"] = "工具"
        result["calculator"] = "計算機"
        result["discussion"] = "討論"
        result["dateRange"] = "日期範圍"
        // from and to each hold one character and carry no placeholder. A date or value shown with
        // them is not substituted into this text; whatever is joined to it has to be added around
        // the returned string.
        result["from"] = "起"
        result["to"] = "止"
        result["by"] = "由"
        result["left"] = "左"
        result["right"] = "右"
        result["paused"] = "暫停"
        result["preview"] = "預覽"
        result["back"] = "返回"
        result["background"] = "背景"
        result["alert"] = "提醒"
        result["alerts"] = "提醒"
        result["setting"] = "設定"
        result["settings"] = "設定"
        result["knowledgeCenter"] = "知識中心"
        // The value for pdf is kept in Latin capitals while the key is lowercase. Lookups are
        // case-sensitive, so asking for the key "PDF" finds nothing, even though that is exactly
        // the stored text.
        result["pdf"] = "PDF"
        result["report"] = "報表"
        result["reports"] = "報表"
        // The two WithEllipse values end in a space and two periods, while several later values
        // end in the single … character. Each value is returned exactly as stored, so making the
        // style uniform means editing every such entry.
        result["viewAllWithEllipse"] = "查看全部 .."
        result["viewDetailWithEllipse"] = "查看詳情 .."
        result["viewReport"] = "查看報表"
        result["exportData"] = "匯出資料"
        result["exportCSV"] = "匯出 CSV"
        result["favoriteActions"] = "常用操作"
        result["favoriteWidgets"] = "小工具"
        result["homeWidgetArrange"] = "排列首頁"
        result["homeWidgetCustomize"] = "自訂首頁"
        result["homeWidgetsSettings"] = "首頁小工具設定"
        result["quickActions"] = "快速操作"
        result["customize"] = "自訂"
        result["customizeActions"] = "自訂操作"
        result["textEditor"] = "文字編輯器"
        result["miscellaneous"] = "其他"
        result["misc"] = "其他"
        result["language"] = "語言"
        result["country"] = "國家"
        result["feedback"] = "意見回饋"
        result["news"] = "新聞"
        result["description"] = "描述"
        result["cash"] = "現金"
        result["note"] = "備註"
        result["notes"] = "備註"
        result["comment"] = "評論"
        result["comments"] = "評論"
        result["actions"] = "操作"
        result["action"] = "操作"
        result["quantity"] = "數量"
        result["price"] = "價格"
        // This key starts with an uppercase letter while the keys around it start lowercase. Map
        // lookups compare keys exactly, so a request for "import" in lowercase finds no entry here
        // and gets null.
        result["Import"] = "匯入"
        result["upgrade"] = "升級"
        result["languages"] = "語言"
        result["category"] = "分類"
        result["categories"] = "分類"
        result["subCategory"] = "子分類"
        result["subCategories"] = "子分類"
        result["necessity"] = "必要性"
        result["section"] = "分組"
        result["sections"] = "分組"
        // section, sections, group and groups all map to 分組, and tag, tags and tagged share 標籤.
        // The shared wording is only equal values: each key is its own map entry, so editing one
        // leaves the others unchanged.
        result["group"] = "分組"
        result["groups"] = "分組"
        result["tag"] = "標籤"
        result["tags"] = "標籤"
        result["tagged"] = "標籤"
        result["filter"] = "篩選"
        result["filters"] = "篩選"
        result["record"] = "記錄"
        result["records"] = "記錄"
        result["recordType"] = "記錄類型"
        result["type"] = "類型"
        result["types"] = "類型"
        result["valueRange"] = "數值範圍"
        result["clear"] = "清除"
        result["offset"] = "偏移"
        result["word"] = "字詞"
        result["words"] = "字詞"
        result["article"] = "文章"
        result["articles"] = "文章"
        result["tip"] = "提示"
        result["tips"] = "提示"
        result["title"] = "標題"
        result["notification"] = "通知"
        result["detail"] = "詳情"
        result["details"] = "詳情"
        result["location"] = "位置"
        result["favorite"] = "收藏"
        result["favorites"] = "收藏"
        result["page"] = "頁"
        result["pages"] = "頁"
        // The margin keys reuse the single direction characters also stored under left and right.
        // They are distinct entries, so a page-margin label can be reworded without touching the
        // plain direction words.
        result["marginTop"] = "上"
        result["marginBottom"] = "下"
        result["marginLeft"] = "左"
        result["marginRight"] = "右"
        result["marginHeader"] = "頁首"
        result["marginFooter"] = "頁尾"
        result["friend"] = "朋友"
        result["friends"] = "朋友"
        result["follow"] = "追蹤"
        result["following"] = "追蹤中"
        result["followed"] = "已追蹤"
        result["followers"] = "追蹤者"
        result["followings"] = "追蹤中"
        result["email"] = "電子郵件"
        result["sms"] = "簡訊"
        result["actionCopy"] = "複製"
        result["message"] = "訊息"
        result["messages"] = "訊息"
        result["account"] = "帳戶"
        result["accounts"] = "帳戶"
        result["currency"] = "貨幣"
        result["currencies"] = "貨幣"
        result["currencySymbol"] = "貨幣符號"
        // customize, customization, customizations and custom all hold 自訂, and dateRangeTypeCustom
        // later holds the same text. Going from text back to a key is therefore ambiguous, so code
        // has to look up text by key and not the other way round.
        result["customization"] = "自訂"
        result["customizations"] = "自訂"
        result["sound"] = "聲音"
        result["manage"] = "管理"
        result["status"] = "狀態"
        result["chart"] = "圖表"
        result["music"] = "音樂"
        result["username"] = "使用者名稱"
        result["user"] = "使用者"
        result["profile"] = "個人資料"
        result["userProfile"] = "使用者資料"
        result["currentAccount"] = "目前帳號"
        result["myProfile"] = "我的個人資料"
        result["password"] = "密碼"
        result["map"] = "地圖"
        result["template"] = "範本"
        result["place"] = "地點"
        result["places"] = "地點"
        result["ratio"] = "比例"
        result["reference"] = "參考"
        result["photo"] = "照片"
        result["icon"] = "圖示"
        result["photos"] = "照片"
        result["takePhoto"] = "拍照"
        result["choosePhoto"] = "選擇照片"
        // Lookups must use this key exactly as it is spelled here, letter for letter. Renaming it
        // in this file without renaming every caller leaves those callers getting null for it.
        result["remvoePhoto"] = "移除照片"
        result["photoLibrary"] = "照片圖庫"
        // alpha, photoAlpha and transparency all give 透明度. They stay three separate entries, so a
        // screen can later use different wording for photo opacity without affecting the general
        // transparency label.
        result["alpha"] = "透明度"
        result["photoAlpha"] = "透明度"
        result["shadow"] = "陰影"
        result["transparency"] = "透明度"
        result["list"] = "清單"
        result["lists"] = "清單"
        result["relevance"] = "相關度"
        result["result"] = "結果"
        result["results"] = "結果"
        result["error"] = "錯誤"
        result["mask"] = "遮罩"
        result["all"] = "全部"
        result["none"] = "無"
        result["simple"] = "簡易"
        result["date"] = "日期"
        result["time"] = "時間"
        result["timer"] = "計時器"
        result["running"] = "執行中"
        result["size"] = "大小"
        // countTime and countTimes give 次, which reads as a unit after a number such as 3 次. count
        // gives 次數, which reads as a heading. Swapping the keys puts the heading form after the
        // number.
        result["countTime"] = "次"
        result["countTimes"] = "次"
        result["count"] = "次數"
        result["duration"] = "時長"
        result["amount"] = "金額"
        result["summary"] = "摘要"
        result["tax"] = "稅"
        result["paid"] = "已付"
        result["unpaid"] = "未付"
        result["general"] = "一般"
        result["timeline"] = "時間軸"
        result["references"] = "參考"
        result["total"] = "總計"
        result["average"] = "平均"
        result["min"] = "最小"
        result["max"] = "最大"
        result["sum"] = "合計"
        result["aggregateBy"] = "彙總方式"
        result["top"] = "排行"
        result["popular"] = "熱門"
        result["key"] = "鍵"
        result["value"] = "值"
        result["others"] = "其他"
        // showHide puts an ASCII slash between spaces. The same " / " separator appears in many
        // later values, and this object formats nothing, so the slash and spaces are returned
        // exactly as stored.
        result["showHide"] = "顯示 / 隱藏"
        result["jumpToDate"] = "跳到日期"
        result["length"] = "長度"
        result["volume"] = "體積"
        result["temperature"] = "溫度"
        result["weight"] = "重量"
        result["weightFood"] = "重量 - 食品"
        result["measureUnit"] = "單位"
        result["pattern"] = "模式"
        result["charts"] = "圖表"
        result["large"] = "大"
        result["small"] = "小"
        result["medium"] = "中"
        result["brightness"] = "亮度"
        result["colorLight"] = "淺色"
        result["colorBright"] = "明亮"
        result["colorDark"] = "深色"
        result["colorGray"] = "灰色"
        result["landscape"] = "橫向"
        result["portrait"] = "直向"
        result["selected"] = "已選擇"
        result["featured"] = "精選"
        result["deposit"] = "存入"
        result["withdraw"] = "取出"
        result["shopping"] = "購物"
        result["help"] = "說明"
        result["tutorials"] = "使用教學"
        result["wordCount"] = "數量"
        result["photoFrame"] = "相框"
        result["current"] = "目前"
        result["comparison"] = "比較"
        result["noteworthy"] = "值得關注"
        result["later"] = "以後再說"
        result["rate"] = "評分"
        // passcode and password both map to 密碼, and ok and confirm both map to 確定. Because they
        // are distinct keys, either one can receive different text later without any caller
        // changing its lookup.
        result["passcode"] = "密碼"
        result["yes"] = "是"
        result["no"] = "否"
        result["ok"] = "確定"
        result["confirm"] = "確定"
        // Unlike the confirm keys in fill2, which hold whole questions ending in 嗎？, this value
        // stops after 確定要. It carries no placeholder and no closing punctuation, so the returned
        // string is the complete text this key yields.
        result["confirmationPrefix"] = "確定要"
        result["cancel"] = "取消"
        result["close"] = "關閉"
        result["dismiss"] = "關閉"
        result["frequentlyUsed"] = "常用"
        result["featureRequest"] = "功能建議"
        result["actionAlert"] = "操作提醒"
        result["save"] = "儲存"
        result["saved"] = "已儲存"
        result["saving"] = "正在儲存"
        result["change"] = "變更"
        result["changed"] = "已變更"
        result["modify"] = "修改"
        result["modified"] = "已修改"
        result["update"] = "更新"
        result["updated"] = "已更新"
        result["submit"] = "送出"
        result["menu"] = "選單"
        result["edit"] = "編輯"
        result["select"] = "選擇"
        result["delete"] = "刪除"
        // duplicate gives 複製一份 while actionCopy gives 複製. The longer form keeps the two actions
        // distinguishable when both labels appear, and they remain separate keys even though they
        // share a first word.
        result["duplicate"] = "複製一份"
        result["custom"] = "自訂"
        result["assign"] = "分配"
        result["removeAll"] = "全部移除"
        result["search"] = "搜尋"
        result["searches"] = "搜尋"
        result["refresh"] = "重新整理"
        result["remove"] = "移除"
        result["replace"] = "替換"
        result["has"] = "有"
        result["have"] = "有"
        result["frequency"] = "頻率"
        result["address"] = "地址"
        // The digits in the address1 to address3 values are literal text after a space, not
        // placeholders, so each key returns a fixed label and needs no formatting arguments.
        result["address1"] = "地址 1"
        result["address2"] = "地址 2"
        result["address3"] = "地址 3"
        result["geo"] = "座標"
        result["other"] = "其他"
        result["empty"] = "無"
        result["done"] = "完成"
        result["reset"] = "重設"
        result["repeat"] = "重複"
        result["print"] = "列印"
        result["share"] = "分享"
        result["signIn"] = "登入"
        result["signOut"] = "登出"
        result["signUp"] = "註冊"
        result["reply"] = "回覆"
        result["add"] = "新增"
        result["create"] = "建立"
        result["increase"] = "增加"
        result["decrease"] = "減少"
        result["table"] = "表格"
        // row maps to 列 and column to 欄. These two characters are easy to swap by mistake, and a
        // swap would go unnoticed by any lookup, since both keys would still return text.
        result["row"] = "列"
        result["column"] = "欄"
        result["tap"] = "點一下"
        result["pan"] = "平移"
        result["pinch"] = "縮放"
        result["rotate"] = "旋轉"
        result["rotation"] = "旋轉"
        // tap and singleClick both give 點一下, while doubleClick gives 點兩下. The click hints later,
        // such as clickToAdd, begin with the same 點一下, so gesture wording stays consistent only as
        // long as these values are edited together.
        result["doubleClick"] = "點兩下"
        result["singleClick"] = "點一下"
        result["publish"] = "發表"
        result["upload"] = "上傳"
        result["processing"] = "正在處理"
        result["preparing"] = "準備中"
        result["extraLarge"] = "超大"
        result["lastUpdated"] = "最後更新"
        // releaseToRefresh and pullDownToRefresh are the two texts of one pull gesture. Each is a
        // fixed string with no placeholder, so whichever one a caller shows is decided entirely by
        // which key it asks for.
        result["releaseToRefresh"] = "放開以重新整理"
        result["pullDownToRefresh"] = "下拉以重新整理"
        result["displayName"] = "顯示名稱"
        result["myStuff"] = "我的"
        result["actionRefreshData"] = "重新整理資料"
        result["percentage"] = "百分比"
        result["clickToAdd"] = "點一下以新增"
        result["clickToLogin"] = "點一下以登入"
        result["leader"] = "領先者"
        result["leaders"] = "領先者"
        result["leaderboard"] = "排行榜"
        result["navigation"] = "導覽"
        result["viewPdfReport"] = "查看 PDF 報表"
        result["textListSelectEmptyText"] = "使用空白文字"
        result["chartOverview"] = "總覽"
        result["chartReplay"] = "重播"
        // chartAxisTypePrice and chartAxisTypePercentage repeat the text stored under price and
        // percentage. They are separate keys, so the chart axis labels can diverge from the
        // general words without affecting other screens.
        result["chartAxisTypePrice"] = "價格"
        result["chartAxisTypePercentage"] = "百分比"
        result["chartReplaySpeed"] = "重播速度"
        result["chartReplayProgress"] = "重播進度"
        result["chartDateRange"] = "日期範圍"
        result["chartConfigLineWidth"] = "線寬"
        result["chartConfigLineType"] = "線條類型"
        result["chartConfigChartScale"] = "圖表縮放"
        result["chartConfigChartScaleType"] = "縮放類型"
        // The scale-type values give 線性 for linear and 對數 for logarithmic. Each is a single fixed
        // word with no placeholder, so these keys can be shown directly as option labels.
        result["chartConfigChartScaleLinear"] = "線性"
        result["chartConfigChartScaleLog"] = "對數"
        result["chartConfigOrdinateAxis"] = "縱座標軸"
        result["chartConfigComparison"] = "比較"
        result["chartConfigTimeFrame"] = "時間週期"
        result["chartConfigBackgroundColor"] = "背景顏色"
        result["chartConfigFullscreenChart"] = "全螢幕圖表"
        result["chartConfigArea"] = "圖表區域"
        result["chartConfigAreaColor"] = "圖表區域顏色"
        result["chartConfigAreaGradient"] = "圖表區域漸層"
        // This value joins two words with " / " between spaces. It is one fixed string, not two
        // lookups, so changing only the up or the down half means rewriting this whole value.
        result["chartConfigColorUpDownArea"] = "上漲 / 下跌區域著色"
        result["chartConfigShowVolume"] = "顯示成交量"
        // This is the last entry fill1 writes. The chartConfig keys carry on at the top of fill2;
        // splitting the group across two functions changes nothing for lookups, since both
        // functions write into the same map, and only the iteration position follows the function
        // order.
        result["chartConfigVolumeSMA"] = "成交量 SMA"
    }

/**
 * Traditional Chinese text for UI strings, looked up by string key. Keys are case-sensitive and
 * must match exactly. For example, authSignInToMyAccount and authSigninToMyAccount are two
 * separate entries that happen to hold the same text, so removing either one breaks whatever looks
 * up that spelling.
 */
    // Adds a block of Traditional Chinese translation entries to the given map.
    private fun fill2(result: MutableMap<String, String>) {
        // fill2 runs second in build, so its entries come after every fill1 key in iteration
        // order. It only assigns entries. If a key written here already existed from fill1, its
        // text would be replaced while it kept its earlier position.
        result["chartConfigSystemRange"] = "系統範圍"
        result["chartConfigUnitPeriod"] = "單位週期"
        result["chartIndicator"] = "指標"
        result["chartIndicators"] = "指標"
        result["chartResetToDefault"] = "恢復預設值"
        result["chartConfigViewWatchlist"] = "查看自選股"
        result["chartConfigApplyToSystemChart"] = "套用至系統圖表"
        // Confirmation prompts end with 嗎？ in full-width form. They hold no placeholders, so a
        // yes/no dialog can show the value as is, and the question mark is part of the returned
        // text rather than something the caller adds.
        result["chartConfigConfirmApplyToSystemChart"] = "確定要將所選圖表設定套用至系統圖表設定嗎？"
        result["chartConfigAppliedToSystemChart"] = "已套用至系統圖表設定。"
        result["chartConfigChartSettingName"] = "圖表設定名稱"
        // The \n escape becomes a real newline in the stored string, so this value displays as two
        // lines. The second line begins directly after the newline, with no leading space.
        result["chartConfigCannotApplyToSystemChart"] = "無法重新命名系統圖表設定。\n不過，您可以修改使用者圖表設定，再套用至系統圖表設定。"
        result["chartConfigAdvancedChartNotavailable"] = "無法使用進階圖表，正在切換至一般圖表 .."
        // The intervals listed inside the full-width parentheses are fixed text, not placeholders.
        // Changing which intervals count as advanced does not update this sentence; it has to be
        // edited by hand.
        result["chartConfigAdvancedChartForPremiumUser"] = "進階圖表（1分 / 5分 / 15分 / 30分 / 小時 / 日線 / 週線）包含在所有付費方案中。請訂閱以使用此功能。"
        result["chartReplayChart"] = "重播圖表"
        result["chartDrawShape"] = "繪製圖形"
        result["chartViewChartImage"] = "查看圖表圖片"
        result["chartZoomChart"] = "縮放圖表"
        result["chartApplyUserChart"] = "套用使用者圖表"
        result["chartAdvancedChart"] = "進階圖表"
        result["chartRotateChart"] = "旋轉圖表"
        result["chartSettings"] = "圖表設定"
        result["authSignIn"] = "登入"
        result["authSignUp"] = "註冊"
        result["authResetPassword"] = "重設密碼"
        result["authEmailSignIn"] = "電子郵件登入"
        result["authSignInWith"] = "登入方式"
        result["authSocialSignIn"] = "社群帳號登入"
        result["authGoogleSignIn"] = "Google 登入"
        result["authPasswordConfirm"] = "確認密碼"
        result["authSignInToMyAccount"] = "登入我的帳號"
        result["authTryDemoAccount"] = "試用示範帳號"
        result["authSignInError"] = "登入錯誤"
        result["authSignUpError"] = "註冊錯誤"
        result["authPasswordResetError"] = "重設密碼錯誤"
        // One %s placeholder: the value must be formatted with at least one argument, or
        // java.util.Formatter throws MissingFormatArgumentException. %s prints the argument's
        // toString, and a null argument prints the four letters null.
        result["authPasswordResetEmailSent"] = "重設密碼的電子郵件已寄至 %s"
        result["authLoginWithGoogle"] = "使用 Google 登入"
        result["authSigninToMyAccount"] = "登入我的帳號"
        result["authHintSigninToMyAccount"] = "已有帳號，登入我的帳號。"
        result["authReadyStartUsingApp"] = "準備就緒，開始使用 App"
        result["authHintTryDemoAccount"] = "想用示範資料體驗 App 的功能嗎？請試用我們的示範帳號。"
        result["authHintSignIn"] = "已有帳號？點一下以登入"
        result["authHintSignUp"] = "沒有帳號？點一下以建立帳號"
        result["authHintForgetPassword"] = "忘記密碼？點一下以重設密碼"
        // The validation messages here are complete sentences without placeholders, so they can be
        // shown as returned. A caller cannot inject the offending field's name into them; any
        // detail has to be shown separately.
        result["authInvalidPasswordConfirm"] = "確認密碼與密碼不一致"
        result["syncing"] = "正在同步"
        result["forceSyncWithServer"] = "強制與伺服器同步資料"
        result["syncNoDataSyncForDemoUser"] = "示範帳號不會將資料同步至雲端"
        result["featureNotAvailableForDemoUser"] = "示範帳號無法使用此功能，請登入您自己的帳號"
        result["syncStatLastDownSyncDate"] = "即時同步"
        result["syncStatLastSyncDate"] = "最後同步時間"
        result["syncStatLastLocalUpdateDate"] = "最後更新時間"
        result["userEditProfile"] = "編輯個人資料"
        result["userSignoutAndDelete"] = "登出並刪除帳號"
        result["userForceSyncData"] = "強制與伺服器同步資料"
        result["userForceSyncDataComplete"] = "資料同步完成！"
        result["userConfirmForceSyncData"] = "確定要強制與伺服器同步資料嗎？"
        result["userSimulateLoginAs"] = "模擬以此使用者登入"
        result["userConfirmSignOut"] = "確定要登出嗎？"
        result["userConfirmSignOutAndDelete"] = "確定要登出並刪除您的帳號及所有相關資料嗎？"
        // sort and noSort belong to the general sorting menu. stockSortNoSort in fill4 holds the
        // same 不排序 under its own key, so the two menus can be worded differently without touching
        // each other.
        result["sort"] = "排序"
        result["noSort"] = "不排序"
        result["orderBy"] = "排序依據"
        result["groupBy"] = "分組依據"
        result["byName"] = "依名稱"
        result["byCount"] = "依數量"
        result["byDate"] = "依日期"
        result["byAuthor"] = "依作者"
        result["clearAll"] = "全部清除"
        result["selectAll"] = "全選"
        result["sentVia"] = "傳送方式"
        // appIsUpToDate ends with a full-width period, while settingAppIsUpToDate in the same fill
        // has no final punctuation. They are independent keys, so each screen gets exactly the
        // punctuation stored for it.
        result["appIsUpToDate"] = "App 已是最新版本。"
        result["confirmSaveChange"] = "儲存變更？"
        result["changeNotSaved"] = "變更尚未儲存"
        result["chartDataNotAvailable"] = "無圖表資料"
        result["changeSaveMessage"] = "要儲存變更嗎？"
        result["confirmDeleteRecord"] = "確定要刪除此記錄嗎？"
        result["confirmDeleteAllRecords"] = "確定要刪除所有記錄嗎？"
        result["confirmRemoveRecord"] = "確定要移除此記錄嗎？"
        result["confirmResetToDefault"] = "確定要將設定恢復為預設值嗎？"
        result["confirmRemovePhoto"] = "確定要移除此照片嗎？"
        result["confirmReplacePhoto"] = "確定要更換此照片嗎？"
        result["confirmRemoveAllPhotos"] = "確定要移除所有照片嗎？"
        result["useStockAppForThisFeature"] = "請使用 Stock Master App 以使用此功能，要繼續嗎？"
        result["errorCannotDeleteCurrentRecord"] = "無法刪除目前的記錄，請先變更目前的記錄，再刪除此記錄。"
        // The purchase prompts state no price and carry no placeholder, so they stay valid
        // whatever plan prices are. The reward variant below contains a fixed 5 分鐘; that number is
        // text, and a different unlock duration elsewhere would not change it.
        result["upgradeToPremiumVersion"] = "此功能包含在所有付費方案中。是否立即訂閱？"
        result["upgradeToPremiumRewarded"] = "此功能包含在所有付費方案中。立即訂閱，或觀看獎勵廣告暫時啟用此功能 5 分鐘？"
        result["endUserLicenseAgreement"] = "終端使用者授權合約"
        result["connectionFailedTitle"] = "無法連線至網際網路"
        result["messageCurrentlyBeingUsed"] = "此項目目前正在使用中。"
        result["messageEmailEmpty"] = "電子郵件為空白，請輸入有效的電子郵件"
        result["messageNameEmpty"] = "名稱為空白，請輸入有效的名稱"
        result["messageNameUsed"] = "您選擇的名稱已被使用，請選擇其他名稱"
        result["messageErrorOccurred"] = "發生錯誤！"
        result["messageNetworkError"] = "網路錯誤，請稍後再試。"
        result["messageErrorTryLater"] = "發生錯誤，請稍後再試。"
        result["messageInputTextTooShort"] = "請輸入較長的文字！"
        result["messageInputValidData"] = "請輸入有效的資料！"
        result["messageRecordIdentifierNotUnique"] = "項目已存在，請重試！"
        result["messageRemoveAllRecords"] = "確定要移除所有記錄嗎？"
        result["messageEmailNotSet"] = "您尚未設定電子郵件帳號！"
        result["messageSigninToAccount"] = "請登入您的帳號，要立即登入嗎？"
        result["messageNotificationNotEnabled"] = "通知尚未啟用"
        // 「」 corner brackets and ">" separators are literal characters. The value has no % sign,
        // so it could also pass through a formatter unchanged, but nothing in this object formats
        // it.
        result["messageNotificationEnabledInSetting"] = "請前往裝置的「設定」>「通知」> 本 App >「允許通知」"
        result["messageRestartAppToReflectLanguageChanges"] = "已切換語言！若仍有部分文字未如預期變更，請強制關閉並重新啟動 App，以完整套用語言變更"
        result["messageLoginRequired"] = "您尚未登入，請登入後再進行此操作。"
        result["messageContentRequired"] = "內容為必填，\n請輸入內容！"
        result["messageInvalidUsernamePassword"] = "使用者名稱或密碼無效，\n請重試！"
        // This long prompt contains no line breaks, so any wrapping is left to the view that
        // displays it. Compare the values with \n, whose breaks are fixed in the text.
        result["messageRateApp"] = "如果您喜歡這個 App，能否花一點時間為它評分？您的支持對我們意義重大！"
        result["myFavorite"] = "我的收藏"
        result["sendEmail"] = "傳送電子郵件"
        result["addToFavorites"] = "加入收藏"
        result["rateThisApp"] = "為此 App 評分"
        result["selectColor"] = "選擇顏色"
        result["editText"] = "編輯文字"
        result["chartNoZoom"] = "無縮放"
        result["chartAutoZoom"] = "自動縮放"
        result["chartDraw"] = "繪圖"
        result["chartLayout"] = "版面配置"
        // The six zoom-location keys map to two-character position words. Left and right come
        // first in each word, top/middle/bottom second, so 左上 is top-left.
        result["chartZoomLocationTopLeft"] = "左上"
        result["chartZoomLocationMiddleLeft"] = "左中"
        result["chartZoomLocationBottomLeft"] = "左下"
        result["chartZoomLocationTopRight"] = "右上"
        result["chartZoomLocationMiddleRight"] = "右中"
        result["chartZoomLocationBottomRight"] = "右下"
        // releaseNoteWhatIsNew holds one fixed sentence. Nothing here varies by version, so any
        // release text placed in this entry is replaced only when this value is edited.
        result["releaseNoteWhatIsNew"] = "錯誤修正與效能改善"
        result["emailSentFrom"] = "寄件來源"
        result["keepTransparency"] = "保留透明度"
        result["displayOption"] = "顯示選項"
        result["miscOption"] = "其他選項"
        result["languageOption"] = "語言選項"
        result["articleHistory"] = "文章瀏覽記錄"
        result["clearArticleHistory"] = "清除"
        result["purchase"] = "購買"
        result["inAppPurchase"] = "App 內購買"
        result["timeout"] = "逾時"
        result["loading"] = "載入中"
        result["login"] = "登入"
        result["signout"] = "登出"
        result["loadingData"] = "正在載入資料 .."
        result["loadingEllipsis"] = "載入中 ..."
        result["buy"] = "買進"
        result["sell"] = "賣出"
        result["restore"] = "還原"
        result["clearArticleHistoryMessage"] = "確定要清除文章瀏覽記錄嗎？"
        // The unit names pair an imperial and a metric unit for each measure: inch and centimeter,
        // fluid ounce and milliliter, and so on. Each is a separate key, so a unit switch only
        // changes which key is looked up.
        result["lengthUnitNameInch"] = "英吋"
        result["lengthUnitNameCentimeter"] = "公分"
        result["volumeUnitNameFluidOunce"] = "液盎司"
        result["volumeUnitNameMilliliter"] = "毫升"
        // These weight keys are spelled with Weigh, not Weight, and they must be looked up with
        // exactly that spelling. A lookup built with any other spelling returns null.
        result["lightWeighUnitNameOunce"] = "盎司"
        result["lightWeighUnitNameGram"] = "公克"
        result["weighUnitNamePound"] = "磅"
        result["weighUnitNameKilogram"] = "公斤"
        result["temperatureUnitNameFahrenheit"] = "華氏"
        result["temperatureUnitNameCelsius"] = "攝氏"
        result["dailySummary"] = "每日摘要"
        // dateRangeTypeAll gives the same 全部 as the general all key. The dateRangeType family is
        // self-contained, so a range picker can read all its labels from this prefix without using
        // the general keys.
        result["dateRangeTypeAll"] = "全部"
        result["dateRangeTypeYearly"] = "每年"
        result["dateRangeTypeQuarterly"] = "每季"
        result["dateRangeTypeMonthly"] = "每月"
        result["dateRangeTypeWeekly"] = "每週"
        result["dateRangeTypeBiweekly"] = "每兩週"
        result["dateRangeTypeDaily"] = "每日"
        result["dateRangeTypeRange"] = "範圍"
        // The day counts in the Last90/30/7Days values are literal digits inside the text, not
        // placeholders. A range of a different length needs its own key, since these cannot take a
        // number argument.
        result["dateRangeTypeLast90Days"] = "最近 90 天"
        result["dateRangeTypeLast30Days"] = "最近 30 天"
        result["dateRangeTypeLast7Days"] = "最近 7 天"
        result["dateRangeTypeThisMonth"] = "本月"
        result["dateRangeTypeLastMonth"] = "上個月"
        result["dateRangeTypeThisQuarter"] = "本季"
        result["dateRangeTypeLastQuarter"] = "上一季"
        result["dateRangeTypeThisYear"] = "今年"
        result["dateRangeTypeLastYear"] = "去年"
        result["dateRangeTypeCustom"] = "自訂"
        result["featureRequestBugReport"] = "功能建議 / 錯誤回報"
        result["featureFeatureRequestEmpty"] = "功能建議為空白"
        result["featureEnterValidEmailAddress"] = "請輸入電子郵件地址"
        result["featureEnterValidSmsAddress"] = "請輸入簡訊號碼"
        result["featureSendingFeatureRequest"] = "正在傳送您的功能建議 ..."
        result["featureFeatureRequestSent"] = "您的功能建議已送出，非常感謝！"
        result["featureYourName"] = "您的名字"
        // The square brackets and inner spaces are part of the stored text, so the field hint
        // appears as "[ 選填 ]" exactly. Trimming the returned string would remove nothing inside
        // the brackets.
        result["featureOptional"] = "[ 選填 ]"
        result["featureMessageTip"] = "請在此簡述您的功能建議或錯誤回報。"
        result["feature"] = "功能"
        result["version"] = "版本"
        result["appVersion"] = "App 版本"
        result["notSignedIn"] = "尚未登入"
        result["signinToSyncData"] = "登入以在多部裝置間同步資料"
        result["dataSyncUsingAccount"] = "用於同步資料的帳號"
        result["restoreDataFromPreviousVersion"] = "從舊版還原資料"
        result["appPasscode"] = "App 密碼"
        // languageDefaultSystem and darkModeSystem both give 系統. They sit under different prefixes
        // so that the language picker and the theme picker each have their own entry.
        result["languageDefaultSystem"] = "系統"
        result["darkMode"] = "深色模式"
        result["darkModeSystem"] = "系統"
        result["darkModeLight"] = "淺色"
        result["darkModeDark"] = "深色"
        result["darkModeDarkness"] = "深色程度"
        result["darkModeBlack"] = "深色模式色調"
        result["darkModeBlackPureDark"] = "純黑"
        result["darkModeBlackGrayDark"] = "深灰"
        result["backupRestore"] = "備份 / 還原"
        result["backupRestoringDataFromBackup"] = "正在從備份還原資料"
        result["backupRestoreSuccessful"] = "已成功從備份還原資料！"
        result["backupRestoreEmail"] = "電子郵件備份 / 還原"
        result["backupMessageRestoreBackup"] = "確定要從備份檔還原資料嗎？"
        result["backupEmailSubject"] = "資料備份檔"
        result["backupEmailBody"] = "附件為資料備份檔。"
        result["feedbackAlertTitle"] = "謝謝"
        result["dataSync"] = "資料同步"
        result["dataSyncMessage"] = "此資料已由其他使用者更新，要保留您所做的變更嗎？"
        result["addFavoriteAction"] = "新增常用操作"
        result["editFavoriteActions"] = "編輯常用操作"
        result["resetToDefault"] = "恢復預設值"
        result["showMore"] = "顯示更多 ..."
        result["showTags"] = "顯示標籤"
        result["addPhoto"] = "新增照片"
        result["newsStream"] = "新聞動態"
        result["menuBackground"] = "選單背景"
        result["menuBackgroundGray"] = "灰色"
        result["menuBackgroundColor"] = "彩色"
        result["settingOption"] = "選項"
        result["settingOptions"] = "選項"
        result["settingFAQsDisclaimer"] = "常見問題 / 免責聲明"
        result["settingPrivacyTerms"] = "隱私權與條款"
        result["settingPrivacyOptions"] = "隱私權選項"
        result["settingAccessibility"] = "輔助使用"
        result["settingAppStartupView"] = "App 啟動畫面"
        result["settingShareWithFriends"] = "與朋友分享"
        // Two consecutive \n escapes give a blank line between the greeting and the message body.
        // Removing one joins the two into adjacent lines.
        result["settingShareAppMessage"] = "嗨，\n\n想跟你分享這個超好用的股票 App。"
        result["settingHapticsEnabled"] = "啟用觸覺回饋"
        result["settingAppIsUpToDate"] = "App 已是最新版本"
        // The version text goes in through a single %s, so any string is accepted, including one
        // that already contains punctuation. The full-width period after it is part of the value.
        result["settingLatestVersionReadyToUpdate"] = "最新版本 %s 已可更新。"
        result["settingRateTheApp"] = "為 App 評分"
        result["settingAppSection"] = "App"
        result["settingDefaultCurrency"] = "預設貨幣"
        result["settingReportCurrency"] = "報表貨幣"
        result["upgradeToPremium"] = "升級"
        result["stockGoPro"] = "升級專業版"
        result["stockInAppPurchase"] = "App 內購買"
        result["stockInAppPurchases"] = "App 內購買項目"
        result["inAppPurchaseRestoreIfPurchased"] = "若您曾使用相同的 Apple ID 購買，可在此恢復購買項目"
        result["inAppPurchaseSigninRequired"] = "請登入或建立帳號以進行訂閱，並在 iOS、Android 及網頁平台上使用您的訂閱"
        // inappPremiumApp is kept in Latin letters and matches the plan name stored under
        // dataLockPlanEssentials in fill8. The two are separate entries, so they must be edited
        // together for the plan name to stay the same on both screens.
        result["inappPremiumApp"] = "Essentials"
        result["inappPremiumData"] = "付費資料"
        result["inappPaymentOptions"] = "付款選項"
        result["inappGoUnlimited"] = "無限制版"
        result["inappConsumable"] = "消耗性項目"
        result["inappNonconsumable"] = "非消耗性項目"
        result["inappSubscription"] = "訂閱"
        result["inappTermsOfUse"] = "使用條款"
        result["inappPrivacyPolicy"] = "隱私權政策"
        result["watchRewardedVideo"] = "觀看獎勵影片"
        // The bullet list is built from \n escapes and the • character inside one string, so it
        // renders as four lines under a heading. fill9 holds a separate key with a similar list
        // for another store, so each store's terms can differ.
        result["inappAutoRenewableSubscription"] = "自動續訂訂閱：\n• 確認購買時，將從帳號扣款\n• 除非在當期結束前至少 24 小時關閉自動續訂，否則訂閱將自動續訂\n• 帳號將於當期結束前 24 小時內扣取續訂費用，並列明續訂費用\n• 使用者可管理訂閱，購買後可前往帳號設定關閉自動續訂"
        // Three \n escapes in a row leave two blank lines before the bullet questions, and two
        // earlier \n escapes leave one blank line after the heading. Changing the spacing means
        // editing these escapes.
        result["inappNonProfessional"] = "即時交易所資料訂閱資格：\n\n若以下任一問題的答案為「是」，您即不符合即時交易所資料訂閱的資格！\n\n\n• 您是否為分包商或獨立承包商？\n• 您是否為證券專業人士？\n• 您是否將資料用於或打算用於個人用途以外的任何目的？"
        result["budget"] = "預算"
        result["budgets"] = "預算"
        result["budgetTarget"] = "目標金額"
        result["budgetReach"] = "達成"
        result["budgetOverspent"] = "超支"
        result["budgetStateGood"] = "良好"
        result["budgetStateOverspent"] = "超支"
        result["budgetSpent"] = "已支出"
        result["budgetAvailable"] = "可用金額"
        result["budgetPeriod"] = "週期"
        result["budgetDateStart"] = "開始"
        result["budgetDateEnd"] = "結束"
        result["budgetAlertOverspent"] = "超支提醒"
        // The 90 and 75 in these values are fixed digits. budgetAlertCustom contains a bare "% 時";
        // passed to java.util.Formatter, that sequence throws UnknownFormatConversionException, so
        // the value has to be shown as stored, not formatted.
        result["budgetAlert90"] = "達 90% 時提醒"
        result["budgetAlert75"] = "達 75% 時提醒"
        result["budgetAlertCustom"] = "達自訂 % 時提醒"
        result["budgetAlert"] = "預算提醒"
        result["budgetAlertMessage"] = "您已達到預算，要查看預算嗎？"
        // The categoryName_ keys use lowercase words joined by underscores after the prefix,
        // unlike the camelCase keys elsewhere. A lookup must reproduce that form exactly; for
        // example categoryName_food_drinks is found but categoryName_foodDrinks is not.
        result["categoryName_general"] = "一般"
        result["categoryName_income"] = "收入"
        result["categoryName_housing"] = "居住"
        result["categoryName_corrections"] = "更正"
        result["categoryName_missing"] = "未分類"
        result["categoryName_food_drinks"] = "餐飲"
        result["categoryName_shopping"] = "購物"
        result["categoryName_transportation"] = "交通"
        result["categoryName_vehicle"] = "車輛"
        result["categoryName_life_entertainment"] = "生活娛樂"
        // The enumeration comma 、 joins the paired category names. It is a different character
        // from the full-width comma ，, so code that splits these labels must split on 、 to
        // separate the pair.
        result["categoryName_communication_pc"] = "通訊、電腦"
        result["categoryName_financial_expenses"] = "財務支出"
        result["categoryName_investments"] = "投資"
        result["categoryName_others"] = "其他"
        result["categoryName_misc"] = "雜項"
        result["categoryName_groceries"] = "食品雜貨"
        result["categoryName_restaurant_fast_food"] = "餐廳、速食"
        result["categoryName_bar_cafe"] = "酒吧、咖啡"
        result["categoryName_drugstore"] = "藥局"
        result["categoryName_clothes_shoes"] = "衣服、鞋子"
        result["categoryName_jewels_accessories"] = "珠寶、配飾"
        result["categoryName_health_beauty"] = "健康、美容"
        result["categoryName_kids"] = "兒童"
        result["categoryName_home_garden"] = "居家、園藝"
        result["categoryName_pets_animals"] = "寵物、動物"
        result["categoryName_electronics_accessories"] = "電子產品、配件"
        result["categoryName_gifts_joy"] = "禮品、娛樂"
        result["categoryName_stationery_tools"] = "文具、工具"
        result["categoryName_free_time"] = "休閒時間"
        result["categoryName_rent"] = "房租"
        result["categoryName_mortgage"] = "房貸"
        result["categoryName_energy_utilities"] = "能源、水電瓦斯"
        result["categoryName_energy_services"] = "服務"
        result["categoryName_maintenance_repairs"] = "維護、維修"
        result["categoryName_phone_cell_phone"] = "電話、手機"
        result["categoryName_internet"] = "網路費"
        result["categoryName_property_insurance"] = "財產保險"
        result["categoryName_public_transport"] = "大眾運輸"
        result["categoryName_fuel"] = "油資"
        result["categoryName_vehicle_insurance"] = "車輛保險"
        result["categoryName_taxi"] = "計程車"
        result["categoryName_long_distance"] = "長途交通"
        result["categoryName_parking"] = "停車費"
        result["categoryName_fines"] = "罰單"
        result["categoryName_vehicle_maintenance"] = "車輛保養"
        result["categoryName_rentals"] = "租用"
        result["categoryName_business_trips"] = "商務出差"
        result["categoryName_health_care_doctor"] = "醫療保健、看診"
        result["categoryName_wellness_beauty"] = "養生、美容"
        result["categoryName_active_sport_fitness"] = "運動、健身"
        result["categoryName_culture_sport_events"] = "文化、體育活動"
        result["categoryName_life_events"] = "生活事件"
        result["categoryName_hobbies"] = "興趣愛好"
        result["categoryName_education_development"] = "教育、進修"
        result["categoryName_books_audio_subscription"] = "書籍、音訊、訂閱"
        result["categoryName_tv_streaming"] = "電視、串流"
        result["categoryName_software_apps_games"] = "軟體、App、遊戲"
        result["categoryName_holiday_trips_hotels"] = "假期、旅遊、飯店"
        result["categoryName_charity_gifts"] = "慈善、禮物"
        result["categoryName_alcohol_tobacco"] = "酒精、菸草"
        result["categoryName_lottery_gambling"] = "彩券、博弈"
        result["categoryName_postal_services"] = "郵政服務"
        result["categoryName_taxes"] = "稅金"
        result["categoryName_insurances"] = "保險"
        result["categoryName_loan_interests"] = "貸款、利息"
        result["categoryName_savings"] = "儲蓄"
        result["categoryName_advisory"] = "諮詢"
        result["categoryName_charges_fees"] = "手續費、規費"
        result["categoryName_leasing"] = "租賃"
        result["categoryName_aliments"] = "子女扶養費"
        result["categoryName_realty"] = "房地產"
        result["categoryName_vehicles_chattels"] = "車輛、動產"
        result["categoryName_financial_investments"] = "金融投資"
        result["categoryName_collections"] = "收藏品"
        result["categoryName_wage_invoices"] = "薪資、發票"
        result["categoryName_rental_income"] = "租金收入"
        result["categoryName_dues_grants"] = "會費與補助"
        result["categoryName_lending_renting"] = "借出、出租"
        result["categoryName_checks_coupons"] = "支票、優惠券"
        // The full-width parentheses hold extra detail inside the category label. They are part of
        // the text, so a list that shows only short labels would show the parenthesised part too
        // unless it is cut by the caller.
        result["categoryName_refunds"] = "退款（稅款、購物）"
        result["categoryName_interests_dividends"] = "利息、股利"
        result["categoryName_sale"] = "銷售"
        result["categoryName_gifts"] = "禮金"
        result["categoryName_transfer"] = "轉帳"
        result["categoryName_reserves"] = "準備金"
        // app_name is lowercase with an underscore, unlike the camelCase keys around it, and it is
        // matched exactly as written.
        result["app_name"] = "美股通"
        result["stock"] = "股票"
        result["bitcoin"] = "比特幣"
        result["crypto"] = "加密貨幣"
        // watchlist and watchlists share 自選股, and later stockWatchlist holds the same word. Each
        // is its own key, so the general noun and the stock-specific noun can be changed
        // independently.
        result["watchlist"] = "自選股"
        result["watchlists"] = "自選股"
        result["visualItemGroupMarketCap"] = "市值"
        result["visualItemGroupVolume"] = "成交量"
        result["visualItemGroupChange"] = "漲跌"
        result["visualItemGroupExtended"] = "延長交易時段"
        result["visualItemIncreaseMapSize"] = "放大熱力圖"
        result["visualItemDecreaseMapSize"] = "縮小熱力圖"
        result["visualItemChangeMapType"] = "變更熱力圖類型"
        result["visualItemToggleSystemWatchlist"] = "切換 S&P 與道瓊 / 自選股"
        result["marketOverviewSections"] = "市場總覽區塊"
        result["marketOverviewCustomizeSections"] = "自訂區塊"
        result["stockListChangedListMode"] = "已切換顯示模式"
        // This value ends in a bare %. Passed through java.util.Formatter it would throw
        // UnknownFormatConversionException, so it must be displayed as stored. The same holds for
        // other labels ending in % or containing （%）.
        result["stockAlertPriceChange"] = "價格漲跌"
        result["stockAlertPriceChangePercent"] = "價格漲跌幅 %"
        result["stockAlertDailyVolume"] = "當日成交量"
        result["stockAlertDailyPriceChange"] = "當日價格漲跌"
        result["stockAlertDailyPriceChangePercent"] = "當日價格漲跌幅 %"
        // The trailing-stop values are "label - detail" strings with an ASCII hyphen between
        // spaces. Each combination is stored whole, so there is no separate lookup for the part
        // after the hyphen.
        result["stockAlertTrailingStopPrice"] = "移動停損 - 價格"
        result["stockAlertTrailingStopPriceChange"] = "移動停損 - 價格漲跌"
        result["stockAlertTrailingStopPriceChangePercent"] = "移動停損 - 價格漲跌幅 %"
        result["stockAlertCommonFields"] = "常用欄位"
        result["stockAlertAdvanced"] = "進階"
        result["stockAlertSmsAddress"] = "簡訊號碼"
        result["stockExchange"] = "交易所"
        result["stockExchanges"] = "交易所"
        result["stockIndustry"] = "產業"
        result["stockScanSource"] = "來源"
        result["stockScanOptions"] = "選項"
        result["stockScanType"] = "掃描類型"
        result["stockScanPeriodLimit"] = "掃描期間限制"
        result["stockScanIntraday"] = "盤中"
        result["stockScanEndOfDay"] = "收盤後"
        result["stockScanOccurredInLast"] = "發生於最近"
        result["stockScanNoteworthy"] = "值得關注"
        result["stockScanGainersLosersPrice"] = "漲跌幅排行 - 價格"
        result["stockScanGainersLosersMarketCap"] = "漲跌幅排行 - 市值"
        result["stockScanGroupByIndicator"] = "依指標"
        result["stockScanGroupByCandlestickPattern"] = "依 K 線型態"
        // This is fill2's last entry. Its counterpart stockScan52WeeksLow is the first entry of
        // fill3, so the pair sit next to each other in iteration order even though they are
        // written in different functions.
        result["stockScan52WeeksHigh"] = "52 週高點"
    }

// Traditional Chinese translations for stock, crypto, screening, trading and
// category-name keys.
    private fun fill3(result: MutableMap<String, String>) {
        // Several assignments share one line, separated by semicolons. Kotlin runs them left to
        // right exactly as if each were on its own line, so the resulting entries and their order
        // are the same.
        result["stockScan52WeeksLow"] = "52 週低點"; result["stockScanGapUp"] = "跳空上漲"; result["stockScanGapDown"] = "跳空下跌"
        // The \n splits the no-result message into two lines, the second of which suggests
        // changing the scan conditions. The comma before the break is full-width.
        result["stockScanNoResult"] = "沒有掃描結果，\n請變更掃描條件後再試一次。"
        result["stockScanLastTradePeriod"] = "最近交易期間"
        // This value ends after 限於 with no placeholder and no punctuation, so the returned text
        // stops there. Any limit shown alongside it is not part of this entry.
        result["stockScanLimitTo"] = "由於掃描過程耗時，掃描範圍限於"
        // stockTradingStrategy and stockTradingStrategies share one value, and stockStrategy and
        // stockStrategies share a shorter one. The longer form names trading strategies in full,
        // the shorter only strategies, so the key chosen decides the wording.
        result["stockTradingStrategy"] = "交易策略"; result["stockTradingStrategies"] = "交易策略"; result["stockFinabaseAI"] = "Quillpoint Assistant"; result["stockStrategy"] = "策略"; result["stockStrategies"] = "策略"; result["stockTradingStrategyCondition"] = "策略條件"
        result["stockTradingStrategyAction"] = "策略動作"; result["stockCandlestickPatternOccurred"] = "出現型態"; result["stockCandlestickPatterns"] = "型態"; result["stockStrategyResultReturn"] = "報酬"; result["stockStrategyResultCurrent"] = "目前"; result["stockStrategyResultInitial"] = "初始"
        result["stockStrategyBlock"] = "策略區塊"; result["stockStrategySetBlock"] = "設定區塊百分比"; result["stockStrategyActionType"] = "類型"; result["stockStrategyActionBuy"] = "買進"; result["stockStrategyActionBlock"] = "區塊"; result["stockStrategyActionBlockList"] = "區塊清單"; result["stockStrategyActionSymbol"] = "代號"
        // The 100% inside this message is literal. The % is followed by a full-width comma, which
        // is not a Formatter conversion, so formatting this value would throw; it is meant to be
        // shown as returned.
        result["stockStrategyBlockAllocation"] = "配置比例"; result["stockStrategyBlockAllocations"] = "配置比例"; result["stockStrategyBlockAllocationMessage"] = "配置比例總和必須為 100%，要編輯配置比例嗎？若不編輯，App 將平均分配各項比例。"
        // IPO stays in Latin capitals in these values. stockIpos maps to the bare acronym, and the
        // others put Chinese text around it, sometimes with a space and sometimes without.
        result["stockIpos"] = "IPO"; result["stockIpoUpcomingIPOs"] = "即將 IPO"; result["stockIpoPerformers"] = "IPO 表現"; result["stockIpoOfferPrice"] = "承銷價"; result["stockIpoRecentClose"] = "最近收盤價"; result["stockIpoOfferDate"] = "上市日期"
        result["stockIpoGainPercent"] = "漲幅 %"; result["stockIpoPriceRange"] = "價格範圍"; result["stockIpoBookRunners"] = "承銷商"
        result["stockMarketCap"] = "市值"; result["stockAverageDailyVolume"] = "平均日成交量"
        result["stock52WeekLow"] = "52 週低點"; result["stock52WeekHigh"] = "52 週高點"; result["stockDividendPerShare"] = "每股股利"; result["stockDividendYield"] = "殖利率"; result["stockYearToDateReturn"] = "年初至今報酬"
        // stockOneYearReturnn must be looked up with the exact spelling shown, including its
        // ending. stockLastTradeTargetPercent ends in a bare %, so it is display-only text and not
        // a format pattern.
        result["stockOneYearReturnn"] = "一年報酬"; result["stockLastTradeTargetPercent"] = "最新成交價 / 分析師一年目標價 %"; result["stockSymbolNameMapping"] = "代號名稱對應"; result["stockWatchlistAndPortfolio"] = "自選股與投資組合"; result["stockTwitTrending"] = "熱門"; result["stockTwitSuggested"] = "推薦"
        result["stockTwitCharts"] = "圖表"; result["stockArticleHistory"] = "文章瀏覽記錄"; result["stockClearArticleHistory"] = "清除文章瀏覽記錄"
        result["stockResetVirtualTrading"] = "重設模擬交易"
        // The option value separates two groups with " | " and uses " / " inside the first group.
        // Both separators are plain characters and the value holds no placeholder.
        result["stockConfirmResetVirtualTrading"] = "確定要重設模擬交易嗎？"; result["stockOptionBidAsk"] = "買價 / 賣價"; result["stockOptionOpenInterestVolatility"] = "未平倉量 / 成交量 | 隱含波動率"; result["stockScreenGeneral"] = "一般"; result["stockScreenCriteria"] = "篩選條件"
        result["stockScreenRun"] = "開始選股"
        result["stockScreenSortBy"] = "篩選結果排序依據"; result["stockScreenResultLimit"] = "篩選結果數量上限"; result["stockScreenLimit"] = "上限"; result["stockTradeOrder"] = "委託單"
        // The order-type keys cover limit, stop and trailing stop here; market and the stop
        // variants follow in fill6. Because all of them sit in the same map, the difference in
        // which function writes them only affects iteration order.
        result["stockTradeOrderType"] = "委託類型"; result["stockTradeOrderFillType"] = "成交方式"; result["stockTradeOrderLimit"] = "限價"; result["stockTradeOrderStop"] = "停損"; result["stockTradeOrderTrailingStop"] = "移動停損"; result["stockTradeOrderTrailingStopPercent"] = "移動停損 %"
        // The order messages come in pairs: an in-progress form ending in " .." and a done form
        // ending in ！. Each state is its own key, so a caller switches text by switching keys.
        result["stockTradeOrderSubmittingOrder"] = "正在送出委託 .."; result["stockTradeOrderOrderSubmitted"] = "委託已送出！"; result["stockTradeOrderUpdatingOrder"] = "正在更新委託 .."; result["stockTradeOrderOrderUpdated"] = "委託已更新！"; result["stockTradeOrderDeletingOrder"] = "正在刪除委託 .."; result["stockTradeOrderOrderDeleted"] = "委託已刪除！"
        result["stockTradeOrderNotEnoughBuyingPower"] = "您的購買力不足，無法執行此操作。"; result["stockTradeOrderNotEnoughSharesToSell"] = "您沒有足夠的股數可賣出。"
        result["stockTradeOrderClosePosition"] = "平倉"
        // The sector period keys spell their spans in Chinese numerals (一日, 一週, 三個月), while later
        // portfolio duration keys use ASCII digits such as 1天. The two families are separate, so
        // each keeps its own style.
        result["stockTradeBuyingPower"] = "購買力"; result["stockTradeCurrentPosition"] = "目前部位"; result["stockSectorSummary"] = "類股概況"; result["stockSectorPerformance"] = "表現"; result["stockSectorUpDown"] = "漲 / 跌"; result["stockSectorOneDay"] = "一日"; result["stockSectorOneWeek"] = "一週"; result["stockSectorOneMonth"] = "一個月"
        result["stockSectorThreeMonth"] = "三個月"; result["stockSectorSixMonth"] = "六個月"; result["stockSectorOneYear"] = "一年"; result["stockSectorYearToDate"] = "年初至今"
        result["stockAnalystEstimatedOneYearTarget"] = "分析師一年目標價"
        // This line mixes stock alert, comparison and crypto keys. Order within the line matters
        // only for iteration order; lookups are the same whatever order the entries are written
        // in.
        result["stockAlertEmailAddress"] = "電子郵件地址"; result["stockAlertTriggered"] = "提醒已觸發，要查看詳情嗎？"; result["stockVirtualTradingTriggered"] = "要查看模擬交易嗎？"; result["stockAlertNews"] = "新聞更新"; result["stockAlertViewDetails"] = "要查看詳情嗎？"; result["stockQuickComparison"] = "快速比較"; result["cryptoExchange"] = "加密貨幣交易所"; result["cryptoStats"] = "加密貨幣統計"; result["cryptoMarketCapStats"] = "加密貨幣市值統計"; result["cryptoTotalMarketCap"] = "總市值"
        // The "$）" inside cryptoStats24Hours stays a literal dollar sign, because in a Kotlin
        // string $ starts a template only when an identifier or { follows it. If a letter followed
        // the $, it would need to be written as \$.
        result["cryptoTopCoinMarketCap"] = "主要加密貨幣市值"; result["cryptoExchangeVolumeStats"] = "交易所成交量統計"; result["cryptoStats24Hours"] = "加密貨幣統計（24 小時 - $）"; result["cryptoTopExchangeVolumeDistribution"] = "主要交易所成交量分布"; result["cryptoTopCryptoVolumeDistribution"] = "主要加密貨幣成交量分布"
        result["cryptoVolumeStats"] = "加密貨幣成交量統計"; result["cryptoTopExchanges"] = "主要交易所"
        // This single line holds thirteen assignments, from trend gainers to the virtual-trading
        // sharing option. Each one is independent, so removing one leaves the rest unaffected.
        result["stockTrendGainers"] = "漲幅榜"; result["stockTrendLosers"] = "跌幅榜"; result["stockPostReplyingTo"] = "回覆給"; result["stockPost"] = "發文"; result["stockPosting"] = "發文中 .."; result["stockPostSuccess"] = "發文成功！"; result["stockPostSaveToDraft"] = "要使用儲存在草稿中的內容嗎？"; result["stockTags"] = "標籤"; result["stockPrediction"] = "預測"; result["stockTagged"] = "標籤"; result["stockSentiment"] = "市場情緒"; result["stockUserNotSharingVirtualTradings"] = "此使用者未分享模擬交易"; result["stockUserAllowViewVirtualTradings"] = "允許使用者查看我的模擬交易"
        // The conflict message names the axis options inside 「」 with the same words stored under
        // chartAxisTypePrice and chartAxisTypePercentage. Renaming those options does not update
        // this sentence.
        result["stockComparisonConflict"] = "比較股票與「價格」縱座標軸選項衝突，App 已將縱座標軸變更為「百分比」！"; result["currencyConversion"] = "換算"; result["stockMarketData"] = "市場資料"; result["stockExchangeCommissionRate"] = "交易所手續費率"; result["stockExchangeCommissionRates"] = "交易所手續費率"; result["stockSp500"] = "S&P 500"; result["stockComponents"] = "成分股"; result["stockListViewModeSummaryChart"] = "摘要圖表"; result["stockListViewModeLargeChart"] = "大圖表"; result["stockListViewModeCompactChart"] = "精簡圖表"; result["stockListViewModeLargeCard"] = "大卡片"; result["stockListViewModeCompactCard"] = "精簡卡片"; result["stockListViewModeHeatMap"] = "熱力圖"; result["stockListViewModeVisualMap"] = "視覺地圖"; result["stockListViewModeQuoteLine"] = "報價列"; result["stockListViewSp500"] = "S&P 500 成分股"; result["stockEarningReport"] = "財報"; result["stockEarningInDays"] = "下次財報：距今"; result["stockMenuChangeWatchlistName"] = "重新命名自選股清單"
        result["stockMenuCopyToClipboard"] = "複製到剪貼簿"
        result["stockMenuChangeChartRange"] = "變更圖表範圍"
        result["stockMenuMarketNews"] = "市場新聞"
        result["stockMenuNewsHeadline"] = "新聞頭條"
        result["stockMenuMarketMovers"] = "市場焦點股"
        result["stockMenuRSSFeed"] = "市場新聞彙整"; result["stockMenuStockOverview"] = "總覽"; result["stockMenuMarketOverview"] = "市場總覽"; result["stockMenuStockWatchlists"] = "自選股"; result["stockMenuStockOptions"] = "選擇權"; result["stockMenuForex"] = "外匯"; result["stockMenuStockFutures"] = "股指期貨"; result["stockMenuCommodity"] = "商品"
        result["stockMenuCommodities"] = "商品"; result["stockMenuBitcoin"] = "加密貨幣"; result["stockMenuTopCryptos"] = "熱門加密貨幣"; result["stockMenuETFs"] = "ETF"
        result["stockMenuNotificationHistory"] = "通知記錄"
        result["stockMenuNotifications"] = "通知"; result["stockMenuAlerts"] = "股票提醒"; result["stockMenuNotes"] = "股票備註"; result["stockMenuCryptoAlerts"] = "加密貨幣提醒"; result["stockMenuCryptoNotes"] = "加密貨幣備註"
        result["stockMenuPortfolios"] = "投資組合"
        result["stockMenuNoteworthyStocks"] = "焦點股"; result["stockMenuGainersLosers"] = "漲跌幅排行"; result["stockMenuCryptoGainersLosers"] = "加密貨幣漲跌幅排行"; result["stockMenuUpcomingEarningReports"] = "即將公布財報"
        result["stockMenuScanByIndicators"] = "依技術指標掃描"
        result["stockMenuScanByCandlestickPatterns"] = "依 K 線型態掃描"
        result["stockMenuDowJonesComponents"] = "道瓊成分股"
        result["stockMenuCurrencyConverter"] = "貨幣換算"
        // stockMenuKnowledgeCenter gives 學習資料庫, while the general knowledgeCenter key gives 知識中心.
        // They are separate entries, so the stock menu label and the general label can read
        // differently.
        result["stockMenuCryptoConversion"] = "加密貨幣換算"; result["stockMenuMortgageCalculator"] = "房貸試算"; result["stockMenuStockHistory"] = "股票瀏覽記錄"; result["stockMenuTradingHoursHolidays"] = "交易時間 / 休市日"; result["stockMenuKnowledgeCenter"] = "學習資料庫"
        result["stockMenuVirtualTrading"] = "模擬交易"
        result["stockMenuVirtualTradingLeaderboard"] = "模擬交易排行榜"; result["stockMenuVirtualTradingInitialFund"] = "初始資金"
        result["stockMenuVirtualTradingRewardedFund"] = "獎勵資金"; result["stockMenuPortfoliosOnDevice"] = "主要投資組合群組"
        result["stockMenuManageAccounts"] = "管理帳戶"
        result["stockMenuTools"] = "工具"; result["stockConsumerPriceIndex"] = "消費者物價指數"
        result["stockMortgageRates"] = "房貸利率"
        // The three portfolio slots use Chinese ordinals. They are fixed texts, so a fourth slot
        // would need a new key; there is no numeric placeholder here.
        result["stockPortfolioFirst"] = "第一個投資組合"; result["stockPortfolioSecond"] = "第二個投資組合"; result["stockPortfolioThird"] = "第三個投資組合"
        // This line writes the industry and sector names, all under the same categoryName_ prefix
        // as the spending categories in fill2. Both groups share one map, so a key repeated
        // between them keeps only the later text. Similar names are still distinct keys:
        // categoryName_restaurants here and categoryName_restaurant_fast_food in fill2 are
        // separate entries, as are categoryName_real_estate and categoryName_realty, even though
        // the last two hold the same text.
        result["categoryName_industrials"] = "工業"; result["categoryName_industrial_conglomerates"] = "工業集團"; result["categoryName_building_products"] = "建築產品"; result["categoryName_airlines"] = "航空公司"; result["categoryName_electrical_components_equipment"] = "電子零組件與設備"; result["categoryName_aerospace_defense"] = "航太與國防"; result["categoryName_air_freight_logistics"] = "航空貨運與物流"; result["categoryName_construction_machinery_heavy_trucks"] = "營建機械與重型卡車"; result["categoryName_diversified_support_services"] = "多元支援服務"; result["categoryName_research_consulting_services"] = "研究與顧問服務"; result["categoryName_railroads"] = "鐵路"; result["categoryName_industrial_machinery"] = "工業機械"; result["categoryName_agricultural_farm_machinery"] = "農業機械"; result["categoryName_trucking"] = "貨車運輸"; result["categoryName_construction_engineering"] = "營建與工程"; result["categoryName_environmental_facilities_services"] = "環境與設施服務"; result["categoryName_human_resource_employment_services"] = "人力資源與就業服務"; result["categoryName_trading_companies_distributors"] = "貿易公司與經銷商"; result["categoryName_health_care"] = "醫療保健"; result["categoryName_health_care_equipment"] = "醫療保健設備"; result["categoryName_pharmaceuticals"] = "製藥"; result["categoryName_health_care_supplies"] = "醫療保健用品"; result["categoryName_health_care_distributors"] = "醫療保健經銷商"; result["categoryName_biotechnology"] = "生物科技"; result["categoryName_life_sciences_tools_services"] = "生命科學工具與服務"; result["categoryName_managed_health_care"] = "管理式醫療保健"; result["categoryName_health_care_services"] = "醫療保健服務"; result["categoryName_health_care_facilities"] = "醫療保健機構"; result["categoryName_information_technology"] = "資訊科技"; result["categoryName_it_consulting_other_services"] = "IT 顧問與其他服務"; result["categoryName_application_software"] = "應用軟體"; result["categoryName_data_processing_outsourced_services"] = "資料處理與外包服務"; result["categoryName_internet_services_infrastructure"] = "網路服務與基礎設施"; result["categoryName_semiconductors"] = "半導體"; result["categoryName_electronic_components"] = "電子零組件"; result["categoryName_technology_hardware_storage_peripherals"] = "科技硬體、儲存與周邊設備"; result["categoryName_semiconductor_equipment"] = "半導體設備"; result["categoryName_communications_equipment"] = "通訊設備"; result["categoryName_technology_distributors"] = "科技產品經銷商"; result["categoryName_systems_software"] = "系統軟體"; result["categoryName_electronic_equipment_instruments"] = "電子設備與儀器"; result["categoryName_electronic_manufacturing_services"] = "電子製造服務"; result["categoryName_communication_services"] = "通訊服務"; result["categoryName_interactive_home_entertainment"] = "互動式家庭娛樂"; result["categoryName_interactive_media_services"] = "互動媒體與服務"; result["categoryName_integrated_telecommunication_services"] = "綜合電信服務"; result["categoryName_cable_satellite"] = "有線電視與衛星"; result["categoryName_movies_entertainment"] = "電影與娛樂"; result["categoryName_advertising"] = "廣告"; result["categoryName_alternative_carriers"] = "替代電信業者"; result["categoryName_publishing"] = "出版"; result["categoryName_wireless_telecommunication_services"] = "無線電信服務"; result["categoryName_broadcasting"] = "廣播電視"; result["categoryName_consumer_staples"] = "必需消費品"; result["categoryName_agricultural_products"] = "農產品"; result["categoryName_tobacco"] = "菸草"; result["categoryName_distillers_vintners"] = "蒸餾酒與葡萄酒商"; result["categoryName_packaged_foods_meats"] = "包裝食品與肉品"; result["categoryName_household_products"] = "家用產品"; result["categoryName_soft_drinks"] = "非酒精飲料"; result["categoryName_hypermarkets_super_centers"] = "大型量販店與超級購物中心"; result["categoryName_personal_products"] = "個人用品"; result["categoryName_food_retail"] = "食品零售"; result["categoryName_brewers"] = "啤酒商"; result["categoryName_food_distributors"] = "食品經銷商"; result["categoryName_drug_retail"] = "藥品零售"; result["categoryName_consumer_discretionary"] = "非必需消費品"; result["categoryName_automotive_retail"] = "汽車零售"; result["categoryName_internet_direct_marketing_retail"] = "網路與直銷零售"; result["categoryName_auto_parts_equipment"] = "汽車零件與設備"; result["categoryName_specialty_stores"] = "專賣店"; result["categoryName_computer_electronics_retail"] = "電腦與電子產品零售"; result["categoryName_casinos_gaming"] = "賭場與博弈"; result["categoryName_hotels_resorts_cruise_lines"] = "飯店、度假村與郵輪"; result["categoryName_restaurants"] = "餐廳"; result["categoryName_homebuilding"] = "住宅建築"; result["categoryName_general_merchandise_stores"] = "綜合商品零售"; result["categoryName_automobile_manufacturers"] = "汽車製造商"; result["categoryName_consumer_electronics"] = "消費性電子"; result["categoryName_leisure_products"] = "休閒用品"; result["categoryName_home_improvement_retail"] = "居家修繕零售"; result["categoryName_distributors"] = "經銷商"; result["categoryName_home_furnishings"] = "家具家飾"; result["categoryName_housewares_specialties"] = "家用器具與特殊用品"; result["categoryName_apparel_accessories_luxury_goods"] = "服飾、配件與奢侈品"; result["categoryName_apparel_retail"] = "服飾零售"; result["categoryName_household_appliances"] = "家用電器"; result["categoryName_utilities"] = "公用事業"; result["categoryName_independent_power_producers_energy_traders"] = "獨立發電商與能源交易商"; result["categoryName_electric_utilities"] = "電力公用事業"; result["categoryName_multi_utilities"] = "綜合公用事業"; result["categoryName_water_utilities"] = "水務公用事業"; result["categoryName_gas_utilities"] = "燃氣公用事業"; result["categoryName_financials"] = "金融"; result["categoryName_life_health_insurance"] = "人壽與健康保險"; result["categoryName_property_casualty_insurance"] = "產物與意外保險"; result["categoryName_consumer_finance"] = "消費金融"; result["categoryName_asset_management_custody_banks"] = "資產管理與保管銀行"; result["categoryName_insurance_brokers"] = "保險經紀"; result["categoryName_multi_line_insurance"] = "多元保險"; result["categoryName_diversified_banks"] = "綜合銀行"; result["categoryName_multi_sector_holdings"] = "多元控股"; result["categoryName_financial_exchanges_data"] = "金融交易所與資料"; result["categoryName_investment_banking_brokerage"] = "投資銀行與證券經紀"; result["categoryName_regional_banks"] = "區域銀行"; result["categoryName_reinsurance"] = "再保險"; result["categoryName_materials"] = "原物料"; result["categoryName_industrial_gases"] = "工業氣體"; result["categoryName_specialty_chemicals"] = "特用化學品"; result["categoryName_paper_packaging"] = "紙類包裝"; result["categoryName_metal_glass_containers"] = "金屬與玻璃容器"; result["categoryName_fertilizers_agricultural_chemicals"] = "肥料與農業化學品"; result["categoryName_commodity_chemicals"] = "大宗化學品"; result["categoryName_diversified_chemicals"] = "綜合化學品"; result["categoryName_copper"] = "銅"; result["categoryName_construction_materials"] = "建材"; result["categoryName_gold"] = "黃金"; result["categoryName_steel"] = "鋼鐵"; result["categoryName_real_estate"] = "房地產"; result["categoryName_office_reits"] = "辦公大樓 REIT"; result["categoryName_specialized_reits"] = "特殊 REIT"; result["categoryName_residential_reits"] = "住宅 REIT"; result["categoryName_real_estate_services"] = "房地產服務"; result["categoryName_retail_reits"] = "零售 REIT"; result["categoryName_health_care_reits"] = "醫療保健 REIT"; result["categoryName_hotel_resort_reits"] = "飯店與度假村 REIT"; result["categoryName_industrial_reits"] = "工業 REIT"; result["categoryName_energy"] = "能源"; result["categoryName_oil_gas_exploration_production"] = "石油與天然氣探勘與生產"; result["categoryName_oil_gas_equipment_services"] = "石油與天然氣設備與服務"; result["categoryName_integrated_oil_gas"] = "綜合石油與天然氣"; result["categoryName_oil_gas_storage_transportation"] = "石油與天然氣儲存與運輸"; result["categoryName_oil_gas_refining_marketing"] = "石油與天然氣煉製與行銷"

        // Quarterly and annual give 季度 and 年度. These are shorter than the general quarter and year
        // keys in fill1, so a financial period toggle must use these two keys to get the financial
        // wording.
        result["stockFinancialQuarterly"] = "季度"
        result["stockFinancialAnnual"] = "年度"

        //分群
        result["stockFinancialGroupValuationMeasures"] = "評價指標"
        // The stockFinancialGroup keys are section headings. Their texts differ from some row
        // labels for the same idea, for example the cash flow heading here versus
        // stockFinancialCashFlow in fill5, so headings and rows are edited separately.
        result["stockFinancialGroupFiscalYear"] = "會計年度"
        result["stockFinancialGroupProfitability"] = "獲利能力"
        result["stockFinancialGroupManagementEffectiveness"] = "經營效率"
        result["stockFinancialGroupIncomeStatement"] = "損益表"
        result["stockFinancialGroupBalanceSheet"] = "資產負債表"
        result["stockFinancialGroupCashFlow"] = "現金流量"
        result["stockFinancialGroupPriceHistory"] = "歷史股價"
        result["stockFinancialGroupShareStatistics"] = "股份統計"
        result["stockFinancialGroupDividendsSplits"] = "股利與分割"

        //價值衡量
        result["stockFinancialTrailingPE"] = "本益比（近 12 個月）"
        // stockFinancialPricePerSale and stockFinancialPriceToSalesTrailing12Months hold the same
        // 股價營收比. The latter's name mentions a trailing period, but its text does not, so the two
        // labels look identical on screen.
        result["stockFinancialPricePerSale"] = "股價營收比"
        result["stockFinancialMarketCapitalization"] = "市值"
        // These 52-week labels say 最低價 and 最高價, while stock52WeekLow and stock52WeekHigh in fill3
        // say 低點 and 高點. They are different keys, so each screen shows whichever wording its key
        // holds.
        result["stockFinancialFiftyTwoWeekLow"] = "52 週最低價"
        result["stockFinancialFiftyTwoWeekHigh"] = "52 週最高價"

        // The 200-day key is spelled with Tow and must be looked up exactly that way; the same
        // spelling appears in the stockLabel keys in fill5. Keys with any other spelling are
        // different entries.
        result["stockFinancialFiftyDayMovingAverage"] = "50 日移動平均線"
        result["stockFinancialTowHundredDayMovingAverage"] = "200 日移動平均線"
        result["stockFinancialAverageVolume"] = "平均成交量"
        result["stockFinancialAverageVolume10days"] = "平均成交量（10 日）"

        // The dividend rate and yield keys come in forward and trailing pairs. The forward ones
        // use 預估年度 and the trailing ones 近 12 個月, so the time basis is readable from the text
        // alone.
        result["stockFinancialDividendRate"] = "預估年度股利"
        result["stockFinancialDividendYield"] = "預估年度殖利率"
        result["stockFinancialTrailingAnnualDividendRate"] = "近 12 個月股利"
        result["stockFinancialTrailingAnnualDividendYield"] = "近 12 個月殖利率"
        result["stockFinancialFiveYearAvgDividendYield"] = "5 年平均殖利率"
        // The payout ratio and last capital gain labels hold no % sign, so they can be shown
        // directly. Any percent symbol belongs with the value the caller shows beside them.
        result["stockFinancialPayoutRatio"] = "配息率"
        result["stockFinancialLastCapGain"] = "最近資本利得"

        result["stockFinancialProfitMargins"] = "淨利率"

        result["stockFinancialForwardEps"] = "預估每股盈餘"
        // Beta3Year includes （3 年） in its text, while stockFinancialBeta later in this fill is
        // plain Beta 值. The Latin word Beta is kept inside both values.
        result["stockFinancialBeta3Year"] = "Beta 值（3 年）"
        result["stockFinancialPegRatio"] = "本益成長比（PEG）"
        result["stockFinancialFloatShares"] = "流通股數"
        result["stockFinancialCategory"] = "類別"
        result["stockFinancialLastFiscalYearEnd"] = "會計年度結束日"
        result["stockFinancialSharesOutstanding"] = "已發行股數"
        result["stockFinancialHeldPercentInstitutions"] = "機構持股比例"
        result["stockFinancialPriceToBook"] = "股價淨值比"
        result["stockFinancialPriceToSalesTrailing12Months"] = "股價營收比"
        result["stockFinancialThreeYearAverageReturn"] = "3 年平均報酬率"
        result["stockFinancialTotalAssets"] = "總資產"
        // This key must be matched exactly, including the lowercase letters after stockFinancials.
        // A differently cased lookup returns null.
        result["stockFinancialsandP52WeekChange"] = "S&P 500 52 週漲跌幅"
        result["stockFinancialLegalType"] = "法律類型"
        result["stockFinancialBeta"] = "Beta 值"
        result["stockFinancialNextFiscalYearEnd"] = "下個會計年度結束日"
        // stockFinancialShortRatio gives 空單回補天數, the same text as stockLabelShortRatio in fill5.
        // stockLabelShortRate there gives a different phrase, so the two short-interest labels are
        // not interchangeable.
        result["stockFinancialShortRatio"] = "空單回補天數"
        result["stockFinancialYtdReturn"] = "年初至今報酬率"
        result["stockFinancialSharesShortPriorMonth"] = "放空股數（上月）"
        result["stockFinancialFiveYearAverageReturn"] = "5 年平均報酬率"
        result["stockFinancialNetIncomeToCommon"] = "歸屬普通股股東淨利"
        result["stockFinancialDilutedEps"] = "稀釋每股盈餘"
        result["stockFinancialTrailingEps"] = "每股盈餘（近 12 個月）"
        result["stockFinancialSharesShort"] = "放空股數"
        result["stockFinancialLastSplitDate"] = "最近分割日期"
        result["stockFinancialAnnualHoldingsTurnover"] = "年度持股周轉率"
        result["stockFinancialBookValue"] = "每股淨值"
        result["stockFinancialForwardPE"] = "預估本益比"
        result["stockFinancialFundInceptionDate"] = "基金成立日期"
        // stockFinancial52WeekChange and stockFinancialsandP52WeekChange both end in 52 週漲跌幅. The
        // second adds the index name in front, so the two rows are told apart by that prefix in
        // the text.
        result["stockFinancial52WeekChange"] = "52 週漲跌幅"
        result["stockFinancialHeldPercentInsiders"] = "內部人持股比例"
        result["stockFinancialRevenueQuarterlyGrowth"] = "季營收成長率"
        result["stockFinancialEarningsQuarterlyGrowth"] = "季盈餘成長率"
        result["stockFinancialMorningStarRiskRating"] = "晨星風險評等"
        result["stockFinancialEnterpriseToRevenue"] = "企業價值 / 營收"
        result["stockFinancialEnterpriseToEbitda"] = "企業價值 / EBITDA"
        result["stockFinancialMostRecentQuarter"] = "最近一季"
        result["stockFinancialFundFamily"] = "基金家族"
        // The full-width parentheses in this value qualify the ratio as a share of float. The
        // clarification is built into this one entry, not added from another key.
        result["stockFinancialShortPercentOfFloat"] = "放空比率（占流通股）"
        result["stockFinancialMorningStarOverallRating"] = "晨星綜合評等"
        result["stockFinancialEnterpriseValue"] = "企業價值"
        result["stockFinancialYield"] = "殖利率"
        result["stockFinancialLastSplitFactor"] = "最近分割比例"
        result["stockFinancialLastDividendValue"] = "最近一次股利"
        // The expense-ratio label for an annual report differs from fundExpenseRatio and
        // etfComparisonExpenseRatio in later fills. Each of these screens reads its own key.
        result["stockFinancialAnnualReportExpenseRatio"] = "年報費用率"

        result["stockFinancialEarnings"] = "盈餘"
        result["stockFinancialExDividendDate"] = "除息日"
        // The ex-dividend and dividend date keys here are the last entries fill3 writes.
        // stockLabelExDividendDate and stockDividendExDate hold the same 除息日 under other keys, so
        // the text appears under several names.
        result["stockFinancialDividendDate"] = "股利發放日"

    }

    // Adds the financial, AI, stock, portfolio and alert entries to the given map.
    private fun fill4(result: MutableMap<String, String>) {
        // fill4 runs fourth. It continues the stockFinancial rows from fill3 and then moves on to
        // portfolio, AI, chart and action keys. All of these land after every fill3 entry in
        // iteration order.
        result["stockFinancialTotalRevenue"] = "營收"
        result["stockFinancialNumberOfAnalystOpinions"] = "分析師意見數量"
        result["stockFinancialTargetMedianPrice"] = "目標價中位數"
        // The return ratios put their acronyms in full-width parentheses after the Chinese name.
        // ROA and ROE stay Latin inside the text, so a search for the acronym finds these values.
        result["stockFinancialReturnOnAssets"] = "資產報酬率（ROA）"
        result["stockFinancialGrossMargins"] = "毛利率"
        result["stockFinancialTargetLowPrice"] = "最低目標價"
        result["stockFinancialCurrentRatio"] = "流動比率"
        result["stockFinancialOperatingCashflow"] = "營業現金流量"
        result["stockFinancialEbitda"] = "EBITDA"
        result["stockFinancialReturnOnEquity"] = "股東權益報酬率（ROE）"
        result["stockFinancialTargetMeanPrice"] = "平均目標價"
        result["stockFinancialQuickRatio"] = "速動比率"
        result["stockFinancialRevenuePerShare"] = "每股營收"
        result["stockFinancialGrossProfits"] = "毛利"
        // The free cash flow value says 槓桿自由現金流量, while fundFreeCashFlow and scorecardFreeCashFlow
        // later say 自由現金流. These are independent entries, so the wording differs by screen.
        result["stockFinancialFreeCashflow"] = "槓桿自由現金流量"
        // stockFinancialRevenueGrowth gives the same text as stockFinancialRevenueQuarterlyGrowth
        // in fill3. Both keys resolve, and they show identical labels.
        result["stockFinancialRevenueGrowth"] = "季營收成長率"
        result["stockFinancialTotalCash"] = "現金總額"
        result["stockFinancialTotalDebt"] = "總負債"
        result["stockFinancialCurrentPrice"] = "目前價格"
        // The recommendation key and mean labels are plain headings. The rating words themselves,
        // such as 強力買進, are stored under the stockAnalysis keys in fill5, not here.
        result["stockFinancialRecommendationKey"] = "建議評等"
        result["stockFinancialTotalCashPerShare"] = "每股現金"
        result["stockFinancialTargetHighPrice"] = "最高目標價"
        result["stockFinancialDebtToEquity"] = "負債權益比"
        result["stockFinancialOperatingMargins"] = "營業利益率"
        result["stockFinancialEbitdaMargins"] = "EBITDA 利潤率"
        result["stockFinancialRecommendationMean"] = "平均建議評等"
        result["stockFinancialEarningsGrowth"] = "盈餘成長率"
        // The earnings and revenue estimate keys come in average, low and high triples. Each value
        // states the statistic first and the measure second, so all six read as parallel labels.
        result["stockFinancialEarningsAverage"] = "平均盈餘預估"
        result["stockFinancialEarningsLow"] = "最低盈餘預估"
        result["stockFinancialEarningsHigh"] = "最高盈餘預估"
        result["stockFinancialRevenueAverage"] = "平均營收預估"
        result["stockFinancialRevenueLow"] = "最低營收預估"
        result["stockFinancialRevenueHigh"] = "最高營收預估"
        result["stockWorldMarket"] = "全球市場"
        result["stockMarketMap"] = "市場熱力圖"
        // stockMarketValue gives 市值, the same text as stockMarketCap and stockLabelMktCap. A table
        // that shows holdings' value and company size side by side would therefore show two
        // identical headings unless it uses different keys.
        result["stockMarketValue"] = "市值"
        result["stockMarketPrice"] = "市場價格"
        result["stockAveragePrice"] = "平均價格"
        result["stockAccountValue"] = "帳戶總值"
        result["stockPortfolioValue"] = "投資組合總值"
        result["stockPortfolioName"] = "投資組合名稱"
        result["stockPortfolioProfit"] = "投資組合損益"
        result["stockPortfolioPositions"] = "投資組合持股"
        result["stockPortfolioDefaultCommission"] = "預設手續費"
        result["stockPortfolioIncludeInSummary"] = "納入總覽"
        result["stockPortfolioAnalysis"] = "投資組合分析"
        // aiAnalysis gives "AI 分析". stockAiAnalysis in fill8 holds the same text under another
        // key, so either lookup yields identical output.
        result["aiAnalysis"] = "AI 分析"
        result["aiPortfolioAnalysis"] = "AI 投資組合分析"
        result["aiGenerateAnalysis"] = "生成分析"
        result["aiMarketSummaryTitle"] = "市場簡報"
        // This assignment continues onto the next line. Kotlin treats the string literal after =
        // as the value, so the line break is not part of the text.
        result["aiMarketSummaryIntro"] =
            "取得由 AI 生成的簡報，了解市場現況、漲跌情形以及接下來需要關注的內容。"
        result["aiWatchlistAnalysisIntro"] =
            "取得由 AI 生成的自選股分析：表現突出的個股、共同趨勢，以及接下來需要關注的重點。"
        result["aiWatchlistEmpty"] = "請先在此自選股清單中新增股票代號。"
        result["aiAskAi"] = "問 AI"
        // Each \$ is a Kotlin escape that leaves a plain $ in the string, so the stored pattern is
        // %1$s = %2$s 對 %3$s. Without the backslash, Kotlin would read $s as a template for a
        // variable named s. Example: format(value, "本益比", "25", "XYZ") gives 本益比 = 25 對 XYZ
        // 代表什麼意義？
        result["aiExplainStatisticQuestion"] = "%1\$s = %2\$s 對 %3\$s 代表什麼意義？"
        // Two positional arguments: the first is placed before the colon and the second after it.
        // For example, arguments "XYZ" and "headline" produce "這則新聞標題對 XYZ 有什麼影響：headline？".
        result["aiExplainHeadlineQuestion"] = "這則新聞標題對 %1\$s 有什麼影響：%2\$s？"
        // Argument 3 is printed before argument 2. With arguments "XYZ", "+4%" and "1.2M", the
        // result is XYZ 今天為何在 1.2M 的成交量下變動 +4%？. A caller passing them in English word order still
        // gets correct Chinese, because the indexes, not the positions, choose what goes where.
        result["aiWhyMovingQuestion"] = "%1\$s 今天為何在 %3\$s 的成交量下變動 %2\$s？"
        result["aiEarningsPreview"] = "財報前瞻"
        // Four positional arguments, in order: symbol, report date, EPS estimate, revenue
        // estimate. If fewer than four are passed, java.util.Formatter throws
        // MissingFormatArgumentException when it reaches the missing index.
        result["aiEarningsPreviewQuestion"] = "預覽 %1\$s 於 %2\$s 公布的財報：預估每股盈餘 %3\$s，營收 %4\$s。我應該關注什麼？"
        // This variant uses only %1$s and %2$s. java.util.Formatter ignores extra arguments, so a
        // caller may pass the same four arguments it uses for aiEarningsPreviewQuestion and get
        // correct output here.
        result["aiEarningsPreviewDateQuestion"] = "預覽 %1\$s 於 %2\$s 公布的財報。我應該關注什麼？"
        // The hint ends with the single … character. Being a placeholder prompt, it has no format
        // specifier, so it can be shown directly.
        result["aiScreenerHint"] = "描述您想找的股票…"
        result["aiScreenerGo"] = "篩選"
        // The unmatched text goes in after the full-width colon through %s. If the argument is
        // null, the output reads 未能理解：null.
        result["aiScreenerUnmatched"] = "未能理解：%s"
        result["aiScreenerNoCriteria"] = "沒有符合此描述的篩選條件，請換個說法再試一次。"
        result["aiAskFollowUp"] = "追問"
        result["aiFollowUpHint"] = "詢問有關這檔股票的問題…"
        result["aiStockAnalysisIntro"] = "取得由 AI 生成的個股分析。"
        result["aiPortfolioAnalysisIntro"] = "取得由 AI 生成的投資組合分析。"
        // The wait message names a fixed duration inside the text. If the analysis can take
        // longer, this string is not updated; it is a constant in this entry.
        result["aiAnalyzing"] = "分析中…最多可能需要一分鐘"
        result["aiAnalysisFailed"] = "無法生成分析。"
        result["aiSignInRequired"] = "登入後即可使用 AI 功能。"
        // The daily-limit message carries no count placeholder. The number of requests allowed is
        // not shown in this text, and any figure comes from plansLineAi in fill8, which takes the
        // number through %s.
        result["aiDailyLimitReached"] = "今天的免費 AI 請求已用完，升級可獲得更多。"
        result["aiDisclaimer"] =
            "內容由 AI 生成，僅供參考，並非投資建議。內容可能有誤，做出決策前請先查證重要資訊。"
        // aiNoPricedPositions and aiPortfolioNoPositions in fill8 hold nearly the same sentence
        // under different keys. Each caller gets the wording of the key it asks for.
        result["aiNoPricedPositions"] = "此投資組合尚無有報價的持股，因此沒有可分析的內容。"
        result["portfolioStatisticsTab"] = "統計"
        result["portfolioStatisticsTitle"] = "投資組合統計"
        result["stockDividendYtd"] = "年初至今股利"
        // tryAgain and aiTryAgain in fill8 both give 再試一次. They are separate entries, so the AI
        // screens can later use different wording from the general retry button.
        result["tryAgain"] = "再試一次"
        result["stockPortfolioKeyField"] = "主要欄位"
        result["stockAllPortfolios"] = "所有投資組合"
        result["stockMarketIndices"] = "市場指數"
        result["stockTradingHours"] = "交易時間"
        result["stockHolidays"] = "休市日"
        result["stockFinancials"] = "財務報表"
        result["stockDowJones"] = "道瓊"
        result["stockStock"] = "股票"
        result["stockStocks"] = "股票"
        result["stockIndex"] = "指數"
        result["stockIndices"] = "指數"
        result["stockFuture"] = "期貨"
        result["stockFutures"] = "期貨"
        result["stockCurrency"] = "貨幣"
        result["stockSector"] = "類股"
        result["stockSectors"] = "類股"
        result["stockIndexGroup"] = "指數群組"
        // This key must be looked up with exactly the spelling shown. Its text is 主要外匯, and no
        // differently spelled key with that text exists in this file.
        result["stockMarjorCurrency"] = "主要外匯"
        result["stockOptions"] = "選擇權"
        result["stockExtendedTrading"] = "延長交易時段"
        result["stockRSSName"] = "名稱"
        result["stockEventFor"] = "期間"
        result["stockEventForecast"] = "預測值"
        result["stockEventActual"] = "實際值"
        result["stockEventPrevious"] = "前值"
        // stockRSSUrl gives "RSS 網址" with the acronym kept in Latin and a space before the
        // Chinese. The other RSS keys follow the same pattern.
        result["stockRSSUrl"] = "RSS 網址"
        result["stockRSSNews"] = "RSS 新聞"
        result["stockExpireDate"] = "到期日"
        result["stockChartSettings"] = "圖表設定"
        result["stockChartIndicator"] = "指標"
        result["stockChartIndicators"] = "指標"
        result["stockChartOverlay"] = "疊加圖層"
        result["stockChartOverlays"] = "疊加圖層"
        result["stockChartCrossover"] = "交叉"
        result["stockChartCrossovers"] = "交叉"
        result["stockChartCandlestickPattern"] = "K 線型態"
        result["stockChartCandlestickPatterns"] = "K 線型態"
        result["stockChartCandlestick"] = "K 線"
        result["stockChartCandlesticks"] = "K 線"
        result["stockChartPatterns"] = "型態"
        result["stockChartPattern"] = "型態"
        // %d accepts only integer types (Int, Long, Short, Byte, BigInteger). Passing a Double
        // such as 3.0 makes java.util.Formatter throw IllegalFormatConversionException. With 5,
        // both this key and stockFormatDots give "5 點".
        result["stockFormatDot"] = "%d 點"
        result["stockFormatDots"] = "%d 點"
        // Two string arguments: the estimated value after 預估： and the reported value after 公布：.
        // This key must be looked up with its spelling exactly as written.
        result["stockFormatEarngingReportEvent"] = "預估：%1\$s 公布：%2\$s"
        // The first argument is the symbol and the second the creator shown inside the full-width
        // parentheses. Both are %s, so numbers, strings and null are all accepted.
        result["stockFormatChartShareMessage"] = "%1\$s 股票圖表（由 %2\$s 建立）"
        result["stockFormatChartSettings"] = "圖表設定 - %s"
        result["stockFormatChartConfigRangeTitle"] = "%1\$s 設定 - %2\$s"
        result["stockFormatChartConfigTitle"] = "%s 設定"
        // Volume goes in through %s, so the caller passes text it has already formatted, such as
        // "1.2M". The price fields below use %.2f instead, which needs a Float, Double or
        // BigDecimal; a String there throws IllegalFormatConversionException.
        result["stockFormatVolumeValue"] = "成交量：%s"
        // %.2f rounds to two decimals, so 12.3 becomes "開盤：12.30". The decimal separator follows
        // the Locale passed to format, or the default format locale when none is given.
        result["stockFormatOpenValue"] = "開盤：%.2f"
        result["stockFormatCloseValue"] = "收盤：%.2f"
        result["stockFormatHighValue"] = "最高：%.2f"
        result["stockFormatLowValue"] = "最低：%.2f"
        // Two positional %.2f arguments, low then high. Formatting with 10.5 and 20.0 yields 52
        // 週範圍：10.50 - 20.00.
        result["stockFormat52wRangeValue"] = "52 週範圍：%1\$.2f - %2\$.2f"
        // Market cap takes %s, like volume, while P/E, target and EPS below take %.2f. Callers
        // must pass a preformatted string here and a number there; mixing them up throws at format
        // time.
        result["stockFormatMktCapValue"] = "市值：%s"
        result["stockFormatPEValue"] = "本益比：%.2f"
        result["stockFormat1yTargetValue"] = "一年目標價：%.2f"
        result["stockFormatEPSValue"] = "每股盈餘：%.2f"
        result["stockFormatLastupdate"] = "最後更新：%s"
        // %d again, so the count must be an integer: 12 gives "12 檔股票".
        result["stockFormatNumberOfStocks"] = "%d 檔股票"
        // The @ in these period values is a literal character, not a format directive.
        // format(value, 3) gives "3 @ 月", and the five- and ten-year forms work the same way.
        result["stockFormatNumberOfMonth"] = "%d @ 月"
        result["stockFormatNumberOfYear"] = "%d @ 年"
        result["stockFormatNumberOfFiveYear"] = "%d @ 5 年"
        result["stockFormatNumberOfTenYear"] = "%d @ 10 年"
        result["stockColorSettings"] = "顏色設定"
        result["stockOptionOpenIntVolume"] = "未平倉量 / 成交量"
        result["stockOptionStrikePrice"] = "履約價"
        // Put maps to 賣權 and call to 買權. These are the standard Chinese option terms; swapping
        // them in a table would invert every row.
        result["stockOptionPut"] = "賣權"
        result["stockOptionCall"] = "買權"
        result["stockManageAccounts"] = "管理帳戶"
        // stockSymbol gives 股票代號, while stockLabelSymbol in fill5 gives the shorter 代號. Input
        // forms and compact table headers can therefore use different lengths.
        result["stockSymbol"] = "股票代號"
        result["stockQuantity"] = "數量"
        result["stockShares"] = "股數"
        result["stockPrice"] = "價格"
        result["stockTrade"] = "交易"
        result["stockTrades"] = "交易"
        result["stockBuy"] = "買進"
        result["stockSell"] = "賣出"
        // The three trading-direction labels differ only in their first characters. Each is a
        // separate key, so a direction picker maps each choice to its own entry.
        result["stockTradingLongOnly"] = "僅做多"
        result["stockTradingShortOnly"] = "僅放空"
        result["stockTradingLongShort"] = "做多與放空"
        result["stockTradePrice"] = "成交價"
        result["stockTransactionBought"] = "已買進"
        result["stockTransactionSold"] = "已賣出"
        // This key must be looked up with its exact spelling. Its value 手續費 is also the text used
        // in several other commission labels.
        result["stockTransactionCommision"] = "手續費"
        result["stockRealizedPositions"] = "已平倉部位"
        result["stockSortRealizedPositions"] = "排序已平倉部位"
        result["stockTransactionType"] = "類型"
        result["stockRealizedCost"] = "已實現成本"
        result["stockRealizedAverageCost"] = "平均成本"
        // stockGain, stockProfitLoss and stockBacktestingResultPl all give 損益. stockProfits gives
        // 獲利 instead, so a profit-only figure and a gain-or-loss figure get different labels.
        result["stockGain"] = "損益"
        result["stockRealizedGain"] = "已實現損益"
        result["stockRealizedReturnRate"] = "報酬率"
        result["stockReturnRate"] = "報酬率"
        result["stockTransaction"] = "交易"
        result["stockTransactionClosePosition"] = "平倉"
        result["stockTransactionCount"] = "交易筆數"
        result["stockUnrealizedGain"] = "未實現損益"
        result["stockDayUnrealizedGain"] = "當日未實現損益"
        result["stockCosts"] = "成本"
        result["stockCost"] = "成本"
        result["stockProfitLoss"] = "損益"
        result["stockProfits"] = "獲利"
        result["stockManageWatchlists"] = "管理自選股清單"
        result["selectStockWatchlist"] = "選擇自選股清單"
        result["stockNewWatchlistName"] = "新自選股清單名稱"
        result["stockMortgageAmortizationSchedule"] = "攤還明細表"
        result["stockMortgageLoanAmount"] = "貸款金額"
        // The （%） here pairs a full-width parenthesis with a bare %. Formatter would throw on
        // "%）", so the label is shown as stored, and the percentage value is supplied separately
        // by the caller.
        result["stockMortgageDownPaymentPercentage"] = "頭期款（%）"
        result["stockMortgageInterestRate"] = "貸款利率"
        result["stockMortgageMortgageTermMonth"] = "貸款期限（月）"
        result["stockMortgageMortgageTerm"] = "貸款期限"
        // The mortgage term options put ASCII digits before the unit with a space between. The
        // portfolio duration keys in fill6 drop that space, so the two families look slightly
        // different when shown together.
        result["stockMortgageOneMonth"] = "1 個月"
        result["stockMortgageOneYear"] = "1 年"
        result["stockMortgageFiveYear"] = "5 年"
        result["stockMortgageTenYear"] = "10 年"
        result["stockStockNotes"] = "股票備註"
        result["stockNotes"] = "備註"
        result["stockMarket"] = "股市"
        result["stockEarningsCalendarMarket"] = "財報行事曆"
        result["stockEarningsCalendarUser"] = "我的股票財報行事曆"
        result["stockPerformers"] = "表現排行"
        result["stockPerformerGainerLoser"] = "漲幅與跌幅排行"
        result["stockStockEarnings"] = "股票財報"
        result["stockRecentStockEarnings"] = "最近財報"
        result["stockStockScanMarket"] = "市場股票掃描"
        result["stockStockScanUser"] = "我的股票掃描"
        result["stockStockOptions"] = "股票選擇權"
        result["stockManageChartSettings"] = "管理圖表設定"
        result["stockWatchlist"] = "自選股"
        result["stockAllWatchlist"] = "所有自選股清單"
        result["stockPortfolio"] = "投資組合"
        result["stockSymbolMappings"] = "代號名稱對應"
        result["stockScreen"] = "選股"
        result["stockScreener"] = "選股器"
        result["stockAddStockScreen"] = "新增選股條件"
        result["stockEditStockScreen"] = "編輯選股條件"
        result["stockNewStockScreen"] = "新選股條件"
        result["stockAddComparisonGroup"] = "新增比較群組"
        result["stockEditComparisonGroup"] = "編輯比較群組"
        result["stockNewComparisonGroup"] = "新比較群組"
        result["stockScan"] = "股票掃描"
        result["stockMarketStockScan"] = "市場股票掃描"
        result["stockWatchlistStocksScan"] = "自選股掃描"
        result["stockEditNotes"] = "編輯備註"
        result["stockStockMarketNews"] = "股市新聞"
        // The backtesting keys reuse words from the strategy keys in fill3, such as 策略. Each
        // backtesting key is still its own entry, so backtesting screens do not change when
        // strategy labels change.
        result["stockUserBacktestings"] = "我的回測"
        result["stockIndividualStrategy"] = "個別策略"
        result["stockNewBacktestingName"] = "新回測名稱"
        result["stockBacktestingName"] = "回測名稱"
        result["stockBacktesting"] = "回測"
        result["stockBacktestings"] = "回測"
        result["stockBacktestingAction"] = "操作"
        result["stockBacktestingStrategy"] = "策略"
        result["stockBacktestingStrategies"] = "策略"
        result["stockBacktestingInstrument"] = "投資標的"
        result["stockBacktestingInstruments"] = "投資標的"
        result["stockBacktestingStocks"] = "回測股票"
        result["stockBacktestingOfStrategies"] = "回測策略"
        result["stockBacktestingSaveAsPortfolio"] = "儲存為投資組合"
        // The " / " in this label separates two figures shown together. The label itself holds no
        // numbers; the caller supplies them.
        result["stockBacktestingGainMaxCost"] = "損益 / 最大成本"
        result["stockBacktestingClosePosition"] = "平倉"
        result["stockBacktestingShowTransactionsOnChart"] = "圖表上的交易"
        result["stockBacktestingTradeTransactions"] = "交易記錄"
        result["stockBacktestingResultLong"] = "做多"
        result["stockBacktestingResultShort"] = "放空"
        result["stockBacktestingResultTotal"] = "總計"
        result["stockBacktestingResultTrades"] = "交易"
        result["stockBacktestingResultWins"] = "獲利次數"
        result["stockBacktestingResultLosses"] = "虧損次數"
        result["stockBacktestingResultPl"] = "損益"
        result["stockBacktestingResultPlAvg"] = "平均損益"
        result["stockBacktestingResultTotalWins"] = "總獲利"
        result["stockBacktestingResultTotalLosses"] = "總虧損"
        result["stockBacktestingResultAvgWins"] = "平均獲利"
        result["stockBacktestingResultAvgLoss"] = "平均虧損"
        result["stockBacktestingResultMaxWin"] = "最大獲利"
        result["stockBacktestingResultMaxLoss"] = "最大虧損"
        result["compare"] = "比較"
        result["comparisons"] = "比較"
        result["stockComparison"] = "股票比較"
        result["stockPeer"] = "同業"
        result["cryptoComparison"] = "加密貨幣比較"
        result["stockResearch"] = "股票研究"
        result["stockEditStockComparison"] = "編輯股票比較"
        result["stockEconomicCalendar"] = "財經行事曆"
        result["stockEconomicEvents"] = "經濟事件"
        result["stockStockIPOs"] = "股票 IPO"
        result["stockUsTreasury"] = "美國公債"
        result["stockUpcomingIPOs"] = "即將 IPO"
        // This key must be matched exactly as spelled. Its value is a full phrase about
        // quick-applying chart settings and holds no placeholder.
        result["stockCharQuickApplyChartSetting"] = "快速套用預設圖表設定"
        result["stockStockList"] = "股票清單"
        result["stockSwitchToStock"] = "切換至股票"
        // stockAlert and stockAlerts share 提醒, as do stockNavTitleAlerts and
        // stockSectionStockAlerts in fill5. A plural choice by count changes nothing in the
        // Chinese output.
        result["stockAlert"] = "提醒"
        result["stockAlerts"] = "提醒"
        result["stockAlertType"] = "提醒類型"
        result["stockAlertNotTriggered"] = "未觸發"
        result["stockAlertCreatedAt"] = "建立時間"
        // The value ends in a full-width comma with the condition still to come. The text itself
        // stops at the comma and has no placeholder for what follows.
        result["stockAlertNotifyMeWhenStock"] = "提醒我，當"
        result["stockAlertRepeatable"] = "可重複"
        result["stockAlertExtendedTrading"] = "延長交易時段"
        result["stockAddAlerts"] = "新增提醒"
        result["stockQuickSearch"] = "快速搜尋"
        result["stockStockLookup"] = "代號查詢"
        result["stockMarketTrendingNews"] = "市場熱門新聞"
        result["stockTrendingDiscussion"] = "熱門討論"
        result["stockSocialDiscussion"] = "社群討論"
        result["stockTrend"] = "趨勢"
        result["stockTrendBullish"] = "看多"
        result["stockTrendBearish"] = "看空"
        result["stockTransactionPositionAll"] = "全部"
        result["stockTransactionPositionClosed"] = "已平倉"
        result["stockTransactionPositionOpen"] = "未平倉"
        // The toggle label puts two " / " separators into one string. It is a single value, so one
        // key lookup returns the full text.
        result["stockActionToggleGainDayGain"] = "顯示 / 隱藏損益 / 當日損益"
        result["stockActionToggleCalculatedDividend"] = "切換計算股利"
        result["stockActionTogglePortfolioSoldStock"] = "切換已平倉部位"
        result["stockActionShowHideCharts"] = "顯示 / 隱藏圖表"
        result["stockActionSortPortfolios"] = "排序投資組合"
        result["stockActionSortStocks"] = "排序"
        result["stockActionStockChartTimeFrame"] = "時間週期"
        result["stockActionStockChartRange"] = "個股圖表範圍"
        result["stockActionPortfolioChartRange"] = "投資組合圖表範圍"
        result["stockActionSelectChartRange"] = "選擇圖表範圍"
        result["stockActionSelectCurrency"] = "選擇貨幣"
        result["stockActionAddNewGroup"] = "新增新聞群組"
        result["stockActionEditRSSList"] = "編輯新聞群組"
        result["stockActionEditPortfolios"] = "編輯投資組合"
        result["stockActionEditPortfolio"] = "編輯投資組合"
        result["stockActionAddPortfolio"] = "新增投資組合"
        result["stockActionMoveToPortfolio"] = "移至投資組合"
        result["stockActionCopyToPortfolio"] = "複製到投資組合"
        result["stockActionDuplicatePortfolio"] = "複製投資組合"
        result["stockActionEditStocks"] = "編輯股票代號"
        result["stockActionRemoveAllStocks"] = "全部移除"
        result["stockActionCollapseAllSymbols"] = "收合所有股票"
        result["stockActionToggleSectionNavBar"] = "顯示 / 隱藏區塊導覽列"
        result["stockActionExpandAllSymbols"] = "全部展開"
        result["stockActionChangeListMode"] = "變更顯示模式"
        result["stockActionCustomizeStockListMode"] = "自訂顯示模式"
        result["stockActionRelatedNews"] = "相關新聞"
        result["stockActionSaveAsNewWatchlist"] = "另存為新自選股清單"
        result["stockActionFloatingView"] = "浮動股票視窗"
        result["stockActionEditOptions"] = "編輯選擇權"
        result["stockActionRemoveAllOptions"] = "移除所有選擇權"
        result["stockActionSortSymbols"] = "排序股票"
        result["stockActionAddAlert"] = "新增提醒"
        result["stockActionOptionChains"] = "選擇權鏈"
        result["stockActionTechnicalCharts"] = "技術圖表"
        result["stockActionAddToWatchlist"] = "加入自選股"
        result["stockActionStockNews"] = "個股新聞"
        result["stockActionKeyStatistics"] = "關鍵統計資料"
        result["stockActionCustomizeSections"] = "自訂區塊"
        result["stockActionAddRSSFeed"] = "新增 RSS 來源"
        // The import and cash transaction action labels are verbs followed by objects. Each holds
        // no placeholder, so none of them names the portfolio or amount involved.
        result["stockActionImportToLocalDevice"] = "匯入至本機"
        result["stockActionCollapseAllPortfolios"] = "收合所有投資組合"
        result["stockActionExpandAllPortfolios"] = "展開所有投資組合"
        result["stockActionCashTransaction"] = "現金交易"
        result["stockActionAddCashTransaction"] = "新增現金交易"
        result["stockActionEditCashTransaction"] = "編輯現金交易"
        result["stockActionAddTransaction"] = "新增交易"
        result["stockActionEditTransaction"] = "編輯交易"
        result["stockActionAllTransaction"] = "所有交易"
        result["stockActionCashTransactions"] = "現金交易"
        // stockActionCashTransaction and stockActionCashTransactions both give 現金交易. Adding or
        // editing a single cash transaction uses its own key, such as
        // stockActionAddCashTransaction, whose text differs.
        result["stockActionAutoAddCashTransaction"] = "自動新增現金交易"
        result["stockActionCashTransactionMissed"] = "缺少現金交易"
        result["stockActionAddWatchlist"] = "新增自選股清單"
        result["stockActionEditWatchlists"] = "編輯自選股清單"
        result["stockActionAddBacktesting"] = "新增回測"
        result["stockActionEditBacktestings"] = "編輯回測"
        result["stockActionAddStock"] = "新增股票代號"
        result["stockActionQuickSearch"] = "快速搜尋"
        result["stockActionAddCurrencyConversion"] = "新增貨幣換算"
        result["stockActionEditCurrencyConversion"] = "編輯貨幣換算"
        result["stockActionAddMortgageCalculation"] = "新增房貸試算"
        result["stockActionEditMortgageCalculations"] = "編輯房貸試算"
        result["stockWatchlistName"] = "自選股清單名稱"
        // The stockSortBy labels all begin with 依, meaning "by". The percentage variants end in a
        // bare %, so they are display strings; formatting them through java.util.Formatter would
        // throw.
        result["stockSortBySymbol"] = "依代號"
        result["stockSortByName"] = "依名稱"
        result["stockSortByPrice"] = "依價格"
        result["stockSortByChange"] = "依漲跌"
        result["stockSortByRealizedGain"] = "依已實現損益"
        result["stockSortByRealizedGainPercentage"] = "依已實現損益 %"
        result["stockSortByGain"] = "依損益"
        result["stockSortByGainPercentage"] = "依損益 %"
        result["stockSortByDayGain"] = "依當日損益"
        result["stockSortByDayGainPercentage"] = "依當日損益 %"
        result["stockSortByAccountValue"] = "依帳戶總值"
        result["stockSortByChangePercentage"] = "依漲跌幅 %"
        result["stockSortByVolume"] = "依成交量"
        result["stockSortByMarketCap"] = "依市值"
        result["stockSortByTargetPercentage"] = "依目標價 %"
        result["stockSortByAfterHourChange"] = "依盤後漲跌"
        result["stockSortByAfterHourChangeInPercent"] = "依盤後漲跌幅 %"
        // stockSortNoSort holds the same 不排序 as noSort in fill2. Each sort menu reads its own key,
        // so they share text without sharing an entry.
        result["stockSortNoSort"] = "不排序"
        result["stockWrongPassword"] = "密碼錯誤"
        result["stockMessageRemoveAllSymbols"] = "確定要移除所有股票嗎？"
        // stockMessageDeletePortfolioGroup holds the same sentence as stockMessageRemoveAllSymbols
        // above. They remain separate entries, so editing one leaves the other as it is.
        result["stockMessageDeletePortfolioGroup"] = "確定要移除所有股票嗎？"
        result["stockMessageDeleteAllAlerts"] = "確定要刪除所有提醒嗎？"
        result["stockMessageDeleteAllTriggeredAlerts"] = "確定要刪除所有已觸發的提醒嗎？"
        // The value continues on the next line. The reset warning is one string, since Kotlin
        // keeps only what is between the quotes.
        result["stockMessageResetAllTriggeredAlerts"] =
            "確定要重設所有已觸發的提醒嗎？重設後提醒將重新生效並再次觸發。"
        // %d requires an integer, for example 4 gives "已重設 4 則提醒". The skipped-count message on
        // the next line uses the same single %d.
        result["stockMessageTriggeredAlertsReset"] = "已重設 %d 則提醒"
        result["stockMessageTriggeredAlertsResetSkipped"] = "%d 則提醒無法重設，請等待行情載入後再試。"
        // The limit goes in through %d as a whole number. Passing a Long also works with %d, but a
        // decimal type does not.
        result["stockMessageHomeStockCountLimit"] = "首頁股票數量上限為 %d"
        result["stockImportStocksFrom"] = "匯入股票來源"
        result["stockNavTitleAlerts"] = "提醒"
        result["stockNavTitleTransaction"] = "交易"
        result["stockNavTitleTransactions"] = "交易"
        result["stockNavTitleCash"] = "現金"
        result["stockNavTitleSelectPortfolio"] = "選擇投資組合"
        result["stockMessageInputEmpty"] = "輸入內容為空白，請輸入有效的文字"
        result["stockMessageNameEmpty"] = "名稱為空白，請選擇有效的名稱"
        result["stockMessageNameUsed"] = "此名稱已被使用，請選擇新名稱"
        // Two arguments: the symbol, then the list name after the colon. format(value, "XYZ",
        // "主要") gives 已將 XYZ 加入自選股清單：主要.
        result["stockMessageWatchlistAdd"] = "已將 %1\$s 加入自選股清單：%2\$s"
        // The first argument is %1$s and the second %2$d, so the day count must be an integer. For
        // example, "XYZ" and 3 give XYZ 下次財報將於 3 天後公布，要加入您的行事曆嗎？
        result["stockMessageAddEarningReportToCalendar"] =
            "%1\$s 下次財報將於 %2\$d 天後公布，要加入您的行事曆嗎？"
        result["stockMessageEarningAnnouncement"] = "%s 財報公布"
        result["stockMessageEarningAnnouncementAddedToCalendar"] =
            "%s 財報事件已加入您的行事曆。"
        // stockMessageEarningAnnouncementAddFailed and stockMessageNeedCalendarAuthorization hold
        // the same sentence with one %s for the symbol. Both keys resolve, and each needs one
        // argument.
        result["stockMessageEarningAnnouncementAddFailed"] = "未經您的授權，無法將 %s 財報事件加入行事曆。"
        result["stockMessageNeedCalendarAuthorization"] = "未經您的授權，無法將 %s 財報事件加入行事曆。"
        result["stockMessageShowMoreNews"] = "顯示更多相關新聞"
        // The bracketed tokens such as [Symbol] and [Compare] are not java.util.Formatter
        // placeholders, and they stay in English inside the Chinese text. Any code that swaps them
        // for real values has to look for these exact bracketed words.
        result["stockMessageAlertTextStock"] =
            "當股票 [Symbol] ([Company Name]) 價格 [Compare] [Target Value] 時通知我"
        // The option alert text uses [Option Summary] where the stock version uses [Company Name].
        // The other tokens are the same, so both templates can be filled by the same token set
        // plus that one difference.
        result["stockMessageAlertTextStockOption"] =
            "當選擇權 [Symbol] ([Option Summary]) 價格 [Compare] [Target Value] 時通知我"
        // The alert-limit prompt holds no number. The current limit is not part of this text, so
        // the message reads the same whatever the limit is.
        result["stockMessageAlertLimitation"] = "您已達到提醒數量上限，要解除提醒數量限制嗎？"
    }

/**
 * Traditional Chinese texts, looked up by string key. Keys are compared exactly, so each key must
 * stay spelled as written here for a lookup under that spelling to find its text.
 */
    // Adds the Traditional Chinese texts for settings, labels, analysis, portfolio and crypto keys.
    private fun fill5(result: MutableMap<String, String>) {
        // fill5 runs fifth, after every fill4 key. Like the other steps, it only assigns entries;
        // a key reused from an earlier step would be overwritten in place without moving in
        // iteration order.
        result["stockMessageResetSectionSettings"] = "要將區塊設定恢復為預設值嗎？"

        // The option watchlist add and remove messages are fixed sentences and name no symbol. A
        // caller that wants to show which option was affected must display it next to the returned
        // text.
        result["stockMessageSavedStockNotes"] = "已儲存至股票備註"
        result["stockMessageAddedToOptionWatchlist"] = "已加入選擇權自選清單"
        result["stockMessageRemovedFromOptionWatchlist"] = "已從自選清單移除此選擇權"

        // Both delete confirmations mention that dependent data goes too: the portfolio's stocks,
        // or the stock's transaction records. The wording is fixed and the dialog behind it is
        // outside this entry.
        result["stockMessageRemoveSelectedPortfolio"] = "確定要刪除所選的投資組合及其股票嗎？"
        result["stockMessageRemoveSelectedPortfolioStock"] = "確定要刪除所選的投資組合股票及其交易記錄嗎？"

        // Settings keys use the stockSetting prefix. Several hold toggle labels only; their on or
        // off state is not part of the text.
        result["stockSettingAutoSyncOnAppStart"] = "App 啟動時自動同步"
        result["stockSettingNotificationRequired"] = "需要啟用通知服務"

        // stockSettingResetData and stockSettingResetCache are distinct actions with distinct
        // labels. The completion message for the cache reset is stockSettingResetCacheCompleted,
        // further down this fill.
        result["stockSettingResetData"] = "重設所有資料"
        result["stockSettingResetCache"] = "清除快取"

        // Keep-screen-on, idle timer and auto-lock are three separate labels. Their texts are not
        // derived from each other, so changing one does not change how the others read.
        result["stockSettingKeepScreenOn"] = "保持螢幕開啟"
        result["stockSettingIdleTimerDisabled"] = "停用閒置計時器"
        result["stockSettingAutoLockScreen"] = "自動鎖定螢幕"

        //chart
        result["stockSettingRealtimeChartUpdate"] = "即時更新圖表"
        // The chart settings here mention the full-screen chart in many labels through the same
        // 全螢幕圖表 phrase. Each label holds its own copy of the phrase, so renaming the chart means
        // editing each value.
        result["stockSettingClickToShowLargeChart"] = "點一下顯示全螢幕圖表"
        result["stockSettingPortraitFullscreenChart"] = "直向全螢幕圖表"
        result["stockSettingRotateToShowLargeChart"] = "旋轉以顯示全螢幕圖表"
        result["stockSettingShowEventsOnLargeChart"] = "在全螢幕圖表顯示事件"
        result["stockSettingAutoZoomChartOnLargeChart"] = "全螢幕圖表自動縮放"
        // stockSettingChartOverviewLocation gives 圖表總覽位置. chartOverview in fill1 holds the shorter
        // 總覽 on its own.
        result["stockSettingChartOverviewLocation"] = "圖表總覽位置"
        result["stockSettingAutoScaleChartInDetailView"] = "詳細頁面圖表自動縮放"

        result["stockSettingSimplifiedChartInDetailView"] = "詳細頁面使用簡化圖表"
        result["stockSettingShowAlertsOnLargeChart"] = "在全螢幕圖表顯示提醒"

        // The toolbar size label has no size words inside it. The options come from the general
        // large, medium and small keys in fill1.
        result["stockSettingBottomToolbarSize"] = "底部工具列大小"

        // The decimal preference labels in this fill describe settings only. The numeric formats
        // themselves, such as %.2f in fill4, are fixed in their values and do not change with
        // these settings.
        result["stockSettingDecimalPreference"] = "小數位數偏好"
        result["stockSettingHighContrastUpDownColor"] = "高對比漲跌顏色"

        // The screen and scan result labels here differ from stockScreen and stockScan in fill4.
        // The setting labels end in 結果, while the fill4 keys name the tool itself.
        result["stockSettingStockScreenResult"] = "選股結果"
        result["stockSettingStockScanResult"] = "股票掃描結果"
        result["stockSettingCommodityListChart"] = "商品清單圖表"
        result["stockSettingCurrencyListChart"] = "貨幣清單圖表"

        // stockSettingMessageResetToDefault and confirmResetToDefault in fill2 are similar
        // questions under different keys. A settings screen and a general dialog can therefore
        // word the question differently.
        result["stockSettingMessageResetToDefault"] = "確定要恢復為預設值嗎？"
        result["stockSettingMessageResetCloudAndDeviceData"] = "確定要將 App 資料重設為預設值嗎？"

        // The stock and crypto setting headings share the 設定 suffix. Each is a full string, so the
        // suffix is not added at lookup time.
        result["stockSettingStockSettings"] = "股票設定"
        result["stockSettingCryptoSettings"] = "加密貨幣設定"
        result["stockSettingWatchlistListChartRange"] = "自選股清單圖表範圍"
        result["stockSettingWatchlistDetailChartRange"] = "自選股詳細頁圖表範圍"
        result["stockSettingWatchlistChartRangePersistent"] = "記住自選股圖表範圍"
        // The two menu-limit labels describe a maximum count but hold no %d. The actual limit is
        // shown by the caller next to this text.
        result["stockSettingWatchlistMaxCountInMenu"] = "選單中自選股清單數量上限"
        result["stockSettingPortfolioMaxCountInMenu"] = "選單中投資組合群組數量上限"

        // Chart element and decimal settings all hold plain labels. None of them takes arguments,
        // so they can be shown without formatting.
        result["stockSettingStockChartExtraElement"] = "圖表額外元素"
        result["stockSettingStockQuoteDecimals"] = "股票報價小數位數"
        result["stockSettingCurrencyDecimals"] = "貨幣小數位數"
        result["stockSettingTransactionPriceDecimal"] = "投資組合小數位數"
        result["stockSettingStockExtendedHourChanges"] = "股票延長交易時段漲跌"
        result["stockSettingStockViewSwipeToSwitch"] = "滑動切換股票"
        result["stockSettingFloatingViewScroll"] = "浮動視窗捲動"
        result["stockSettingRangeSpecificChartSettings"] = "依時間範圍分別設定圖表"
        result["stockSettingHidePortfolioCharts"] = "隱藏投資組合圖表"
        result["stockSettingChartOutputImageFixedRatio"] = "圖表輸出圖片固定比例"
        result["stockSettingShowBottomToolbar"] = "顯示底部工具列"

        // 永遠置頂 describes the setting's effect; the label does not enforce anything by itself and
        // has no placeholder.
        result["stockSettingWatchlistIndexAlwaysOnTop"] = "自選股指數永遠置頂"
        result["stockSettingWatchlistSortingPersistent"] = "記住自選股排序"

        //display
        result["stockSettingRevertLandscapeOrientation"] = "反轉橫向方向"
        // Color and orientation settings are labels only. The up and down colors themselves are
        // not stored in this dictionary.
        result["stockSettingRevertStockUpDownColor"] = "反轉股票漲跌顏色"
        result["stockSettingDarkModeLightUpDownColor"] = "深色模式淺色漲跌顏色"
        result["stockSettingColorizedPriceChange"] = "價格漲跌著色"
        result["stockSettingChartOutputImage"] = "圖表輸出圖片"
        //misc
        result["stockSettingWhatIsNew"] = "此版本新功能"
        //range
        result["stockSettingChartRangePreference"] = "圖表範圍偏好"
        // This value mentions 漲跌幅 without a % sign, so unlike the sort labels it is safe to pass
        // through a formatter, though nothing here does so.
        result["stockSettingShowPriceChangePercentageTop"] = "上方顯示漲跌幅"
        //portfolio
        result["stockSettingPortfolioShowPerformace"] = "顯示投資組合表現"
        // The portfolio setting labels each begin with 投資組合 written in full. They are separate
        // strings, so the shared prefix is not added by any code in this object.
        result["stockSettingPortfolioUpdateWithExtendedTrading"] = "投資組合依延長交易時段更新"
        result["stockSettingPortfolioHideCommissionField"] = "投資組合隱藏手續費欄位"
        //notification
        result["stockSettingEnableMarketNewsNotification"] = "啟用市場新聞通知"
        // The two notification toggles share 啟用 at the start. Their texts differ only in what is
        // enabled, and each is its own key.
        result["stockSettingEnableSponsorNotification"] = "啟用贊助商通知"

        // Chart overlay settings all start with 在價格圖表顯示. The phrase is repeated in each value, so
        // a wording change must be made three times.
        result["stockSettingShowCrossoversOnPriceChart"] = "在價格圖表顯示交叉"
        result["stockSettingShowTargetLinesOnPriceChart"] = "在價格圖表顯示分析師目標價"
        result["stockSettingShowCostLineOnPriceChart"] = "在價格圖表顯示您的成本"

        // This label lists two dates in one string, earnings and ex-dividend, joined by 與.
        // Splitting them would require new keys.
        result["stockSettingShowEarningsBadgeOnStockList"] = "在股票列表顯示財報與除息日"
        result["stockSettingShowBidAskOnPriceChart"] = "在價格圖表顯示買價 / 賣價"
        result["stockSettingRealtimeBidAskOnLargeChart"] = "全螢幕圖表即時買價 / 賣價"

        // The transaction alert percentage label holds no % sign. The edit form below reuses the
        // same wording with 編輯 added in front, stored as its own value.
        result["stockSettingTransactionAlertPercentage"] = "交易提醒百分比"
        //widget
        result["stockSettingPortfolioChart"] = "投資組合圖表"
        // The widget display toggles share the 顯示 prefix. Each is a fixed label for one field.
        result["stockSettingShowPortfolioValue"] = "顯示投資組合總值"
        result["stockSettingWatchedPortfolio"] = "關注的投資組合"
        result["stockSettingShowMarketValue"] = "顯示市值"
        result["stockSettingShowCosts"] = "顯示成本"
        result["stockSettingShowCash"] = "顯示現金"
        // This toggle label names the Chinese symbol-name option. Its effect is not encoded in the
        // dictionary.
        result["stockSettingChineseSymbolName"] = "中文股票名稱"
        result["stockSettingEditTransactionAlertPercentage"] = "編輯交易提醒百分比"
        // The cache-cleared message ends with ！ and is the done state paired with
        // stockSettingResetCache above.
        result["stockSettingResetCacheCompleted"] = "快取已清除！"

        // general
        result["stockLabelSymbol"] = "代號"
        // stockLabelBelow and stockLabelIsBelow share 低於, and the Above pair shares 高於. The alert
        // sentence in fill4 is built from bracket tokens, not from these keys, so the two sources
        // of wording are independent.
        result["stockLabelBelow"] = "低於"
        result["stockLabelAbove"] = "高於"
        result["stockLabelValue"] = "值"
        result["stockLabelPrice"] = "價格"
        result["stockLabelChange"] = "漲跌"
        result["stockLabelPercentage"] = "百分比"
        result["stockLabelSummary"] = "摘要"
        result["stockLabelDrop"] = "下跌"
        result["stockLabelRaise"] = "上漲"
        result["stockLabelIsBelow"] = "低於"
        result["stockLabelIsAbove"] = "高於"
        result["stockLabelDrops"] = "下跌"
        result["stockLabelRaises"] = "上漲"

        // The amount, type and name labels repeat general words from fill1 under the stockLabel
        // prefix. Stock screens can read from this prefix alone.
        result["stockLabelAmount"] = "金額"
        result["stockLabelType"] = "類型"
        result["stockLabelName"] = "名稱"

        // Gain, day gain and total gain differ only in their prefixes before 損益. Each key is a
        // complete label.
        result["stockLabelGain"] = "損益"
        result["stockLabelDayGain"] = "當日損益"
        result["stockLabelTotalGain"] = "總損益"
        result["stockLabelMktVal"] = "市值"

        // stockLabelRealized gives 已實現 on its own, to be shown as a qualifier. The full
        // realized-gain label is stockRealizedGain in fill4.
        result["stockLabelPortfolio"] = "投資組合"
        result["stockLabelRealized"] = "已實現"
        // gain/performance
        result["stockPortfolioAllPosition"] = "所有部位"
        // The two position filters are labels for one toggle. The open-only label states 僅顯示
        // explicitly, while the all-positions label does not.
        result["stockPortfolioOpenPosition"] = "僅顯示未平倉部位"
        // portfolio
        result["stockPortfolioUpdateAllSymbols"] = "更新所有股票代號"
        // The old and new symbol labels feed the confirmation below, which takes both symbols as
        // arguments rather than reading these keys.
        result["stockPortfolioOldSymbol"] = "舊代號"
        result["stockPortfolioNewSymbol"] = "新代號"
        // Two positional arguments around a literal "->". format(value, "OLD", "NEW") gives
        // 確定要更新所有投資組合的股票代號（OLD -> NEW）嗎？. Passing them in the wrong order swaps the direction
        // shown to the user.
        result["stockPortfolioConfirmUpdateAllSymbols"] = "確定要更新所有投資組合的股票代號（%1\$s -> %2\$s）嗎？"
        //dividend
        result["stockDividend"] = "股利"
        // stockDividend and stockDividends share 股利, and the manual pair shares 手動股利. The auto and
        // manual calculation labels below are single words with no 股利 suffix.
        result["stockDividends"] = "股利"
        result["stockCalculationAuto"] = "自動"
        result["stockCalculationManual"] = "手動"
        result["stockManualDividend"] = "手動股利"
        result["stockManualDividends"] = "手動股利"
        // The value ends with ！ and states a restriction. Nothing in this map enforces that
        // restriction; the entry is only its message.
        result["stockDividendEditManualOnly"] = "僅能編輯手動股利！"
        //Split
        result["stockSplit"] = "分割"
        // stockSplit and stockSplits share 分割. stockSectionStockSplit gives the longer 股票分割 for a
        // section title.
        result["stockSplits"] = "分割"

        // stockStockDetails and stockStockDetail further down both give 股票詳情. The singular and
        // plural keys resolve to identical text.
        result["stockStockDetails"] = "股票詳情"
        result["stockTrendscore"] = "趨勢分數"

        // The trend discover label joins two words with " / ". It is stored whole under one key.
        result["stockTrendDiscover"] = "趨勢探索 / 分析"

        result["stockTrending"] = "熱門"

        // The trending, earnings and home lists each name their contents. The crypto variants use
        // 加密貨幣 in place of 股票.
        result["stockTrendingStocks"] = "熱門股票"
        result["stockEarningsStocks"] = "財報股票"
        result["stockHomeStocks"] = "首頁股票"
        result["stockHomeCryptos"] = "首頁加密貨幣"
        result["stockSectorOverview"] = "類股總覽"
        result["stockSectorMap"] = "類股"

        // The singular and plural category keys share text, and stockStockUnCategorized gives 未分類,
        // the same as categoryName_missing in fill2.
        result["stockSymbolCategory"] = "代號分類"
        result["stockSymbolCategories"] = "代號分類"
        result["stockStockCategory"] = "股票類別"
        result["stockStockCategories"] = "股票類別"
        result["stockStockUnCategorized"] = "未分類"
        result["stockCategoryStocks"] = "分類股票"
        result["stockCategoryCryptos"] = "分類加密貨幣"

        // Stock and crypto tag labels differ only in their first word. Each is its own entry.
        result["stockStockTags"] = "股票標籤"
        result["stockCryptoTags"] = "加密貨幣標籤"

        // The unlisted labels here differ from stockUnlistedSymbolSampleName in fill6, which is a
        // sample name, not a label.
        result["stockUnlistedStocks"] = "未列出的股票"
        result["stockUnlistedCryptos"] = "未列出的加密貨幣"
        //Analysis
        result["stockLow"] = "低"
        // The low, medium and high labels repeat the single characters stored under small, medium
        // and large in fill1 only in part. stockMedium and medium share 中, while stockLow gives 低,
        // not 小.
        result["stockMedium"] = "中"
        result["stockHigh"] = "高"
        result["stock52WeekRange"] = "52 週範圍"
        result["stockUpgrade"] = "調升評等"
        result["stockDowngrade"] = "調降評等"
        result["stockInitiated"] = "首次評等"
        //Transaction
        result["stockLabelTransactionType"] = "交易類型"
        // Sell short and buy to cover are distinct trade types with their own words.
        // stockTradingShortOnly in fill4 uses the same 放空 for the direction filter.
        result["stockLabelSellShort"] = "放空"
        result["stockLabelBuyToCover"] = "回補"
        //Payment
        result["stockLabelLoanAmount"] = "貸款金額"
        // The mortgage labels here duplicate several stockMortgage keys in fill4, such as the loan
        // amount and interest rate. Both sets exist as separate entries.
        result["stockLabelDownPayment"] = "頭期款"
        result["stockLabelInterestRate"] = "貸款利率"
        result["stockLabelNumberOfPayment"] = "期數"
        result["stockLabelAmortizedPayment"] = "每期還款金額"
        result["stockLabelInterestAmount"] = "利息總額"
        result["stockLabelTotalPayment"] = "還款總額"
        result["stockLabelPrincipalBalance"] = "本金餘額"
        //Position Table
        result["stockLabelDividend"] = "股利"
        // Interest and principal labels come in paid and unpaid forms. 已付 marks the paid columns.
        result["stockLabelInterest"] = "利息"
        result["stockLabelPrincipal"] = "本金"
        result["stockLabelInterestPaid"] = "已付利息"
        result["stockLabelPrincipalPaid"] = "已付本金"
        result["stockLabelSplit"] = "分割"

        //Earning Table
        result["stockLabelDate"] = "日期"
        // Earnings table headers give 實際 for reported and 差異 for surprise. The % variant ends in a
        // bare %, so it is display-only.
        result["stockLabelPeriod"] = "期間"
        result["stockLabelEstimate"] = "預估"
        result["stockLabelReported"] = "實際"
        result["stockLabelSurprise"] = "差異"
        result["stockLabelSurprisePercentage"] = "差異 %"

        // stockLabelLastTrade gives 成交價, the same as stockTradePrice in fill4. A quote table and a
        // trade form can therefore share one word through separate keys.
        result["stockLabelOpen"] = "開盤"
        result["stockLabelClose"] = "收盤"
        result["stockLabelPrevClose"] = "昨收"
        result["stockLabelLastTrade"] = "成交價"

        // High and low here are 最高 and 最低. The %.2f format values in fill4 contain the same words
        // followed by a colon and a number.
        result["stockLabelHigh"] = "最高"
        result["stockLabelLow"] = "最低"

        // stockLabelVolume and stockLabelVol share 成交量. The abbreviated key does not get a shorter
        // text.
        result["stockLabelVolume"] = "成交量"
        result["stockLabelVol"] = "成交量"
        result["stockLabelAvgVol"] = "平均成交量"
        result["stockLabelExtendedHours"] = "延長交易時段"
        // The extended-hours abbreviation is two characters, a separate value from the full 延長交易時段
        // above it.
        result["stockLabelExtendedHoursAbbr"] = "延時"

        // EPS and market-cap labels: stockLabelMktCap and stockLabelCap share 市值.
        result["stockLabelEPS"] = "每股盈餘"
        result["stockLabelMktCap"] = "市值"
        result["stockLabelCap"] = "市值"

        result["stockLabelBeta"] = "Beta 值"

        // stockLabelShortRate gives 放空比率 while stockLabelShortRatio gives 空單回補天數. The names are
        // close but the texts describe different measures.
        result["stockLabelShortRate"] = "放空比率"
        result["stockLabelShortRatio"] = "空單回補天數"
        result["stockLabelInstOwn"] = "機構持股"

        // The dividend-yield header joins two words with " / " because it labels a paired value.
        // It is one string.
        result["stockLabelDivYield"] = "股利 / 殖利率"

        // stockLabelPE and stockLabelPeForward differ by the 預估 prefix. The forward label matches
        // stockFinancialForwardPE in fill3.
        result["stockLabelPE"] = "本益比"
        result["stockLabelPeForward"] = "預估本益比"
        result["stockLabelExDividendDate"] = "除息日"
        result["stockLabelEarningDate"] = "財報日"

        // The one-year target label gives 一年目標價 with a Chinese numeral, while the return labels
        // below mix Chinese and ASCII digits.
        result["stockLabel1yrTarget"] = "一年目標價"

        // The year-to-date and one-year returns use Chinese wording, while the 6- and 3-month
        // returns use ASCII digits with a space. Each is stored as shown.
        result["stockLabelYtdReturn"] = "年初至今報酬"
        result["stockLabel1yrReturn"] = "一年報酬"
        result["stockLabel6MonthReturn"] = "6 個月報酬"
        result["stockLabel3MonthReturn"] = "3 個月報酬"

        // The moving-average labels use the 200-day spelling with Tow, matched exactly as written.
        // The Average variants say 均價 and the MovingAverage variants say 均線.
        result["stockLabelFiftyDayMovingAverage"] = "50 日均線"
        result["stockLabelTowHundredDayMovingAverage"] = "200 日均線"
        result["stockLabelFiftyDayAverage"] = "50 日均價"
        result["stockLabelTowHundredDayAverage"] = "200 日均價"
        result["stockLabelOpenInt"] = "未平倉量"
        result["stockLabelExpire"] = "到期"
        result["stockLabelStrike"] = "履約價"
        result["stockLabelLoadingCharts"] = "正在載入圖表 .."

        // Source and target currency labels hold no currency codes. The codes are shown next to
        // them by the caller.
        result["stockLabelSourceCurrency"] = "來源貨幣"
        result["stockLabelTargetCurrency"] = "目標貨幣"
        //quote
        result["stockPriceDayRange"] = "日區間"
        // The day and 52-week range labels use 區間, while stock52WeekRange above uses 範圍. They are
        // different keys with different words.
        result["stockPrice52WeekRange"] = "52 週區間"
        //chart
        result["chartTechnicalAnalysis"] = "技術分析"
        // The system and user chart settings labels differ only in their first word.
        // chartTechnicalAnalysis repeats the text of stockSectionTechnicalAnalysis.
        result["chartSystemChartSettings"] = "系統圖表設定"
        result["chartUserChartSettings"] = "使用者圖表設定"
        //analysis
        result["stockAnalysis"] = "分析"
        // The five analysis ratings run from strong sell to strong buy, with neutral and hold both
        // in the middle. analystTrend keys in fill7 repeat these words except neutral.
        result["stockAnalysisStrongSell"] = "強力賣出"
        result["stockAnalysisSell"] = "賣出"
        result["stockAnalysisNeutral"] = "中性"
        result["stockAnalysisHold"] = "持有"
        result["stockAnalysisBuy"] = "買進"
        result["stockAnalysisStrongBuy"] = "強力買進"

        // The mean recommendation and neutral toggle are labels for the analyst chart. The
        // toggle's " / " separator is literal.
        result["stockAnalysisMeanRecommendation"] = "平均建議"
        result["stockAnalysisShowHideNeutral"] = "顯示 / 隱藏中性"

        // stockRecommendationMonthAgo is the bare suffix 個月前 with no number. Any count shown with
        // it is not part of this text.
        result["stockRecommendationMonthAgo"] = "個月前"
        result["stockRecommendationThisMonth"] = "本月"

        // other
        result["stockVirtualTradingFund"] = "模擬交易資金"
        // Portfolio and virtual trading position labels differ only in their prefixes. Each is a
        // complete label.
        result["stockAddPortfolioPosition"] = "新增投資組合部位"
        result["stockAddVirtualTradingPosition"] = "新增模擬交易部位"
        result["stockVirtualTradingPosition"] = "模擬交易部位"
        result["stockVirtualTradingUnfilledOrders"] = "未成交委託"
        result["stockEditExchangeCommissionRates"] = "編輯交易所手續費率"

        // This label puts 將部位 before 加入模擬交易, so it reads as an action sentence rather than a noun.
        result["stockAddToVirtualTradingPosition"] = "將部位加入模擬交易"

        // The show all and show less labels for crossovers share the same " / " phrase. The
        // add-to-calendar label is unrelated despite sitting next to them.
        result["stockAddToCalendar"] = "加入行事曆"
        result["stockShowAllCrossoversCandlestick"] = "顯示所有交叉 / K 線型態"
        result["stockShowLessCrossoversCandlestick"] = "顯示較少交叉 / K 線型態"
        // The empty-state messages end with 點一下以新增。, the same ending as the notes and options
        // empty states below. Each is a full sentence stored on its own.
        result["stockNoAlerts"] = "沒有提醒，點一下以新增。"
        result["stockEditAlerts"] = "編輯提醒"
        result["stockEditAlert"] = "編輯提醒"
        result["stockAddAlert"] = "新增提醒"
        result["stockRemoveAllAlerts"] = "移除所有提醒"
        result["stockRemoveTriggeredAlerts"] = "移除已觸發的提醒"
        result["stockResetTriggeredAlerts"] = "重設已觸發的提醒"

        // The option watchlist empty state uses 關注的選擇權, while stockSectionWatchedStockOptions
        // below gives the same phrase as a section title.
        result["stockNoStockOptions"] = "沒有關注的選擇權，點一下以新增。"
        result["stockEditStockOptions"] = "編輯選擇權"
        result["stockAddStockOption"] = "新增選擇權"

        // The tap hints start with 點一下以, the same prefix as clickToAdd and clickToLogin in fill1.
        // Each still holds its own full text.
        result["stockClickToEdit"] = "點一下以編輯"
        result["stockClickToAssign"] = "點一下以指定"
        result["stockNoNotes"] = "沒有備註，點一下以新增。"

        // stockDataNotAvailable gives 無資料, and stockChartDataNotAvailable matches
        // chartDataNotAvailable in fill2. They are separate keys.
        result["stockDataNotAvailable"] = "無資料"
        result["stockChartDataNotAvailable"] = "無圖表資料"
        //section
        result["stockSectionCategoryOverview"] = "總覽"
        // The section category labels are short titles. stockSectionCategorySummary and
        // stockSectionStockSummary share 摘要.
        result["stockSectionCategoryMain"] = "主要"
        result["stockSectionCategorySummary"] = "摘要"
        result["stockSectionCategoryNews"] = "新聞"
        result["stockSectionCategoryDiscussion"] = "討論"
        result["stockSectionCategoryAlert"] = "提醒"
        result["stockSectionCategoryFinancials"] = "財務"
        result["stockSectionCategoryInsider"] = "內部人"
        result["stockSectionCategoryOption"] = "選擇權"
        result["stockSectionCategoryNote"] = "備註"
        result["stockSectionCategoryAnalysts"] = "分析師"
        result["stockSectionCategoryEarnings"] = "財報"
        result["stockSectionCategoryOwnership"] = "持股"
        // stockSectionConfig gives 區塊設定. The section reset question is
        // stockMessageResetSectionSettings at the start of this fill.
        result["stockSectionConfig"] = "區塊設定"
        result["stockSectionStockSummary"] = "摘要"
        result["stockSectionStockStatistics"] = "統計資料"
        result["stockSectionStockSentiment"] = "市場情緒"
        result["stockSectionStockTrade"] = "交易"
        result["stockSectionStockVirtualTrade"] = "模擬交易"
        result["stockSectionStockBrokerTrade"] = "券商交易"
        result["stockSectionStockCharts"] = "圖表"
        // The chart-patterns section title joins crossovers and candlestick patterns with " / ".
        // The plain stockSectionStockChartPatterns gives a shorter label.
        result["stockSectionStockChartPatternsTitle"] = "交叉 / K 線型態"
        result["stockSectionStockChartPatterns"] = "圖表型態"
        result["stockSectionTechnicalAnalysisTitle"] = "技術分析"
        result["stockSectionTechnicalAnalysis"] = "技術分析"
        result["stockSectionRelatedNews"] = "相關新聞"
        result["stockSectionDiscussion"] = "討論"
        result["stockSectionEarningsAnnouncements"] = "財報公布"
        result["stockSectionCompanyProfile"] = "公司概況"
        result["stockSectionStockDividend"] = "股利"
        result["stockSectionStockSplit"] = "股票分割"
        result["stockSectionLinks"] = "連結"
        result["stockSectionBusinessSummary"] = "公司簡介"

        //Analyst
        result["stockSectionAnalystRecommendation"] = "分析師建議"
        // The upgrade and downgrade history title reuses 評等. The individual action words are
        // stockUpgrade and stockDowngrade above.
        result["stockSectionUpgradeDowngradeHistory"] = "評等調升與調降"

        //Analyst Forecast
        result["stockForecastTitle"] = "分析師預測"
        // The forecast keys give target and median labels. The Format keys below each take one %s.
        result["stockForecastPriceTarget"] = "目標價"
        result["stockForecastMedian"] = "中位數"
        // The upside and downside formats take the figure as %s, so the caller passes a
        // preformatted percentage such as "12%". Passing a raw number also works; %s prints its
        // toString.
        result["stockForecastFormatUpside"] = "上漲空間 %s"
        result["stockForecastFormatDownside"] = "下跌空間 %s"
        result["stockForecastConsensus"] = "分析師共識"
        // The analyst count goes in through %s, so 12 gives "12 位分析師". A %s placeholder also
        // accepts strings, so "12+" works too.
        result["stockForecastFormatAnalysts"] = "%s 位分析師"
        result["stockForecastRecommendationTrend"] = "評等趨勢"
        result["stockForecastLatestActions"] = "最新分析師動態"
        result["stockForecastEstimates"] = "營收與每股盈餘預測"
        result["stockForecastRevenue"] = "營收"
        result["stockForecastEps"] = "每股盈餘"
        result["stockForecastGrowth"] = "成長"
        result["stockForecastNextEarnings"] = "下次財報"
        result["stockForecastMaintains"] = "維持"
        result["stockForecastReiterates"] = "重申"
        result["stockForecastNoCoverage"] = "此代號目前沒有分析師追蹤。"
        // stockForecastFormatSource and stockDataProvenance in fill6 hold the same pattern: source
        // first, update time second, separated by a middle dot ·.
        result["stockForecastFormatSource"] = "來源：%1\$s · 更新於 %2\$s"

        //Ownership
        result["stockSectionSecFilings"] = "SEC 申報文件"
        // The ownership section labels separate fund and institution holdings. fundHoldingsTitle
        // in fill6 gives the same 基金持股 as stockSectionFundOwnership.
        result["stockSectionFundOwnership"] = "基金持股"
        result["stockSectionInstitutionOwnership"] = "機構持股"
        result["stockSectionInsiderHolders"] = "內部人持股"
        result["stockSectionInsiderTransactions"] = "內部人交易"
        result["stockSectionInsiderTradings"] = "內部人交易"

        //Note
        result["stockSectionStockAlerts"] = "提醒"
        // The watched-options section title matches the phrase inside stockNoStockOptions. The two
        // are independent entries.
        result["stockSectionWatchedStockOptions"] = "關注的選擇權"
        result["stockSectionMyNotes"] = "備註"

        // portfolio
        result["stockPortfolioPassword"] = "投資組合密碼"
        // stockPortfolioPasswordConfirm gives 確認密碼, the same as authPasswordConfirm in fill2.
        result["stockPortfolioPasswordConfirm"] = "確認密碼"
        result["stockPortfolioOverwriteImport"] = "匯入時覆寫投資組合"

        // portfolioReports and portfolioReport further down share 投資組合報表. The comparison keys
        // follow with their own texts.
        result["portfolioReports"] = "投資組合報表"
        result["portfolioComparison"] = "投資組合比較"
        result["portfolioComparisonIncludeCash"] = "投資組合比較包含現金"

        // The portfolio export keys name CSV, PDF and Excel file types in Latin text. The
        // export-to label ends in 匯出為 with no placeholder.
        result["portfolioStocks"] = "投資組合股票"
        result["portfolioMap"] = "投資組合熱力圖"
        result["portfolioPerformance"] = "投資組合表現"
        result["portfolioUpdateAllSymbols"] = "更新所有股票代號"
        result["portfolioExport"] = "匯出投資組合"
        result["portfolioExportTo"] = "匯出為"
        result["portfolioExportCSVFile"] = "CSV 檔案"
        result["portfolioExportPDFFile"] = "PDF 檔案"
        result["portfolioExportExcelFile"] = "Excel 檔案"
        result["portfolioExportPositionsTransactions"] = "投資組合圖表、部位、交易"
        result["portfolioExportPositionsDividendTransactions"] = "投資組合部位、現金、股利、交易"

        // The main watchlist keys describe overwrite and append as separate actions. The copied
        // and updated messages below end in a full-width period.
        result["portfolioSaveToMainWatchlist"] = "儲存至主要自選股"
        result["portfolioStocksOverwriteMainWatchlist"] = "投資組合股票 - 覆寫主要自選股"
        result["portfolioStocksAppendMainWatchlist"] = "附加至主要自選股"
        result["portfolioStocksCopiedToClipboard"] = "已將資料複製到剪貼簿。"
        result["portfolioStocksUpdatedMainWatchlist"] = "已更新主要自選股。"
        result["portfolioInputCurrentPortfolioValue"] = "請輸入目前的投資組合總值"
        result["portfolioAutoCalculatedCash"] = "自動計算現金"

        // trading
        result["stockTradingNewVirtualTrade"] = "新增模擬交易"
        // The virtual trading keys use 模擬. stockTradingLeaderboard and leaderboard in fill1 share
        // 排行榜.
        result["stockTradingVirtualFunds"] = "模擬資金"
        result["stockTradingMoreVirtualFunds"] = "購買更多模擬資金"
        result["stockTradingLeaderboard"] = "排行榜"
        result["stockPosition"] = "部位"
        result["stockPositions"] = "部位"
        //sentiment
        result["stockSentimentTrendingStocks"] = "熱門股票"
        // The trending crypto label parallels the trending stock label above it. Each has its own
        // key.
        result["stockSentimentTrendingCryptos"] = "熱門加密貨幣"
        result["stockStockDetail"] = "股票詳情"
        result["stockInputSymbol"] = "請輸入股票代號"
        //crypto
        result["cryptoCap"] = "加密貨幣市值"
        // cryptoCap and cryptoCapTotal differ by 總 at the front. cryptoStatsCap repeats
        // cryptoMarketCapStats in fill3.
        result["cryptoCapTotal"] = "加密貨幣總市值"

        // cryptocurrency, cryptocurrencies and cryptoCryptos all give 加密貨幣, the same text as
        // crypto in fill2.
        result["cryptocurrency"] = "加密貨幣"
        result["cryptocurrencies"] = "加密貨幣"
        result["cryptoCryptos"] = "加密貨幣"
        result["cryptoStatsCap"] = "加密貨幣市值統計"
        result["cryptoStatsVolume"] = "加密貨幣成交量統計"
        result["cryptoStatsExchange"] = "加密貨幣交易所統計"
        result["coinStatsCap"] = "幣種市值統計"

        // stockAsk gives 賣價 and stockBid 買價. Swapping these keys would label the two sides of a
        // quote the wrong way round.
        result["addPositionToPortfolio"] = "將部位加入投資組合"
        result["stockAsk"] = "賣價"
        result["stockBid"] = "買價"
        result["stockViewPdfReport"] = "查看 PDF 圖表"
        result["stockPdfReport"] = "PDF 報表"
        result["stockCustomizeChart"] = "自訂圖表"
        result["optionSymbolCopy"] = "複製選擇權代號"
        result["portfolioReport"] = "投資組合報表"

        // GBX and GBP stay as Latin currency codes inside the Chinese sentence.
        result["autoGBXtoGBP"] = "自動將 GBX 換算為 GBP"
        // The createOf keys give count labels such as 股票數. They hold no %d, so any count is shown
        // beside them.
        result["createdBy"] = "建立者"
        result["createOfStocks"] = "股票數"
        result["createOfCashTransactions"] = "現金交易筆數"
        result["createOfTransactions"] = "交易筆數"

        // portfolioPositions gives 部位 while portfolioPosition gives 投資組合部位. The singular is longer
        // than the plural here.
        result["stockCharts"] = "股票圖表"
        result["stockPerformance"] = "股票表現"
        result["portfolioPositions"] = "部位"
        result["portfolioPosition"] = "投資組合部位"
        result["portfolioStockTransactions"] = "股票交易"
        result["portfolioCashTransactions"] = "現金交易"
        result["portfolioAssetAllocation"] = "資產配置"

        // stockMainWatchlist gives 主要自選股, the phrase that the portfolio watchlist actions above
        // also use.
        result["stockMainWatchlist"] = "主要自選股"
        result["stockDiscussion"] = "討論"

        // These statement labels sit beside stockFinancialGroup headings from fill3 with similar
        // words. stockFinancialCashFlow here adds 表.
        result["stockFinancialIncomeStatement"] = "損益表"
        result["stockFinancialBalanceSheet"] = "資產負債表"
        result["stockFinancialCashFlow"] = "現金流量表"
        result["stockFinancialMetrics"] = "財務指標"

        // The portfolio display toggles all name their effect; they hold no state, only labels.
        result["viewStockNote"] = "股票備註"
        result["portfolioSummaryEnabled"] = "顯示投資組合總覽"
        result["portfolioPieChartShowCash"] = "投資組合圓餅圖顯示現金"
        result["portfolioShowCashMissing"] = "顯示投資組合缺少的現金"
        result["portfolioDividendEnabled"] = "顯示投資組合計算股利"
        result["portfolioCalculateProfit"] = "投資組合計算損益"
        result["portfolioCalculateSplit"] = "投資組合計算股票分割"
        result["portfolioStockTransactionAscending"] = "投資組合交易依時間遞增排序"

        // symbolLookup and stockStockLookup in fill4 share 代號查詢.
        result["symbolLookup"] = "代號查詢"

        // sentiment and stockSentiment share 市場情緒. stockWatched gives a separate phrase.
        result["sentiment"] = "市場情緒"
        result["stockWatched"] = "關注的股票"
        result["stockImportFrom"] = "匯入自"
        result["stockMenuImportFrom"] = "匯入自"

        // The home widget labels join two items with " / ". homeWidgetMajorCryptos has its own
        // single label.
        result["homeWidgetIndexFuture"] = "指數 / 股指期貨"
        result["homeWidgetMajorCryptos"] = "主要加密貨幣"

        // The interest and other income or expense labels come in earned and paid pairs, each with
        // a separate key.
        result["interestEarned"] = "利息收入"
        result["interestPaid"] = "利息支出"
        result["otherEarned"] = "其他收入"
        result["otherPaid"] = "其他支出"

        // profit is the last key fill5 writes. The profit family continues in fill6, so profit and
        // profitCost sit next to each other in iteration order.
        result["profit"] = "利潤"

    }

    /**
     * fill6 names its map parameter m, but it has the same contract as the other fill steps: it
     * only assigns entries into the map build passes. Shorter lines here write the same kind of
     * entries.
     */
    private fun fill6(m: MutableMap<String, String>) {

        // Profit
        m["profitCost"] = "損益成本"; m["profitPercent"] = "利潤 %"
        // ProfitCostYearToDate begins with an uppercase P, unlike profitYtd and
        // profitPercentYearToDate around it. Lookups are case-sensitive, so only this exact casing
        // finds the entry.
        m["profitYtd"] = "年初至今利潤"; m["ProfitCostYearToDate"] = "年初至今損益成本"; m["profitPercentYearToDate"] = "年初至今利潤 %"
        m["profit1yr"] = "一年利潤"; m["profitCostYearOne"] = "一年損益成本"; m["profitPercentYearOne"] = "一年利潤 %"
        // App Store
        m["storeStockAppDescription1"] = "市場總覽"
        // The store description keys run 1 to 4 and hold fixed sentences. Numbering is in the key
        // only; there is no list structure in the map.
        m["storeStockAppDescription2"] = "快速查看股市、自選股與您的投資組合"
        m["storeStockAppDescription3"] = "股票詳情"
        m["storeStockAppDescription4"] = "即時股票報價、關鍵統計資料與股價變動通知"

        // Dividend metrics
        m["stockDividendOverview"] = "股利總覽"
        // The dividend overview keys cover annual amount, pay date and ex-date.
        // stockDividendExDate shares 除息日 with several other keys.
        m["stockDividendAnnual"] = "年度股利"
        m["stockDividendPayDate"] = "發放日"
        m["stockDividendExDate"] = "除息日"
        // The frequency words are separate keys. A dividend with an unrecognised pattern would
        // need the irregular label, since there is no fallback built into the map.
        m["stockDividendFrequency"] = "配息頻率"
        m["stockDividendFrequencyMonthly"] = "每月"
        m["stockDividendFrequencyQuarterly"] = "每季"
        m["stockDividendFrequencySemiAnnual"] = "每半年"
        m["stockDividendFrequencyAnnual"] = "每年"
        m["stockDividendFrequencyIrregular"] = "不定期"
        m["stockDividendGrowthOneYear"] = "股利成長率（1 年）"
        m["stockDividendGrowthYears"] = "連續增加股利年數"
        // %d with the year count, so 7 gives "7 年". The value must be an integer type.
        m["stockDividendGrowthYearsValue"] = "%d 年"
        m["stockDividendHistory"] = "股利記錄"
        // The non-paying message takes the symbol as %s at the start of the sentence.
        m["stockDividendNotPaying"] = "%s 不發放股利。"

        // Data source and last-updated time
        m["stockDataProvenance"] = "來源：%1\$s · 更新於 %2\$s"
        // Statistics groups
        m["stockStatisticsGroupTotalValuation"] = "總估值"
        // The statistics group headings overlap in wording with the fill3 group headings but are
        // separate keys. stockStatisticsGroupEnterpriseValuation gives the same 企業價值 as
        // stockFinancialEnterpriseValue.
        m["stockStatisticsGroupValuationRatios"] = "估值比率"
        m["stockStatisticsGroupEnterpriseValuation"] = "企業價值"
        m["stockStatisticsGroupFinancialPosition"] = "財務狀況"
        m["stockStatisticsGroupFinancialEfficiency"] = "財務效率"
        m["stockStatisticsGroupStockPriceStatistics"] = "股價統計"
        m["stockStatisticsGroupShortSelling"] = "放空"
        m["stockStatisticsGroupMargins"] = "利潤率"
        m["stockStatisticsGroupDividendsYields"] = "股利與殖利率"
        m["stockStatisticsGroupAnalystForecast"] = "分析師預測"
        // Statistics rows
        m["stockStatisticsEarningsYield"] = "盈餘殖利率"
        // The yield rows end in 殖利率, and the ratio rows EV / FCF and P / FCF stay in Latin with
        // spaced slashes.
        m["stockStatisticsFcfYield"] = "自由現金流量殖利率"
        m["stockStatisticsNetCash"] = "淨現金"
        m["stockStatisticsNetCashPerShare"] = "每股淨現金"
        m["stockStatisticsEvToFcf"] = "EV / FCF"
        m["stockStatisticsPriceToFcf"] = "P / FCF"
        m["stockStatisticsBuybackYield"] = "庫藏股殖利率"
        m["stockStatisticsShareholderYield"] = "股東殖利率"

        // Calculator
        m["calculatorCagrTitle"] = "年複合成長率計算機"
        // The calculator titles spell out each calculator type. The DCF shortcut in this fill uses
        // the acronym in its label instead.
        m["calculatorDividendTitle"] = "股利計算機"
        m["calculatorFairValueTitle"] = "合理價值計算機"
        m["calculatorDcfTitle"] = "現金流量折現計算機"
        m["calculatorCalculate"] = "計算"
        m["calculatorInputs"] = "輸入"
        m["calculatorResults"] = "結果"
        // The disclaimer is a fixed sentence. calculatorNotApplicable gives 不適用 for results that
        // cannot be computed.
        m["calculatorDisclaimer"] = "估算結果僅供教育用途，並非投資建議。"
        m["calculatorNotApplicable"] = "不適用"
        // Compound growth
        m["calculatorStartValue"] = "起始值"
        // The compound-growth inputs and outputs use 年複合成長率. The expected-rate label ends in （%）,
        // which makes it display-only text.
        m["calculatorEndValue"] = "最終值"
        m["calculatorYears"] = "年數"
        m["calculatorExpectedCagr"] = "預期年複合成長率（%）"
        m["calculatorCagr"] = "年複合成長率"
        m["calculatorTotalReturn"] = "總報酬率"
        m["calculatorTotalGain"] = "總損益"
        // The projected value label names the expected growth rate in words, not through a
        // placeholder.
        m["calculatorProjectedValue"] = "依預期年複合成長率的價值"
        // Dividend projection
        m["calculatorInitialInvestment"] = "初始投資"
        // The dividend projection inputs label per-year rates with （%/年）. A formatter would throw
        // on these % signs, so they are shown as stored.
        m["calculatorSharePrice"] = "股價"
        m["calculatorDividendPerShare"] = "每股年度股利"
        m["calculatorDividendGrowth"] = "股利成長率（%/年）"
        m["calculatorSharePriceGrowth"] = "股價成長率（%/年）"
        m["calculatorAnnualContribution"] = "每年追加投資"
        m["calculatorReinvestDividend"] = "股利再投入（DRIP）"
        m["calculatorFinalValue"] = "最終投資組合價值"
        m["calculatorTotalInvested"] = "總投入金額"
        m["calculatorTotalDividend"] = "股利總額"
        m["calculatorFinalAnnualIncome"] = "最終年度收入"
        m["calculatorYieldOnCost"] = "成本殖利率"
        m["calculatorShares"] = "股數"
        m["calculatorYearByYear"] = "逐年明細"
        // %d for the year index: 3 gives "第 3 年". calculatorDividend and calculatorPrice below are
        // the column headings for the same table.
        m["calculatorFormatYear"] = "第 %d 年"
        m["calculatorDividend"] = "股利"
        m["calculatorPrice"] = "股價"
        // Fair-value models
        m["calculatorEps"] = "每股盈餘（TTM）"
        // The fair-value inputs use TTM in Latin inside the EPS label. calculatorTargetPeHint
        // holds a leading "= ", so it reads as the right-hand side of an equation.
        m["calculatorExpectedGrowth"] = "預期成長率（%）"
        m["calculatorTargetPe"] = "目標本益比"
        m["calculatorTargetPeHint"] = "= 成長率"
        m["calculatorBookValuePerShare"] = "每股淨值"
        m["calculatorLynchFairValue"] = "彼得·林區合理價值"
        m["calculatorGrahamNumber"] = "葛拉漢數"
        m["calculatorFairValue"] = "合理價值"
        m["calculatorUpside"] = "上漲空間"
        // DCF projection
        m["calculatorFreeCashFlow"] = "自由現金流量（百萬）"
        // The DCF growth periods put year ranges like 1-5 into fixed text. The （百萬） suffix on
        // several labels tells the user the unit.
        m["calculatorGrowthYears1To5"] = "第 1-5 年成長率（%）"
        m["calculatorGrowthYears6To10"] = "第 6-10 年成長率（%）"
        m["calculatorTerminalGrowth"] = "永續成長率（%）"
        m["calculatorDiscountRate"] = "折現率（%）"
        m["calculatorNetCash"] = "淨現金（百萬）"
        m["calculatorSharesOutstanding"] = "已發行股數（百萬）"
        // This error message states a required relation between two inputs. The check itself is
        // not in this dictionary.
        m["calculatorDiscountRateTooLow"] = "折現率必須高於永續成長率。"
        m["calculatorIntrinsicValue"] = "每股內在價值"
        m["calculatorMarginOfSafety"] = "安全邊際"
        // The present value labels mark units with （百萬）. calculatorGrowth and
        // calculatorPresentValue at the end are short column headings.
        m["calculatorPresentValueOfCashFlow"] = "10 年現金流量現值（百萬）"
        m["calculatorPresentTerminalValue"] = "終值現值（百萬）"
        m["calculatorEnterpriseValue"] = "企業價值（百萬）"
        m["calculatorEquityValue"] = "股權價值（百萬）"
        m["calculatorProjectedCashFlow"] = "預估自由現金流量（百萬）"
        m["calculatorGrowth"] = "成長"
        m["calculatorPresentValue"] = "現值"

        // Alerts
        m["alertCommonConditions"] = "常用提醒"
        // alertEnableNotifications and alertOpenSettings are button labels. The permission
        // messages below explain the three states.
        m["alertEnableNotifications"] = "開啟通知"
        m["alertOpenSettings"] = "開啟設定"
        // Notification permission states
        m["alertPermissionNotRequested"] = "開啟通知，即可在提醒觸發時收到通知。"
        // Each permission message describes one notification state in a full sentence.
        m["alertPermissionDenied"] = "通知已關閉，觸發的提醒無法送達此裝置。"
        m["alertPermissionQuiet"] = "通知將靜默送達，不顯示橫幅也不發出聲音。"
        // The distance goes in through %s, so the caller passes text such as "5.2%" and the value
        // prints it after 距目標.
        m["alertDistanceToTarget"] = "距目標 %s"

        // Reports
        m["pdfPageOfTotal"] = "%1\$s %2\$d / %3\$d"

        // Trading
        m["stockTradeOrderMarket"] = "市價"
        // The order-type keys here extend those in fill3. The status keys below all start with 已.
        m["stockTradeOrderStopLimit"] = "停損限價"
        m["stockTradeOrderStopMarket"] = "停損市價"
        m["stockTradeOrderGoodForTheDay"] = "當日有效"
        m["stockTradeOrderGoodTillCanceled"] = "取消前有效"
        m["stockTradeOrderStatusCancelled"] = "已取消"
        m["stockTradeOrderStatusSubmitted"] = "已送出"
        m["stockTradeOrderStatusTriggered"] = "已觸發"
        m["stockTradeOrderStatusFilled"] = "已成交"
        m["stockTradeOrderStatusExpired"] = "已過期"
        // This value places %s before a literal " @ 市價", so format(value, 100) gives "100 @ 市價".
        m["stockTradeOrderAtMarketFormat"] = "%s @ 市價"

        // Chart
        m["chartComparisonVs"] = "對比"
        // The chart line type labels give 折線, K 線 and 平均 K 線. The K is Latin, with a space before
        // 線.
        m["chartLineTypeLine"] = "折線"
        m["chartLineTypeCandles"] = "K 線"
        m["chartLineTypeHeikinAshi"] = "平均 K 線"
        // chartFormatPeriod and chartFormatPeriods share "%d 週期". A count-based choice between
        // them makes no difference in Chinese.
        m["chartFormatPeriod"] = "%d 週期"
        m["chartFormatPeriods"] = "%d 週期"
        // "%K" and "%D" are indicator parameter names, not format specifiers. java.util.Formatter
        // would throw UnknownFormatConversionException on them, so these labels must be shown as
        // returned.
        m["chartParamKPeriod"] = "%K 週期"
        m["chartParamDPeriod"] = "%D 週期"
        // The acceleration and period parameter labels are fixed words. chartParamLengthFormat
        // below takes one %d.
        m["chartParamAcceleration"] = "加速因子"
        m["chartParamMaxAcceleration"] = "最大加速因子"
        m["chartParamDeviation"] = "偏差"
        m["chartParamFastPeriod"] = "快速週期"
        m["chartParamSlowPeriod"] = "慢速週期"
        m["chartParamSignalPeriod"] = "訊號週期"
        m["chartParamFastLimit"] = "快速限值"
        m["chartParamSlowLimit"] = "慢速限值"
        m["chartParamVolumeFactor"] = "成交量因子"
        m["chartParamLengthFormat"] = "長度 %d"
        // The chart signal labels come in buy and sell and overbought and oversold pairs.
        m["chartSignalBuy"] = "買入訊號"
        m["chartSignalSell"] = "賣出訊號"
        m["chartSignalOverbought"] = "超買"
        m["chartSignalOversold"] = "超賣"
        // Cross up and cross down are two-character labels.
        m["chartCrossUp"] = "上穿"
        m["chartCrossDown"] = "下穿"
        // The date type labels use Chinese numerals such as 兩 and 四.
        m["dateTypeTwoHour"] = "兩小時"
        m["dateTypeFourHour"] = "四小時"
        m["dateTypeFiveYear"] = "五年"
        m["dateTypeTenYear"] = "十年"

        // Exchanges
        m["exchangeShanghai"] = "上海"
        // The exchange city names are plain Chinese text. exchangeShanghaiShenzhen joins two of
        // them with 、.
        m["exchangeShenzhen"] = "深圳"
        m["exchangeShanghaiShenzhen"] = "上海、深圳"
        m["exchangeHongKong"] = "香港"

        // Portfolio duration
        m["portfolioDurationOneDay"] = "1天"
        // The portfolio duration labels put ASCII digits right against the unit with no space, for
        // example 1天 and 3個月.
        m["portfolioDurationOneMonth"] = "1個月"
        m["portfolioDurationThreeMonths"] = "3個月"
        m["portfolioDurationSixMonths"] = "6個月"
        m["portfolioDurationOneYear"] = "1年"
        m["portfolioDurationTwoYears"] = "2年"
        m["portfolioDurationAllTime"] = "全部時間"

        // Stock misc
        m["stockMortgageFixed30"] = "30年固定"
        // The mortgage product labels embed the term in the text, such as 30年固定. Each product is
        // its own key.
        m["stockMortgageFixed15"] = "15年固定"
        m["stockMortgageArm5"] = "5/1年浮動"
        // stockPeRatio gives 本益比, the same as stockLabelPE. stockEarningsPerShare matches
        // stockLabelEPS.
        m["stockPeRatio"] = "本益比"
        m["stockEarningsPerShare"] = "每股盈餘"
        // Sort direction formats take the field name through %s: format(value, "價格") gives "價格 -
        // 升冪".
        m["stockScreenSortAscendingFormat"] = "%s - 升冪"
        m["stockScreenSortDescendingFormat"] = "%s - 降冪"
        // stockPortfolioNoOpenPositions is an empty-state message with no placeholder.
        m["stockPortfolioNoOpenPositions"] = "沒有未平倉部位"
        m["stockWinningTrade"] = "獲利交易"
        // The value starts with the field name through %s, then two \n escapes and a leading space
        // before 註, so the note sits on its own line after a blank one.
        m["portfolioDisplayFieldChangedMessage"] = "已變更為：%s\n\n 註：利潤 = 損益 + 未實現損益"
        m["stockInsiderDisposition"] = "處置"
        m["stockInsiderAcquisition"] = "取得"

        // Chart orientation and sharing
        m["chartChangedToPortraitMessage"] = "圖表已切換為直向模式。請返回並重新開啟圖表以查看變更。"
        // The portrait and landscape messages differ only in the orientation word. Each is stored
        // whole.
        m["chartChangedToLandscapeMessage"] = "圖表已切換為橫向模式。請返回並重新開啟圖表以查看變更。"
        // chartAdvancedShort and chartStandardShort give two-character labels for tight spaces.
        m["chartAdvancedShort"] = "進階"
        m["chartStandardShort"] = "標準"
        // Like stockFormatChartShareMessage in fill4, this takes symbol or name first and creator
        // second, both %s.
        m["stockFormatPortfolioChartShareMessage"] = "%1\$s 投資組合圖表（由 %2\$s 建立）"
        // In-app purchase
        m["inappPurchaseNotVerified"] = "無法驗證您的購買。請檢查網路連線並恢復購買，您不會被重複扣款。"
        // The purchase messages are full sentences with no placeholder.
        m["inappSignInForVirtualFunds"] = "請登入以領取您的模擬交易資金。"
        m["inappPurchaseNotRecognized"] = "無法識別此購買。請聯絡客服。"
        // Payment options
        m["inappLifetimePayment"] = "終身買斷"
        // The payment option labels are fixed text. inappAnnualSavingSubtitle holds a literal 16%,
        // so it must not be passed through a formatter.
        m["inappMonthlyPayment"] = "按月付費"
        m["inappAnnualPayment"] = "按年付費"
        m["inappAllFeaturesSubtitle"] = "無廣告、無限制，進階圖表 / 指標 / 提醒"
        m["inappAnnualSavingSubtitle"] = "比按月付費節省 16%"
        m["inappExchangeRealtimeData"] = "交易所即時行情"
        m["inappLoginRequired"] = "需要登入"
        // This message holds a \n before the question, so the question appears on its own line.
        m["inappVirtualFundLoginMessage"] = "請登入您的帳號，以便將購買的模擬資金連結到您的帳號。\n要立即登入嗎？"
        // Subscription conflicts
        m["inappSubscriptionOtherAccountTitle"] = "訂閱屬於另一個帳號"
        // The billing source goes in through %s. The value names the App Store in fixed text, and
        // fill8 has a separate Google Play version.
        m["inappSubscriptionBilledElsewhere"] = "您目前的訂閱透過 %s 計費。請先在那裡管理或取消，再開始 App Store 訂閱。"
        m["inappSubscriptionChangeUnavailable"] = "無法變更訂閱"
        // The subscription state messages each describe one outcome.
        m["inappSubscriptionAlreadyActive"] = "此 App Store 訂閱已生效。"
        m["inappSubscriptionPurchaseInProgress"] = "訂閱購買正在進行中，請等待完成。"
        m["inappAppComparison"] = "版本比較"
        // The free and premium column labels head the plan comparison. inappAds and the Max rows
        // below are row labels.
        m["inappFree"] = "免費"
        m["inappPremium"] = "付費方案"
        m["inappAds"] = "廣告"
        // The Max labels say 上限 without a number, so the limit value comes from elsewhere in the
        // screen.
        m["inappMaxWatchlists"] = "自選股清單數量上限"
        m["inappMaxPortfolios"] = "投資組合數量上限"
        m["inappMaxSymbolsPerWatchlist"] = "每個自選股清單上限"
        m["inappMaxSymbolsPerPortfolio"] = "每個投資組合上限"
        m["inappMaxPdfReports"] = "PDF 報表數量上限"
        m["inappMaxSymbolTags"] = "代號標籤數量上限"
        m["inappMaxEmailAlerts"] = "電子郵件提醒數量上限"
        m["inappMaxChartSettings"] = "圖表設定數量上限"
        m["inappMaxBacktestings"] = "回測數量上限"
        m["inappMaxBacktestingStrategies"] = "回測策略數量上限"
        m["inappAdvancedAlerts"] = "進階提醒"
        m["inappExpandAllCharts"] = "展開所有圖表"
        m["inappAlertSmsDelay"] = "簡訊提醒延遲"
        // inappUnlimited gives 無限制, the same word used in inappGoUnlimited's text.
        m["inappUnlimited"] = "無限制"

        // Misc
        m["portfolioAllTime"] = "全部時間"
        // The portfolio display labels come in gain, realized gain and profit families, each in
        // year-to-date and one-year forms.
        m["portfolioDisplayYtdGain"] = "年初至今損益"
        m["portfolioDisplayY1Gain"] = "近一年損益"
        m["portfolioDisplayYtdRealizedGain"] = "年初至今已實現損益"
        m["portfolioDisplayY1RealizedGain"] = "近一年已實現損益"
        m["portfolioDisplayTotalProfit"] = "總利潤"
        m["portfolioDisplayYtdProfit"] = "年初至今利潤"
        m["portfolioDisplayY1Profit"] = "近一年利潤"
        // The date goes in through %s after 於.
        m["stockTransactionAtDate"] = "於 %s"
        // Sample names
        m["stockUnlistedSymbolSampleName"] = "我的未上市代號可用於投資組合追蹤"
        // The example labels begin with 範例： and a full-width colon.
        m["stockTradingStrategyExampleIndicator"] = "範例：指標"
        m["stockTradingStrategyExampleCandlestick"] = "範例：K 線型態"
        // Menu
        m["menuWeb"] = "網頁"
        // menuWeb and menuWebsite differ: 網頁 versus 官網.
        m["menuWebsite"] = "官網"
        // Widgets
        m["widgetStockMap"] = "股票熱力圖"
        // The stock map description uses a " - " between the title and the list.
        m["widgetStockMapDescription"] = "股票熱力圖 - 道瓊、S&P 500、S&P 100 等"
        m["widgetComparisonDescription"] = "比較 - 指數、期貨及自訂股票比較"
        m["widgetPortfolioSummary"] = "投資組合概覽"
        m["widgetPortfolioList"] = "投資組合列表"
        m["widgetStockSummary"] = "單一股票概覽"
        m["widgetViewAll"] = "查看全部"
        // The session hours are fixed text, not placeholders, and use ASCII times with Chinese day
        // names.
        m["stockTradingHoursRegularSession"] = "週一至週五 上午9:30至下午4:00（美東時間）"
        m["stockTradingHoursExtendedTrading"] = "延長交易時段"
        m["stockTradingHoursPreMarket"] = "盤前交易：上午4:00至上午9:30（美東時間）"
        m["stockTradingHoursAfterHours"] = "盤後交易：下午4:00至晚上8:00（美東時間）"
        // stockRSSSite and stockRSSKeyword are field labels. The placeholder values below are
        // example hints.
        m["stockRSSSite"] = "網站"
        m["stockRSSSitePlaceholder"] = "例如：bloomberg.com"
        m["stockRSSKeyword"] = "關鍵字"
        m["stockRSSKeywordPlaceholder"] = "例如：aapl，留空表示任意關鍵字"
        // ETF browsing
        m["stockEtfsByCategory"] = "依類別瀏覽 ETF"
        // The ETF browse labels here start with 依 and end in 瀏覽 ETF. The stockEtfBy keys later in
        // this fill give shorter forms.
        m["stockEtfsByFundFamily"] = "依基金家族瀏覽 ETF"
        m["stockEtfsByLeverage"] = "依槓桿瀏覽 ETF"
        m["stockTopRatedEtfs"] = "高評等 ETF"
        // The crypto conversion action labels parallel the currency conversion ones in fill4.
        m["stockActionAddCryptoConversion"] = "新增加密貨幣換算"
        m["stockActionEditCryptoConversion"] = "編輯加密貨幣換算"
        // Home settings
        m["homeIndexFutureThreeColumns"] = "指數 / 期貨三欄顯示"
        // The home setting labels are fixed text.
        m["homeQuoteHeatmap"] = "行情熱力圖"
        m["homeTodayWidgetSymbol"] = "今日小工具代號"
        m["stockSelectStock"] = "選擇股票"
        m["userInviteYourFriend"] = "邀請好友"
        // Alert list sorting
        m["alertSortByAlertType"] = "依提醒類型"
        m["alertSortByStatus"] = "依狀態"
        m["alertSortByCreatedDate"] = "依建立日期"
        m["alertSortByTriggeredDate"] = "依觸發日期"
        // The clear-history question ends with 嗎？.
        m["alertNotificationClearHistoryConfirm"] = "確定要清除所有通知記錄嗎？"
        m["alertTypeCommon"] = "常用"
        m["selectIcon"] = "選擇圖示"
        // The item name goes into 變更 %s 順序 through %s.
        m["stockComparisonChangeOrder"] = "變更 %s 順序"
        m["stockSectionManageGroups"] = "管理區塊群組"
        // Three positional arguments: the first two sit around 至 with no spaces, and the third
        // follows " - ". format(value, "持有", "買進", "機構") gives 持有至買進 - 機構.
        m["stockUpgradeDowngradeChartItemFormat"] = "%1\$s至%2\$s - %3\$s"
        m["stockEtfByCategory"] = "依類別"
        m["stockEtfByFundFamily"] = "依基金家族"
        m["stockEtfByLeverage"] = "依槓桿"
        m["stockEtfNoLeverage"] = "無槓桿"
        // The leverage value goes in after 槓桿： through %s.
        m["stockEtfLeverageFormat"] = "槓桿：%s"
        m["stockEtfTopRated"] = "高評等 ETF"
        m["stockOptionDeltaCount"] = "履約價數量"
        // %d for the strike count, so it must be an integer.
        m["stockOptionDeltaCountFormat"] = "履約價數：%d"
        m["stockFinancialToggleExpandCollapse"] = "展開 / 收合"
        m["stockFinancialViewPdf"] = "查看 PDF"
        // The trending session labels give 盤前, 盤中 and 盤後.
        m["stockTrendingPremarket"] = "盤前"
        m["stockTrendingRegular"] = "盤中"
        m["stockTrendingAfterHour"] = "盤後"
        m["stockCurrencyRates"] = "匯率"
        // The parenthetical is fixed text.
        m["stockScanBeforeLastTrade"] = "前（距最後成交）"
        // The \n followed by a space puts 立即升級 on its own line, indented by one space.
        m["stockStrategyPremiumTransactionsBlurred"] = "所有付費方案均包含此功能。請訂閱以顯示所有交易。\n 立即升級"
        // Calculator shortcuts and sensitivity
        m["stockOpenDividendCalculator"] = "在股利計算機中開啟"
        // The shortcut labels name their calculator in the text.
        m["stockOpenDcfCalculator"] = "在 DCF 計算機中開啟"
        m["stockOpenFairValueCalculator"] = "在合理價值計算機中開啟"
        m["calculatorSensitivity"] = "敏感度：每股內在價值"
        // The sensitivity note describes a table: rows are discount rates and columns terminal
        // growth.
        m["calculatorSensitivityNote"] = "列：折現率。欄：永續成長率。醒目提示的儲存格使用您的輸入。"
        // AI screener
        m["aiScreenerUndo"] = "復原"
        // The undo label and message are fixed texts.
        m["aiScreenerUndone"] = "已還原 AI 修改前的條件。"
        // The forecast distance formats take %s.
        m["stockForecastFormatToLow"] = "距最低 %s"
        m["stockForecastFormatToHigh"] = "距最高 %s"
        m["stockForecastImpliedForwardPe"] = "預估本益比（推算）"
        // Upcoming events and dividend income
        m["upcomingEventsTitle"] = "即將發生的事件"
        // The upcoming events scope label joins watchlist and portfolio.
        m["upcomingEventsScopeAll"] = "自選股與投資組合"
        m["upcomingEventsExDividend"] = "除息"
        m["upcomingEventsEarningsBeforeOpen"] = "預計財報 · 開盤前"
        m["upcomingEventsEarningsAfterClose"] = "預計財報 · 收盤後"
        // Two arguments separated by an en dash –, not an ASCII hyphen.
        m["upcomingEventsEarningsEstimated"] = "預計財報 · %1\$s – %2\$s"
        // The yield goes in after 殖利率 through %s.
        m["upcomingEventsExDividendYield"] = "除息 · 殖利率 %s"
        m["upcomingEventsHeld"] = "已持有"
        m["upcomingEventsEmptyNoSymbols"] = "將股票加入自選股清單或投資組合後，即可在此查看即將到來的財報日和除息日。"
        // Two %d arguments: the days and then the stock count. format(value, 30, 12) gives 未來 30
        // 天內，您的 12 檔股票沒有財報日或除息日。
        m["upcomingEventsEmptyNoEvents"] = "未來 %1\$d 天內，您的 %2\$d 檔股票沒有財報日或除息日。"
        // The footnote is a fixed paragraph with no placeholder.
        m["upcomingEventsFootnote"] = "日期為美國東部時間。財報日期為預計日期，在公司確認前可能變動。預計除息日依配息歷史推算。"
        m["upcomingEventsCalendarEarningTitle"] = "%s 財報"
        m["upcomingEventsCalendarExDividendTitle"] = "%s 除息日"
        m["dividendIncomeTitle"] = "股利收入"
        m["dividendIncomeAnnual"] = "預估年收入"
        m["dividendIncomeMonthly"] = "月平均"
        m["dividendIncomePortfolioYield"] = "投資組合殖利率"
        m["dividendIncomeYieldOnCost"] = "成本殖利率"
        m["dividendIncomeByHolding"] = "各持股收入"
        // Two %s arguments: share count and then yield.
        m["dividendIncomeHoldingDetail"] = "%1\$s 股 · 殖利率 %2\$s"
        m["dividendIncomeNextExDate"] = "除息 %s"
        m["dividendIncomeNonPayers"] = "未配發股利的持股：%s"
        m["dividendIncomeEmpty"] = "此投資組合中沒有配發股利的持股。"
        // One %s for the currency name.
        m["dividendIncomeFootnote"] = "依每檔股票的指示年度股利（或過去 12 個月的配息）及今日市值估算，以 %s 計。已記錄股利的持股採用您輸入的過去 12 個月記錄。實際配息、稅費與匯率可能不同。"
        // The \n splits the empty-state message into two lines.
        m["alertListEmptyMessage"] = "還沒有提醒。\n建立一個提醒，在股票達到目標時收到通知。"
        // The percent goes in through %s.
        m["stockPrice52WeekBelowHigh"] = "低於高點 %s"
        m["stockPrice52WeekAtHigh"] = "處於高點"
        // This sort label ends in a bare %, so it is display-only.
        m["stockSortByFromFiftyTwoWeekHigh"] = "依距52週高點 %"
        m["upcomingEventsEarningsExpected"] = "預計財報"
        m["upcomingEventsExDividendExpected"] = "預計除息"
        m["upcomingEventsExDividendExpectedYield"] = "預計除息 · 殖利率 %s"
        // The symbol list goes in through %s after a full-width colon.
        m["upcomingEventsNotAnnounced"] = "下次財報日期尚未公布：%s"
        // The tilde before %s is literal: format(value, "X") gives 除息 ~X（預計）.
        m["dividendIncomeNextExDateExpected"] = "除息 ~%s（預計）"
        // Two %s arguments: share count and then recorded dividend.
        m["dividendIncomeHoldingRecordedDetail"] = "%1\$s 股 · 依您記錄的股利 %2\$s"
        // =====================
        // Note editor
        // =====================
        m["noteCalculatorInsert"] = "插入"
        // The note editor AI action labels are short button texts.
        m["noteKeyboard"] = "鍵盤"
        m["noteAiImprove"] = "用 AI 改進"
        m["noteAiShorten"] = "縮短"
        m["noteAiProfessional"] = "更專業"
        m["noteAiGrammar"] = "修正文法"
        m["noteAiSummarize"] = "摘要"
        m["noteAiInsertBelow"] = "插入到下方"
        m["noteAiContinue"] = "繼續"
        // The disclosure names the buttons inside 「」 with the same words stored under replace and
        // noteAiInsertBelow. Renaming those buttons does not update this text.
        m["noteAiDisclosure"] = "為改進您的筆記，筆記文字會傳送給 AI 服務供應商以產生建議。在您選擇「替換」或「插入到下方」之前，不會有任何變更。每次使用都會計入您每日的 AI 請求次數。"
        // The 2,000 limit is literal text with an ASCII comma.
        m["noteAiTooLong"] = "超過 2,000 個字元的筆記無法使用 AI 改進。"
        m["aiWatchAdGenerate"] = "觀看廣告產生分析"
        // The daily free analysis count is fixed in the text.
        m["aiDailyFreeAnalysis"] = "所有股票每天共可免費分析一次。每次額外分析需觀看一則廣告。"
        m["aiRewardUnavailable"] = "暫時沒有可用的獎勵廣告，請稍後重試。"

        // =====================
        // Funds: valuation, financial health and holdings
        // =====================
        m["fundValuationTitle"] = "估值與財務健康"
        // The fund health labels name each score model. The zone labels end in 區.
        m["fundFinancialHealth"] = "財務健康"
        m["fundAltmanZ"] = "奧特曼Z值"
        m["fundZoneSafe"] = "安全區"
        m["fundZoneGrey"] = "灰色區"
        m["fundZoneDistress"] = "危險區"
        // Two %s arguments: the low threshold and then the high threshold. format(value, "X", "Y")
        // gives 破產風險模型：低於X為危險，高於Y為安全。 with no spaces, since the value has none there.
        m["fundAltmanNote"] = "破產風險模型：低於%1\$s為危險，高於%2\$s為安全。"
        m["fundPiotroski"] = "皮奧特羅斯基F值"
        m["fundScoreStrong"] = "強"
        m["fundScoreAverage"] = "一般"
        m["fundScoreWeak"] = "弱"
        // The Piotroski note states nine tests as fixed text.
        m["fundPiotroskiNote"] = "關於獲利能力、槓桿與效率的九項通過/未通過測試。"
        m["fundRating"] = "評等"
        // The rating goes in through %s before the fixed " / 5".
        m["fundRatingOverall"] = "綜合 %s / 5"
        m["fundDebtToEquity"] = "負債權益比"
        m["fundGroupValuation"] = "估值"
        m["fundGrowthYoY"] = "成長（年增）"
        m["fundFcfYield"] = "自由現金流量殖利率"
        m["fundGrossMargin"] = "毛利率"
        m["fundNetMargin"] = "淨利率"
        m["fundOperatingIncome"] = "營業利益"
        m["fundEpsDiluted"] = "每股盈餘（稀釋）"
        m["fundFreeCashFlow"] = "自由現金流"
        m["fundNetDebtEbitda"] = "淨負債 / EBITDA"
        m["fundInterestCoverage"] = "利息保障倍數"
        // The median value goes in after 5年中位數 through %s.
        m["fund5yMedian"] = "5年中位數 %s"
        m["fundNoValuation"] = "此代號暫無估值歷史與健康評分。"
        m["fundHoldingsTitle"] = "基金持股"
        m["fundHeldByFunds"] = "持有基金"
        m["fundIssuer"] = "發行人"
        m["fundAssetClass"] = "資產類別"
        m["fundExpenseRatio"] = "費用率"
        m["fundAum"] = "管理資產"
        m["fundNav"] = "資產淨值"
        m["fundHoldingsCount"] = "持股數"
        m["fundInception"] = "成立日期"
        m["fundTop10Weight"] = "前十大權重"
        m["fundTopHoldings"] = "主要持股"
        m["fundSectorWeights"] = "產業權重"
        m["fundCountryWeights"] = "國家權重"
        // Two arguments: fund count first, symbol second.
        m["fundHeldByCount"] = "%1\$s 檔美國ETF與共同基金持有 %2\$s"
        m["fundValueHeld"] = "持股市值"
        m["fundWeightInFund"] = "占基金比重"
        // The no-holdings message is fixed.
        m["fundNoHoldings"] = "此代號暫無基金持股資料。"

        // =====================
        // Revenue and expenses
        // =====================
        m["flowTitle"] = "營收與支出"
        // The flow labels are short headings. flowRevenueBy ends in 按 with no placeholder.
        m["flowRevenueBy"] = "營收按"
        m["flowSegment"] = "業務"
        m["flowRegions"] = "地區"
        // flowYoY and stockStatementFormatYoy in fill7 share the pattern 年增 %s.
        m["flowYoY"] = "年增 %s"
        m["flowOfRevenue"] = "占營收比"
        // The period goes in after 對比 through %s.
        m["flowVsPeriod"] = "對比 %s"
        m["flowTapHint"] = "點一下流向以查看詳情"
        m["flowCostOfRevenue"] = "營業成本"
        // flowGrossLoss, flowNetIncome and flowNetLoss give the loss and income forms as separate
        // keys.
        m["flowGrossLoss"] = "毛損"
        m["flowOtherIncome"] = "其他收入"
        m["flowOtherOperatingIncome"] = "其他營業收入"
        m["flowTaxBenefit"] = "所得稅利益"
        m["flowNetIncome"] = "淨利"
        m["flowNetLoss"] = "淨損"
        m["flowSgna"] = "銷售及管理費用"
        m["flowRnd"] = "研發費用"
        m["flowOtherOpex"] = "其他營業費用"
        // flowInterestExpense is the last entry of fill6. fill7 continues the flow keys with
        // flowOtherExpenses.
        m["flowInterestExpense"] = "利息費用"
    }

/**
 * Traditional Chinese strings, keyed by the identifiers the app looks up. Several values carry
 * Formatter-style placeholders, so the number, type and position of placeholders in each value
 * must match what the caller passes.
 */
    // Adds a further group of Traditional Chinese entries to the dictionary map it is given.
    private fun fill7(values: MutableMap<String, String>) {
        // fill7 calls its parameter values. It runs seventh and only assigns entries into the map
        // it is given.
        values["flowOtherExpenses"] = "其他費用"

        values["flowIncomeTax"] = "所得稅"

        values["flowExpenses"] = "支出"

        values["flowGrossProfitAndOther"] = "毛利及其他收入"

        values["stockStatementTitle"] = "財務報表與比率"

        values["stockStatementRatios"] = "比率"

        // TTM stays Latin. stockStatementOpen below uses the same acronym inside Chinese text.
        values["stockStatementTtm"] = "TTM"

        values["stockStatementNoData"] = "此代號暫無財務報表資料。"

        // The update date goes in through %s after 更新於.
        values["stockStatementFormatUpdated"] = "更新於 %s"

        // The change value goes in after 年增.
        values["stockStatementFormatYoy"] = "年增 %s"

        values["stockStatementOpen"] = "報表、比率與 TTM"

        // The market session labels give 盤前 and 盤後, the same words as stockTrendingPremarket and
        // stockTrendingAfterHour in fill6.
        values["marketSessionPreMarket"] = "盤前"

        values["marketSessionOpen"] = "交易中"

        values["marketSessionAfterHours"] = "盤後"

        values["marketSessionClosed"] = "已收盤"

        // The three session countdown formats take the remaining time as %s, with 後 following it.
        values["marketSessionFormatOpensIn"] = "%s 後開盤"

        values["marketSessionFormatClosesIn"] = "%s 後收盤"

        values["marketSessionFormatEndsIn"] = "%s 後結束"

        // The short session labels repeat the long ones; both keys exist.
        values["marketSessionPreShort"] = "盤前"

        values["marketSessionAfterShort"] = "盤後"

        // The chart reference formats each take one %s value after the label.
        values["chartReferenceFormatTargetHigh"] = "目標價上限 %s"

        values["chartReferenceFormatTargetAverage"] = "平均目標價 %s"

        values["chartReferenceFormatTargetLow"] = "目標價下限 %s"

        values["chartReferenceFormatYourCost"] = "您的成本 %s"

        // The event badges are single characters.
        values["stockEventBadgeEarning"] = "財"

        values["stockEventBadgeExDividend"] = "除"

        // stockEventBadgeToday gives 今日, the same as today in fill1.
        values["stockEventBadgeToday"] = "今日"

        // The starter title is a fixed heading.
        values["stockScreenStartersTitle"] = "從範例開始"

        values["stockScreenStarterHint"] = "點一下即可執行。結果僅為符合條件的股票，並非推薦。"

        values["stockScreenStarterSave"] = "儲存到我的選股"

        // The name goes inside 「」 through %s: format(value, "X") gives 已儲存為「X」.
        values["stockScreenStarterFormatSaved"] = "已儲存為「%s」"

        values["stockScreenStarterExchange"] = "交易所"

        // The starter explanations hold fixed figures such as 50 日均線 inside the text. The values
        // are not read from screener settings.
        values["stockScreenStarterExplainSma50"] = "股價剛向上突破 50 日均線的股票，常被視為短期上升趨勢可能開始的訊號。僅限中小型股。"

        // This value continues on the next line; only the string after = is stored.
        values["stockScreenStarterExplainVolume"] =
            "今日成交量在50萬至1000萬股之間的股票：流動性佳，易於買賣。"

        values["stockScreenStarterExplainReturn"] = "過去一年至少翻倍的股票。動能強勁，但波動通常較大。"

        values["stockScreenStarterExplainYearHigh"] = "創52週新高的股票。"

        values["stockScreenStarterExplainGapUp"] = "開盤價比昨日收盤高出至少10%的股票，通常因消息驅動。"

        // The signals explanation lists three conditions in fixed text.
        values["stockScreenStarterExplainSignals"] = "同時出現三個多頭訊號的股票：位於 10 日 EMA 上方、MACD 買進訊號和十字星 K 線。"

        // The privacy mode labels come in hide and show pairs.
        values["privacyModeHideAmounts"] = "隱藏金額"

        values["privacyModeShowAmounts"] = "顯示金額"

        values["privacyModeHiddenMessage"] = "已在本裝置隱藏金額，百分比仍顯示。"

        values["privacyModeShownMessage"] = "已顯示金額"

        // %d for the bar count.
        values["chartMeasureFormatBars"] = "%d 根 K 線"

        values["marketMoverPeriodTitle"] = "依期間漲跌幅排行"

        // The period labels use ASCII digits with no space.
        values["marketMoverPeriodOneYear"] = "1年"

        values["marketMoverPeriodTwoYears"] = "2年"

        // The note holds a fixed market-cap threshold in the text.
        values["marketMoverPeriodNote"] = "市值超過20億美元的美股"

        values["stockStatementSegments"] = "營運部門"

        values["stockStatementBySegment"] = "依營運部門劃分營收"

        values["stockStatementByRegion"] = "依地區劃分營收"

        // The recovery message names the 「文件」 folder in corner brackets.
        values["databaseUnreadableMessage"] = "Stock Master 無法讀取此裝置上的資料檔案。是否重設 App 資料並重新開始？損壞的檔案會保留在 App 的「文件」資料夾中。"

        // The discovery group labels are headings.
        values["stockScreenDiscoveryGroupToday"] = "今日"

        values["stockScreenDiscoveryGroupValueIncome"] = "價值與收益"

        values["stockScreenDiscoveryGroupTechnical"] = "技術訊號"

        values["stockScreenDiscoveryLargeCapGainers"] = "今日大型股漲幅榜"

        values["stockScreenDiscoveryLargeCapLosers"] = "今日大型股跌幅榜"

        values["stockScreenDiscoveryMostActive"] = "成交最活躍股票"

        values["stockScreenDiscoveryLowPe"] = "低本益比大型股"

        values["stockScreenDiscoveryDividendPayers"] = "配息股"

        values["stockScreenDiscoverySma50"] = "向上突破50日均線"

        // The gainer and loser explanations hold a fixed 1% inside the text; the % is followed by
        // 的, so the text is display-only.
        values["stockScreenDiscoveryExplainGainers"] = "本交易時段上漲至少1%的成熟美國公司。"

        values["stockScreenDiscoveryExplainLosers"] = "本交易時段下跌至少1%的成熟美國公司。"

        values["stockScreenDiscoveryExplainActive"] = "依符合條件公司的實際成交股數排名。成交量僅用於排名，並非額外篩選條件或同一時點的相對成交量。"

        // The low-PE explanation holds its fixed range 1 至 15 in the text.
        values["stockScreenDiscoveryExplainLowPe"] = "已公布正本益比介於 1 至 15 的美國大型公司，依本益比由低至高排列。"

        values["stockScreenDiscoveryExplainDividend"] = "已公布殖利率至少 3% 的成熟美國公司。高殖利率並不代表股利安全無虞。"

        // The SMA explanation is a fixed paragraph.
        values["stockScreenDiscoveryExplainSma50"] = "顯示已儲存的日線SMA-50向上突破訊號。掃描完成日期無法取得，因此不表示訊號在最近已結束的交易時段觸發，也不表示價格目前仍高於均線。"

        values["stockScreenDiscoveryScope"] = "範圍"

        values["stockScreenDiscoveryRanking"] = "排名"

        values["stockScreenDiscoveryQuoteObservations"] = "行情觀察"

        values["stockScreenDiscoveryQuoteDateUnavailable"] = "行情快照日期無法取得"

        // Both date formats take one %s followed by （美東時間）.
        values["stockScreenDiscoveryQuoteDateFormat"] = "行情快照日期：%s（美東時間）"

        values["stockScreenDiscoveryQuoteDatesMixedFormat"] =
            "行情快照日期不一致：%s（美東時間）"

        // Two %d arguments: shown count and then total. format(value, 50, 240) gives 顯示 50 項，共 240
        // 項.
        values["stockScreenDiscoveryDisplayedTotalFormat"] = "顯示 %1\$d 項，共 %2\$d 項"

        // One %d for the shown count.
        values["stockScreenDiscoveryDisplayedTotalUnavailableFormat"] = "顯示 %d 項 · 無法取得總數"

        values["stockScreenDiscoveryShareCriteria"] = "分享篩選條件"

        // The metric history keys are labels.
        values["stockMetricHistoryTitle"] = "指標歷史"

        values["stockMetricRevenueHistory"] = "營收歷史"

        values["stockMetricFcfHistory"] = "自由現金流歷史"

        values["stockMetricRevenueDefinition"] = "營收是公司日常營運活動產生的收入。"

        // The definitions are fixed sentences.
        values["stockMetricFcfDefinition"] = "自由現金流量是營業現金流量減去資本支出，可能為負數，且不等同於盈餘。"

        values["stockMetricNoData"] = "無法取得歷史資料，請稍後再試。"

        values["stockMetricDisabled"] = "指標歷史目前尚無法使用。"

        values["stockMetricNotMeaningful"] = "無意義"

        values["stockMetricNotAvailable"] = "無資料"

        // The end date goes in through %s.
        values["stockMetricFormatEnd"] = "期間截至 %s"

        // Two %s arguments separated by a middle dot ·.
        values["stockMetricFormatYoy"] = "年增減：%1\$s · %2\$s"

        // The retrieval time goes in through %s at the start of a two-sentence value.
        values["stockMetricFormatRetrieved"] = "擷取於 %s。擷取時間不是報告日期。"

        values["stockMetricCoverageComplete"] = "歷史資料涵蓋完整。"

        values["stockMetricCoverageIncomplete"] = "歷史資料不完整，缺漏值不另行估算。"

        values["stockMetricCoverageStale"] = "歷史資料可能已過時。"

        // The growth note is a fixed rule statement.
        values["stockMetricGrowthNote"] = "只有在一年前同一會計期間的數值為正時，才顯示百分比成長。"

        values["stockMetricOpenStatements"] = "開啟完整報表"

        values["stockMetricViewChart"] = "檢視歷史圖表"

        // The ETF comparison labels are fixed texts.
        values["etfComparisonTitle"] = "ETF 比較"

        values["etfComparisonOpen"] = "比較 ETF 基本面"

        values["etfComparisonLoading"] = "正在載入 ETF 資料…"

        values["etfComparisonExpenseRatio"] = "年度費用率"

        values["etfComparisonAum"] = "資產管理規模"

        // The currency note is fixed text.
        values["etfComparisonCurrencyUnavailable"] = "無法取得報告幣別，不預設任何幣別。"

        values["etfComparisonHoldingsCount"] = "申報持股數"

        values["etfComparisonLargestDisclosed"] = "已揭露權重最高的 10 項"

        // The basket note is fixed text.
        values["etfComparisonPartialBasket"] = "傳回的部分組合中最大已揭露項的權重總和；這不能證明整檔基金的集中度。"

        values["etfComparisonDisclosedHoldings"] = "已揭露的最大持股"

        values["etfComparisonPartialHoldings"] = "傳回的持股清單可能不完整。"

        values["etfComparisonSectors"] = "主要已揭露產業"

        values["etfComparisonCountries"] = "主要已揭露國家"

        values["etfComparisonProfileDate"] = "資料截止日期"

        values["etfComparisonNotHoldingsDate"] = "僅為資料日期，無法取得持股專屬日期。"

        // The option tab labels give 選擇權鏈 and 關注.
        values["stockOptionTabChains"] = "選擇權鏈"

        values["stockOptionTabWatched"] = "關注"

        values["stockOptionSeeFullChain"] = "查看完整選擇權鏈"

        // The empty chain message is fixed.
        values["stockOptionChainEmpty"] = "沒有選擇權鏈。"

        // The bulk delete title is a question.
        values["userDataBulkDeleteTitle"] = "要從您的帳號中刪除嗎？"

        // The deleted count is %1$s but is printed second, and the total is %2$s printed first.
        // format(value, 3, 10) gives 此裝置上已刪除 10 項中的 3 項。…
        values["userDataBulkDeleteMessage"] =
            "此裝置上已刪除 %2\$s 項中的 %1\$s 項。是否也從您的帳號中刪除，讓所有裝置一併刪除？"

        // The restore message is fixed.
        values["userDataBulkDeleteRestoreMessage"] =
            "您的帳號中未刪除任何內容。是否將已刪除的項目復原到此裝置？"

        // The sign-out message is fixed.
        values["userDataSignOutUnsyncedMessage"] =
            "此裝置上的部分變更尚未儲存到您的帳號。是否登出並捨棄這些變更？"

        // cryptoResearch gives the research title.
        values["cryptoResearch"] = "加密貨幣研究"

        // This key uses cryptos with an s, so it must be looked up exactly that way.
        values["cryptosResearchHistory"] = "歷史"

        values["cryptoPegWatch"] = "美元錨定偏差"

        // The supply labels give 流通, 總 and 最大 forms.
        values["cryptoCirculatingSupply"] = "流通供應量"

        values["cryptoTotalSupply"] = "總供應量"

        values["cryptoMaxSupply"] = "最大供應量"

        values["cryptoDilutedValue"] = "完全稀釋估值"

        // The （%） label is display-only.
        values["cryptoCirculatingPercent"] = "流通供應量（%）"

        // The turnover label holds a （%） as well.
        values["cryptoTurnover"] = "成交量 / 市值（%）"

        // This value continues on the next line.
        values["cryptoCoverageNote"] =
            "僅涵蓋所支援的現貨市場。成交量不等於流動性，也不是交易建議。市值以美元計，供應量以代幣數量計。"

        values["cryptoResearchChange"] = "可用觀測期間的變化"

        // The freshness label uses a middle dot.
        values["cryptoResearchFresh"] = "最新幣種 · 更新時間"

        values["cryptoResearchUnavailable"] = "目前無法取得資料，點一下以重試。"

        // The breadth label holds fixed numbers in its text.
        values["cryptoBreadth"] = "前100名漲跌分布（24小時）"

        values["cryptoDailyReturns"] = "每日收盤價報酬"

        values["cryptoDailyReturnsNote"] =
            "使用同一資產的完整每日收盤價。缺失期間不顯示報酬。不拼接舊代幣價格，不含質押收益或手續費。"

        // The network label is fixed text.
        values["cryptoNetworks"] = "網路與代幣地址"

        values["cryptoNetworkNote"] =
            "CMC 列出的代幣可能包含跨鏈橋接資產。請同時核對網路和地址。這不是您的錢包地址，也不代表支援存入。"

        values["cryptoResources"] = "專案與區塊鏈資源"

        // The holders label is fixed text.
        values["cryptoHolders"] = "持有地址與集中度"

        // The holder note is one long paragraph.
        values["cryptoHolderNote"] =
            "地址不代表獨立所有者，可能包括交易所、跨鏈橋、合約和銷毀地址。占比以此合約的鏈上總供應量為基準，各網路不合併。索引資料可能延遲；收集時間不是區塊時間。"

        values["cryptoHolderUnavailable"] = "此代幣合約暫無最新持有資料。不涵蓋原生幣及其他網路。"

        // The holder count labels give counts and shares.
        values["cryptoHolderCount"] = "持有地址數"

        values["cryptoHolderTop1"] = "最大地址占比"

        values["cryptoHolderTop10"] = "前10個地址占比"

        values["cryptoHolderTop50"] = "前50個地址占比"

        values["cryptoHolderDataUnavailable"] = "此資產暫無最新持有資料。"

        values["cryptoBitcoinFunded"] = "有餘額的比特幣地址"

        // The ≥ character is literal.
        values["cryptoBitcoinConcentration"] = "持有 ≥100 BTC 地址的供應量占比"

        values["cryptoBitcoinHolderNote"] = "每週快照，統計擁有未花費輸出（UTXO）的地址。占比以 UTXO 集合中的供應量為基準。"

        // The wrapped SOL label is fixed text.
        values["cryptoWrappedSol"] = "Solana 上的包裝 SOL"

        values["cryptoWrappedSolHolderNote"] = "僅統計包裝 SOL 鑄幣地址的持有者，無法取得全網路的 SOL 持有者資料。"

        values["cryptoSolanaHolderCount"] = "代幣持有者"

        values["cryptoJupiterHolderShare"] = "主要持有者占比（Jupiter 審核）"

        values["cryptoJupiterHolderNote"] = "此指標由 Jupiter 針對此鑄幣地址提供，其審核占比採用供應商自行定義的持有者群組。"

        values["cryptoSolanaTokenNote"] = "僅統計這一個 Solana 鑄幣地址的持有者。它可能是跨鏈橋接或包裝形式，因此不是此資產在其他網路上的持有者。"

        // The in-progress label is fixed.
        values["cryptoHolderDayInProgress"] = "當日統計中"

        // The period note is fixed text.
        values["cryptoHolderPeriodNote"] = "變化比較的是恰好相隔 7 天或 30 天的已完成 UTC 日。當日數值會持續更新到當天結束，因此不作為比較終點。"

        // Two %s arguments: the needed date and then the history start.
        values["cryptoHolderHistoryTooShort"] = "需要 %1\$s 的數值；已儲存歷史從 %2\$s 開始。"

        // One %s for the missing date.
        values["cryptoHolderMissingBaseline"] = "%s 沒有可用數值。不會用相鄰日期替代。"

        values["cryptoHolderNoCompletedDay"] = "已儲存的歷史中還沒有已完成的 UTC 日。"

        // This value continues on the next line.
        values["cryptoHolderNetworkPeriodNote"] =
            "變化比較的是恰好相隔 7 天或 30 天的已完成 UTC 日的最後一次（每六小時一次）觀測值，因此兩個數值的時間間隔可能相差幾個小時。"

        // The recovery title is a heading.
        values["userDataRecoveryTitle"] = "復原未同步的變更"

        values["userDataRecoveryMessage"] =
            "保留本機變更以便稍後重試、匯出復原副本，或使用帳號副本。使用帳號副本後，復原副本會保留在此裝置上，直到登出。缺少原始版本的舊變更無法自動合併。"

        values["userDataRecoveryAccount"] = "使用帳號副本"

        values["userDataRecoveryFailed"] = "復原未能完成。待同步的變更仍保留在此裝置上。"

        // The save-failed message is fixed.
        values["userDataSaveFailed"] = "無法在此裝置上儲存此變更。請釋放儲存空間後再試。"

        // marketSessionOvernight and its short form share 夜盤.
        values["marketSessionOvernight"] = "夜盤"

        values["marketSessionOvernightShort"] = "夜盤"

        // The overnight hours are fixed text.
        values["stockTradingHoursOvernight"] = "夜盤交易：美東時間晚上9:00至凌晨4:00，週日晚間至週五早晨。"

        // The research status messages are fixed.
        values["researchUnavailable"] = "此資料暫時無法使用，請稍後再查看。"

        values["researchCheckBackLater"] = "請稍後再查看。"

        values["researchShowAll"] = "顯示全部"

        values["researchOpenFiling"] = "開啟申報文件"

        // researchSignIn gives 登入, like signIn in fill1.
        values["researchSignIn"] = "登入"

        values["researchAll"] = "全部"

        values["researchDate"] = "日期"

        values["researchType"] = "類型"

        values["researchShares"] = "股數"

        // researchPrice and researchShares give table headers.
        values["researchPrice"] = "價格"

        // researchValue and researchAmount share 金額.
        values["researchValue"] = "金額"

        values["researchAmount"] = "金額"

        values["researchSymbol"] = "代號"

        values["researchCompany"] = "公司"

        values["researchMonth"] = "月份"

        // researchBuy and researchSale give 買入 and 賣出.
        values["researchBuy"] = "買入"

        values["researchSale"] = "賣出"

        values["researchExercise"] = "履約"

        values["researchPartial"] = "部分"

        // researchTradesOne has the 1 fixed in the text, while researchTradesMany takes the count
        // through %s. Choosing the wrong key for a count of 1 still reads correctly in Chinese.
        values["researchTradesOne"] = "1 筆交易"

        values["researchTradesMany"] = "%s 筆交易"

        values["researchToday"] = "今天"

        // The price goes in after 股價.
        values["researchPriceValue"] = "股價 %s"

        // The as-of date goes in through %s.
        values["researchAsOf"] = "截至 %s"

        values["researchUpdated"] = "更新於 %s"

        values["researchUpdatedEt"] = "更新於 %s（美東時間）"

        // The gap labels describe price position in fixed words.
        values["researchGapAtPrice"] = "與股價持平"

        values["researchGapJustAbove"] = "略高於股價"

        values["researchGapJustBelow"] = "略低於股價"

        // %% prints a single percent sign when formatted. format(value, "3.2") gives 比股價高 3.2%.
        // Shown unformatted, the text would still hold %%.
        values["researchGapAbove"] = "比股價高 %s%%"

        // The below form uses %% the same way.
        values["researchGapBelow"] = "比股價低 %s%%"

        // insiderActivityTitle gives 內部人交易.
        values["insiderActivityTitle"] = "內部人交易"

        // This value continues on the next line.
        values["insiderActivitySubtitle"] =
            "高階主管、董事及持股 10% 以上股東的公開市場買賣（SEC Form 4），近 24 個月。"

        values["insiderActivityEmpty"] = "近 24 個月沒有內部人交易申報。"

        // The bought and sold labels are short.
        values["insiderActivityBought"] = "買入"

        values["insiderActivitySold"] = "賣出"

        values["insiderActivityNet"] = "淨額"

        values["insiderActivityLast12Months"] = "近 12 個月"

        values["insiderActivityBuyersSellers"] = "買方 / 賣方"

        values["insiderActivityDistinctInsiders"] = "內部人人數"

        // The symbol goes in through %s.
        values["insiderActivityNoPrice"] = "%s 暫無已儲存的價格歷史，僅顯示每月合計。"

        // The legend note uses a middle dot between two parts.
        values["insiderActivityLegendNote"] = "標記大小：當日金額 · 長條：每月金額"

        values["insiderActivityRecentTrades"] = "近期交易"

        values["insiderActivityInsider"] = "內部人"

        // The fair value labels are headings.
        values["fairValueTitle"] = "合理價值"

        values["fairValueEmpty"] = "暫無 %s 的合理價值估算。"

        values["fairValueDcfHeading"] = "DCF 估值與股價"

        // Three %s arguments in order. format(value, "DCF", "A", "B") gives DCF 價值 A，股價 B.
        values["fairValueHeadline"] = "%1\$s 價值 %2\$s，股價 %3\$s"

        values["fairValueDcf"] = "DCF"

        values["fairValueLeveredDcf"] = "槓桿 DCF"

        // The DCF note is fixed text.
        values["fairValueDcfNote"] = "現金流量折現（DCF）價值是依據預估現金流量的模型估算值，並非目標價或投資建議。"

        values["fairValuePeHeading"] = "本益比同業比較"

        // fairValuePeSentence takes two arguments. The Compared variant adds a third, the
        // comparison clause, which can be built with fairValuePeJoin below.
        values["fairValuePeSentence"] = "%1\$s 的本益比為 %2\$s。"

        values["fairValuePeSentenceCompared"] = "%1\$s 的本益比為 %2\$s，%3\$s。"

        // fairValuePeJoin joins two clauses with a full-width comma: format(value, "A", "B") gives
        // A，B.
        values["fairValuePeJoin"] = "%1\$s，%2\$s"

        // The comparison clauses take the reference value in full-width parentheses through %s.
        values["fairValuePeBelowIndustry"] = "低於所屬產業（%s）"

        values["fairValuePeAboveIndustry"] = "高於所屬產業（%s）"

        values["fairValuePeInLineIndustry"] = "與所屬產業（%s）持平"

        values["fairValuePeBelowSector"] = "低於所屬類股（%s）"

        values["fairValuePeAboveSector"] = "高於所屬類股（%s）"

        values["fairValuePeInLineSector"] = "與所屬類股（%s）持平"

        // The median clauses follow the same pattern.
        values["fairValuePeBelowMedian"] = "低於其 5 年中位數（%s）"

        values["fairValuePeAboveMedian"] = "高於其 5 年中位數（%s）"

        values["fairValuePeInLineMedian"] = "與其 5 年中位數（%s）持平"

        // The median row label takes one %s.
        values["fairValuePeMedianRow"] = "%s 5 年中位數"

        values["fairValuePeIndustryRow"] = "產業：%s"

        values["fairValuePeItsIndustry"] = "所屬產業"

        values["fairValuePeSectorRow"] = "類股：%s"

        values["fairValuePeItsSector"] = "所屬類股"

        // Two %s arguments: the exchange names, then the date.
        values["fairValuePeNote"] = "產業和類股本益比為 %1\$s 上市公司截至 %2\$s 的平均值。"

        // The no-exchange variant names the exchanges in fixed text and takes only the date.
        values["fairValuePeNoteNoExchange"] = "產業和類股本益比為 NASDAQ 和 NYSE 上市公司截至 %s 的平均值。"

        values["congressTradesTitle"] = "國會議員交易"

        // The symbol goes in through %s.
        values["congressTradesSubtitle"] = "國會議員揭露的 %s 交易。金額以區間形式申報。"

        values["congressTradesEmpty"] = "暫無國會議員揭露的 %s 交易。"

        values["congressTradesAll"] = "全部交易"

        // The One keys hold a fixed 1, and the Many keys take %s.
        values["congressBuysOne"] = "1 筆買入"

        values["congressBuysMany"] = "%s 筆買入"

        values["congressSalesOne"] = "1 筆賣出"

        values["congressSalesMany"] = "%s 筆賣出"

        values["congressMembersOne"] = "1 位議員"

        values["congressMembersMany"] = "%s 位議員"

        // The last trade date goes in after 最近交易.
        values["congressLastTrade"] = "最近交易 %s"

        // The chart note is fixed.
        values["congressTradesChartNote"] = "依交易日期統計的每月交易數：線上為買入，線下為賣出。"

        values["congressTraded"] = "交易日"

        values["congressDisclosed"] = "揭露日"

        values["congressMember"] = "議員"

        values["congressOwner"] = "持有人"

        values["congressFiling"] = "申報文件"

        // The chamber labels give 參議院 and 眾議院.
        values["congressSenate"] = "參議院"

        values["congressHouse"] = "眾議院"

        // congressExchange gives 交換.
        values["congressExchange"] = "交換"

        values["congressTitle"] = "國會議員交易"

        // The 45-day limit is fixed in the text.
        values["congressDescription"] = "美國參議院和眾議院議員揭露的股票交易。金額以區間形式申報，議員最多有 45 天時間提交申報。"

        values["congressUnavailable"] = "國會議員交易暫時無法使用。"

        // The ranking labels are fixed.
        values["congressMostActiveMembers"] = "最活躍議員"

        values["congressMostActiveMembersSubtitle"] = "目前資料中每位議員揭露的交易數"

        values["congressMostTradedStocks"] = "交易最多的股票"

        values["congressMostTradedStocksSubtitle"] = "目前資料中每檔股票被揭露的交易數"

        // The empty ranking message is fixed.
        values["congressRankEmpty"] = "目前資料中沒有交易。"

        values["congressRankLegendNote"] = "長條長度：目前資料中的交易數"

        // The filter labels are fixed.
        values["congressFiltered"] = "已篩選"

        values["congressChamber"] = "議院"

        values["congressFilterBuys"] = "買入"

        values["congressFilterSales"] = "賣出"

        // The filter formats take one %s after a full-width colon.
        values["congressFilterSymbol"] = "代號：%s"

        values["congressFilterMember"] = "議員：%s"

        // The no-match title and body are fixed.
        values["congressNoMatchTitle"] = "沒有符合條件的國會議員交易"

        values["congressNoMatchBody"] = "目前資料中沒有符合這些篩選條件的已揭露交易。"

        // This value continues on the next line.
        values["congressFooter"] =
            "金額為揭露的區間而非確切數字，交易通常在發生數週後才申報。每一列都連結到原始申報文件。不構成投資建議。"

        // economyTitle gives 經濟.
        values["economyTitle"] = "經濟"

        values["economyDescription"] = "美國經濟行事曆、美國公債殖利率曲線，以及通膨、就業和利率。"

        values["economyCalendarTitle"] = "經濟行事曆"

        values["economyCalendarUnavailable"] = "經濟行事曆暫時無法使用。"

        values["economyCalendarImpact"] = "影響"

        // The impact filter label is "中 + 高" with spaces around the plus.
        values["economyCalendarMediumHigh"] = "中 + 高"

        values["economyCalendarHigh"] = "高"

        values["economyCalendarMedium"] = "中"

        values["economyCalendarLow"] = "低"

        // The jump label is fixed.
        values["economyCalendarJumpToToday"] = "跳到今天"

        values["economyCalendarNoEventsTitle"] = "此影響等級下沒有事件"

        values["economyCalendarNoEventsBody"] = "選擇「全部」可查看所有已排定的發布。"

        values["economyCalendarTime"] = "時間"

        values["economyCalendarEvent"] = "事件"

        values["economyCalendarActual"] = "實際值"

        values["economyCalendarForecast"] = "預期值"

        values["economyCalendarPrevious"] = "前值"

        // The comparison labels are fixed words.
        values["economyCalendarAboveForecast"] = "高於預期"

        values["economyCalendarBelowForecast"] = "低於預期"

        values["economyCalendarInLine"] = "符合預期"

        // The footer is fixed.
        values["economyCalendarFooter"] = "時間為美國東部時間。預期值為市場共識預期（如有）。"

        // The yield curve title is fixed.
        values["economyYieldCurveTitle"] = "美國公債殖利率曲線"

        values["economyYieldCurveUnavailable"] = "殖利率曲線暫時無法使用。"

        values["economyYieldCurve10Year"] = "10 年期"

        values["economyYieldCurve2Year"] = "2 年期"

        values["economyYieldCurve3Month"] = "3 個月期"

        // The spread labels use the minus sign −, not an ASCII hyphen, so a search for "-" does
        // not match them.
        values["economyYieldCurveSpread10y2y"] = "10年 − 2年"

        values["economyYieldCurveSpread10y3m"] = "10年 − 3個月"

        // The basis-point count goes in through %s.
        values["economyYieldCurveBp"] = "%s 基點"

        values["economyYieldCurveInverted"] = "倒掛"

        values["economyYieldCurveNormal"] = "正常"

        // The date goes in through %s inside full-width parentheses.
        values["economyYieldCurveTodayDate"] = "今天（%s）"

        values["economyYieldCurveMonthAgoDate"] = "1 個月前（%s）"

        values["economyYieldCurveYearAgoDate"] = "1 年前（%s）"

        // The caption is fixed.
        values["economyYieldCurveCaption"] = "依期限列示的平價殖利率（%）。刻度從最低殖利率附近開始，而非從零開始。"

        values["economyYieldCurveSpreadTrend"] = "10年 − 2年利差，近 90 天"

        values["economyYieldCurveTenor"] = "期限"

        values["economyYieldCurveToday"] = "今天"

        values["economyYieldCurveMonthAgo"] = "1 個月前"

        values["economyYieldCurveYearAgo"] = "1 年前"

        // The change label is fixed.
        values["economyYieldCurveChangeVsMonth"] = "較 1 個月前變化"

        values["economyMacroTitle"] = "通膨、就業和利率"

        // The macro titles are fixed.
        values["economyMacroCpiTitle"] = "通膨（CPI，年增率）"

        values["economyMacroUnemploymentTitle"] = "失業率"

        values["economyMacroFedFundsTitle"] = "聯邦基金利率"

        // The period is %2$s and prints first, while the change is %1$s. format(value, "0.2", "X")
        // gives 較 X 0.2 個百分點.
        values["economyMacroChangeFrom"] = "較 %2\$s %1\$s 個百分點"

        // The unchanged form takes only the period.
        values["economyMacroUnchangedFrom"] = "較 %s 持平"

        values["economyMacroCpiNote"] = "消費者物價與前一年同月相比。"

        values["economyMacroUnemploymentNote"] = "勞動力中正在找工作的人所占比例。"

        values["economyMacroFedFundsNote"] = "銀行間隔夜拆借利率，由聯準會設定目標。"

        // This value continues on the next line.
        values["economyMacroSourceCpi"] =
            "每月資料。CPI 為消費者物價指數的年增率；各刻度從最低值附近開始，而非從零開始。"

        values["economyMacroSource"] = "每月資料。各刻度從最低值附近開始，而非從零開始。"

        // The 13F title keeps the form name in Latin.
        values["institutionalTitle"] = "機構持股（13F）"

        values["institutionalSubtitle"] = "提交 13F 表格的投資管理機構，資料來自其季度申報。"

        values["institutionalEmpty"] = "暫無 %s 的 13F 持股資料。"

        // The One key has a fixed 1, the Many key takes %s, and the Unknown key takes nothing.
        values["institutionalFilersOne"] = "1 家 13F 申報機構"

        values["institutionalFilersMany"] = "%s 家 13F 申報機構"

        values["institutionalFilersUnknown"] = "13F 申報機構"

        // Four arguments where argument 2 prints first and argument 1 second. format(value, "A",
        // "B", "C", "D") gives B 的 A 由 C持有（D）。
        values["institutionalHeadline"] = "%2\$s 的 %1\$s 由 %3\$s持有（%4\$s）。"

        // Six arguments: as in the Headline key, then argument 6 before argument 5 after 較.
        // format(value, "A","B","C","D","E","F") gives B 的 A 由 C持有（D），較 FE。
        values["institutionalHeadlineChange"] = "%2\$s 的 %1\$s 由 %3\$s持有（%4\$s），較 %6\$s%5\$s。"

        // The points labels take the change through %s.
        values["institutionalPointsUp"] = "上升 %s 個百分點"

        values["institutionalPointsDown"] = "下降 %s 個百分點"

        values["institutionalUnchanged"] = "持平"

        values["institutionalShareHeld"] = "%s 持股比例"

        values["institutionalHoldersOne"] = "1 家機構"

        values["institutionalHoldersMany"] = "%s 家機構"

        values["institutionalPositionsIn"] = "%s 部位變動"

        // Four arguments with argument 2 first: format(value, "A","B","C","D") gives B A：C
        // 家新建部位或加碼，D 家減碼或出清。
        values["institutionalPositionsSentence"] = "%2\$s %1\$s：%3\$s 家新建部位或加碼，%4\$s 家減碼或出清。"

        // The lead sentences are fixed.
        values["institutionalLeadBought"] = "買入的機構多於賣出的機構"

        values["institutionalLeadSold"] = "賣出的機構多於買入的機構"

        values["institutionalLeadEven"] = "買入和賣出的機構數量相同"

        values["institutionalNewPositions"] = "新建部位"

        values["institutionalAddedTo"] = "加碼"

        values["institutionalReduced"] = "減碼"

        values["institutionalSoldOut"] = "出清"

        // The date goes in through %s.
        values["institutionalLargestHolders"] = "最大持有機構（%s）：買賣情況"

        values["institutionalLargestHoldersNoDate"] = "最大持有機構：買賣情況"

        values["institutionalHolder"] = "持有機構"

        values["institutionalChangeInShares"] = "股數變動"

        values["institutionalPercentOfCompany"] = "占公司股份比例"

        values["institutionalNewPosition"] = "新建部位"

        values["institutionalNoChange"] = "無變化"

        // The since date goes in through %s.
        values["institutionalSince"] = "自 %s 起持有"

        // This value continues on the next line.
        values["institutionalFooter"] =
            "13F 申報須在每季結束後 45 天內提交，因此這些資料會有落後。申報列出持有此類證券至少 1 億美元的管理機構的美國上市持股；放空部位不需申報。"

        // The estimates title is fixed.
        values["quarterlyEstimatesTitle"] = "各季預估與實際結果"

        values["quarterlyEstimatesEmpty"] = "暫無 %s 的季度預估。"

        values["quarterlyEstimatesEps"] = "每股盈餘"

        values["quarterlyEstimatesRevenue"] = "營收"

        // The One form has the 1 fixed and takes the beat count as %s. The Many form below takes
        // the beat count as %1$s and the quarter count as %2$s, printed in reverse order.
        values["quarterlyEstimatesSummaryEpsOne"] = "最近 1 個已公布季度中，有 %s 個季度每股盈餘超出預估。"

        // format(value, 5, 8) gives 最近 8 個已公布季度中，有 5 個季度每股盈餘超出預估。
        values["quarterlyEstimatesSummaryEpsMany"] = "最近 %2\$s 個已公布季度中，有 %1\$s 個季度每股盈餘超出預估。"

        values["quarterlyEstimatesSummaryRevenueOne"] = "最近 1 個已公布季度中，有 %s 個季度營收超出預估。"

        values["quarterlyEstimatesSummaryRevenueMany"] = "最近 %2\$s 個已公布季度中，有 %1\$s 個季度營收超出預估。"

        // The estimate range label is fixed.
        values["quarterlyEstimatesAnalystRange"] = "分析師預估區間"

        values["quarterlyEstimatesConsensus"] = "市場共識"

        // The result labels are fixed.
        values["quarterlyEstimatesBeat"] = "超出預估"

        values["quarterlyEstimatesMissed"] = "不及預估"

        values["quarterlyEstimatesMet"] = "符合預估"

        values["quarterlyEstimatesUpcoming"] = "即將公布"

        // This value continues on the next line.
        values["quarterlyEstimatesCaptionEps"] =
            "依財季列示的每股盈餘，以季度結束的月份命名。預估為分析師市場共識；公布的每股盈餘為公司公告值。刻度不從零開始。"

        values["quarterlyEstimatesCaptionRevenue"] =
            "依財季列示的營收，以季度結束的月份命名。預估為分析師市場共識；公布的營收來自公司申報文件（僅限以美元報告的公司）。刻度不從零開始。"

        // analystTrendTitle gives 分析師趨勢.
        values["analystTrendTitle"] = "分析師趨勢"

        values["analystTrendSubtitle"] = "分析師對 %s 的評等和目標價變化"

        values["analystTrendEmpty"] = "暫無 %s 的分析師趨勢。"

        values["analystTrendRatingsByMonth"] = "每月評等"

        values["analystTrendStrongBuy"] = "強力買進"

        values["analystTrendBuy"] = "買進"

        values["analystTrendHold"] = "持有"

        values["analystTrendSell"] = "賣出"

        values["analystTrendStrongSell"] = "強力賣出"

        values["analystTrendTotal"] = "合計"

        // The value is just %s, so the returned text after formatting is exactly the argument's
        // toString.
        values["analystTrendInMonth"] = "%s"

        values["analystTrendAverageTarget"] = "平均目標價"

        // Three arguments in order. The NoPrice variant below puts the third in full-width
        // parentheses.
        values["analystTrendHeadline"] = "%1\$s：平均目標價 %2\$s，%3\$s"

        values["analystTrendHeadlineNoPrice"] = "%1\$s：平均目標價 %2\$s（%3\$s）"

        values["analystTrendLastMonth"] = "近 1 個月"

        values["analystTrendLast3Months"] = "近 3 個月"

        values["analystTrendLast12Months"] = "近 12 個月"

        // The targets One key has a fixed 1, and the Many key takes %s.
        values["analystTrendTargetsOne"] = "1 個目標價"

        values["analystTrendTargetsMany"] = "%s 個目標價"

        values["analystTrendNote"] = "各時段內分析師發布的目標價的平均值。目標價是觀點，並非投資建議。"

        values["analystTrendFooter"] =
            "來源：Financial Modeling Prep。此分頁的其他卡片使用不同的資料供應商，因此數量可能不同。"

        // The One key takes the rating through %s. The Many key takes the count first and the
        // rating second.
        values["analystTrendConsensusOne"] = "依 1 個分析師評等得出的共識評等：%s。"

        values["analystTrendConsensusMany"] = "依 %1\$s 個分析師評等得出的共識評等：%2\$s。"

        // The IPO calendar keys are the last entries of fill7.
        values["ipoCalendarTitle"] = "IPO 行事曆"

        values["ipoCalendarDescription"] = "美國即將進行和近期完成的首次公開發行，以及即將進行的股票分割。"

    }

/**
 * This class holds Traditional Chinese display strings, keyed by the same names used for other
 * languages. Placeholders follow java.util.Formatter syntax: %s takes arguments in order, and %n$s
 * picks argument n.
 */
    // Adds a batch of Traditional Chinese dictionary entries into the map it is given.
    private fun fill8(result: MutableMap<String, String>) {
        // fill8 runs eighth. It continues the IPO calendar keys from the end of fill7 and only
        // assigns entries.
        result["ipoCalendarUnavailable"] = "IPO 行事曆暫時無法使用。"
        result["ipoCalendarUpcomingTitle"] = "即將上市的 IPO"
        // The 30-day window is fixed in the text.
        result["ipoCalendarUpcomingDescription"] = "未來 30 天內的預計首個交易日。在定價之前，日期和價格區間可能變動。"
        result["ipoCalendarListed"] = "已上市"
        result["ipoCalendarExpected"] = "預計"
        result["ipoCalendarThisWeek"] = "本週"
        // The weeks note is fixed text.
        result["ipoCalendarWeeksNote"] = "每週（週一至週日）的股票上市數量。同一發行的單位、認股權證和認購權不重複計算。"
        result["ipoCalendarNoneTitle"] = "未來 30 天內沒有排定的 IPO。"
        result["ipoCalendarNoneBody"] = "新的發行通常在定價前一到兩週出現。"
        result["ipoCalendarRecentTitle"] = "近期 IPO"
        result["ipoCalendarRecentDescription"] = "近 30 天上市的股票，由新到舊排列。"
        result["ipoCalendarExchange"] = "交易所"
        result["ipoCalendarPriceRange"] = "價格區間"
        result["ipoCalendarDealSize"] = "發行規模"
        result["ipoCalendarStatus"] = "狀態"
        // The status labels all start with 已.
        result["ipoCalendarPriced"] = "已定價"
        result["ipoCalendarFiled"] = "已申報"
        result["ipoCalendarAmended"] = "已修訂"
        result["ipoCalendarWithdrawn"] = "已撤回"
        result["ipoCalendarPostponed"] = "已延後"
        result["ipoCalendarFooter"] = "公司股票開始交易後才能開啟其頁面。發行規模為申報的預計募資金額，可能包含承銷商的超額配售權。不構成投資建議。"
        result["ipoCalendarSplitsTitle"] = "股票分割"
        result["ipoCalendarSplitsUpcomingTitle"] = "即將進行的股票分割"
        // The example 1 拆 8 inside this sentence is fixed text, not a placeholder.
        result["ipoCalendarSplitsDescription"] = "未來 30 天內進行分割的美國股票。1 拆 8 表示每持有 1 股變為 8 股；反向分割（合股）會使股數減少。"
        // Argument 2 prints before argument 1. format(value, "8", "1") gives 1 拆 8.
        result["ipoCalendarSplitRatio"] = "%2\$s 拆 %1\$s"
        result["ipoCalendarSplitForward"] = "分割"
        result["ipoCalendarSplitReverse"] = "合股"
        // The count goes in through %s.
        result["ipoCalendarSplitsShowAll"] = "顯示全部 %s 個即將進行的分割"
        result["ipoCalendarSplitsNone"] = "未來 30 天內沒有排定的美國股票分割。"
        result["ipoCalendarSplitsLast7Days"] = "近 7 天"
        result["companyTrendsTitle"] = "員工人數與業主盈餘"
        // The symbol goes in through %s.
        result["companyTrendsSubtitle"] = "%s 的員工人數及其業務為業主創造的盈餘"
        result["companyTrendsEmpty"] = "暫無 %s 的員工人數或業主盈餘資料。"
        result["companyTrendsEmployees"] = "員工人數"
        // Argument 3 prints first, then 1, then 2 in parentheses. format(value, "+120", "+5%",
        // "X") gives 較 X +120（+5%）.
        result["companyTrendsChangeFrom"] = "較 %3\$s %1\$s（%2\$s）"
        result["companyTrendsUnchangedFrom"] = "較 %s 持平"
        result["companyTrendsEmployeesNote"] = "根據每份年度報告（10-K）揭露的財年末資料。"
        result["companyTrendsOwnerEarnings"] = "業主盈餘"
        result["companyTrendsLast4Quarters"] = "近 4 個季度"
        result["companyTrendsLatestQuarter"] = "最近一個季度（%s）"
        result["companyTrendsPerShare"] = "每股 %s"
        // Argument 2 is the price and prints first. format(value, "4%", "50") gives 以股價 50 計，殖利率
        // 4%.
        result["companyTrendsYieldAt"] = "以股價 %2\$s 計，殖利率 %1\$s"
        result["companyTrendsOwnerEarningsNote"] = "業主盈餘為淨利加折舊與攤銷，再減去維持業務運轉所需的資本支出（華倫·巴菲特的衡量指標）。"
        result["companyTrendsYieldNote"] = "殖利率為近四個季度的每股值除以股價。"
        result["companyTrendsFooter"] = "來源：Financial Modeling Prep，依據公司向 SEC 提交的申報文件。"
        result["earningsCallsTitle"] = "財報電話會議"
        result["earningsCallsEmpty"] = "暫無 %s 的財報電話會議。"
        // The One key takes the symbol, and the Many key takes the symbol and the call count.
        result["earningsCallsSubtitleOne"] = "%s 管理層和分析師在最近一次電話會議上的發言"
        result["earningsCallsSubtitleMany"] = "%1\$s 管理層和分析師在最近 %2\$s 次電話會議上的發言"
        result["earningsCallsSignInLink"] = "登入以閱讀文字紀錄"
        result["earningsCallsSignInPrompt"] = "登入以閱讀財報電話會議的文字紀錄。"
        result["earningsCallsTranscriptUnavailable"] = "此文字紀錄暫時無法使用。"
        result["earningsCallsTranscriptTitle"] = "文字紀錄"
        result["earningsCallsReaderHeading"] = "%s 財報電話會議"
        result["earningsCallsHeld"] = "召開於 %s"
        result["earningsCallsJumpToQuestions"] = "跳到問答環節"
        result["earningsCallsFooter"] = "文字紀錄為會議原話，未經我們查證。"
        // The quarter-end date goes in through %s.
        result["quarterlyEstimatesQuarterEnded"] = "截至 %s 的季度"
        result["quarterlyEstimatesAnalystsOne"] = "1 位分析師"
        result["quarterlyEstimatesAnalystsMany"] = "%s 位分析師"
        result["economyYieldCurveShowRates"] = "顯示利率"
        result["economyYieldCurveHideRates"] = "隱藏利率"
        // ipoCalendarSplitWordsOne and ipoCalendarSplitWordsMany hold the same text, with argument
        // 2 before argument 1.
        result["ipoCalendarSplitWordsOne"] = "每持有 %2\$s 股得 %1\$s 股"
        result["ipoCalendarSplitWordsMany"] = "每持有 %2\$s 股得 %1\$s 股"
        // The value has no space before %s, so format(value, "X") gives 解鎖X.
        result["dataLockTitleUnlock"] = "解鎖%s"
        result["dataLockTitleSignIn"] = "登入即可查看%s"
        result["dataLockTitleUnavailable"] = "暫時無法確認您的方案"
        result["dataLockBodyUnavailable"] = "您的訂閱不受影響。我們暫時無法連線，請再試一次。"
        // The plan name goes in through %s.
        result["dataLockIncludedIn"] = "%s 及以上方案包含"
        result["dataLockFreeWithAccount"] = "擁有帳號即可免費使用"
        result["dataLockSeePlan"] = "查看 %s"
        result["dataLockSeePlans"] = "查看方案"
        // The three plan names are kept in Latin letters.
        result["dataLockPlanEssentials"] = "Essentials"
        result["dataLockPlanPlus"] = "Plus"
        result["dataLockPlanPremium"] = "Premium"
        result["dataLockNameGeneric"] = "此資料"
        result["dataLockNameTranscripts"] = "財報電話會議文字紀錄"
        result["dataLockPitchGeneric"] = "登入帳號或訂閱方案，取得更多研究資料。"
        result["dataLockPitchEconomy"] = "美國經濟行事曆、美國公債殖利率曲線，以及通脹、就業和利率。"
        result["dataLockPitchIpoCalendar"] = "即將進行和近期的 IPO，以及股票分割。"
        result["dataLockPitchInsiderActivity"] = "近兩年每月的內部人買賣，並標示在股價走勢上。"
        result["dataLockPitchQuarterlyEstimates"] = "未來幾季的分析師預估，與公司已公布的業績對照。"
        result["dataLockPitchFairValue"] = "現金流量折現估值與股價對比，以及本益比與所屬產業和類股的對比。"
        result["dataLockPitchCompanyTrends"] = "年報揭露的員工人數，以及業務為業主創造的現金。"
        result["dataLockPitchAnalystTrend"] = "近兩年的分析師評等分布和平均目標價，與股價對照。"
        result["dataLockPitchInstitutionalOwnership"] = "依各季 13F 申報的基金持股情況，以及最大持有機構。"
        result["dataLockPitchCongressTrading"] = "美國參議院和眾議院議員揭露的每一筆股票交易。"
        result["dataLockPitchEarningsTranscripts"] = "逐位發言人閱讀管理層和分析師在每次財報電話會議上的發言。"
        // The plans title is fixed.
        result["plansSignInTitle"] = "登入後訂閱"
        result["plansMoveTitle"] = "您已有訂閱"
        result["plansMoveBody"] = "此訂閱綁定在另一個長期未使用的帳號上。您可以將其轉移到目前的帳號，無需再次付費。只能轉移一次。"
        // The WithEmail variant takes the account address through %s.
        result["plansMoveBodyWithEmail"] = "此訂閱綁定在另一個長期未使用的帳號（%s）上。您可以將其轉移到目前的帳號，無需再次付費。只能轉移一次。"
        result["plansMoveAction"] = "轉移到目前的帳號"
        result["plansCurrentPlan"] = "您目前的方案"
        result["plansBilledMonthly"] = "按月計費"
        result["plansBilledYearly"] = "按年計費"
        result["plansBilledThroughAppStore"] = "透過 App Store 計費"
        // The billing source goes in through %s.
        result["plansBilledThrough"] = "透過 %s 計費。請在那裡管理或取消。"
        result["plansManage"] = "管理訂閱"
        result["plansMonthly"] = "月付"
        result["plansYearly"] = "年付"
        // The per-period suffixes start with /.
        result["plansPerMonth"] = "/月"
        result["plansPerYear"] = "/年"
        // The saving goes in through %s.
        result["plansSave"] = "節省 %s"
        // Two arguments: the intro price and then the regular yearly price.
        result["plansIntroFirstYear"] = "新訂閱用戶：首年 %1\$s，之後 %2\$s/年"
        result["plansRecommended"] = "推薦"
        result["plansSubscribe"] = "訂閱"
        result["plansChangePlan"] = "變更方案"
        result["plansCurrentPlanButton"] = "目前方案"
        result["plansPriceUnavailable"] = "暫無價格"
        result["plansPricesNotLoaded"] = "無法從 App Store 載入價格。請檢查網路連線後再試一次。"
        result["plansRefreshPrices"] = "重新整理價格"
        result["plansIncludes"] = "包含"
        // The plan name goes in through %s.
        result["plansEverythingIn"] = "包含 %s 的全部內容，另加"
        result["plansDescriptionBasic"] = "功能完整的基礎方案，新手和有經驗的使用者都適用。"
        result["plansDescriptionPlus"] = "升級到 Plus 方案，解鎖進階工具和功能。"
        result["plansDescriptionPremium"] = "為重度使用者打造的完整方案，發揮全部實力。"
        result["plansCompare"] = "比較方案"
        result["plansIncludedInEveryPlan"] = "所有方案皆包含"
        result["plansFreeAccount"] = "免費帳號"
        result["plansCellIncluded"] = "包含"
        result["plansCellNotIncluded"] = "不包含"
        result["plansTierFree"] = "免費"
        result["plansRestore"] = "回復購買項目"
        result["plansTermsMore"] = "• 如果您以促銷價購買方案，將以促銷價（而非目前價格）計費\n• 訂閱僅綁定目前的帳號。如需為更多帳號訂閱，請前往 https://stocks.example"
        // The note names its button inside 「」.
        result["plansAllInOneNote"] = "All In One App 內購買已停售。如果您已購買，請點一下「回復購買項目」進行回復。All In One 可用於不同帳號，但不能用於其他平台。"
        result["plansNoAds"] = "無廣告"
        // The counts go in through %s.
        result["plansLineWatchlistSymbols"] = "每個自選股清單 %s 個代號"
        result["plansLineWatchlistSymbolsUnlimited"] = "每個自選股清單的代號數量不限"
        result["plansLinePortfolioStocks"] = "每個投資組合 %s 檔股票"
        result["plansLinePortfolioStocksUnlimited"] = "每個投資組合的股票數量不限"
        result["plansLineLists"] = "最多 %s 個自選股清單和投資組合"
        result["plansLineListsUnlimited"] = "自選股清單和投資組合數量不限"
        // The AI request count goes in through %s.
        result["plansLineAi"] = "每天 %s 次 AI 請求"
        result["plansMoreLines"] = "另有 %s 項"
        result["scorecardTitle"] = "評分卡"
        // Argument 2 is the total and prints first. format(value, 18, 25) gives 25 項檢查中通過 18 項.
        result["scorecardChecksPassed"] = "%2\$s 項檢查中通過 %1\$s 項"
        result["scorecardNotAvailable"] = "無資料"
        result["scorecardStatementsTo"] = "財報截至 %s"
        result["scorecardFilingValue"] = "依最近一次申報時的市值估值。"
        // The disclaimer is fixed.
        result["scorecardDisclaimer"] = "依固定門檻對已公布財務資料進行的機械式檢查。它們只描述數字，並非買進或賣出建議。"
        result["scorecardReportingCurrency"] = "金額以公司的報告貨幣計。"
        result["scorecardEmpty"] = "暫無 %s 的評分卡。"
        result["scorecardPassed"] = "通過"
        result["scorecardFailed"] = "未通過"
        result["scorecardNoData"] = "無資料"
        result["scorecardPositionTitle"] = "財務狀況"
        result["scorecardShortTerm"] = "短期（一年內到期或可動用）"
        result["scorecardLongTerm"] = "長期"
        result["scorecardAssets"] = "資產"
        result["scorecardLiabilities"] = "負債"
        // The multiple goes in through %s.
        result["scorecardAssetsCover"] = "資產是負債的 %s 倍"
        result["scorecardNothingOwed"] = "無負債"
        // The asset total goes in through %s.
        result["scorecardBalanceTitle"] = "資產負債表 · 資產 %s"
        result["scorecardOwns"] = "擁有什麼"
        result["scorecardPaidFor"] = "資金來源"
        result["scorecardDeficit"] = "負債超過資產，因此沒有可顯示的股東權益。"
        result["scorecardCapitalTitle"] = "歷年債務、股東權益與現金"
        result["scorecardEquity"] = "股東權益"
        result["scorecardDebt"] = "債務"
        result["scorecardCash"] = "現金"
        // The amount goes in through %s.
        result["scorecardMoreCashThanDebt"] = "目前：現金比債務多 %s"
        result["scorecardDebtAfterCash"] = "目前：扣除現金後的債務為 %s"
        result["scorecardCapitalNote"] = "依財年排列；如有較新的季度，則列在最後。現金包含短期投資。"
        result["scorecardCashBridgeTitle"] = "從淨利到自由現金流"
        // The ratio goes in through %s.
        result["scorecardCashConversion"] = "自由現金流為淨利的 %s"
        result["scorecardBridgeNetIncome"] = "淨利"
        result["scorecardBridgeDepreciation"] = "折舊攤銷"
        result["scorecardBridgeStockPay"] = "股票薪酬"
        result["scorecardBridgeOther"] = "其他"
        result["scorecardBridgeOperatingCash"] = "營業現金流"
        result["scorecardBridgeCapex"] = "資本支出"
        result["scorecardBridgeFreeCash"] = "自由現金流"
        result["scorecardSource"] = "來自公司向 SEC 提交的文件。"
        result["scorecardPerformanceTitle"] = "利潤、現金流與報酬"
        result["scorecardYearsTitle"] = "歷年營收、利潤與自由現金流"
        result["scorecardRevenue"] = "營收"
        result["scorecardFreeCashFlow"] = "自由現金流"
        result["scorecardYearsNote"] = "依財年排列。"
        result["scorecardReturnsTitle"] = "資本報酬率"
        result["scorecardReturnOnEquity"] = "股東權益報酬率"
        result["scorecardReturnOnAssets"] = "總資產報酬率"
        result["scorecardReturnOnCapital"] = "已動用資本報酬率"
        result["scorecardReturnOnEquityNote"] = "每一美元股東權益帶來的利潤"
        result["scorecardReturnOnAssetsNote"] = "每一美元資產帶來的利潤"
        result["scorecardReturnOnCapitalNote"] = "每一美元長期資本帶來的營業利潤"
        // The reference value goes in through %s.
        result["scorecardReturnAbove"] = "高於 %s 的參考線"
        result["scorecardReturnBelow"] = "低於 %s 的參考線"
        result["scorecardReturnsNote"] = "每個刻度盤上的標記是常用的經驗參考值，並非目標。"
        result["scorecardDividendTitle"] = "股利"
        result["scorecardDividendPaid"] = "已發放"
        result["scorecardDividendYield"] = "殖利率"
        result["scorecardDividendPayout"] = "利潤中用於配息的比例"
        result["scorecardDividendCashPayout"] = "自由現金流中用於配息的比例"
        result["scorecardForecastTitle"] = "營收與獲利：歷史與預測"
        result["scorecardForecastReported"] = "已公布"
        result["scorecardForecastEstimate"] = "分析師預估（平均）"
        result["scorecardForecastRange"] = "最低至最高預估"
        result["scorecardForecastEst"] = "預估"
        // The forecast note is fixed.
        result["scorecardForecastNote"] = "依財年排列。預估為分析師共識，會隨分析師修訂而變動；百分比為較上一年的變動。每股盈餘採用分析師預估的基準，可能與公布的（GAAP）數字不同。"
        result["scorecardPeersTitle"] = "與同業的本益比比較"
        // The median goes in through %s.
        result["scorecardPeersMedian"] = "同業中位數 %s"
        result["scorecardPeersNote"] = "末端帶缺口的長條超出了刻度範圍。同業是業務相近的公司；僅憑本益比無法判斷股票是否便宜。"
        result["scorecardPeersBeyondScale"] = "超出刻度範圍"
        result["leadershipTitle"] = "管理團隊"
        // The leadership formats each take one %s.
        result["leadershipAge"] = "%s 歲"
        result["leadershipAverageAge"] = "平均年齡 %s 歲"
        result["leadershipSince"] = "自 %s 年起"
        result["leadershipMore"] = "另有 %s 人"
        result["leadershipNote"] = "薪酬為記錄的最近一期總薪酬，可能落後於最新的委託聲明書。"
        result["leadershipEmpty"] = "暫無 %s 的管理團隊資料。"
        result["ceoPayTitle"] = "CEO 薪酬"
        result["ceoPayChief"] = "執行長"
        // Five arguments in the order name, amount, year, difference, compare year. format(value,
        // "A","B","C","D","E") gives A 在 C 年的薪酬為 B，比 E 年多 D。
        result["ceoPayPaidMore"] = "%1\$s 在 %3\$s 年的薪酬為 %2\$s，比 %5\$s 年多 %4\$s。"
        result["ceoPayPaidLess"] = "%1\$s 在 %3\$s 年的薪酬為 %2\$s，比 %5\$s 年少 %4\$s。"
        // The Same form takes four arguments, with the compare year as the fourth.
        result["ceoPayPaidSame"] = "%1\$s 在 %3\$s 年的薪酬為 %2\$s，與 %4\$s 年相同。"
        result["ceoPayPaidAgainst"] = "%1\$s 在 %3\$s 年的薪酬為 %2\$s，而 %5\$s 年為 %4\$s。"
        result["ceoPayPaid"] = "%1\$s 在 %3\$s 年的薪酬為 %2\$s。"
        // The income More form takes three arguments, and the Same form takes two.
        result["ceoPayIncomeMore"] = "公司淨利為 %1\$s，比 %3\$s 年多 %2\$s。"
        result["ceoPayIncomeLess"] = "公司淨利為 %1\$s，比 %3\$s 年少 %2\$s。"
        result["ceoPayIncomeSame"] = "公司淨利為 %1\$s，與 %2\$s 年相同。"
        result["ceoPayIncome"] = "公司淨利為 %s。"
        result["ceoPaySalary"] = "薪資"
        result["ceoPayBonus"] = "獎金"
        result["ceoPayStockAwards"] = "股票獎勵"
        result["ceoPayOptionAwards"] = "選擇權獎勵"
        result["ceoPayIncentive"] = "激勵薪酬"
        result["ceoPayOther"] = "其他"
        result["ceoPayNetIncome"] = "同期淨利"
        result["ceoPayClipped"] = "頂端帶缺口的長條超出了刻度範圍；其總額標在上方。"
        result["ceoPayNote"] = "薪酬為每年委託聲明書中薪酬彙總表的合計，以美元計。股票與選擇權獎勵依授予當年的授予價值計入，因此一次授予可能使某一年特別突出。"
        result["ceoPayEmpty"] = "暫無 %s 的 CEO 薪酬資料。"
        // The co-chiefs sentence takes names, amounts and year as arguments 1, 2 and 3.
        result["ceoPayCoChiefsPaid"] = "共同執行長 %1\$s 在 %3\$s 年的薪酬分別為 %2\$s。"
        result["ceoPayCoChiefsPaidNoName"] = "共同執行長在 %2\$s 年的薪酬分別為 %1\$s。"
        // Two arguments joined by 和.
        result["ceoPayListAnd"] = "%1\$s 和 %2\$s"
        result["boardTitle"] = "董事會"
        result["boardName"] = "姓名"
        result["boardSince"] = "出任董事"
        result["boardLatestFiling"] = "最新申報"
        result["boardDirector"] = "董事"
        result["boardExecutive"] = "高階主管"
        result["boardBefore"] = "%s 之前"
        // The One keys have a fixed 1, and the Many keys take %s.
        result["boardDirectorsOne"] = "1 名董事"
        result["boardDirectorsMany"] = "%s 名董事"
        result["boardExecutivesOne"] = "1 名高階主管"
        result["boardExecutivesMany"] = "%s 名高階主管"
        // The headline takes the director count phrase through %s.
        result["boardHeadlineNone"] = "%s，其中沒有公司高階主管。"
        result["boardHeadlineAll"] = "%s，全部為公司高階主管。"
        // The One and Many forms hold the same text with three arguments.
        result["boardHeadlineMixedOne"] = "%1\$s：%2\$s為公司高階主管，另有 %3\$s 名不是。"
        result["boardHeadlineMixedMany"] = "%1\$s：%2\$s為公司高階主管，另有 %3\$s 名不是。"
        // The year goes in through %s.
        result["boardNote"] = "過去 15 個月內以董事身分申報過交易或股份授予（SEC 表格 4）的所有人。期間未申報的董事不會列出，近期離任者可能仍在列。「出任董事」為我們紀錄中最早的此類申報，紀錄始於 %s 年；申報文件不說明誰是獨立董事，也不說明誰在哪個委員會任職。"
        // The recent variant has no placeholder.
        result["boardNoteRecent"] = "過去 15 個月內以董事身分申報過交易或股份授予（SEC 表格 4）的所有人。期間未申報的董事不會列出，近期離任者可能仍在列。「出任董事」為我們紀錄中最早的此類申報，紀錄僅涵蓋近幾年；申報文件不說明誰是獨立董事，也不說明誰在哪個委員會任職。"
        result["boardEmpty"] = "暫無 %s 的董事會資料。"
        // The data lock name keys are fixed.
        result["dataLockNameEarningsForecast"] = "營收與獲利預測"
        result["dataLockNameCashQuality"] = "現金流與報酬率"
        result["dataLockPitchCompanyScorecard"] = "涵蓋估值、成長、獲利能力、財務健全度和股利的 25 項檢查，資產負債表一目了然。"
        result["dataLockPitchLeadershipTeam"] = "管理公司的高階主管及其職稱和薪酬。"
        result["dataLockPitchBoardOfDirectors"] = "董事會成員、董事長以及每位董事的任職時間。"
        result["dataLockPitchCeoCompensation"] = "執行長每年的薪酬，依薪資、獎金和股票列出，並與公司獲利對照。"
        result["dataLockPitchEarningsForecast"] = "逐年列出已公布的營收和每股盈餘，以及分析師的後續預期。"
        result["dataLockPitchPeerValuation"] = "本益比與最接近的競爭對手及其中位數的對比。"
        result["dataLockPitchCashQuality"] = "獲利如何轉化為自由現金流，以及股東權益、資產和資本的報酬率。"
        // The sign-in keys are fixed text.
        result["authSignInWithApple"] = "透過 Apple 登入"
        result["authSignInWithEmail"] = "改用電子郵件登入"
        result["authWelcomeHeadline"] = "您的投資組合，隨處同步"
        result["authWelcomeDescription"] = "一次安全登入，即可在所有裝置上使用您的自選股、投資組合和提醒。"
        result["authBenefitDevicesTitle"] = "所有裝置共用一個帳號"
        result["authBenefitDevicesBody"] = "在手機、平板和網頁之間切換，無需從頭開始。"
        result["authBenefitSyncTitle"] = "自動備份與同步"
        result["authBenefitSyncBody"] = "自選股、投資組合和設定隨帳號同步。"
        result["authBenefitRestoreTitle"] = "在新裝置上還原"
        result["authBenefitRestoreBody"] = "更換或升級裝置後即可找回資料。"
        result["authBenefitPrivateTitle"] = "僅屬於您的帳號"
        result["authBenefitPrivateBody"] = "同步的資料只屬於您登入的帳號。"
        // The recommendation is fixed.
        result["authEmailRecommendSocial"] = "使用 Apple 或 Google 登入更快捷，且無需密碼。"
        result["authLinkCreateAccount"] = "還沒有帳號？立即建立"
        result["authLinkForgotPassword"] = "忘記密碼？"
        result["authLinkHaveAccount"] = "已有帳號？登入"
        // The provider name goes in through %s.
        result["userSignedInWith"] = "已透過 %s 登入"
        result["userDeleteAccount"] = "刪除帳號"
        // The relay note is fixed.
        result["userAppleRelayNote"] = "這是 Apple「隱藏我的電子郵件」產生的地址，寄到這裡的郵件會轉到您的 Apple ID 信箱。"
        result["userWebApp"] = "網頁版"
        result["updateNoticeTitle"] = "請更新"
        result["updateNoticeMessage"] = "請更新到最新版本。此版本的 App 即將停止運作。"
        // The date goes in through %s.
        result["updateNoticeMessageUntil"] = "請更新到最新版本。此版本的 App 將在 %s 之後停止運作。"
        result["inappMoveSubscriptionTitle"] = "將訂閱轉移到目前的帳號"
        // The move subscription message is fixed.
        result["inappMoveSubscriptionRestoreMessage"] = "您的訂閱綁定在另一個長期未使用的帳號上。回復購買不會轉移訂閱，轉移到目前的帳號則可以，且無需再次付費。只能轉移一次。"
        result["inappMoveSubscriptionOfferNote"] = "該帳號已長期未使用，因此您可以將訂閱轉移到目前的帳號。只能轉移一次。"
        result["inappSubscriptionUnavailable"] = "訂閱無法使用。請重新整理價格後再試一次。"
        result["inappProcessingPurchases"] = "正在處理 App 內購買…"
        result["inappRestoringPurchases"] = "正在回復 App 內購買…"
        result["inappSubscriptionMovedTitle"] = "訂閱已轉移"
        result["inappSubscriptionMovedMessage"] = "您的訂閱現已轉移到目前的帳號。"
        result["inappSubscriptionMoveFailedTitle"] = "無法轉移訂閱"
        result["inappSubscriptionMoveFailedMessage"] = "請聯絡客服，我們會為您轉移。"
        result["inappPurchasesDisabledTitle"] = "未啟用 App 內購買"
        result["inappPurchasesDisabledMessage"] = "請在「設定」中啟用 App 內購買。"
        result["inappPurchasesRestored"] = "您的 App 內購買已回復。"
        result["inappNothingToRestore"] = "找不到可回復的 App 內購買。"
        result["inappRestoreCompleted"] = "已完成回復購買項目。"
        result["inappLegacyPurchases"] = "舊版 App 內購買"
        // The account goes in through %s. The Plan variant takes plan and account.
        result["inappSubscriptionOtherAccountMessage"] = "此裝置上的 App Store 訂閱屬於 %s。請登入該帳號使用，或聯絡客服將其轉移到目前的帳號。您的 Apple ID 只能持有本 App 的一個訂閱，因此在此重新購買將無法完成。"
        result["inappSubscriptionOtherAccountPlanMessage"] = "此裝置上的 App Store 訂閱（%1\$s）屬於 %2\$s。請登入該帳號使用，或聯絡客服將其轉移到目前的帳號。您的 Apple ID 只能持有本 App 的一個訂閱，因此在此重新購買將無法完成。"
        result["inappAnotherAccount"] = "另一個帳號"
        // The provider labels are fixed.
        result["userProviderEmailSignin"] = "電子郵件登入"
        result["userProviderGoogleSignin"] = "Google 登入"
        result["userNoName"] = "未命名"
        result["userAccountDataTitle"] = "帳號資料"
        result["userMergeLocalDataMessage"] = "此裝置上已有資料。要將其合併到您的帳號嗎？"
        // The reset question ends with 嗎？.
        result["popupResetActionsMessage"] = "確定要將操作恢復為預設值嗎？"
        result["addNote"] = "新增備註"
        // The web navigation labels are fixed.
        result["webGoBack"] = "上一頁"
        result["webGoForward"] = "下一頁"
        result["webShareLink"] = "分享連結"
        result["webViewInBrowser"] = "在瀏覽器中檢視"
        result["webReloadPage"] = "重新載入頁面"
        result["textEditNotEnoughInput"] = "請輸入更多資訊。"
        // The footer is fixed.
        result["alertChartRangeFooter"] = "1日和5日僅支援標普500成分股和熱門股票。"
        // strategyThen and strategyElse end with a full-width colon, while strategyIf does not.
        result["strategyIf"] = "如果"
        result["strategyThen"] = "則："
        result["strategyElse"] = "否則："
        result["cryptoNativeSol"] = "原生 SOL"
        // The subcategory count goes in through %d.
        result["categorySubcategoryCount"] = "%d 個子分類"
        // The ID goes in after a full-width colon.
        result["userIdFormat"] = "ID：%s"
        result["stockAlertTriggeredStatus"] = "已觸發"
        // The chart range labels put ASCII digits right against the unit with no space.
        result["chartRangeOneDay"] = "1天"
        result["chartRangeFiveDays"] = "5天"
        result["chartRangeOneMonth"] = "1個月"
        result["chartRangeThreeMonths"] = "3個月"
        result["chartRangeSixMonths"] = "6個月"
        result["chartRangeFiveYears"] = "5年"
        result["chartRangeOneMinute"] = "1分鐘"
        result["chartRangeFiveMinutes"] = "5分鐘"
        result["chartRangeFifteenMinutes"] = "15分鐘"
        result["chartRangeThirtyMinutes"] = "30分鐘"
        result["chartRangeOneHour"] = "1小時"
        // The backtesting labels are fixed.
        result["stockBacktestingOptionsTitle"] = "回測選項"
        result["stockBacktestingResultTitle"] = "回測結果"
        result["stockBacktestingStrategyDetails"] = "策略詳情"
        result["stockBacktestingSections"] = "回測分組"
        result["stockComparisonGroupTechnology"] = "科技"
        result["cryptoComparisonGroupTopCoins"] = "熱門幣種"
        result["cryptoComparisonGroupTopTokens"] = "熱門代幣"
        // The edit conflict message is fixed.
        result["portfolioChangedDuringEdit"] = "投資組合或持倉已在另一部裝置上變更。編輯頁面仍然開啟，請在儲存前檢查目前的投資組合。"
        result["regionAiUnavailable"] = "AI 功能在您所在的地區無法使用。"
        result["regionCommunityUnavailable"] = "社群功能在您所在的地區無法使用。"
        result["authSigninCodeTitle"] = "登入驗證碼"
        // The address goes in through %s. The 6 位數 in the text is fixed.
        result["authSigninCodeSent"] = "我們已向 %s 傳送 6 位數登入驗證碼，請在下方輸入。"
        result["authSigninCodeWait"] = "驗證碼剛剛已傳送。請查看收件匣並在下方輸入，或一分鐘後再試。"
        result["authSigninCodePlaceholder"] = "6 位數驗證碼"
        result["authSigninCodeInvalid"] = "驗證碼不正確，請檢查後再試。"
        result["authSigninCodeExpired"] = "驗證碼已過期。請點按「重新傳送驗證碼」取得新的驗證碼。"
        result["authResendCode"] = "重新傳送驗證碼"
        result["authEmailResetLinkInstead"] = "改為傳送重設連結"
        result["authSetNewPasswordTitle"] = "設定新密碼"
        // The new password message is fixed text.
        result["authSetNewPasswordMessage"] = "你已登入。可以設定一組密碼供下次使用，也可以略過：你隨時可以用電子郵件驗證碼登入。"
        result["authNotNow"] = "以後再說"
        result["authConfirmEmailTitle"] = "確認你的電子郵件"
        result["authConfirmEmailMessage"] = "為了讓你的資料持續同步並使用你的方案包含的所有功能，請用我們寄到信箱的 6 位數驗證碼確認 %s。不需要密碼。"
        result["authSendCode"] = "傳送驗證碼"
        // The rate-limit message holds fixed figures in the text.
        result["authSigninCodeTooMany"] = "此電子郵件要求驗證碼的次數過多，請一小時後再試。最近 10 分鐘內收到的驗證碼仍然有效。"
        // stockAiAnalysis and stockAiPortfolioAnalysis repeat the text of aiAnalysis and
        // aiPortfolioAnalysis in fill4.
        result["stockAiAnalysis"] = "AI 分析"
        result["stockAiPortfolioAnalysis"] = "AI 投資組合分析"
        result["aiAnalysisIntro"] = "取得由 AI 生成的分析，了解此股票的近期表現、基本面與風險。"
        result["aiTryAgain"] = "再試一次"
        // aiAnalysisDisclaimer holds the same sentence as aiDisclaimer in fill4.
        result["aiAnalysisDisclaimer"] = "內容由 AI 生成，僅供參考，並非投資建議。內容可能有誤，做出決策前請先查證重要資訊。"
        result["aiPortfolioNoPositions"] = "此投資組合尚無有報價的持股，暫無可分析的內容。"
        // The Google Play billing labels parallel the App Store ones above.
        result["plansBilledThroughGooglePlay"] = "透過 Google Play 計費"
        result["plansPricesNotLoadedGooglePlay"] = "無法從 Google Play 載入價格。請檢查網路連線後再試一次。"
        result["notificationChannelStock"] = "股票通知"
        result["notificationChannelStockDescription"] = "股票警示與更新通知"
        result["notificationChannelNewsDescription"] = "市場新聞與動態"
        result["selectNone"] = "全不選"
        result["googlePlayUnavailable"] = "Google Play 無法使用"
        result["purchaseRefreshFailed"] = "無法重新整理購買紀錄，請再試一次。"
        // The billing source goes in through %s.
        result["googlePlaySubscriptionBilledElsewhere"] = "您目前的訂閱透過 %s 計費。請先在那裡管理或取消，再開始 Google Play 訂閱。"
        result["purchaseThankYou"] = "感謝您的購買！"
        result["positionType"] = "部位類型"
        result["unableToLoadPurchases"] = "無法載入購買項目"
        result["purchaseUnavailable"] = "無法購買"
        // The account goes in through %s. The Plan variant below takes plan and account.
        result["googlePlaySubscriptionOtherAccountMessage"] = "此裝置上的 Google Play 訂閱屬於 %s。請登入該帳號使用，或聯絡客服將其轉移到目前的帳號。您的 Google 帳號只能持有本 App 的一個訂閱，因此在此重新購買將無法完成。"
        result["durationOneWeek"] = "1週"
        result["sendMessage"] = "傳送訊息"
        result["document"] = "文件"
        result["googlePlaySubscriptionOtherAccountPlanMessage"] = "此裝置上的 Google Play 訂閱（%1\$s）屬於 %2\$s。請登入該帳號使用，或聯絡客服將其轉移到目前的帳號。您的 Google 帳號只能持有本 App 的一個訂閱，因此在此重新購買將無法完成。"
        result["googlePlayConnectFailed"] = "無法連線到 Google Play，請再試一次。"
        result["googlePlayPricesFailed"] = "無法載入 Google Play 價格，請再試一次。"
        result["googlePlayNoProducts"] = "Google Play 上目前沒有可用的商品，請稍後再試。"
        result["purchaseInProgress"] = "購買正在進行中，請等待完成。"
        // The virtual fund message is fixed.
        result["virtualFundUnavailable"] = "Android 上目前無法購買虛擬資金。"
        result["googlePlayBillingStartFailed"] = "無法啟動 Google Play 帳款服務，請重新整理價格後再試一次。"
        result["purchaseStartFailed"] = "無法開始購買，請再試一次。"
        result["googlePlaySubscriptionCheckFailed"] = "無法檢查您目前的 Google Play 訂閱，請再試一次。"
        result["googlePlaySubscriptionPending"] = "Google Play 訂閱購買仍在處理中，請等待完成後再變更方案。"
        result["googlePlayMultipleSubscriptions"] = "發現多個有效的 Google Play 訂閱，請先聯絡客服再變更方案。"
        result["googlePlaySubscriptionAlreadyActive"] = "此 Google Play 訂閱已生效，您的購買已恢復。"
        result["subscriptionCurrentlyUnavailable"] = "此訂閱目前無法使用，請重新整理後再試一次。"
        result["googlePlaySubscriptionUnidentified"] = "無法識別您目前的 Google Play 訂閱，請聯絡客服。"
        result["googlePlayBillingOpenFailed"] = "無法開啟 Google Play 帳款服務，請再試一次。"
        // planChangeScheduled is the last entry of fill8.
        result["planChangeScheduled"] = "您的方案變更已排定，將於目前計費週期結束時生效。"
    }

    // Builds the complete Traditional Chinese dictionary by running every fill step in order.
    fun build(): Map<String, String> {
        // A LinkedHashMap is used so iteration follows insertion order; callers that iterate the
        // result see fill1's entries first. It starts at the default capacity and grows as the
        // fills add entries.
        val map = LinkedHashMap<String, String>()
        // The fills run in a fixed order. Any key written by more than one step ends up with the
        // text from the last step that wrote it.
        fill1(map)
        fill2(map)
        fill3(map)
        fill4(map)
        fill5(map)
        fill6(map)
        fill7(map)
        fill8(map)
        // fill9 is declared after build. Kotlin resolves member functions regardless of where they
        // are declared in the object, so the call compiles.
        fill9(map)
        // The returned reference is the LinkedHashMap itself, typed as the read-only Map
        // interface. build keeps no reference to it afterwards, and a second call builds and fills
        // a new map.
        return map
    }

    // Purchase and subscription strings.
    private fun fill9(result: MutableMap<String, String>) {
        result["googlePlayNoPurchase"] = "Google Play \u672a\u50b3\u56de\u4efb\u4f55\u8cfc\u8cb7\uff0c\u8acb\u91cd\u65b0\u6574\u7406\u8cfc\u8cb7\u7d00\u9304\u5f8c\u518d\u8a66\u4e00\u6b21\u3002"
        // The ASCII parts of these values, such as Google Play, are written as plain characters,
        // while the rest use escapes.
        result["purchaseAlreadyOwnedRefreshed"] = "\u60a8\u5df2\u64c1\u6709\u6b64\u8cfc\u8cb7\u9805\u76ee\uff0c\u8cfc\u8cb7\u7d00\u9304\u5df2\u91cd\u65b0\u6574\u7406\u3002"
        result["purchaseAlreadyOwnedRestoreFailed"] = "\u60a8\u5df2\u64c1\u6709\u6b64\u8cfc\u8cb7\u9805\u76ee\uff0c\u4f46 Google Play \u7121\u6cd5\u6062\u5fa9\uff0c\u8acb\u518d\u8a66\u4e00\u6b21\u3002"
        result["googlePlayPurchaseFailed"] = "Google Play \u7121\u6cd5\u5b8c\u6210\u8cfc\u8cb7\uff0c\u8acb\u518d\u8a66\u4e00\u6b21\u3002"
        result["purchaseNotDelivered"] = "\u7121\u6cd5\u63d0\u4f9b\u6b64\u8cfc\u8cb7\u9805\u76ee\uff0c\u8acb\u806f\u7d61\u5ba2\u670d\u3002"
        // The purchase messages here are fixed texts with no placeholder.
        result["purchasePendingApproval"] = "\u60a8\u7684\u8cfc\u8cb7\u6b63\u5728\u7b49\u5f85\u4ed8\u6b3e\u6838\u51c6\uff0c\u4ed8\u6b3e\u5b8c\u6210\u5f8c\u5c07\u555f\u7528 Premium\u3002"
        result["inappAutoRenewableSubscriptionGooglePlay"] = "\u81EA\u52D5\u7E8C\u8A02\u8A02\u95B1\uFF1A\n\u2022 \u78BA\u8A8D\u8CFC\u8CB7\u6642\uFF0C\u5C07\u5F9E\u5E33\u865F\u6263\u6B3E\n\u2022 \u9664\u975E\u5728\u7576\u671F\u7D50\u675F\u524D\u81F3\u5C11 24 \u5C0F\u6642\u95DC\u9589\u81EA\u52D5\u7E8C\u8A02\uFF0C\u5426\u5247\u8A02\u95B1\u5C07\u81EA\u52D5\u7E8C\u8A02\n\u2022 \u4F7F\u7528\u8005\u53EF\u7BA1\u7406\u8A02\u95B1\uFF0C\u8CFC\u8CB7\u5F8C\u53EF\u524D\u5F80\u5E33\u865F\u8A2D\u5B9A\u95DC\u9589\u81EA\u52D5\u7E8C\u8A02\n\u2022 \u4F7F\u7528\u672C App \u7121\u9700\u8A02\u95B1\n\u2022 \u5982\u4E0D\u5E0C\u671B\u88AB\u6536\u53D6\u5B9A\u671F\u8A02\u95B1\u8CBB\u7528\uff0c\u8ACB\u5728\u514D\u8CBB\u8A66\u7528\u671F\u7D50\u675F\u524D\u53D6\u6D88"
    }
}
