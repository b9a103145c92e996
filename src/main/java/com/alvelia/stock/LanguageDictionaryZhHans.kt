/*
 * Builds a lookup table that maps camelCase UI string keys to their Simplified Chinese text. The
 * public build function creates one empty insertion-ordered map and passes that same instance to a
 * fixed sequence of private fill functions. Each fill writes its own block of key/value pairs and
 * returns nothing. The map is the only state they share, and every write replaces any earlier
 * value. So for a key written twice, the fill that runs later decides the text. Nothing is cached:
 * each build call assembles a fresh map and returns that instance, typed as a read-only Map.
 */
package com.alvelia.stock

/**
 * Declared as an object, so there is exactly one instance and no constructor to call. It holds no
 * fields, so nothing persists between build calls. Every fill function is private, which leaves
 * build as the only way to reach the strings. Keys are plain Strings compared with equals, so a
 * lookup must match the key's letters and case exactly; a differently cased or differently spelled
 * key finds nothing here.
 */
object LanguageDictionaryZhHans {
// Simplified Chinese translations of UI string keys.
    private fun fill1(result: MutableMap<String, String>) {
        // fill1 is the first writer, and the map is still empty when it starts, so none of its
        // assignments replaces anything. Any later fill can still replace them. Its entries are
        // mostly short labels: time units, colours, common nouns and button verbs. None of fill1's
        // values contains a % sign, so they can be shown directly or passed through String.format
        // without effect. removeAd is the first key inserted, so it comes first when the returned
        // LinkedHashMap is iterated.
        result["removeAd"] = "移除广告"
        // year and years hold the same text, as do most singular/plural pairs below
        // (quarter/quarters, month/months, day/days, hour/hours). A caller that picks the key by
        // count gets one word either way. A count of 1 selects year and a count of 5 selects
        // years, and both resolve to 年. The plural keys still exist as separate entries, so a
        // plural lookup never falls through to a missing key.
        result["year"] = "年"
        result["years"] = "年"
        result["quarter"] = "季度"
        result["quarters"] = "季度"
        result["month"] = "月"
        result["months"] = "月"
        result["day"] = "日"
        result["days"] = "日"
        result["hour"] = "小时"
        result["hours"] = "小时"
        result["minute"] = "分"
        result["minutes"] = "分"
        result["second"] = "秒"
        result["seconds"] = "秒"
        // The age keys use different words from the plain calendar units: day maps to 日 but ageDay
        // to 天, and month maps to 月 but ageMonth to 个月. A span built from the number 3 followed by
        // ageMonths reads 3个月. The same number followed by months reads 3月, which names a month of
        // the year. So lengths of time need the age family, and calendar positions the plain one.
        result["ageYear"] = "岁"
        // durationMinute/durationMinutes hold 分钟, while minute/minutes further up hold the shorter
        // 分. The two families are separate keys with separate text, so switching a label from one
        // family to the other changes what the user sees, even though the English key words look
        // alike.
        result["durationMinute"] = "分钟"
        result["durationMinutes"] = "分钟"
        result["ageYears"] = "岁"
        result["ageMonth"] = "个月"
        result["ageMonths"] = "个月"
        result["ageDay"] = "天"
        result["ageDays"] = "天"
        result["color"] = "颜色"
        result["info"] = "信息"
        result["week"] = "周"
        result["weeks"] = "周"
        result["today"] = "今日"
        result["tomorrow"] = "明日"
        result["yesterday"] = "昨日"
        result["now"] = "现在"
        result["ago"] = "之前"
        // colorViolet and colorPurple both resolve to 紫色. A picker that lists both shows two
        // identical labels. The keys remain distinct, so anything stored or compared by key rather
        // than by displayed text still tells them apart.
        result["colorWhite"] = "白色"
        result["colorBlack"] = "黑色"
        result["colorRed"] = "红色"
        result["colorOrange"] = "橙色"
        result["colorYellow"] = "黄色"
        result["colorGreen"] = "绿色"
        result["colorBlue"] = "蓝色"
        result["colorPurple"] = "紫色"
        // From here the colour names drop the trailing 色 used by colorWhite through colorPurple
        // above. The values are plain text, so the difference only affects how the words read next
        // to each other in a list; lookups are unaffected.
        result["colorVermilion"] = "朱红"
        result["colorAmber"] = "琥珀"
        result["colorChartreuse"] = "黄绿"
        result["colorTeal"] = "蓝绿"
        result["colorViolet"] = "紫色"
        result["colorMagenta"] = "品红"
        result["colorIndigo"] = "靛蓝"
        result["colorPink"] = "粉色"
        result["scrollToTop"] = "滚动到顶部"
        result["scrollToBottom"] = "滚动到底部"
        result["customerService"] = "客户服务"
        result["customerContactUs"] = "联系我们"
        result["customerServiceStillHaveQuestion"] = "还有问题？"
        result["customerServiceHaveQuestion"] = "有疑问？"
        result["customerServiceSupport"] = "支持"
        // dataSyncSyncingData ends with a single ellipsis character (…), not three ASCII dots.
        // Code that measures, trims or compares the text sees one character for it. The same
        // single-character ellipsis appears in viewAllWithEllipse and other loading messages
        // below.
        result["dataSyncSyncingData"] = "正在同步数据…"
        result["dataSyncSyncingDone"] = "同步完成！"
        result["dataSyncSynced"] = "数据已同步"
        result["homePage"] = "首页"
        result["homeWidgets"] = "首页组件"
        // titleName and name are separate keys with different text: 名称 names a thing and 姓名 names
        // a person. A form field has to use whichever key matches what it labels, because the
        // displayed word differs even though both English keys mention a name.
        result["titleName"] = "名称"
        result["name"] = "姓名"
        result["avatar"] = "头像"
        result["text"] = "文本"
        result["sex"] = "性别"
        result["recent"] = "最近"
        result["previous"] = "上一个"
        result["newCreated"] = "新建"
        result["birthday"] = "生日"
        result["history"] = "历史"
        result["calendar"] = "日历"
        result["tools"] = "工具"
        result["calculator"] = "计算器"
        result["discussion"] = "讨论"
        result["dateRange"] = "日期范围"
        // from and to are one-character markers (起 and 止) with no placeholder. Any date shown with
        // them has to be placed beside the text rather than inserted into it, since there is no %s
        // for String.format to fill.
        result["from"] = "起"
        result["to"] = "止"
        result["by"] = "由"
        result["left"] = "左"
        result["right"] = "右"
        result["paused"] = "暂停"
        result["preview"] = "预览"
        result["back"] = "返回"
        result["background"] = "背景"
        result["alert"] = "提醒"
        result["alerts"] = "提醒"
        result["setting"] = "设置"
        result["settings"] = "设置"
        result["knowledgeCenter"] = "知识中心"
        // pdf keeps the Latin letters unchanged. An entry with no Chinese characters is still a
        // normal entry and is stored and returned like any other; it is present so a lookup of pdf
        // finds a value in this map.
        result["pdf"] = "PDF"
        result["report"] = "报表"
        result["reports"] = "报表"
        result["viewAllWithEllipse"] = "查看全部…"
        result["viewDetailWithEllipse"] = "查看详情…"
        result["viewReport"] = "查看报表"
        result["exportData"] = "导出数据"
        // exportCSV puts a space between the Chinese verb and the Latin abbreviation. The same
        // spacing is used wherever Latin text meets Chinese in this table, as in viewPdfReport,
        // and the space is part of the stored value.
        result["exportCSV"] = "导出 CSV"
        result["favoriteActions"] = "常用操作"
        result["favoriteWidgets"] = "组件"
        result["homeWidgetArrange"] = "排列首页"
        result["homeWidgetCustomize"] = "自定义首页"
        result["homeWidgetsSettings"] = "首页组件设置"
        result["quickActions"] = "快捷操作"
        result["customize"] = "自定义"
        result["customizeActions"] = "自定义快捷操作"
        result["textEditor"] = "文本编辑器"
        result["miscellaneous"] = "其他"
        result["misc"] = "其他"
        result["language"] = "语言"
        result["country"] = "国家"
        result["feedback"] = "用户反馈"
        result["news"] = "新闻"
        result["description"] = "描述"
        result["cash"] = "现金"
        result["note"] = "备注"
        result["notes"] = "备注"
        result["comment"] = "评论"
        result["comments"] = "评论"
        result["actions"] = "操作"
        result["action"] = "操作"
        result["quantity"] = "数量"
        result["price"] = "价格"
        // Import begins with a capital letter, while nearly every other key is lower camelCase.
        // Lookups are case-sensitive, and this map contains no key spelled import. So only the
        // exact capitalised form retrieves this value.
        result["Import"] = "导入"
        result["upgrade"] = "升级"
        // languages and language both map to 语言, like the other singular/plural pairs. The plural
        // key is written separately here, away from its singular, which has no effect since each
        // assignment stands on its own.
        result["languages"] = "语言"
        result["category"] = "分类"
        result["categories"] = "分类"
        result["subCategory"] = "子分类"
        result["subCategories"] = "子分类"
        result["necessity"] = "必要性"
        result["section"] = "分组"
        result["sections"] = "分组"
        result["group"] = "分组"
        result["groups"] = "分组"
        result["tag"] = "标签"
        result["tags"] = "标签"
        // tagged shares 标签 with tag and tags, so the past-participle sense does not appear in the
        // text. A screen that must show a tagged state differently from the tag noun cannot rely
        // on these values to make that difference visible.
        result["tagged"] = "标签"
        result["filter"] = "筛选"
        result["filters"] = "筛选"
        result["record"] = "记录"
        result["records"] = "记录"
        result["recordType"] = "记录类型"
        result["type"] = "类型"
        result["types"] = "类型"
        result["valueRange"] = "数值范围"
        result["clear"] = "清空"
        result["offset"] = "偏移"
        result["word"] = "单词"
        result["words"] = "单词"
        result["article"] = "文章"
        result["articles"] = "文章"
        result["tip"] = "提示"
        result["tips"] = "提示"
        result["title"] = "标题"
        result["notification"] = "通知"
        result["detail"] = "详情"
        result["details"] = "详情"
        result["location"] = "位置"
        result["favorite"] = "收藏"
        result["favorites"] = "收藏"
        result["page"] = "页"
        result["pages"] = "页"
        result["marginTop"] = "上边距"
        result["marginBottom"] = "下边距"
        result["marginLeft"] = "左边距"
        result["marginRight"] = "右边距"
        // marginHeader and marginFooter hold the words for page header and footer (页眉, 页脚). The
        // four side margins above carry 边距. All six belong to the same page-layout group but are
        // separate keys with independent text.
        result["marginHeader"] = "页眉"
        result["marginFooter"] = "页脚"
        result["friend"] = "朋友"
        result["friends"] = "朋友"
        result["follow"] = "关注"
        // following and followings map to 关注, the same text as follow, while followed has its own
        // 已关注. A toggle that swaps follow for followed therefore changes visibly. A toggle that
        // swaps follow for following shows the same word in both states.
        result["following"] = "关注"
        result["followed"] = "已关注"
        result["followers"] = "粉丝"
        result["followings"] = "关注"
        result["email"] = "邮件"
        result["sms"] = "短信"
        // actionCopy and duplicate both resolve to 复制. A menu offering both copy and duplicate
        // shows two items with the same label. The keys themselves stay separate, so whatever each
        // item triggers is decided by the key, not the text.
        result["actionCopy"] = "复制"
        result["message"] = "消息"
        result["messages"] = "消息"
        result["account"] = "账户"
        result["accounts"] = "账户"
        result["currency"] = "货币"
        result["currencies"] = "货币"
        result["currencySymbol"] = "货币符号"
        result["customization"] = "自定义"
        result["customizations"] = "自定义"
        result["sound"] = "声音"
        result["manage"] = "管理"
        result["status"] = "状态"
        result["chart"] = "图表"
        result["music"] = "音乐"
        result["username"] = "用户名"
        result["user"] = "用户"
        result["profile"] = "个人资料"
        result["userProfile"] = "用户资料"
        result["currentAccount"] = "当前账户"
        result["myProfile"] = "我的资料"
        // password and passcode share 密码. Likewise ok and confirm share 确定, and close and dismiss
        // share 关闭 further down. Lookups return correct values for each key, but two controls
        // built from such pairs look identical on screen.
        result["password"] = "密码"
        result["map"] = "地图"
        result["template"] = "模板"
        result["place"] = "地点"
        result["places"] = "地点"
        result["ratio"] = "比例"
        result["reference"] = "引用"
        result["photo"] = "图片"
        result["icon"] = "图标"
        result["photos"] = "图片"
        result["takePhoto"] = "拍照"
        result["choosePhoto"] = "从相册选择"
        result["remvoePhoto"] = "移除照片"
        result["photoLibrary"] = "图片库"
        // alpha, photoAlpha and transparency all resolve to 透明度. Three settings labelled with
        // these keys would read the same, so any context that tells them apart has to come from
        // the surrounding layout rather than the strings.
        result["alpha"] = "透明度"
        result["photoAlpha"] = "透明度"
        result["shadow"] = "阴影"
        result["transparency"] = "透明度"
        result["list"] = "列表"
        result["lists"] = "列表"
        result["relevance"] = "相关度"
        result["result"] = "结果"
        result["results"] = "结果"
        result["error"] = "错误"
        result["mask"] = "蒙版"
        result["all"] = "全部"
        result["none"] = "无"
        result["simple"] = "简单"
        result["date"] = "日期"
        result["time"] = "时间"
        result["timer"] = "计时器"
        result["running"] = "运行中"
        result["size"] = "大小"
        // countTime and countTimes give the measure word 次, while count gives 次数 ("number of
        // times"). A number followed by countTimes reads like 3次. count fits a heading where no
        // number precedes it.
        result["countTime"] = "次"
        result["countTimes"] = "次"
        result["count"] = "次数"
        result["duration"] = "时长"
        result["amount"] = "金额"
        result["summary"] = "概要"
        result["tax"] = "税"
        result["paid"] = "已付"
        result["unpaid"] = "未付"
        result["general"] = "通用"
        result["timeline"] = "时间线"
        result["references"] = "参考"
        result["total"] = "总计"
        result["average"] = "平均"
        result["min"] = "最小"
        result["max"] = "最大"
        result["sum"] = "合计"
        result["aggregateBy"] = "汇总方式"
        // top maps to 最多 ("most"), a ranking word, not a layout position. Layout positions have
        // their own keys, such as scrollToTop and marginTop, whose text says 顶部 or 上 instead.
        result["top"] = "最多"
        result["popular"] = "热门"
        result["key"] = "键"
        result["value"] = "值"
        result["others"] = "其他"
        // The spaces around the slash in 显示 / 隐藏 are part of the value. The same " / " separator
        // recurs in many later entries, such as backupRestore and stockOptionBidAsk, so text that
        // looks like two labels may be a single stored string.
        result["showHide"] = "显示 / 隐藏"
        result["jumpToDate"] = "跳转到日期"
        result["length"] = "长度"
        result["volume"] = "容积"
        result["temperature"] = "温度"
        result["weight"] = "重量"
        // weightFood joins its two parts with " - ", and the hyphen and both spaces are literal
        // characters in the stored value. It shares 重量 with weight, so only the suffix
        // distinguishes the two labels.
        result["weightFood"] = "重量 - 食品"
        result["measureUnit"] = "单位"
        result["pattern"] = "模式"
        result["charts"] = "图表"
        result["large"] = "大"
        result["small"] = "小"
        result["medium"] = "中"
        result["brightness"] = "亮度"
        result["colorLight"] = "浅色"
        result["colorBright"] = "明亮"
        result["colorDark"] = "深色"
        result["colorGray"] = "灰色"
        result["landscape"] = "横向"
        result["portrait"] = "竖向"
        result["selected"] = "已选择"
        result["featured"] = "精选"
        result["deposit"] = "存入"
        result["withdraw"] = "取出"
        result["shopping"] = "购物"
        result["help"] = "帮助"
        result["tutorials"] = "教程"
        // wordCount maps to 数量, the same text as quantity, not a word-specific term. A label built
        // from wordCount therefore does not itself say that words are being counted.
        result["wordCount"] = "数量"
        result["photoFrame"] = "图片框"
        result["current"] = "当前"
        result["comparison"] = "比较"
        result["noteworthy"] = "值得关注"
        result["later"] = "以后再说"
        result["rate"] = "评分"
        result["passcode"] = "密码"
        result["yes"] = "是"
        result["no"] = "否"
        result["ok"] = "确定"
        result["confirm"] = "确定"
        // confirmationPrefix holds only the opening of a question (确定要) with no placeholder and no
        // closing punctuation. Any action text after it has to come from elsewhere. The complete
        // confirmations further on, such as confirmDeleteRecord, are full sentences stored under
        // their own keys.
        result["confirmationPrefix"] = "确定要"
        result["cancel"] = "取消"
        result["close"] = "关闭"
        result["dismiss"] = "关闭"
        result["frequentlyUsed"] = "常用"
        result["featureRequest"] = "新功能建议"
        result["actionAlert"] = "操作提示"
        result["save"] = "保存"
        result["saved"] = "已保存"
        result["saving"] = "正在保存"
        // change maps to 涨跌, the rise-or-fall sense used for prices, which matches
        // visualItemGroupChange and stockLabelChange later. The editing sense lives in changed,
        // modify and modified. A label about edits that reused change would show the market word.
        result["change"] = "涨跌"
        result["changed"] = "已更改"
        result["modify"] = "修改"
        result["modified"] = "已修改"
        result["update"] = "更新"
        result["updated"] = "已更新"
        result["submit"] = "提交"
        result["menu"] = "菜单"
        result["edit"] = "编辑"
        result["select"] = "选择"
        result["delete"] = "删除"
        result["duplicate"] = "复制"
        result["custom"] = "自定义"
        result["assign"] = "分配"
        result["removeAll"] = "全部移除"
        result["search"] = "查找"
        result["searches"] = "查找"
        result["refresh"] = "刷新"
        result["remove"] = "移除"
        result["replace"] = "替换"
        result["has"] = "有"
        result["have"] = "有"
        result["frequency"] = "频率"
        result["address"] = "地址"
        // The numbered address keys append the digit directly to the Chinese word with no space
        // (地址1, 地址2, 地址3). The digit is part of the key and of the text, so each line of an
        // address form needs its own key.
        result["address1"] = "地址1"
        result["address2"] = "地址2"
        result["address3"] = "地址3"
        result["geo"] = "坐标"
        result["other"] = "其他"
        result["empty"] = "空"
        result["done"] = "完成"
        result["reset"] = "重置"
        result["repeat"] = "重复"
        result["print"] = "打印"
        result["share"] = "分享"
        result["signIn"] = "登录"
        result["signOut"] = "退出登录"
        result["signUp"] = "注册"
        result["reply"] = "回复"
        result["add"] = "添加"
        result["create"] = "创建"
        result["increase"] = "增加"
        result["decrease"] = "减少"
        result["table"] = "表格"
        result["row"] = "行"
        result["column"] = "列"
        result["tap"] = "点击"
        result["pan"] = "平移"
        result["pinch"] = "缩放"
        result["rotate"] = "旋转"
        result["rotation"] = "旋转"
        result["doubleClick"] = "双击"
        result["singleClick"] = "单击"
        result["publish"] = "发表"
        result["upload"] = "上传"
        result["processing"] = "正在处理"
        result["preparing"] = "准备中"
        result["extraLarge"] = "超大"
        result["lastUpdated"] = "最近更新"
        // releaseToRefresh and pullDownToRefresh hold the two prompts of a pull-to-refresh
        // interaction, and lastUpdated, just above, holds the timestamp label. Each is a separate
        // fixed string with no placeholder, so any time value is shown next to lastUpdated rather
        // than inside it.
        result["releaseToRefresh"] = "松开即可刷新"
        result["pullDownToRefresh"] = "下拉刷新"
        result["displayName"] = "显示名"
        result["myStuff"] = "我的"
        result["actionRefreshData"] = "刷新数据"
        result["percentage"] = "百分比"
        result["clickToAdd"] = "点击添加"
        result["clickToLogin"] = "点击登录"
        result["leader"] = "领先者"
        result["leaders"] = "领先者"
        result["leaderboard"] = "排行榜"
        result["navigation"] = "导航"
        result["viewPdfReport"] = "查看 PDF 报表"
        result["textListSelectEmptyText"] = "使用空文本"
        result["chartOverview"] = "概览"
        result["chartReplay"] = "回放"
        // chartAxisTypePrice and chartAxisTypePercentage repeat the text of price and percentage.
        // Because they are separate keys, a chart axis label can be changed here without altering
        // the general price or percentage labels used elsewhere.
        result["chartAxisTypePrice"] = "价格"
        result["chartAxisTypePercentage"] = "百分比"
        result["chartReplaySpeed"] = "回放速度"
        result["chartReplayProgress"] = "回放进度"
        result["chartDateRange"] = "日期范围"
        result["chartConfigLineWidth"] = "线宽"
        result["chartConfigLineType"] = "线型"
        result["chartConfigChartScale"] = "图表缩放"
        result["chartConfigChartScaleType"] = "缩放类型"
        result["chartConfigChartScaleLinear"] = "线性"
        result["chartConfigChartScaleLog"] = "对数"
        result["chartConfigOrdinateAxis"] = "纵坐标轴"
        result["chartConfigComparison"] = "比较"
        result["chartConfigTimeFrame"] = "时间周期"
        result["chartConfigBackgroundColor"] = "背景颜色"
        result["chartConfigFullscreenChart"] = "全屏图表"
        result["chartConfigArea"] = "图表区域"
        result["chartConfigAreaColor"] = "图表区域颜色"
        result["chartConfigAreaGradient"] = "图表区域渐变"
        result["chartConfigColorUpDownArea"] = "按涨跌着色区域"
        result["chartConfigShowVolume"] = "显示成交量"
        // chartConfigVolumeSMA is the last entry fill1 writes; the chartConfig group continues at
        // the top of fill2. Every key stands on its own, so splitting a group across two fills
        // changes no lookup. Auditing or renaming the group, though, means looking in both
        // functions.
        result["chartConfigVolumeSMA"] = "成交量均线"
    }

// Fills the dictionary with Simplified Chinese translations for chart, auth, sync, user,
// message, in-app purchase, budget, category and stock-related strings.
    // Writes into the map the caller passes in and returns nothing. Each assignment replaces any
    // value already stored under that key, so whatever runs after this can override these entries,
    // and keys not set here keep their earlier values. Keys are matched exactly and are
    // case-sensitive.
    private fun fill2(result: MutableMap<String, String>
    ) {
        // fill2 runs second in build, so it starts by extending the chartConfig keys that fill1
        // left off with. Its values begin to include whole sentences and multi-line messages, not
        // just single-word labels.
        result["chartConfigSystemRange"] = "系统范围"
        result["chartConfigUnitPeriod"] = "单位周期"
        result["chartIndicator"] = "指标"
        result["chartIndicators"] = "指标"
        result["chartResetToDefault"] = "恢复默认设置"
        result["chartConfigViewWatchlist"] = "查看自选股"
        result["chartConfigApplyToSystemChart"] = "应用于系统图表"
        // chartConfigConfirmApplyToSystemChart is a complete question ending in the full-width
        // mark ？. Full-width punctuation is used throughout these Chinese values, so the question
        // mark already belongs to the text and nothing needs to be appended to close the sentence.
        result["chartConfigConfirmApplyToSystemChart"] = "确定要将所选图表配置应用到系统图表配置吗？"
        result["chartConfigAppliedToSystemChart"] = "已应用到系统图表配置。"
        result["chartConfigChartSettingName"] = "图表设置名"
        // The \n inside the literal is an escape: two characters in source, one line-break
        // character in the stored value. The message therefore displays on two lines in any view
        // that renders newlines, with the second sentence starting on its own line.
        result["chartConfigCannotApplyToSystemChart"] = "无法重命名系统图表设置。\n不过，您可以修改用户图表设置，然后将其应用到系统图表设置。"
        result["chartConfigAdvancedChartNotavailable"] = "高级图表不可用，正在切换到常规图表…"
        // The list of chart time frames is written into the sentence as fixed text, separated by "
        // / ". It is not built from any data, so the frames named here only change if this string
        // is edited.
        result["chartConfigAdvancedChartForPremiumUser"] = "高级图表（1分 / 5分 / 15分 / 30分 / 小时 / 日线 / 周线）包含在所有付费方案中。请订阅以使用此功能。"
        result["chartReplayChart"] = "回放图表"
        result["chartDrawShape"] = "绘制图形"
        result["chartViewChartImage"] = "查看图表图片"
        result["chartZoomChart"] = "缩放图表"
        result["chartApplyUserChart"] = "应用用户图表"
        result["chartAdvancedChart"] = "高级图表"
        result["chartRotateChart"] = "旋转图表"
        result["chartSettings"] = "图表设置"
        result["authSignIn"] = "登录"
        result["authSignUp"] = "注册"
        result["authResetPassword"] = "重置密码"
        result["authEmailSignIn"] = "邮箱登录"
        result["authSignInWith"] = "登录方式"
        result["authSocialSignIn"] = "社交账号登录"
        result["authGoogleSignIn"] = "Google 登录"
        result["authPasswordConfirm"] = "密码确认"
        // authSignInToMyAccount and authSigninToMyAccount, a few entries below, differ only in the
        // case of one letter and hold the same text. Keys are case-sensitive, so both are separate
        // entries and either spelling finds a value. Editing one leaves the other unchanged.
        result["authSignInToMyAccount"] = "登录我的账户"
        result["authTryDemoAccount"] = "试用演示账户"
        result["authSignInError"] = "登录错误"
        result["authSignUpError"] = "注册错误"
        result["authPasswordResetError"] = "密码重置错误"
        // authPasswordResetEmailSent uses %s without an index, which consumes the first argument.
        // Formatted with one argument X, it yields 重置密码邮件已发送至 X. Extra arguments are ignored by
        // Java's Formatter; a missing one throws an exception.
        result["authPasswordResetEmailSent"] = "重置密码邮件已发送至 %s"
        result["authLoginWithGoogle"] = "使用 Google 登录"
        result["authSigninToMyAccount"] = "登录我的账户"
        result["authHintSigninToMyAccount"] = "已有账户？登录我的账户。"
        result["authReadyStartUsingApp"] = "准备就绪，开始使用"
        result["authHintTryDemoAccount"] = "想用演示数据体验应用的功能？请试用我们的演示账户。"
        result["authHintSignIn"] = "已有账户？点击登录"
        result["authHintSignUp"] = "没有账户？点击创建账户"
        result["authHintForgetPassword"] = "忘记密码？点击重置密码"
        result["authInvalidPasswordConfirm"] = "确认密码与密码不一致"
        result["syncing"] = "正在同步"
        result["forceSyncWithServer"] = "与服务器强制同步数据"
        // The demo-user messages here and in featureNotAvailableForDemoUser are complete sentences
        // with no placeholder. Whether a user counts as a demo user is not decided by this table;
        // these entries only hold the text shown in that case.
        result["syncNoDataSyncForDemoUser"] = "演示用户不会将数据同步到云端"
        result["featureNotAvailableForDemoUser"] = "演示用户无法使用此功能，请登录您自己的账户"
        result["syncStatLastDownSyncDate"] = "实时同步"
        result["syncStatLastSyncDate"] = "最近同步时间"
        result["syncStatLastLocalUpdateDate"] = "最近更新时间"
        result["userEditProfile"] = "编辑资料"
        result["userSignoutAndDelete"] = "退出登录并删除账户"
        result["userForceSyncData"] = "与服务器强制同步数据"
        result["userForceSyncDataComplete"] = "数据同步完成！"
        result["userConfirmForceSyncData"] = "确定要与服务器强制同步数据吗？"
        result["userSimulateLoginAs"] = "模拟以该用户身份登录"
        result["userConfirmSignOut"] = "确定要退出登录吗？"
        result["userConfirmSignOutAndDelete"] = "确定要退出登录并删除您的账户及所有相关数据吗？"
        result["sort"] = "排序"
        result["noSort"] = "无排序"
        result["orderBy"] = "排序方式"
        result["groupBy"] = "分组方式"
        result["byName"] = "按名称"
        result["byCount"] = "按数量"
        result["byDate"] = "按日期"
        result["byAuthor"] = "按作者"
        result["clearAll"] = "全部清除"
        result["selectAll"] = "全选"
        result["sentVia"] = "发送方式"
        result["appIsUpToDate"] = "当前已是最新版本。"
        result["confirmSaveChange"] = "保存更改？"
        result["changeNotSaved"] = "更改尚未保存"
        result["chartDataNotAvailable"] = "图表数据不可用"
        result["changeSaveMessage"] = "是否保存更改？"
        result["confirmDeleteRecord"] = "确定要删除此记录吗？"
        result["confirmDeleteAllRecords"] = "确定要删除所有记录吗？"
        result["confirmRemoveRecord"] = "确定要移除此记录吗？"
        result["confirmResetToDefault"] = "确定要将设置恢复为默认吗？"
        result["confirmRemovePhoto"] = "确定要移除此照片吗？"
        result["confirmReplacePhoto"] = "确定要替换此照片吗？"
        result["confirmRemoveAllPhotos"] = "确定要移除所有照片吗？"
        // useStockAppForThisFeature contains the app's Chinese name as literal text, the same text
        // stored later under app_name. The message does not read app_name, so renaming the app
        // requires editing both values.
        result["useStockAppForThisFeature"] = "此功能需在美股通应用中使用，是否继续？"
        result["errorCannotDeleteCurrentRecord"] = "无法删除当前记录，请先切换当前记录，再删除此记录。"
        result["upgradeToPremiumVersion"] = "此功能包含在所有付费方案中。是否立即订阅？"
        // upgradeToPremiumRewarded states a five-minute unlock period as fixed text. The duration
        // is not a placeholder, so the number the user reads does not follow any setting unless
        // this string is edited as well.
        result["upgradeToPremiumRewarded"] = "此功能包含在所有付费方案中。立即订阅，或观看激励广告临时启用此功能 5 分钟？"
        result["endUserLicenseAgreement"] = "最终用户许可协议"
        result["connectionFailedTitle"] = "无法连接到互联网"
        result["messageCurrentlyBeingUsed"] = "该项目正在使用中。"
        result["messageEmailEmpty"] = "邮箱为空，请输入有效的邮箱地址"
        result["messageNameEmpty"] = "名称为空，请输入有效的名称"
        result["messageNameUsed"] = "该名称已被使用，请选择其他名称"
        result["messageErrorOccurred"] = "发生错误！"
        result["messageNetworkError"] = "网络错误，请稍后重试。"
        result["messageErrorTryLater"] = "发生错误，请稍后重试。"
        result["messageInputTextTooShort"] = "请输入更长的文本！"
        result["messageInputValidData"] = "请输入有效数据！"
        result["messageRecordIdentifierNotUnique"] = "该项目已存在，请重试！"
        result["messageRemoveAllRecords"] = "确定要删除所有记录吗？"
        result["messageEmailNotSet"] = "您尚未设置邮箱账户！"
        result["messageSigninToAccount"] = "请登录您的账户，是否立即登录？"
        result["messageNotificationNotEnabled"] = "通知尚未启用"
        // messageNotificationEnabledInSetting writes "->" as a literal arrow between menu steps
        // and uses full-width curly quotes. None of these characters are escapes in a Kotlin
        // string, so the text displays exactly as written.
        result["messageNotificationEnabledInSetting"] = "请前往设备的“设置” -> 通知 -> 本应用 -> 允许通知"
        // This is one of the longest single-line values in fill2. It has no \n, so any line breaks
        // on screen come from the view wrapping the text, not from the string itself.
        result["messageRestartAppToReflectLanguageChanges"] = "语言已切换！如果仍有部分文字未按预期更改，请强制退出并重新启动应用，以完整应用语言更改"
        result["messageLoginRequired"] = "您尚未登录，请登录后再执行此操作。"
        // messageContentRequired and messageInvalidUsernamePassword, just below, break after a
        // full-width comma with \n. Each shows as two lines wherever newlines are rendered, with
        // the instruction on the second line.
        result["messageContentRequired"] = "内容不能为空，\n请输入内容！"
        result["messageInvalidUsernamePassword"] = "用户名或密码无效，\n请重试！"
        result["messageRateApp"] = "如果您喜欢这款应用，能否花一点时间为它评分？您的支持对我们非常重要！"
        result["myFavorite"] = "我的收藏"
        result["sendEmail"] = "发送邮件"
        result["addToFavorites"] = "加入收藏"
        result["rateThisApp"] = "为本应用评分"
        result["selectColor"] = "选择颜色"
        result["editText"] = "编辑文字"
        result["chartNoZoom"] = "无缩放"
        result["chartAutoZoom"] = "自动缩放"
        result["chartDraw"] = "绘图"
        result["chartLayout"] = "布局"
        result["chartZoomLocationTopLeft"] = "左上"
        result["chartZoomLocationMiddleLeft"] = "左中"
        result["chartZoomLocationBottomLeft"] = "左下"
        result["chartZoomLocationTopRight"] = "右上"
        result["chartZoomLocationMiddleRight"] = "右中"
        result["chartZoomLocationBottomRight"] = "右下"
        result["releaseNoteWhatIsNew"] = "问题修复与性能改进"
        result["emailSentFrom"] = "发自"
        result["keepTransparency"] = "保持透明"
        result["displayOption"] = "显示选项"
        result["miscOption"] = "其他选项"
        result["languageOption"] = "语言选项"
        result["articleHistory"] = "文章浏览记录"
        // clearArticleHistory is only 清空 ("clear"). stockClearArticleHistory in fill3 spells out
        // the whole phrase, and clearArticleHistoryMessage below holds the matching confirmation.
        // The short form relies on its surroundings for meaning.
        result["clearArticleHistory"] = "清空"
        result["purchase"] = "购买"
        result["inAppPurchase"] = "应用内购买"
        result["timeout"] = "超时"
        result["loading"] = "正在加载"
        result["login"] = "登录"
        result["signout"] = "退出登录"
        result["loadingData"] = "正在加载数据…"
        result["loadingEllipsis"] = "正在加载…"
        result["buy"] = "购买"
        // buy maps to 购买 ("purchase"), the same text as purchase, not the trading verb. Trading
        // screens get 买入 from stockBuy and stockTransactionBought in fill4. So buy and sell do not
        // form a matched trading pair.
        result["sell"] = "卖出"
        result["restore"] = "恢复"
        result["clearArticleHistoryMessage"] = "确定要清除文章浏览记录吗？"
        result["lengthUnitNameInch"] = "英寸"
        result["lengthUnitNameCentimeter"] = "厘米"
        result["volumeUnitNameFluidOunce"] = "液盎司"
        result["volumeUnitNameMilliliter"] = "毫升"
        // The lightWeighUnit and weighUnit keys split mass units into a small pair (ounce, gram)
        // and a large pair (pound, kilogram). A converter has to choose the key family by scale.
        // Within each family the imperial and metric names are separate keys.
        result["lightWeighUnitNameOunce"] = "盎司"
        result["lightWeighUnitNameGram"] = "克"
        result["weighUnitNamePound"] = "磅"
        result["weighUnitNameKilogram"] = "公斤"
        result["temperatureUnitNameFahrenheit"] = "华氏度"
        result["temperatureUnitNameCelsius"] = "摄氏度"
        result["dailySummary"] = "每日概要"
        result["dateRangeTypeAll"] = "全部"
        result["dateRangeTypeYearly"] = "按年"
        result["dateRangeTypeQuarterly"] = "按季度"
        result["dateRangeTypeMonthly"] = "按月"
        result["dateRangeTypeWeekly"] = "按周"
        result["dateRangeTypeBiweekly"] = "每两周"
        result["dateRangeTypeDaily"] = "按日"
        result["dateRangeTypeRange"] = "范围"
        // The Last90Days, Last30Days and Last7Days labels contain their day counts as literal
        // digits with spaces around them. They are fixed labels, not templates: there is no %d, so
        // the number cannot be supplied by a caller.
        result["dateRangeTypeLast90Days"] = "最近 90 天"
        result["dateRangeTypeLast30Days"] = "最近 30 天"
        result["dateRangeTypeLast7Days"] = "最近 7 天"
        result["dateRangeTypeThisMonth"] = "本月"
        result["dateRangeTypeLastMonth"] = "上个月"
        result["dateRangeTypeThisQuarter"] = "本季度"
        result["dateRangeTypeLastQuarter"] = "上季度"
        result["dateRangeTypeThisYear"] = "本年"
        result["dateRangeTypeLastYear"] = "去年"
        result["dateRangeTypeCustom"] = "自定义"
        result["featureRequestBugReport"] = "新功能建议 / 错误报告"
        result["featureFeatureRequestEmpty"] = "新功能建议为空"
        result["featureEnterValidEmailAddress"] = "请输入邮箱地址"
        result["featureEnterValidSmsAddress"] = "请输入短信号码"
        result["featureSendingFeatureRequest"] = "正在发送新功能建议…"
        result["featureFeatureRequestSent"] = "您的新功能建议已发送，非常感谢！"
        result["featureYourName"] = "您的名字"
        // featureOptional keeps square brackets with a space inside each bracket. These are
        // literal characters, so the marker displays exactly as [ 可选 ], including the spaces.
        result["featureOptional"] = "[ 可选 ]"
        result["featureMessageTip"] = "请在此概述您的新功能建议或错误报告。"
        result["feature"] = "功能"
        result["version"] = "版本"
        result["appVersion"] = "应用版本"
        result["notSignedIn"] = "尚未登录"
        result["signinToSyncData"] = "登录以在多台设备间同步数据"
        result["dataSyncUsingAccount"] = "数据同步所用账户"
        result["restoreDataFromPreviousVersion"] = "从旧版本恢复数据"
        result["appPasscode"] = "应用密码"
        result["languageDefaultSystem"] = "系统"
        result["darkMode"] = "深色模式"
        result["darkModeSystem"] = "系统"
        result["darkModeLight"] = "浅色"
        result["darkModeDark"] = "深色"
        result["darkModeDarkness"] = "深色程度"
        // darkModeBlack holds the heading 深色模式色调, while darkModeBlackPureDark and
        // darkModeBlackGrayDark hold its two options. darkModeLight and darkModeDark above hold
        // the mode choices themselves. Heading and options are separate keys with independent
        // text.
        result["darkModeBlack"] = "深色模式色调"
        result["darkModeBlackPureDark"] = "纯黑"
        result["darkModeBlackGrayDark"] = "深灰"
        result["backupRestore"] = "备份 / 恢复"
        result["backupRestoringDataFromBackup"] = "正在从备份恢复数据"
        result["backupRestoreSuccessful"] = "已成功从备份恢复数据！"
        result["backupRestoreEmail"] = "邮件备份 / 恢复"
        result["backupMessageRestoreBackup"] = "确定要从备份文件恢复数据吗？"
        result["backupEmailSubject"] = "数据备份文件"
        result["backupEmailBody"] = "数据备份文件见附件。"
        result["feedbackAlertTitle"] = "谢谢"
        result["dataSync"] = "数据同步"
        result["dataSyncMessage"] = "该数据已被其他用户更新，是否保留您的数据更改？"
        result["addFavoriteAction"] = "添加常用操作"
        result["editFavoriteActions"] = "编辑常用操作"
        result["resetToDefault"] = "重置为默认设置"
        result["showMore"] = "显示更多…"
        result["showTags"] = "显示标签"
        result["addPhoto"] = "添加图片"
        result["newsStream"] = "新闻动态"
        result["menuBackground"] = "菜单背景"
        result["menuBackgroundGray"] = "灰色"
        result["menuBackgroundColor"] = "彩色"
        result["settingOption"] = "选项"
        result["settingOptions"] = "选项"
        result["settingFAQsDisclaimer"] = "常见问题解答 / 免责声明"
        result["settingPrivacyTerms"] = "隐私与条款"
        result["settingPrivacyOptions"] = "隐私选项"
        result["settingAccessibility"] = "辅助功能"
        result["settingAppStartupView"] = "应用启动页面"
        result["settingShareWithFriends"] = "分享给好友"
        // settingShareAppMessage starts with a greeting followed by \n\n. The two escapes leave
        // one empty line between the greeting and the recommendation wherever the text is shared
        // or shown with newlines intact.
        result["settingShareAppMessage"] = "你好，\n\n我想向你推荐这款超棒的股票应用。"
        result["settingHapticsEnabled"] = "启用触感反馈"
        result["settingAppIsUpToDate"] = "应用已是最新版本"
        // settingLatestVersionReadyToUpdate takes one %s for the version text. Given X.Y it yields
        // 最新版本 X.Y 已可更新。 An argument containing % is inserted as is, because Java's Formatter does
        // not parse arguments as format strings.
        result["settingLatestVersionReadyToUpdate"] = "最新版本 %s 已可更新。"
        result["settingRateTheApp"] = "为应用评分"
        result["settingAppSection"] = "应用"
        result["settingDefaultCurrency"] = "默认货币"
        result["settingReportCurrency"] = "报表货币"
        result["upgradeToPremium"] = "升级"
        result["stockGoPro"] = "专业版"
        result["stockInAppPurchase"] = "应用内购买"
        result["stockInAppPurchases"] = "应用内购买项目"
        result["inAppPurchaseRestoreIfPurchased"] = "如果您已使用同一 Apple ID 购买过商品，请恢复购买"
        result["inAppPurchaseSigninRequired"] = "请登录或创建账户以订阅，并在 iOS、Android 和网页平台上使用您的订阅"
        // inappPremiumApp stores the plan name in English, matching dataLockPlanEssentials in
        // fill8. Neither value refers to the other, so a change to the plan's display name needs
        // both entries edited.
        result["inappPremiumApp"] = "Essentials"
        result["inappPremiumData"] = "高级数据"
        result["inappPaymentOptions"] = "付款选项"
        result["inappGoUnlimited"] = "解锁全部功能"
        result["inappConsumable"] = "消耗型项目"
        result["inappNonconsumable"] = "非消耗型项目"
        result["inappSubscription"] = "订阅"
        result["inappTermsOfUse"] = "使用条款"
        result["inappPrivacyPolicy"] = "隐私政策"
        result["watchRewardedVideo"] = "观看激励视频"
        // Each \n• starts a bullet on its own line, and the bullets are literal characters, not
        // markup. fill9 stores a separate, shorter variant of this notice under
        // inappAutoRenewableSubscriptionGooglePlay as a raw string. Edits to one text do not carry
        // over to the other.
        result["inappAutoRenewableSubscription"] = "自动续期订阅：\n• 确认购买时将从您的账户扣款\n• 除非在当前订阅期结束前至少 24 小时关闭自动续期，否则订阅将自动续期\n• 将在当前订阅期结束前 24 小时内从您的账户扣除续期费用，并注明续期费用\n• 用户可以管理订阅，购买后可前往账户设置关闭自动续期"
        // Three \n escapes in a row leave two empty lines before the bullet list. The spacing is
        // part of the value, so removing an escape changes the layout of the eligibility
        // questions.
        result["inappNonProfessional"] = "实时交易所数据订阅要求：\n\n如果以下任一问题的回答为“是”，则您不符合订阅实时交易所数据的条件！\n\n\n• 您是分包商或独立承包商吗？\n• 您是证券从业人员吗？\n• 您是否将数据用于或计划用于个人用途以外的任何目的？"
        result["budget"] = "预算"
        result["budgets"] = "预算"
        result["budgetTarget"] = "目标额"
        result["budgetReach"] = "达到"
        result["budgetOverspent"] = "超支"
        result["budgetStateGood"] = "良好"
        result["budgetStateOverspent"] = "超支"
        result["budgetSpent"] = "已支出"
        result["budgetAvailable"] = "可用"
        result["budgetPeriod"] = "周期"
        result["budgetDateStart"] = "开始"
        result["budgetDateEnd"] = "结束"
        result["budgetAlertOverspent"] = "超支提醒"
        // The 90% and 75% here are followed by a space and Chinese text. Java's Formatter would
        // read "% " as the start of a conversion and throw, so these labels, like
        // budgetAlertCustom below, must be shown directly and never used as a String.format
        // template.
        result["budgetAlert90"] = "达到 90% 时提醒"
        result["budgetAlert75"] = "达到 75% 时提醒"
        result["budgetAlertCustom"] = "达到自定义 % 时提醒"
        result["budgetAlert"] = "预算提醒"
        result["budgetAlertMessage"] = "您的支出已达到预算提醒额度，是否查看预算？"
        // After the categoryName_ prefix the keys switch to snake_case. An id such as food_drinks
        // therefore has to be appended with its underscores: categoryName_food_drinks matches,
        // categoryNameFoodDrinks does not. fill3 adds industry names under the same prefix, so
        // both lists share one namespace.
        result["categoryName_general"] = "通用"
        result["categoryName_income"] = "收入"
        result["categoryName_housing"] = "房产"
        result["categoryName_corrections"] = "更正"
        result["categoryName_missing"] = "缺失"
        result["categoryName_food_drinks"] = "食品饮料"
        result["categoryName_shopping"] = "购物"
        result["categoryName_transportation"] = "交通"
        result["categoryName_vehicle"] = "车辆"
        result["categoryName_life_entertainment"] = "娱乐生活"
        // Several category names join two items with the full-width enumeration comma 、. The
        // character is part of the name, so splitting on ASCII commas would not separate the two
        // items.
        result["categoryName_communication_pc"] = "通讯、电脑"
        result["categoryName_financial_expenses"] = "财务费用"
        result["categoryName_investments"] = "投资理财"
        result["categoryName_others"] = "其他"
        result["categoryName_misc"] = "杂项"
        result["categoryName_groceries"] = "食品、杂货"
        result["categoryName_restaurant_fast_food"] = "餐馆、快餐"
        result["categoryName_bar_cafe"] = "酒吧、咖啡"
        result["categoryName_drugstore"] = "药房、药店"
        result["categoryName_clothes_shoes"] = "衣服、鞋子"
        result["categoryName_jewels_accessories"] = "珠宝、配饰"
        result["categoryName_health_beauty"] = "健康、美容"
        result["categoryName_kids"] = "孩子"
        result["categoryName_home_garden"] = "家装、花园"
        result["categoryName_pets_animals"] = "宠物、动物"
        result["categoryName_electronics_accessories"] = "电器、配件"
        result["categoryName_gifts_joy"] = "礼物、礼金"
        result["categoryName_stationery_tools"] = "文具、工具"
        result["categoryName_free_time"] = "休闲时光"
        result["categoryName_rent"] = "租金、房租"
        result["categoryName_mortgage"] = "住房按揭"
        result["categoryName_energy_utilities"] = "水电气"
        result["categoryName_energy_services"] = "服务"
        result["categoryName_maintenance_repairs"] = "维护、维修"
        result["categoryName_phone_cell_phone"] = "电话、手机"
        result["categoryName_internet"] = "网络费"
        result["categoryName_property_insurance"] = "财产保险"
        result["categoryName_public_transport"] = "公共交通"
        result["categoryName_fuel"] = "燃油费"
        result["categoryName_vehicle_insurance"] = "车辆保险"
        result["categoryName_taxi"] = "出租车"
        result["categoryName_long_distance"] = "长途出行"
        result["categoryName_parking"] = "停车费"
        result["categoryName_fines"] = "违章罚款"
        result["categoryName_vehicle_maintenance"] = "车辆保养"
        result["categoryName_rentals"] = "租金收入"
        result["categoryName_business_trips"] = "商务出差"
        result["categoryName_health_care_doctor"] = "卫生保健"
        result["categoryName_wellness_beauty"] = "养生、美容"
        result["categoryName_active_sport_fitness"] = "运动、健身"
        result["categoryName_culture_sport_events"] = "文化、体育"
        result["categoryName_life_events"] = "生活事件"
        result["categoryName_hobbies"] = "兴趣爱好"
        result["categoryName_education_development"] = "教育、进修"
        result["categoryName_books_audio_subscription"] = "书籍、音频、订阅"
        result["categoryName_tv_streaming"] = "电视、流媒体"
        result["categoryName_software_apps_games"] = "软件、应用、游戏"
        result["categoryName_holiday_trips_hotels"] = "假期、旅行、酒店"
        result["categoryName_charity_gifts"] = "慈善、礼物"
        result["categoryName_alcohol_tobacco"] = "酒精、烟草"
        result["categoryName_lottery_gambling"] = "彩票、博彩"
        result["categoryName_postal_services"] = "邮政服务"
        result["categoryName_taxes"] = "税金"
        result["categoryName_insurances"] = "保险"
        result["categoryName_loan_interests"] = "贷款、利息"
        result["categoryName_savings"] = "存款"
        result["categoryName_advisory"] = "咨询"
        result["categoryName_charges_fees"] = "费用"
        result["categoryName_leasing"] = "租赁"
        result["categoryName_aliments"] = "子女抚养费"
        result["categoryName_realty"] = "房地产"
        result["categoryName_vehicles_chattels"] = "车辆、动产"
        result["categoryName_financial_investments"] = "金融投资"
        result["categoryName_collections"] = "收藏品"
        result["categoryName_wage_invoices"] = "工资、发票"
        result["categoryName_rental_income"] = "租赁收入"
        result["categoryName_dues_grants"] = "会费与补助"
        result["categoryName_lending_renting"] = "出借、出租"
        result["categoryName_checks_coupons"] = "支票、优惠券"
        // categoryName_refunds adds a full-width parenthetical after the name. The brackets and
        // their contents are part of the stored label, not a separate hint field.
        result["categoryName_refunds"] = "退款（税款、购物）"
        result["categoryName_interests_dividends"] = "利息、股息"
        result["categoryName_sale"] = "出售"
        result["categoryName_gifts"] = "礼物"
        result["categoryName_transfer"] = "转账"
        result["categoryName_reserves"] = "储备金"
        // app_name uses snake_case, unlike its camelCase neighbours, so a lookup needs the
        // underscore exactly as written. Its value also appears as literal text inside
        // useStockAppForThisFeature rather than by reference.
        result["app_name"] = "美股通"
        result["stock"] = "股票"
        result["bitcoin"] = "比特币"
        result["crypto"] = "加密货币"
        result["watchlist"] = "自选股"
        result["watchlists"] = "自选股"
        result["visualItemGroupMarketCap"] = "市值"
        result["visualItemGroupVolume"] = "成交量"
        result["visualItemGroupChange"] = "涨跌"
        result["visualItemGroupExtended"] = "盘前盘后"
        result["visualItemIncreaseMapSize"] = "增加分布图大小"
        result["visualItemDecreaseMapSize"] = "减小分布图大小"
        result["visualItemChangeMapType"] = "更改分布图类型"
        result["visualItemToggleSystemWatchlist"] = "切换标普与道指 / 自选股"
        result["marketOverviewSections"] = "市场概览分组"
        result["marketOverviewCustomizeSections"] = "自定义分组"
        result["stockListChangedListMode"] = "已切换列表模式"
        // stockAlertPriceChangePercent ends with a bare % sign. String.format treats a trailing %
        // as an incomplete conversion and throws. The same holds for the Daily and TrailingStop
        // percent labels just below, so these labels must be displayed directly.
        result["stockAlertPriceChange"] = "价格涨跌额"
        result["stockAlertPriceChangePercent"] = "价格涨跌幅 %"
        result["stockAlertDailyVolume"] = "日成交量"
        result["stockAlertDailyPriceChange"] = "日涨跌额"
        result["stockAlertDailyPriceChangePercent"] = "日涨跌幅 %"
        result["stockAlertTrailingStopPrice"] = "移动止损 - 价格"
        result["stockAlertTrailingStopPriceChange"] = "移动止损 - 价格涨跌额"
        result["stockAlertTrailingStopPriceChangePercent"] = "移动止损 - 价格涨跌幅 %"
        result["stockAlertCommonFields"] = "通用字段"
        result["stockAlertAdvanced"] = "高级"
        result["stockAlertSmsAddress"] = "短信号码"
        result["stockExchange"] = "交易所"
        result["stockExchanges"] = "交易所"
        result["stockIndustry"] = "行业"
        result["stockScanSource"] = "来源"
        result["stockScanOptions"] = "选项"
        result["stockScanType"] = "扫描类型"
        result["stockScanPeriodLimit"] = "扫描周期限制"
        result["stockScanIntraday"] = "日内"
        result["stockScanEndOfDay"] = "收盘"
        result["stockScanOccurredInLast"] = "出现于最近"
        result["stockScanNoteworthy"] = "值得关注"
        result["stockScanGainersLosersPrice"] = "涨跌榜 - 价格"
        result["stockScanGainersLosersMarketCap"] = "涨跌榜 - 市值"
        result["stockScanGroupByIndicator"] = "按指标"
        result["stockScanGroupByCandlestickPattern"] = "按K线形态"
        // stockScan52WeeksHigh is the last entry fill2 writes; its counterpart stockScan52WeeksLow
        // opens fill3. Each key is independent, so the split has no effect on lookups.
        result["stockScan52WeeksHigh"] = "52周新高"
    }

    /**
     * Third writer in build: it runs after fill2 and before fill4. Its values replace any earlier
     * value under the same key, and later fills can replace them in turn. It covers scanning,
     * strategies, IPOs, orders, sectors, crypto statistics, list view modes and menu titles. It
     * also holds the industry categories and the first part of the stockFinancial labels, which
     * fill4 continues.
     */
    private fun fill3(result: MutableMap<String, String>) {
        result["stockScan52WeeksLow"] = "52周新低"
        result["stockScanGapUp"] = "跳空高开"
        result["stockScanGapDown"] = "跳空低开"
        // stockScanNoResult breaks after a full-width comma with \n, putting the instruction to
        // change the scan conditions on its own line.
        result["stockScanNoResult"] = "无扫描结果，\n请更改扫描条件后重试。"
        result["stockScanLastTradePeriod"] = "最近交易周期"
        // stockScanLimitTo ends mid-sentence with 限于 and has no placeholder. The limit itself is
        // not part of this string, so whatever completes the sentence on screen comes from other
        // text.
        result["stockScanLimitTo"] = "由于扫描过程较为耗时，扫描范围限于"
        result["stockTradingStrategy"] = "交易策略"
        result["stockTradingStrategies"] = "交易策略"
        result["stockFinabaseAI"] = "Finabase AI"
        result["stockStrategy"] = "策略"
        result["stockStrategies"] = "策略"
        result["stockTradingStrategyCondition"] = "策略条件"
        result["stockTradingStrategyAction"] = "策略操作"
        result["stockCandlestickPatternOccurred"] = "出现的形态"
        result["stockCandlestickPatterns"] = "形态"
        result["stockStrategyResultReturn"] = "收益"
        result["stockStrategyResultCurrent"] = "当前"
        result["stockStrategyResultInitial"] = "初始"
        result["stockStrategyBlock"] = "策略模块"
        result["stockStrategySetBlock"] = "设置模块百分比"
        result["stockStrategyActionType"] = "类型"
        result["stockStrategyActionBuy"] = "买入"
        result["stockStrategyActionBlock"] = "模块"
        result["stockStrategyActionBlockList"] = "模块列表"
        result["stockStrategyActionSymbol"] = "代码"
        result["stockStrategyBlockAllocation"] = "分配比例"
        result["stockStrategyBlockAllocations"] = "分配比例"
        // The 100% in this message is followed by a full-width comma. Used as a format template,
        // it would make String.format throw. The value is meant for direct display, and the 100 is
        // fixed text rather than a number supplied by the caller.
        result["stockStrategyBlockAllocationMessage"] = "分配比例之和必须为 100%，是否编辑分配比例？如果不编辑，应用将平均分配比例。"
        result["stockIpos"] = "新股"
        result["stockIpoUpcomingIPOs"] = "即将上市的新股"
        result["stockIpoPerformers"] = "新股表现"
        result["stockIpoOfferPrice"] = "发行价"
        result["stockIpoRecentClose"] = "最近收盘价"
        result["stockIpoOfferDate"] = "发行日期"
        // stockIpoGainPercent ends with " %". Like the other trailing-percent labels, it cannot
        // serve as a format template and has to be shown as is.
        result["stockIpoGainPercent"] = "涨幅 %"
        result["stockIpoPriceRange"] = "价格范围"
        result["stockIpoBookRunners"] = "承销商"
        result["stockMarketCap"] = "市值"
        result["stockAverageDailyVolume"] = "日均成交量"
        result["stock52WeekLow"] = "52周最低"
        result["stock52WeekHigh"] = "52周最高"
        result["stockDividendPerShare"] = "每股股息"
        result["stockDividendYield"] = "股息率"
        result["stockYearToDateReturn"] = "年初至今收益"
        result["stockOneYearReturnn"] = "一年收益"
        // stockLastTradeTargetPercent also ends with a bare %. Its " / " divides two quantities
        // named in the label, and both separators are literal text.
        result["stockLastTradeTargetPercent"] = "最新价 / 分析师预估一年目标价 %"
        result["stockSymbolNameMapping"] = "代码名称映射"
        result["stockWatchlistAndPortfolio"] = "自选股和投资组合"
        result["stockTwitTrending"] = "热门"
        result["stockTwitSuggested"] = "推荐"
        result["stockTwitCharts"] = "图表"
        result["stockArticleHistory"] = "文章浏览记录"
        result["stockClearArticleHistory"] = "清除文章浏览记录"
        result["stockResetVirtualTrading"] = "重置模拟交易"
        result["stockConfirmResetVirtualTrading"] = "确定要重置模拟交易吗？"
        result["stockOptionBidAsk"] = "买价 / 卖价"
        // stockOptionOpenInterestVolatility uses two separators, " / " and " | ". Both are literal
        // characters in one label, not markers for splitting the string into parts.
        result["stockOptionOpenInterestVolatility"] = "未平仓量 / 成交量 | 隐含波动率"
        result["stockScreenGeneral"] = "通用"
        result["stockScreenCriteria"] = "选股条件"
        result["stockScreenRun"] = "开始选股"
        result["stockScreenSortBy"] = "选股结果排序方式"
        result["stockScreenResultLimit"] = "选股结果数量上限"
        result["stockScreenLimit"] = "上限"
        result["stockTradeOrder"] = "订单"
        result["stockTradeOrderType"] = "订单类型"
        result["stockTradeOrderFillType"] = "成交类型"
        result["stockTradeOrderLimit"] = "限价单"
        result["stockTradeOrderStop"] = "止损单"
        result["stockTradeOrderTrailingStop"] = "移动止损单"
        result["stockTradeOrderTrailingStopPercent"] = "移动止损单 %"
        result["stockTradeOrderSubmittingOrder"] = "正在提交订单…"
        result["stockTradeOrderOrderSubmitted"] = "订单已提交！"
        result["stockTradeOrderUpdatingOrder"] = "正在更新订单…"
        result["stockTradeOrderOrderUpdated"] = "订单已更新！"
        result["stockTradeOrderDeletingOrder"] = "正在删除订单…"
        result["stockTradeOrderOrderDeleted"] = "订单已删除！"
        result["stockTradeOrderNotEnoughBuyingPower"] = "您的购买力不足，无法执行此操作。"
        result["stockTradeOrderNotEnoughSharesToSell"] = "您可卖出的股数不足。"
        result["stockTradeOrderClosePosition"] = "平仓"
        result["stockTradeBuyingPower"] = "购买力"
        result["stockTradeCurrentPosition"] = "当前持仓"
        result["stockSectorSummary"] = "板块概览"
        result["stockSectorPerformance"] = "表现"
        result["stockSectorUpDown"] = "涨 / 跌"
        result["stockSectorOneDay"] = "一日"
        result["stockSectorOneWeek"] = "一周"
        result["stockSectorOneMonth"] = "一个月"
        result["stockSectorThreeMonth"] = "三个月"
        result["stockSectorSixMonth"] = "六个月"
        result["stockSectorOneYear"] = "一年"
        result["stockSectorYearToDate"] = "年初至今"
        result["stockAnalystEstimatedOneYearTarget"] = "分析师预估一年目标价"
        result["stockAlertEmailAddress"] = "邮箱地址"
        result["stockAlertTriggered"] = "提醒已触发，查看详情？"
        result["stockVirtualTradingTriggered"] = "查看模拟交易？"
        result["stockAlertNews"] = "新闻更新"
        result["stockAlertViewDetails"] = "查看详情？"
        result["stockQuickComparison"] = "快速比较"
        result["cryptoExchange"] = "加密货币交易所"
        result["cryptoStats"] = "加密货币统计"
        result["cryptoMarketCapStats"] = "币种市值统计"
        result["cryptoTotalMarketCap"] = "总市值"
        result["cryptoTopCoinMarketCap"] = "主要币种市值"
        result["cryptoExchangeVolumeStats"] = "交易所成交量统计"
        // In a regular Kotlin string, $ starts a template only when followed by an identifier or
        // {. Here it is followed by ）, so it stays a literal dollar sign. A letter typed directly
        // after the $ would become a variable reference and fail to compile unless such a variable
        // exists.
        result["cryptoStats24Hours"] = "加密货币统计（24 小时 - $）"
        result["cryptoTopExchangeVolumeDistribution"] = "主要交易所成交量分布"
        result["cryptoTopCryptoVolumeDistribution"] = "主要加密货币成交量分布"
        result["cryptoVolumeStats"] = "币种成交量统计"

        // The blank lines inside this function only group entries visually; they have no effect on
        // the map. cryptoTopExchanges is written like any other assignment.
        result["cryptoTopExchanges"] = "主要交易所"
        result["stockTrendGainers"] = "领涨"
        result["stockTrendLosers"] = "领跌"
        result["stockPostReplyingTo"] = "回复"
        result["stockPost"] = "发布"
        result["stockPosting"] = "正在发布…"
        result["stockPostSuccess"] = "发布成功！"
        result["stockPostSaveToDraft"] = "是否使用草稿中保存的内容？"
        result["stockTags"] = "标签"
        result["stockPrediction"] = "预测"
        result["stockTagged"] = "标签"
        result["stockSentiment"] = "股票情绪"
        result["stockUserNotSharingVirtualTradings"] = "该用户未分享模拟交易记录"
        result["stockUserAllowViewVirtualTradings"] = "允许其他用户查看我的模拟交易"
        // stockComparisonConflict is a full sentence ending in a full-width exclamation mark. It
        // only holds the wording; the axis switch it describes is not performed by this table.
        result["stockComparisonConflict"] = "对比股票与价格纵坐标选项冲突，应用已将纵坐标切换为百分比！"
        result["currencyConversion"] = "换算"
        result["stockMarketData"] = "市场数据"
        result["stockExchangeCommissionRate"] = "交易所佣金费率"
        result["stockExchangeCommissionRates"] = "交易所佣金费率"
        // stockSp500 writes the digits directly after the Chinese abbreviation with no space.
        // stockListViewSp500 just below repeats that text and adds 成分股, as a separate key.
        result["stockSp500"] = "标普500"
        result["stockComponents"] = "成分股"

        result["stockListViewModeSummaryChart"] = "概要图表"
        result["stockListViewModeLargeChart"] = "大图表"
        result["stockListViewModeCompactChart"] = "精简图表"
        result["stockListViewModeLargeCard"] = "大卡片"
        result["stockListViewModeCompactCard"] = "精简卡片"
        result["stockListViewModeHeatMap"] = "热图"
        result["stockListViewModeVisualMap"] = "分布图"
        result["stockListViewModeQuoteLine"] = "价格线"
        result["stockListViewSp500"] = "标普500成分股"

        result["stockEarningReport"] = "财报"
        // stockEarningInDays ends with a full-width colon and has no placeholder. The number of
        // days is not inserted by this string, so it must be displayed next to the label.
        result["stockEarningInDays"] = "下次财报："
        result["stockMenuChangeWatchlistName"] = "重命名自选股"
        result["stockMenuCopyToClipboard"] = "复制到剪贴板"
        result["stockMenuChangeChartRange"] = "更改图表范围"
        result["stockMenuMarketNews"] = "市场新闻"
        result["stockMenuNewsHeadline"] = "新闻头条"
        result["stockMenuMarketMovers"] = "市场活跃股"
        // stockMenuRSSFeed maps to 市场新闻分组 ("market news groups"), not a feed term. The same
        // wording is used by stockActionAddNewGroup and stockActionEditRSSList in fill4, so these
        // menu and action labels read consistently.
        result["stockMenuRSSFeed"] = "市场新闻分组"
        result["stockMenuStockOverview"] = "概况"
        result["stockMenuMarketOverview"] = "市场概况"
        result["stockMenuStockWatchlists"] = "自选股"
        result["stockMenuStockOptions"] = "期权"
        result["stockMenuForex"] = "外汇"
        result["stockMenuStockFutures"] = "股指期货"
        result["stockMenuCommodity"] = "大宗商品"
        result["stockMenuCommodities"] = "大宗商品"
        // stockMenuBitcoin maps to 加密货币 ("crypto"), not to the coin's own name. The separate
        // bitcoin key in fill2 holds 比特币. Which text appears depends on the key chosen.
        result["stockMenuBitcoin"] = "加密货币"
        result["stockMenuTopCryptos"] = "热门加密货币"
        result["stockMenuETFs"] = "ETF"
        result["stockMenuNotificationHistory"] = "通知历史"
        result["stockMenuNotifications"] = "通知"
        result["stockMenuAlerts"] = "股票提醒"
        result["stockMenuNotes"] = "股票备注"
        result["stockMenuCryptoAlerts"] = "加密货币提醒"
        result["stockMenuCryptoNotes"] = "加密货币备注"
        result["stockMenuPortfolios"] = "投资组合"
        result["stockMenuNoteworthyStocks"] = "值得关注"
        result["stockMenuGainersLosers"] = "涨跌榜"
        result["stockMenuCryptoGainersLosers"] = "加密货币涨跌榜"
        result["stockMenuUpcomingEarningReports"] = "即将发布的财报"
        result["stockMenuScanByIndicators"] = "按技术指标扫描"
        result["stockMenuScanByCandlestickPatterns"] = "按K线形态扫描"
        result["stockMenuDowJonesComponents"] = "道琼斯成分股"
        result["stockMenuCurrencyConverter"] = "货币换算"
        result["stockMenuCryptoConversion"] = "加密货币换算"
        result["stockMenuMortgageCalculator"] = "房贷计算器"
        result["stockMenuStockHistory"] = "股票浏览记录"
        result["stockMenuTradingHoursHolidays"] = "交易时间及节假日"
        // stockMenuKnowledgeCenter holds 学习资料库, while knowledgeCenter in fill1 holds 知识中心. The two
        // keys give different labels for similarly named items.
        result["stockMenuKnowledgeCenter"] = "学习资料库"
        result["stockMenuVirtualTrading"] = "模拟交易"
        result["stockMenuVirtualTradingLeaderboard"] = "模拟交易排行榜"
        result["stockMenuVirtualTradingInitialFund"] = "初始模拟资金"
        result["stockMenuVirtualTradingRewardedFund"] = "奖励模拟资金"
        result["stockMenuPortfoliosOnDevice"] = "主投资组合分组"
        result["stockMenuManageAccounts"] = "账户管理"
        result["stockMenuTools"] = "工具"


        // The economic-data and portfolio-order labels follow after two blank lines, which only
        // separate groups visually. stockPortfolioFirst through stockPortfolioThird spell out the
        // ordinal in each value rather than taking a number.
        result["stockConsumerPriceIndex"] = "消费者物价指数"
        result["stockMortgageRates"] = "房贷利率"
        result["stockPortfolioFirst"] = "第一个投资组合"
        result["stockPortfolioSecond"] = "第二个投资组合"
        result["stockPortfolioThird"] = "第三个投资组合"
        // These industry and sector names share the categoryName_ prefix with the budget
        // categories set in fill2. fill3 runs later, so if any id here matched one there, this
        // text would replace the budget one for every use of that key. As written, realty (fill2)
        // and real_estate (here) are different ids that both show 房地产.
        result["categoryName_industrials"] = "工业"
        result["categoryName_industrial_conglomerates"] = "工业集团企业"
        result["categoryName_building_products"] = "建筑产品"
        result["categoryName_airlines"] = "航空公司"
        result["categoryName_electrical_components_equipment"] = "电气部件与设备"
        result["categoryName_aerospace_defense"] = "航空航天与国防"
        result["categoryName_air_freight_logistics"] = "航空货运与物流"
        result["categoryName_construction_machinery_heavy_trucks"] = "建筑机械与重型卡车"
        result["categoryName_diversified_support_services"] = "综合支持服务"
        result["categoryName_research_consulting_services"] = "研究与咨询服务"
        result["categoryName_railroads"] = "铁路"
        result["categoryName_industrial_machinery"] = "工业机械"
        result["categoryName_agricultural_farm_machinery"] = "农用机械"
        result["categoryName_trucking"] = "公路运输"
        result["categoryName_construction_engineering"] = "建筑与工程"
        result["categoryName_environmental_facilities_services"] = "环境与设施服务"
        result["categoryName_human_resource_employment_services"] = "人力资源与就业服务"
        result["categoryName_trading_companies_distributors"] = "贸易公司与经销商"
        result["categoryName_health_care"] = "医疗保健"
        result["categoryName_health_care_equipment"] = "医疗保健设备"
        result["categoryName_pharmaceuticals"] = "制药"
        result["categoryName_health_care_supplies"] = "医疗保健用品"
        result["categoryName_health_care_distributors"] = "医疗保健经销商"
        result["categoryName_biotechnology"] = "生物科技"
        result["categoryName_life_sciences_tools_services"] = "生命科学工具与服务"
        result["categoryName_managed_health_care"] = "管理型医疗保健"
        result["categoryName_health_care_services"] = "医疗保健服务"
        result["categoryName_health_care_facilities"] = "医疗保健机构"
        result["categoryName_information_technology"] = "信息技术"
        // Latin abbreviations such as IT and REIT are separated from the following Chinese by a
        // space, as elsewhere in this table. The space is part of the value.
        result["categoryName_it_consulting_other_services"] = "IT 咨询与其他服务"
        result["categoryName_application_software"] = "应用软件"
        result["categoryName_data_processing_outsourced_services"] = "数据处理与外包服务"
        result["categoryName_internet_services_infrastructure"] = "互联网服务与基础设施"
        result["categoryName_semiconductors"] = "半导体"
        result["categoryName_electronic_components"] = "电子元件"
        result["categoryName_technology_hardware_storage_peripherals"] = "科技硬件、存储与外设"
        result["categoryName_semiconductor_equipment"] = "半导体设备"
        result["categoryName_communications_equipment"] = "通信设备"
        result["categoryName_technology_distributors"] = "科技产品经销商"
        result["categoryName_systems_software"] = "系统软件"
        result["categoryName_electronic_equipment_instruments"] = "电子设备与仪器"
        result["categoryName_electronic_manufacturing_services"] = "电子制造服务"
        result["categoryName_communication_services"] = "通信服务"
        result["categoryName_interactive_home_entertainment"] = "互动家庭娱乐"
        result["categoryName_interactive_media_services"] = "互动媒体与服务"
        result["categoryName_integrated_telecommunication_services"] = "综合电信服务"
        result["categoryName_cable_satellite"] = "有线与卫星电视"
        result["categoryName_movies_entertainment"] = "电影与娱乐"
        result["categoryName_advertising"] = "广告"
        result["categoryName_alternative_carriers"] = "非传统电信运营商"
        result["categoryName_publishing"] = "出版"
        result["categoryName_wireless_telecommunication_services"] = "无线电信服务"
        result["categoryName_broadcasting"] = "广播"
        result["categoryName_consumer_staples"] = "必需消费品"
        result["categoryName_agricultural_products"] = "农产品"
        result["categoryName_tobacco"] = "烟草"
        result["categoryName_distillers_vintners"] = "酿酒商与葡萄酒商"
        result["categoryName_packaged_foods_meats"] = "包装食品与肉类"
        result["categoryName_household_products"] = "家庭用品"
        result["categoryName_soft_drinks"] = "软饮料"
        result["categoryName_hypermarkets_super_centers"] = "大卖场与超级购物中心"
        result["categoryName_personal_products"] = "个人用品"
        result["categoryName_food_retail"] = "食品零售"
        result["categoryName_brewers"] = "啤酒酿造"
        result["categoryName_food_distributors"] = "食品经销商"
        result["categoryName_drug_retail"] = "药品零售"
        result["categoryName_consumer_discretionary"] = "非必需消费品"
        result["categoryName_automotive_retail"] = "汽车零售"
        result["categoryName_internet_direct_marketing_retail"] = "互联网与直销零售"
        result["categoryName_auto_parts_equipment"] = "汽车零部件与设备"
        result["categoryName_specialty_stores"] = "专卖店"
        result["categoryName_computer_electronics_retail"] = "电脑与电子产品零售"
        result["categoryName_casinos_gaming"] = "赌场与博彩"
        result["categoryName_hotels_resorts_cruise_lines"] = "酒店、度假村与邮轮"
        result["categoryName_restaurants"] = "餐馆"
        result["categoryName_homebuilding"] = "住宅建筑"
        result["categoryName_general_merchandise_stores"] = "综合商品商店"
        result["categoryName_automobile_manufacturers"] = "汽车制造商"
        result["categoryName_consumer_electronics"] = "消费电子"
        result["categoryName_leisure_products"] = "休闲用品"
        result["categoryName_home_improvement_retail"] = "家装零售"
        result["categoryName_distributors"] = "经销商"
        result["categoryName_home_furnishings"] = "家居装饰"
        result["categoryName_housewares_specialties"] = "家居用品与特产"
        // categoryName_apparel_accessories_luxury_goods lists three items separated by the
        // full-width comma 、 and joined to the last with 与. All of it is one label.
        result["categoryName_apparel_accessories_luxury_goods"] = "服装、配饰与奢侈品"
        result["categoryName_apparel_retail"] = "服装零售"
        result["categoryName_household_appliances"] = "家用电器"
        result["categoryName_utilities"] = "公用事业"
        result["categoryName_independent_power_producers_energy_traders"] = "独立电力生产商与能源交易商"
        result["categoryName_electric_utilities"] = "电力公用事业"
        result["categoryName_multi_utilities"] = "综合公用事业"
        result["categoryName_water_utilities"] = "水务公用事业"
        result["categoryName_gas_utilities"] = "燃气公用事业"
        result["categoryName_financials"] = "金融"
        result["categoryName_life_health_insurance"] = "人寿与健康保险"
        result["categoryName_property_casualty_insurance"] = "财产与意外伤害保险"
        result["categoryName_consumer_finance"] = "消费金融"
        result["categoryName_asset_management_custody_banks"] = "资产管理与托管银行"
        result["categoryName_insurance_brokers"] = "保险经纪"
        result["categoryName_multi_line_insurance"] = "多元化保险"
        result["categoryName_diversified_banks"] = "综合性银行"
        result["categoryName_multi_sector_holdings"] = "多元化控股"
        result["categoryName_financial_exchanges_data"] = "金融交易所与数据"
        result["categoryName_investment_banking_brokerage"] = "投资银行与经纪"
        result["categoryName_regional_banks"] = "区域性银行"
        result["categoryName_reinsurance"] = "再保险"
        result["categoryName_materials"] = "原材料"
        result["categoryName_industrial_gases"] = "工业气体"
        result["categoryName_specialty_chemicals"] = "特种化学品"
        result["categoryName_paper_packaging"] = "纸质包装"
        result["categoryName_metal_glass_containers"] = "金属与玻璃容器"
        result["categoryName_fertilizers_agricultural_chemicals"] = "化肥与农用化学品"
        result["categoryName_commodity_chemicals"] = "基础化学品"
        result["categoryName_diversified_chemicals"] = "综合化学品"
        result["categoryName_copper"] = "铜"
        result["categoryName_construction_materials"] = "建筑材料"
        result["categoryName_gold"] = "黄金"
        result["categoryName_steel"] = "钢铁"
        result["categoryName_real_estate"] = "房地产"
        result["categoryName_office_reits"] = "办公类 REIT"
        result["categoryName_specialized_reits"] = "特殊类 REIT"
        result["categoryName_residential_reits"] = "住宅类 REIT"
        result["categoryName_real_estate_services"] = "房地产服务"
        result["categoryName_retail_reits"] = "零售类 REIT"
        result["categoryName_health_care_reits"] = "医疗保健类 REIT"
        result["categoryName_hotel_resort_reits"] = "酒店与度假村类 REIT"
        result["categoryName_industrial_reits"] = "工业类 REIT"
        result["categoryName_energy"] = "能源"
        result["categoryName_oil_gas_exploration_production"] = "石油与天然气勘探与生产"
        result["categoryName_oil_gas_equipment_services"] = "石油与天然气设备与服务"
        result["categoryName_integrated_oil_gas"] = "综合性石油与天然气"
        result["categoryName_oil_gas_storage_transportation"] = "石油与天然气储存与运输"
        result["categoryName_oil_gas_refining_marketing"] = "石油与天然气炼制与销售"
        // stockFinancialQuarterly and stockFinancialAnnual hold the same words as the quarter and
        // year family in fill1 but are separate keys. The financial statements can therefore
        // relabel their period switch without affecting the general date units.
        result["stockFinancialQuarterly"] = "季度"
        result["stockFinancialAnnual"] = "年度"
        result["stockFinancialGroupValuationMeasures"] = "估值指标"
        result["stockFinancialGroupFiscalYear"] = "财年"
        result["stockFinancialGroupProfitability"] = "盈利能力"
        result["stockFinancialGroupManagementEffectiveness"] = "管理效率"
        result["stockFinancialGroupIncomeStatement"] = "利润表"
        result["stockFinancialGroupBalanceSheet"] = "资产负债表"
        result["stockFinancialGroupCashFlow"] = "现金流"
        result["stockFinancialGroupPriceHistory"] = "股价历史"
        result["stockFinancialGroupShareStatistics"] = "股本统计"
        result["stockFinancialGroupDividendsSplits"] = "股息与拆股"
        // Abbreviations such as TTM are wrapped in full-width parentheses. Code that strips ASCII
        // parentheses to shorten a label would leave these untouched.
        result["stockFinancialTrailingPE"] = "市盈率（TTM）"
        result["stockFinancialPricePerSale"] = "市销率"
        result["stockFinancialMarketCapitalization"] = "市值"
        result["stockFinancialFiftyTwoWeekLow"] = "52周最低价"
        result["stockFinancialFiftyTwoWeekHigh"] = "52周最高价"
        result["stockFinancialFiftyDayMovingAverage"] = "50日均线"
        result["stockFinancialTowHundredDayMovingAverage"] = "200日均线"
        result["stockFinancialAverageVolume"] = "平均成交量"
        result["stockFinancialAverageVolume10days"] = "10日平均成交量"
        // DividendRate and DividendYield here hold forward-looking wording (预期年度), while the
        // TrailingAnnual pair below holds past-twelve-months wording. Each pair of keys maps to
        // its own text.
        result["stockFinancialDividendRate"] = "预期年度每股股息"
        result["stockFinancialDividendYield"] = "预期年度股息率"
        result["stockFinancialTrailingAnnualDividendRate"] = "过去12个月每股股息"
        result["stockFinancialTrailingAnnualDividendYield"] = "过去12个月股息率"
        result["stockFinancialFiveYearAvgDividendYield"] = "5年平均股息率"
        result["stockFinancialPayoutRatio"] = "派息率"
        result["stockFinancialLastCapGain"] = "上次资本利得"
        result["stockFinancialProfitMargins"] = "利润率"
        result["stockFinancialForwardEps"] = "预期每股收益"
        result["stockFinancialBeta3Year"] = "Beta（3年）"
        result["stockFinancialPegRatio"] = "PEG 比率"
        result["stockFinancialFloatShares"] = "流通股"
        result["stockFinancialCategory"] = "类别"
        result["stockFinancialLastFiscalYearEnd"] = "财年截止日"
        result["stockFinancialSharesOutstanding"] = "总股本"
        result["stockFinancialHeldPercentInstitutions"] = "机构持股比例"
        result["stockFinancialPriceToBook"] = "市净率"
        result["stockFinancialPriceToSalesTrailing12Months"] = "市销率（TTM）"
        result["stockFinancialThreeYearAverageReturn"] = "3年平均收益"
        result["stockFinancialTotalAssets"] = "总资产"
        result["stockFinancialsandP52WeekChange"] = "标普500 52周涨跌幅"
        result["stockFinancialLegalType"] = "法律类型"
        result["stockFinancialBeta"] = "Beta"
        result["stockFinancialNextFiscalYearEnd"] = "下一财年截止日"
        result["stockFinancialShortRatio"] = "空头比率"
        result["stockFinancialYtdReturn"] = "年初至今收益"
        result["stockFinancialSharesShortPriorMonth"] = "卖空股数（上月）"
        result["stockFinancialFiveYearAverageReturn"] = "5年平均收益"
        result["stockFinancialNetIncomeToCommon"] = "归属普通股股东净利润"
        result["stockFinancialDilutedEps"] = "稀释每股收益"
        result["stockFinancialTrailingEps"] = "每股收益（TTM）"
        result["stockFinancialSharesShort"] = "卖空股数"
        result["stockFinancialLastSplitDate"] = "上次拆股日期"
        result["stockFinancialAnnualHoldingsTurnover"] = "年度持仓周转率"
        result["stockFinancialBookValue"] = "每股账面价值"
        result["stockFinancialForwardPE"] = "预期市盈率"
        result["stockFinancialFundInceptionDate"] = "基金成立日期"
        result["stockFinancial52WeekChange"] = "52周涨跌幅"
        result["stockFinancialHeldPercentInsiders"] = "内部人士持股比例"
        result["stockFinancialRevenueQuarterlyGrowth"] = "季度营收增长率"
        result["stockFinancialEarningsQuarterlyGrowth"] = "季度盈利增长率"
        result["stockFinancialMorningStarRiskRating"] = "晨星风险评级"
        // The enterprise-value ratios use a slash with no spaces around it, unlike the " / " used
        // in most labels. The spacing is part of each value.
        result["stockFinancialEnterpriseToRevenue"] = "企业价值/营收"
        result["stockFinancialEnterpriseToEbitda"] = "企业价值/EBITDA"
        result["stockFinancialMostRecentQuarter"] = "最近季度"
        result["stockFinancialFundFamily"] = "基金家族"
        result["stockFinancialShortPercentOfFloat"] = "卖空占流通股比例"
        result["stockFinancialMorningStarOverallRating"] = "晨星综合评级"
        result["stockFinancialEnterpriseValue"] = "企业价值"
        result["stockFinancialYield"] = "收益率"
        result["stockFinancialLastSplitFactor"] = "上次拆股比例"
        result["stockFinancialLastDividendValue"] = "上次股息金额"
        result["stockFinancialAnnualReportExpenseRatio"] = "年报费用率"
        result["stockFinancialEarnings"] = "盈利"
        result["stockFinancialExDividendDate"] = "除息日"
        // stockFinancialDividendDate is the last entry fill3 writes. The stockFinancial group
        // continues in fill4 with stockFinancialTotalRevenue, and each key stands alone.
        result["stockFinancialDividendDate"] = "派息日"
    }

// Simplified Chinese translation entries added to the dictionary map.
    private fun fill4(result: MutableMap<String, String>) {
        // Fourth writer in build, after fill3 and before fill5. It finishes the stockFinancial
        // labels, then adds portfolio, AI, chart, trading, backtesting, alert, sort and message
        // entries. Many of the printf-style templates in the table sit here, using %s, %d and
        // %.2f.
        result["stockFinancialTotalRevenue"] = "营收"
        result["stockFinancialNumberOfAnalystOpinions"] = "分析师意见数量"
        result["stockFinancialTargetMedianPrice"] = "目标价中位数"
        result["stockFinancialReturnOnAssets"] = "总资产收益率"
        result["stockFinancialGrossMargins"] = "毛利率"
        result["stockFinancialTargetLowPrice"] = "最低目标价"
        result["stockFinancialCurrentRatio"] = "流动比率"
        result["stockFinancialOperatingCashflow"] = "经营现金流"
        result["stockFinancialEbitda"] = "EBITDA"
        result["stockFinancialReturnOnEquity"] = "净资产收益率"
        result["stockFinancialTargetMeanPrice"] = "平均目标价"
        result["stockFinancialQuickRatio"] = "速动比率"
        result["stockFinancialRevenuePerShare"] = "每股营收"
        result["stockFinancialGrossProfits"] = "毛利润"
        result["stockFinancialFreeCashflow"] = "杠杆自由现金流"
        // stockFinancialRevenueGrowth holds the same text as stockFinancialRevenueQuarterlyGrowth
        // in fill3. Two metric keys therefore share one label, and each can be edited without the
        // other.
        result["stockFinancialRevenueGrowth"] = "季度营收增长率"
        result["stockFinancialTotalCash"] = "现金总额"
        result["stockFinancialTotalDebt"] = "总负债"
        result["stockFinancialCurrentPrice"] = "当前价格"
        result["stockFinancialRecommendationKey"] = "评级"
        result["stockFinancialTotalCashPerShare"] = "每股总现金"
        result["stockFinancialTargetHighPrice"] = "最高目标价"
        result["stockFinancialDebtToEquity"] = "总负债/股东权益"
        result["stockFinancialOperatingMargins"] = "营业利润率"
        result["stockFinancialEbitdaMargins"] = "EBITDA 利润率"
        result["stockFinancialRecommendationMean"] = "平均评级"
        result["stockFinancialEarningsGrowth"] = "盈利增长率"
        result["stockFinancialEarningsAverage"] = "盈利预期均值"
        result["stockFinancialEarningsLow"] = "盈利预期最低值"
        result["stockFinancialEarningsHigh"] = "盈利预期最高值"
        result["stockFinancialRevenueAverage"] = "营收预期均值"
        result["stockFinancialRevenueLow"] = "营收预期最低值"
        result["stockFinancialRevenueHigh"] = "营收预期最高值"
        result["stockWorldMarket"] = "全球市场"
        result["stockMarketMap"] = "市场热力图"
        result["stockMarketValue"] = "市值"
        result["stockMarketPrice"] = "市场价格"
        result["stockAveragePrice"] = "平均价"
        result["stockAccountValue"] = "账户总值"
        result["stockPortfolioValue"] = "投资组合总值"
        result["stockPortfolioName"] = "投资组合名称"
        result["stockPortfolioProfit"] = "投资组合盈亏"
        result["stockPortfolioPositions"] = "投资组合持仓"
        result["stockPortfolioDefaultCommission"] = "默认佣金"
        result["stockPortfolioIncludeInSummary"] = "计入汇总"
        result["stockPortfolioAnalysis"] = "投资组合分析"
        result["aiAnalysis"] = "AI 分析"
        result["aiPortfolioAnalysis"] = "AI 投资组合分析"
        result["aiGenerateAnalysis"] = "生成分析"
        result["aiMarketSummaryTitle"] = "市场简报"
        result["aiMarketSummaryIntro"] = "获取由 AI 生成的简报，了解市场现状、涨跌情况以及接下来需要关注的内容。"
        result["aiWatchlistAnalysisIntro"] = "获取由 AI 生成的自选股分析——突出表现、共同趋势以及需要关注的内容。"
        result["aiWatchlistEmpty"] = "请先向此自选股列表添加股票代码。"
        result["aiAskAi"] = "询问 AI"
        // In a regular Kotlin string \$ is an escaped dollar sign, so the stored value contains
        // %1$s, Java's explicit-index form. Without the backslash, $s would become a template
        // reference. Traced: formatting with ("PE", "25.3", "XYZ") yields PE = 25.3 对 XYZ 意味着什么？.
        result["aiExplainStatisticQuestion"] = "%1\$s = %2\$s 对 %3\$s 意味着什么？"
        result["aiExplainHeadlineQuestion"] = "这条新闻标题对 %1\$s 意味着什么：%2\$s？"
        // aiWhyMovingQuestion places the third argument before the second, which explicit indexes
        // allow. Traced: ("XYZ", "+4.2%", "12M") yields XYZ 今天为什么在 12M 的成交量下变动 +4.2%？. The %
        // inside the argument is printed literally because arguments are not reparsed.
        result["aiWhyMovingQuestion"] = "%1\$s 今天为什么在 %3\$s 的成交量下变动 %2\$s？"
        result["aiEarningsPreview"] = "财报前瞻"
        // aiEarningsPreviewQuestion takes four arguments. aiEarningsPreviewDateQuestion, just
        // below, uses only the first two in the same positions. A caller can pass the same first
        // two values to either template, and any extra arguments are ignored by the formatter.
        result["aiEarningsPreviewQuestion"] = "前瞻 %1\$s 于 %2\$s 发布的财报：预期每股收益 %3\$s，营收 %4\$s。我应该关注什么？"
        result["aiEarningsPreviewDateQuestion"] = "前瞻 %1\$s 于 %2\$s 发布的财报。我应该关注什么？"
        result["aiScreenerHint"] = "描述您想要的股票…"
        result["aiScreenerGo"] = "开始"
        // aiScreenerUnmatched inserts the unparsed text after a full-width colon through a single
        // %s. Whatever text is passed appears verbatim, including any % characters it contains.
        result["aiScreenerUnmatched"] = "未能理解：%s"
        result["aiScreenerNoCriteria"] = "没有与该描述匹配的筛选条件，请换个说法试试。"
        result["aiAskFollowUp"] = "追问"
        result["aiFollowUpHint"] = "询问有关这只股票的问题…"
        result["aiStockAnalysisIntro"] = "获取由 AI 生成的该股票分析。"
        result["aiPortfolioAnalysisIntro"] = "获取由 AI 生成的该投资组合分析。"
        // aiAnalyzing places a single ellipsis character between two phrases. It is a fixed
        // message with no placeholder for the remaining time.
        result["aiAnalyzing"] = "正在分析…最多可能需要一分钟"
        result["aiAnalysisFailed"] = "无法生成分析。"
        result["aiSignInRequired"] = "登录后即可使用 AI 功能。"
        result["aiDailyLimitReached"] = "今天的免费 AI 请求已用完，升级可获得更多。"
        // aiDisclaimer holds the same text as aiAnalysisDisclaimer in fill8. They are separate
        // keys, so a wording change must be made in both.
        result["aiDisclaimer"] = "内容由 AI 生成，仅供参考，不构成投资建议。内容可能存在不准确之处，请在做出决策前核实重要信息。"
        result["aiNoPricedPositions"] = "该投资组合尚无有价格的持仓，暂无可分析的内容。"
        result["portfolioStatisticsTab"] = "统计"
        result["portfolioStatisticsTitle"] = "投资组合统计"
        result["stockDividendYtd"] = "年初至今股息"
        result["tryAgain"] = "重试"
        result["stockPortfolioKeyField"] = "关键字段"
        result["stockAllPortfolios"] = "全部投资组合"
        result["stockMarketIndices"] = "指数"
        result["stockTradingHours"] = "交易时间"
        result["stockHolidays"] = "节假日"
        result["stockFinancials"] = "财务"
        result["stockDowJones"] = "道琼斯"
        result["stockStock"] = "股票"
        result["stockStocks"] = "股票"
        result["stockIndex"] = "指数"
        result["stockIndices"] = "指数"
        result["stockFuture"] = "期货"
        result["stockFutures"] = "期货"
        result["stockCurrency"] = "货币"
        result["stockSector"] = "板块"
        result["stockSectors"] = "板块"
        result["stockIndexGroup"] = "指数分组"
        result["stockMarjorCurrency"] = "主要外汇"
        result["stockOptions"] = "期权"
        result["stockExtendedTrading"] = "盘前盘后"
        result["stockRSSName"] = "名称"
        result["stockEventFor"] = "期间"
        result["stockEventForecast"] = "预测值"
        result["stockEventActual"] = "公布值"
        result["stockEventPrevious"] = "前值"
        result["stockRSSUrl"] = "RSS 链接"
        result["stockRSSNews"] = "RSS 新闻"
        result["stockExpireDate"] = "到期日"
        result["stockChartSettings"] = "图表设置"
        result["stockChartIndicator"] = "指标"
        result["stockChartIndicators"] = "指标"
        result["stockChartOverlay"] = "叠加指标"
        result["stockChartOverlays"] = "叠加指标"
        result["stockChartCrossover"] = "交叉"
        result["stockChartCrossovers"] = "交叉"
        result["stockChartCandlestickPattern"] = "K线形态"
        result["stockChartCandlestickPatterns"] = "K线形态"
        result["stockChartCandlestick"] = "K线"
        result["stockChartCandlesticks"] = "K线"
        result["stockChartPatterns"] = "形态"
        result["stockChartPattern"] = "形态"
        // stockFormatDot and stockFormatDots are identical and need an integral argument. An
        // argument of 3 gives 3 点. Passing 3.0 (a Double) throws IllegalFormatConversionException,
        // because %d accepts only integer types.
        result["stockFormatDot"] = "%d 点"
        result["stockFormatDots"] = "%d 点"
        // stockFormatEarngingReportEvent uses full-width colons between the labels and the two
        // indexed arguments. Traced: ("1.20", "1.35") yields 预期：1.20 实际：1.35.
        result["stockFormatEarngingReportEvent"] = "预期：%1\$s 实际：%2\$s"
        result["stockFormatChartShareMessage"] = "%1\$s 股票图表（由 %2\$s 创建）"
        result["stockFormatChartSettings"] = "图表设置 - %s"
        result["stockFormatChartConfigRangeTitle"] = "%1\$s 设置 - %2\$s"
        result["stockFormatChartConfigTitle"] = "%s 设置"
        result["stockFormatVolumeValue"] = "成交量：%s"
        // %.2f needs a floating-point argument and prints two decimals: 12.3 gives 开盘：12.30 and
        // 9.999 gives 开盘：10.00. An Int argument throws IllegalFormatConversionException.
        // String.format without a Locale uses the default locale, so some locales print a decimal
        // comma.
        result["stockFormatOpenValue"] = "开盘：%.2f"
        result["stockFormatCloseValue"] = "收盘：%.2f"
        result["stockFormatHighValue"] = "最高：%.2f"
        result["stockFormatLowValue"] = "最低：%.2f"
        // Both bounds use explicit indexes with two decimals. Traced: (101.234, 150.5) yields
        // 52周范围：101.23 - 150.50. Both arguments must be floating-point numbers.
        result["stockFormat52wRangeValue"] = "52周范围：%1\$.2f - %2\$.2f"
        // stockFormatMktCapValue uses %s, unlike the %.2f neighbours, so the caller supplies
        // market cap as ready-made text. Passing a raw number still works with %s but prints it
        // without rounding.
        result["stockFormatMktCapValue"] = "市值：%s"
        result["stockFormatPEValue"] = "市盈率：%.2f"
        result["stockFormat1yTargetValue"] = "一年目标价：%.2f"
        result["stockFormatEPSValue"] = "每股收益：%.2f"
        result["stockFormatLastupdate"] = "更新时间：%s"
        // stockFormatNumberOfStocks needs an integral count: 12 gives 12 只股票. The space between
        // the number and the measure word is part of the template.
        result["stockFormatNumberOfStocks"] = "%d 只股票"
        // The @ in these four period templates is a literal character. Traced: 3 with
        // stockFormatNumberOfMonth gives 3 @ 月. Each template needs an integral argument.
        result["stockFormatNumberOfMonth"] = "%d @ 月"
        result["stockFormatNumberOfYear"] = "%d @ 年"
        result["stockFormatNumberOfFiveYear"] = "%d @ 5年"
        result["stockFormatNumberOfTenYear"] = "%d @ 10年"
        result["stockColorSettings"] = "颜色设置"
        result["stockOptionOpenIntVolume"] = "未平仓量 / 成交量"
        result["stockOptionStrikePrice"] = "行权价"
        result["stockOptionPut"] = "看跌期权"
        result["stockOptionCall"] = "看涨期权"
        result["stockManageAccounts"] = "账户管理"
        result["stockSymbol"] = "股票代码"
        result["stockQuantity"] = "数量"
        result["stockShares"] = "股数"
        result["stockPrice"] = "价格"
        result["stockTrade"] = "交易"
        result["stockTrades"] = "交易"
        result["stockBuy"] = "买入"
        result["stockSell"] = "卖出"
        result["stockTradingLongOnly"] = "仅做多"
        result["stockTradingShortOnly"] = "仅做空"
        result["stockTradingLongShort"] = "做多和做空"
        result["stockTradePrice"] = "交易价格"
        // stockTransactionBought and stockTransactionSold hold the same text as stockBuy and
        // stockSell just above. They are separate keys, so transaction history labels can change
        // independently of the order buttons.
        result["stockTransactionBought"] = "买入"
        result["stockTransactionSold"] = "卖出"
        result["stockTransactionCommision"] = "佣金"
        result["stockRealizedPositions"] = "已平仓持仓"
        result["stockSortRealizedPositions"] = "已平仓持仓排序"
        result["stockTransactionType"] = "类型"
        result["stockRealizedCost"] = "已平仓成本"
        result["stockRealizedAverageCost"] = "平均成本"
        // stockGain holds 盈亏 ("profit/loss"), the same text as stockProfitLoss and stockLabelGain.
        // A gain shown with one of these labels reads as a net result, positive or negative.
        result["stockGain"] = "盈亏"
        result["stockRealizedGain"] = "已实现盈亏"
        result["stockRealizedReturnRate"] = "收益率"
        result["stockReturnRate"] = "收益率"
        result["stockTransaction"] = "交易"
        result["stockTransactionClosePosition"] = "平仓"
        result["stockTransactionCount"] = "交易笔数"
        result["stockUnrealizedGain"] = "未实现盈亏"
        result["stockDayUnrealizedGain"] = "今日未实现盈亏"
        result["stockCosts"] = "成本"
        result["stockCost"] = "成本"
        result["stockProfitLoss"] = "盈亏"
        result["stockProfits"] = "收益"
        result["stockManageWatchlists"] = "管理自选股"
        result["selectStockWatchlist"] = "选择自选股"
        result["stockNewWatchlistName"] = "新自选股列表名称"
        result["stockMortgageAmortizationSchedule"] = "还款计划表"
        result["stockMortgageLoanAmount"] = "贷款金额"
        // 首付（%） contains a bare % followed by a full-width parenthesis. Used as a format template,
        // it would make the formatter throw, so this label, like other unit-only percent labels,
        // is for direct display.
        result["stockMortgageDownPaymentPercentage"] = "首付（%）"
        result["stockMortgageInterestRate"] = "贷款利率"
        result["stockMortgageMortgageTermMonth"] = "贷款期限（月）"
        result["stockMortgageMortgageTerm"] = "贷款期限"
        // The term labels hold their numbers as literal text (1个月, 1年, 5年, 10年). Changing the
        // available terms means editing these values; they do not take a count.
        result["stockMortgageOneMonth"] = "1个月"
        result["stockMortgageOneYear"] = "1年"
        result["stockMortgageFiveYear"] = "5年"
        result["stockMortgageTenYear"] = "10年"
        result["stockStockNotes"] = "股票备注"
        result["stockNotes"] = "备注"
        result["stockMarket"] = "股市"
        result["stockEarningsCalendarMarket"] = "财报日历"
        result["stockEarningsCalendarUser"] = "我的股票财报日历"
        result["stockPerformers"] = "表现榜"
        result["stockPerformerGainerLoser"] = "涨跌榜"
        result["stockStockEarnings"] = "股票财报"
        result["stockRecentStockEarnings"] = "最近财报"
        result["stockStockScanMarket"] = "市场股票扫描"
        result["stockStockScanUser"] = "用户股票扫描"
        result["stockStockOptions"] = "股票期权"
        result["stockManageChartSettings"] = "管理图表设置"
        result["stockWatchlist"] = "自选股"
        result["stockAllWatchlist"] = "所有自选股"
        result["stockPortfolio"] = "投资组合"
        result["stockSymbolMappings"] = "代码名称映射"
        result["stockScreen"] = "选股"
        result["stockScreener"] = "选股器"
        result["stockAddStockScreen"] = "添加选股方案"
        result["stockEditStockScreen"] = "编辑选股方案"
        result["stockNewStockScreen"] = "新建选股方案"
        result["stockAddComparisonGroup"] = "添加比较组"
        result["stockEditComparisonGroup"] = "编辑比较组"
        result["stockNewComparisonGroup"] = "新建比较组"
        result["stockScan"] = "股票扫描"
        result["stockMarketStockScan"] = "市场股票扫描"
        result["stockWatchlistStocksScan"] = "自选股扫描"
        result["stockEditNotes"] = "编辑备注"
        result["stockStockMarketNews"] = "市场新闻"
        result["stockUserBacktestings"] = "我的回测"
        result["stockIndividualStrategy"] = "单项策略"
        result["stockNewBacktestingName"] = "新回测名称"
        result["stockBacktestingName"] = "回测名称"
        result["stockBacktesting"] = "回测"
        result["stockBacktestings"] = "回测"
        result["stockBacktestingAction"] = "操作"
        result["stockBacktestingStrategy"] = "策略"
        result["stockBacktestingStrategies"] = "策略"
        result["stockBacktestingInstrument"] = "交易标的"
        result["stockBacktestingInstruments"] = "交易标的"
        result["stockBacktestingStocks"] = "回测股票"
        result["stockBacktestingOfStrategies"] = "回测策略"
        result["stockBacktestingSaveAsPortfolio"] = "另存为投资组合"
        // stockBacktestingGainMaxCost is a single label built from two terms around " / ". It is
        // not a pair of separate keys.
        result["stockBacktestingGainMaxCost"] = "盈亏 / 最大成本"
        result["stockBacktestingClosePosition"] = "平仓"
        result["stockBacktestingShowTransactionsOnChart"] = "在图表上显示交易"
        result["stockBacktestingTradeTransactions"] = "交易记录"
        result["stockBacktestingResultLong"] = "做多"
        result["stockBacktestingResultShort"] = "做空"
        result["stockBacktestingResultTotal"] = "总计"
        result["stockBacktestingResultTrades"] = "交易次数"
        result["stockBacktestingResultWins"] = "盈利次数"
        result["stockBacktestingResultLosses"] = "亏损次数"
        result["stockBacktestingResultPl"] = "盈亏"
        result["stockBacktestingResultPlAvg"] = "平均盈亏"
        result["stockBacktestingResultTotalWins"] = "总盈利"
        result["stockBacktestingResultTotalLosses"] = "总亏损"
        result["stockBacktestingResultAvgWins"] = "平均盈利"
        result["stockBacktestingResultAvgLoss"] = "平均亏损"
        result["stockBacktestingResultMaxWin"] = "最大盈利"
        result["stockBacktestingResultMaxLoss"] = "最大亏损"
        result["compare"] = "比较"
        result["comparisons"] = "比较"
        result["stockComparison"] = "股票比较"
        result["stockPeer"] = "同行业股票"
        result["cryptoComparison"] = "加密货币比较"
        result["stockResearch"] = "股票研究"
        result["stockEditStockComparison"] = "编辑股票比较"
        result["stockEconomicCalendar"] = "财经日历"
        result["stockEconomicEvents"] = "经济事件"
        result["stockStockIPOs"] = "股票 IPO"
        result["stockUsTreasury"] = "美国国债"
        result["stockUpcomingIPOs"] = "即将上市的 IPO"
        result["stockCharQuickApplyChartSetting"] = "快速应用预定义图表设置"
        result["stockStockList"] = "股票列表"
        result["stockSwitchToStock"] = "切换到股票"
        result["stockAlert"] = "提醒"
        result["stockAlerts"] = "提醒"
        result["stockAlertType"] = "提醒类型"
        result["stockAlertNotTriggered"] = "未触发"
        result["stockAlertCreatedAt"] = "创建于"
        result["stockAlertNotifyMeWhenStock"] = "当股票满足以下条件时通知我"
        result["stockAlertRepeatable"] = "可重复"
        result["stockAlertExtendedTrading"] = "盘前盘后交易"
        result["stockAddAlerts"] = "添加提醒"
        result["stockQuickSearch"] = "快速搜索"
        result["stockStockLookup"] = "代码查询"
        result["stockMarketTrendingNews"] = "市场热点新闻"
        result["stockTrendingDiscussion"] = "热点讨论"
        result["stockSocialDiscussion"] = "社交媒体讨论"
        result["stockTrend"] = "趋势"
        result["stockTrendBullish"] = "看涨"
        result["stockTrendBearish"] = "看跌"
        result["stockTransactionPositionAll"] = "全部"
        result["stockTransactionPositionClosed"] = "已平仓"
        result["stockTransactionPositionOpen"] = "未平仓"
        // This toggle label contains three " / " separators. Only the context of the menu item
        // shows which halves pair up; the string itself is plain text.
        result["stockActionToggleGainDayGain"] = "显示 / 隐藏 盈亏 / 今日盈亏"
        result["stockActionToggleCalculatedDividend"] = "显示 / 隐藏计算的股息"
        result["stockActionTogglePortfolioSoldStock"] = "显示 / 隐藏已平仓持仓"
        result["stockActionShowHideCharts"] = "显示 / 隐藏图表"
        result["stockActionSortPortfolios"] = "投资组合排序"
        result["stockActionSortStocks"] = "排序"
        result["stockActionStockChartTimeFrame"] = "时间周期"
        result["stockActionStockChartRange"] = "个股图表范围"
        result["stockActionPortfolioChartRange"] = "投资组合图表范围"
        result["stockActionSelectChartRange"] = "选择图表范围"
        result["stockActionSelectCurrency"] = "选择货币"
        // stockActionAddNewGroup holds 添加新闻分组 ("add news group"). Its text names news groups
        // specifically rather than groups in general, matching stockActionEditRSSList just below.
        result["stockActionAddNewGroup"] = "添加新闻分组"
        result["stockActionEditRSSList"] = "编辑新闻分组"
        result["stockActionEditPortfolios"] = "编辑投资组合"
        result["stockActionEditPortfolio"] = "编辑投资组合"
        result["stockActionAddPortfolio"] = "添加投资组合"
        result["stockActionMoveToPortfolio"] = "移至投资组合"
        result["stockActionCopyToPortfolio"] = "复制到投资组合"
        result["stockActionDuplicatePortfolio"] = "复制投资组合"
        result["stockActionEditStocks"] = "编辑代码"
        result["stockActionRemoveAllStocks"] = "全部移除"
        result["stockActionCollapseAllSymbols"] = "折叠全部代码"
        result["stockActionToggleSectionNavBar"] = "显示 / 隐藏分组导航栏"
        result["stockActionExpandAllSymbols"] = "全部展开"
        result["stockActionChangeListMode"] = "更改视图模式"
        result["stockActionCustomizeStockListMode"] = "自定义视图模式"
        result["stockActionRelatedNews"] = "相关新闻"
        result["stockActionSaveAsNewWatchlist"] = "另存为新自选股列表"
        result["stockActionFloatingView"] = "浮动股票视图"
        result["stockActionEditOptions"] = "编辑期权"
        result["stockActionRemoveAllOptions"] = "移除全部期权"
        result["stockActionSortSymbols"] = "代码排序"
        result["stockActionAddAlert"] = "添加提醒"
        result["stockActionOptionChains"] = "期权链"
        result["stockActionTechnicalCharts"] = "技术图表"
        result["stockActionAddToWatchlist"] = "添加到自选股"
        result["stockActionStockNews"] = "股票新闻"
        result["stockActionKeyStatistics"] = "关键统计"
        result["stockActionCustomizeSections"] = "自定义分组"
        result["stockActionAddRSSFeed"] = "添加 RSS 订阅源"
        result["stockActionImportToLocalDevice"] = "导入到本机"
        result["stockActionCollapseAllPortfolios"] = "折叠全部投资组合"
        result["stockActionExpandAllPortfolios"] = "展开全部投资组合"
        result["stockActionCashTransaction"] = "现金交易"
        result["stockActionAddCashTransaction"] = "添加现金交易"
        result["stockActionEditCashTransaction"] = "编辑现金交易"
        result["stockActionAddTransaction"] = "添加交易记录"
        result["stockActionEditTransaction"] = "编辑交易记录"
        result["stockActionAllTransaction"] = "全部交易"
        result["stockActionCashTransactions"] = "现金交易"
        result["stockActionAutoAddCashTransaction"] = "自动添加现金交易"
        result["stockActionCashTransactionMissed"] = "缺少现金交易"
        result["stockActionAddWatchlist"] = "添加自选股列表"
        result["stockActionEditWatchlists"] = "编辑自选股列表"
        result["stockActionAddBacktesting"] = "添加回测"
        result["stockActionEditBacktestings"] = "编辑回测"
        result["stockActionAddStock"] = "添加代码"
        result["stockActionQuickSearch"] = "快速搜索"
        result["stockActionAddCurrencyConversion"] = "添加货币换算"
        result["stockActionEditCurrencyConversion"] = "编辑货币换算"
        result["stockActionAddMortgageCalculation"] = "添加房贷计算"
        result["stockActionEditMortgageCalculations"] = "编辑房贷计算"
        result["stockWatchlistName"] = "自选股列表名称"
        result["stockSortBySymbol"] = "按代码"
        result["stockSortByName"] = "按名称"
        result["stockSortByPrice"] = "按价格"
        result["stockSortByChange"] = "按涨跌额"
        result["stockSortByRealizedGain"] = "按已实现盈亏"
        // The percentage sort labels end with " %". Like other trailing-percent labels, they
        // cannot be format templates and must be displayed directly.
        result["stockSortByRealizedGainPercentage"] = "按已实现盈亏 %"
        result["stockSortByGain"] = "按盈亏"
        result["stockSortByGainPercentage"] = "按盈亏 %"
        result["stockSortByDayGain"] = "按今日盈亏"
        result["stockSortByDayGainPercentage"] = "按今日盈亏 %"
        result["stockSortByAccountValue"] = "按账户总值"
        result["stockSortByChangePercentage"] = "按涨跌幅"
        result["stockSortByVolume"] = "按成交量"
        result["stockSortByMarketCap"] = "按市值"
        result["stockSortByTargetPercentage"] = "按目标价 %"
        result["stockSortByAfterHourChange"] = "按盘后涨跌额"
        result["stockSortByAfterHourChangeInPercent"] = "按盘后涨跌幅"
        result["stockSortNoSort"] = "无排序"
        result["stockWrongPassword"] = "密码错误"
        result["stockMessageRemoveAllSymbols"] = "确定要移除所有代码吗？"
        result["stockMessageDeletePortfolioGroup"] = "确定要移除所有代码吗？"
        result["stockMessageDeleteAllAlerts"] = "确定要删除所有提醒吗？"
        result["stockMessageDeleteAllTriggeredAlerts"] = "确定要删除所有已触发的提醒吗？"
        result["stockMessageResetAllTriggeredAlerts"] = "确定要重置所有已触发的提醒吗？重置后提醒将重新生效并再次触发。"
        // stockMessageTriggeredAlertsReset needs an integral count: 4 gives 已重置 4 条提醒. The Skipped
        // message below has the same shape, and both throw if given a non-integer.
        result["stockMessageTriggeredAlertsReset"] = "已重置 %d 条提醒"
        result["stockMessageTriggeredAlertsResetSkipped"] = "%d 条提醒无法重置，请等待行情加载后重试。"
        result["stockMessageHomeStockCountLimit"] = "首页股票数量上限为 %d"
        result["stockImportStocksFrom"] = "导入股票来源"
        result["stockNavTitleAlerts"] = "提醒"
        result["stockNavTitleTransaction"] = "交易记录"
        result["stockNavTitleTransactions"] = "交易记录"
        result["stockNavTitleCash"] = "现金"
        result["stockNavTitleSelectPortfolio"] = "选择投资组合"
        result["stockMessageInputEmpty"] = "输入内容为空，请输入有效文本"
        result["stockMessageNameEmpty"] = "名称为空，请输入有效名称"
        result["stockMessageNameUsed"] = "该名称已被使用，请输入新名称"
        // stockMessageWatchlistAdd puts the symbol first and the list name after a full-width
        // colon. Traced: ("XYZ", "主要") yields 已将 XYZ 添加到自选股列表：主要.
        result["stockMessageWatchlistAdd"] = "已将 %1\$s 添加到自选股列表：%2\$s"
        // This template mixes types: %1$s takes text and %2$d an integer. Traced: ("XYZ", 5)
        // yields XYZ 下次财报：5 天后，是否添加到您的日历？. Passing "5" as a String for the second argument throws
        // IllegalFormatConversionException.
        result["stockMessageAddEarningReportToCalendar"] = "%1\$s 下次财报：%2\$d 天后，是否添加到您的日历？"
        result["stockMessageEarningAnnouncement"] = "%s 财报发布"
        result["stockMessageEarningAnnouncementAddedToCalendar"] = "%s 财报事件已添加到您的日历。"
        result["stockMessageEarningAnnouncementAddFailed"] = "未经您的授权，无法将 %s 财报事件添加到您的日历。"
        result["stockMessageNeedCalendarAuthorization"] = "未经您的授权，无法将 %s 财报事件添加到您的日历。"
        result["stockMessageShowMoreNews"] = "显示更多相关新闻"
        // The bracketed tokens are not printf specifiers and are kept in English, with brackets,
        // inside the Chinese text. Any code that replaces them by exact text matching finds the
        // same tokens here. String.format leaves them untouched.
        result["stockMessageAlertTextStock"] = "当股票 [Symbol]（[Company Name]）价格 [Compare] [Target Value] 时通知我"
        result["stockMessageAlertTextStockOption"] = "当股票期权 [Symbol]（[Option Summary]）价格 [Compare] [Target Value] 时通知我"
        result["stockMessageAlertLimitation"] = "您已达到提醒数量上限，是否解除提醒数量限制？"
    }

// Simplified Chinese entries for settings, stock, portfolio, chart and crypto text.
    private fun fill5(result: MutableMap<String, String>) {
        // fill5 writes with put instead of the indexing operator. On a MutableMap, result[k] = v
        // compiles to the same put call, and the previous value put returns is discarded here, so
        // the two styles behave identically. fill5 runs between fill4 and fill6.
        result.put("stockMessageResetSectionSettings", "是否将分组设置恢复为默认？")
        result.put("stockMessageSavedStockNotes", "已保存到股票备注中")
        result.put("stockMessageAddedToOptionWatchlist", "已添加到期权自选")
        result.put("stockMessageRemovedFromOptionWatchlist", "已从自选中移除该期权")
        result.put("stockMessageRemoveSelectedPortfolio", "确定要删除所选投资组合及其股票吗？")
        result.put("stockMessageRemoveSelectedPortfolioStock", "确定要删除所选持仓股票及其交易记录吗？")
        result.put("stockSettingAutoSyncOnAppStart", "启动时自动同步")
        result.put("stockSettingNotificationRequired", "需要开启通知服务")
        result.put("stockSettingResetData", "重置所有数据")
        result.put("stockSettingResetCache", "重置缓存")
        result.put("stockSettingKeepScreenOn", "屏幕常亮")
        result.put("stockSettingIdleTimerDisabled", "禁用自动锁屏")
        result.put("stockSettingAutoLockScreen", "自动锁屏")
        result.put("stockSettingRealtimeChartUpdate", "实时图表更新")
        result.put("stockSettingClickToShowLargeChart", "点击显示全屏图表")
        result.put("stockSettingPortraitFullscreenChart", "竖屏全屏图表")
        result.put("stockSettingRotateToShowLargeChart", "旋转显示全屏图表")
        result.put("stockSettingShowEventsOnLargeChart", "全屏图表显示事件")
        result.put("stockSettingAutoZoomChartOnLargeChart", "全屏图表自动缩放")
        result.put("stockSettingChartOverviewLocation", "图表概览位置")
        result.put("stockSettingAutoScaleChartInDetailView", "详情页图表自动缩放")
        result.put("stockSettingSimplifiedChartInDetailView", "详情页使用简化图表")
        result.put("stockSettingShowAlertsOnLargeChart", "全屏图表显示提醒")
        result.put("stockSettingBottomToolbarSize", "底部工具栏大小")
        result.put("stockSettingDecimalPreference", "小数位偏好")
        result.put("stockSettingHighContrastUpDownColor", "高对比度涨跌颜色")
        result.put("stockSettingStockScreenResult", "选股结果")
        result.put("stockSettingStockScanResult", "股票扫描结果")
        result.put("stockSettingCommodityListChart", "大宗商品列表图表")
        result.put("stockSettingCurrencyListChart", "货币列表图表")
        // stockSettingMessageResetToDefault holds different wording from confirmResetToDefault in
        // fill2, although both ask about restoring defaults. Each key returns its own text.
        result.put("stockSettingMessageResetToDefault", "确定要恢复为默认吗？")
        result.put("stockSettingMessageResetCloudAndDeviceData", "确定要将应用数据恢复为默认吗？")
        result.put("stockSettingStockSettings", "股票设置")
        result.put("stockSettingCryptoSettings", "加密货币设置")
        result.put("stockSettingWatchlistListChartRange", "自选股列表图表范围")
        result.put("stockSettingWatchlistDetailChartRange", "自选股详情图表范围")
        result.put("stockSettingWatchlistChartRangePersistent", "保留自选股图表范围")
        result.put("stockSettingWatchlistMaxCountInMenu", "菜单中自选股列表最大数量")
        result.put("stockSettingPortfolioMaxCountInMenu", "菜单中投资组合分组最大数量")
        result.put("stockSettingStockChartExtraElement", "图表附加元素")
        result.put("stockSettingStockQuoteDecimals", "股票报价小数位")
        result.put("stockSettingCurrencyDecimals", "货币小数位")
        result.put("stockSettingTransactionPriceDecimal", "投资组合小数位")
        result.put("stockSettingStockExtendedHourChanges", "股票盘前盘后涨跌")
        result.put("stockSettingStockViewSwipeToSwitch", "个股页面滑动切换")
        result.put("stockSettingFloatingViewScroll", "浮动视图滚动")
        result.put("stockSettingRangeSpecificChartSettings", "按时间范围设置图表")
        result.put("stockSettingHidePortfolioCharts", "隐藏投资组合图表")
        result.put("stockSettingChartOutputImageFixedRatio", "图表导出图片固定比例")
        result.put("stockSettingShowBottomToolbar", "显示底部工具栏")
        result.put("stockSettingWatchlistIndexAlwaysOnTop", "自选股指数始终置顶")
        result.put("stockSettingWatchlistSortingPersistent", "保留自选股排序")
        result.put("stockSettingRevertLandscapeOrientation", "反转横屏方向")
        result.put("stockSettingRevertStockUpDownColor", "反转股票涨跌颜色")
        result.put("stockSettingDarkModeLightUpDownColor", "深色模式浅色涨跌颜色")
        result.put("stockSettingColorizedPriceChange", "涨跌彩色显示")
        result.put("stockSettingChartOutputImage", "图表导出图片")
        result.put("stockSettingWhatIsNew", "此版本的新功能")
        result.put("stockSettingChartRangePreference", "图表范围偏好")
        result.put("stockSettingShowPriceChangePercentageTop", "涨跌幅显示在上方")
        result.put("stockSettingPortfolioShowPerformace", "显示投资组合表现")
        result.put("stockSettingPortfolioUpdateWithExtendedTrading", "投资组合按盘前盘后价格更新")
        result.put("stockSettingPortfolioHideCommissionField", "投资组合隐藏佣金字段")
        result.put("stockSettingEnableMarketNewsNotification", "启用市场新闻通知")
        result.put("stockSettingEnableSponsorNotification", "启用赞助商通知")
        result.put("stockSettingShowCrossoversOnPriceChart", "在价格图表上显示交叉点")
        result.put("stockSettingShowTargetLinesOnPriceChart", "在价格图表上显示分析师目标价")
        result.put("stockSettingShowCostLineOnPriceChart", "在价格图表上显示持仓成本")
        result.put("stockSettingShowEarningsBadgeOnStockList", "在股票列表中显示财报与除息日")
        result.put("stockSettingShowBidAskOnPriceChart", "在价格图表上显示买价 / 卖价")
        result.put("stockSettingRealtimeBidAskOnLargeChart", "全屏图表显示实时买价 / 卖价")
        result.put("stockSettingTransactionAlertPercentage", "交易提醒百分比")
        result.put("stockSettingPortfolioChart", "投资组合图表")
        result.put("stockSettingShowPortfolioValue", "显示投资组合总值")
        result.put("stockSettingWatchedPortfolio", "关注的投资组合")
        result.put("stockSettingShowMarketValue", "显示市值")
        result.put("stockSettingShowCosts", "显示成本")
        result.put("stockSettingShowCash", "显示现金")
        result.put("stockSettingChineseSymbolName", "中文股票名称")
        result.put("stockSettingEditTransactionAlertPercentage", "编辑交易提醒百分比")
        result.put("stockSettingResetCacheCompleted", "缓存重置完成！")
        result.put("stockLabelSymbol", "股票代码")
        // stockLabelBelow and stockLabelIsBelow share 低于, stockLabelAbove and stockLabelIsAbove
        // share 高于, and the Drop/Drops and Raise/Raises pairs likewise match. Chinese needs no
        // separate verb form for these, so either key of a pair yields the same text.
        result.put("stockLabelBelow", "低于")
        result.put("stockLabelAbove", "高于")
        result.put("stockLabelValue", "值")
        result.put("stockLabelPrice", "价格")
        result.put("stockLabelChange", "涨跌")
        result.put("stockLabelPercentage", "百分比")
        result.put("stockLabelSummary", "概要")
        result.put("stockLabelDrop", "下跌")
        result.put("stockLabelRaise", "上涨")
        result.put("stockLabelIsBelow", "低于")
        result.put("stockLabelIsAbove", "高于")
        result.put("stockLabelDrops", "下跌")
        result.put("stockLabelRaises", "上涨")
        result.put("stockLabelAmount", "金额")
        result.put("stockLabelType", "类型")
        result.put("stockLabelName", "名称")
        result.put("stockLabelGain", "盈亏")
        result.put("stockLabelDayGain", "今日盈亏")
        result.put("stockLabelTotalGain", "总盈亏")
        result.put("stockLabelMktVal", "市值")
        result.put("stockLabelPortfolio", "投资组合")
        result.put("stockLabelRealized", "已实现")
        result.put("stockPortfolioAllPosition", "全部持仓")
        result.put("stockPortfolioOpenPosition", "仅未平仓持仓")
        result.put("stockPortfolioUpdateAllSymbols", "更新所有股票代码")
        result.put("stockPortfolioOldSymbol", "旧代码")
        result.put("stockPortfolioNewSymbol", "新代码")
        // The arrow between the two indexed arguments is literal "->" inside full-width
        // parentheses. Traced: ("OLD", "NEW") yields 确定要更新所有投资组合中的股票代码（OLD -> NEW）吗？.
        result.put("stockPortfolioConfirmUpdateAllSymbols", "确定要更新所有投资组合中的股票代码（%1\$s -> %2\$s）吗？")
        result.put("stockDividend", "股息")
        result.put("stockDividends", "股息")
        result.put("stockCalculationAuto", "自动")
        result.put("stockCalculationManual", "手动")
        result.put("stockManualDividend", "手动股息")
        result.put("stockManualDividends", "手动股息")
        result.put("stockDividendEditManualOnly", "仅可编辑手动股息！")
        result.put("stockSplit", "拆股")
        result.put("stockSplits", "拆股")
        result.put("stockStockDetails", "股票详情")
        result.put("stockTrendscore", "趋势评分")
        result.put("stockTrendDiscover", "趋势发现 / 分析")
        result.put("stockTrending", "热门")
        result.put("stockTrendingStocks", "热门股票")
        result.put("stockEarningsStocks", "财报股票")
        result.put("stockHomeStocks", "首页股票")
        result.put("stockHomeCryptos", "首页加密货币")
        result.put("stockSectorOverview", "板块概览")
        result.put("stockSectorMap", "板块")
        result.put("stockSymbolCategory", "代码分类")
        result.put("stockSymbolCategories", "代码分类")
        result.put("stockStockCategory", "股票类别")
        result.put("stockStockCategories", "股票类别")
        result.put("stockStockUnCategorized", "未分类")
        result.put("stockCategoryStocks", "分类股票")
        result.put("stockCategoryCryptos", "分类加密货币")
        result.put("stockStockTags", "股票标签")
        result.put("stockCryptoTags", "加密货币标签")
        result.put("stockUnlistedStocks", "未列出的股票")
        result.put("stockUnlistedCryptos", "未列出的加密货币")
        result.put("stockLow", "低")
        result.put("stockMedium", "中")
        result.put("stockHigh", "高")
        result.put("stock52WeekRange", "52周范围")
        // stockUpgrade and stockDowngrade hold analyst-rating wording (调高评级, 调低评级). The
        // app-upgrade sense lives in upgrade and upgradeToPremium. The similar key names do not
        // share text.
        result.put("stockUpgrade", "调高评级")
        result.put("stockDowngrade", "调低评级")
        result.put("stockInitiated", "首次评级")
        result.put("stockLabelTransactionType", "交易类型")
        result.put("stockLabelSellShort", "卖空")
        result.put("stockLabelBuyToCover", "买入平空")
        result.put("stockLabelLoanAmount", "贷款金额")
        result.put("stockLabelDownPayment", "首付")
        result.put("stockLabelInterestRate", "贷款利率")
        result.put("stockLabelNumberOfPayment", "还款期数")
        result.put("stockLabelAmortizedPayment", "每期还款额")
        result.put("stockLabelInterestAmount", "利息总额")
        result.put("stockLabelTotalPayment", "还款总额")
        result.put("stockLabelPrincipalBalance", "本金余额")
        result.put("stockLabelDividend", "股息")
        result.put("stockLabelInterest", "利息")
        result.put("stockLabelPrincipal", "本金")
        result.put("stockLabelInterestPaid", "已付利息")
        result.put("stockLabelPrincipalPaid", "已付本金")
        result.put("stockLabelSplit", "拆股")
        result.put("stockLabelDate", "日期")
        result.put("stockLabelPeriod", "期间")
        result.put("stockLabelEstimate", "预估")
        result.put("stockLabelReported", "实际")
        result.put("stockLabelSurprise", "超预期")
        result.put("stockLabelSurprisePercentage", "超预期 %")
        result.put("stockLabelOpen", "开盘")
        result.put("stockLabelClose", "收盘")
        result.put("stockLabelPrevClose", "昨收")
        result.put("stockLabelLastTrade", "最新价")
        result.put("stockLabelHigh", "最高")
        result.put("stockLabelLow", "最低")
        result.put("stockLabelVolume", "成交量")
        result.put("stockLabelVol", "成交量")
        result.put("stockLabelAvgVol", "平均成交量")
        result.put("stockLabelExtendedHours", "盘前盘后")
        result.put("stockLabelExtendedHoursAbbr", "盘前盘后")
        result.put("stockLabelEPS", "每股收益")
        result.put("stockLabelMktCap", "市值")
        result.put("stockLabelCap", "市值")
        result.put("stockLabelBeta", "Beta")
        result.put("stockLabelShortRate", "卖空比例")
        result.put("stockLabelShortRatio", "空头比率")
        result.put("stockLabelInstOwn", "机构持股")
        // stockLabelDivYield holds two terms around " / " because one field shows both dividend
        // and yield. It is still one label and one key.
        result.put("stockLabelDivYield", "股息 / 股息率")
        result.put("stockLabelPE", "市盈率")
        result.put("stockLabelPeForward", "预期市盈率")
        result.put("stockLabelExDividendDate", "除息日")
        result.put("stockLabelEarningDate", "财报日")
        result.put("stockLabel1yrTarget", "一年目标价")
        result.put("stockLabelYtdReturn", "年初至今收益")
        result.put("stockLabel1yrReturn", "一年收益")
        result.put("stockLabel6MonthReturn", "6个月收益")
        result.put("stockLabel3MonthReturn", "3个月收益")
        result.put("stockLabelFiftyDayMovingAverage", "50日均线")
        result.put("stockLabelTowHundredDayMovingAverage", "200日均线")
        // The FiftyDayAverage keys hold 均价 (average price), while the MovingAverage keys above
        // hold 均线 (moving-average line). The four keys produce four distinct labels, not two.
        result.put("stockLabelFiftyDayAverage", "50日均价")
        result.put("stockLabelTowHundredDayAverage", "200日均价")
        result.put("stockLabelOpenInt", "未平仓量")
        result.put("stockLabelExpire", "到期")
        result.put("stockLabelStrike", "行权价")
        result.put("stockLabelLoadingCharts", "正在加载图表…")
        result.put("stockLabelSourceCurrency", "源货币")
        result.put("stockLabelTargetCurrency", "目标货币")
        result.put("stockPriceDayRange", "日区间")
        result.put("stockPrice52WeekRange", "52周区间")
        result.put("chartTechnicalAnalysis", "技术分析")
        result.put("chartSystemChartSettings", "系统图表设置")
        result.put("chartUserChartSettings", "用户图表设置")
        result.put("stockAnalysis", "分析")
        result.put("stockAnalysisStrongSell", "强烈卖出")
        result.put("stockAnalysisSell", "卖出")
        result.put("stockAnalysisNeutral", "中性")
        result.put("stockAnalysisHold", "持有")
        result.put("stockAnalysisBuy", "买入")
        result.put("stockAnalysisStrongBuy", "强烈买入")
        result.put("stockAnalysisMeanRecommendation", "平均评级")
        result.put("stockAnalysisShowHideNeutral", "显示 / 隐藏中性")
        // stockRecommendationMonthAgo holds only 个月前 with no placeholder. A number has to be shown
        // in front of it, for example 2 followed by this text reads 2个月前.
        result.put("stockRecommendationMonthAgo", "个月前")
        result.put("stockRecommendationThisMonth", "本月")
        result.put("stockVirtualTradingFund", "模拟交易资金")
        result.put("stockAddPortfolioPosition", "添加投资组合持仓")
        result.put("stockAddVirtualTradingPosition", "添加模拟交易持仓")
        result.put("stockVirtualTradingPosition", "模拟交易持仓")
        result.put("stockVirtualTradingUnfilledOrders", "未成交订单")
        result.put("stockEditExchangeCommissionRates", "编辑交易所佣金费率")
        result.put("stockAddToVirtualTradingPosition", "将持仓添加到模拟交易")
        result.put("stockAddToCalendar", "添加到日历")
        result.put("stockShowAllCrossoversCandlestick", "显示全部交叉 / K线形态")
        result.put("stockShowLessCrossoversCandlestick", "显示部分交叉 / K线形态")
        result.put("stockNoAlerts", "暂无提醒，点击添加。")
        result.put("stockEditAlerts", "编辑提醒")
        result.put("stockEditAlert", "编辑提醒")
        result.put("stockAddAlert", "添加提醒")
        result.put("stockRemoveAllAlerts", "删除全部提醒")
        result.put("stockRemoveTriggeredAlerts", "删除已触发的提醒")
        result.put("stockResetTriggeredAlerts", "重置已触发的提醒")
        result.put("stockNoStockOptions", "暂无关注的期权，点击添加。")
        result.put("stockEditStockOptions", "编辑期权")
        result.put("stockAddStockOption", "添加期权")
        result.put("stockClickToEdit", "点击编辑")
        result.put("stockClickToAssign", "点击分配")
        result.put("stockNoNotes", "暂无备注，点击添加。")
        result.put("stockDataNotAvailable", "数据不可用")
        result.put("stockChartDataNotAvailable", "图表数据不可用")
        result.put("stockSectionCategoryOverview", "概览")
        result.put("stockSectionCategoryMain", "主要")
        result.put("stockSectionCategorySummary", "概要")
        result.put("stockSectionCategoryNews", "新闻")
        result.put("stockSectionCategoryDiscussion", "讨论")
        result.put("stockSectionCategoryAlert", "提醒")
        result.put("stockSectionCategoryFinancials", "财务")
        result.put("stockSectionCategoryInsider", "内部人士")
        result.put("stockSectionCategoryOption", "期权")
        result.put("stockSectionCategoryNote", "备注")
        result.put("stockSectionCategoryAnalysts", "分析师")
        result.put("stockSectionCategoryEarnings", "财报")
        result.put("stockSectionCategoryOwnership", "持股")
        result.put("stockSectionConfig", "分组设置")
        result.put("stockSectionStockSummary", "概要")
        result.put("stockSectionStockStatistics", "统计数据")
        result.put("stockSectionStockSentiment", "情绪")
        result.put("stockSectionStockTrade", "交易")
        result.put("stockSectionStockVirtualTrade", "模拟交易")
        result.put("stockSectionStockBrokerTrade", "券商交易")
        result.put("stockSectionStockCharts", "图表")
        result.put("stockSectionStockChartPatternsTitle", "交叉 / K线形态")
        result.put("stockSectionStockChartPatterns", "图表形态")
        result.put("stockSectionTechnicalAnalysisTitle", "技术分析")
        result.put("stockSectionTechnicalAnalysis", "技术分析")
        result.put("stockSectionRelatedNews", "相关新闻")
        result.put("stockSectionDiscussion", "相关讨论")
        result.put("stockSectionEarningsAnnouncements", "财报发布")
        result.put("stockSectionCompanyProfile", "公司概况")
        result.put("stockSectionStockDividend", "股息")
        result.put("stockSectionStockSplit", "拆股")
        result.put("stockSectionLinks", "链接")
        result.put("stockSectionBusinessSummary", "公司简介")
        result.put("stockSectionAnalystRecommendation", "分析师评级")
        result.put("stockSectionUpgradeDowngradeHistory", "评级上调与下调")
        result.put("stockForecastTitle", "分析师预测")
        result.put("stockForecastPriceTarget", "目标价")
        result.put("stockForecastMedian", "中位数")
        // The upside and downside templates take one %s. Traced: "12.5%" gives 上涨空间 12.5%. The
        // percent sign comes from the argument and is printed as is.
        result.put("stockForecastFormatUpside", "上涨空间 %s")
        result.put("stockForecastFormatDownside", "下跌空间 %s")
        result.put("stockForecastConsensus", "分析师共识")
        result.put("stockForecastFormatAnalysts", "%s 位分析师")
        result.put("stockForecastRecommendationTrend", "评级趋势")
        result.put("stockForecastLatestActions", "最新分析师动态")
        result.put("stockForecastEstimates", "营收与每股收益预测")
        result.put("stockForecastRevenue", "营收")
        result.put("stockForecastEps", "每股收益")
        result.put("stockForecastGrowth", "增长")
        result.put("stockForecastNextEarnings", "下次财报")
        result.put("stockForecastMaintains", "维持")
        result.put("stockForecastReiterates", "重申")
        result.put("stockForecastNoCoverage", "该代码暂无分析师覆盖。")
        // stockForecastFormatSource holds the same template as stockDataProvenance in fill6. Both
        // take the source as %1$s and the update time as %2$s, and each key must be edited
        // separately.
        result.put("stockForecastFormatSource", "来源：%1\$s · 更新于 %2\$s")
        result.put("stockSectionSecFilings", "SEC 文件")
        result.put("stockSectionFundOwnership", "基金持股")
        result.put("stockSectionInstitutionOwnership", "机构持股")
        result.put("stockSectionInsiderHolders", "内部持股人")
        result.put("stockSectionInsiderTransactions", "内部人士交易")
        result.put("stockSectionInsiderTradings", "内部人士交易")
        result.put("stockSectionStockAlerts", "股票提醒")
        result.put("stockSectionWatchedStockOptions", "关注的期权")
        result.put("stockSectionMyNotes", "备注")
        result.put("stockPortfolioPassword", "投资组合密码")
        result.put("stockPortfolioPasswordConfirm", "确认密码")
        result.put("stockPortfolioOverwriteImport", "导入时覆盖投资组合")
        result.put("portfolioReports", "投资组合报表")
        result.put("portfolioComparison", "投资组合比较")
        result.put("portfolioComparisonIncludeCash", "投资组合比较包含现金")
        result.put("portfolioStocks", "投资组合股票")
        result.put("portfolioMap", "投资组合分布图")
        result.put("portfolioPerformance", "投资组合表现")
        result.put("portfolioUpdateAllSymbols", "更新所有代码")
        result.put("portfolioExport", "导出投资组合")
        result.put("portfolioExportTo", "导出为")
        result.put("portfolioExportCSVFile", "CSV 文件")
        result.put("portfolioExportPDFFile", "PDF 文件")
        result.put("portfolioExportExcelFile", "Excel 文件")
        result.put("portfolioExportPositionsTransactions", "投资组合图表、持仓、交易记录")
        result.put("portfolioExportPositionsDividendTransactions", "投资组合持仓、现金、股息、交易记录")
        result.put("portfolioSaveToMainWatchlist", "保存到主自选股列表")
        result.put("portfolioStocksOverwriteMainWatchlist", "投资组合股票 - 覆盖主自选股列表")
        result.put("portfolioStocksAppendMainWatchlist", "追加到主自选股列表")
        result.put("portfolioStocksCopiedToClipboard", "已将数据复制到剪贴板。")
        result.put("portfolioStocksUpdatedMainWatchlist", "已更新主自选股列表。")
        result.put("portfolioInputCurrentPortfolioValue", "请输入您当前的投资组合总值")
        result.put("portfolioAutoCalculatedCash", "自动计算现金")
        result.put("stockTradingNewVirtualTrade", "新建模拟交易")
        result.put("stockTradingVirtualFunds", "模拟资金")
        result.put("stockTradingMoreVirtualFunds", "购买更多模拟资金")
        result.put("stockTradingLeaderboard", "排行榜")
        result.put("stockPosition", "持仓")
        result.put("stockPositions", "持仓")
        result.put("stockSentimentTrendingStocks", "热门股票")
        result.put("stockSentimentTrendingCryptos", "热门加密货币")
        result.put("stockStockDetail", "股票详情")
        result.put("stockInputSymbol", "请输入股票代码")
        result.put("cryptoCap", "加密货币市值")
        result.put("cryptoCapTotal", "加密货币总市值")
        result.put("cryptocurrency", "加密货币")
        result.put("cryptocurrencies", "加密货币")
        result.put("cryptoCryptos", "加密货币")
        result.put("cryptoStatsCap", "加密货币市值统计")
        result.put("cryptoStatsVolume", "加密货币成交量统计")
        result.put("cryptoStatsExchange", "加密货币交易所统计")
        result.put("coinStatsCap", "币种市值统计")
        result.put("addPositionToPortfolio", "将持仓添加到投资组合")
        result.put("stockAsk", "卖价")
        result.put("stockBid", "买价")
        result.put("stockViewPdfReport", "查看 PDF 图表")
        result.put("stockPdfReport", "PDF 报表")
        result.put("stockCustomizeChart", "自定义图表")
        result.put("optionSymbolCopy", "复制期权代码")
        result.put("portfolioReport", "投资组合报表")
        // autoGBXtoGBP keeps the currency codes in Latin letters, with full-width parentheses for
        // their Chinese names. All of it is plain label text.
        result.put("autoGBXtoGBP", "自动将 GBX（便士）换算为 GBP（英镑）")
        result.put("createdBy", "创建者")
        result.put("createOfStocks", "股票数")
        result.put("createOfCashTransactions", "现金交易数")
        result.put("createOfTransactions", "交易数")
        result.put("stockCharts", "股票图表")
        result.put("stockPerformance", "股票表现")
        result.put("portfolioPositions", "持仓")
        result.put("portfolioPosition", "投资组合持仓")
        result.put("portfolioStockTransactions", "股票交易")
        result.put("portfolioCashTransactions", "现金交易")
        result.put("portfolioAssetAllocation", "资产配置")
        result.put("stockMainWatchlist", "主自选股列表")
        result.put("stockDiscussion", "讨论")
        result.put("stockFinancialIncomeStatement", "利润表")
        result.put("stockFinancialBalanceSheet", "资产负债表")
        // stockFinancialCashFlow holds 现金流量表 (the statement), while stockFinancialGroupCashFlow in
        // fill3 holds 现金流. The two keys give different labels for the statement and its group
        // heading.
        result.put("stockFinancialCashFlow", "现金流量表")
        result.put("stockFinancialMetrics", "指标")
        result.put("viewStockNote", "股票备注")
        result.put("portfolioSummaryEnabled", "显示投资组合汇总")
        result.put("portfolioPieChartShowCash", "投资组合饼图显示现金")
        result.put("portfolioShowCashMissing", "显示投资组合缺少的现金")
        result.put("portfolioDividendEnabled", "显示投资组合计算的股息")
        result.put("portfolioCalculateProfit", "投资组合计算盈亏")
        result.put("portfolioCalculateSplit", "投资组合计算拆股")
        result.put("portfolioStockTransactionAscending", "投资组合交易升序排列")
        result.put("symbolLookup", "代码查找")
        result.put("sentiment", "情绪")
        result.put("stockWatched", "关注的股票")
        result.put("stockImportFrom", "导入来源")
        result.put("stockMenuImportFrom", "导入来源")
        result.put("homeWidgetIndexFuture", "指数 / 股指期货")
        result.put("homeWidgetMajorCryptos", "主要加密货币")
        result.put("interestEarned", "利息收入")
        result.put("interestPaid", "利息支出")
        result.put("otherEarned", "其他收入")
        result.put("otherPaid", "其他支出")
        // profit is the last entry fill5 writes. The profit family continues at the top of fill6,
        // and each key stands alone.
        result.put("profit", "利润")
    }

    /**
     * Sixth writer in build, after fill5 and before fill8. Its entries are grouped under short //
     * headings: profit, dividends, statistics, calculators, alerts, orders, chart parameters,
     * in-app purchase, upcoming events, dividend income, fund data and revenue flow. As before, a
     * value here replaces any earlier value for the same key.
     */
    private fun fill6(result: MutableMap<String, String>) {
        // Profit
        result["profitCost"] = "利润成本"
        // profitPercent and the other percent-suffixed profit labels end with a bare %.
        // String.format would throw on them, so they are display-only.
        result["profitPercent"] = "利润 %"
        result["profitYtd"] = "年初至今利润"
        // ProfitCostYearToDate begins with a capital P, while its neighbours such as
        // profitCostYearOne begin in lower case. Lookups are case-sensitive, so
        // profitCostYearToDate would not find this entry.
        result["ProfitCostYearToDate"] = "年初至今利润成本"
        result["profitPercentYearToDate"] = "年初至今利润 %"
        result["profit1yr"] = "一年利润"
        result["profitCostYearOne"] = "一年利润成本"
        result["profitPercentYearOne"] = "一年利润 %"

        // The storeStockAppDescription keys come in pairs: the odd-numbered one holds a short
        // title and the even-numbered one the sentence under it. The number is part of the key, so
        // each title and description is looked up separately.
        result["storeStockAppDescription1"] = "市场概览"
        result["storeStockAppDescription2"] = "快速查看股市行情、自选股和您的投资组合"

        result["storeStockAppDescription3"] = "股票详情"
        result["storeStockAppDescription4"] = "实时股票报价、关键统计数据以及股价变动通知"

        // Stock Dividend
        result["stockDividendOverview"] = "股息概览"
        result["stockDividendAnnual"] = "年度股息"
        result["stockDividendPayDate"] = "派息日"
        result["stockDividendExDate"] = "除息日"
        result["stockDividendFrequency"] = "派息频率"
        result["stockDividendFrequencyMonthly"] = "每月"
        result["stockDividendFrequencyQuarterly"] = "每季"
        result["stockDividendFrequencySemiAnnual"] = "每半年"
        result["stockDividendFrequencyAnnual"] = "每年"
        result["stockDividendFrequencyIrregular"] = "不定期"
        result["stockDividendGrowthOneYear"] = "股息增长（1年）"
        result["stockDividendGrowthYears"] = "连续增息年数"
        // stockDividendGrowthYearsValue puts the number directly against 年 with no space. An
        // argument of 3 gives 3年, and the argument must be an integer.
        result["stockDividendGrowthYearsValue"] = "%d年"
        result["stockDividendHistory"] = "股息历史"
        result["stockDividendNotPaying"] = "%s 不派发股息。"

        // Stock Data Provenance
        result["stockDataProvenance"] = "来源：%1\$s · 更新于 %2\$s"

        // Stock Statistics Groups
        result["stockStatisticsGroupTotalValuation"] = "总估值"
        result["stockStatisticsGroupValuationRatios"] = "估值比率"
        result["stockStatisticsGroupEnterpriseValuation"] = "企业价值"
        result["stockStatisticsGroupFinancialPosition"] = "财务状况"
        result["stockStatisticsGroupFinancialEfficiency"] = "财务效率"
        result["stockStatisticsGroupStockPriceStatistics"] = "股价统计"
        result["stockStatisticsGroupShortSelling"] = "卖空"
        result["stockStatisticsGroupMargins"] = "利润率"
        result["stockStatisticsGroupDividendsYields"] = "股息与收益率"
        result["stockStatisticsGroupAnalystForecast"] = "分析师预测"

        // Stock Statistics Items — cap-based metrics
        result["stockStatisticsEarningsYield"] = "盈利收益率"
        result["stockStatisticsFcfYield"] = "自由现金流收益率"
        result["stockStatisticsNetCash"] = "净现金"
        result["stockStatisticsNetCashPerShare"] = "每股净现金"
        // Ratio abbreviations such as EV / FCF and P / FCF are kept in Latin letters with spaced
        // slashes. They are identical in every language only by virtue of being typed that way
        // here.
        result["stockStatisticsEvToFcf"] = "EV / FCF"
        result["stockStatisticsPriceToFcf"] = "P / FCF"
        result["stockStatisticsBuybackYield"] = "回购收益率"
        result["stockStatisticsShareholderYield"] = "股东收益率"

        // Stock Calculators
        result["calculatorCagrTitle"] = "年复合增长率计算器"
        result["calculatorDividendTitle"] = "股息计算器"
        result["calculatorFairValueTitle"] = "合理价值计算器"
        result["calculatorDcfTitle"] = "现金流折现计算器"

        result["calculatorCalculate"] = "计算"
        result["calculatorInputs"] = "输入"
        result["calculatorResults"] = "结果"
        result["calculatorDisclaimer"] = "估算仅供学习参考，不构成投资建议。"
        result["calculatorNotApplicable"] = "不适用"

        // Calculator — CAGR
        result["calculatorStartValue"] = "初始值"
        result["calculatorEndValue"] = "最终值"
        result["calculatorYears"] = "年数"
        // calculatorExpectedCagr and the other calculator labels ending in （%） contain a bare %.
        // Used as format templates, they would throw, so they are shown as plain labels.
        result["calculatorExpectedCagr"] = "预期年复合增长率（%）"
        result["calculatorCagr"] = "年复合增长率"
        result["calculatorTotalReturn"] = "总收益率"
        result["calculatorTotalGain"] = "总收益"
        result["calculatorProjectedValue"] = "按预期增长率的价值"

        // Calculator — Dividend Reinvestment
        result["calculatorInitialInvestment"] = "初始投资"
        result["calculatorSharePrice"] = "股价"
        result["calculatorDividendPerShare"] = "每股年度股息"
        // （%/年） combines a bare % with a slash. The formatter would read %/ as an unknown
        // conversion and throw, so this label must not be passed to String.format.
        result["calculatorDividendGrowth"] = "股息增长率（%/年）"
        result["calculatorSharePriceGrowth"] = "股价增长率（%/年）"
        result["calculatorAnnualContribution"] = "每年追加投资"
        result["calculatorReinvestDividend"] = "股息再投资（DRIP）"
        result["calculatorFinalValue"] = "最终投资组合价值"
        result["calculatorTotalInvested"] = "总投入"
        result["calculatorTotalDividend"] = "股息总额"
        result["calculatorFinalAnnualIncome"] = "最终年度股息收入"
        result["calculatorYieldOnCost"] = "成本股息率"
        result["calculatorShares"] = "股数"
        result["calculatorYearByYear"] = "逐年明细"
        // calculatorFormatYear places the integer between 第 and 年 with no spaces. Traced: 1 gives
        // 第1年 and 10 gives 第10年.
        result["calculatorFormatYear"] = "第%d年"
        result["calculatorDividend"] = "股息"
        result["calculatorPrice"] = "股价"

        // Calculator — Fair Value
        result["calculatorEps"] = "每股收益（TTM）"
        result["calculatorExpectedGrowth"] = "预期增长率（%）"
        result["calculatorTargetPe"] = "目标市盈率"
        result["calculatorTargetPeHint"] = "= 增长率"
        result["calculatorBookValuePerShare"] = "每股净资产"
        result["calculatorLynchFairValue"] = "彼得·林奇合理价值"
        result["calculatorGrahamNumber"] = "格雷厄姆数"
        result["calculatorFairValue"] = "合理价值"
        result["calculatorUpside"] = "上涨空间"

        // Calculator — DCF
        result["calculatorFreeCashFlow"] = "自由现金流（百万）"
        result["calculatorGrowthYears1To5"] = "第1-5年增长率（%）"
        result["calculatorGrowthYears6To10"] = "第6-10年增长率（%）"
        result["calculatorTerminalGrowth"] = "永续增长率（%）"
        result["calculatorDiscountRate"] = "折现率（%）"
        result["calculatorNetCash"] = "净现金（百万）"
        result["calculatorSharesOutstanding"] = "总股本（百万）"
        // calculatorDiscountRateTooLow states a rule in words: the discount rate must exceed the
        // terminal growth rate. This entry holds only the message; the comparison is not made by
        // this table.
        result["calculatorDiscountRateTooLow"] = "折现率必须高于永续增长率。"
        result["calculatorIntrinsicValue"] = "每股内在价值"
        result["calculatorMarginOfSafety"] = "安全边际"
        result["calculatorPresentValueOfCashFlow"] = "10年现金流现值（百万）"
        result["calculatorPresentTerminalValue"] = "终值现值（百万）"
        result["calculatorEnterpriseValue"] = "企业价值（百万）"
        result["calculatorEquityValue"] = "股权价值（百万）"
        result["calculatorProjectedCashFlow"] = "预测自由现金流（百万）"
        result["calculatorGrowth"] = "增长"
        result["calculatorPresentValue"] = "现值"

        // Price Alerts
        result["alertCommonConditions"] = "常用提醒"
        result["alertEnableNotifications"] = "开启通知"
        result["alertOpenSettings"] = "打开设置"
        result["alertPermissionNotRequested"] = "开启通知，提醒触发时即可收到消息。"
        result["alertPermissionDenied"] = "通知已关闭，触发的提醒无法送达此设备。"
        result["alertPermissionQuiet"] = "通知将静默送达，不显示横幅也不发出声音。"
        // alertDistanceToTarget inserts one ready-made value through %s. Traced: "3.2%" gives 距目标
        // 3.2%.
        result["alertDistanceToTarget"] = "距目标 %s"

        // PDF
        result["pdfPageOfTotal"] = "%1\$s %2\$d / %3\$d"

        // Stock Trade Orders
        result["stockTradeOrderMarket"] = "市价单"
        result["stockTradeOrderStopLimit"] = "止损限价单"
        result["stockTradeOrderStopMarket"] = "止损市价单"
        result["stockTradeOrderGoodForTheDay"] = "当日有效"
        result["stockTradeOrderGoodTillCanceled"] = "撤销前有效"
        result["stockTradeOrderStatusCancelled"] = "已取消"
        result["stockTradeOrderStatusSubmitted"] = "已提交"
        result["stockTradeOrderStatusTriggered"] = "已触发"
        result["stockTradeOrderStatusFilled"] = "已成交"
        result["stockTradeOrderStatusExpired"] = "已过期"
        // stockTradeOrderAtMarketFormat puts the argument before a literal @. Traced: "100 股"
        // yields 100 股 @ 市价.
        result["stockTradeOrderAtMarketFormat"] = "%s @ 市价"

        // Chart Comparison
        result["chartComparisonVs"] = "对比"

        // Chart Line Types
        result["chartLineTypeLine"] = "折线"
        result["chartLineTypeCandles"] = "K线"
        result["chartLineTypeHeikinAshi"] = "平均K线"

        // chartFormatPeriod and chartFormatPeriods are identical and need an integer. 14 gives 14
        // 周期.
        result["chartFormatPeriod"] = "%d 周期"
        result["chartFormatPeriods"] = "%d 周期"
        // chartParamKPeriod and chartParamDPeriod begin with %K and %D. These are not valid Java
        // format conversions, so passing either value to String.format throws. They must be
        // displayed exactly as stored.
        result["chartParamKPeriod"] = "%K 周期"
        result["chartParamDPeriod"] = "%D 周期"
        result["chartParamAcceleration"] = "加速因子"
        result["chartParamMaxAcceleration"] = "最大加速因子"
        result["chartParamDeviation"] = "偏差"
        result["chartParamFastPeriod"] = "快速周期"
        result["chartParamSlowPeriod"] = "慢速周期"
        result["chartParamSignalPeriod"] = "信号周期"
        result["chartParamFastLimit"] = "快速限值"
        result["chartParamSlowLimit"] = "慢速限值"
        result["chartParamVolumeFactor"] = "成交量因子"
        // chartParamLengthFormat needs an integer. 20 gives 长度 20.
        result["chartParamLengthFormat"] = "长度 %d"

        result["chartSignalBuy"] = "买入信号"
        result["chartSignalSell"] = "卖出信号"
        result["chartSignalOverbought"] = "超买"
        result["chartSignalOversold"] = "超卖"
        result["chartCrossUp"] = "上穿"
        result["chartCrossDown"] = "下穿"

        // Date Types
        result["dateTypeTwoHour"] = "两小时"
        result["dateTypeFourHour"] = "四小时"
        result["dateTypeFiveYear"] = "五年"
        result["dateTypeTenYear"] = "十年"

        // Exchanges
        result["exchangeShanghai"] = "上海"
        result["exchangeShenzhen"] = "深圳"
        result["exchangeShanghaiShenzhen"] = "上海、深圳"
        result["exchangeHongKong"] = "香港"

        // Portfolio Duration
        result["portfolioDurationOneDay"] = "1天"
        result["portfolioDurationOneMonth"] = "1个月"
        result["portfolioDurationThreeMonths"] = "3个月"
        result["portfolioDurationSixMonths"] = "6个月"
        result["portfolioDurationOneYear"] = "1年"
        result["portfolioDurationTwoYears"] = "2年"
        result["portfolioDurationAllTime"] = "全部时间"

        // Mortgage Loan Types
        result["stockMortgageFixed30"] = "30年固定"
        result["stockMortgageFixed15"] = "15年固定"
        // stockMortgageArm5 contains a literal slash between two digits. It is a fixed label for
        // one loan type, not a template.
        result["stockMortgageArm5"] = "5/1年浮动"

        result["stockPeRatio"] = "市盈率"
        result["stockEarningsPerShare"] = "每股收益"

        // Stock Sort
        result["stockScreenSortAscendingFormat"] = "%s - 升序"
        result["stockScreenSortDescendingFormat"] = "%s - 降序"

        // Portfolio Stock
        result["stockPortfolioNoOpenPositions"] = "无持仓"
        result["stockWinningTrade"] = "盈利交易"

        // Portfolios Display Field Changed
        result["portfolioDisplayFieldChangedMessage"] = "已更改为：%s\n\n 注：利润 = 盈亏 + 未实现盈亏"

        // Stock Insider
        result["stockInsiderDisposition"] = "处置"
        result["stockInsiderAcquisition"] = "取得"

        // Chart
        result["chartChangedToPortraitMessage"] = "图表已切换为竖屏模式。请返回并重新打开图表以查看更改。"
        result["chartChangedToLandscapeMessage"] = "图表已切换为横屏模式。请返回并重新打开图表以查看更改。"

        // Chart Mode
        result["chartAdvancedShort"] = "高级"
        result["chartStandardShort"] = "标准"

        // stockFormatPortfolioChartShareMessage mirrors stockFormatChartShareMessage in fill4. It
        // takes the portfolio name as %1$s and the creator as %2$s.
        result["stockFormatPortfolioChartShareMessage"] = "%1\$s 投资组合图表（由 %2\$s 创建）"

        // In-App Purchase
        result["inappPurchaseNotVerified"] = "无法验证您的购买。请检查网络连接并恢复购买，您不会被重复扣费。"
        result["inappSignInForVirtualFunds"] = "请登录以领取您的模拟交易资金。"
        result["inappPurchaseNotRecognized"] = "无法识别此购买。请联系客服。"
        result["inappLifetimePayment"] = "终身买断"
        result["inappMonthlyPayment"] = "按月付费"
        result["inappAnnualPayment"] = "按年付费"
        result["inappAllFeaturesSubtitle"] = "无广告、无限制，高级图表 / 指标 / 提醒"
        // inappAnnualSavingSubtitle ends with 16%, a literal percentage. As a format template the
        // trailing % would throw, and the figure is fixed text rather than computed from prices.
        result["inappAnnualSavingSubtitle"] = "比按月付费节省 16%"
        result["inappExchangeRealtimeData"] = "交易所实时行情"
        result["inappLoginRequired"] = "需要登录"
        result["inappVirtualFundLoginMessage"] = "请登录您的账户，以便将购买的模拟资金关联到您的账户。\n是否立即登录？"
        result["inappSubscriptionOtherAccountTitle"] = "订阅属于另一个账户"
        // The billing source is inserted through %s, while the other store's name is written into
        // the sentence as literal text. Only the first store's name varies with the argument.
        result["inappSubscriptionBilledElsewhere"] = "您当前的订阅通过 %s 计费。请先在那里管理或取消，再开始 App Store 订阅。"
        result["inappSubscriptionChangeUnavailable"] = "无法更改订阅"
        result["inappSubscriptionAlreadyActive"] = "此 App Store 订阅已生效。"
        result["inappSubscriptionPurchaseInProgress"] = "订阅购买正在进行中，请等待完成。"
        result["inappAppComparison"] = "版本对比"
        result["inappFree"] = "免费"
        result["inappPremium"] = "付费方案"
        result["inappAds"] = "广告"
        result["inappMaxWatchlists"] = "自选股列表数量上限"
        result["inappMaxPortfolios"] = "投资组合数量上限"
        result["inappMaxSymbolsPerWatchlist"] = "每个自选股列表上限"
        result["inappMaxSymbolsPerPortfolio"] = "每个投资组合上限"
        result["inappMaxPdfReports"] = "PDF 报表数量上限"
        result["inappMaxSymbolTags"] = "代码标签数量上限"
        result["inappMaxEmailAlerts"] = "邮件提醒数量上限"
        result["inappMaxChartSettings"] = "图表设置数量上限"
        result["inappMaxBacktestings"] = "回测数量上限"
        result["inappMaxBacktestingStrategies"] = "回测策略数量上限"
        result["inappAdvancedAlerts"] = "高级提醒"
        result["inappExpandAllCharts"] = "展开所有图表"
        result["inappAlertSmsDelay"] = "短信提醒延迟"
        result["inappUnlimited"] = "无限制"

        // Portfolios Display Field
        result["portfolioAllTime"] = "全部时间"
        result["portfolioDisplayYtdGain"] = "年初至今盈亏"
        result["portfolioDisplayY1Gain"] = "近一年盈亏"
        result["portfolioDisplayYtdRealizedGain"] = "年初至今已实现盈亏"
        result["portfolioDisplayY1RealizedGain"] = "近一年已实现盈亏"
        result["portfolioDisplayTotalProfit"] = "总利润"
        result["portfolioDisplayYtdProfit"] = "年初至今利润"
        result["portfolioDisplayY1Profit"] = "近一年利润"

        // Stock Transaction
        result["stockTransactionAtDate"] = "于 %s"

        // Stock Unlisted Symbol
        result["stockUnlistedSymbolSampleName"] = "我的未上市代码可用于投资组合跟踪"

        // Stock Trading Strategy
        result["stockTradingStrategyExampleIndicator"] = "示例：指标"
        result["stockTradingStrategyExampleCandlestick"] = "示例：K线形态"

        // Menu
        result["menuWeb"] = "网页"
        result["menuWebsite"] = "官网"

        // Widgets
        result["widgetStockMap"] = "股票热力图"
        result["widgetStockMapDescription"] = "股票热力图 - 道琼斯、标普500、标普100等"
        result["widgetComparisonDescription"] = "对比 - 指数、期货及自定义股票对比"
        result["widgetPortfolioSummary"] = "投资组合概览"
        result["widgetPortfolioList"] = "投资组合列表"
        result["widgetStockSummary"] = "单只股票概览"
        result["widgetViewAll"] = "查看全部"

        // Stock Trade Hours
        result["stockTradingHoursRegularSession"] = "周一至周五 上午9:30至下午4:00（美东时间）"
        result["stockTradingHoursExtendedTrading"] = "盘前盘后交易"
        result["stockTradingHoursPreMarket"] = "盘前交易：上午4:00至上午9:30（美东时间）"
        result["stockTradingHoursAfterHours"] = "盘后交易：下午4:00至晚上8:00（美东时间）"

        // Stock RSS
        result["stockRSSSite"] = "网站"
        result["stockRSSSitePlaceholder"] = "例如：bloomberg.com"
        result["stockRSSKeyword"] = "关键词"
        // stockRSSKeywordPlaceholder states in words that an empty keyword means any keyword. That
        // rule is text only here; this entry does not apply it.
        result["stockRSSKeywordPlaceholder"] = "例如：aapl，留空表示任意关键词"

        // Stock ETF
        result["stockEtfsByCategory"] = "按类别浏览ETF"
        result["stockEtfsByFundFamily"] = "按基金家族浏览ETF"
        result["stockEtfsByLeverage"] = "按杠杆浏览ETF"
        result["stockTopRatedEtfs"] = "高评级ETF"

        // Stock Action
        result["stockActionAddCryptoConversion"] = "添加加密货币换算"
        result["stockActionEditCryptoConversion"] = "编辑加密货币换算"

        // Home
        result["homeIndexFutureThreeColumns"] = "指数 / 期货三列显示"
        result["homeQuoteHeatmap"] = "行情热力图"

        result["homeTodayWidgetSymbol"] = "今日小组件代码"

        result["stockSelectStock"] = "选择股票"

        result["userInviteYourFriend"] = "邀请好友"

        result["alertSortByAlertType"] = "按提醒类型"
        result["alertSortByStatus"] = "按状态"
        result["alertSortByCreatedDate"] = "按创建日期"
        result["alertSortByTriggeredDate"] = "按触发日期"

        result["alertNotificationClearHistoryConfirm"] = "确定要清除所有通知记录吗？"

        result["alertTypeCommon"] = "常用"

        result["selectIcon"] = "选择图标"

        // Comparison Symbols
        result["stockComparisonChangeOrder"] = "更改%s顺序"

        // Watchlist
        result["stockSectionManageGroups"] = "管理栏目分组"

        // Stock Upgrade / Downgrade Chart
        result["stockUpgradeDowngradeChartItemFormat"] = "%1\$s至%2\$s - %3\$s"

        // Stock ETF
        result["stockEtfByCategory"] = "按类别"
        result["stockEtfByFundFamily"] = "按基金公司"
        result["stockEtfByLeverage"] = "按杠杆"
        result["stockEtfNoLeverage"] = "无杠杆"
        // stockEtfLeverageFormat follows a full-width colon with %s. Traced: "2x" gives 杠杆：2x.
        result["stockEtfLeverageFormat"] = "杠杆：%s"
        result["stockEtfTopRated"] = "高评级ETF"

        // Stock Option
        result["stockOptionDeltaCount"] = "行权价数量"
        // stockOptionDeltaCountFormat needs an integer. 10 gives 行权价数：10.
        result["stockOptionDeltaCountFormat"] = "行权价数：%d"

        // Stock Financial
        result["stockFinancialToggleExpandCollapse"] = "展开 / 收起"
        result["stockFinancialViewPdf"] = "查看PDF"

        // Trending Index
        result["stockTrendingPremarket"] = "盘前"
        result["stockTrendingRegular"] = "盘中"
        result["stockTrendingAfterHour"] = "盘后"

        result["stockCurrencyRates"] = "汇率"

        result["stockScanBeforeLastTrade"] = "前（距最后成交）"

        // Blurred premium transactions
        result["stockStrategyPremiumTransactionsBlurred"] = "所有付费方案均包含此功能。请订阅以显示所有交易。\n 立即升级"

        // Valuation Calculators
        result["stockOpenDividendCalculator"] = "在股息计算器中打开"
        result["stockOpenDcfCalculator"] = "在DCF计算器中打开"
        result["stockOpenFairValueCalculator"] = "在合理价值计算器中打开"

        // Calculator — Sensitivity Matrix
        result["calculatorSensitivity"] = "敏感性：每股内在价值"
        result["calculatorSensitivityNote"] = "行：折现率。列：永续增长率。高亮单元格使用您的输入。"

        // AI Screener Undo
        result["aiScreenerUndo"] = "撤销"
        result["aiScreenerUndone"] = "已恢复 AI 修改前的条件。"

        // Analyst Forecast
        result["stockForecastFormatToLow"] = "距最低 %s"
        result["stockForecastFormatToHigh"] = "距最高 %s"
        result["stockForecastImpliedForwardPe"] = "预期市盈率（推算）"

        // Upcoming Events
        result["upcomingEventsTitle"] = "即将发生的事件"
        result["upcomingEventsScopeAll"] = "自选股和投资组合"
        result["upcomingEventsExDividend"] = "除息"
        // The middle dot · separates status words in the upcoming-events labels. It is a literal
        // character, not a list delimiter that anything splits on.
        result["upcomingEventsEarningsBeforeOpen"] = "预计财报 · 开盘前"
        result["upcomingEventsEarningsAfterClose"] = "预计财报 · 收盘后"
        // upcomingEventsEarningsEstimated joins two indexed arguments with an en dash (–), not a
        // hyphen. Traced: ("A", "B") yields 预计财报 · A – B.
        result["upcomingEventsEarningsEstimated"] = "预计财报 · %1\$s – %2\$s"
        result["upcomingEventsExDividendYield"] = "除息 · 股息率 %s"
        result["upcomingEventsHeld"] = "持仓中"
        result["upcomingEventsEmptyNoSymbols"] = "将股票添加到自选股列表或投资组合后，即可在此查看即将到来的财报日和除息日。"
        // upcomingEventsEmptyNoEvents needs two integers. Traced: (30, 8) yields 未来 30 天内，您的 8
        // 只股票没有财报日或除息日。.
        result["upcomingEventsEmptyNoEvents"] = "未来 %1\$d 天内，您的 %2\$d 只股票没有财报日或除息日。"
        result["upcomingEventsFootnote"] = "日期为美国东部时间。财报日期为预计日期，在公司确认前可能变动。预计除息日根据派息历史推算。"
        result["upcomingEventsCalendarEarningTitle"] = "%s 财报"
        result["upcomingEventsCalendarExDividendTitle"] = "%s 除息日"

        // Dividend Income
        result["dividendIncomeTitle"] = "股息收入"
        result["dividendIncomeAnnual"] = "预计年收入"
        result["dividendIncomeMonthly"] = "月均"
        result["dividendIncomePortfolioYield"] = "组合股息率"
        result["dividendIncomeYieldOnCost"] = "成本股息率"
        result["dividendIncomeByHolding"] = "各持仓股息收入"
        // dividendIncomeHoldingDetail takes the share count and the yield as text. Traced: ("120",
        // "3.1%") yields 120 股 · 股息率 3.1%.
        result["dividendIncomeHoldingDetail"] = "%1\$s 股 · 股息率 %2\$s"
        result["dividendIncomeNextExDate"] = "除息 %s"
        result["dividendIncomeNonPayers"] = "无股息的持仓：%s"
        result["dividendIncomeEmpty"] = "该投资组合中没有派息的持仓。"
        // dividendIncomeFootnote inserts one %s in the middle of a long note. The rest is fixed
        // text, so only that one value varies.
        result["dividendIncomeFootnote"] = "根据每只股票的年度指示股息（或过去12个月的派息）和今日市值估算，单位 %s。已记录股息的持仓使用您过去12个月的记录。实际派息、税费和汇率可能不同。"

        // alertListEmptyMessage breaks with \n between the statement and the suggestion, giving
        // two lines wherever newlines are rendered.
        result["alertListEmptyMessage"] = "还没有提醒。\n创建一个提醒，在股票达到目标时收到通知。"
        result["stockPrice52WeekBelowHigh"] = "低于高点 %s"
        result["stockPrice52WeekAtHigh"] = "处于高点"
        // stockSortByFromFiftyTwoWeekHigh ends with a bare %. Like the other percent-suffixed sort
        // labels, it is for direct display.
        result["stockSortByFromFiftyTwoWeekHigh"] = "按距52周高点 %"

        // Upcoming Events
        result["upcomingEventsEarningsExpected"] = "预计财报"
        result["upcomingEventsExDividendExpected"] = "预计除息"
        result["upcomingEventsExDividendExpectedYield"] = "预计除息 · 股息率 %s"
        result["upcomingEventsNotAnnounced"] = "下次财报日期尚未公布：%s"

        // Dividend Income (recorded dividends)
        result["dividendIncomeNextExDateExpected"] = "除息 ~%s（预计）"
        result["dividendIncomeHoldingRecordedDetail"] = "%1\$s 股 · 按您记录的股息 %2\$s"

        // Note Toolbar
        result["noteCalculatorInsert"] = "插入"
        result["noteKeyboard"] = "键盘"

        // AI Note Improvement
        result["noteAiImprove"] = "用 AI 改进"
        result["noteAiShorten"] = "缩短"
        result["noteAiProfessional"] = "更专业"
        result["noteAiGrammar"] = "修正语法"
        result["noteAiSummarize"] = "总结"
        result["noteAiInsertBelow"] = "插入到下方"
        result["noteAiContinue"] = "继续"
        // noteAiDisclosure quotes two button names inside curly quotes as literal text: 替换 (the
        // replace key's value) and 插入到下方 (noteAiInsertBelow's value). The message does not look
        // these up, so renaming either button means editing this string as well.
        result["noteAiDisclosure"] = "为改进您的笔记，笔记文本会发送给 AI 服务提供商以生成建议。在您选择“替换”或“插入到下方”之前，不会有任何更改。每次使用都会计入您每日的 AI 请求次数。"
        // The 2,000 in noteAiTooLong is literal text with a thousands comma, not a placeholder. If
        // the length limit changes, this wording has to change with it.
        result["noteAiTooLong"] = "超过 2,000 个字符的笔记无法使用 AI 改进。"

        // AI Rewarded Analysis
        result["aiWatchAdGenerate"] = "观看广告生成分析"
        result["aiDailyFreeAnalysis"] = "所有股票每天共可免费分析一次。每次额外分析需观看一则广告。"
        result["aiRewardUnavailable"] = "暂时没有可用的激励广告，请稍后重试。"

        // Fund Data (valuation, health, holdings, flow)
        result["fundValuationTitle"] = "估值与财务健康"
        result["fundFinancialHealth"] = "财务健康"
        result["fundAltmanZ"] = "奥特曼Z值"
        result["fundZoneSafe"] = "安全区"
        result["fundZoneGrey"] = "灰色区"
        result["fundZoneDistress"] = "危险区"
        // fundAltmanNote takes the lower threshold as %1$s and the upper as %2$s. Traced: ("a",
        // "b") yields 破产风险模型：低于a为危险，高于b为安全。.
        result["fundAltmanNote"] = "破产风险模型：低于%1\$s为危险，高于%2\$s为安全。"
        result["fundPiotroski"] = "皮奥特罗斯基F值"
        result["fundScoreStrong"] = "强"
        result["fundScoreAverage"] = "一般"
        result["fundScoreWeak"] = "弱"
        result["fundPiotroskiNote"] = "关于盈利能力、杠杆与效率的九项通过/未通过测试。"
        result["fundRating"] = "评级"
        // fundRatingOverall inserts the rating before a literal " / 5". The denominator is fixed
        // text.
        result["fundRatingOverall"] = "综合 %s / 5"
        result["fundDebtToEquity"] = "负债/权益"
        result["fundGroupValuation"] = "估值"
        result["fundGrowthYoY"] = "增长（同比）"
        result["fundFcfYield"] = "自由现金流收益率"
        result["fundGrossMargin"] = "毛利率"
        result["fundNetMargin"] = "净利率"
        result["fundOperatingIncome"] = "营业利润"
        result["fundEpsDiluted"] = "每股收益（摊薄）"
        result["fundFreeCashFlow"] = "自由现金流"
        result["fundNetDebtEbitda"] = "净负债/EBITDA"
        result["fundInterestCoverage"] = "利息保障倍数"
        result["fund5yMedian"] = "5年中位数 %s"
        result["fundNoValuation"] = "该代码暂无估值历史与健康评分。"
        result["fundHoldingsTitle"] = "基金持仓"
        result["fundHeldByFunds"] = "基金持有情况"
        result["fundIssuer"] = "发行人"
        result["fundAssetClass"] = "资产类别"
        result["fundExpenseRatio"] = "费用率"
        result["fundAum"] = "管理资产"
        result["fundNav"] = "资产净值"
        result["fundHoldingsCount"] = "持仓数"
        result["fundInception"] = "成立日期"
        result["fundTop10Weight"] = "前十大权重"
        result["fundTopHoldings"] = "主要持仓"
        result["fundSectorWeights"] = "行业权重"
        result["fundCountryWeights"] = "国家权重"
        // fundHeldByCount puts the fund count first and the symbol last. Traced: ("120", "XYZ")
        // yields 120 只美国ETF与共同基金持有 XYZ.
        result["fundHeldByCount"] = "%1\$s 只美国ETF与共同基金持有 %2\$s"
        result["fundValueHeld"] = "持仓市值"
        result["fundWeightInFund"] = "占基金比重"
        result["fundNoHoldings"] = "该代码暂无基金持仓数据。"

        // Money Flow (revenue breakdown)
        result["flowTitle"] = "收入与支出"
        result["flowRevenueBy"] = "收入按"
        result["flowSegment"] = "业务"
        result["flowRegions"] = "地区"
        result["flowYoY"] = "同比 %s"
        result["flowOfRevenue"] = "占收入比"
        result["flowVsPeriod"] = "对比 %s"
        result["flowTapHint"] = "点按流向查看详情"
        result["flowCostOfRevenue"] = "营业成本"
        result["flowGrossLoss"] = "毛亏损"
        result["flowOtherIncome"] = "其他收入"
        result["flowOtherOperatingIncome"] = "其他营业收入"
        result["flowTaxBenefit"] = "所得税收益"
        result["flowNetIncome"] = "净利润"
        result["flowNetLoss"] = "净亏损"
        result["flowSgna"] = "销售及管理费用"
        result["flowRnd"] = "研发费用"
        result["flowOtherOpex"] = "其他营业费用"
        // flowInterestExpense is the last entry fill6 writes. The next call in build is fill8, so
        // this function's entries can only be replaced by that call or fill9.
        result["flowInterestExpense"] = "利息费用"
    }

// Simplified Chinese UI strings for IPO calendar, company trends, earnings calls,
// plans, scorecard, leadership, board, authentication, in-app purchase and related screens.
    private fun fill8(result: MutableMap<String, String>) {
        // fill8 runs after fill6 and before fill9 in build. Its values replace any earlier ones
        // for the same key, and only fill9 can replace them. Many of its templates reorder their
        // arguments with explicit indexes, so the argument order a caller passes does not match
        // the order of appearance in the text.
        result["ipoCalendarUnavailable"] = "IPO 日历暂时不可用。"
        result["ipoCalendarUpcomingTitle"] = "即将上市的 IPO"
        // The 30-day window appears as literal digits in several IPO and split messages. These
        // strings do not take the window as an argument.
        result["ipoCalendarUpcomingDescription"] = "未来 30 天内的预计首个交易日。在定价之前，日期和价格区间可能变化。"
        result["ipoCalendarListed"] = "已上市"
        result["ipoCalendarExpected"] = "预计"
        result["ipoCalendarThisWeek"] = "本周"
        result["ipoCalendarWeeksNote"] = "每周（周一至周日）的股票上市数量。同一发行的单位、认股权证和认购权不重复计算。"
        result["ipoCalendarNoneTitle"] = "未来 30 天内没有排定的 IPO。"
        result["ipoCalendarNoneBody"] = "新的发行通常在定价前一到两周出现。"
        result["ipoCalendarRecentTitle"] = "近期 IPO"
        result["ipoCalendarRecentDescription"] = "近 30 天的上市，按时间从新到旧排列。"
        result["ipoCalendarExchange"] = "交易所"
        result["ipoCalendarPriceRange"] = "价格区间"
        result["ipoCalendarDealSize"] = "发行规模"
        result["ipoCalendarStatus"] = "状态"
        result["ipoCalendarPriced"] = "已定价"
        result["ipoCalendarFiled"] = "已申报"
        result["ipoCalendarAmended"] = "已修订"
        result["ipoCalendarWithdrawn"] = "已撤回"
        result["ipoCalendarPostponed"] = "已推迟"
        result["ipoCalendarFooter"] = "公司股票开始交易后才能打开其页面。发行规模为申报的预计募资金额，可能包含承销商的超额配售选择权。不构成投资建议。"
        result["ipoCalendarSplitsTitle"] = "股票拆分"
        result["ipoCalendarSplitsUpcomingTitle"] = "即将进行的股票拆分"
        result["ipoCalendarSplitsDescription"] = "未来 30 天内进行拆分的美国股票。1 拆 8 表示每持有 1 股变为 8 股；反向拆分（合股）会使股数减少。"
        // ipoCalendarSplitRatio prints the second argument first. Traced: ("8", "1") yields 1 拆 8,
        // which matches the 1 拆 8 wording used in ipoCalendarSplitsDescription.
        result["ipoCalendarSplitRatio"] = "%2\$s 拆 %1\$s"
        result["ipoCalendarSplitForward"] = "拆股"
        result["ipoCalendarSplitReverse"] = "合股"
        // ipoCalendarSplitsShowAll takes the count as %s, so the caller may pass an already
        // formatted number such as "12".
        result["ipoCalendarSplitsShowAll"] = "显示全部 %s 个即将进行的拆分"
        result["ipoCalendarSplitsNone"] = "未来 30 天内没有排定的美国股票拆分。"
        result["ipoCalendarSplitsLast7Days"] = "近 7 天"
        result["companyTrendsTitle"] = "员工人数与所有者收益"
        result["companyTrendsSubtitle"] = "%s 的员工人数及其业务为所有者创造的收益"
        result["companyTrendsEmpty"] = "暂无 %s 的员工人数或所有者收益数据。"
        result["companyTrendsEmployees"] = "员工人数"
        // companyTrendsChangeFrom prints the third argument first. Traced: ("A", "B", "C") yields
        // 较 C A（B）.
        result["companyTrendsChangeFrom"] = "较 %3\$s %1\$s（%2\$s）"
        result["companyTrendsUnchangedFrom"] = "较 %s 持平"
        result["companyTrendsEmployeesNote"] = "根据每份年度报告（10-K）披露的财年末数据。"
        result["companyTrendsOwnerEarnings"] = "所有者收益"
        result["companyTrendsLast4Quarters"] = "近 4 个季度"
        result["companyTrendsLatestQuarter"] = "最近一个季度（%s）"
        result["companyTrendsPerShare"] = "每股 %s"
        // companyTrendsYieldAt prints the price (%2$s) before the yield (%1$s). Traced: ("4.1%",
        // "120") yields 按股价 120 计收益率 4.1%.
        result["companyTrendsYieldAt"] = "按股价 %2\$s 计收益率 %1\$s"
        result["companyTrendsOwnerEarningsNote"] = "所有者收益为净利润加折旧与摊销，再减去维持业务运转所需的资本支出（沃伦·巴菲特的衡量指标）。"
        result["companyTrendsYieldNote"] = "收益率为近四个季度的每股值除以股价。"
        result["companyTrendsFooter"] = "来源：Financial Modeling Prep，基于公司向 SEC 提交的文件。"
        result["earningsCallsTitle"] = "财报电话会议"
        result["earningsCallsEmpty"] = "暂无 %s 的财报电话会议。"
        result["earningsCallsSubtitleOne"] = "%s 管理层和分析师在最近一次电话会议上的发言"
        // The One variant takes only the symbol, while the Many variant takes the symbol and the
        // call count. Traced: ("XYZ", "4") with Many yields XYZ 管理层和分析师在最近 4 次电话会议上的发言.
        result["earningsCallsSubtitleMany"] = "%1\$s 管理层和分析师在最近 %2\$s 次电话会议上的发言"
        result["earningsCallsSignInLink"] = "登录以阅读文字记录"
        result["earningsCallsSignInPrompt"] = "登录以阅读财报电话会议的文字记录。"
        result["earningsCallsTranscriptUnavailable"] = "此文字记录暂时不可用。"
        result["earningsCallsTranscriptTitle"] = "文字记录"
        result["earningsCallsReaderHeading"] = "%s 财报电话会议"
        result["earningsCallsHeld"] = "召开于 %s"
        result["earningsCallsJumpToQuestions"] = "跳到问答环节"
        result["earningsCallsFooter"] = "文字记录为会议原话，未经我们核实。"
        result["quarterlyEstimatesQuarterEnded"] = "截至 %s 的季度"
        // quarterlyEstimatesAnalystsOne contains a literal 1 and no placeholder. If a caller
        // formats it with a count anyway, Java's Formatter ignores the surplus argument and
        // returns the same text.
        result["quarterlyEstimatesAnalystsOne"] = "1 位分析师"
        result["quarterlyEstimatesAnalystsMany"] = "%s 位分析师"
        result["economyYieldCurveShowRates"] = "显示利率"
        result["economyYieldCurveHideRates"] = "隐藏利率"
        result["ipoCalendarSplitWordsOne"] = "每持有 %2\$s 股得 %1\$s 股"
        // ipoCalendarSplitWordsOne and ipoCalendarSplitWordsMany are identical. Both print the
        // second argument first: ("8", "1") yields 每持有 1 股得 8 股.
        result["ipoCalendarSplitWordsMany"] = "每持有 %2\$s 股得 %1\$s 股"
        // dataLockTitleUnlock attaches %s directly to 解锁 with no space. Traced: "此数据" gives 解锁此数据.
        result["dataLockTitleUnlock"] = "解锁%s"
        result["dataLockTitleSignIn"] = "登录即可查看%s"
        result["dataLockTitleUnavailable"] = "暂时无法确认您的方案"
        result["dataLockBodyUnavailable"] = "您的订阅不受影响。我们暂时无法连接，请重试。"
        result["dataLockIncludedIn"] = "%s 及以上方案包含"
        result["dataLockFreeWithAccount"] = "拥有账户即可免费使用"
        result["dataLockSeePlan"] = "查看 %s"
        result["dataLockSeePlans"] = "查看方案"
        // The three plan names stay in English as literal text. inappPremiumApp in fill2 repeats
        // the first one, and neither entry reads the other.
        result["dataLockPlanEssentials"] = "Essentials"
        result["dataLockPlanPlus"] = "Plus"
        result["dataLockPlanPremium"] = "Premium"
        result["dataLockNameGeneric"] = "此数据"
        result["dataLockNameTranscripts"] = "财报电话会议文字记录"
        result["dataLockPitchGeneric"] = "登录账户或订阅方案，获取更多研究数据。"
        result["dataLockPitchEconomy"] = "美国经济日历、美国国债收益率曲线，以及通胀、就业和利率。"
        result["dataLockPitchIpoCalendar"] = "即将进行和近期的 IPO，以及股票拆分。"
        result["dataLockPitchInsiderActivity"] = "近两年按月统计的内部人士买卖，并标注在股价走势上。"
        result["dataLockPitchQuarterlyEstimates"] = "未来几个季度的分析师预期，与公司已公布的业绩对照。"
        result["dataLockPitchFairValue"] = "现金流折现估值与股价对比，以及市盈率与所属行业和板块的对比。"
        result["dataLockPitchCompanyTrends"] = "年报披露的员工人数，以及业务为所有者创造的现金。"
        result["dataLockPitchAnalystTrend"] = "近两年的分析师评级分布和平均目标价，与股价对照。"
        result["dataLockPitchInstitutionalOwnership"] = "基金按季度 13F 申报的持股情况，以及最大持有人。"
        result["dataLockPitchCongressTrading"] = "美国参议院和众议院议员披露的每一笔股票交易。"
        result["dataLockPitchEarningsTranscripts"] = "按发言人逐一阅读管理层和分析师在每次财报电话会议上的发言。"
        result["plansSignInTitle"] = "登录后订阅"
        result["plansMoveTitle"] = "您已有订阅"
        result["plansMoveBody"] = "该订阅绑定在另一个长期未使用的账户上。您可以将其转移到当前账户，无需再次付费。只能转移一次。"
        // plansMoveBodyWithEmail inserts the other account inside full-width parentheses. Apart
        // from that, its text is the same as plansMoveBody, which takes no argument.
        result["plansMoveBodyWithEmail"] = "该订阅绑定在另一个长期未使用的账户（%s）上。您可以将其转移到当前账户，无需再次付费。只能转移一次。"
        result["plansMoveAction"] = "转移到当前账户"
        result["plansCurrentPlan"] = "您当前的方案"
        result["plansBilledMonthly"] = "按月计费"
        result["plansBilledYearly"] = "按年计费"
        result["plansBilledThroughAppStore"] = "通过 App Store 计费"
        result["plansBilledThrough"] = "通过 %s 计费。请在那里管理或取消。"
        result["plansManage"] = "管理订阅"
        result["plansMonthly"] = "月付"
        result["plansYearly"] = "年付"
        // plansPerMonth and plansPerYear start with a slash and no space, so they read correctly
        // only when placed right after a price.
        result["plansPerMonth"] = "/月"
        result["plansPerYear"] = "/年"
        result["plansSave"] = "节省 %s"
        // plansIntroFirstYear takes the first-year price and then the regular price. Traced:
        // ("P1", "P2") yields 新订阅用户：首年 P1，之后 P2/年.
        result["plansIntroFirstYear"] = "新订阅用户：首年 %1\$s，之后 %2\$s/年"
        result["plansRecommended"] = "推荐"
        result["plansSubscribe"] = "订阅"
        result["plansChangePlan"] = "更改方案"
        result["plansCurrentPlanButton"] = "当前方案"
        result["plansPriceUnavailable"] = "暂无价格"
        result["plansPricesNotLoaded"] = "无法从 App Store 加载价格。请检查网络连接后重试。"
        result["plansRefreshPrices"] = "刷新价格"
        result["plansIncludes"] = "包含"
        // plansEverythingIn ends with 另加 ("plus") and no punctuation. It works as a heading for
        // the list that follows on screen.
        result["plansEverythingIn"] = "包含 %s 的全部内容，另加"
        result["plansDescriptionBasic"] = "功能全面的基础方案，新手和有经验的用户都适用。"
        result["plansDescriptionPlus"] = "升级到 Plus 方案，解锁高级工具和功能。"
        result["plansDescriptionPremium"] = "为重度用户打造的完整方案，发挥全部实力。"
        result["plansCompare"] = "比较方案"
        result["plansIncludedInEveryPlan"] = "所有方案均包含"
        result["plansFreeAccount"] = "免费账户"
        result["plansCellIncluded"] = "包含"
        result["plansCellNotIncluded"] = "不包含"
        result["plansTierFree"] = "免费"
        result["plansRestore"] = "恢复购买"
        result["plansTermsMore"] = "• 如果您以促销价购买方案，将按促销价而不是当前价格计费\n• 订阅仅与当前账户关联。如需为更多账户订阅，请前往 https://stockapp.example"
        result["plansAllInOneNote"] = "All In One 应用内购买已停售。如果您已购买，请轻点“恢复购买”进行恢复。All In One 可用于不同账户，但不能用于其他平台。"
        result["plansNoAds"] = "无广告"
        // Each plan line comes in a counted form with %s and an Unlimited form without a
        // placeholder. A count is inserted only into the counted form.
        result["plansLineWatchlistSymbols"] = "每个自选股列表 %s 个代码"
        result["plansLineWatchlistSymbolsUnlimited"] = "每个自选股列表的代码数量不限"
        result["plansLinePortfolioStocks"] = "每个投资组合 %s 只股票"
        result["plansLinePortfolioStocksUnlimited"] = "每个投资组合的股票数量不限"
        result["plansLineLists"] = "最多 %s 个自选股列表和投资组合"
        result["plansLineListsUnlimited"] = "自选股列表和投资组合数量不限"
        result["plansLineAi"] = "每天 %s 次 AI 请求"
        result["plansMoreLines"] = "另有 %s 项"
        result["scorecardTitle"] = "评分卡"
        // scorecardChecksPassed prints the total (%2$s) before the passed count (%1$s). Traced:
        // ("18", "25") yields 25 项检查中通过 18 项.
        result["scorecardChecksPassed"] = "%2\$s 项检查中通过 %1\$s 项"
        result["scorecardNotAvailable"] = "无数据"
        result["scorecardStatementsTo"] = "财报截至 %s"
        result["scorecardFilingValue"] = "按最近一次申报时的市值估值。"
        result["scorecardDisclaimer"] = "根据固定阈值对已公布财务数据进行的机械检查。它们只描述数字，并非买入或卖出建议。"
        result["scorecardReportingCurrency"] = "金额以公司的报告货币计。"
        result["scorecardEmpty"] = "暂无 %s 的评分卡。"
        result["scorecardPassed"] = "通过"
        result["scorecardFailed"] = "未通过"
        result["scorecardNoData"] = "无数据"
        result["scorecardPositionTitle"] = "财务状况"
        result["scorecardShortTerm"] = "短期（一年内到期或可动用）"
        result["scorecardLongTerm"] = "长期"
        result["scorecardAssets"] = "资产"
        result["scorecardLiabilities"] = "负债"
        // scorecardAssetsCover inserts the ratio between fixed words. Traced: "1.8" gives 资产是负债的
        // 1.8 倍.
        result["scorecardAssetsCover"] = "资产是负债的 %s 倍"
        result["scorecardNothingOwed"] = "无负债"
        result["scorecardBalanceTitle"] = "资产负债表 · 资产 %s"
        result["scorecardOwns"] = "拥有什么"
        result["scorecardPaidFor"] = "资金来源"
        result["scorecardDeficit"] = "负债超过资产，因此没有可显示的股东权益。"
        result["scorecardCapitalTitle"] = "历年债务、股东权益与现金"
        result["scorecardEquity"] = "股东权益"
        result["scorecardDebt"] = "债务"
        result["scorecardCash"] = "现金"
        result["scorecardMoreCashThanDebt"] = "目前：现金比债务多 %s"
        result["scorecardDebtAfterCash"] = "目前：扣除现金后的债务为 %s"
        result["scorecardCapitalNote"] = "按财年排列；如有更新的季度，则列在最后。现金包含短期投资。"
        result["scorecardCashBridgeTitle"] = "从利润到自由现金流"
        result["scorecardCashConversion"] = "自由现金流为净利润的 %s"
        result["scorecardBridgeNetIncome"] = "净利润"
        result["scorecardBridgeDepreciation"] = "折旧摊销"
        result["scorecardBridgeStockPay"] = "股权激励"
        result["scorecardBridgeOther"] = "其他"
        result["scorecardBridgeOperatingCash"] = "经营现金流"
        result["scorecardBridgeCapex"] = "资本支出"
        result["scorecardBridgeFreeCash"] = "自由现金流"
        result["scorecardSource"] = "来自公司向 SEC 提交的文件。"
        result["scorecardPerformanceTitle"] = "利润、现金流与回报"
        result["scorecardYearsTitle"] = "历年营收、利润与自由现金流"
        result["scorecardRevenue"] = "营收"
        result["scorecardFreeCashFlow"] = "自由现金流"
        result["scorecardYearsNote"] = "按财年排列。"
        result["scorecardReturnsTitle"] = "资本回报"
        result["scorecardReturnOnEquity"] = "净资产收益率"
        result["scorecardReturnOnAssets"] = "总资产收益率"
        result["scorecardReturnOnCapital"] = "已动用资本回报率"
        result["scorecardReturnOnEquityNote"] = "每一美元股东权益带来的利润"
        result["scorecardReturnOnAssetsNote"] = "每一美元资产带来的利润"
        result["scorecardReturnOnCapitalNote"] = "每一美元长期资本带来的营业利润"
        // scorecardReturnAbove and scorecardReturnBelow insert the reference value before 的参考线.
        // Traced: "15%" gives 高于 15% 的参考线.
        result["scorecardReturnAbove"] = "高于 %s 的参考线"
        result["scorecardReturnBelow"] = "低于 %s 的参考线"
        result["scorecardReturnsNote"] = "每个刻度盘上的标记是常用的经验参考值，并非目标。"
        result["scorecardDividendTitle"] = "股息"
        result["scorecardDividendPaid"] = "已派发"
        result["scorecardDividendYield"] = "股息率"
        result["scorecardDividendPayout"] = "利润中用于派息的比例"
        result["scorecardDividendCashPayout"] = "自由现金流中用于派息的比例"
        result["scorecardForecastTitle"] = "营收与盈利：历史与预测"
        result["scorecardForecastReported"] = "已公布"
        result["scorecardForecastEstimate"] = "分析师预估（平均）"
        result["scorecardForecastRange"] = "最低至最高预估"
        result["scorecardForecastEst"] = "预估"
        result["scorecardForecastNote"] = "按财年排列。预估为分析师一致预期，会随分析师修订而变化；百分比为较上一年的变动。每股收益采用分析师预估的口径，可能与公布的（GAAP）数字不同。"
        result["scorecardPeersTitle"] = "与同业的市盈率比较"
        result["scorecardPeersMedian"] = "同业中位数 %s"
        result["scorecardPeersNote"] = "末端带缺口的条形超出了刻度范围。同业是业务相近的公司；仅凭市盈率无法判断股票是否便宜。"
        result["scorecardPeersBeyondScale"] = "超出刻度范围"
        result["leadershipTitle"] = "管理团队"
        result["leadershipAge"] = "%s 岁"
        result["leadershipAverageAge"] = "平均年龄 %s 岁"
        result["leadershipSince"] = "自 %s 年起"
        result["leadershipMore"] = "另有 %s 人"
        result["leadershipNote"] = "薪酬为记录的最近一期总薪酬，可能滞后于最新的委托声明书。"
        result["leadershipEmpty"] = "暂无 %s 的管理团队数据。"
        result["ceoPayTitle"] = "CEO 薪酬"
        result["ceoPayChief"] = "首席执行官"
        // ceoPayPaidMore uses five arguments in the order name, pay, year, difference, earlier
        // year. Traced: ("N", "P", "Y1", "D", "Y0") yields N 在 Y1 年的薪酬为 P，比 Y0 年多 D。.
        // ceoPayPaidLess uses the same positions.
        result["ceoPayPaidMore"] = "%1\$s 在 %3\$s 年的薪酬为 %2\$s，比 %5\$s 年多 %4\$s。"
        result["ceoPayPaidLess"] = "%1\$s 在 %3\$s 年的薪酬为 %2\$s，比 %5\$s 年少 %4\$s。"
        // ceoPayPaidSame has only four indexes, and the earlier year is %4$s rather than %5$s.
        // Passing the five-argument list used by PaidMore would print the difference where the
        // year belongs.
        result["ceoPayPaidSame"] = "%1\$s 在 %3\$s 年的薪酬为 %2\$s，与 %4\$s 年相同。"
        result["ceoPayPaidAgainst"] = "%1\$s 在 %3\$s 年的薪酬为 %2\$s，而 %5\$s 年为 %4\$s。"
        // ceoPayPaid uses the first three indexes only. Any fourth or fifth argument passed is
        // ignored by the formatter.
        result["ceoPayPaid"] = "%1\$s 在 %3\$s 年的薪酬为 %2\$s。"
        result["ceoPayIncomeMore"] = "公司净利润为 %1\$s，比 %3\$s 年多 %2\$s。"
        result["ceoPayIncomeLess"] = "公司净利润为 %1\$s，比 %3\$s 年少 %2\$s。"
        // In ceoPayIncomeSame the earlier year is %2$s, while ceoPayIncomeMore and
        // ceoPayIncomeLess put it at %3$s after the difference. Callers must build a different
        // argument list for this variant.
        result["ceoPayIncomeSame"] = "公司净利润为 %1\$s，与 %2\$s 年相同。"
        result["ceoPayIncome"] = "公司净利润为 %s。"
        result["ceoPaySalary"] = "工资"
        result["ceoPayBonus"] = "奖金"
        result["ceoPayStockAwards"] = "股票奖励"
        result["ceoPayOptionAwards"] = "期权奖励"
        result["ceoPayIncentive"] = "激励薪酬"
        result["ceoPayOther"] = "其他"
        result["ceoPayNetIncome"] = "同期净利润"
        result["ceoPayClipped"] = "顶部带缺口的柱形超出了刻度范围；其总额标在上方。"
        result["ceoPayNote"] = "薪酬为每年委托声明书中薪酬汇总表的合计，以美元计。股票和期权奖励按授予当年的授予价值计入，因此一次授予可能使某一年特别突出。"
        result["ceoPayEmpty"] = "暂无 %s 的 CEO 薪酬数据。"
        // ceoPayCoChiefsPaid takes names, pay list and year at %1$s, %2$s and %3$s. The NoName
        // variant below moves the year to %2$s and the pay to %1$s, so the argument lists are not
        // interchangeable.
        result["ceoPayCoChiefsPaid"] = "联席首席执行官 %1\$s 在 %3\$s 年的薪酬分别为 %2\$s。"
        result["ceoPayCoChiefsPaidNoName"] = "联席首席执行官在 %2\$s 年的薪酬分别为 %1\$s。"
        // ceoPayListAnd joins two items with 和. Traced: ("A", "B") gives A 和 B. A list longer than
        // two would need this applied repeatedly or other text.
        result["ceoPayListAnd"] = "%1\$s 和 %2\$s"
        result["boardTitle"] = "董事会"
        result["boardName"] = "姓名"
        result["boardSince"] = "出任董事"
        result["boardLatestFiling"] = "最新申报"
        result["boardDirector"] = "董事"
        result["boardExecutive"] = "高管"
        // boardBefore places the inserted value before 之前. Traced: "D" gives D 之前.
        result["boardBefore"] = "%s 之前"
        result["boardDirectorsOne"] = "1 名董事"
        result["boardDirectorsMany"] = "%s 名董事"
        result["boardExecutivesOne"] = "1 名高管"
        result["boardExecutivesMany"] = "%s 名高管"
        result["boardHeadlineNone"] = "%s，其中没有公司高管。"
        result["boardHeadlineAll"] = "%s，全部为公司高管。"
        // boardHeadlineMixedOne and boardHeadlineMixedMany are identical. Each takes the director
        // count text, the executive text and the number of non-executive directors, in that order.
        result["boardHeadlineMixedOne"] = "%1\$s：包括本公司 %2\$s，另有 %3\$s 名非高管董事。"
        result["boardHeadlineMixedMany"] = "%1\$s：包括本公司 %2\$s，另有 %3\$s 名非高管董事。"
        // boardNote takes one %s, the starting year of the records. boardNoteRecent holds the same
        // text without a placeholder, replacing the year with a general phrase.
        result["boardNote"] = "过去 15 个月内以董事身份申报过交易或股份授予（SEC 表格 4）的所有人。期间未申报的董事不会列出，近期离任者可能仍在列。“出任董事”为我们记录中最早的此类申报，记录始于 %s 年；申报文件不说明谁是独立董事，也不说明谁在哪个委员会任职。"
        result["boardNoteRecent"] = "过去 15 个月内以董事身份申报过交易或股份授予（SEC 表格 4）的所有人。期间未申报的董事不会列出，近期离任者可能仍在列。“出任董事”为我们记录中最早的此类申报，记录仅涵盖近几年；申报文件不说明谁是独立董事，也不说明谁在哪个委员会任职。"
        result["boardEmpty"] = "暂无 %s 的董事会数据。"
        result["dataLockNameEarningsForecast"] = "营收与盈利预测"
        result["dataLockNameCashQuality"] = "现金流与回报率"
        // The 25 checks are stated as literal text in this pitch. The number does not come from
        // the scorecard data.
        result["dataLockPitchCompanyScorecard"] = "涵盖估值、成长、盈利能力、财务健康和股息的 25 项检查，资产负债表一目了然。"
        result["dataLockPitchLeadershipTeam"] = "管理公司的高管及其职位和薪酬。"
        result["dataLockPitchBoardOfDirectors"] = "董事会成员、董事长以及每位董事的任职时间。"
        result["dataLockPitchCeoCompensation"] = "首席执行官每年的薪酬，按工资、奖金和股票列出，并与公司盈利对照。"
        result["dataLockPitchEarningsForecast"] = "按年列出的已公布营收和每股收益，以及分析师的后续预期。"
        result["dataLockPitchPeerValuation"] = "市盈率与最接近的竞争对手及其中位数的对比。"
        result["dataLockPitchCashQuality"] = "利润如何转化为自由现金流，以及股东权益、资产和资本的回报率。"
        result["authSignInWithApple"] = "通过 Apple 登录"
        result["authSignInWithEmail"] = "改用邮箱登录"
        result["authWelcomeHeadline"] = "您的投资组合，随处同步"
        result["authWelcomeDescription"] = "一次安全登录，即可在所有设备上使用您的自选股、投资组合和提醒。"
        result["authBenefitDevicesTitle"] = "所有设备共用一个账户"
        result["authBenefitDevicesBody"] = "在手机、平板和网页之间切换，无需从头开始。"
        result["authBenefitSyncTitle"] = "自动备份与同步"
        result["authBenefitSyncBody"] = "自选股、投资组合和设置随账户同步。"
        result["authBenefitRestoreTitle"] = "在新设备上恢复"
        result["authBenefitRestoreBody"] = "更换或升级设备后即可找回数据。"
        result["authBenefitPrivateTitle"] = "仅属于您的账户"
        result["authBenefitPrivateBody"] = "同步的数据只属于您登录的账户。"
        result["authEmailRecommendSocial"] = "使用 Apple 或 Google 登录更快捷，且无需密码。"
        result["authLinkCreateAccount"] = "还没有账户？立即创建"
        result["authLinkForgotPassword"] = "忘记密码？"
        result["authLinkHaveAccount"] = "已有账户？登录"
        // userSignedInWith inserts the provider name through %s. Traced: "P" gives 已通过 P 登录.
        result["userSignedInWith"] = "已通过 %s 登录"
        result["userDeleteAccount"] = "删除账户"
        result["userAppleRelayNote"] = "这是 Apple“隐藏邮件地址”生成的地址，发到这里的邮件会转到您的 Apple ID 邮箱。"
        result["userWebApp"] = "网页版"
        result["updateNoticeTitle"] = "请更新"
        result["updateNoticeMessage"] = "请更新到最新版本。此版本的应用即将停止工作。"
        // updateNoticeMessageUntil inserts the cutoff through %s. updateNoticeMessage above holds
        // the variant with no date.
        result["updateNoticeMessageUntil"] = "请更新到最新版本。此版本的应用将在 %s 之后停止工作。"
        result["inappMoveSubscriptionTitle"] = "将订阅转移到当前账户"
        result["inappMoveSubscriptionRestoreMessage"] = "您的订阅绑定在另一个长期未使用的账户上。恢复购买不会转移订阅，转移到当前账户则可以，且无需再次付费。只能转移一次。"
        result["inappMoveSubscriptionOfferNote"] = "该账户已长期未使用，因此您可以将订阅转移到当前账户。只能转移一次。"
        result["inappSubscriptionUnavailable"] = "订阅不可用。请刷新价格后重试。"
        result["inappProcessingPurchases"] = "正在处理应用内购买…"
        result["inappRestoringPurchases"] = "正在恢复应用内购买…"
        result["inappSubscriptionMovedTitle"] = "订阅已转移"
        result["inappSubscriptionMovedMessage"] = "您的订阅现已转移到当前账户。"
        result["inappSubscriptionMoveFailedTitle"] = "无法转移订阅"
        result["inappSubscriptionMoveFailedMessage"] = "请联系客服，我们会为您转移。"
        result["inappPurchasesDisabledTitle"] = "未启用应用内购买"
        result["inappPurchasesDisabledMessage"] = "请在“设置”中启用应用内购买。"
        result["inappPurchasesRestored"] = "您的应用内购买已恢复。"
        result["inappNothingToRestore"] = "未找到可恢复的应用内购买。"
        result["inappRestoreCompleted"] = "已完成恢复购买。"
        result["inappLegacyPurchases"] = "旧版应用内购买"
        result["inappSubscriptionOtherAccountMessage"] = "此设备上的 App Store 订阅属于 %s。请登录该账户使用，或联系客服将其转移到当前账户。您的 Apple ID 只能持有本应用的一个订阅，因此在此处重新购买将无法完成。"
        // The Plan variant adds the plan as %1$s and moves the owning account to %2$s, while
        // inappSubscriptionOtherAccountMessage takes the account alone as %s. The two need
        // different argument lists.
        result["inappSubscriptionOtherAccountPlanMessage"] = "此设备上的 App Store 订阅（%1\$s）属于 %2\$s。请登录该账户使用，或联系客服将其转移到当前账户。您的 Apple ID 只能持有本应用的一个订阅，因此在此处重新购买将无法完成。"
        result["inappAnotherAccount"] = "另一个账户"
        result["userProviderEmailSignin"] = "电子邮件登录"
        result["userProviderGoogleSignin"] = "Google 登录"
        result["userNoName"] = "未命名"
        result["userAccountDataTitle"] = "账户数据"
        result["userMergeLocalDataMessage"] = "此设备上已有数据。要将其合并到您的账户吗？"
        result["popupResetActionsMessage"] = "确定要将操作重置为默认设置吗？"
        result["addNote"] = "添加备注"
        result["webGoBack"] = "后退"
        result["webGoForward"] = "前进"
        result["webShareLink"] = "分享链接"
        result["webViewInBrowser"] = "在浏览器中查看"
        result["webReloadPage"] = "重新加载页面"
        result["textEditNotEnoughInput"] = "请输入更多信息。"
        // alertChartRangeFooter names its ranges as literal text (1日和5日). It does not read the
        // chartRange labels below.
        result["alertChartRangeFooter"] = "1日和5日仅支持标普500成分股和热门股票。"
        result["strategyIf"] = "如果"
        // strategyThen and strategyElse end with a full-width colon, while strategyIf does not.
        // The colons are part of the values.
        result["strategyThen"] = "则："
        result["strategyElse"] = "否则："
        result["cryptoNativeSol"] = "原生 SOL"
        // categorySubcategoryCount needs an integer. 3 gives 3 个子分类.
        result["categorySubcategoryCount"] = "%d 个子分类"
        result["userIdFormat"] = "ID：%s"
        result["stockAlertTriggeredStatus"] = "已触发"
        // The chartRange labels write digits directly against the Chinese unit with no space (1天,
        // 5分钟). Each range is a separate fixed key with no placeholder.
        result["chartRangeOneDay"] = "1天"
        result["chartRangeFiveDays"] = "5天"
        result["chartRangeOneMonth"] = "1个月"
        result["chartRangeThreeMonths"] = "3个月"
        result["chartRangeSixMonths"] = "6个月"
        result["chartRangeFiveYears"] = "5年"
        result["chartRangeOneMinute"] = "1分钟"
        result["chartRangeFiveMinutes"] = "5分钟"
        result["chartRangeFifteenMinutes"] = "15分钟"
        result["chartRangeThirtyMinutes"] = "30分钟"
        result["chartRangeOneHour"] = "1小时"
        result["stockBacktestingOptionsTitle"] = "回测选项"
        result["stockBacktestingResultTitle"] = "回测结果"
        result["stockBacktestingStrategyDetails"] = "策略详情"
        result["stockBacktestingSections"] = "回测分组"
        result["stockComparisonGroupTechnology"] = "科技"
        result["cryptoComparisonGroupTopCoins"] = "热门币种"
        result["cryptoComparisonGroupTopTokens"] = "热门代币"
        result["portfolioChangedDuringEdit"] = "投资组合或持仓已在另一台设备上更改。编辑页面仍然打开，请在保存前检查当前投资组合。"
        result["regionAiUnavailable"] = "AI 功能在您所在的地区不可用。"
        result["regionCommunityUnavailable"] = "社区功能在您所在的地区不可用。"
        result["authSigninCodeTitle"] = "登录验证码"
        // authSigninCodeSent inserts the address through %s. The code length is literal text here
        // and in authSigninCodePlaceholder, so it has to be edited in both places if it changes.
        result["authSigninCodeSent"] = "我们已向 %s 发送了 6 位登录验证码，请在下方输入。"
        result["authSigninCodeWait"] = "验证码刚刚已发送。请查看收件箱并在下方输入，或一分钟后再试。"
        result["authSigninCodePlaceholder"] = "6 位验证码"
        result["authSigninCodeInvalid"] = "验证码不正确，请检查后重试。"
        result["authSigninCodeExpired"] = "验证码已过期。请点按“重新发送验证码”获取新的验证码。"
        result["authResendCode"] = "重新发送验证码"
        result["authEmailResetLinkInstead"] = "改为发送重置链接"
        result["authSetNewPasswordTitle"] = "设置新密码"
        result["authSetNewPasswordMessage"] = "你已登录。可以设置一个密码供下次使用，也可以跳过：你随时可以用邮件验证码登录。"
        result["authNotNow"] = "以后再说"
        result["authConfirmEmailTitle"] = "确认你的邮箱"
        result["authConfirmEmailMessage"] = "为了让你的数据继续同步并使用你的订阅所含的全部功能，请用我们发到邮箱的 6 位验证码确认 %s。无需密码。"
        result["authSendCode"] = "发送验证码"
        // The one-hour wait and the ten-minute validity in authSigninCodeTooMany are literal text.
        // They do not come from any setting.
        result["authSigninCodeTooMany"] = "此邮箱请求验证码的次数过多，请一小时后再试。最近 10 分钟内收到的验证码仍然有效。"
        result["stockAiAnalysis"] = "AI 分析"
        result["stockAiPortfolioAnalysis"] = "AI 投资组合分析"
        result["aiAnalysisIntro"] = "获取由 AI 生成的分析，了解该股票的近期表现、基本面和风险。"
        // aiTryAgain holds the same text as tryAgain in fill4, and aiAnalysisDisclaimer matches
        // aiDisclaimer. Each pair consists of separate keys that must be edited together to stay
        // in step.
        result["aiTryAgain"] = "重试"
        result["aiAnalysisDisclaimer"] = "内容由 AI 生成，仅供参考，不构成投资建议。内容可能存在不准确之处，请在做出决策前核实重要信息。"
        result["aiPortfolioNoPositions"] = "该投资组合尚无有价格的持仓，暂无可分析的内容。"
        // plansBilledThroughGooglePlay and plansPricesNotLoadedGooglePlay sit beside
        // plansBilledThroughAppStore and plansPricesNotLoaded, which name the other store in their
        // text. Picking the right key per platform is not done by this table.
        result["plansBilledThroughGooglePlay"] = "通过 Google Play 计费"
        result["plansPricesNotLoadedGooglePlay"] = "无法从 Google Play 加载价格。请检查网络连接后重试。"
        result["notificationChannelStock"] = "股票通知"
        result["notificationChannelStockDescription"] = "股票提醒与更新通知"
        result["notificationChannelNewsDescription"] = "市场新闻与动态"
        result["selectNone"] = "全不选"
        result["googlePlayUnavailable"] = "Google Play 不可用"
        result["purchaseRefreshFailed"] = "无法刷新购买记录，请重试。"
        // googlePlaySubscriptionBilledElsewhere takes the other billing source through %s and
        // names the target store as literal text, like inappSubscriptionBilledElsewhere in fill6.
        result["googlePlaySubscriptionBilledElsewhere"] = "您当前的订阅通过 %s 计费。请先在那里管理或取消，再开始 Google Play 订阅。"
        result["purchaseThankYou"] = "感谢您的购买！"
        result["positionType"] = "持仓类型"
        result["unableToLoadPurchases"] = "无法加载购买项目"
        result["purchaseUnavailable"] = "无法购买"
        result["googlePlaySubscriptionOtherAccountMessage"] = "此设备上的 Google Play 订阅属于 %s。请登录该账户使用，或联系客服将其转移到当前账户。您的 Google 账户只能持有本应用的一个订阅，因此在此处重新购买将无法完成。"
        result["durationOneWeek"] = "1周"
        result["sendMessage"] = "发送消息"
        result["document"] = "文档"
        result["googlePlaySubscriptionOtherAccountPlanMessage"] = "此设备上的 Google Play 订阅（%1\$s）属于 %2\$s。请登录该账户使用，或联系客服将其转移到当前账户。您的 Google 账户只能持有本应用的一个订阅，因此在此处重新购买将无法完成。"
        result["googlePlayConnectFailed"] = "无法连接到 Google Play，请重试。"
        result["googlePlayPricesFailed"] = "无法加载 Google Play 价格，请重试。"
        result["googlePlayNoProducts"] = "Google Play 上暂无可用商品，请稍后重试。"
        result["purchaseInProgress"] = "购买正在进行中，请等待完成。"
        result["virtualFundUnavailable"] = "Android 上暂不支持购买虚拟资金。"
        result["googlePlayBillingStartFailed"] = "无法启动 Google Play 结算，请刷新价格后重试。"
        result["purchaseStartFailed"] = "无法开始购买，请重试。"
        result["googlePlaySubscriptionCheckFailed"] = "无法检查您当前的 Google Play 订阅，请重试。"
        result["googlePlaySubscriptionPending"] = "Google Play 订阅购买仍在处理中，请等待完成后再更改方案。"
        result["googlePlayMultipleSubscriptions"] = "发现多个有效的 Google Play 订阅，请先联系客服再更改方案。"
        result["googlePlaySubscriptionAlreadyActive"] = "此 Google Play 订阅已生效，您的购买已恢复。"
        result["subscriptionCurrentlyUnavailable"] = "此订阅当前不可用，请刷新后重试。"
        result["googlePlaySubscriptionUnidentified"] = "无法识别您当前的 Google Play 订阅，请联系客服。"
        result["googlePlayBillingOpenFailed"] = "无法打开 Google Play 结算，请重试。"
        // planChangeScheduled is the last entry fill8 writes. Only fill9 runs after it, so its
        // text can only be replaced by an assignment there.
        result["planChangeScheduled"] = "您的方案变更已安排，将在当前计费周期结束时生效。"
    }

    private fun fill9(result: MutableMap<String, String>) {
        result["googlePlayNoPurchase"] = "Google Play \u672a\u8fd4\u56de\u4efb\u4f55\u8d2d\u4e70\uff0c\u8bf7\u5237\u65b0\u8d2d\u4e70\u8bb0\u5f55\u540e\u91cd\u8bd5\u3002"
        result["purchaseAlreadyOwnedRefreshed"] = "\u60a8\u5df2\u62e5\u6709\u6b64\u8d2d\u4e70\u9879\u76ee\uff0c\u8d2d\u4e70\u8bb0\u5f55\u5df2\u5237\u65b0\u3002"
        result["purchaseAlreadyOwnedRestoreFailed"] = "\u60a8\u5df2\u62e5\u6709\u6b64\u8d2d\u4e70\u9879\u76ee\uff0c\u4f46 Google Play \u65e0\u6cd5\u6062\u590d\uff0c\u8bf7\u91cd\u8bd5\u3002"
        result["googlePlayPurchaseFailed"] = "Google Play \u65e0\u6cd5\u5b8c\u6210\u8d2d\u4e70\uff0c\u8bf7\u91cd\u8bd5\u3002"
        result["purchaseNotDelivered"] = "\u65e0\u6cd5\u4ea4\u4ed8\u6b64\u8d2d\u4e70\u9879\u76ee\uff0c\u8bf7\u8054\u7cfb\u5ba2\u670d\u3002"
        result["purchasePendingApproval"] = "\u60a8\u7684\u8d2d\u4e70\u6b63\u5728\u7b49\u5f85\u4ed8\u6b3e\u6279\u51c6\uff0c\u4ed8\u6b3e\u5b8c\u6210\u540e\u5c06\u542f\u7528 Premium\u3002"
        // This is a triple-quoted raw string: escapes such as \n are not processed inside it, so
        // the line breaks are the real newlines in the source. trimIndent drops the blank first
        // and last lines and removes the indentation shared by all non-blank lines. The value
        // therefore starts with the heading and ends after the last bullet.
        result["inappAutoRenewableSubscriptionGooglePlay"] = """
自动续期订阅：
• 确认购买时将从您的账户扣款
• 除非在当前订阅期结束前至少 24 小时关闭自动续期，否则订阅将自动续期
• 用户可以管理订阅，购买后可前往账户设置关闭自动续期
• 使用本应用无需订阅
• 如不希望被收取定期订阅费用，请在免费试用期结束前取消
""".trimIndent()
    }

    /**
     * mutableMapOf returns a LinkedHashMap, so iteration follows first insertion. A key
     * overwritten by a later fill keeps its original position but takes the new value. The calls
     * must stay in this order, because each fill can replace values set before it. No map is
     * cached: every call repeats all the assignments, so a caller that reuses the table should
     * keep the result.
     */
    fun build(): Map<String, String> {
        // The map starts empty for every call, so no entry from a previous build can leak into
        // this one.
        val result = mutableMapOf<String, String>()
        // Called first, so its writes go into the empty map and replace nothing. Any of the fills
        // after it can still replace its values.
        fill1(result)
        fill2(result)
        fill3(result)
        fill4(result)
        fill5(result)
        fill6(result)
        // No fill7 slice exists for zh-Hans: those keys fall back to defaultDictionary (English).
        fill8(result)
        // Called last, so its few entries override any key written earlier in the chain. With
        // fill9 done, no further writes happen before the map is returned.
        fill9(result)
        // The return type is Map<String, String>, a read-only interface. The object underneath is
        // still the LinkedHashMap built above, returned without a copy. Because each build call
        // creates its own map, a change made through a cast on one result does not reach maps
        // returned by other calls.
        return result
    }
}
